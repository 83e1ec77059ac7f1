/*
 * Packs many small composable calls into one two-argument function object. The constructor stores
 * a captured value, a branch id and changed flags. Later, invoke casts the captured value to the
 * type its branch needs and calls the matching composable with the composer it is handed. Sixteen
 * numbered branches and a default each end by returning Unit. Branch 6 reads its flags from
 * invoke's second argument and decides itself whether to run or skip, while every other branch
 * recomputes flags from the stored value and ignores that argument.
 */
package app.navigation;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.welvetor.obbeza.core.ui.component.FillerKt;
import com.welvetor.obbeza.core.ui.component.image.ImageKt;
import com.welvetor.obbeza.core.ui.component.snackbar.CustomSnackbarKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetBodyKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.item.FavoriteStationsAlertItemKt;
import com.welvetor.obbeza.feature.home.model.DisplayedFavoriteStationInDialog;
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary;
import com.welvetor.obbeza.feature.offer.presentation.component.OfferDetailBlockKt;
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.component.TotalBlockKt;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessScreenKt;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessState;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase.ItemsBuilder;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferScreenKt;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferState;
import com.welvetor.obbeza.feature.tutorial.video.model.TutorialVideoInformation;
import com.welvetor.obbeza.feature.tutorial.video.presentation.component.TutoVideoItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import menu.MenuPositionHandler;

/**
 * Implements the raw Function2 interface, so both invoke arguments arrive as Object and are cast
 * inside each branch.
 */
public final class ChipSelectAction implements Function2 {
    // Selects which composable body this instance runs.
    public final int lambdaId;
    /**
     * The single captured value that each branch casts to its own type; a value whose type doesn't
     * match the branch id fails with ClassCastException at the cast.
     */
    public final Object target;
    // Changed flags of the enclosing call; case 6 passes it on as the image argument.
    public final int changed;

    /**
     * Argument order differs from field order: the second parameter becomes the flags and the
     * third the branch id.
     */
    public ChipSelectAction(Object obj, int i, int i2) {
        this.lambdaId = i2;
        this.target = obj;
        this.changed = i;
    }

    /**
     * Every branch treats the first argument as the Composer and returns Unit, so callers get no
     * meaningful value back.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sets the lowest bit before the runtime adjusts the flags; for example a stored value of
        // 4 becomes 5. Branch 6 never reads this result.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Never reassigned, so in branch 6 the ternary yields true unless its condition holds.
        boolean executeFlag = true;
        Object captured = this.target;
        // Ids 0 to 15 pick a named branch; any other id, negative ones included, falls to the
        // default.
        switch (this.lambdaId) {
            case 0:
                PaymentSuccessScreenKt.MiddleImage((PaymentSuccessState) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 1:
                PaymentSuccessScreenKt.Section((ItemsBuilder.Section) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 2:
                SelectOfferScreenKt.itemCreditCards((SelectOfferState) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 3:
                // Branches 3 and 4 call the same-named Filler composable, chosen by whether the
                // captured scope is a column or a row.
                FillerKt.Filler((ColumnScope) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 4:
                FillerKt.Filler((RowScope) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 5:
                DialogHostKt.DialogHost((DialogNavigator) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 6:
                Composer composer = (Composer) composerArg;
                // Unboxing here means a null second argument throws NullPointerException, which no
                // other branch risks because they ignore it.
                int changedValue = (Integer) changedArg;
                // Only when the two low bits of the flags equal 2 is false passed, letting the
                // composer skip; e.g. 2 gives false, while 3 or 0 give true and execution. The
                // lowest bit goes in as the second argument.
                if (composer.shouldExecute((changedValue & 3) == 2 ? false : executeFlag, changedValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end are each guarded by the same check, so a start is
                        // recorded only alongside its matching end.
                        ComposerKt.traceEventStart(-204282552, changedValue, -1, "com.welvetor.obbeza.core.ui.component.floatingbutton.CircleFloatingButton.<anonymous> (CircleFloatingButton.kt:35)");
                    }
                    // A null size passes the bare Modifier on; otherwise the size modifier wraps
                    // it with the unboxed Dp value.
                    Dp size = (Dp) captured;
                    Modifier modifier = Modifier.Companion;
                    ImageKt.Image_zonhknA(size != null ? SizeKt.size_3ABfNKs(modifier, size.unbox_impl()) : modifier,
                            null, null, this.changed, null, null, null, composer, 0, 118);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is declined, skipping to the group end keeps the composer's
                    // group structure intact without re-running the body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ItinerarySetupBottomSheetBodyKt.ItinerarySetupBottomSheetBody((DisplayedItinerary) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 8:
                ((InfiniteTransition) captured).run$animation_core((Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 9:
                FavoriteStationsAlertItemKt.FavoriteStationsAlertItem((DisplayedFavoriteStationInDialog) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 10:
                TutoVideoItemKt.TutoVideoItem((TutorialVideoInformation) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 11:
                CustomSnackbarKt.CustomSnackbar((SnackbarData) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 12:
                CoreTextFieldKt.TextFieldCursorHandle((TextFieldSelectionManager) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 13:
                ((TextLinkScope) captured).LinksComposables((Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 14:
                TotalBlockKt.TotalBlock((DormeDexState) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            case 15:
                OfferDetailBlockKt.OfferDetailBlock((OfferDetail) captured, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            // Reached for every unlisted id, so the captured value must be a MenuPositionHandler
            // or the cast throws.
            default:
                ((MenuPositionHandler) captured).Content((Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
