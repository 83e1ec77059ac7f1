/*
 * Carries the customer, order and amount data for a request to the payment provider, and names
 * that request's parameters as constants, together with the & and = separators for key/value
 * pairs. An instance is filled from a User through the five-argument constructor or by setters,
 * and it crosses Android components as a Parcelable. The amount is kept as an int in hundredths.
 * Equality and hashing depend only on internalCode, compared without regard to case.
 */
package fr.jalterix.corelibrary.data.payments;

import android.os.Parcel;
import android.os.Parcelable;

import fr.jalterix.corelibrary.data.user.User;

public class IngenicoParams implements Parcelable {
    public static final String COMMERCIAL_AND = "&";
    public static final String COMMERCIAL_EQUAL = "=";
    public static final String INGENICO_AMOUNT = "AMOUNT";
    public static final String INGENICO_CN = "CN";
    public static final String INGENICO_CURRENCY = "CURRENCY";
    public static final String INGENICO_EMAIL = "EMAIL";
    public static final String INGENICO_LANGUAGE = "LANGUAGE";
    public static final String INGENICO_OPERATION = "OPERATION";
    public static final String INGENICO_OPERATION_PAIEMENT_VALUE = "SAL";
    public static final String INGENICO_OPERATION_PREAUTH_VALUE = "RES";
    public static final String INGENICO_ORDERID = "ORDERID";
    public static final String INGENICO_OWNERADDRESS = "OWNERADDRESS";
    public static final String INGENICO_OWNERCTY = "OWNERCTY";
    public static final String INGENICO_OWNERZIP = "OWNERZIP";
    public static final String INGENICO_PARAMPLUS = "PARAMPLUS";
    public static final String INGENICO_PARAMPLUS_CUSTOMEREXTERNALCODE = "CUSTOMEREXTERNALCODE";
    public static final String INGENICO_PARAMPLUS_CUSTOMERINTERNALCODE = "CUSTOMERINTERNALCODE";
    public static final String INGENICO_PARAMPLUS_CUSTOMERQUOTATIONID = "CUSTOMERQUOTATIONID";
    public static final String INGENICO_PARAMPLUS_IDOLDCARD = "IDOLDCARD";
    /**
     * Unlike the other PARAMPLUS names, this constant already holds its value, so it must not be
     * paired with COMMERCIAL_EQUAL again.
     */
    public static final String INGENICO_PARAMPLUS_NEWCART = "NEWCART=true";
    public static final String INGENICO_PARAMPLUS_ORIGIN = "ORIGIN";
    public static final String INGENICO_PSPID = "PSPID";
    public static final String INGENICO_SHASIGN = "SHASIGN";
    public static final String INGENICO_TELNO = "OWNERTELNO";
    public static final String INGENICO_TOWN = "OWNERTOWN";
    public static final String TAG = "INGENICO_PARAMS";
    /**
     * Android's Parcelable contract requires this field. It rebuilds single instances through the
     * Parcel constructor and allocates typed arrays.
     */
    public static final Creator<IngenicoParams> CREATOR = new Creator<IngenicoParams>() {
        @Override
        public IngenicoParams createFromParcel(Parcel in) {
            return new IngenicoParams(in);
        }

        @Override
        public IngenicoParams[] newArray(int size) {
            return new IngenicoParams[size];
        }
    };
    private String address;
    /**
     * Hundredths of the currency unit: 12.5 is stored as 1250. setAmount(int) writes this raw
     * value directly.
     */
    private int amount;
    private String cardId;
    private String country;
    private String email;
    private String externalCode;
    private String firstName;
    private String internalCode;
    private String lastName;
    private String mobile;
    private boolean payment;
    private String phone;
    private String pspId;
    private String quotationId;
    private String town;
    private String zipCode;

    /**
     * Reads fields in exactly the order writeToParcel writes them: thirteen strings, the amount
     * int, the payment flag as a byte, then pspId. Adding or moving a field on only one side
     * shifts and corrupts every value read after it.
     */
    public IngenicoParams(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.mobile = in.readString();
        this.address = in.readString();
        this.zipCode = in.readString();
        this.town = in.readString();
        this.country = in.readString();
        this.externalCode = in.readString();
        this.internalCode = in.readString();
        this.cardId = in.readString();
        this.quotationId = in.readString();
        this.amount = in.readInt();
        // The flag travels as one byte, and any non-zero byte reads back as true.
        this.payment = in.readByte() != 0;
        this.pspId = in.readString();
    }

    /**
     * Every field starts null, amount starts at 0 and payment at false, for filling through the
     * setters.
     */
    public IngenicoParams() {
    }

