/*
 * Converts routing results from the nornetor library into the app's core itinerary model.
 * parseItineraries picks one input itinerary for each requested type and converts it with
 * Itinerary.toModel. That function maps the header fields and each section, and it calls
 * ItineraryInstruction.toModel for every instruction. ItineraryType.toModel provides both the
 * result map's keys and each model's type field. No state is kept between calls, but the mapping
 * throws on an unsupported itinerary type or on a section with no instructions.
 */
package com.welvetor.obbeza.feature.itinerary.service.nornetor

import com.welvetor.obbeza.common.model.BoundingBox
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.itinerary.CardinalDirection
import com.welvetor.obbeza.common.model.itinerary.Instruction
import com.welvetor.obbeza.common.model.itinerary.InstructionType
import com.welvetor.obbeza.common.model.itinerary.Itinerary as CoreItinerary
import com.welvetor.obbeza.common.model.itinerary.Section as CoreSection
import com.welvetor.obbeza.core.common.util.MUnit
import com.welvetor.obbeza.core.common.util.Measurement

import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryBikeType
import fr.nornetor.core.itinerary.ItineraryInstruction
import fr.nornetor.core.itinerary.ItineraryInstructionCardinalDirection
import fr.nornetor.core.itinerary.ItineraryInstructionType
import fr.nornetor.core.itinerary.ItineraryType
import fr.nornetor.core.itinerary.TransportMode

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Builds a map keyed by the requested types, in the order they are requested, because buildMap
 * keeps insertion order. A requested type with no matching input is left out. For example, with
 * desired [SAFER, FASTER] and inputs [FASTER a, RECOMMENDED b], the result is {FASTER: a}. A type
 * listed twice only writes the same entry again.
 */
fun parseItineraries(
    inputItineraries: List<Itinerary>,
    desiredItineraryTypes: List<ItineraryType>,
): Map<CoreItinerary.Type, CoreItinerary> =
    buildMap {
        desiredItineraryTypes.forEach {
            // Only the first input of each type is used, and later duplicates are ignored. A
            // requested type other than the three that ItineraryType.toModel supports throws only
            // when a matching input exists, because conversion runs inside the non-null branch.
            inputItineraries.find { itinerary ->
                itinerary.type == it
            }?.toModel()?.also { model ->
                put(it.toModel(), model)
            }
        }
    }

/**
 * Accepts only the three listed types. Any other value throws IllegalAccessError, which is an
 * Error rather than an Exception, so a catch of Exception does not stop it.
 */
fun ItineraryType.toModel(): CoreItinerary.Type =
    when (this) {
        ItineraryType.RECOMMENDED -> CoreItinerary.Type.RECOMMENDED
        ItineraryType.FASTER -> CoreItinerary.Type.FASTER
        ItineraryType.SAFER -> CoreItinerary.Type.SAFER
        else -> throw IllegalAccessError("Type not managed: $this")
    }

/**
 * The duration is read as whole seconds, and distances are read as meters. The sections block
 * reads first() on each section's instruction list, so a section with no instructions throws
 * NoSuchElementException.
 */
