/*
 * Tracks a traveller's progress along a chain of itineraries, each made of ordered sections.
 * prepareNavigation splits every section into segments and indexes them in a quad tree.
 * updateLocation then looks up the segments near each location fix, picks one in the current
 * section, and builds a NavigationProgress with the distances, durations, ETA and neighbouring
 * instructions. The last five progresses are kept as a history that feeds the speed estimate. The
 * current section and its completion value are shared state that later lookups depend on, and they
 * only move forward through the continueNavigationUsing methods or a fresh prepareNavigation.
 */
package fr.nornetor.core.navigation

import fr.nornetor.core.engine.Bounds
import fr.nornetor.core.engine.GeoPoint
import fr.nornetor.core.engine.GeoSegmentQuadTree
import fr.nornetor.core.engine.GeoSegmentable
import fr.nornetor.core.exceptions.ExceptionHandler
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryInstruction
import fr.nornetor.core.itinerary.ItinerarySection
import fr.nornetor.core.logs.LogHandler
import fr.nornetor.core.navigation.exceptions.NavigationNotReadyException
import fr.nornetor.core.navigation.exceptions.NavigationOffTrackException
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.plus
import kotlin.math.abs
import kotlin.math.ceil

/**
 * The property initializers already read currentItinerary, and init then runs startNavigation, so
 * the segments and quad tree exist before any other call.
 */
class NavigationEngine(var itineraries: List<Itinerary>, var currentItinerary: Itinerary, var exceptionListener: ExceptionHandler, var logHandler: LogHandler) {

    /**
     * Summed from the realLocation of consecutive updateLocation fixes, truncated to a whole
     * number on each addition.
     */
    var distanceSinceNavigationStarted = 0L
    /**
     * Sum and count of only the positive speeds, which averageSpeedSinceNavigationStarted divides.
     */
    var averageSpeedSinceNavigationStarted_totalSpeed = 0.0
    var averageSpeedSinceNavigationStarted_nbSpeed = 0L

    /**
     * Rebuilt from scratch by each prepareNavigation; searched by nearbySegments.
     */
    lateinit var quadTree: GeoSegmentQuadTree
    /**
     * Holds one list per section, in the order of itinerary.sections, and is indexed by
     * section.index and sectionIndex, so those indices must match list positions.
     */
    lateinit var segmentsBySection: MutableList<MutableList<ItinerarySegment>>
    /**
     * Capped at five entries by updateLocation; prepareNavigation does not clear it.
     */
    var navigationProgressHistory: MutableList<NavigationProgress> = mutableListOf()

    /**
     * Set only at construction; startNavigation does not reset it.
     */
    var startDate: Instant = Clock.System.now()
    var currentSection: ItinerarySection = currentItinerary.firstSection
    /**
     * Starts at SECTION_COMPLETION_INITIAL_VALUE, which selectNearestSegment treats as no progress
     * yet, and is raised by updateLocation.
     */
    var currentSectionCompletion: Double = SECTION_COMPLETION_INITIAL_VALUE

    init {
        startNavigation(itineraries, currentItinerary)
        currentSection = currentItinerary.firstSection
        currentSectionCompletion = SECTION_COMPLETION_INITIAL_VALUE
    }

    //----------------------------------------------//
    // Public Navigation Engine Instance Properties //
    //----------------------------------------------//

    fun distanceSinceNavigationStarted(): Long {
        return this.distanceSinceNavigationStarted
    }

    /**
     * Whole seconds: sub-second parts of both instants are dropped before subtracting.
     */
    fun timeSinceNavigationStarted(): Long {
        val now = Clock.System.now()
        return now.epochSeconds - this.startDate.epochSeconds
    }

    fun averageSpeedSinceNavigationStarted(): Double {
        // Before any positive speed has been counted, this evaluates 0.0 / 0.0 and yields NaN.
        return this.averageSpeedSinceNavigationStarted_totalSpeed / this.averageSpeedSinceNavigationStarted_nbSpeed.toDouble()
    }

