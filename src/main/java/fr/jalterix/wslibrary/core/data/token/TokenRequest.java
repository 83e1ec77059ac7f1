/*
 * Immutable once built, because the constructor fixes both values. Gson writes them under the keys
 * _username and _password rather than under the field names.
 */
package fr.jalterix.wslibrary.core.data.token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Credentials sent to the token endpoint, as body parameters. */
public class TokenRequest {
    @Expose
    @SerializedName("_username")
    private final String username;

    @Expose
    @SerializedName("_password")
    private final String password;

    public TokenRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
