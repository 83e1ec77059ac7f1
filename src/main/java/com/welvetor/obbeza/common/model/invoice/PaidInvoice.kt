/*
 * Records a paid invoice by reference, Double amount and invoice date.
 */
package com.welvetor.obbeza.common.model.invoice

import java.time.LocalDate

data class PaidInvoice(val reference: String, val amount: Double, val invoiceDate: LocalDate)
