/*
 * Converts RegisterUserRequestDto to and from a JSON object with one key per constructor property.
 * Reading matches each key against a fixed name table and passes the value to a per-type adapter
 * built once from the Moshi instance. It collects the results in local nullable variables and
 * builds the DTO only after the closing brace, failing on any key that never appeared. Writing
 * emits all eleven keys in the same order as the table, using the same adapters for nested
 * objects.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Builds the nested adapters once, at construction, so each fromJson or toJson call reuses them.
 * Construction fails if Moshi cannot supply an adapter for any referenced type.
 */
class RegisterUserRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterUserRequestDto>() {

    /**
     * The index order here is what selectName returns, so the when branches in fromJson depend on
     * it. Moving or inserting a name shifts every later index: adding a key before login would
     * make login index 7 and send its value into the name branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "automaticRenewSubscriptionTag",
        "birthDate",
        "contactDetails",
        "customerDeviceDetails",
        "customerGeneralTermsDetails",
        "customerPreferences",
        "login",
        "name",
        "origin",
        "password",
        "pinCode"
    )

    /**
     * One String adapter serves all six string properties. The name argument is only the first of
     * those properties and does not restrict the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "automaticRenewSubscriptionTag")

    /**
     * Each nested-object adapter, like the ones below, reads and writes its whole sub-object, so
     * this adapter never looks inside contact, device, terms, preferences or name data.
     */
    private val contactDetailsAdapter: JsonAdapter<ContactDetails> =
        moshi.adapter(ContactDetails::class.java, emptySet(), "contactDetails")

    private val customerDeviceDetailsAdapter: JsonAdapter<CustomerDeviceDetailsDto> =
        moshi.adapter(CustomerDeviceDetailsDto::class.java, emptySet(), "customerDeviceDetails")

    private val customerGeneralTermsDetailsAdapter: JsonAdapter<CustomerGeneralTermsDetails> =
        moshi.adapter(
            CustomerGeneralTermsDetails::class.java,
            emptySet(),
            "customerGeneralTermsDetails"
        )

    private val customerPreferencesAdapter: JsonAdapter<RegisterUserCustomerPreferencesDto> =
        moshi.adapter(
            RegisterUserCustomerPreferencesDto::class.java,
            emptySet(),
            "customerPreferences"
        )

    private val nameAdapter: JsonAdapter<Name> =
        moshi.adapter(Name::class.java, emptySet(), "name")

    /**
     * Reads exactly one JSON object. A JSON null for any known key throws at once through
     * unexpectedNull, while a key that never appears is detected only after the loop, through
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): RegisterUserRequestDto {
        reader.beginObject()

        // A null local means the key has not been seen yet. A repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var automaticRenewSubscriptionTag: String? = null
        var birthDate: String? = null
        var contactDetails: ContactDetails? = null
        var customerDeviceDetails: CustomerDeviceDetailsDto? = null
        var customerGeneralTermsDetails: CustomerGeneralTermsDetails? = null
        var customerPreferences: RegisterUserCustomerPreferencesDto? = null
        var login: String? = null
        var name: Name? = null
        var origin: String? = null
        var password: String? = null
        var pinCode: String? = null

        while (reader.hasNext()) {
            // selectName returns the table index for a known key, or -1 otherwise. For -1 it
            // leaves the name unconsumed, which is why that branch skips both the name and the
            // value.
            when (reader.selectName(options)) {
                // The elvis throw turns a present but null value into an error that names the
                // property and the reader's path. For example, {"login": null} fails at its branch
                // instead of reaching the constructor.
                0 -> automaticRenewSubscriptionTag = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "automaticRenewSubscriptionTag", "automaticRenewSubscriptionTag", reader
                    )
                1 -> birthDate = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "birthDate", "birthDate", reader
                    )
                2 -> contactDetails = contactDetailsAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "contactDetails", "contactDetails", reader
                    )
                3 -> customerDeviceDetails = customerDeviceDetailsAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "customerDeviceDetails", "customerDeviceDetails", reader
                    )
                4 -> customerGeneralTermsDetails = customerGeneralTermsDetailsAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "customerGeneralTermsDetails", "customerGeneralTermsDetails", reader
                    )
                5 -> customerPreferences = customerPreferencesAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "customerPreferences", "customerPreferences", reader
                    )
                6 -> login = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "login", "login", reader
                    )
                7 -> name = nameAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "name", "name", reader
                    )
                8 -> origin = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "origin", "origin", reader
                    )
                9 -> password = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "password", "password", reader
                    )
                10 -> pinCode = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "pinCode", "pinCode", reader
                    )
                -1 -> {
                    // An unknown key such as "extra": {...} is dropped together with its whole
                    // value, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace before validation, so any missingProperty error below is
        // raised after the whole object has been read.
        reader.endObject()

        // Named arguments are evaluated in the order written, so when several keys are absent the
        // error names the first missing one in this order. For example, input containing only
        // login reports automaticRenewSubscriptionTag.
        return RegisterUserRequestDto(
            automaticRenewSubscriptionTag = automaticRenewSubscriptionTag
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "automaticRenewSubscriptionTag", "automaticRenewSubscriptionTag", reader
                ),
            birthDate = birthDate
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "birthDate", "birthDate", reader
                ),
            contactDetails = contactDetails
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "contactDetails", "contactDetails", reader
                ),
            customerDeviceDetails = customerDeviceDetails
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "customerDeviceDetails", "customerDeviceDetails", reader
                ),
            customerGeneralTermsDetails = customerGeneralTermsDetails
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "customerGeneralTermsDetails", "customerGeneralTermsDetails", reader
                ),
            customerPreferences = customerPreferences
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "customerPreferences", "customerPreferences", reader
                ),
            login = login
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "login", "login", reader
                ),
            name = name
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "name", "name", reader
                ),
            origin = origin
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "origin", "origin", reader
                ),
            password = password
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "password", "password", reader
                ),
            pinCode = pinCode
                ?: throw com.squareup.moshi.internal.Util.missingProperty(
                    "pinCode", "pinCode", reader
                )
        )
    }

    /**
     * Refuses a null DTO with a NullPointerException; a caller that needs to write null must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RegisterUserRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is non-null, so each call writes all eleven keys in declaration order and
        // none is optional. password and pinCode are written as plain strings like the rest.
        writer.beginObject()
        writer.name("automaticRenewSubscriptionTag")
        stringAdapter.toJson(writer, value.automaticRenewSubscriptionTag)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("contactDetails")
        contactDetailsAdapter.toJson(writer, value.contactDetails)
        writer.name("customerDeviceDetails")
        customerDeviceDetailsAdapter.toJson(writer, value.customerDeviceDetails)
        writer.name("customerGeneralTermsDetails")
        customerGeneralTermsDetailsAdapter.toJson(writer, value.customerGeneralTermsDetails)
        writer.name("customerPreferences")
        customerPreferencesAdapter.toJson(writer, value.customerPreferences)
        writer.name("login")
        stringAdapter.toJson(writer, value.login)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("origin")
        stringAdapter.toJson(writer, value.origin)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("pinCode")
        stringAdapter.toJson(writer, value.pinCode)
        writer.endObject()
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RegisterUserRequestDto)"
}
