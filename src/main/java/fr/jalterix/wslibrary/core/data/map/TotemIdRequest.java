/*
 * Sends one totem id under the JSON key totemId.
 */
package fr.jalterix.wslibrary.core.data.map;

import com.google.gson.annotations.Expose;

/**
 * Totem request model.
 *
 */
public class TotemIdRequest {

    @Expose
    private String totemId;

    /**
     * Stores the tristampId argument unchanged as totemId; setTotemId can replace it before
     * serialization.
     */
    public TotemIdRequest(String tristampId) {
        this.totemId = tristampId;
    }

    //<------------------- GETTER(S) ------------------->//

    public String getTotemId() {
        return totemId;
    }

    //<------------------- SETTER(S) ------------------->//

    public void setTotemId(String totemId) {
        this.totemId = totemId;
    }

}
