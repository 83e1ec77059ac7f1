/*
 * Reads and writes TripInformationDto as a JSON object with the keys paging and walletOperations,
 * using the same collect-then-build pattern. fromJson stores each value in a nullable local and
 * skips unknown keys. After endObject it requires paging, while walletOperations stays null if the
 * key is absent or null. toJson writes both keys in that order.
 */
package com.welvetor.obbeza.feature.trip.service.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TripInformationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripInformationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paging", "walletOperations")

    private val pagingAdapter: JsonAdapter<Paging> = moshi.adapter(
        Paging::class.java, emptySet(), "paging"
    )

    /**
     * The parameterized List<WalletOperation> type makes Moshi supply a list adapter that reads
     * each element with the WalletOperation adapter; a JSON null yields a null list.
     */
    private val walletOperationsAdapter: JsonAdapter<List<WalletOperation>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, WalletOperation::class.java
        ), emptySet(), "walletOperations"
    )

    /**
     * Capacity 40 is the exact length of GeneratedJsonAdapter(TripInformationDto): 21 + 18 + 1
     * characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TripInformationDto").append(')')
    }

    override fun fromJson(
        reader: JsonReader
    ): TripInformationDto {
        var paging: Paging? = null
        var walletOperations: List<WalletOperation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paging = pagingAdapter.fromJson(reader)
                    ?: throw unexpectedNull("paging", "paging", reader)

                1 -> walletOperations = walletOperationsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response without paging throws missingProperty here, only after the whole object has
        // been read.
        return TripInformationDto(
            paging = paging ?: throw missingProperty("paging", "paging", reader),
            walletOperations = walletOperations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TripInformationDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paging")
        pagingAdapter.toJson(writer, value_.paging)
        writer.name("walletOperations")
        walletOperationsAdapter.toJson(writer, value_.walletOperations)
        writer.endObject()
    }
}
