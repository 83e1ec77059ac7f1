/*
 * Renders either an offer section header or a station count item from a captured label, count and
 * changed flags. The constructor that is used decides the variant: (String, int, int) chooses the
 * header and (int, String, int) chooses the item. invoke ignores the flags passed to it.
 */
package offers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.station.StationCountItemKt;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders either an offer section header or a station count item,
 * forwarding the captured changed flags with the default bit set.
 */
public final class StationOfferLambda implements Function2<Composer, Integer, Unit> {
  public final int pattern;

  public final String label;

  public final int count;

  public final int changedFlags;

  public StationOfferLambda(String label, int count, int changedFlags) {
    // Pattern 0 is set by this constructor, so invoke renders sectionHeader.
    this.pattern = 0;
    this.label = label;
    this.count = count;
    this.changedFlags = changedFlags;
  }

  public StationOfferLambda(int count, String label, int changedFlags) {
    // Pattern 1 is set here; any value other than 0 renders ClassicItem.
    this.pattern = 1;
    this.count = count;
    this.label = label;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Unit invoke(Composer c, Integer changed) {
    switch (pattern) {
      case 0: {
        // Setting bit 0 leaves the other bits intact; captured flags of 4 become 5.
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SelectOfferScreenKt.sectionHeader(label, count, c, rdFlags);
        return Unit.INSTANCE;
      }

      default: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The label and count are passed in the same order in both branches, whichever constructor
        // stored them.
        StationCountItemKt.ClassicItem(label, count, c, rdFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
