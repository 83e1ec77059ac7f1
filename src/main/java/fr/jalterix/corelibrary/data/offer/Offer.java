/*
 * Describes a subscribable offer with display texts, flags, an OfferDetail and a list of Plans.
 * clone builds a copy whose details and plans are cloned one by one, so replacing or renaming a
 * copy's plans leaves the original list untouched. sortPlansByName rewrites plan names into labels
 * led by the offer title, then orders the plans alphabetically. Subscription extends this class
 * and inherits both.
 */
package fr.jalterix.corelibrary.data.offer;

import java.util.ArrayList;
import java.util.Collections;

public class Offer implements Cloneable{
    private String id;
    private String title;
    private String subtitle;
    private String description;
    private boolean shortTerm;
    private OfferDetail details;
    private int nbVelo;
    private boolean receiptRequested;
    private boolean resubscriptionAllowed;
    private String category;
    private boolean overflow;
    private boolean bonus;

    private ArrayList<Plan> plans;

    @Override
    public Object clone() {
        // super.clone copies every field, so details and the plan list are replaced right after;
        // details must be non-null here because it is cloned unconditionally, while a null plans
        // list stays null in the copy. Plan and OfferDetail clones are field copies, so the copy
        // still shares each plan's list and map and the details' map and list.
        Offer clone = null;
        try {
            clone = (Offer) super.clone();
            clone.setDetails((OfferDetail) details.clone());
            if (plans != null) {
                clone.setPlans(new ArrayList<>());
                for (Plan plan: plans) clone.getPlans().add((Plan) plan.clone());
            }
        } catch (CloneNotSupportedException e) {
            // On failure the exception is only printed, and whatever clone holds by then is
            // returned: null if super.clone itself threw.
            e.printStackTrace(System.err);
        }
        return clone;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public OfferDetail getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public int getNbVelo() {
        return nbVelo;
    }

    public ArrayList<Plan> getPlans() {
        return plans;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBonus() {
        return bonus;
    }

    public boolean isOverflow() {
        return overflow;
    }

    public boolean isReceiptRequested() {
        return receiptRequested;
    }

    public boolean isResubscriptionAllowed() {
        return resubscriptionAllowed;
    }

    public boolean isShort() {
        return shortTerm;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetails(OfferDetail details) {
        this.details = details;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNbVelo(int nbVelo) {
        this.nbVelo = nbVelo;
    }

    public void setOverflow(boolean overflow) {
        this.overflow = overflow;
    }

    public void setPlans(ArrayList<Plan> plans) {
        this.plans = plans;
    }

    public void setReceiptRequested(boolean receiptRequested) {
        this.receiptRequested = receiptRequested;
    }

    public void setResubscriptionAllowed(boolean resubscriptionAllowed) {
        this.resubscriptionAllowed = resubscriptionAllowed;
    }

    public void setShortTerm(boolean aShort) {
        this.shortTerm = aShort;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Renames each plan in place, then sorts by the new names through Plan.compareTo. With title
     * "Annuel" and plans "solidarite", "normale" and "jeune", the names become "Annuel solidaire",
     * "Annuel" and "Annuel jeune", ordered "Annuel", "Annuel jeune", "Annuel solidaire". The
     * renaming is not undone, so a second call prefixes the title again.
     */
    public void sortPlansByName(){
        if (plans != null) {
            for (Plan plan: plans){
                if(plan.getName().equals("normale")){
                    plan.setName(getTitle());
                }else if(plan.getName().equals("solidarite")){
                    // The two setName calls turn "solidarite" into "solidaire" before the title is
                    // put in front.
                    plan.setName("solidaire");
                    plan.setName(getTitle()+" "+plan.getName());
                }else{
                    plan.setName(getTitle()+" "+plan.getName());
                }
            }
            Collections.sort(plans);
        }
    }
}
