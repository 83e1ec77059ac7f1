/*
 * Lists the four fixed card choices as shared constants, built through a private constructor and
 * each identified by a key. Title, image, price and selection are set on these shared instances,
 * so a change made anywhere is seen by every user of that constant.
 */
package fr.jalterix.corelibrary.data.offer;

import androidx.annotation.DrawableRes;

public class OfferCard {
    public static final OfferCard CARD_PASS_NAVIGO = new OfferCard("navigo");
    public static final OfferCard CARD_OBBEZA = new OfferCard("obbeza");
    /**
     * The buy-card choice has a null key, so comparisons on getKey must handle null.
     */
    public static final OfferCard CARD_BUY_CARD = new OfferCard(null);
    public static final OfferCard CARD_NFC = new OfferCard("nfc");

    private String key;
    private String title;
    @DrawableRes
    private Integer drawableResId;
    private float price;
    private boolean selected;

    private OfferCard(String key){
        this.key = key;
    }

    public Integer getDrawableResId() {
        return drawableResId;
    }

    public String getKey() {
        return key;
    }

    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDrawableResId(Integer drawableResId) {
        this.drawableResId = drawableResId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Setter for the selection flag despite its name; the no-argument isSelected reads it back.
     */
    public void isSelected(boolean selected){
        this.selected = selected;
    }
}
