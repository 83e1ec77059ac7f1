/*
 * A zero-argument function whose result depends on the id fixed at construction. Invoke switches
 * on that id to build kotlinx.serialization enum serializers, return constant strings, touch
 * Compose singleton objects so their classes load, or return library values. Each instance always
 * serves one case, so callers create one instance per id they need. Ids 0 to 28 have their own
 * cases, and any other id, negatives included, falls to the default branch, which returns the IO
 * dispatcher.
 */
package app.serializers;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.SpanStyleKt;

import com.welvetor.obbeza.common.model.subscription.DiscountType;
import com.welvetor.obbeza.common.model.subscription.UnlockMean;
import com.welvetor.obbeza.common.model.tutorial.TipType;
import com.welvetor.obbeza.common.model.tutorial.TutorialType;
import com.welvetor.obbeza.contact.presentation.ComposableSingletons$ContactScreenKt;
import com.welvetor.obbeza.feature.cgau.presentation.ComposableSingletons$CgauScreenKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.ComposableSingletons$MyAccountScreenKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.ComposableSingletons$ChangeUnlockMeansKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.ComposableSingletons$MyInvoicesKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.ComposableSingletons$MyLoginAndPasswordKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.ComposableSingletons$MyOfferKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.ComposableSingletons$PaymentMeanKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.ComposableSingletons$PersonalInformationKt;
import com.welvetor.obbeza.feature.subscription.discover.presentation.ComposableSingletons$DiscoverScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.internal.EnumsKt;

public final class ComposeInitializer implements Function0 {
    /**
     * Selects the branch that invoke runs; it is final, so an instance never switches cases.
     */
    public final int id;

    public ComposeInitializer(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Cases that only read INSTANCE make sure the singleton class is loaded.
        switch (id) {
            // The string becomes the serial name of the serializer's descriptor and the constants
            // from values() become its elements in declaration order; a new serializer is built on
            // every call, not cached here.
            case 0:
                return EnumsKt.createSimpleEnumSerializer("com.welvetor.obbeza.common.model.subscription.DiscountType", DiscountType.values());
            case 1:
                return EnumsKt.createSimpleEnumSerializer("com.welvetor.obbeza.common.model.subscription.UnlockMean", UnlockMean.values());
            // Returns Unit rather than the singleton, so the caller gets no value, only the side
            // effect of the class being initialised.
            case 2: {
                ComposableSingletons$MyAccountScreenKt singletons = ComposableSingletons$MyAccountScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Ids 3 to 8 each return a constant string and read no state.
            case 3:
                return "onTapTextField";
            case 4:
                return "Mouse.onExtendDrag";
            case 5:
                return "Mouse.onExtend";
            case 6:
                return "Mouse.onDragDone";
            case 7:
                return "Mouse.onStart";
            case 8:
                return "Touch.onDragStop";
            case 9:
                // Same pattern as ids 0 and 1, applied to the tutorial enums TipType and
                // TutorialType.
                return EnumsKt.createSimpleEnumSerializer("com.welvetor.obbeza.common.model.tutorial.TipType", TipType.values());
            case 10:
                return EnumsKt.createSimpleEnumSerializer("com.welvetor.obbeza.common.model.tutorial.TutorialType", TutorialType.values());
            // Ids 11 to 14 all touch the same singleton; after its first load, later calls only
            // read the already initialised field.
            case 11: {
                ComposableSingletons$ChangeUnlockMeansKt singletons = ComposableSingletons$ChangeUnlockMeansKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$ChangeUnlockMeansKt singletons = ComposableSingletons$ChangeUnlockMeansKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$ChangeUnlockMeansKt singletons = ComposableSingletons$ChangeUnlockMeansKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$ChangeUnlockMeansKt singletons = ComposableSingletons$ChangeUnlockMeansKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposableSingletons$MyInvoicesKt singletons = ComposableSingletons$MyInvoicesKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Touches a different component singleton than the cases around it, with the same Unit
            // result.
            case 16: {
                ComposableSingletons$MyLoginAndPasswordKt singletons = ComposableSingletons$MyLoginAndPasswordKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Ids 17 to 19 share one singleton, as ids 20 and 21 share another.
            case 17: {
                ComposableSingletons$MyOfferKt singletons = ComposableSingletons$MyOfferKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableSingletons$MyOfferKt singletons = ComposableSingletons$MyOfferKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$MyOfferKt singletons = ComposableSingletons$MyOfferKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$PaymentMeanKt singletons = ComposableSingletons$PaymentMeanKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableSingletons$PaymentMeanKt singletons = ComposableSingletons$PaymentMeanKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$PersonalInformationKt singletons = ComposableSingletons$PersonalInformationKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$DiscoverScreenKt singletons = ComposableSingletons$DiscoverScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Returns the static field as it stands at call time; reading it also initialises
            // SpanStyleKt if that class has not loaded yet.
            case 24:
                return SpanStyleKt.d;
            case 25: {
                ComposableSingletons$ContactScreenKt singletons = ComposableSingletons$ContactScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Ids 25 and 26 share one singleton, and id 27 touches another; all three return Unit.
            case 26: {
                ComposableSingletons$ContactScreenKt singletons = ComposableSingletons$ContactScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$CgauScreenKt singletons = ComposableSingletons$CgauScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Calls CharDirectionality.a() on every invocation, so its result is not cached by
            // this function.
            case 28:
                return CharDirectionality.a();
            // Reads PlatformSelectionBehaviors_androidKt.a into a local, which loads that class
            // first, then returns the IO dispatcher from Dispatchers.getIO().
            default:
                ProvidableCompositionLocal providableCompositionLocal = PlatformSelectionBehaviors_androidKt.a;
                return Dispatchers.getIO();
        }
    }
}
