/*
 * Holds a customer's title, first name and last name with empty-string defaults, and offers title
 * constants for callers. UserCreateRequest clones it as part of copying a request.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

import java.util.Arrays;
import java.util.List;

/**
 * To set the title see {@link People#CIVILITY_NONE},
 * {@link People#CIVILITY_M}, {@link People#CIVILITY_MD},
 * {@link People#CIVILITY_MR}.
 */
public class People implements Cloneable {

    /**
     * Civilities predefined values.
     */
    public static final List<String> CIVILITY_INDEX_TO_KEY = Arrays.asList("M","MME","CIVILITE");
    /**
     * CIVILITY_INDEX_TO_KEY maps positions 0, 1 and 2 to "M", "MME" and "CIVILITE". CIVILITY_MR is
     * not in that list, so it has no index.
     */
    public static final String CIVILITY_NONE = "CIVILITE";
    public static final String CIVILITY_M = "M";
    public static final String CIVILITY_MD = "MME";
    public static final String CIVILITY_MR = "MR";

    /**
     * The empty default matches none of the title constants, and setTitle stores any string, so a
     * title is not guaranteed to be one of them.
     */
    @Expose
    private String title = "";

    @Expose
    private String firstName = "";

    @Expose
    private String lastName = "";

    /**
     * Protected, so only code in this package or a subclass can call it, as UserCreateRequest
     * does. A field-by-field copy suffices because all three fields are Strings.
     */
    @Override
    protected Object clone() {

        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }

        return o;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setTitle(final String title) {

        this.title = title;
    }
}
