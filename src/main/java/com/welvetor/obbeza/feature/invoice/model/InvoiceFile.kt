/*
 * Holds one invoice file: its text content, file name and reference.
 */
package com.welvetor.obbeza.feature.invoice.model

data class InvoiceFile(
    val content: String,
    val fileName: String,
    val reference: String
)
