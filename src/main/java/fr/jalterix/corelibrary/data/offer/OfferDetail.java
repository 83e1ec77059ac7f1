/*
 * Holds an offer's detailed data: a map from a label to lines of text, two integer amounts, a
 * price and a list of typed tariffs. clone copies the fields only, so a copy shares the same
 * informations map and tarifs list with its source.
 */
package fr.jalterix.corelibrary.data.offer;

import java.util.HashMap;
import java.util.List;

public class OfferDetail implements Cloneable {

    private HashMap<String, List<String>> informations;

    private int cautionMeca;
    private int cautionElec;

    private float prices;
    private List<OfferDetailTariffByType> tarifs;

    /**
     * informations starts as an empty map so it can be read without a null check, while tarifs
     * stays null until setTarifs is called.
     */
    public OfferDetail() {
        informations = new HashMap<>();
        cautionMeca = 0;
        cautionElec = 0;
        prices = 0f;
    }

    @Override
    public Object clone() {
        // Stays null only if super.clone throws, which this class's Cloneable declaration rules
        // out.
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }
        return clone;
    }

    public int getCautionElec() {
        return cautionElec;
    }

    public int getCautionMeca() {
        return cautionMeca;
    }

    public HashMap<String, List<String>> getInformations() {
        return informations;
    }

    public float getPrices() {
        return prices;
    }

    public List<OfferDetailTariffByType> getTarifs() {
        return tarifs;
    }

    public void setCautionElec(int cautionElec) {
        this.cautionElec = cautionElec;
    }

    public void setCautionMeca(int cautionMeca) {
        this.cautionMeca = cautionMeca;
    }

    public void setInformations(HashMap<String, List<String>> informations) {
        this.informations = informations;
    }

    public void setPrices(float prices) {
        this.prices = prices;
    }

    public void setTarifs(List<OfferDetailTariffByType> tarifs) {
        this.tarifs = tarifs;
    }
}
