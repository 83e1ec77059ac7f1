/*
 * A selectable variant of an offer, with its own texts, flags and a price per billing period.
 * Plans sort by their current name, which Offer.sortPlansByName rewrites before sorting.
 * originalName is a separate slot that nothing here keeps in step with name.
 */
package fr.jalterix.corelibrary.data.offer;

import java.util.HashMap;
import java.util.List;

public class Plan implements Comparable<Plan>, Cloneable{
    private String description;
    private List<String> informations;
    private String name;
    private int nbVelo;
    private boolean overflow;
    private HashMap<PeriodicPaymentType, PeriodicPayment> periodicPayments;
    private boolean receiptRequested;
    private boolean resubscriptionAllowed;
    private String originalName;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Field copy only: the clone shares the informations list and periodicPayments map with
        // its source, so editing a price through one changes the other.
        return super.clone();
    }

    public String getDescription() {
        return description;
    }

    public List<String> getInformations() {
        return informations;
    }

    public String getName() {
        return name;
    }

    public int getNbVelo() {
        return nbVelo;
    }

    public String getOriginalName() {
        return originalName;
    }

    public HashMap<PeriodicPaymentType, PeriodicPayment> getPeriodicPayments() {
        return periodicPayments;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null.
     */
    public Boolean isOverflow() {
        return overflow;
    }

    public boolean isReceiptRequested() {
        return receiptRequested;
    }

    public boolean isResubscriptionAllowed() {
        return resubscriptionAllowed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInformations(List<String> informations) {
        this.informations = informations;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNbVelo(int nbVelo) {
        this.nbVelo = nbVelo;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setOverflow(boolean overflow) {
        this.overflow = overflow;
    }

    public void setPeriodicPayments(HashMap<PeriodicPaymentType, PeriodicPayment> periodicPayments) {
        this.periodicPayments = periodicPayments;
    }

    public void setReceiptRequested(boolean receiptRequested) {
        this.receiptRequested = receiptRequested;
    }

    public void setResubscriptionAllowed(boolean resubscriptionAllowed) {
        this.resubscriptionAllowed = resubscriptionAllowed;
    }

    @Override
    public int compareTo(Plan plan) {
        // Uses String.compareTo, which is case-sensitive: "Annuel" sorts before "Annuel jeune",
        // and every capital letter sorts before any lowercase one. Both names must be non-null.
        return this.getName().compareTo(plan.getName());
    }
}
