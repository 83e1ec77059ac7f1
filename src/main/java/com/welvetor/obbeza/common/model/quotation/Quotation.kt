/*
 * Holds a priced quotation, with amounts with and without taxes plus the applied coupon, and
 * derives from the coupon error whether the coupon failed.
 */
package com.welvetor.obbeza.common.model.quotation

data class Quotation(
    val customerInternalCode: String,
    val couponError: CouponError = CouponError.None,
    val couponId: String,
    val couponDescription: String,
    val quotationId: String,
    val quotationAmountWithTaxes: Double,
    val quotationAmountWithoutTaxes: Double,
    val quotationTaxesAmount: Double
) {
    /**
     * True for every error value except None, which is also the default.
     */
    val isCouponInError: Boolean
        get() = when (couponError) {
            CouponError.None -> false
            else -> true
        }

    enum class CouponError {
        None,
        CouponInvalidOrExpired,
        CouponUnavailable,
        Other
    }
}
