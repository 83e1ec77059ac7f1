@file:JvmName("UnpaidInvoiceDtoKt")

package com.welvetor.obbeza.feature.invoice.service.dto

import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.core.common.locale.toEpochMilli
import com.welvetor.obbeza.core.common.locale.toLocalDate
import com.welvetor.obbeza.core.common.locale.toLocalDateTime
import java.time.ZoneOffset

/**
 * Maps invoices one to one in input order; an empty list gives an empty list. A missing
 * description becomes "–". The dates come in UTC (a literal Z) and give the day in the device's zone.
 */
fun UnpaidInvoiceInformationDto.toModel(): List<UnpaidInvoice> =
    customerPaymentDtoList.map { unpaidInvoiceDto ->
        UnpaidInvoice(
            unpaidInvoiceDto.reference,
            unpaidInvoiceDto.amount,
            unpaidInvoiceDto.dueDate.toLocalDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .toEpochMilli(ZoneOffset.UTC).toLocalDate(),
            unpaidInvoiceDto.rejectedPayment?.rejectedDescription ?: "–",
            unpaidInvoiceDto.transactionDate.toLocalDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .toEpochMilli(ZoneOffset.UTC).toLocalDate(),
            unpaidInvoiceDto.orderNumber
        )
    }
