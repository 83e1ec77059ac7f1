package fr.jalterix.wslibrary.core.data.crc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** OAuth token answer of the customer-service platform. */
public class CrcTokenResponse {
    @Expose
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
