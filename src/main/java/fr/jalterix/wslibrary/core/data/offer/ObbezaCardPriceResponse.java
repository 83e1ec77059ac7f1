package fr.jalterix.wslibrary.core.data.offer;

import com.google.gson.annotations.Expose;

public class ObbezaCardPriceResponse {
    /**
     * Reads the "priceCardObbeza" key, and is 0 when the key is absent.
     */
    @Expose
    private float priceCardObbeza;

    public float getObbezaCardPrice() {
        return priceCardObbeza;
    }
}
