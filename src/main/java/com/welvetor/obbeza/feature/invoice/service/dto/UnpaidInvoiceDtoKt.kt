@file:JvmName("UnpaidInvoiceDtoKt")

package com.welvetor.obbeza.feature.invoice.service.dto

import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.core.common.locale.toLocalDate

/**
 * Maps invoices one to one in input order; an empty list gives an empty list. A missing
 * description becomes "–". The quoted 'Z' matches a literal Z character.
 */
fun UnpaidInvoiceInformationDto.toModel(): List<UnpaidInvoice> =
    customerPaymentDtoList.map { unpaidInvoiceDto ->
        UnpaidInvoice(
            unpaidInvoiceDto.reference,
            unpaidInvoiceDto.amount,
            unpaidInvoiceDto.dueDate.toLocalDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            unpaidInvoiceDto.rejectedPayment?.rejectedDescription ?: "–",
            unpaidInvoiceDto.transactionDate.toLocalDate("yyyy-MM-dd'T'HH:mm:ss'Z'"),
            unpaidInvoiceDto.orderNumber
        )
    }
