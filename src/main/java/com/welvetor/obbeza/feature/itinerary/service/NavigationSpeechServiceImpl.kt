package com.welvetor.obbeza.feature.itinerary.service

import android.content.res.Resources
import android.icu.text.MeasureFormat

import com.welvetor.obbeza.common.model.itinerary.Instruction
import com.welvetor.obbeza.common.model.itinerary.InstructionType
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.RealtimeProgress
import com.welvetor.obbeza.common.model.itinerary.Section
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.util.Measurement
import com.welvetor.obbeza.core.common.util.displayDistance
import com.welvetor.obbeza.core.common.util.displayHoursAndMinutes
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.itinerary.model.toDisplayedInstruction
import com.welvetor.obbeza.feature.speech.service.SpeechService

import java.util.HashSet
import java.util.Locale

import javax.inject.Inject

import org.jetbrains.annotations.TestOnly

/**
 * Keeps two separate read caches so an instruction can be announced once from afar with its
 * distance, and once more when close.
 */
internal class NavigationSpeechServiceImpl @Inject constructor(
  private val speechService: SpeechService,
  private val resources: Resources,
  private val locale: Locale,
  private val logger: Logger
) : NavigationSpeechService {

  /**
   * Only gates speak; the read caches still fill while muted, so instructions passed during mute
   * are not replayed after un-muting.
   */
  private var muted: Boolean = false

  /**
   * A cache consisting of all distant instruction IDs already read.
   */
  private val alreadyReadDistantInstructionIds = hashSetOf<Instruction.Id>()

  /**
   * A cache consisting of all proximity instruction IDs already read.
   */
  private val alreadyReadProximityInstructionIds = hashSetOf<Instruction.Id>()

  fun getDisplayedText(instruction: Instruction): String {
    return instruction.toDisplayedInstruction(instruction.id, resources, locale).text
  }

  @TestOnly
  internal fun getAlreadyReadDistantInstructionIdsForTest(): HashSet<Instruction.Id> =
    alreadyReadDistantInstructionIds

  @TestOnly
  internal fun getAlreadyReadProximityInstructionIdsForTest(): HashSet<Instruction.Id> =
    alreadyReadProximityInstructionIds

  override fun setMuted(muted: Boolean) {
    this.muted = muted
  }

  /**
   * Appends an [Instruction]'s localized text to a string for speech synthesis reading. If
   * the instruction was already read, just skips it.
   *
   * Distant instruction reading is tracked separately from proximity instruction reading, each
   * with its own set of already read IDs.
   *
   * @param instruction the instruction to be appended to the string; nothing is appended if null.
   * @param isNear whether the instruction is close enough to be read.
   * @param isChained tells whether the instruction candidate for addition comes after another or
   * not.
   * @param alreadyReadSet the set to use for auto-skipping this instruction.
   * @param textToReadBuilder the string to contain the built text.
   *
   * @return a boolean indicating whether the instruction was handled.
   */
  fun appendInstruction(
    instruction: Instruction?,
    isNear: Boolean,
    isChained: Boolean,
    alreadyReadSet: HashSet<Instruction.Id>,
    textToReadBuilder: StringBuilder
  ): Boolean {
    // Nothing is done when the instruction is not close-by, missing, or already read.
    if (!isNear || instruction == null || instruction.id in alreadyReadSet) {
      // Returning false makes the proximity pass in onNewInstruction skip the whole reading,
      // including the next instruction.
      return false
    }

    val shouldCacheInstruction = when (instruction.type) {
      InstructionType.GO_STRAIGHT -> {
        // A chained go-straight instruction is neither read nor cached.
        if (!isChained) textToReadBuilder.append(getDisplayedText(instruction))
        // Still returns true when chained and skipped, because true means the instruction was
        // handled, not that it was spoken.
        !isChained
      }
      InstructionType.REACHED_DESTINATION -> {
        if (isChained) {
          textToReadBuilder.append(", ")
        }
        textToReadBuilder.append(getDisplayedText(instruction))
        true
      }
      else -> {
        if (isChained) {
          textToReadBuilder
            .append(", ")
            .append(getString(R.string.common_then))
            .append(' ')
        }
        textToReadBuilder.append(getDisplayedText(instruction))
        true
      }
    }

    if (shouldCacheInstruction) {
      alreadyReadSet.add(instruction.id)
    }

    return true
  }

  override fun onNewInstruction(
    itinerary: Itinerary,
    progress: RealtimeProgress
  ) {
    logger.d("Speech: onNewInstruction")
    val currentInstructionId = progress.currentInstructionId
    val nextInstructionId = progress.nextInstructionId
    // Distant reading: each instruction is announced once with its distance, followed by the
    // next one when close enough.
    if (alreadyReadDistantInstructionIds.contains(currentInstructionId).not()) {
      // Marked before the lookup, so an instruction missing from the itinerary is logged once
      // rather than on every update.
      alreadyReadDistantInstructionIds.add(currentInstructionId)

      val textToReadBuilder = StringBuilder()
      val instruction = itinerary.findInstructionFrom(currentInstructionId)

      if (instruction == null) {
        logger.e("Speech: Itinerary instruction not found! Abnormal. $currentInstructionId")
      } else {
        val distance = progress.distanceToNextInstruction

        if (progress.isLastItineraryInstruction) {
          textToReadBuilder
            .append(getString(R.string.navigation_destination_is_in))
            .append(' ')
            .append(distance.displayDistance(locale, 1, width = MeasureFormat.FormatWidth.WIDE))
        } else {
          textToReadBuilder
            .append(getString(R.string.navigation_in))
            .append(' ')
            .append(distance.displayDistance(locale, 1, width = MeasureFormat.FormatWidth.WIDE))
            .append(", ")
            .append(getDisplayedText(instruction))
        }

        // Potentially continue adding following instruction to be read.
        appendInstruction(
          instruction = nextInstructionId?.let { itinerary.findInstructionFrom(it) },
          isNear = instruction.distanceToNextInstruction.isWithinMergeDistance(),
          isChained = true,
          alreadyReadSet = alreadyReadDistantInstructionIds,
          textToReadBuilder = textToReadBuilder
        )

        // A next instruction appended here is now in the distant cache, so it gets no distance
        // announcement of its own, unless it was a chained go-straight.
        speak(textToReadBuilder.toString())
      }
    }

    // Proximity reading

    val textToReadBuilder = StringBuilder()
    // Get the current instruction during proximity.
    val instruction = itinerary.findInstructionFrom(currentInstructionId) ?: return

    // Uses the live distance, so proximity reading waits until it falls within merge range: 15 m
    // reads, 40 m waits.
    val isCurrentInstructionCloseToNext = progress.distanceToNextInstruction.isWithinMergeDistance()
    // Potentially add current instruction to the read instructions.
    val appendedCurrentInstruction = appendInstruction(
      instruction = instruction,
      isNear = isCurrentInstructionCloseToNext,
      isChained = false,
      alreadyReadSet = alreadyReadProximityInstructionIds,
      textToReadBuilder = textToReadBuilder
    )

    // Without the current instruction spoken, the next one is never read on its own here.
    if (!appendedCurrentInstruction) return

    // Potentially append next instruction to the read instructions when close enough.
    appendInstruction(
      instruction = nextInstructionId?.let { itinerary.findInstructionFrom(it) },
      isNear = isCurrentInstructionCloseToNext && instruction.distanceToNextInstruction.isWithinMergeDistance(),
      isChained = true,
      alreadyReadSet = alreadyReadProximityInstructionIds,
      textToReadBuilder = textToReadBuilder
    )

    // The next instruction joins only when the user is near the current one and the
    // current-to-next gap is also within merge distance.
    speak(textToReadBuilder.toString())
  }

  override fun onReachedEndOfIntermediateItinerary() {
    speak(getString(R.string.navigation_reached_destination_next_itinerary))
  }

  override fun onReachedEndOfIntermediateSection(itinerary: Itinerary, currentSectionIndex: Int, nextSectionIndex: Int) {
    // Indices at or beyond the section count are logged and ignored.
    if (currentSectionIndex >= itinerary.sections.size || nextSectionIndex >= itinerary.sections.size) {
      logger.e("Speech: end of intermediate section: section index out of bounds, abnormal.")
      return
    }
    val currentSection = itinerary.sections[currentSectionIndex]
    val nextSection = itinerary.sections[nextSectionIndex]
    val isCurrentPedestrian = currentSection.mode == Section.TransportMode.PEDESTRIAN
    val isCurrentSharedBike = currentSection.mode == Section.TransportMode.BIKE &&
      currentSection.bikeType == Section.BikeType.SHARED_BSS
    val isNextSharedBike = nextSection.mode == Section.TransportMode.BIKE &&
      nextSection.bikeType == Section.BikeType.SHARED_BSS

    // Only give this indication for shared bikes, and not when this section is short.
    if (currentSection.totalDistance.get() > ITINERARY_METERS_WHEN_SHORT) {
      // Announce the station when dropping off a shared bike, or when walking to pick one up.
      if (isCurrentSharedBike || isCurrentPedestrian && isNextSharedBike) {
        // && binds tighter than ||, so this fires when leaving a shared bike or when walking
        // toward one; sections of 20 m or less stay silent.
        speak(getString(R.string.NAVIGATION_YOU_REACHED_THE_STATION))
      }
    }
  }

  override fun onRecalculationStarted() {
    // Emptied so instructions of the recalculated route are read again, even ones announced
    // before.
    alreadyReadDistantInstructionIds.clear()
    alreadyReadProximityInstructionIds.clear()
  }

  override suspend fun startNavigation(itinerary: Itinerary) {
    // A new navigation starts with empty caches so no instruction from a previous run is skipped.
    alreadyReadDistantInstructionIds.clear()
    alreadyReadProximityInstructionIds.clear()

    // Tokens are replaced literally; if the resource text lacks one, that value is simply not
    // spoken.
    val startText = getString(R.string.navigation_start_itinerary)
      .replace(
        PLACEHOLDER_TIME,
        itinerary.duration.displayHoursAndMinutes(locale, MeasureFormat.FormatWidth.WIDE)
      )
      .replace(
        PLACEHOLDER_DISTANCE,
        itinerary.totalDistance.displayDistance(locale, 1, width = MeasureFormat.FormatWidth.WIDE)
      )

    speakWhenReady(startText)
  }

  override fun stop() {
    speechService.stop()
  }

  private suspend fun speakWhenReady(text: String) {
    // Suspends until the speech engine reports readiness; on failure the start text is dropped,
    // not retried.
    val isReady = speechService.start()
    when {
      isReady.not() -> logger.e("Speech: cannot speak, speech service not ready. ")
      else -> speak(text)
    }
  }

  private fun speak(text: String) {
    // Muted or blank text is discarded, not queued for later.
    if (!muted && text.isNotBlank()) {
      logger.d("Speech: $text")
      speechService.speak(text, locale)
    }
  }
  
  private fun getString(resId: Int): String = resources.getString(resId)

  private companion object {
    /**
     * Returns true when the provided distance is viable to be considered as simultaneous
     * instructions.
     */
    fun Measurement.isWithinMergeDistance(): Boolean {
      // Accepts 1 to 29 meters inclusive: 29.0 merges, while 29.5 and 0.5 do not.
      val value = this.get()
      return value <= MAXIMUM_DISTANCE_IN_METERS_TO_MERGE && value >= 1.0
    }
  }
}
