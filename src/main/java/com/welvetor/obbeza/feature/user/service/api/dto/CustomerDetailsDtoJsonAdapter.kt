/*
 * Converts between JSON objects and CustomerDetailsDto through Moshi's streaming reader and
 * writer. The nested name, contact details and address values are handed to adapters fetched once
 * from the Moshi instance, and plain strings share one String adapter. Reading collects fields in
 * any order and builds the DTO only after the object closes, failing if any of the six required
 * fields is absent or null. Writing emits all nine fields in a fixed order.
 */
package com.welvetor.obbeza.feature.user.service.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CustomerDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerDetailsDto>() {
  /**
   * Each name's position is the index selectName returns, so the branches in fromJson must keep
   * this order; "address", for example, is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "login",
      "contactDetails", "address", "pinCode", "birthDate", "accessType", "accessId", "accumNfc")

  private val nameAdapter: JsonAdapter<NameDto> = moshi.adapter(NameDto::class.java,
      emptySet(), "name")

  /**
   * One String adapter serves login, pinCode and birthDate; "login" only names the first property
   * that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "login")

  private val contactDetailsAdapter: JsonAdapter<ContactDetailsDto> =
      moshi.adapter(ContactDetailsDto::class.java, emptySet(), "contactDetails")

  private val addressAdapter: JsonAdapter<AddressDto> = moshi.adapter(AddressDto::class.java,
      emptySet(), "address")

  /**
   * Same String type as stringAdapter but declared nullable, so a JSON null for accessType,
   * accessId or accumNfc is kept as null instead of being rejected.
   */
  private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessType")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CustomerDetailsDto").append(')') }

  public override fun fromJson(reader: JsonReader): CustomerDetailsDto {
    // Null here means the key has not been seen yet; a key repeated in the input overwrites its
    // earlier value.
    var name: NameDto? = null
    var login: String? = null
    var contactDetails: ContactDetailsDto? = null
    var address: AddressDto? = null
    var pinCode: String? = null
    var birthDate: String? = null
    var accessType: String? = null
    var accessId: String? = null
    var accumNfc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field given an explicit JSON null fails at once, while one that never appears
        // fails only after the object closes.
        0 -> name = nameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> login = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("login", "login", reader)
        2 -> contactDetails = contactDetailsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contactDetails", "contactDetails", reader)
        3 -> address = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        4 -> pinCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pinCode", "pinCode", reader)
        5 -> birthDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("birthDate", "birthDate", reader)
        6 -> accessType = optionalStringAdapter.fromJson(reader)
        7 -> accessId = optionalStringAdapter.fromJson(reader)
        8 -> accumNfc = optionalStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its whole value,
          // even a nested object, are skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional keys and explicit nulls both arrive here as null, so the DTO cannot tell
    // them apart.
    return CustomerDetailsDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        login = login ?: throw Util.missingProperty("login", "login", reader),
        contactDetails = contactDetails ?: throw Util.missingProperty("contactDetails",
            "contactDetails", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        pinCode = pinCode ?: throw Util.missingProperty("pinCode", "pinCode", reader),
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        accessType = accessType,
        accessId = accessId,
        accumNfc = accumNfc
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomerDetailsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("contactDetails")
    contactDetailsAdapter.toJson(writer, value_.contactDetails)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("pinCode")
    stringAdapter.toJson(writer, value_.pinCode)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    // A null optional value is written as JSON null, or dropped along with its name when the
    // writer does not serialize nulls.
    writer.name("accessType")
    optionalStringAdapter.toJson(writer, value_.accessType)
    writer.name("accessId")
    optionalStringAdapter.toJson(writer, value_.accessId)
    writer.name("accumNfc")
    optionalStringAdapter.toJson(writer, value_.accumNfc)
    writer.endObject()
  }
}