    /**
     * Returns the newest progress recorded by updateLocation, or null before the first fix.
     */
    fun getCurrentProgress(): NavigationProgress? {
        try {
            if (navigationProgressHistory.isNotEmpty()) {
                return navigationProgressHistory.last()
            }
        } catch (exception: Throwable) {
            exceptionListener.handle(exception)
        }
        return null
    }

    //---------------------------------------//
    // Public Navigation Engine Instance Methods //
    //---------------------------------------//

    fun continueNavigationUsingNextItinerary() {
        // Nothing changes when there is no next itinerary; otherwise prepareNavigation resets the
        // section, completion, segments and quad tree.
        val nextItinerary = getNextItinerary()
        if (nextItinerary != null) {
            this.prepareNavigation(nextItinerary)
        }
    }

    /**
     * Moves to the next section by index and resets completion so the new section's segments are
     * not filtered out by the old section's progress.
     */
    fun continueNavigationUsingNextSection() {
        val nextSection = getNextSection()
        if (nextSection != null) {
            currentSection = nextSection
            currentSectionCompletion = SECTION_COMPLETION_INITIAL_VALUE
        }
    }

    /**
     * Rebuilds the itinerary list in its original order and handles only the entry whose id
     * matches the current itinerary. ReplaceCurrentItinerary puts the new itinerary in that slot
     * and gives it the old one's next id. InsertBeforeCurrentItinerary places the new one first
     * and points it at the current one. The passed itinerary's nextItineraryId is modified in
     * place. If no entry matches, the list keeps its entries, but navigation still switches to the
     * new itinerary.
     */
    fun continueNavigationUsingRecalculatedItinerary(itinerary: Itinerary, behavior: RecalculationBehavior?) {
        val replacedItineraryList = mutableListOf<Itinerary>()
        itineraries.forEach { existingItinerary ->
            if (existingItinerary.id == this.currentItinerary.id) {
                when (behavior) {
                    RecalculationBehavior.ReplaceCurrentItinerary -> {
                        itinerary.nextItineraryId = this.currentItinerary.nextItineraryId
                        replacedItineraryList.add(itinerary)
                    }

                    RecalculationBehavior.InsertBeforeCurrentItinerary -> {
                        itinerary.nextItineraryId = currentItinerary.id
                        replacedItineraryList.add(itinerary)
                        replacedItineraryList.add(this.currentItinerary)
                    }

                    // Both None and a null behavior stop with NotImplementedError before the list
                    // is replaced.
                    RecalculationBehavior.None -> throw NotImplementedError()
                    null -> throw NotImplementedError()

                }
            } else {
                replacedItineraryList.add(existingItinerary)
            }
        }
        this.itineraries = replacedItineraryList
        this.prepareNavigation(itinerary)
    }

    @Throws(NavigationNotReadyException::class)
    fun previewNavigationProgress(instruction: ItineraryInstruction): NavigationProgress {
        val section = instruction.section
        val coordinate = section.geometry[instruction.indexInGeometry]
        val segments = segmentsBySection[section.index]
        val currentSegment = if (instruction.indexInGeometry != 0) {
            segments[instruction.indexInGeometry - 1]
        } else {
            segments[0]
        }
        return generateNavigationProgress(
            location = coordinate,
            itinerary = currentItinerary,
            segments = segments,
            nearestSegment = currentSegment
        )
    }

    @Throws(NavigationNotReadyException::class)
    fun previewNavigationProgressAtEnd(): NavigationProgress {
        val section = segmentsBySection[segmentsBySection.size - 1]
        val currentSegment = section[section.size - 1]
        return generateNavigationProgress(
            location = currentSegment.end,
            itinerary = currentItinerary,
            segments = section,
            nearestSegment = currentSegment
        )
    }

    @Throws(NavigationNotReadyException::class)
    fun previewNavigationProgressAtStart(): NavigationProgress {
        val section = segmentsBySection[0]
        val currentSegment = section[0]
        return generateNavigationProgress(
            location = currentSegment.start,
            itinerary = currentItinerary,
            segments = section,
            nearestSegment = currentSegment
        )
    }

