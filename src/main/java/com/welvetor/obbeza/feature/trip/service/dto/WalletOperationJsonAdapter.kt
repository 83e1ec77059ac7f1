/*
 * Converts WalletOperation objects to and from JSON with Moshi, mapping the JSON keys "parameter1"
 * and "parameter3" onto the isElectrical and tripDetail properties. fromJson matches each key
 * against a fixed options table by index and passes the value to the adapter for its type. It
 * builds the object only after the JSON object is closed, so all eight properties must have
 * appeared with non-null values. toJson writes the same eight keys with the same adapters, so its
 * output carries every key fromJson requires.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WalletOperationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletOperation>() {
    /**
     * The order of these names fixes the index that selectName returns, and the when branches in
     * fromJson depend on it; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "amountWithTax",
            "code",
            "endDate",
            "operationDate",
            "parameter1",
            "parameter3",
            "quantity",
            "startDate",
        )

    private val amountWithTaxAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "amountWithTax",
        )

    /**
     * One adapter serves all five string properties; the "code" argument only labels it for
     * Moshi's messages and does not pick which key it reads.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    /**
     * Reads the nested object found under the JSON key "parameter3", not under "tripDetail".
     */
    private val tripDetailAdapter: JsonAdapter<TripDetail> =
        moshi.adapter(
            TripDetail::class.java,
            emptySet(),
            "tripDetail",
        )

    private val quantityAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "quantity",
        )

    override fun toString(): String = "GeneratedJsonAdapter(WalletOperation)"

    /**
     * Each local stays null until its key is read, so after the loop a null means the key was
     * absent and missingProperty is thrown. An explicit JSON null throws unexpectedNull as soon as
     * it is read. A repeated key overwrites the earlier value: {"code":"A","code":"B"} ends with
     * code "B".
     */
    override fun fromJson(reader: JsonReader): WalletOperation {
        var amountWithTax: Double? = null
        var code: String? = null
        var endDate: String? = null
        var operationDate: String? = null
        var isElectrical: String? = null
        var tripDetail: TripDetail? = null
        var quantity: Int? = null
        var startDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key without consuming it, so the -1 branch
            // calls skipName and then skipValue to keep the reader aligned with the next key.
            when (reader.selectName(options)) {
                0 -> {
                    amountWithTax =
                        amountWithTaxAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "amountWithTax",
                            "amountWithTax",
                            reader,
                        )
                }
                1 -> {
                    code =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader,
                        )
                }
                2 -> {
                    endDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "endDate",
                            "endDate",
                            reader,
                        )
                }
                3 -> {
                    operationDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "operationDate",
                            "operationDate",
                            reader,
                        )
                }
                4 -> {
                    // Errors pass both the property name and the JSON key "parameter1", so a
                    // failure names the field and the key that actually appeared in the input.
                    isElectrical =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isElectrical",
                            "parameter1",
                            reader,
                        )
                }
                5 -> {
                    tripDetail =
                        tripDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tripDetail",
                            "parameter3",
                            reader,
                        )
                }
                6 -> {
                    quantity =
                        quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "quantity",
                            "quantity",
                            reader,
                        )
                }
                7 -> {
                    startDate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "startDate",
                            "startDate",
                            reader,
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a missing property is reported after the whole object
        // has been consumed. When several are missing, the first one in this argument order is the
        // one thrown.
        return WalletOperation(
            amountWithTax = amountWithTax ?: throw Util.missingProperty(
                "amountWithTax",
                "amountWithTax",
                reader,
            ),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
            operationDate = operationDate ?: throw Util.missingProperty(
                "operationDate",
                "operationDate",
                reader,
            ),
            isElectrical = isElectrical ?: throw Util.missingProperty(
                "isElectrical",
                "parameter1",
                reader,
            ),
            tripDetail = tripDetail ?: throw Util.missingProperty(
                "tripDetail",
                "parameter3",
                reader,
            ),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WalletOperation?,
    ) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names, with "parameter1" and "parameter3" rather than
        // the property names, so the output can be read back by fromJson.
        writer.beginObject()
        writer.name("amountWithTax")
        amountWithTaxAdapter.toJson(writer, value_.amountWithTax)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("operationDate")
        stringAdapter.toJson(writer, value_.operationDate)
        writer.name("parameter1")
        stringAdapter.toJson(writer, value_.isElectrical)
        writer.name("parameter3")
        tripDetailAdapter.toJson(writer, value_.tripDetail)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.endObject()
    }
}
