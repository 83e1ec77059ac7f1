/*
 * Single class that covers card and SEPA methods together: the card fields and SEPA fields sit
 * side by side, and paymentType decides which set getFormatted reads. getStatus is worked out on
 * each call instead of being stored. For cards it checks expiry first, through giveExpirationDays,
 * and then the preferred flag. setExpirationDate(int, int) turns a short year and a month into the
 * month's last day, and giveExpirationDays compares that with the current time.
 */
package fr.jalterix.corelibrary.data.payments;

import java.util.Calendar;
import java.util.Date;

public class PaymentMethod {

    private String tokenId;
    private PaymentType paymentType;
    private String alias;

    public String getAlias() {
        return alias;
    }

    public BankCoordinate getBankCoordinate() {
        return bankCoordinate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCustomerAccountCode() {
        return customerAccountCode;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    /**
     * CARD returns the masked number, and SEPA returns the bank coordinate's account number
     * unmasked, which throws if bankCoordinate is null. Every other type, including a null type,
     * returns an empty string.
     */
    public String getFormatted() {
        if (paymentType == PaymentType.CARD) {
            return formatCardNumber();
        } else if (paymentType == PaymentType.SEPA) {
            return bankCoordinate.getAccountNumber();
        } else {
            return "";
        }
    }

    public String getId() {
        return id;
    }

    public Date getMandateDate() {
        return mandateDate;
    }

    public String getMandateIdentification() {
        return mandateIdentification;
    }

    public PaymentMethod getOtherPaymentMethod() {
        return otherPaymentMethod;
    }

    public String getOwner() {
        return owner;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public Boolean getPreferred() {
        return preferred;
    }

    /**
     * A card must have an expiration date, because giveExpirationDays throws on a null one; for
     * other types the date is never read. An expired card stays EXPIRED even when preferred.
     * Otherwise TRUE gives ACTIVE, and null or FALSE gives AWAITING.
     */
    public STATUS getStatus() {

        if (paymentType == PaymentType.CARD && giveExpirationDays() < 0)
            return STATUS.EXPIRED;

        if (Boolean.TRUE.equals(preferred)) return STATUS.ACTIVE;

        return STATUS.AWAITING;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Counts whole days from now to the expiration instant, truncated toward zero: 36 hours ahead
     * gives 1, 12 hours past gives 0, and 30 hours past gives -1. So a card reads as expired only
     * after a full day past its expiration instant.
     */
    public int giveExpirationDays() {

        Calendar expiration = Calendar.getInstance();
        expiration.setTime(getExpirationDate());

        Calendar now = Calendar.getInstance();

        long milliseconds1 = expiration.getTimeInMillis();
        long milliseconds2 = now.getTimeInMillis();
        long diff = milliseconds1 - milliseconds2;

        return (int) (diff / (24 * 60 * 60 * 1000));

    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBankCoordinate(BankCoordinate bankCoordinate) {
        this.bankCoordinate = bankCoordinate;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCustomerAccountCode(String customerAccountCode) {
        this.customerAccountCode = customerAccountCode;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * The year is offset by 2000 (27 becomes 2027) and the month is 1-based (3 becomes Calendar
     * index 2). DATE is set to 1 first so that changing the month cannot roll into the next month
     * on a long day, such as setting February while today is the 31st. The time of day stays the
     * current one.
     */
    public void setExpirationDate(int year, int month) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.YEAR, year + 2000);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));

        this.expirationDate = calendar.getTime();
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMandateDate(Date mandateDate) {
        this.mandateDate = mandateDate;
    }

    public void setMandateIdentification(String mandateIdentification) {
        this.mandateIdentification = mandateIdentification;
    }

    public void setOtherPaymentMethod(PaymentMethod otherPaymentMethod) {
        this.otherPaymentMethod = otherPaymentMethod;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setPreferred(Boolean preferred) {
        this.preferred = preferred;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String formatCardNumber() {
        return cardNumber != null ? String.format("xxxx xxxx xxxx %s", cardNumber) : cardNumber;
    }

    /**
     * Separate from APaymentMethod.STATUS despite having the same constants, so values of the two
     * types cannot be swapped.
     */
    public enum STATUS {
        AWAITING, ACTIVE, EXPIRED
    }

    //Sepa
    private String id;
    private String userId;
    private Boolean preferred;
    private String owner;
    private BankCoordinate bankCoordinate;
    private Date mandateDate;
    private String mandateIdentification;
    private String customerAccountCode;
    private Boolean disabled;

    //Bank cards
    private String cardNumber;
    private String cardType;
    /**
     * Setting these does not touch expirationDate, which getStatus and giveExpirationDays read.
     * setExpirationDate(int, int) must be called to update that date.
     */
    private Integer expirationMonth;
    private Integer expirationYear;
    private Date expirationDate;

    private PaymentMethod otherPaymentMethod;

}