fun Itinerary.toModel(): CoreItinerary =
    CoreItinerary(
        id = this.id,
        type = this.type.toModel(),
        duration = this.duration.toDuration(DurationUnit.SECONDS),
        totalDistance = Measurement(this.distances.total.toDouble(), MUnit.METER),
        boundingBox =
        BoundingBox(
            north = bounds.north,
            south = bounds.south,
            west = bounds.west,
            east = bounds.east,
        ),
        recommendedRoadPercentage =
        if (this.distances.total == 0) {
            // A zero total distance takes this branch, so the percentage below never divides by
            // zero.
            0
        } else {
            // Uses integer division, so the result is truncated. For example, 333 recommended out
            // of 1000 total gives 33300 / 1000 = 33, and 750 out of 1000 gives 75.
            this.distances.recommendedRoads * 100 / this.distances.total
        },
        sections =
        this.sections.map { itinerarySection ->
            val sectionType = itinerarySection.instructions.first().type

            CoreSection(
                mode =
                when (itinerarySection.transportMode) {
                    // This when is used as an expression and has no else branch, so every
                    // transport mode must have a case here.
                    TransportMode.BIKE -> CoreSection.TransportMode.BIKE
                    TransportMode.PEDESTRIAN -> CoreSection.TransportMode.PEDESTRIAN
                    TransportMode.PUBLIC_TRANSPORT -> CoreSection.TransportMode.PUBLIC_TRANSPORT
                },
                points = itinerarySection.geometry.map { LatLng(it.latitude, it.longitude) },
                instructions = itinerarySection.instructions.map { it.toModel() },
                totalDistance = Measurement(itinerarySection.distances.total.toDouble(), MUnit.METER),
                bikeType =
                when (itinerarySection.bikeDetails?.bikeType) {
                    // Both a missing bikeDetails and a missing bikeType arrive here as null and
                    // give UNKNOWN.
                    null -> CoreSection.BikeType.UNKNOWN
                    ItineraryBikeType.REGULAR -> CoreSection.BikeType.REGULAR
                    // A shared bike in the source model becomes SHARED_BSS in the core model.
                    ItineraryBikeType.SHARED -> CoreSection.BikeType.SHARED_BSS
                },
            )
        },
    )

/**
 * The instruction Id pairs the owning section's index with the instruction's index inside that
 * section. The bike sharing system name is taken from the section, so every instruction in one
 * section carries the same name, and a null name becomes an empty string. The two distance fields
 * are wrapped as meters.
 */
