/*
 * Plain mutable holder for one set of bank account details, with one getter and one setter per
 * field. Nothing validates, normalises or masks the values, and every field stays null until it is
 * set. It is reached through PaymentMethod, whose SEPA display text is read from here.
 */
package fr.jalterix.corelibrary.data.payments;

public class BankCoordinate {

    private String bic;
    private String bankCode;
    private String bankName;
    private String bankId;
    private String iban;
    private String key;
    private String accountNumber;
    private String branchCode;
    private String ics;
    private String issuerNumber;
    private String issuerName;
    private String accountOwner;

    /**
     * PaymentMethod.getFormatted returns this value, unmasked, as the whole display text of a SEPA
     * method, so a null here shows as null.
     */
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

    /**
     * Stored exactly as given. The masking done by PaymentCard and PaymentMethodSepa works on
     * their own bankCoordinates strings, never on this field.
     */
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
