/*
 * Holds station ids joined by commas into the single listeIdStation string sent as JSON.
 */
package fr.jalterix.wslibrary.core.data.map;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Station request model, store a list of stations id.
 *
 */
public class StationListIdRequest {

    @Expose
    @SerializedName("listeIdStation")
    String listeIdStation;

    /**
     * Joins once at construction: ["12", "34"] gives "12,34", and later changes to the list are
     * not reflected.
     */
    public StationListIdRequest(ArrayList<String> listeIdStation) {
        this.listeIdStation = TextUtils.join(",", listeIdStation);
    }

}