fun ItineraryInstruction.toModel(): Instruction =
    Instruction(
        id =
        Instruction.Id(
            sectionIndex = this.section.index,
            indexInSection = this.index,
        ),
        type =
        when (this.type) {
            ItineraryInstructionType.GO_STRAIGHT -> InstructionType.GO_STRAIGHT
            ItineraryInstructionType.HEAD_ON -> InstructionType.HEAD_ON
            // Entering against the allowed direction and leaving against it, on the next branch,
            // both map to one core value. Which of the two transitions happened is therefore not
            // kept.
            ItineraryInstructionType.ENTER_AGAINST_ALLOWED_DIRECTION ->
                InstructionType.AGAINST_ALLOWED_DIRECTION
            ItineraryInstructionType.LEAVE_AGAINST_ALLOWED_DIRECTION ->
                InstructionType.AGAINST_ALLOWED_DIRECTION
            ItineraryInstructionType.CROSSING -> InstructionType.CROSSING
            ItineraryInstructionType.ELEVATOR -> InstructionType.ELEVATOR
            ItineraryInstructionType.GET_OFF_THE_BIKE -> InstructionType.GET_OFF_THE_BIKE
            ItineraryInstructionType.GET_ON_THE_BIKE -> InstructionType.GET_ON_THE_BIKE
            ItineraryInstructionType.ENTER_ROUND_ABOUT -> InstructionType.ENTER_ROUND_ABOUT
            ItineraryInstructionType.LEAVE_ROUND_ABOUT -> InstructionType.LEAVE_ROUND_ABOUT
            ItineraryInstructionType.STAY_ON_ROUND_ABOUT -> InstructionType.STAY_ON_ROUND_ABOUT
            ItineraryInstructionType.ROUND_ABOUT_EXIT_1 -> InstructionType.ROUND_ABOUT_EXIT_1
            ItineraryInstructionType.ROUND_ABOUT_EXIT_2 -> InstructionType.ROUND_ABOUT_EXIT_2
            ItineraryInstructionType.ROUND_ABOUT_EXIT_3 -> InstructionType.ROUND_ABOUT_EXIT_3
            ItineraryInstructionType.ROUND_ABOUT_EXIT_4 -> InstructionType.ROUND_ABOUT_EXIT_4
            ItineraryInstructionType.ROUND_ABOUT_EXIT_5 -> InstructionType.ROUND_ABOUT_EXIT_5
            ItineraryInstructionType.ROUND_ABOUT_EXIT_6 -> InstructionType.ROUND_ABOUT_EXIT_6
            ItineraryInstructionType.ROUND_ABOUT_EXIT_7 -> InstructionType.ROUND_ABOUT_EXIT_7
            ItineraryInstructionType.ROUND_ABOUT_EXIT_8 -> InstructionType.ROUND_ABOUT_EXIT_8
            ItineraryInstructionType.ROUND_ABOUT_EXIT_9 -> InstructionType.ROUND_ABOUT_EXIT_9
            ItineraryInstructionType.ROUND_ABOUT_EXIT_X -> InstructionType.ROUND_ABOUT_EXIT_X
            // Some source names differ from the core names, such as REACHED_THE_STATION to
            // REACHED_STATION and REACHED_YOUR_DESTINATION to REACHED_DESTINATION.
            ItineraryInstructionType.REACHED_THE_STATION -> InstructionType.REACHED_STATION
            ItineraryInstructionType.REACH_VIA_LOCATION -> InstructionType.REACH_VIA_LOCATION
            ItineraryInstructionType.REACHED_YOUR_DESTINATION -> InstructionType.REACHED_DESTINATION
            ItineraryInstructionType.U_TURN -> InstructionType.U_TURN
            ItineraryInstructionType.TAKE_PUBLIC_TRANSPORT -> InstructionType.TAKE_PUBLIC_TRANSPORT
            ItineraryInstructionType.LEAVE_PUBLIC_TRANSPORT -> InstructionType.LEAVE_PUBLIC_TRANSPORT
            ItineraryInstructionType.TURN_SHARP_LEFT -> InstructionType.TURN_SHARP_LEFT
            ItineraryInstructionType.TURN_LEFT -> InstructionType.TURN_LEFT
            ItineraryInstructionType.TURN_SLIGHT_LEFT -> InstructionType.TURN_SLIGHT_LEFT
            ItineraryInstructionType.TURN_SLIGHT_RIGHT -> InstructionType.TURN_SLIGHT_RIGHT
            ItineraryInstructionType.TURN_RIGHT -> InstructionType.TURN_RIGHT
            ItineraryInstructionType.TURN_SHARP_RIGHT -> InstructionType.TURN_SHARP_RIGHT
            ItineraryInstructionType.TAKE_SHARED_BIKE -> InstructionType.TAKE_SHARED_BIKE
            ItineraryInstructionType.DROP_SHARED_BIKE -> InstructionType.DROP_SHARED_BIKE
            ItineraryInstructionType.START_AT_END_OF_STREET -> InstructionType.START_AT_END_OF_STREET
            ItineraryInstructionType.UNKNOWN -> InstructionType.UNKNOWN
        },
        roadName = this.roadName.orEmpty(),
        sharedBikeSystem = this.section.bikeSharingSystemName.orEmpty(),
        cardinalDirection =
        when (this.cardinalDirection) {
            // This when has no else branch, so every source direction needs a case here. UNKONWN
            // is the source's value for the unknown direction, and it maps to
            // CardinalDirection.UNKNOWN.
            ItineraryInstructionCardinalDirection.North -> CardinalDirection.NORTH
            ItineraryInstructionCardinalDirection.East -> CardinalDirection.EAST
            ItineraryInstructionCardinalDirection.South -> CardinalDirection.SOUTH
            ItineraryInstructionCardinalDirection.West -> CardinalDirection.WEST
            ItineraryInstructionCardinalDirection.UNKONWN -> CardinalDirection.UNKNOWN
            ItineraryInstructionCardinalDirection.NorthEast -> CardinalDirection.NORTH_EAST
            ItineraryInstructionCardinalDirection.NorthWest -> CardinalDirection.NORTH_WEST
            ItineraryInstructionCardinalDirection.SouthEast -> CardinalDirection.SOUTH_EAST
            ItineraryInstructionCardinalDirection.SouthWest -> CardinalDirection.SOUTH_WEST
        },
        distanceFromPreviousInstruction = Measurement(this.distanceFromPreviousInstruction.toDouble(), MUnit.METER),
        distanceToNextInstruction = Measurement(this.distanceToNextInstruction.toDouble(), MUnit.METER),
    )