    /**
     * Resets the distance and speed counters only after prepareNavigation has succeeded.
     */
    fun startNavigation(itineraries: List<Itinerary>, itinerary: Itinerary) {
        this.itineraries = itineraries
        this.prepareNavigation(itinerary)

        this.distanceSinceNavigationStarted = 0
        this.averageSpeedSinceNavigationStarted_nbSpeed = 0
        this.averageSpeedSinceNavigationStarted_totalSpeed = 0.0
    }

    @Throws(NavigationNotReadyException::class, NavigationOffTrackException::class)
    fun updateLocation(location: GeoPoint): NavigationProgress? {
        val navigationProgress = generateNavigationProgressFromGeoPoint(location)
        val previousProgress = if (this.navigationProgressHistory.isNotEmpty())
            this.navigationProgressHistory.last() else null
        this.navigationProgressHistory.add(navigationProgress)
        // Keeps a five-fix window, so calculateSpeed averages over at most four intervals.
        if (this.navigationProgressHistory.size > 5) {
            this.navigationProgressHistory.removeFirst()
        }
        val previousLocation = previousProgress?.realLocation
        if (previousLocation != null) {
            distanceSinceNavigationStarted += previousLocation.distanceTo(navigationProgress.realLocation).toLong()
        }
        if (navigationProgress.speed > 0) {
            this.averageSpeedSinceNavigationStarted_totalSpeed += navigationProgress.speed
            this.averageSpeedSinceNavigationStarted_nbSpeed += 1
        }
        this.currentSectionCompletion = navigationProgress.currentSegment.projectedSectionCompletion(
            location,
            this.currentSection
        )
        return navigationProgress
    }

    //------------------------------------------------------------//
    // Navigation Engine Progress Computation Methods and Constants //
    //------------------------------------------------------------//

    fun prepareNavigation(itinerary: Itinerary) {
        currentItinerary = itinerary
        currentSection = itinerary.firstSection
        currentSectionCompletion = SECTION_COMPLETION_INITIAL_VALUE

        segmentsBySection = mutableListOf()
        itinerary.sections.forEach { section ->
            val sectionSegments = mutableListOf<ItinerarySegment>()
            sectionSegments.addAll(ItinerarySegment.fromSection(section))
            segmentsBySection.add(sectionSegments)
        }

        // The tree covers itinerary.bounds, and every segment of every section is added, not only
        // those of the current section.
        quadTree = GeoSegmentQuadTree(itinerary.bounds)
        segmentsBySection.forEach { segments ->
            segments.forEach { segment ->
                quadTree.add(segment)
            }
        }
    }

    /**
     * Looks up the next itinerary by id with a linear scan. A null or empty nextItineraryId, or an
     * id absent from the list, gives null.
     */
    fun getNextItinerary(): Itinerary? {
        if (!currentItinerary.nextItineraryId.isNullOrEmpty()) {
            itineraries.forEach { itinerary ->
                if (itinerary.id == currentItinerary.nextItineraryId) {
                    return itinerary
                }
            }
            return null
        } else {
            return null
        }
    }

    fun hasNextItinerary(): Boolean {
        return this.getNextItinerary() != null
    }

    /**
     * Assumes currentSection.index is the section's position in currentItinerary.sections; the
     * last section has no successor.
     */
    fun getNextSection(): ItinerarySection? {
        if (currentSection.index + 1 < currentItinerary.sections.size) {
            return currentItinerary.sections[currentSection.index + 1]
        } else {
            return null
        }
    }

    fun hasNextSection(): Boolean {
        return this.getNextSection() != null
    }

