/*
 * Packs nineteen Compose call branches into one two-argument function object, where each instance
 * stands for a single composable call that can be run again with the same captured arguments. The
 * constructor stores two arguments, a flags value and a case index. Invoke then receives the
 * Composer and an Integer, switches on the case index and calls the matching screen, dialog, text
 * or decorator composable with the stored arguments. Every branch forwards the stored flags with
 * the lowest bit set, passed through updateChangedFlags, and returns Unit. The stored arguments
 * are plain Objects, so their runtime types must match what the chosen branch casts them to.
 */
package app.compose.lambda2;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupProperties;
import androidx.navigation.NavController;

import com.welvetor.obbeza.common.model.tutorial.TutorialType;
import com.welvetor.obbeza.contact.presentation.ContactScreenKt;
import com.welvetor.obbeza.contact.presentation.ContactState;
import com.welvetor.obbeza.feature.badge.presentation.component.BadgeInfoDialogKt;
import com.welvetor.obbeza.feature.badge.presentation.model.DisplayedBadge;
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedUnlockData;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.UnlockBlockKt;
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialScreenKt;
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialState;
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordDoneScreenKt;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState;
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.component.DiscountValidityKt;
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialScreenKt;
import com.welvetor.obbeza.nfc.presentation.NfcState;
import com.welvetor.obbeza.nfc.presentation.NfcViewKt;

import text.input.BasicFieldDecorator;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import image.DrawableImage;

import textfield.ContainerDecorator;
import textfield.FieldDecorator;
import textfield.LabelDecorator;
import textfield.OutlineDecorator;

/**
 * Immutable after construction: all four fields are final, so one instance always repeats the same
 * composable call with the same arguments.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 17 map to explicit cases, and any other value,
     * negative ones included, falls through to DiscountValidity.
     */
    public final int caseIndex;
    /**
     * Passed as the first argument of the chosen composable, or used as the receiver in cases 3, 8
     * and 12 to 15; it is cast on every invoke, so a wrong type fails with ClassCastException only
     * when the lambda runs.
     */
    public final Object firstArg;
    /**
     * Changed bits captured with the call; never altered here, and each invoke derives the
     * forwarded value from it afresh.
     */
    public final int flags;
    /**
     * Second argument of the chosen composable: a TutorialType or String, a List, a content
     * Function2, or a Function0 or Function1 callback, depending on the case.
     */
    public final Object secondArg;

    /**
     * Parameter order (firstArg, secondArg, flags, caseIndex) differs from the field declaration
     * order, so callers must pass the case index last.
     */
    public ComposeScreenLambda(Object firstArg, Object secondArg, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Object invoke;
        int caseIndex = this.caseIndex;
        int flags = this.flags;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // Each case recomposes one composable with the captured arguments and updated changed flags.
        switch (caseIndex) {
            case 0:
                ((Integer) changedObject).intValue();
                float horizontalPadding = TutorialScreenKt.horizontalPadding;
                // flags | 1 sets the lowest bit before updateChangedFlags: captured flags of 6
                // (binary 110) are forwarded as 7 (binary 111), while a value that is already odd
                // stays unchanged.
                TutorialScreenKt.TutorialRoute((NavController) firstArg, (TutorialType) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 1:
                ((Integer) changedObject).intValue();
                // secondArg is cast to String here, so any non-null value of another type throws
                // ClassCastException.
                ResetPasswordDoneScreenKt.ResetPasswordDoneRoute((NavController) firstArg, (String) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 2:
                ((Integer) changedObject).intValue();
                Pair emptyInlineContent = AnnotatedStringResolveInlineContentKt.EmptyInlineContent;
                // firstArg must be the AnnotatedString and secondArg the List that InlineChildren
                // receives with it.
                AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) firstArg, (List) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 3:
                ((Integer) changedObject).intValue();
                ((BasicFieldDecorator) firstArg).Decoration((Function2) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 4:
                ((Integer) changedObject).intValue();
                // Cases 4 and 5 call two overloads of ContextMenuArea, and the index chooses the
                // overload: a SelectionManager must be paired with 4 and a
                // TextFieldSelectionManager with 5, or the cast fails.
                ContextMenu_androidKt.ContextMenuArea((SelectionManager) firstArg, (Function2) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 5:
                ((Integer) changedObject).intValue();
                ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionManager) firstArg, (Function2) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 6:
                ((Integer) changedObject).intValue();
                // Cases 6, 10, 11, 17 and the default pair a state object with a one-argument
                // Function1 callback, which is forwarded unchanged.
                NfcViewKt.NfcView((NfcState) firstArg, (Function1) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 7:
                ((Integer) changedObject).intValue();
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                // firstArg must be the TextContextMenuSession and secondArg the
                // TextContextMenuData; both go unchanged to the method a.
                DefaultTextContextMenuDropdownProvider_androidKt.a((TextContextMenuSession) firstArg, (TextContextMenuData) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 8:
                ((Integer) changedObject).intValue();
                ((DrawableImage) firstArg).Content((Drawable) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 9:
                ((Integer) changedObject).intValue();
                // Here secondArg must be a no-argument Function0, unlike the Function1 callbacks
                // in the neighbouring cases.
                BadgeInfoDialogKt.BadgeInfoDialog((DisplayedBadge) firstArg, (Function0) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 10:
                ((Integer) changedObject).intValue();
                UnlockBlockKt.UnlockBlock((DisplayedUnlockData) firstArg, (Function1) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 11:
                ((Integer) changedObject).intValue();
                ContactScreenKt.ContactInfoView((ContactState) firstArg, (Function1) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 12:
                ((Integer) changedObject).intValue();
                ((LabelDecorator) firstArg).Decoration((Function2) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 13:
                ((Integer) changedObject).intValue();
                ((ContainerDecorator) firstArg).Decoration((Function2) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 14:
                ((Integer) changedObject).intValue();
                ((OutlineDecorator) firstArg).Decoration((Function2) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 15:
                ((Integer) changedObject).intValue();
                ((FieldDecorator) firstArg).Decoration((Function2) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 16:
                ((Integer) changedObject).intValue();
                ProvidableCompositionLocal localTextStyle = TextKt.LocalTextStyle;
                // firstArg must be the TextStyle and secondArg the content Function2 passed to
                // ProvideTextStyle.
                TextKt.ProvideTextStyle((TextStyle) firstArg, (Function2) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            case 17:
                ((Integer) changedObject).intValue();
                AccountTutorialScreenKt.AccountTutorialScreen((AccountTutorialState) firstArg, (Function1) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                invoke = Unit.INSTANCE;
                return invoke;
            default:
                ((Integer) changedObject).intValue();
                // Reached for any caseIndex outside 0 to 17, so an out-of-range index runs
                // DiscountValidity instead of failing.
                DiscountValidityKt.DiscountValidity((DormeDexState) firstArg, (Function1) secondArg, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
