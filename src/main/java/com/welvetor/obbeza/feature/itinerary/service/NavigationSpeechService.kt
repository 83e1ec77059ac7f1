package com.welvetor.obbeza.feature.itinerary.service

import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.itinerary.RealtimeProgress

/** A service responsible for calling the speech synthesizer to produce voice navigation. */
interface NavigationSpeechService {
  /**
   * Mutes or un-mutes the speech service.
   */
  fun setMuted(muted: Boolean)

  /**
   * Called when a new instruction is expected. Then:
   *  - announces, once, the current instruction from [itinerary] along with its distance, and
   *    the next one if close enough.
   *  - then starts proximity reading of the current instruction, along with the following one
   *    if close enough.
   *
   * @param progress the realtime progress giving the current and next instructions.
   */
  fun onNewInstruction(
    itinerary: Itinerary,
    progress: RealtimeProgress
  )

  /**
   * Called when reaching the end of a section, knowing that there is an intermediate mode,
   * i.e. not the end of the itinerary. May start one-off reading to notify the user. Current
   * section must not be the last one.
   */
  fun onReachedEndOfIntermediateSection(itinerary: Itinerary, currentSectionIndex: Int, nextSectionIndex: Int)

  /**
   * Called when reaching the end of an itinerary, but knowing that there is another one to
   * follow.
   */
  fun onReachedEndOfIntermediateItinerary()

  /**
   * Starts the navigation when not following instructions yet.
   */
  suspend fun startNavigation(itinerary: Itinerary)

  /**
   * Stops the text to speech.
   */
  fun stop()

  /**
   * Called as soon as route recalculation begins; forgets the instructions already read.
   */
  fun onRecalculationStarted()
}
