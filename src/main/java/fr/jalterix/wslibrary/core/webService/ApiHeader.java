/*
 * Holds the Authorization header values for three kinds of call: public calls carry none, private
 * calls carry a bearer token set after construction, and secured calls carry Basic credentials
 * computed once from WSParams. One ApiHeader owns a single instance of each, so a token set
 * through getPrivateApiHeader() is seen by every later reader.
 */
package fr.jalterix.wslibrary.core.webService;

import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fr.jalterix.wslibrary.WSParams;

import java.nio.charset.StandardCharsets;

public class ApiHeader {

    private final PublicApiHeader publicApiHeader = new PublicApiHeader();
    private final PrivateApiHeader privateApiHeader = new PrivateApiHeader();
    private final SecuredApiHeader securedApiHeader;

    public ApiHeader(WSParams params) {
        this.securedApiHeader = new SecuredApiHeader(params);
    }

    public PrivateApiHeader getPrivateApiHeader() {
        return privateApiHeader;
    }

    public PublicApiHeader getPublicApiHeader() {
        return publicApiHeader;
    }

    public SecuredApiHeader getSecuredApiHeader() {
        return securedApiHeader;
    }

    public static final class PublicApiHeader {
    }

    public static final class PrivateApiHeader {
        @SerializedName("Authorization")
        @Expose
        private String token = "";

        public String getToken() {
            return token;
        }

        public void setToken(String accessToken) {
            // This adds the "Bearer " prefix itself, so pass the raw token. Until it is called,
            // the value is the empty string.
            this.token = "Bearer "+accessToken;
        }

    }

    public static final class SecuredApiHeader {
        @SerializedName("Authorization")
        @Expose
        private String token;

        public SecuredApiHeader(WSParams params) {
            // Example: user "u" and password "p" give "u:p", which is "dTpw" in Base64, so the
            // value is "Basic dTpw". NO_WRAP keeps the encoding on one line.
            this.token = "Basic " + Base64.encodeToString((params.getSecuredUser() + ":" + params.getSecuredPassword()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }

        public String getToken() {
            return token;
        }

        /**
         * This replaces the whole value with no prefix added, unlike PrivateApiHeader.setToken, so
         * the caller must include the scheme.
         */
        public void setToken(String token) {
            this.token = token;
        }
    }
}
