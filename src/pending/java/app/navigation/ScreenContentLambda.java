/*
 * Holds three captured values, a changed-flags integer and a case number, and when Compose invokes
 * it with a composer it calls one composable chosen by that case number. The case number also
 * decides how each of the three generic slots is cast. Whoever builds an instance must therefore
 * put each value in the slot its case reads, since a mismatch only fails as a ClassCastException
 * once invoke runs. The three constructors differ only in argument order, and the last one fixes
 * the case number at 8. Every branch ignores the numeric value of its second argument and rebuilds
 * the flags from the captured `changed` field.
 */
package app.navigation;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.welvetor.obbeza.common.model.Address;
import com.welvetor.obbeza.feature.home.home.presentation.HomeRouteKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetContentKt;
import com.welvetor.obbeza.feature.home.model.WorkStep;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceScreenKt;
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceState;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceScreenKt;
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceState;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserScreenKt;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountScreenKt;
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountState;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginScreenKt;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginState;
import com.welvetor.obbeza.feature.report.renraro.presentation.component.PickPhotoDialogKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ScreenKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2State;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ScreenKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1State;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ScreenKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2State;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ScreenKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3State;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneScreenKt;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordScreenKt;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordState;
import com.welvetor.obbeza.feature.search.presentation.SearchScreenKt;
import com.welvetor.obbeza.feature.search.presentation.SearchState;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessScreenKt;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessState;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptScreenKt;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptState;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationScreenKt;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationState;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferScreenKt;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferState;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanScreenKt;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanState;

import saveable.SaveableStateProvider;

import state.KeyedStateHolder;

import java.time.LocalDateTime;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by several composables; lambdaId selects which one is recomposed.
public final class ScreenContentLambda implements Function2 {
    /**
     * Flags captured from the original call. Branches pass them on with bit 0 set, so a captured 6
     * becomes 6 | 1 = 7 before updateChangedFlags sees it, and a captured 7 stays 7.
     */
    public final int changed;
    /**
     * First generic slot, whatever its name says. Most screen cases keep the screen's state object
     * here. It holds a NavController in case 10, a LifecycleOwner in cases 5 and 6, and the
     * ComposableLambdaImpl that case 11 re-invokes.
     */
    public final Object $onBack;
    /**
     * Third generic slot. It is usually a screen's Function0, but it is a String in cases 10 and
     * 15, an Object[] in case 26, an effect scope in cases 5 and 6, and the content Function2 in
     * cases 12, 13, 21 and 25.
     */
    public final Object $onBindOwners;
    /**
     * Second generic slot. It is usually a screen's Function1, but it is an Address in case 10, a
     * WorkStep in case 14, a TextFieldSelectionManager in case 25 and the uncast key object in
     * cases 12 and 21.
     */
    public final Object $onDispose;
    /**
     * Picks the switch branch in invoke. Any value outside 0 to 28, negative ones included, falls
     * to the default branch that draws DeleteAccountScreen.
     */
    public final int lambdaId;

