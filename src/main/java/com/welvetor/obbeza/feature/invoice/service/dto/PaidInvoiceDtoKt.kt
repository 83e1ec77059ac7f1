/*
 * Maps each payment to a PaidInvoice. The timestamp is parsed with a pattern in which Z is literal
 * text, read as UTC epoch millis, then converted to a date.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.welvetor.obbeza.common.model.invoice.PaidInvoice
import com.welvetor.obbeza.core.common.locale.toEpochMilli
import com.welvetor.obbeza.core.common.locale.toLocalDate
import com.welvetor.obbeza.core.common.locale.toLocalDateTime
import java.time.ZoneOffset

fun PaidInvoiceInformationDto.toModel(): List<PaidInvoice> = customerPaymentDtoList.map {
  PaidInvoice(
      reference = it.reference,
      amount = it.amount,
      invoiceDate = it.transactionDate.toLocalDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
          .toEpochMilli(ZoneOffset.UTC).toLocalDate()
  )
}
