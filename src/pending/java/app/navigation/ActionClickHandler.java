/*
 * Works as a no-argument click callback that sends one fixed UI action to the stored onAction
 * function, chosen by an index set at construction. Indices 0 to 28 each map to an action from the
 * payment success, login, phone type option, favourite stations, phone validation, subscription,
 * unlock mean selection, bottom bar and the two RenraRo report screens. Every other index,
 * including negatives and anything above 28, falls through to the default and sends the camera
 * permission action. Nothing is returned to the caller but Unit.
 */
package app.navigation;

import com.welvetor.obbeza.common.model.subscription.UnlockMean;
import com.welvetor.obbeza.core.ui.component.bottombar.BottomBarAction;
import com.welvetor.obbeza.core.ui.component.bottombar.BottomBarKt;
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsAction;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginAction;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionAction;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Action;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ScreenKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Action;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ScreenKt;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessAction;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessScreenKt;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptAction;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptScreenKt;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationAction;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanAction;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionClickHandler implements Function0 {
    /**
     * Fixed for the life of the object, so a given instance always sends the same action on every
     * invoke.
     */
    public final int index;
    public final Function1 onAction;

    /**
     * The callback comes first and the index second, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public ActionClickHandler(Function1 onAction, int i) {
        this.index = i;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both fields are copied into locals once, so each case reads the same values throughout
        // the switch.
        int i = this.index;
        Function1 onAction = this.onAction;
        // Reading a screen's top-level constant makes sure its file class is initialised first.
        switch (i) {
            case 0: {
                // Cases 0 and 1 both belong to the payment success screen and differ only in which
                // singleton action they send.
                float imageHeight = PaymentSuccessScreenKt.imageHeight;
                onAction.invoke(PaymentSuccessAction.OnActivateNfcClicked.INSTANCE);
                break;
            }
            case 1: {
                float imageHeight = PaymentSuccessScreenKt.imageHeight;
                onAction.invoke(PaymentSuccessAction.OnCtaClicked.INSTANCE);
                break;
            }
            case 2:
                // Cases 2 to 4 and 7 to 11 read no screen constant and send their shared singleton
                // action straight away.
                onAction.invoke(LoginAction.OnToggleViewPassword.INSTANCE);
                break;
            case 3:
                onAction.invoke(LoginAction.OnCtaClicked.INSTANCE);
                break;
            case 4:
                onAction.invoke(LoginAction.OnForgottenPasswordClicked.INSTANCE);
                break;
            case 5: {
                // Cases 5 and 6 are identical: both send TypeOptAction.OnCtaClicked, so either
                // index gives the same result.
                float defaultSize = TypeOptScreenKt.defaultSize;
                onAction.invoke(TypeOptAction.OnCtaClicked.INSTANCE);
                break;
            }
            case 6: {
                float defaultSize = TypeOptScreenKt.defaultSize;
                onAction.invoke(TypeOptAction.OnCtaClicked.INSTANCE);
                break;
            }
            case 7:
                onAction.invoke(FavoriteStationsAction.OnPullToRefresh.INSTANCE);
                break;
            case 8:
                onAction.invoke(PhoneNumberValidationAction.OnCtaClicked.INSTANCE);
                break;
            case 9:
                onAction.invoke(SubscriptionAction.OnCtaClicked.INSTANCE);
                break;
            case 10:
                onAction.invoke(SubscriptionAction.ToggleViewPassword.INSTANCE);
                break;
            case 11:
                onAction.invoke(SubscriptionAction.ToggleViewConfirmedPassword.INSTANCE);
                break;
            case 12: {
                float cardWidth = SelectUnlockMeanScreenKt.cardWidth;
                // Cases 12, 15, 16 and 17 each build a new OnUnlockMeanSelected carrying a
                // different UnlockMean, so a fresh object is sent on every call, whereas cases 13,
                // 14 and 18 reuse singleton actions.
                onAction.invoke(new SelectUnlockMeanAction.OnUnlockMeanSelected(UnlockMean.BUY_OBBEZA_CARD));
                break;
            }
            case 13: {
                float cardWidth = SelectUnlockMeanScreenKt.cardWidth;
                onAction.invoke(SelectUnlockMeanAction.OnAddressClicked.INSTANCE);
                break;
            }
            case 14: {
                float cardWidth = SelectUnlockMeanScreenKt.cardWidth;
                onAction.invoke(SelectUnlockMeanAction.OnClearAddressClicked.INSTANCE);
                break;
            }
            case 15: {
                float cardWidth = SelectUnlockMeanScreenKt.cardWidth;
                onAction.invoke(new SelectUnlockMeanAction.OnUnlockMeanSelected(UnlockMean.NFC_ANDROID));
                break;
            }
            case 16: {
                float cardWidth = SelectUnlockMeanScreenKt.cardWidth;
                onAction.invoke(new SelectUnlockMeanAction.OnUnlockMeanSelected(UnlockMean.NAVIGO_CARD));
                break;
            }
            case 17: {
                float cardWidth = SelectUnlockMeanScreenKt.cardWidth;
                onAction.invoke(new SelectUnlockMeanAction.OnUnlockMeanSelected(UnlockMean.ALREADY_OWNED_OBBEZA_CARD));
                break;
            }
            case 18: {
                float cardWidth = SelectUnlockMeanScreenKt.cardWidth;
                onAction.invoke(SelectUnlockMeanAction.OnCtaClicked.INSTANCE);
                break;
            }
            case 19: {
                // Cases 19 to 23 cover the bottom bar and each send a different tab action, all
                // after the same constant read.
                float topPadding = BottomBarKt.topPadding;
                onAction.invoke(BottomBarAction.OnTripsClicked.INSTANCE);
                break;
            }
            case 20: {
                float topPadding = BottomBarKt.topPadding;
                onAction.invoke(BottomBarAction.OnFavoritesClicked.INSTANCE);
                break;
            }
            case 21: {
                float topPadding = BottomBarKt.topPadding;
                onAction.invoke(BottomBarAction.OnReportClicked.INSTANCE);
                break;
            }
            case 22: {
                float topPadding = BottomBarKt.topPadding;
                onAction.invoke(BottomBarAction.OnTipsClicked.INSTANCE);
                break;
            }
            case 23: {
                float topPadding = BottomBarKt.topPadding;
                onAction.invoke(BottomBarAction.OnItineraryClicked.INSTANCE);
                break;
            }
            case 24: {
                // Cases 24 to 26 belong to RenraRo step 1 and send the user location, next and
                // go-to-user actions.
                float addressHeight = RenraRoStep1ScreenKt.addressHeight;
                onAction.invoke(RenraRoStep1Action.OnUserLocationClicked.INSTANCE);
                break;
            }
            case 25: {
                float addressHeight = RenraRoStep1ScreenKt.addressHeight;
                onAction.invoke(RenraRoStep1Action.OnNextClicked.INSTANCE);
                break;
            }
            case 26: {
                float addressHeight = RenraRoStep1ScreenKt.addressHeight;
                onAction.invoke(RenraRoStep1Action.OnGoToUser.INSTANCE);
                break;
            }
            case 27: {
                // Cases 27 and 28 belong to RenraRo step 2; the default below reads the same
                // constant.
                float photoHeight = RenraRoStep2ScreenKt.photoHeight;
                onAction.invoke(RenraRoStep2Action.OnNextClicked.INSTANCE);
                break;
            }
            case 28: {
                float photoHeight = RenraRoStep2ScreenKt.photoHeight;
                onAction.invoke(RenraRoStep2Action.OnRemovePhotoClicked.INSTANCE);
                break;
            }
            default: {
                // Reached for any index outside 0 to 28, for example 29 or -1, so a mistyped index
                // still sends this action instead of failing.
                float photoHeight = RenraRoStep2ScreenKt.photoHeight;
                onAction.invoke(RenraRoStep2Action.OnCameraPermissionGranted.INSTANCE);
                break;
            }
        }
        // Any exception thrown by onAction propagates out of invoke before this return.
        return Unit.INSTANCE;
    }
}