    /**
     * Takes the flags and case number first, then the slots in the order onBack, onDispose,
     * onBindOwners. Nothing is checked here, so a value of the wrong type only surfaces when its
     * branch casts it.
     */
    public ScreenContentLambda(int changed, int lambdaId, Object onBack, Object onDispose, Object onBindOwners) {
        this.lambdaId = lambdaId;
        this.$onBack = onBack;
        this.$onDispose = onDispose;
        this.$onBindOwners = onBindOwners;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Copies the fields into locals once so every branch reads the same snapshot.
        int id = this.lambdaId;
        int changedFlags = this.changed;
        Object onBindOwners = this.$onBindOwners;
        Object onDispose = this.$onDispose;
        Object onBack = this.$onBack;
        switch (id) {
            // Each branch first unboxes the second argument and drops the result. A null or
            // non-Integer value therefore throws before any composable runs, and the number itself
            // never reaches the call.
            case 0:
                ((Integer) changedObject).intValue();
                // reading a top-level value makes sure the screen's file class is initialized
                float paymentSuccessPadding = PaymentSuccessScreenKt.contentPadding;
                // Reads the state from the first slot, the Function1 from the second and the
                // Function0 from the third. Most screen branches below use this same order.
                PaymentSuccessScreenKt.PaymentSuccessScreen((PaymentSuccessState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                // Function2 must return an object, and every branch returns Unit.INSTANCE, so
                // callers get nothing from the result.
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObject).intValue();
                LoginScreenKt.LoginScreen((LoginState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedObject).intValue();
                float typeOptPadding = TypeOptScreenKt.contentPadding;
                TypeOptScreenKt.TypeOptScreen((TypeOptState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedObject).intValue();
                PhoneNumberValidationScreenKt.PhoneNumberValidationScreen((PhoneNumberValidationState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedObject).intValue();
                SelectOfferScreenKt.SelectOfferScreen((SelectOfferState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedObject).intValue();
                // Takes the scope from the third slot and the Function1 from the second, so the
                // caller must store them crossed relative to the call's parameter order.
                LifecycleEffectKt.LifecycleResumePauseEffectImpl((LifecycleOwner) onBack, (LifecycleResumePauseEffectScope) onBindOwners, (Function1) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedObject).intValue();
                // Same slot layout as case 5, with a start/stop scope in the third slot instead.
                LifecycleEffectKt.LifecycleStartStopEffectImpl((LifecycleOwner) onBack, (LifecycleStartStopEffectScope) onBindOwners, (Function1) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedObject).intValue();
                float selectUnlockMeanPadding = SelectUnlockMeanScreenKt.contentPadding;
                SelectUnlockMeanScreenKt.SelectUnlockMeanScreen((SelectUnlockMeanState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedObject).intValue();
                // Built by the three-Function0 constructor. The third slot is passed first, then
                // the first and the second.
                PickPhotoDialogKt.PickPhotoDialog((Function0) onBindOwners, (Function0) onBack, (Function0) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedObject).intValue();
                float photoHeight = RenraRoStep2ScreenKt.photoHeight;
                RenraRoStep2ScreenKt.RenraRoStep2Screen((RenraRoStep2State) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changedObject).intValue();
                // Here the slots carry a NavController, an Address and a String rather than a
                // state and callbacks.
                HomeRouteKt.HomeRoute((NavController) onBack, (Address) onDispose, (String) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changedObject).intValue();
                ((ComposableLambdaImpl) onBack).invoke(onDispose, onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1);
                return Unit.INSTANCE;
            case 12:
                ((Integer) changedObject).intValue();
                ((KeyedStateHolder) onBack).SaveableStateProvider(onDispose, (Function2) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changedObject).intValue();
                // The back-stack entry, saveable state holder and content come from the three
                // slots in stored order.
                NavBackStackEntryProviderKt.LocalOwnersProvider((NavBackStackEntry) onBack, (SaveableStateHolder) onDispose, (Function2) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changedObject).intValue();
                float workStepPadding = StationBottomSheetContentKt.contentPadding;
                // The first slot holds a LocalDateTime and the second a WorkStep, not a state and
                // a callback.
                StationBottomSheetContentKt.WorkStepInfo((LocalDateTime) onBack, (WorkStep) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changedObject).intValue();
                // Canvas gets the modifier, then the String from the third slot, then the drawing
                // Function1 from the second.
                CanvasKt.Canvas((Modifier) onBack, (String) onBindOwners, (Function1) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changedObject).intValue();
                // The SellaRel step screens take their Function0 before their Function1, the
                // reverse of the other screen branches, so the third slot is read before the
                // second.
                SellaRelStep1ScreenKt.SellaRelStep1Screen((SellaRelStep1State) onBack, (Function0) onBindOwners, (Function1) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changedObject).intValue();
                InvoiceScreenKt.InvoiceScreen((InvoiceState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) changedObject).intValue();
                // Same third-before-second slot order as case 16.
                SellaRelStep2ScreenKt.SellaRelStep2Screen((SellaRelStep2State) onBack, (Function0) onBindOwners, (Function1) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) changedObject).intValue();
                // Same third-before-second slot order as cases 16 and 18.
                SellaRelStep3ScreenKt.SellaRelStep3Screen((SellaRelStep3State) onBack, (Function0) onBindOwners, (Function1) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) changedObject).intValue();
                float regularizePadding = RegularizeInvoiceScreenKt.contentPadding;
                RegularizeInvoiceScreenKt.RegularizeInvoiceScreen((RegularizeInvoiceState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) changedObject).intValue();
                ((SaveableStateProvider) onBack).SaveableStateProvider(onDispose, (Function2) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) changedObject).intValue();
                // The first slot is a String here, and the two Function0 values are read third
                // slot first, then second.
                ResetPasswordDoneScreenKt.ResetPasswordDoneScreen((String) onBack, (Function0) onBindOwners, (Function0) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) changedObject).intValue();
                ResetPasswordScreenKt.ResetPasswordScreen((ResetPasswordState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) changedObject).intValue();
                SearchScreenKt.SearchScreen((SearchState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) changedObject).intValue();
                // Passes the modifier, the selection manager and the content Function2 in stored
                // slot order.
                CoreTextFieldKt.CoreTextFieldRootBox((Modifier) onBack, (TextFieldSelectionManager) onDispose, (Function2) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                ((Integer) changedObject).intValue();
                ((TextLinkScope) onBack).StyleAnnotation((Object[]) onBindOwners, (Function1) onDispose, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) changedObject).intValue();
                ModifyUserScreenKt.ModifyUserScreen((ModifyUserState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                ((Integer) changedObject).intValue();
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                // Passes the session, the data provider and a Function0 from the three slots in
                // stored order.
                DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) onBack, (TextContextMenuDataProvider) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            // Catches every lambdaId not matched above. A wrong id therefore shows up as this
            // screen, or as a ClassCastException when its slots hold other types.
            default:
                ((Integer) changedObject).intValue();
                DeleteAccountScreenKt.DeleteAccountScreen((DeleteAccountState) onBack, (Function1) onDispose, (Function0) onBindOwners, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes its arguments in the order onBack, onBindOwners, onDispose, then flags and id. Because
     * onDispose is typed Function, this form can only put a Kotlin function in the second slot.
     */
    public ScreenContentLambda(Object onBack, Object onBindOwners, Function onDispose, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.$onBack = onBack;
        this.$onBindOwners = onBindOwners;
        this.$onDispose = onDispose;
        this.changed = changed;
    }

    /**
     * Fixes lambdaId at 8, the PickPhotoDialog branch, so all three slots hold Function0 values.
     * The first argument lands in onBindOwners, which that branch passes first.
     */
    public ScreenContentLambda(Function0 onBindOwners, Function0 onBack, Function0 onDispose, int changed) {
        this.lambdaId = 8;
        this.$onBindOwners = onBindOwners;
        this.$onBack = onBack;
        this.$onDispose = onDispose;
        this.changed = changed;
    }
}
