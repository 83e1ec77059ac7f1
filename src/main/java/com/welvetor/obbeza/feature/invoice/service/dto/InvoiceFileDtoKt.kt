/*
 * Turns the DTO into InvoiceFile; for example, code 7 and reference R1 give the name
 * payment_doc_7_R1.pdf.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.welvetor.obbeza.feature.invoice.model.InvoiceFile

fun InvoiceFileDto.toModel(reference: String) = InvoiceFile(
    content,
    "payment_doc_${customerInternalCode}_$reference.pdf",
    reference
)
