/*
 * Pairs a coupon identifier with its description; both stay null until set, and Quotation and
 * Subscription each hold one.
 */
package fr.jalterix.corelibrary.data.offer;

public class Coupon {
    private String id;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }
}
