/*
 * Carries a quotation: its id, a customer internal code, a coupon, a status string and three
 * amounts. The amounts are stored as given; nothing here checks that the total with taxes equals
 * the total without taxes plus the tax amount.
 */
package fr.jalterix.corelibrary.data.offer;

public class Quotation {
    /**
     * Null until setCoupon is called.
     */
    private Coupon coupon;
    private String customerInternalCode;
    private String quotationId;
    /**
     * The three amounts are floats defaulting to 0, so a quotation never filled in reads as zero
     * totals.
     */
    private float quotationTaxesAmount;
    private float quotationTotalAmountWithTaxes;
    private float quotationTotalAmountWithoutTaxes;
    private String status;

    public Coupon getCoupon() {
        return coupon;
    }

    public String getCustomerInternalCode() {
        return customerInternalCode;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public float getQuotationTaxesAmount() {
        return quotationTaxesAmount;
    }

    public float getQuotationTotalAmountWithTaxes() {
        return quotationTotalAmountWithTaxes;
    }

    public float getQuotationTotalAmountWithoutTaxes() {
        return quotationTotalAmountWithoutTaxes;
    }

    public String getStatus() {
        return status;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCustomerInternalCode(String customerInternalCode) {
        this.customerInternalCode = customerInternalCode;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public void setQuotationTaxesAmount(float quotationTaxesAmount) {
        this.quotationTaxesAmount = quotationTaxesAmount;
    }

    public void setQuotationTotalAmountWithTaxes(float quotationTotalAmountWithTaxes) {
        this.quotationTotalAmountWithTaxes = quotationTotalAmountWithTaxes;
    }

    public void setQuotationTotalAmountWithoutTaxes(float quotationTotalAmountWithoutTaxes) {
        this.quotationTotalAmountWithoutTaxes = quotationTotalAmountWithoutTaxes;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
