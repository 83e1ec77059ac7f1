/*
 * Maps a JSON list of payment methods, stored under the key "paymentMethod", into inner response
 * objects and turns each one into the shared PaymentMethod and BankCoordinate models.
 * WSPaymentMethod.makePaymentMethod copies its fields, translates the type string into a
 * PaymentType and adjusts the expiry numbers. When bank details are present, it hands them to
 * BankCoordinateResponse.makeBankCoordinate. The conversion also writes back into the response
 * objects, filling in owner and the account number when they are absent, so a second call sees
 * those filled values.
 */
package fr.jalterix.wslibrary.core.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fr.jalterix.corelibrary.data.payments.BankCoordinate;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.payments.PaymentType;

import java.util.Date;
import java.util.List;

public class PaymentMethodResponse {
    /**
     * Gson fills this list, and it stays null when the key is missing; getPaymentMethodList
     * returns the same instance unchanged, so callers must allow for null.
     */
    @Expose
    @SerializedName("paymentMethod")
    private List<WSPaymentMethod> paymentMethodList;

    public PaymentMethodResponse() {
        // Used for gson deserialization
    }

    public List<WSPaymentMethod> getPaymentMethodList() {
        return paymentMethodList;
    }

    /**
     * Bank account details nested in a payment method. It is an inner, non-static class, so each
     * instance is tied to an enclosing PaymentMethodResponse.
     */
    public class BankCoordinateResponse {
        @Expose
        private String accountNumber;
        @Expose
        private String accountOwner;
        @Expose
        private String bankCode;
        @Expose
        private String bankId;
        @Expose
        private String bankName;
        @Expose
        private String bic;
        @Expose
        private String branchCode;
        @Expose
        private String iban;
        @Expose
        private String ics;
        @Expose
        private String issuerName;
        @Expose
        private String issuerNumber;
        @Expose
        private String key;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAccountOwner() {
            return accountOwner;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBic() {
            return bic;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public String getIban() {
            return iban;
        }

        public String getIcs() {
            return ics;
        }

        public String getIssuerName() {
            return issuerName;
        }

        public String getIssuerNumber() {
            return issuerNumber;
        }

        public String getKey() {
            return key;
        }

        /**
         * Copies all twelve fields one to one into a new BankCoordinate with no checks, passing
         * null fields on as null.
         */
        public BankCoordinate makeBankCoordinate() {
            BankCoordinate bankCoordinate = new BankCoordinate();
            bankCoordinate.setAccountNumber(getAccountNumber());
            bankCoordinate.setAccountOwner(getAccountOwner());
            bankCoordinate.setBankCode(getBankCode());
            bankCoordinate.setBankId(getBankId());
            bankCoordinate.setBankName(getBankName());
            bankCoordinate.setBic(getBic());
            bankCoordinate.setBranchCode(getBranchCode());
            bankCoordinate.setIban(getIban());
            bankCoordinate.setIcs(getIcs());
            bankCoordinate.setIssuerName(getIssuerName());
            bankCoordinate.setIssuerNumber(getIssuerNumber());
            bankCoordinate.setKey(key);
            return bankCoordinate;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setAccountOwner(String accountOwner) {
            this.accountOwner = accountOwner;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBic(String bic) {
            this.bic = bic;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public void setIban(String iban) {
            this.iban = iban;
        }

        public void setIcs(String ics) {
            this.ics = ics;
        }

        public void setIssuerName(String issuerName) {
            this.issuerName = issuerName;
        }

        public void setIssuerNumber(String issuerNumber) {
            this.issuerNumber = issuerNumber;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * One payment method entry from the JSON list. The disabled and preferred fields are Boolean
     * objects, so they are null rather than false when the JSON omits them.
     */
    public class WSPaymentMethod {
        @Expose
        private String alias;
        @Expose
        private BankCoordinateResponse bankCoordinates;
        @Expose
        private String cardNumber;
        @Expose
        private String cardType;
        @Expose
        private String customerAccountCode;
        @Expose
        private Boolean disabled;
        /**
         * makePaymentMethod reads neither expirationDate nor mandateIdentification; the expiry it
         * builds comes from monthExpiration and yearExpiration.
         */
        @Expose
        private Date expirationDate;
        @Expose
        private String id;
        @Expose
        private String info5;
        @Expose
        private String mandateIdentification;
        /**
         * Month and year are primitive ints, so when the JSON omits them they are 0, and
         * makePaymentMethod then yields a month of -1 and a year of 2000.
         */
        @Expose
        private int monthExpiration;
        @Expose
        private String owner;
        @Expose
        private String paymentMethodType;
        @Expose
        private Boolean preferred;
        @Expose
        private String tokenId;
        @Expose
        private String userId;
        @Expose
        private int yearExpiration;

        public String getAlias() {
            return alias;
        }

        public BankCoordinateResponse getBankCoordinates() {
            return bankCoordinates;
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

        public String getId() {
            return id;
        }

        public String getInfo5() {
            return info5;
        }

        public String getMandateIdentification() {
            return mandateIdentification;
        }

        public int getMonthExpiration() {
            return monthExpiration;
        }

        public String getOwner() {
            return owner;
        }

        /**
         * Returns paymentMethodType under a shorter name, while the setter keeps the longer
         * setPaymentMethodType name.
         */
        public String getPaymentType() {
            return paymentMethodType;
        }

        public Boolean getPreferred() {
            return preferred;
        }

        public String getTokenId() {
            return tokenId;
        }

        public String getUserId() {
            return userId;
        }

        public int getYearExpiration() {
            return yearExpiration;
        }

        /**
         * Builds a new PaymentMethod from this entry. Because it assigns owner and may fill in the
         * nested account number, it changes this object as well as returning the copy.
         */
        public PaymentMethod makePaymentMethod() {
            PaymentMethod paymentMethod = new PaymentMethod();
            // Identity, account and status values are copied unchanged, nulls included.
            paymentMethod.setTokenId(getTokenId());
            paymentMethod.setId(getId());
            paymentMethod.setCustomerAccountCode(getCustomerAccountCode());
            paymentMethod.setDisabled(getDisabled());
            // Falls back to userId for owner. The assignment stays on this object, so later
            // getOwner calls also return userId.
            if (owner == null) {
                owner = getUserId();
            }
            paymentMethod.setOwner(getOwner());

            // A null type throws NullPointerException, because switching on a null String does.
            // "CARD" maps to CARD and "DIRECTDEBIT" maps to SEPA; any other text leaves the
            // payment type unset.
            switch (paymentMethodType) {
                case "CARD":
                    paymentMethod.setPaymentType(PaymentType.CARD);
                    break;
                case "DIRECTDEBIT":
                    paymentMethod.setPaymentType(PaymentType.SEPA);
                    break;
            }

            paymentMethod.setPreferred(getPreferred());
            // userId is copied here as well as possibly being used for owner above, so both fields
            // may end up holding the same value.
            paymentMethod.setUserId(getUserId());
            paymentMethod.setAlias(getAlias());
            paymentMethod.setCardNumber(getCardNumber());
            paymentMethod.setCardType(getCardType());
            // Subtracts one from the month, so a monthExpiration of 3 is stored as 2, and adds
            // 2000 to the year.
            paymentMethod.setExpirationMonth(getMonthExpiration() - 1);
            paymentMethod.setExpirationYear(getYearExpiration() + 2000);
            // Passes the raw year and month, not the adjusted values computed just above.
            paymentMethod.setExpirationDate(getYearExpiration(), getMonthExpiration());
            if (getBankCoordinates() != null) {
                // The nested accountNumber falls back to info5. This must run before
                // makeBankCoordinate so that the copy includes it.
                if(getBankCoordinates().accountNumber == null) {
                    getBankCoordinates().setAccountNumber(info5);
                }
                // Uses the bankCoordinates field directly; it is the same object that
                // getBankCoordinates returned and that was just adjusted.
                paymentMethod.setBankCoordinate(bankCoordinates.makeBankCoordinate());
            }

            return paymentMethod;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setBankCoordinates(BankCoordinateResponse bankCoordinates) {
            this.bankCoordinates = bankCoordinates;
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

        public void setExpirationDate(Date expirationDate) {
            this.expirationDate = expirationDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMandateIdentification(String mandateIdentification) {
            this.mandateIdentification = mandateIdentification;
        }

        public void setMonthExpiration(int monthExpiration) {
            this.monthExpiration = monthExpiration;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setPaymentMethodType(String paymentMethodType) {
            this.paymentMethodType = paymentMethodType;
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

        public void setYearExpiration(int yearExpiration) {
            this.yearExpiration = yearExpiration;
        }
    }
}
