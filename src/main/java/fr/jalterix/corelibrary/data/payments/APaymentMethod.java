/*
 * Base type for a stored payment method, holding the id, token, holder, type and status that every
 * variant shares. The static factory picks the concrete subclass from a PaymentType and sets its
 * type. Subclasses only add their own fields and getFormatted, the display text. An object made
 * directly with a subclass constructor keeps a null type until setPaymentType is called.
 */
package fr.jalterix.corelibrary.data.payments;

public abstract class APaymentMethod {
    private String id;
    private String tokenId;
    private String holder;
    private PaymentType paymentType;
    /**
     * Stays null until setStatus is called; among the subclasses shown, only PaymentMethodCard
     * sets it, and only to EXPIRED.
     */
    private STATUS status;

    /**
     * CARD and SEPA get a concrete instance with its type set. UNDEFINED, CHECK and DIRECT_DEBIT
     * match no case and return null, so callers must check the result. A null argument throws
     * NullPointerException at the switch.
     */
    public static APaymentMethod newInstance (PaymentType paymentType) {
        APaymentMethod paymentMethod = null;

        switch (paymentType) {

            case CARD:
                paymentMethod = new PaymentMethodCard();
                break;

            case SEPA:
                paymentMethod = new PaymentMethodSepa();
                break;

        }

        if (paymentMethod != null) {
            paymentMethod.setPaymentType(paymentType);
        }

        return paymentMethod;

    }

    //abstract method -> its implementation has to be specified
    public abstract String getFormatted();

    public String getHolder() {
        return holder;
    }

    public String getId() {
        return id;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public STATUS getStatus() {
        return status;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setStatus(STATUS status) {
        this.status = status;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public enum STATUS {
        AWAITING, ACTIVE, EXPIRED
    }
}
