/*
 * Turns navigation manager events into spoken announcements. Progress updates, arrivals, section
 * ends, the start of a recalculation and the route summary at start are each turned into localized
 * text and passed to a Speecher that is created on first use. Flags for each instruction, kept in
 * a static map keyed by instruction index, let an instruction's distance and its turn each be
 * spoken at most once. The map and the first-instruction flag are cleared on start, on stop and
 * whenever navigation moves to a new itinerary or section. Every callback that speaks checks the
 * mute flag first, except that the start callback resets state before it checks. The map is null
 * until a start or continue callback creates it, so one of those must run before any progress
 * update.
 */
package com.welvetor.obbeza.views.map.navigation;

import android.content.Context;

import androidx.collection.LongSparseArray;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.map.voice.DateUtils;
import com.welvetor.obbeza.core.data.map.voice.Distances;
import com.welvetor.obbeza.core.data.map.voice.Durations;
import com.welvetor.obbeza.core.data.map.voice.Speecher;

import fr.nornetor.core.engine.Waypoint;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItinerarySection;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionUtils;
import fr.nornetor.core.navigation.NavigationManager;
import fr.nornetor.core.navigation.NavigationProgress;

import java.util.Date;

public class NavigationSpeecher
    implements NavigationManager.NavigationLifecycleListener,
        NavigationManager.NavigationProgressListener,
        NavigationManager.NavigationRecalculateListener {

  /**
   * Announcement flags for each instruction, keyed by the instruction's index. The map is static,
   * so every instance of this class shares it, and each reset replaces it with a new map rather
   * than clearing it.
   */
  protected static LongSparseArray<InstructionSpeechState> instructionSpeechStates;
  protected boolean isMuted;
  /**
   * False until the first progress update after a reset has spoken the opening direction.
   */
  protected boolean isFirstInstructionDone;
  protected Context context;
  protected Speecher speecher;
  /**
   * Sections whose total distance is at most this many meters get no arrival or station
   * announcement.
   */
  private int minAnnounceDistance = 20;

  public NavigationSpeecher(Context context) {
    this.isMuted = false;
    this.isFirstInstructionDone = false;
    this.context = context;
  }

  public void setMute(boolean isMuted) {
    this.isMuted = isMuted;
  }

  public boolean isMuted() {
    return this.isMuted;
  }

  /**
   * Creates the Speecher on first use, and again after onNavigationStopped has released and nulled
   * it.
   */
  private Speecher getSpeecher() {
    if (speecher == null) {
      speecher = new Speecher(context);
    }
    return speecher;
  }

  /**
   * Gives the next progress update a fresh map and makes it speak the opening direction again.
   */
  private void resetSpeechStates() {
    instructionSpeechStates = new LongSparseArray<>();
    isFirstInstructionDone = false;
  }

  /**
   * A new itinerary starts with empty flags, so flags left from an instruction of the previous one
   * can't silence an instruction with the same index.
   */
  public void onNavigationContinueOnNextItinerary(Itinerary nextItinerary) {
    instructionSpeechStates = new LongSparseArray<>();
    isFirstInstructionDone = false;
  }

  /**
   * Applies the same reset as for a new itinerary when the next section begins.
   */
  public void onNavigationContinueOnNextSection(ItinerarySection nextSection) {
    instructionSpeechStates = new LongSparseArray<>();
    isFirstInstructionDone = false;
  }

  /** Triggered when the progress changed for the current instruction */
  public void onNavigationProgressChanged(NavigationProgress progress) {
    if (isMuted) {
      return;
    }

    // An instruction seen for the first time gets a new state, which is stored only at the end of
    // this method, after the flags below are set.
    InstructionSpeechState speechState =
        instructionSpeechStates.get(progress.currentInstruction.index);

    if (speechState == null) {
      speechState = new InstructionSpeechState();
    }

    boolean isCurrentPedestrian = progress.currentSection.transportMode.equals("PEDESTRIAN");
    boolean isCurrentBike = progress.currentSection.transportMode.equals("BIKE");
    boolean isCurrentNotBssBike = false;
    if (isCurrentBike) {
      isCurrentNotBssBike = !progress.currentSection.bikeDetails.bikeType.equals("SHARED");
    }

    boolean hasNextSection = progress.nextSection != null;
    boolean isNextBike = false;

    if (hasNextSection) {
      isNextBike = progress.nextSection.transportMode.equals("BIKE");
    }
    boolean isNextNotBssBike = false;

    if (hasNextSection && isNextBike) {
      isNextNotBssBike = !progress.nextSection.bikeDetails.bikeType.equals("SHARED");
    }

    // The first update after a reset speaks the previous instruction as a compass direction. It
    // adds "then" unless the current instruction is the itinerary's last, so the next announcement
    // reads as a continuation.
    if (!isFirstInstructionDone) {
      isFirstInstructionDone = true;

      String instructionText =
          ItineraryInstructionUtils.toReadableCardinalDirectionString(context, progress.previousInstruction);

      if (!progress.isLastItineraryInstruction) {
        instructionText += ", " + context.getString(R.string.common_then);
      }

      getSpeecher().say(instructionText);
    }

    // Close-range branch: once the remaining distance drops below a speed-dependent threshold from
    // Distances, the instruction itself is spoken once. Until then, the distance branch below may
    // run.
    if (!speechState.isInstructionAnnounced
        && progress.distanceToNextInstruction
            < Distances.getMetersBeforeLastDirectionFeedback(progress.speed)) {
      String instructionText;
      // When the next instruction follows within 30 meters and is not a straight-ahead, both
      // instructions are chained into one sentence. For example, a 20-meter gap before a turn
      // gives "current, then next", while a 40-meter gap speaks only the current instruction now.
      if (progress.currentInstruction != null
          && progress.nextInstruction != null
          && progress.currentInstruction.distanceToNextInstruction < 30
          && !progress.nextInstruction.type.equals("GO_STRAIGHT")) {
        String currentInstructionText =
            ItineraryInstructionUtils.toReadableString(context, progress.currentInstruction);
        String nextInstructionText =
            ItineraryInstructionUtils.toReadableString(context, progress.nextInstruction);
        instructionText =
            currentInstructionText + ", " + context.getString(R.string.common_then) + " " + nextInstructionText;
        getSpeecher().say(instructionText);

      } else {
        // The destination instruction is skipped here; arrival has its own message in
        // onNavigationReachedArrival.
        if (progress.currentInstruction != null
            && !progress.currentInstruction.type.equals("REACHED_YOUR_DESTINATION")) {
          instructionText = ItineraryInstructionUtils.toReadableString(context, progress.currentInstruction);
          getSpeecher().say(instructionText);
        }
      }
      // Marking the distance as announced too keeps a later update for this instruction from
      // speaking a distance after the turn was already given.
      speechState.isInstructionAnnounced = true;
      speechState.isDistanceAnnounced = true;

    } else if (!speechState.isDistanceAnnounced) {
      // Far-range branch, spoken once per instruction on the first update outside the threshold.
      // It says "destination is in X" for the last instruction, and otherwise "in X, " followed by
      // the instruction.
      String distanceText;
      if (progress.isLastItineraryInstruction) {
        distanceText =
            context.getString(R.string.navigation_destination_is_in) +
                " " +
                Distances.formatForVoice(context, progress.distanceToNextInstruction);

      } else {
        distanceText =
            context.getString(R.string.navigation_in) +
                " " +
                Distances.formatForVoice(context, progress.distanceToNextInstruction) +
                ", " +
                ItineraryInstructionUtils.toReadableString(context, progress.currentInstruction);
      }
      getSpeecher().say(distanceText);
      speechState.isDistanceAnnounced = true;
    }
    // The state is stored even when nothing was spoken, so a new state is kept from the first
    // update on.
    instructionSpeechStates.put(progress.currentInstruction.index, speechState);
  }

  /** Triggered when we reach the end of the last itinerary (ie. the final destination) */
  public void onNavigationReachedArrival(Itinerary itinerary, ItinerarySection section) {
    if (isMuted) {
      return;
    }
    // A short final section, such as 15 meters against the 20-meter limit, ends without an arrival
    // message.
    if (section.getDistances().total > minAnnounceDistance) {
      String text = context.getString(R.string.gv_navigation_reached_destination);
      getSpeecher().say(text);
    }
  }

  /** Triggered when we reach the end of an intermediate itinerary */
  public void onNavigationReachedEndOfIntermediateItinerary(
      Itinerary itinerary, Itinerary nextItinerary) {
    if (isMuted) {
      return;
    }
    String text = context.getString(R.string.gv_navigation_reached_destination_next_itinerary);
    getSpeecher().say(text);
  }

  /** Triggered when we reach the end of an intermediate section */
  public void onNavigationReachedEndOfIntermediateSection(
      ItinerarySection section, ItinerarySection nextSection) {
    if (isMuted) {
      return;
    }
    // A section counts as shared only when it is a bike section whose bike type is "SHARED".
    boolean isCurrentPedestrian = section.transportMode.equals("PEDESTRIAN");
    boolean isCurrentBss = false;
    boolean isCurrentBike = section.transportMode.equals("BIKE");
    if (isCurrentBike) {
      isCurrentBss = section.bikeDetails.bikeType.equals("SHARED");
    }

    boolean isNextBss = false;
    boolean isNextBike = nextSection.transportMode.equals("BIKE");
    if (isNextBike) {
      isNextBss = nextSection.bikeDetails.bikeType.equals("SHARED");
    }

    // Because && binds tighter than ||, this announces the station after any shared-bike section,
    // or after a walk leading into a shared-bike section. It requires the ended section to be
    // longer than 20 meters; a walk followed by a private bike stays silent.
    if (section.getDistances().total > minAnnounceDistance
        && (isCurrentBss || isCurrentPedestrian && isNextBss)) {
      String text = context.getString(R.string.gv_navigation_reached_destination_station);
      getSpeecher().say(text);
    }
  }

  /** Triggered when we reach an intermediate waypoint (ie not the final destination) */
  public void onNavigationReachedIntermediateWaypoint(Waypoint waypoint) {}

  /** Triggered when the user is off track */
  public void onNavigationOffTrack() {}

  /** Triggered when we start the recalculation */
  public void onNavigationStartRecalculating() {
    if (isMuted) {
      return;
    }
    String text = context.getString(R.string.navigation_recalculate_in_progress);
    getSpeecher().say(text);
  }

  /** Triggered when the recalculation succeeded */
  public void onNavigationRecalculationSuccess(Itinerary itinerary) {}

  /** Triggered when the recalculation failed */
  public void onNavigationRecalculationFail() {}

  public void onNavigationPaused() {}

  public void onNavigationResumed() {}

  /**
   * Flags are reset even when muted, so a later unmute starts from fresh state.
   */
  public void onNavigationStarted(Itinerary itinerary, ItinerarySection initialSection) {
    resetSpeechStates();
    if (isMuted) {
      return;
    }

    String time = Durations.formatForVoice(context, itinerary.duration);
    String distances = Distances.formatForVoice(context, itinerary.distances.total);
    // The ETA is the current time plus the itinerary duration, passed to DateUtils.plusSeconds, so
    // the duration is treated as seconds.
    Date dateEta = DateUtils.plusSeconds(new Date(), itinerary.duration);
    String eta = DateUtils.formatForVoice(context, dateEta);
    String text = context.getString(R.string.navigation_start_itinerary);
    // The resource text carries [TIME], [DISTANCE] and [ETA] placeholders, and each is replaced
    // with its voice-formatted value.
    text = text.replace("[TIME]", time).replace("[DISTANCE]", distances).replace("[ETA]", eta);

    getSpeecher().say(text);
  }

  /**
   * Stopping ignores the mute flag. It halts speech, releases the Speecher and drops the reference
   * so the next announcement creates a fresh one; if none existed, getSpeecher creates one just to
   * release it.
   */
  public void onNavigationStopped() {
    resetSpeechStates();
    getSpeecher().stop();
    getSpeecher().release();
    speecher = null;
  }

  /**
   * Holds two once-only flags per instruction: one for the close-range instruction and one for the
   * far-range distance.
   */
  class InstructionSpeechState {
    boolean isInstructionAnnounced = false;
    boolean isDistanceAnnounced = false;
  }
}
