/*
 * Declares the Retrofit calls for invoice data. They fetch the paid and unpaid invoice lists, and
 * a single payment document by reference and origin. Each is a suspend function that returns the
 * raw Response, so callers must check the status and body themselves.
 */
package com.welvetor.obbeza.feature.invoice.service.api

import com.welvetor.obbeza.feature.invoice.service.dto.InvoiceFileDto
import com.welvetor.obbeza.feature.invoice.service.dto.PaidInvoiceInformationDto
import com.welvetor.obbeza.feature.invoice.service.dto.UnpaidInvoiceInformationDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InvoiceApi {

  @GET("api/private/getPayments")
  suspend fun getPaidInvoices(): Response<PaidInvoiceInformationDto>

  @GET("api/private/getPaymentDoc")
  suspend fun getInvoice(
      @Query("paymentReference") reference: String,
      @Query("origin") origin: String
  ): Response<InvoiceFileDto>

  @GET("/api/private/getUnpaidInvoices")
  suspend fun getUnpaidInvoices(): Response<UnpaidInvoiceInformationDto>
}
