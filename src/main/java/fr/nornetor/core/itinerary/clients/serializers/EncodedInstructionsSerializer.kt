/*
 * Converts turn-by-turn instructions between a list of ItineraryInstruction and a JSON table whose
 * first row names the columns. Unlike the elevation and facility tables, deserialize finds each
 * field through the header, so columns may come in any order and unknown or absent ones are
 * tolerated. Each cell is parsed in its own try block: a bad cell leaves that property at its
 * default and goes to the SDK exception handler, while the row is kept. Once all rows are read, a
 * second pass copies each instruction's distance and duration to the next instruction onto the one
 * that follows. A trailing arrival instruction may also take over a road name. Serialize writes a
 * fixed eight-column header and then one row per instruction.
 */
package fr.nornetor.core.itinerary.clients.serializers

import fr.nornetor.core.NornetorSdk
import fr.nornetor.core.itinerary.ItineraryInstruction
import fr.nornetor.core.itinerary.ItineraryInstructionCardinalDirection
import fr.nornetor.core.itinerary.ItineraryInstructionRoadType
import fr.nornetor.core.itinerary.ItineraryInstructionType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray

internal object EncodedInstructionsSerializer : KSerializer<List<ItineraryInstruction>> {
    private val instructionsDescriptor: SerialDescriptor = buildClassSerialDescriptor("instructions")
    override val descriptor: SerialDescriptor
        get() = instructionsDescriptor

    // Column names used in the header row
    enum class EncodedInstructionHeader {
        /**
         * valueOf matches header cells to these names exactly, so renaming a constant changes the
         * wire format; cyclability is recognised in the header, but no field is read from it here
         * and serialize does not write it.
         */
        cityNames,
        roadName,
        direction,
        cyclability,
        roadLength,
        orientation,
        duration,
        facility,
        geometryIndex
    }

