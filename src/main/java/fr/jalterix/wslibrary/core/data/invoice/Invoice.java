/*
 * Maps one customer payment entry from the service. The transaction date is kept as raw text and
 * parsed only when getDate is called. The expanded flag has no @Expose and is kept only on the
 * object.
 */
package fr.jalterix.wslibrary.core.data.invoice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fr.jalterix.corelibrary.utils.AppConstants;

import java.text.ParseException;
import java.util.Date;

/**
 * Invoice model.
 *
 */
public class Invoice {

    /**
     * getPaymentMethod() returns the raw service text, so these constants match it only on exact
     * String equality.
     */
    public static final String PAYMENT_METHOD_CARD = "CARD";
    public static final String PAYMENT_METHOD_CHECK = "CHECK";
    public static final String PAYMENT_METHOD_DIRECT_DEBIT = "DIRECTDEBIT";

    @Expose
    private float amount;
    @Expose
    @SerializedName("transactionDate")
    private String date;
    @Expose
    private String paymentMethod;
    @Expose
    private String reference;
    @Expose
    private String type;

    private boolean expanded = false;

    //<------------------- GETTER(S) ------------------->//

    public float getAmount() {
        return amount;
    }

    /**
     * Reparses the text on each call with AppConstants.YYYY_MM_DD_DATE_FORMAT. It returns null
     * when no transactionDate was sent or the text fails to parse, so callers must handle null.
     */
    public Date getDate() {
        if (date == null) {
            return null;
        }
        try {
            return AppConstants.YYYY_MM_DD_DATE_FORMAT.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Returns the transaction type.
     */
    public String getPaymentRefund() {
        return type;
    }

    public String getReference() {
        return reference;
    }

    public boolean isExpanded() {
        return expanded;
    }

    //<------------------- SETTER(S) ------------------->//

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

}
