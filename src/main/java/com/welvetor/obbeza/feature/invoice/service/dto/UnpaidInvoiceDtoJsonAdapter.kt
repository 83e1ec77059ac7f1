/*
 * Converts UnpaidInvoiceDto to and from a JSON object with Moshi. fromJson reads names in any
 * order and collects each field into a nullable local, then builds the DTO after endObject, so
 * presence is checked only once the whole object has been read. toJson writes all six fields in a
 * fixed order. The three adapters are resolved once per instance from the Moshi passed in.
 */
package com.welvetor.obbeza.feature.invoice.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnpaidInvoiceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnpaidInvoiceDto>() {
    /**
     * The order of names sets the indices selectName returns: amount is 0 and orderNumber is 5,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "reference",
        "transactionDate", "dueDate", "rejectedPayment", "orderNumber")

    private val amountAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "amount")

    /**
     * One String adapter serves reference, transactionDate, dueDate and orderNumber.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "reference")

    private val rejectedPaymentAdapter: JsonAdapter<RejectedPayment?> =
        moshi.adapter<RejectedPayment?>(RejectedPayment::class.java, emptySet(), "rejectedPayment")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UnpaidInvoiceDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): UnpaidInvoiceDto {
        var amount: Double? = null
        var reference: String? = null
        var transactionDate: String? = null
        var dueDate: String? = null
        var rejectedPayment: RejectedPayment? = null
        var orderNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their value; a name seen twice
            // keeps its last value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, naming that
                // field.
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                1 -> reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
                    "reference", reader)
                2 -> transactionDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionDate",
                    "transactionDate", reader)
                3 -> dueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate",
                    "dueDate", reader)
                // Only rejectedPayment accepts null or absence, and it stays null in both cases.
                4 -> rejectedPayment = rejectedPaymentAdapter.fromJson(reader)
                5 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
                    "orderNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field that was never seen fails here. For example, an object with no dueDate
        // is read to its end and then throws missingProperty for dueDate.
        return UnpaidInvoiceDto(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            reference = reference ?: throw Util.missingProperty("reference", "reference", reader),
            transactionDate = transactionDate ?: throw Util.missingProperty("transactionDate",
                "transactionDate", reader),
            dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
            rejectedPayment = rejectedPayment,
            orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UnpaidInvoiceDto?) {
        // A null DTO is refused; callers that need null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("transactionDate")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("dueDate")
        stringAdapter.toJson(writer, value_.dueDate)
        writer.name("rejectedPayment")
        rejectedPaymentAdapter.toJson(writer, value_.rejectedPayment)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.endObject()
    }
}
