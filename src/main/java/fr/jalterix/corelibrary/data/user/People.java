/*
 * Holds a person's civility, first name and last name; the civility is stored as the key text of
 * the Civility enum and turned back into an enum by a case-insensitive lookup. clone returns a
 * shallow copy, which CustomerDetails uses when cloning a customer.
 */
package fr.jalterix.corelibrary.data.user;

public class People implements Cloneable {

    public enum Civility {
        M("M"),
        MME("MME"),
        Undefined("CIVILITE");

        String key;

        Civility(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Starts empty, which matches no key, so getCivility returns Undefined until setCivility runs.
     */
    private String civility = "";
    private String firstName = "";
    private String lastName = "";


    @Override
    protected Object clone() {
        People clone = null;
        try {
            clone = (People) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }
        return clone;
    }

    public Civility getCivility() {
        // Scans every constant, including Undefined with its key "CIVILITE"; e.g. a stored "mme"
        // matches MME, while text matching no key falls through to Undefined.
        for (Civility element : Civility.values()) {
            if (element.getKey().equalsIgnoreCase(civility)) {
                return element;
            }
        }
        return Civility.Undefined;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setCivility(Civility civility) {
        // A null argument throws NullPointerException and leaves the previous value in place.
        this.civility = civility.getKey();
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
