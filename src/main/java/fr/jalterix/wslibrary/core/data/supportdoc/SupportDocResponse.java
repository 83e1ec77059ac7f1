/*
 * Gson-mapped response body that carries a single status string, read through its one getter.
 */
package fr.jalterix.wslibrary.core.data.supportdoc;

import com.google.gson.annotations.Expose;

public class SupportDocResponse {

    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
