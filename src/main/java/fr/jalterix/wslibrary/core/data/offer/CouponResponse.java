/*
 * A coupon read from an answer: its id and its description, each left null when the answer lacks
 * that key.
 */
package fr.jalterix.wslibrary.core.data.offer;

import com.google.gson.annotations.Expose;

public class CouponResponse {
    @Expose
    private String id;

    @Expose
    private String description;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
