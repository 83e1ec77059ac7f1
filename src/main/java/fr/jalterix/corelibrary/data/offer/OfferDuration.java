/*
 * Immutable pair of a short-term flag and an int title resource, both fixed at construction with
 * no setters.
 */
package fr.jalterix.corelibrary.data.offer;

public class OfferDuration {
    private boolean shortTerm;
    private int titleRessource;

    public OfferDuration (boolean shortTerm, int titleRessource){
        this.shortTerm = shortTerm;
        this.titleRessource = titleRessource;
    }

    public int getTitleRessource(){
        return titleRessource;
    }

    public boolean isShortTerm(){
        return shortTerm;
    }
}
