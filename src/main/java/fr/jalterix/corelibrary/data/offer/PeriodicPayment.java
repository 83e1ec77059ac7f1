/*
 * Links a price to an offer id; the price is a boxed Float, so it can be null, and unboxing a
 * missing price throws.
 */
package fr.jalterix.corelibrary.data.offer;

public class PeriodicPayment {
    private Float price;
    private String offerId;

    public String getOfferId() {
        return offerId;
    }

    public Float getPrice() {
        return price;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
