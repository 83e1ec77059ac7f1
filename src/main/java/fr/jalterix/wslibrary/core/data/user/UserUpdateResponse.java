/*
 * Reply to a user update, carrying only a status string filled by deserialization.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

public class UserUpdateResponse {

    @Expose
    private String status;

    public String getStatus() {
        return this.status;
    }
}