    @Throws(NavigationNotReadyException::class)
    fun generateNavigationProgress(location: GeoPoint, itinerary: Itinerary, segments: List<ItinerarySegment>, nearestSegment: ItinerarySegment): NavigationProgress {
        try {

            val created = Clock.System.now()
            val section = itinerary.sections[nearestSegment.sectionIndex]
            val projection = nearestSegment.segment.project(location)
            val nextSection = if ((section.index + 1) < itinerary.sections.size) {
                itinerary.sections[section.index + 1]
            } else {
                null
            }
            val nextItinerary = getNextItinerary()
            val instructions = section.instructions
            // The next instruction spills over to the first instruction of the next section, while
            // the previous instruction never looks back across a section boundary.
            val currentInstruction = instructions[nearestSegment.instructionIndex]
            val nextInstruction = if (nearestSegment.instructionIndex < (instructions.size - 1)) {
                instructions[nearestSegment.instructionIndex + 1]
            } else {
                if (nextSection != null) {
                    nextSection.instructions[0]
                } else {
                    null
                }
            }
            val prevInstruction: ItineraryInstruction? = if (nearestSegment.instructionIndex > 0) {
                instructions[nearestSegment.instructionIndex - 1]
            } else {
                null
            }

            // The segment's distance to the next instruction, minus its own length, plus the part
            // left from the projection to the segment end. For example, 300 − 50 + 20 = 270.
            var distanceToNextInstruction = nearestSegment.distanceToNextInstruction - nearestSegment.distance + projection.distanceTo(nearestSegment.end)

            // When the fix lies more than 30 from its projection, that lateral gap is added, so an
            // off-route traveller sees a longer distance.
            if (projection.distanceTo(location) > NB_METERS_AWAY_TO_BE_CONSIDERATED_AS_TOO_FAR) {
                distanceToNextInstruction += projection.distanceTo(location)
            }

            // Scales the instruction's leg duration by the share of distance left. With 270 left
            // of a 600 leg lasting 120 s, the result is 270 / 600 × 120 = 54 s, truncated by
            // toLong.
            var durationToNextInstruction = if (currentInstruction.distanceFromPreviousInstruction > 0) {
                (distanceToNextInstruction.toFloat() / currentInstruction.distanceFromPreviousInstruction * currentInstruction.durationFromPreviousInstruction).toLong()
            } else {
                currentInstruction.durationToNextInstruction.toLong()
            }

            var distanceToNextSection = distanceToNextInstruction
            // Adds every later instruction of the section, turning the two values into distance
            // and time to the end of the section.
            for (i in nearestSegment.instructionIndex + 1..<instructions.size) {
                val instruction = instructions[i]
                durationToNextInstruction += instruction.durationFromPreviousInstruction
                distanceToNextSection += instruction.distanceFromPreviousInstruction
            }

            // When the instruction carries no duration, the section figure is replaced by a
            // speed-based estimate over the whole remaining section distance.
            if (currentInstruction.durationToNextInstruction == 0) {
                durationToNextInstruction = getDuration(distanceMeters = distanceToNextSection, section = section)
            }

            var distanceToNextFirstInstruction = 0.0
            var totalDistance = distanceToNextSection
            // Each later section adds its total distance, truncated to a whole value, and its
            // duration, which is estimated when not positive. timeToArrival therefore covers this
            // itinerary up to its end. distanceToNextItinerary is filled only when a next
            // itinerary exists and stays 0.0 otherwise.
            itinerary.sections.forEach { otherSection ->
                if (otherSection.index == section.index && nextItinerary != null) {
                    distanceToNextFirstInstruction = distanceToNextSection
                } else if (otherSection.index > section.index) {
                    val sectionDistance = otherSection.distances.total.toLong().toDouble()
                    totalDistance += sectionDistance
                    val sectionDuration = if (otherSection.duration > 0) {
                        otherSection.duration.toLong()
                    } else {
                        getDuration(distanceMeters = sectionDistance, section = otherSection)
                    }
                    durationToNextInstruction += sectionDuration
                    if (nextItinerary != null) {
                        distanceToNextFirstInstruction += sectionDistance
                    }
                }
            }

            // The ETA is the creation instant plus the accumulated seconds.
            val eta = created.plus(durationToNextInstruction, DateTimeUnit.SECOND)
            // Compares the current instruction's index field with the section's instruction count,
            // so it relies on index matching the list position.
            val isLastInstructionOfSection = (currentInstruction.index == instructions.size - 1)
            val isLastInstructionOfItinerary = (isLastInstructionOfSection && section.index == itinerary.sections.size - 1)

            return NavigationProgress(
                created = created,
                currentInstruction = currentInstruction,
                nextInstruction = nextInstruction,
                previousInstruction = prevInstruction,
                currentSegment = nearestSegment,
                currentItinerary = itinerary,
                distanceToNextInstruction = distanceToNextInstruction,
                distanceToNextSection = distanceToNextSection,
                distanceToArrival = totalDistance,
                isLastItineraryInstruction = isLastInstructionOfItinerary,
                isLastSectionInstruction = isLastInstructionOfSection,
                distanceToNextItinerary = distanceToNextFirstInstruction,
                timeToArrival = durationToNextInstruction,
                snappedLocation = projection,
                realLocation = location,
                estimatedDateOfArrival = eta,
                speed = calculateSpeed(navigationProgressHistory),
                nextSection = nextSection,
                nextItinerary = nextItinerary,
                currentSection = section

            )
        } catch (exception: Exception) {
            exceptionListener.handle(exception)
            throw NavigationNotReadyException("An error occurred while generating navigationProgress")
        }
    }

