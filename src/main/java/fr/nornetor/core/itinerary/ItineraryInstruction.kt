package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.commons.clients.serializers.JsonDefaults
import fr.nornetor.core.engine.GeoPoint
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Parcelize
@Serializable
data class ItineraryInstruction(
    /**
     * Instruction index in the section.
     *
     * The first instruction is number **0**.
     */
    var index: Int = 0,

    var type: ItineraryInstructionType = ItineraryInstructionType.UNKNOWN,

    /** Distance in meters from start of the tour or from the previous instruction */
    var distanceFromPreviousInstruction: Int = 0,

    /** Distance in meters to the end of the tour or to the next instruction */
    var distanceToNextInstruction: Int = 0,

    /** Name of the road on wich the instruction occurs */
    var roadName: String? = null,

    var roadType: ItineraryInstructionRoadType = ItineraryInstructionRoadType.UNKNOWN,

    /** Array of city names near the instruction */
    var cityNames: MutableList<String> = mutableListOf(),

    var cardinalDirection: ItineraryInstructionCardinalDirection = ItineraryInstructionCardinalDirection.UNKONWN,

    /**
     * Index of the point of the section geometry matching with the instruction coordinates.
     */
    var indexInGeometry: Int = 0,

    /**
     * The estimated cycling duration in seconds to reach the previous instruction.
     */
    var durationFromPreviousInstruction: Int = 0,

    /**
     * The estimated cycling duration in seconds for the next instruction.
     */
    var durationToNextInstruction: Int = 0,
) : Parcelable {
    /**
     * Copies every field but shares the same cityNames list, so editing one instance's list also
     * changes the other's.
     */
    constructor(instruction: ItineraryInstruction) : this(
        index = instruction.index,
        type = instruction.type,
        distanceFromPreviousInstruction = instruction.distanceFromPreviousInstruction,
        distanceToNextInstruction = instruction.distanceToNextInstruction,
        roadName = instruction.roadName,
        roadType = instruction.roadType,
        cityNames = instruction.cityNames,
        cardinalDirection = instruction.cardinalDirection,
        indexInGeometry = instruction.indexInGeometry,
        durationFromPreviousInstruction = instruction.durationFromPreviousInstruction,
        durationToNextInstruction = instruction.durationToNextInstruction,
    ) {
        // The source instruction's section must already be set, or this read throws.
        this.section = instruction.section
    }

    /**
     * Not serialized, and Parcelize only writes primary-constructor properties, so a decoded or
     * unparcelled instance has no section. Reading it before it is assigned throws, which breaks
     * getGeoPoint, next and previous.
     */
    @Transient
    lateinit var section: ItinerarySection

    /**
     * indexInGeometry must be a valid index into section.geometry.
     */
    fun getGeoPoint(): GeoPoint = this.indexInGeometry.let { section.geometry[it] }

    /**
     * Assumes index equals this instruction's position in section.instructions. With 3
     * instructions, index 2 returns null.
     */
    fun next(): ItineraryInstruction? =
        if (section.instructions.size > 1 && index < section.instructions.size - 1) {
            section.instructions[index + 1]
        } else {
            null
        }

    fun previous(): ItineraryInstruction? =
        if (index > 0) {
            section.instructions[index - 1]
        } else {
            null
        }

    companion object {
        fun deserialize(json: String): ItineraryInstruction = JsonDefaults.decoder.decodeFromString<ItineraryInstruction>(json)

        fun serialize(instruction: ItineraryInstruction): String = JsonDefaults.encoder.encodeToString(instruction)
    }
}
