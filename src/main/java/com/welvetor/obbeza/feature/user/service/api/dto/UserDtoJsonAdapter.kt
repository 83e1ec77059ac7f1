/*
 * Converts UserDto to and from a JSON object through Moshi, handing each nested value to its own
 * adapter. fromJson reads the object's names in any order and matches each one by index against
 * the options table. It keeps each value in a local and builds UserDto only once the object is
 * closed. toJson writes all sixteen keys in one fixed order. Eleven fields are required;
 * customerControls, customerDeviceDetails, customerLastSubscriptionDetails, origin and iosPkpassId
 * may be null or absent. Both directions use the same JSON keys, including the preference keys
 * that differ from the property names, so written output reads back in.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class UserDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDto>() {
  /**
   * The position of each key here is the branch number that selectName yields in fromJson; for
   * example "customerPreferencesSms" is index 7. Reordering this list without renumbering the when
   * branches would put values into the wrong locals. The keys are spelled exactly as they appear
   * in the JSON, "customerPreferrences" included.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "customerInternalCode",
      "createdDate",
      "customerIndicators",
      "customerControls",
      "customerDeviceDetails",
      "customerPreferrences",
      "customerPreferencesMail",
      "customerPreferencesSms",
      "customerPreferencesPush",
      "customerGeneralTermsDetails",
      "customerSuspensionDetails",
      "customerDetails",
      "customerBonusDetails",
      "customerLastSubscriptionDetails",
      "origin",
      "iosPkpassId")

  /**
   * Shared by customerInternalCode and createdDate. The last argument is a field name passed to
   * Moshi for its diagnostics; it does not choose the key that is read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerInternalCode")

  private val customerIndicatorsAdapter: JsonAdapter<CustomerIndicatorsDto> =
      moshi.adapter(CustomerIndicatorsDto::class.java, emptySet(), "customerIndicators")

  private val customerControlsAdapter: JsonAdapter<CustomerControlsDto> =
      moshi.adapter(CustomerControlsDto::class.java, emptySet(), "customerControls")

  private val customerDeviceDetailsAdapter: JsonAdapter<CustomerDeviceDetailsDto> =
      moshi.adapter(CustomerDeviceDetailsDto::class.java, emptySet(), "customerDeviceDetails")

  private val customerPreferencesAdapter: JsonAdapter<CustomerPreferencesDto> =
      moshi.adapter(CustomerPreferencesDto::class.java, emptySet(), "customerPreferences")

  private val customerMailPreferencesAdapter: JsonAdapter<CustomerMailPreferencesDto> =
      moshi.adapter(CustomerMailPreferencesDto::class.java, emptySet(), "customerMailPreferences")

  private val customerSmsPreferencesAdapter: JsonAdapter<CustomerSmsPreferencesDto> =
      moshi.adapter(CustomerSmsPreferencesDto::class.java, emptySet(), "customerSmsPreferences")

  private val customerPushPreferencesAdapter: JsonAdapter<CustomerPushPreferencesDto> =
      moshi.adapter(CustomerPushPreferencesDto::class.java, emptySet(), "customerPushPreferences")

  private val customerGeneralTermsDetailsAdapter: JsonAdapter<CustomerGeneralTermsDetailsDto> =
      moshi.adapter(CustomerGeneralTermsDetailsDto::class.java, emptySet(),
      "customerGeneralTermsDetails")

  /**
   * A list needs a parameterized type built with Types, because List::class.java alone carries no
   * element type.
   */
  private val customerSuspensionDetailsAdapter:
      JsonAdapter<List<CustomerSuspensionDetailsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomerSuspensionDetailsDto::class.java), emptySet(), "customerSuspensionDetails")

  private val customerDetailsAdapter: JsonAdapter<CustomerDetailsDto> =
      moshi.adapter(CustomerDetailsDto::class.java, emptySet(), "customerDetails")

  private val customerBonusDetailsAdapter: JsonAdapter<List<CustomerBonusDetailsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerBonusDetailsDto::class.java),
      emptySet(), "customerBonusDetails")

  private val customerLastSubscriptionDetailsAdapter:
      JsonAdapter<CustomerLastSubscriptionDetailsDto> =
      moshi.adapter(CustomerLastSubscriptionDetailsDto::class.java, emptySet(),
      "customerLastSubscriptionDetails")

  /**
   * Declared as String? because it serves the two optional strings, origin and iosPkpassId, whose
   * null results are kept rather than rejected.
   */
  private val originAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "origin")

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(UserDto)": 21 + 7 + 1.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserDto").append(')') }

  /**
   * Each required field is checked twice. A JSON null is rejected inside the loop by
   * unexpectedNull, and a key that never appears is caught after the loop by missingProperty. Both
   * errors name the property first and then its JSON key. A repeated key overwrites the earlier
   * value. Optional fields accept null and stay null when absent.
   */
  public override fun fromJson(reader: JsonReader): UserDto {
    var customerInternalCode: String? = null
    var createdDate: String? = null
    var customerIndicators: CustomerIndicatorsDto? = null
    var customerControls: CustomerControlsDto? = null
    var customerDeviceDetails: CustomerDeviceDetailsDto? = null
    var customerPreferences: CustomerPreferencesDto? = null
    var customerMailPreferences: CustomerMailPreferencesDto? = null
    var customerSmsPreferences: CustomerSmsPreferencesDto? = null
    var customerPushPreferences: CustomerPushPreferencesDto? = null
    var customerGeneralTermsDetails: CustomerGeneralTermsDetailsDto? = null
    var customerSuspensionDetails: List<CustomerSuspensionDetailsDto>? = null
    var customerDetails: CustomerDetailsDto? = null
    var customerBonusDetails: List<CustomerBonusDetailsDto>? = null
    var customerLastSubscriptionDetails: CustomerLastSubscriptionDetailsDto? = null
    var origin: String? = null
    var iosPkpassId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(this.options)) {
        0 -> customerInternalCode = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerInternalCode", "customerInternalCode", reader)
        1 -> createdDate = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createdDate", "createdDate", reader)
        2 -> customerIndicators = this.customerIndicatorsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerIndicators", "customerIndicators", reader)
        // customerControls and customerDeviceDetails are optional, so a null result is stored as
        // is.
        3 -> customerControls = this.customerControlsAdapter.fromJson(reader)
        4 -> customerDeviceDetails = this.customerDeviceDetailsAdapter.fromJson(reader)
        5 -> customerPreferences = this.customerPreferencesAdapter.fromJson(reader) ?: throw
            // The property name and the JSON key differ here, so the error reports both:
            // customerPreferences and customerPreferrences.
            Util.unexpectedNull("customerPreferences", "customerPreferrences", reader)
        6 -> customerMailPreferences = this.customerMailPreferencesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerMailPreferences", "customerPreferencesMail", reader)
        7 -> customerSmsPreferences = this.customerSmsPreferencesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerSmsPreferences", "customerPreferencesSms", reader)
        8 -> customerPushPreferences = this.customerPushPreferencesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerPushPreferences", "customerPreferencesPush", reader)
        9 -> customerGeneralTermsDetails =
            this.customerGeneralTermsDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerGeneralTermsDetails", "customerGeneralTermsDetails", reader)
        10 -> customerSuspensionDetails =
            this.customerSuspensionDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerSuspensionDetails", "customerSuspensionDetails", reader)
        11 -> customerDetails = this.customerDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerDetails", "customerDetails", reader)
        12 -> customerBonusDetails = this.customerBonusDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerBonusDetails", "customerBonusDetails", reader)
        13 -> customerLastSubscriptionDetails =
            this.customerLastSubscriptionDetailsAdapter.fromJson(reader)
        14 -> origin = this.originAdapter.fromJson(reader)
        // iosPkpassId reuses the nullable String adapter, so a null value is accepted.
        15 -> iosPkpassId = this.originAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, along with any nested object or array, or the next
          // selectName would read it as a name.
          reader.skipValue()
        }
      }
    }
    // Required checks wait until the object is closed, because a key may appear anywhere in it,
    // including last.
    reader.endObject()
    // For input holding every key except customerDetails, parsing completes and then this throws
    // missingProperty for customerDetails.
    return UserDto(
        customerInternalCode = customerInternalCode ?: throw
            Util.missingProperty("customerInternalCode", "customerInternalCode", reader),
        createdDate = createdDate ?: throw
            Util.missingProperty("createdDate", "createdDate", reader),
        customerIndicators = customerIndicators ?: throw
            Util.missingProperty("customerIndicators", "customerIndicators", reader),
        customerControls = customerControls,
        customerDeviceDetails = customerDeviceDetails,
        customerPreferences = customerPreferences ?: throw
            Util.missingProperty("customerPreferences", "customerPreferrences", reader),
        customerMailPreferences = customerMailPreferences ?: throw
            Util.missingProperty("customerMailPreferences", "customerPreferencesMail", reader),
        customerSmsPreferences = customerSmsPreferences ?: throw
            Util.missingProperty("customerSmsPreferences", "customerPreferencesSms", reader),
        customerPushPreferences = customerPushPreferences ?: throw
            Util.missingProperty("customerPushPreferences", "customerPreferencesPush", reader),
        customerGeneralTermsDetails = customerGeneralTermsDetails ?: throw
            Util.missingProperty("customerGeneralTermsDetails", "customerGeneralTermsDetails",
            reader),
        customerSuspensionDetails = customerSuspensionDetails ?: throw
            Util.missingProperty("customerSuspensionDetails", "customerSuspensionDetails", reader),
        customerDetails = customerDetails ?: throw
            Util.missingProperty("customerDetails", "customerDetails", reader),
        customerBonusDetails = customerBonusDetails ?: throw
            Util.missingProperty("customerBonusDetails", "customerBonusDetails", reader),
        customerLastSubscriptionDetails = customerLastSubscriptionDetails,
        origin = origin,
        iosPkpassId = iosPkpassId
    )
  }

  /**
   * Every key is written, including optional ones whose value is null; how those nulls appear is
   * left to the nested adapter and the writer.
   */
  public override fun toJson(writer: JsonWriter, value_: UserDto?) {
    // A null DTO is refused here; wrapping this adapter with nullSafe() deals with null before
    // this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerInternalCode")
    this.stringAdapter.toJson(writer, value_.customerInternalCode)
    writer.name("createdDate")
    this.stringAdapter.toJson(writer, value_.createdDate)
    writer.name("customerIndicators")
    this.customerIndicatorsAdapter.toJson(writer, value_.customerIndicators)
    writer.name("customerControls")
    this.customerControlsAdapter.toJson(writer, value_.customerControls)
    writer.name("customerDeviceDetails")
    this.customerDeviceDetailsAdapter.toJson(writer, value_.customerDeviceDetails)
    // Uses the same spelling as options index 5, so the output parses back into
    // customerPreferences.
    writer.name("customerPreferrences")
    this.customerPreferencesAdapter.toJson(writer, value_.customerPreferences)
    writer.name("customerPreferencesMail")
    this.customerMailPreferencesAdapter.toJson(writer, value_.customerMailPreferences)
    writer.name("customerPreferencesSms")
    this.customerSmsPreferencesAdapter.toJson(writer, value_.customerSmsPreferences)
    writer.name("customerPreferencesPush")
    this.customerPushPreferencesAdapter.toJson(writer, value_.customerPushPreferences)
    writer.name("customerGeneralTermsDetails")
    this.customerGeneralTermsDetailsAdapter.toJson(writer,
        value_.customerGeneralTermsDetails)
    writer.name("customerSuspensionDetails")
    this.customerSuspensionDetailsAdapter.toJson(writer,
        value_.customerSuspensionDetails)
    writer.name("customerDetails")
    this.customerDetailsAdapter.toJson(writer, value_.customerDetails)
    writer.name("customerBonusDetails")
    this.customerBonusDetailsAdapter.toJson(writer, value_.customerBonusDetails)
    writer.name("customerLastSubscriptionDetails")
    this.customerLastSubscriptionDetailsAdapter.toJson(writer,
        value_.customerLastSubscriptionDetails)
    writer.name("origin")
    this.originAdapter.toJson(writer, value_.origin)
    writer.name("iosPkpassId")
    // Same adapter as origin, since both fields are nullable strings.
    this.originAdapter.toJson(writer, value_.iosPkpassId)
    writer.endObject()
  }
}
