/*
 * Holds one bonus entry as three strings: its type, its value and the date it was last updated,
 * each stored and returned exactly as set. clone returns a shallow copy, or null after printing a
 * stack trace if cloning fails.
 */
package fr.jalterix.corelibrary.data.user;

public class CustomerBonusDetail implements Cloneable {

    private String bonusType;
    private String bonusValue;
    private String bonusUpdatedDate;

    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }

        return clone;
    }

    public String getBonusType() {
        return bonusType;
    }

    public String getBonusUpdatedDate() {
        return bonusUpdatedDate;
    }

    public String getBonusValue() {
        return bonusValue;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setBonusUpdatedDate(String bonusUpdatedDate) {
        this.bonusUpdatedDate = bonusUpdatedDate;
    }

    public void setBonusValue(String bonusValue) {
        this.bonusValue = bonusValue;
    }
}