    /**
     * Each contact field is copied with null replaced by an empty string. The user, its customer
     * details, name and contact details must all be non-null, or a NullPointerException is thrown.
     * A null address is allowed and blanks all four address fields.
     */
    public IngenicoParams(User user, String quotationId, float amount, String cardId, boolean payment) {

        this.firstName = user.getCustomerDetails().getName().getFirstName() != null ?
                user.getCustomerDetails().getName().getFirstName() : "";

        this.lastName = user.getCustomerDetails().getName().getLastName() != null ?
                user.getCustomerDetails().getName().getLastName() : "";

        this.email = user.getCustomerDetails().getContactDetails().getEmail() != null ?
                user.getCustomerDetails().getContactDetails().getEmail() : "";

        this.phone = user.getCustomerDetails().getContactDetails().getPhone() != null ?
                user.getCustomerDetails().getContactDetails().getPhone() : "";

        this.mobile = user.getCustomerDetails().getContactDetails().getMobile() != null ?
                user.getCustomerDetails().getContactDetails().getMobile() : "";

        if (user.getCustomerDetails().getAddress() != null) {

            this.address = user.getCustomerDetails().getAddress().getAddress1() != null ?
                    user.getCustomerDetails().getAddress().getAddress1() : "";

            this.zipCode = user.getCustomerDetails().getAddress().getZipCode() != null ?
                    user.getCustomerDetails().getAddress().getZipCode() : "";

            this.town = user.getCustomerDetails().getAddress().getCity() != null ?
                    user.getCustomerDetails().getAddress().getCity() : "";

            this.country = user.getCustomerDetails().getAddress().getCountry() != null ?
                    user.getCustomerDetails().getAddress().getCountry() : "";

        } else {
            this.address = "";
            this.zipCode = "";
            this.town = "";
            this.country = "";
        }

        // Unlike the fields above, these two get no empty-string fallback and may stay null. pspId
        // is not set by this constructor at all.
        this.externalCode = user.getCustomerDetails().getLogin();
        this.internalCode = user.getCustomerInternalCode();

        this.quotationId = quotationId;

        // Math.round(float) rounds half up to an int: 12.5 gives 1250, and 3.999 gives about
        // 399.9, which rounds to 400. Values beyond the int range clamp to Integer.MAX_VALUE
        // rather than wrapping.
        this.amount = Math.round(amount * 100);
        this.cardId = cardId;

        this.payment = payment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when their internal codes match ignoring case, or when both
        // codes are null. Amount and every other field are ignored.
        boolean b = false;
        if (o instanceof IngenicoParams) {
            IngenicoParams i = (IngenicoParams) o;

            // equalsIgnoreCase returns false for a null argument, so a non-null code never equals
            // a null one.
            b = this.internalCode == null ? i.getInternalCode() == null
                    : this.internalCode.equalsIgnoreCase(i.getInternalCode());
        }

        return b;
    }

    @Override
    public int hashCode() {
        // Follows equals by folding each character through upper and then lower case before the
        // String-style 31 multiplier. "ab" and "AB" both give 31 * 97 + 98 = 3105. A null or empty
        // code hashes to 0.
        int h = 0;
        if (internalCode != null) {
            for (int k = 0; k < internalCode.length(); k++) {
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(internalCode.charAt(k)));
            }
        }
        return h;
    }

    public String getAddress() {
        return address;
    }

    public float getAmountAsFloat() {
        // Divides by 100.0F, so 1250 gives 12.5. A float cannot hold every two-decimal value
        // exactly.
        return this.amount / 100.0F;
    }

    public int getAmountAsInt() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getInternalCode() {
        return internalCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getPspId() {
        return pspId;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public String getTown() {
        return town;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isPayment() {
        return payment;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Uses the same rounding as the User constructor. The int overload below takes hundredths, so
     * setAmount(12) stores 0.12 while setAmount(12f) stores 1200.
     */
    public void setAmount(float amount) {
        this.amount = Math.round(amount * 100);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInternalCode(String internalCode) {
        this.internalCode = internalCode;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPayment(boolean payment) {
        this.payment = payment;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPspId(String pspId) {
        this.pspId = pspId;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.phone);
        dest.writeString(this.mobile);
        dest.writeString(this.address);
        dest.writeString(this.zipCode);
        dest.writeString(this.town);
        dest.writeString(this.country);
        dest.writeString(this.externalCode);
        dest.writeString(this.internalCode);
        dest.writeString(this.cardId);
        dest.writeString(this.quotationId);
        dest.writeInt(this.amount);
        dest.writeByte((byte) (this.payment ? 1 : 0));
        dest.writeString(this.pspId);
    }
}
