/*
 * Holds one invoice's display flags, amount, date, reference and payment details as a mutable
 * bean. Its fields are set one at a time through setters, or copied in one step from another
 * invoice by the copy constructor.
 */
package fr.jalterix.corelibrary.data.invoice;

import fr.jalterix.corelibrary.data.payments.PaymentType;

import java.util.Date;

public class Invoice {
    private boolean expanded;
    private boolean detailed;
    private float amount;
    private Date date;
    private String reference;
    private PaymentType paymentType;
    private String paymentCode;

    /**
     * Defaults: both flags false, amount 0, date set to the moment of construction, empty strings
     * and the UNDEFINED payment type, so no getter returns null until a setter passes one.
     */
    public Invoice(){
        expanded = false;
        detailed = false;
        amount = 0F;
        date = new Date();
        reference = "";
        paymentType = PaymentType.UNDEFINED;
        paymentCode = "";
    }

    public float getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public String getReference() {
        return reference;
    }

    public boolean isDetailed() {
        return detailed;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    //Copy constructor
    public Invoice(Invoice invoice){
        expanded = invoice.isExpanded();
        detailed =  invoice.isDetailed();
        amount = invoice.getAmount();
        // The Date object is shared with the source, not duplicated, so calling setTime on either
        // invoice's date changes both; the other fields are primitives, strings or an enum
        // constant.
        date = invoice.getDate();
        reference = invoice.getReference();
        paymentType = invoice.getPaymentType();
        paymentCode = invoice.getPaymentCode();
    }
}
