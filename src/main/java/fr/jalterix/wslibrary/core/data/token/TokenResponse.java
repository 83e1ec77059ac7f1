/*
 * Holds the token from the token endpoint's answer, or null if that key is absent.
 */
package fr.jalterix.wslibrary.core.data.token;

import com.google.gson.annotations.Expose;

public class TokenResponse {
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
