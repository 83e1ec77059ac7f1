/*
 * Splits an itinerary section's geometry into consecutive point-to-point segments. Each segment is
 * tagged with an instruction and carries its own length, its cumulative distance from the section
 * start, and a distance summed to the end of its instruction's run. fromSection builds the list in
 * two passes: a forward pass for lengths and instructions, then a backward pass for
 * distanceToNextInstruction. projectedSectionCompletion maps a location to a distance along the
 * section using those stored totals.
 */
package fr.nornetor.core.navigation

import android.os.Parcelable
import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.engine.GeoSegment
import fr.nornetor.core.engine.GeoSegmentable
import fr.nornetor.core.itinerary.ItineraryInstruction
import fr.nornetor.core.itinerary.ItinerarySection
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Segment of section
 */
@Parcelize
@Serializable
data class ItinerarySegment(
    var sectionIndex: Int = 0,
    var instructionIndex: Int = 0,

    // Segment geometry
    var start: GeoPoint,
    var startIndex: Int = 0,
    var end: GeoPoint,
    var endIndex: Int = 0,

    // Segment length
    var distance: Double = 0.0,

    // Cumulative distance from the start of the section to the end of the segment
    var distanceFromSectionStart: Double = 0.0,

    // Distance from the segment's start point to the next instruction
    var distanceToNextInstruction: Double = 0.0

): Parcelable, GeoSegmentable {

    /**
     * Built anew from start and end on each read, so it follows later changes to those mutable
     * fields.
     */
    override val segment: GeoSegment
        get() = GeoSegment(this.start, this.end)

    /**
     * Adds the distance at the segment start (distanceFromSectionStart minus distance) to the
     * location's projection onto the segment, measured from start; with 300, 100 and a projection
     * 40 from start, the result is 240.
     */
    fun projectedSectionCompletion(location: GeoPoint?, section: ItinerarySection?): Double {
        val projectedSegmentDistance : Double = this.segment.project(location!!).distanceTo(this.start)

        return this.distanceFromSectionStart - this.distance + projectedSegmentDistance
    }


    companion object {
        /**
         * Empty or single-point geometry yields an empty list, since segments are only emitted
         * from the second point on.
         */
        fun fromSection(section: ItinerarySection): List<ItinerarySegment> {

            var itinerarySegmentList = mutableListOf<ItinerarySegment>()

            val iterInstructions: List<ItineraryInstruction> = section.instructions
            val iterGeometry: Iterator<GeoPoint> = section.geometry.iterator()

            var lastPoint: GeoPoint? = null
            var currentIndx = 0
            // distances are accumulated as real values
            var sumDistance: Double = 0.0
            var instrIndx = 0

            while(iterGeometry.hasNext()) {
                val point : GeoPoint = iterGeometry.next()

                if (currentIndx==0) {

                    lastPoint = point

                }
                else {
                    // find the instruction covering the current segment
                    var foundIndx = -1
                    var i = instrIndx
                    while (i < iterInstructions.size) {
                        // Picks the first instruction, scanning from the last match onward, whose
                        // indexInGeometry is at or after this segment's end point; with
                        // instructions at 0, 3 and 5, segment 2→3 gets instruction 1. Resuming
                        // from instrIndx relies on instructions being sorted by geometry index.
                        if (iterInstructions[i].indexInGeometry > currentIndx -1){
                            instrIndx = i
                            foundIndx = i
                            break
                        }
                        i++
                    }
                    if (foundIndx == -1) {
                        // no instruction found: take the last one
                        foundIndx = iterInstructions.size - 1
                    }

                    val dist = lastPoint!!.distanceTo(point)

                    // Each length is summed as is, so 10.7 + 10.7 accumulates 21.4.
                    sumDistance += dist
                    // distanceToNextInstruction is passed -1.0 here and filled in by the backward
                    // pass below.
                    itinerarySegmentList.add(
                        ItinerarySegment(
                            section.index, foundIndx, lastPoint, currentIndx-1, point, currentIndx, dist, sumDistance, -1.0
                        )
                    )

                    lastPoint = point
                }
                currentIndx++
            }

            // Walking backward, the running sum restarts whenever the instruction index changes,
            // so segments of 10, 20 and 30 sharing one instruction get 60, 50 and 30.
            var j = itinerarySegmentList.size-1
            sumDistance = 0.0
            instrIndx = -1
            while (j >= 0) {
                val currentSegment = itinerarySegmentList[j]
                if (currentSegment.instructionIndex != instrIndx){
                    // new instruction
                    instrIndx = currentSegment.instructionIndex
                    sumDistance = 0.0
                }
                sumDistance += currentSegment.distance
                currentSegment.distanceToNextInstruction = sumDistance

                j--
            }

            return itinerarySegmentList
        }

    }
}
