/*
 * Encodes an instruction as JSON with kotlinx.serialization and leaves out properties whose value
 * is null.
 */
package fr.nornetor.core.itinerary.extensions

import fr.nornetor.core.itinerary.ItineraryInstruction
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun ItineraryInstruction.serialize(): String {
  val json = Json { explicitNulls = false }
  return json.encodeToString(this)
}