    override fun deserialize(decoder: Decoder): List<ItineraryInstruction> {
        require(decoder is JsonDecoder)

        val instructions: MutableList<ItineraryInstruction> = ArrayList()
        val jsonElement: JsonElement = decoder.decodeJsonElement()
        if (jsonElement !is JsonNull) {
            // Maps each known column to its position in the header row; a name with no matching
            // constant makes valueOf throw, its stack trace is printed and the name is skipped,
            // while a repeated name keeps the last position.
            val headers: HashMap<EncodedInstructionHeader, Int> = HashMap()
            val instructionsJsonElement = jsonElement.jsonArray

            // Counts only data rows, so the first instruction after the header gets index 0.
            var index = 0
            var isHeader = true
            for (instructionJsonElement in instructionsJsonElement) {
                if (isHeader) {
                    val headerArray = instructionJsonElement as JsonArray
                    for (i in headerArray.indices) {
                        try {
                            val header = EncodedInstructionHeader.valueOf((headerArray[i] as JsonPrimitive).content)
                            headers[header] = i
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    isHeader = false
                    continue
                }

                // A row that is not a JsonArray throws out of deserialize; a row that is too short
                // only makes the affected cell accesses throw inside their try blocks, leaving
                // those fields unset.
                val instructionArray = instructionJsonElement as JsonArray

                // Any property whose column is absent keeps the default from
                // ItineraryInstruction().
                val instruction = ItineraryInstruction()

                // The direction column holds the maneuver type, while the orientation column, read
                // further down, holds the cardinal direction.
                headers[EncodedInstructionHeader.direction]?.let {
                    try {
                        instruction.type = ItineraryInstructionType.fromString((instructionArray[it] as JsonPrimitive).content)
                    } catch (e: Exception) {
                        NornetorSdk.Companion.exceptionHandler.handle(e)
                    }
                }
                headers[EncodedInstructionHeader.roadName]?.let {
                    try {
                        instruction.roadName = (instructionArray[it] as JsonPrimitive).content
                    } catch (e: Exception) {
                        NornetorSdk.Companion.exceptionHandler.handle(e)
                    }
                }
                headers[EncodedInstructionHeader.roadLength]?.let {
                    try {
                        // The value is read as a double and then truncated, so both 12 and 12.9
                        // become 12.
                        instruction.distanceToNextInstruction = (instructionArray[it] as JsonPrimitive).double.toInt()
                    } catch (e: Exception) {
                        NornetorSdk.Companion.exceptionHandler.handle(e)
                    }
                }
                headers[EncodedInstructionHeader.facility]?.let {
                    try {
                        instruction.roadType = ItineraryInstructionRoadType.fromString((instructionArray[it] as JsonPrimitive).content)
                    } catch (e: Exception) {
                        NornetorSdk.Companion.exceptionHandler.handle(e)
                    }
                }
                headers[EncodedInstructionHeader.geometryIndex]?.let {
                    try {
                        instruction.indexInGeometry = (instructionArray[it] as JsonPrimitive).double.toInt()
                    } catch (e: Exception) {
                        NornetorSdk.Companion.exceptionHandler.handle(e)
                    }
                }
                headers[EncodedInstructionHeader.orientation]?.let {
                    try {
                        instruction.cardinalDirection = ItineraryInstructionCardinalDirection.fromString((instructionArray[it] as JsonPrimitive).content)
                    } catch (e: Exception) {
                        NornetorSdk.Companion.exceptionHandler.handle(e)
                    }
                }
                headers[EncodedInstructionHeader.cityNames]?.let {
                    try {
                        val cityNames = ArrayList<String>()
                        // The empty list is assigned before parsing, so a present column yields an
                        // empty list, not the default, even when the cell is empty, null or
                        // skipped.
                        instruction.cityNames = cityNames

                        // Cities are parsed only when the row has at least eight cells; the text
                        // is split on ";" and empty pieces are dropped, so "Lyon;;Paris" gives
                        // [Lyon, Paris].
                        if (instructionArray.size >= 8) {
                            val cityNamesText: String = (instructionArray[it] as JsonPrimitive).contentOrNull ?: ""
                            if (cityNamesText.isNotEmpty()) {
                                val cityNamesSplit: List<String> = cityNamesText.split(";")
                                cityNamesSplit.forEach { cityName -> if (cityName.isNotEmpty()) cityNames.add(cityName) }
                            }
                        }
                    } catch (e: Exception) {
                        NornetorSdk.Companion.exceptionHandler.handle(e)
                    }
                }
                headers[EncodedInstructionHeader.duration]?.let {
                    try {
                        instruction.durationToNextInstruction = (instructionArray[it] as JsonPrimitive).double.toInt()
                    } catch (e: Exception) {
                        NornetorSdk.Companion.exceptionHandler.handle(e)
                    }
                }

                instruction.index = index
                instructions.add(instruction)

                index++
            }

            // Example: distanceToNextInstruction values of 100, 250 and 0 give
            // distanceFromPreviousInstruction values of 0, 100 and 250; durations shift the same
            // way.
            for (i in instructions.indices) {
                if (i == 0) {
                    // take default values
                    instructions[i].distanceFromPreviousInstruction = 0
                    instructions[i].durationFromPreviousInstruction = 0
                } else {
                    val previousInstruction = instructions[i - 1]
                    val currentInstruction = instructions[i]
                    currentInstruction.distanceFromPreviousInstruction = previousInstruction.distanceToNextInstruction
                    currentInstruction.durationFromPreviousInstruction = previousInstruction.durationToNextInstruction
                }
            }

            // An arrival instruction without a road name takes the road name of the previous instruction.
            val lastInstruction = instructions.lastOrNull()
            // The second-to-last instruction must exist, so a list of one instruction is left as
            // it is; a road name is copied only when the last instruction is
            // REACHED_YOUR_DESTINATION with a null or empty name.
            if (lastInstruction != null &&
                lastInstruction.roadName.isNullOrEmpty() &&
                lastInstruction.type == ItineraryInstructionType.REACHED_YOUR_DESTINATION &&
                instructions.size > 1
            ) {
                lastInstruction.roadName = instructions[instructions.size - 2].roadName
            }
        }

        return instructions
    }

    override fun serialize(encoder: Encoder, value: List<ItineraryInstruction>) {
        require(encoder is JsonEncoder)

        val json = buildJsonArray {
            // Deserialize finds columns by name, so this order can change without breaking reads
            // by this class.
            this.addJsonArray {
                add(EncodedInstructionHeader.cityNames.name)
                add(EncodedInstructionHeader.roadName.name)
                add(EncodedInstructionHeader.direction.name)
                add(EncodedInstructionHeader.roadLength.name)
                add(EncodedInstructionHeader.orientation.name)
                add(EncodedInstructionHeader.duration.name)
                add(EncodedInstructionHeader.facility.name)
                add(EncodedInstructionHeader.geometryIndex.name)
            }

            value.forEach { instruction ->
                this.addJsonArray {
                    // City names are joined with ";" to match the split on read; a null field is
                    // written as JSON null.
                    add(instruction.cityNames?.joinToString(";"))
                    add(instruction.roadName)
                    add(instruction.type?.name)
                    add(instruction.distanceToNextInstruction)
                    add(instruction.cardinalDirection?.name)
                    add(instruction.durationToNextInstruction)
                    add(instruction.roadType?.name)
                    add(instruction.indexInGeometry)
                }
            }
        }

        encoder.encodeJsonElement(json)
    }
}