    @Throws(NavigationNotReadyException::class, NavigationOffTrackException::class)
    fun generateNavigationProgressFromGeoPoint(geoPoint: GeoPoint): NavigationProgress {
        val nearbySegments = nearbySegments(geoPoint, quadTree)
        if (nearbySegments.isEmpty()) {
            throw NavigationOffTrackException()
        }
        // With ReplaceCurrentItinerary, the completion window is skipped until the section has
        // recorded progress, so the traveller can attach anywhere ahead on the new route.
        val preventTurnBack = currentItinerary.recalculationBehavior == RecalculationBehavior.ReplaceCurrentItinerary
        val closestSegment = selectNearestSegment(
            location = geoPoint,
            segments = nearbySegments,
            currentSection = this.currentSection,
            currentSectionCompletion = this.currentSectionCompletion,
            ignoreCompletionAtStart = preventTurnBack
        ) as ItinerarySegment?
        closestSegment ?: throw NavigationOffTrackException()
        return generateNavigationProgress(
            location = geoPoint,
            itinerary = this.currentItinerary,
            segments = this.segmentsBySection[closestSegment.sectionIndex],
            nearestSegment = closestSegment
        )
    }

    companion object {
        const val NB_METERS_BEFORE_DISPLAY_NAVIGATION_POPUP = 30
        const val NB_METERS_MAX_TO_ATTACH_LOCATION_TO_ITINERARY = 30
        const val NB_METERS_AWAY_TO_BE_CONSIDERATED_AS_TOO_FAR = 30
        const val NB_METERS_REACH_SOMEWHERE = 20
        const val DISTANCE_NAVIGATION_POSSIBLE = 30
        /**
         * A completion of -1.0 marks that nothing has been recorded yet: any projected completion
         * of at least -1.0 passes the not-behind check.
         */
        const val SECTION_COMPLETION_INITIAL_VALUE = -1.0
        const val COMPLETION_DIFF_MAX_DISTANCE = 200.0
        const val NEARBY_SEGMENTS_MAX_DISTANCE = 200

        /**
         * Returns seconds for a distance at an assumed speed in km/h, defaulting to 20. Bike
         * sections use the section's average speed, or else the bike profile's. Pedestrian
         * sections use their own average speed, or 5 when that is not positive, and 20 when no
         * details exist. For example, 1000 at 7 km/h gives 1000 / (7000 / 3600) ≈ 514.3, rounded
         * up to 515.
         */
        private fun getDuration(distanceMeters: Double, section: ItinerarySection): Long {
            var speed = 20.0
            if (section.isBike) {
                val bikeDetails = section.bikeDetails
                speed = bikeDetails?.let {
                    if (it.averageSpeed > 0)
                        it.averageSpeed.toDouble()
                    else
                        it.bikeProfile.averageSpeed.toDouble()
                } ?: 20.0
            } else if (section.isPedestrian) {
                val pedestrianDetails = section.pedestrianDetails
                speed = pedestrianDetails?.let {
                    if (it.averageSpeed > 0)
                        it.averageSpeed.toDouble()
                    else
                        5.0
                } ?: 20.0
            }
            return ceil(distanceMeters.div(speed.times(1000.0).div(3600.0))).toLong()
        }

        fun nearbySegments(location: GeoPoint, quadTree: GeoSegmentQuadTree): List<GeoSegmentable> {
            // The search box is built from the location and NEARBY_SEGMENTS_MAX_DISTANCE; only
            // segments stored in the tree can be returned.
            val bounds = Bounds(location, NEARBY_SEGMENTS_MAX_DISTANCE)
            return quadTree.search(bounds)
        }

        /**
         * Keeps only candidates from the current section whose projected completion is not behind
         * the recorded one. If the recorded completion is 500, then 650 is close enough, 800
         * counts as far ahead, and 450 is dropped. Far-ahead candidates are used only when no
         * close one exists. Segments of other sections are never chosen. Every candidate must be
         * an ItinerarySegment, or the cast throws.
         */
        fun selectNearestSegment(location: GeoPoint, segments: List<GeoSegmentable>, currentSection: ItinerarySection, currentSectionCompletion: Double, ignoreCompletionAtStart: Boolean): GeoSegmentable? {
            val currentSectionSegments = mutableListOf<GeoSegmentable>()
            val ahedSectionsSegments = mutableListOf<GeoSegmentable>()
            for (geoSegmentableWithoutCast in segments) {
                val geoSegmentable = geoSegmentableWithoutCast as ItinerarySegment
                if (currentSection.index == geoSegmentable.sectionIndex) {
                    val projectedSectionCompletion = geoSegmentable.projectedSectionCompletion(location, currentSection)
                    if (projectedSectionCompletion >= currentSectionCompletion) {
                        // While the section completion still has its initial value, the maximum completion difference is not applied
                        if (ignoreCompletionAtStart && currentSectionCompletion == SECTION_COMPLETION_INITIAL_VALUE) {
                            currentSectionSegments.add(geoSegmentableWithoutCast)
                            continue
                        }
                        if (projectedSectionCompletion - currentSectionCompletion < COMPLETION_DIFF_MAX_DISTANCE) {
                            currentSectionSegments.add(geoSegmentableWithoutCast)
                        } else {
                            ahedSectionsSegments.add(geoSegmentableWithoutCast)
                        }
                    }
                }
            }
            var filteredSegments: List<GeoSegmentable> = if (currentSectionSegments.isEmpty()) ahedSectionsSegments else currentSectionSegments
            // Tries candidates nearest first and returns the first whose projection lies under
            // DISTANCE_NAVIGATION_POSSIBLE from the fix; null means none qualified.
            filteredSegments = filteredSegments.sortedWith(compareBy { it.segment.distanceTo(location) })
            for (geoSegmentable in filteredSegments) {
                val projection = geoSegmentable.segment.project(location)
                if (projection.distanceTo(location) < DISTANCE_NAVIGATION_POSSIBLE) {
                    return geoSegmentable
                }
            }
            return null
        }

        /**
         * Speed in km/h from the summed snapped distances between consecutive progresses and the
         * whole-second span from the first to the last creation time. For example, 100 over 8 s
         * gives 0.1 / (8 / 3600) = 45. Fewer than two progresses, zero distance or a zero span
         * give 0.0.
         */
        fun calculateSpeed(lastProgresses: MutableList<NavigationProgress>): Double {
            if (lastProgresses.size < 2) return 0.0
            var distance = 0.0
            for (i in 1 until lastProgresses.size) {
                val progress = lastProgresses[i]
                distance += abs(lastProgresses[i - 1].snappedLocation.distanceTo(progress.snappedLocation))
            }
            val distanceKm = distance / 1000.0
            val startDate = lastProgresses.first().created
            val endDate = lastProgresses.last().created
            val timeDifferenceSeconds = endDate.epochSeconds - startDate.epochSeconds
            val timeDifferenceHours = timeDifferenceSeconds / 3600.0
            if (distanceKm == 0.0 || timeDifferenceHours == 0.0) return 0.0
            val speed = distanceKm / timeDifferenceHours
            if (speed.isNaN()) return 0.0
            return speed
        }
    }
}
