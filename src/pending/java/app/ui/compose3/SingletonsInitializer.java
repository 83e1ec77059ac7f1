/*
 * Maps an index chosen at construction to one small action, which runs each time invoke is called.
 * Most indices touch a singleton INSTANCE or a static of a UI component class so that the class
 * gets initialised, then return Unit. A few produce a value, return null or throw. Several indices
 * reach the same class, so once one of them has run, the others only repeat a static read, because
 * the JVM initialises a class once per class loader. The result therefore depends on index: Unit,
 * a new LinkedMapWrapper, null, or a thrown exception.
 */
package app.ui.compose3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import app.ui.state.LinkedMapWrapper;

import com.welvetor.obbeza.core.ui.component.button.ComposableSingletons$ButtonWithProgressKt;
import com.welvetor.obbeza.core.ui.component.button.ComposableSingletons$CtaKt;
import com.welvetor.obbeza.core.ui.component.button.ComposableSingletons$OutlinedCtaKt;
import com.welvetor.obbeza.core.ui.component.dialog.ComposableSingletons$CloseableDialogKt;
import com.welvetor.obbeza.core.ui.component.dialog.ComposableSingletons$CustomDatePickerKt;
import com.welvetor.obbeza.core.ui.component.dialog.ComposableSingletons$CustomDialogKt;
import com.welvetor.obbeza.core.ui.component.dialog.ComposableSingletons$DismissibleDialogKt;
import com.welvetor.obbeza.core.ui.component.dialog.ComposableSingletons$ErrorDialogKt;
import com.welvetor.obbeza.core.ui.component.dialog.ComposableSingletons$TextInputDialogKt;
import com.welvetor.obbeza.feature.home.home.presentation.ComposableSingletons$HomeScreenKt;
import com.welvetor.obbeza.feature.home.home.presentation.HomeScreenKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.ComposableSingletons$HomeDrawerKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.success.ComposableSingletons$RenraRoSuccessScreenKt;
import com.welvetor.obbeza.feature.report.common.component.ComposableSingletons$ReportItemKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.ComposableSingletons$DamagedBikeSuccessScreenKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializationException;

/**
 * Implements Function0 so it can be passed wherever a no-argument Kotlin lambda is expected. The
 * untyped Object result lets different branches return different things.
 */
public final class SingletonsInitializer implements Function0 {
    /**
     * Fixed per instance; any value above 28 or below 0 falls to the default branch.
     */
    public final int index;

    public SingletonsInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Most cases only read a static member so that its owning class gets loaded.
        switch (this.index) {
            case 0:
                ComposableSingletons$ButtonWithProgressKt composableSingletons$ButtonWithProgressKt = ComposableSingletons$ButtonWithProgressKt.INSTANCE;
                return Unit.INSTANCE;
            // Indices 1 to 6 all reach ComposableSingletons$CtaKt; only the first of them to run
            // triggers its initialisation.
            case 1:
                ComposableSingletons$CtaKt composableSingletons$CtaKt = ComposableSingletons$CtaKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$CtaKt composableSingletons$CtaKt2 = ComposableSingletons$CtaKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$CtaKt composableSingletons$CtaKt3 = ComposableSingletons$CtaKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$CtaKt composableSingletons$CtaKt4 = ComposableSingletons$CtaKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$CtaKt composableSingletons$CtaKt5 = ComposableSingletons$CtaKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                ComposableSingletons$CtaKt composableSingletons$CtaKt6 = ComposableSingletons$CtaKt.INSTANCE;
                return Unit.INSTANCE;
            // Indices 7 and 8 share the OutlinedCta singleton class in the same way.
            case 7:
                ComposableSingletons$OutlinedCtaKt composableSingletons$OutlinedCtaKt = ComposableSingletons$OutlinedCtaKt.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                ComposableSingletons$OutlinedCtaKt composableSingletons$OutlinedCtaKt2 = ComposableSingletons$OutlinedCtaKt.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                // Indices 9 to 13 and 18 reach feature-screen classes rather than shared button or
                // dialog components.
                ComposableSingletons$RenraRoSuccessScreenKt composableSingletons$RenraRoSuccessScreenKt = ComposableSingletons$RenraRoSuccessScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 10:
                ComposableSingletons$HomeScreenKt composableSingletons$HomeScreenKt = ComposableSingletons$HomeScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 11:
                // Reads a plain float rather than a singleton INSTANCE, which still initialises
                // HomeScreenKt.
                float horizontalPadding = HomeScreenKt.overviewHorizontalPadding;
                return Unit.INSTANCE;
            case 12:
                ComposableSingletons$HomeDrawerKt composableSingletons$HomeDrawerKt = ComposableSingletons$HomeDrawerKt.INSTANCE;
                return Unit.INSTANCE;
            case 13:
                ComposableSingletons$ReportItemKt composableSingletons$ReportItemKt = ComposableSingletons$ReportItemKt.INSTANCE;
                return Unit.INSTANCE;
            // Indices 14, 15 and 20 do nothing beyond returning Unit.
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // The only branch that builds a value. Each call returns a new LinkedMapWrapper
                // around its own freshly created empty LinkedHashMap, so two invocations yield two
                // distinct maps.
                return new LinkedMapWrapper(new LinkedHashMap());
            case 17:
                // Reads the saveable-state registry composition local, then returns null rather
                // than the Unit that most other branches give.
                ProvidableCompositionLocal registryLocal = SaveableStateRegistryKt.LocalSaveableStateRegistry;
                return null;
            case 18:
                ComposableSingletons$DamagedBikeSuccessScreenKt composableSingletons$DamagedBikeSuccessScreenKt = ComposableSingletons$DamagedBikeSuccessScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                // An index-19 instance always throws a SerializationException here and never
                // returns.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 20:
                return Unit.INSTANCE;
            case 21:
                // Indices 21 to 29 reach dialog component classes. Indices 21, 22, 27, 28 and the
                // default each have a class of their own.
                ComposableSingletons$CloseableDialogKt composableSingletons$CloseableDialogKt = ComposableSingletons$CloseableDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 22:
                ComposableSingletons$CustomDatePickerKt composableSingletons$CustomDatePickerKt = ComposableSingletons$CustomDatePickerKt.INSTANCE;
                return Unit.INSTANCE;
            // Indices 23 to 26 all reach the CustomDialog singleton class.
            case 23:
                ComposableSingletons$CustomDialogKt composableSingletons$CustomDialogKt = ComposableSingletons$CustomDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                ComposableSingletons$CustomDialogKt composableSingletons$CustomDialogKt2 = ComposableSingletons$CustomDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 25:
                ComposableSingletons$CustomDialogKt composableSingletons$CustomDialogKt3 = ComposableSingletons$CustomDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 26:
                ComposableSingletons$CustomDialogKt composableSingletons$CustomDialogKt4 = ComposableSingletons$CustomDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 27:
                ComposableSingletons$DismissibleDialogKt composableSingletons$DismissibleDialogKt = ComposableSingletons$DismissibleDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 28:
                ComposableSingletons$ErrorDialogKt composableSingletons$ErrorDialogKt = ComposableSingletons$ErrorDialogKt.INSTANCE;
                return Unit.INSTANCE;
            // Index 29, and any value not matched above, including negatives, initialises the
            // TextInputDialog singleton class.
            default:
                ComposableSingletons$TextInputDialogKt composableSingletons$TextInputDialogKt = ComposableSingletons$TextInputDialogKt.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
