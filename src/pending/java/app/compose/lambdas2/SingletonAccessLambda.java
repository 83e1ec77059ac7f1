/*
 * Wraps an integer id in a no-argument Kotlin function whose invoke, for most ids, reads one
 * static INSTANCE of a ComposableSingletons class, or one static float, into a local and then
 * returns. The JVM initializes a class the first time one of its static fields is read, so a
 * call's visible effects are that initialization and the returned object. The instance keeps
 * nothing but its id, so repeated calls run the same body and return the same kind of result.
 */
package app.compose.lambdas2;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.welvetor.obbeza.core.ui.component.modal.ComposableSingletons$ModalKt;
import com.welvetor.obbeza.core.ui.component.password.ComposableSingletons$NewPasswordKt;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.ComposableSingletons$CountryBottomSheetKt;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.ComposableSingletons$CountryItemKt;
import com.welvetor.obbeza.feature.invoice.presentation.list.ComposableSingletons$InvoiceScreenKt;
import com.welvetor.obbeza.feature.report.introduction.presentation.ComposableSingletons$BikeNumberScreenKt;
import com.welvetor.obbeza.feature.report.introduction.presentation.ComposableSingletons$ReportScreenKt;
import com.welvetor.obbeza.feature.report.introduction.presentation.ComposableSingletons$ScanBikeCodeScreenKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.ComposableSingletons$SellaRelStep1ScreenKt;
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.ComposableSingletons$SellaRelStep2ScreenKt;
import com.welvetor.obbeza.feature.tutorial.home.presentation.ComposableSingletons$TutorialHomeScreenKt;
import com.welvetor.obbeza.feature.tutorial.home.presentation.component.ComposableSingletons$TutorialSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda that only reads ComposableSingletons and the like and returns Unit (true for 17 only)
public final class SingletonAccessLambda implements Function0 {
    /**
     * Fixed at construction and picks the body invoke runs. Renumbering the cases changes what
     * existing callers get.
     */
    public final int classId;

    /**
     * The id is not validated, because the switch in invoke maps every int to some body, so
     * construction cannot fail on its argument.
     */
    public SingletonAccessLambda(int classId) {
        this.classId = classId;
    }

    /**
     * Only case 17 returns Boolean.TRUE. A caller that casts the result to Boolean must use 17,
     * since every other id returns Unit.INSTANCE.
     */
    public final Object invoke() {
        // Every branch returns from inside its own block, so nothing falls through despite the
        // absence of break. The braces only scope the local named singletons or value in each
        // case.
        switch (this.classId) {
            case 0:
                {
                    // Reading INSTANCE initializes the singletons class on first access, per the
                    // Java rules for static fields.
                    ComposableSingletons$BikeNumberScreenKt singletons = ComposableSingletons$BikeNumberScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Cases 1 to 4 share this body but remain separate ids, so each must keep
                    // mapping here.
                    ComposableSingletons$ReportScreenKt singletons = ComposableSingletons$ReportScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposableSingletons$ReportScreenKt singletons = ComposableSingletons$ReportScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposableSingletons$ReportScreenKt singletons = ComposableSingletons$ReportScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ComposableSingletons$ReportScreenKt singletons = ComposableSingletons$ReportScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // ScanBikeCodeScreenKt is reached only by id 5 in this switch. Ids 0 and 1 to
                    // 4 read the other two report introduction screens.
                    ComposableSingletons$ScanBikeCodeScreenKt singletons = ComposableSingletons$ScanBikeCodeScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            // Cases 6 and 8 touch no class and only return Unit.
            case 6:
                return Unit.INSTANCE;
            case 7:
                {
                    // Id 7 is the only entry for ModalKt. It sits between the two ids that touch
                    // no class.
                    ComposableSingletons$ModalKt singletons = ComposableSingletons$ModalKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 8:
                return Unit.INSTANCE;
            case 9:
                {
                    // Cases 9 to 18 all read this same field and differ only in what 17 returns.
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    float value = DragGestureDetectorKt.a;
                    // The field read still comes before the return, so id 17 has the same
                    // initialization effect as 9 to 16 and 18. Only the returned object differs,
                    // which matters to a caller that compares or casts it.
                    return Boolean.TRUE;
                }
            case 18:
                {
                    float value = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Step 1 is reached only by id 19, while step 2 lives in the default branch. A
                    // caller that wants step 2 therefore passes an id outside 0 to 28.
                    ComposableSingletons$SellaRelStep1ScreenKt singletons = ComposableSingletons$SellaRelStep1ScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Id 20 is the only entry for TutorialHomeScreenKt, while the related
                    // TutorialSelectorKt is read by ids 24 and 25.
                    ComposableSingletons$TutorialHomeScreenKt singletons = ComposableSingletons$TutorialHomeScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Cases 21 to 23 share this body, as do 24 and 25.
                    ComposableSingletons$NewPasswordKt singletons = ComposableSingletons$NewPasswordKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ComposableSingletons$NewPasswordKt singletons = ComposableSingletons$NewPasswordKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ComposableSingletons$NewPasswordKt singletons = ComposableSingletons$NewPasswordKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ComposableSingletons$TutorialSelectorKt singletons = ComposableSingletons$TutorialSelectorKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ComposableSingletons$TutorialSelectorKt singletons = ComposableSingletons$TutorialSelectorKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Ids 26 and 27 read two different singletons from the same bottom-sheet
                    // package. Swapping them changes which class a caller initializes.
                    ComposableSingletons$CountryBottomSheetKt singletons = ComposableSingletons$CountryBottomSheetKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ComposableSingletons$CountryItemKt singletons = ComposableSingletons$CountryItemKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // Id 28 is the highest listed case, so 29 already lands in default.
                    ComposableSingletons$InvoiceScreenKt singletons = ComposableSingletons$InvoiceScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            // Any id outside 0 to 28, negative ones included, runs this body.
            default:
                {
                    // Because this body doubles as the fallback, adding cases above 28 leaves
                    // existing ids alone. Any id that is newly given its own case stops
                    // initializing ComposableSingletons$SellaRelStep2ScreenKt through this path.
                    ComposableSingletons$SellaRelStep2ScreenKt singletons = ComposableSingletons$SellaRelStep2ScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
        }
    }
}
