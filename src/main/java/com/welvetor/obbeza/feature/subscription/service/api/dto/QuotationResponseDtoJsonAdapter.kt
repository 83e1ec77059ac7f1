/*
 * Reads and writes QuotationResponseDto as a JSON object with Moshi. It keeps one delegate adapter
 * per field type. fromJson collects fields in any order, skips unknown keys, and checks required
 * fields only after the object ends. It then builds the DTO either through the primary constructor
 * or, when errorCode was absent, through a cached reflective constructor that applies the Kotlin
 * default. toJson writes the five keys in a fixed order.
 */
package com.welvetor.obbeza.feature.subscription.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuotationResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuotationResponseDto>() {

    /**
     * Key order fixes the indexes that selectName returns, so the branches in fromJson must stay
     * in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "errorCode", "customerInternalCode", "coupon", "quotationDetails"
    )

    /**
     * Both status and errorCode use this nullable String adapter.
     */
    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "status"
    )

    private val customerInternalCodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "customerInternalCode"
    )

    private val couponAdapter: JsonAdapter<CouponResponseDto?> = moshi.adapter(
        CouponResponseDto::class.java, emptySet(), "coupon"
    )

    private val quotationDetailsAdapter: JsonAdapter<CustomerQuotationDetailsResponseDto> =
        moshi.adapter(
            CustomerQuotationDetailsResponseDto::class.java,
            emptySet(),
            "quotationDetails"
        )

    @Volatile
    private var cachedConstructor: Constructor<QuotationResponseDto>? = null

    override fun fromJson(reader: JsonReader): QuotationResponseDto {
        // Bit 1 cleared when errorCode is present; otherwise the default constructor fills it in
        var _mask0 = -1
        reader.beginObject()
        var status: String? = null
        var errorCode: String? = null
        var customerInternalCode: String? = null
        var coupon: CouponResponseDto? = null
        var quotationDetails: CustomerQuotationDetailsResponseDto? = null
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested ones included, are consumed so that
                    // the loop stays aligned with the object.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> status = statusAdapter.fromJson(reader)
                1 -> {
                    errorCode = statusAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }

                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears fails later with missingProperty.
                2 -> customerInternalCode = customerInternalCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "customerInternalCode", "customerInternalCode", reader
                    )

                3 -> coupon = couponAdapter.fromJson(reader)
                4 -> quotationDetails = quotationDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quotationDetails", "quotationDetails", reader)
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is 0xfffffffd, which is -3, so this holds only when errorCode was
        // read and no default is needed. Otherwise the mask stays -1.
        if (_mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return QuotationResponseDto(
                status = status,
                errorCode = errorCode,
                customerInternalCode = customerInternalCode ?: throw
                Util.missingProperty("customerInternalCode", "customerInternalCode", reader),
                coupon = coupon,
                quotationDetails = quotationDetails ?: throw
                Util.missingProperty("quotationDetails", "quotationDetails", reader)
            )
        } else {
            // Parameter types are the five fields followed by the int mask and the marker type,
            // which selects the constructor that fills in defaults for set mask bits.
            val localConstructor: Constructor<QuotationResponseDto> = this.cachedConstructor
                ?:QuotationResponseDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    CouponResponseDto::class.java,
                    CustomerQuotationDetailsResponseDto::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Arguments must follow the declared field order; the trailing null fills the marker
            // slot. With mask -1, errorCode takes its default.
            return localConstructor.newInstance(
                status,
                errorCode,
                customerInternalCode ?: throw Util.missingProperty(
                    "customerInternalCode", "customerInternalCode", reader
                ),
                coupon,
                quotationDetails ?: throw Util.missingProperty(
                    "quotationDetails", "quotationDetails", reader
                ),
                _mask0,
                null
            )
        }
    }

    /**
     * Writes every field through its adapter, with errorCode reusing the status adapter.
     */
    override fun toJson(writer: JsonWriter, value_: QuotationResponseDto?) {
        if (value_ == null) {
            // A null top-level value is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("errorCode")
        statusAdapter.toJson(writer, value_.errorCode)
        writer.name("customerInternalCode")
        customerInternalCodeAdapter.toJson(writer, value_.customerInternalCode)
        writer.name("coupon")
        couponAdapter.toJson(writer, value_.coupon)
        writer.name("quotationDetails")
        quotationDetailsAdapter.toJson(writer, value_.quotationDetails)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type, for debugging output.
     */
    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("QuotationResponseDto")
            append(')')
        }
}
