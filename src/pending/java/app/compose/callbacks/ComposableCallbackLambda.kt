/*
 * Runs one of many composable bodies chosen by caseIndex, passing it the two captured values first
 * and second cast to the types that body needs. Composer is used explicitly only in cases 9 and
 * 10, which forward to a stored composable lambda. The secondary constructors fix the case. The
 * Country constructor stores its arguments swapped and selects 25. The array constructor selects
 * 10 and keeps the parameter count in flags. A caseIndex whose stored values do not match its
 * casts throws ClassCastException.
 */
package app.compose.callbacks

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaNImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.Inspectable
import androidx.navigation.NavController
import androidx.navigation.compose.PopulateVisibleList
import androidx.navigation.compose.a
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryItem
import com.welvetor.obbeza.feature.favoritestation.presentation.EmptyScreen
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateScreen
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateState
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.MapOptionsDialog
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.address.AddressBottomSheetHeader
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.ClosedStationView
import com.welvetor.obbeza.feature.home.home.presentation.component.dialog.FavoriteStationsAlertDialog
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordDialog
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.report.introduction.presentation.ScanBikeCodeRoute
import com.welvetor.obbeza.feature.report.introduction.presentation.ScanBikeCodeScreen
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessScreen
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessState
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanState
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.receiveObbezaCardBlock
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRate
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateState
import com.welvetor.obbeza.feature.trip.presentation.detail.TripDetailRoute
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqScreen
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqState
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipRoute
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipScreen
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialScreen
import com.welvetor.obbeza.navigation.model.TripNav
import bottomsheet.StationBottomSheetCallback
import java.time.LocalDateTime

/**
 * The meaning of flags depends on the case. In case 9 it is a changed-flags value, in case 10 a
 * count of real parameters, and the other cases never read it.
 */
class ComposableCallbackLambda(
    private val first: Any?,
    private val second: Any?,
    private val flags: Int,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Country goes into first and the callback into second, which is the order case 25 reads back
     * when it calls CountryItem(second, first).
     */
    constructor(callback: () -> Unit, country: Country, flags: Int) : this(country, callback, flags, 25)

    /**
     * The array becomes first, the lambda second and paramCount is stored in flags. Case 10 uses
     * that count to split the array.
     */
    constructor(args: Array<Any?>, paramCount: Int, lambda: ComposableLambdaNImpl) : this(args, lambda, paramCount, 10)

    /**
     * The incoming changed value is not read. Case 9 derives its flags from the stored value, and
     * case 10 derives them from entries in the array.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {

            0 -> EmptyScreen(first as ColumnScope, second as () -> Unit)
            1 -> (first as ComposeViewAdapter).a(second as @Composable () -> Unit)
            2 -> Inspectable(first as CompositionDataRecord, second as @Composable () -> Unit)
            3 -> ForceUpdateScreen(first as ForceUpdateState, second as Function1<Any?, Unit>)
            // Cases 4 to 6 cover three CompositionLocalProvider forms: a single provided value, a
            // spread array of values, or a whole CompositionLocalContext.
            4 -> CompositionLocalProvider(
                first as ProvidedValue<*>,
                content = second as @Composable () -> Unit,
            )

            5 -> CompositionLocalProvider(
                values = *(first as Array<ProvidedValue<*>>),
                content = second as @Composable () -> Unit,
            )

            6 -> CompositionLocalProvider(
                context = first as CompositionLocalContext,
                content = second as @Composable () -> Unit,
            )

            7 -> receiveObbezaCardBlock(first as SelectUnlockMeanState, second as Function1<Any?, Unit>)
            8 -> BikeRate(first as BikeRateState, second as Function1<Any?, Unit>)
            // The stored flags are passed through updateChangedFlags and then or 1, which forces
            // bit 0 on. For example, a result of 6 is passed on as 7.
            9 -> (first as ComposableLambdaImpl).invoke(second, composer, updateChangedFlags(flags) or 1)
            10 -> {
                // Here flags is the number of real parameters at the start of the argument array.
                val args = first as Array<Any?>
                // The array holds the real parameters in args[0 until flags], and args[flags] is
                // never read. The changed value sits at args[flags + 1], with default-mask values
                // after it. With flags 2 and size 5, realArgs is args[0..1], changed comes from
                // args[3] and the single default entry from args[4].
                val realArgs = args.slice(0 until flags).toTypedArray()
                // An array shorter than flags + 2 fails at this read with an index error.
                val changedFlags = updateChangedFlags(args[flags + 1] as Int)
                // The default array holds every entry after the changed value. At size exactly
                // flags + 2 it is empty and the loop does nothing.
                val defaultFlags = arrayOfNulls<Any?>(args.size - flags - 2)
                for (index in defaultFlags.indices) {
                    defaultFlags[index] = updateChangedFlags(args[flags + 2 + index] as Int)
                }
                (second as ComposableLambdaNImpl).invoke(*realArgs, composer, changedFlags or 1, *defaultFlags)
            }

            11 -> MapOptionsDialog(first as HomeState, second as Function1<Any?, Unit>)
            12 -> PopulateVisibleList(first as List<*>, second as Collection<*>)
            13 -> (first as SaveableStateHolder).a(second as @Composable () -> Unit)
            14 -> AddressBottomSheetHeader(first as Address, second as () -> Unit)
            15 -> TripDetailRoute(first as NavController, second as TripNav)
            // Here second is the target state handed to animateTo, not a callback.
            16 -> (first as Transition<Any?>).animateTo(second)
            17 -> ClosedStationView(
                first as LocalDateTime,
                second as StationBottomSheetCallback,
            )

            18 -> Canvas(first as Modifier, second as Function1<Any?, Unit>)
            19 -> FavoriteStationsAlertDialog(first as List<*>, second as () -> Unit)
            20 -> ScanBikeCodeRoute(first as NavController, second as ReportType)
            21 -> ScanBikeCodeScreen(first as (Any?) -> Unit, second as () -> Unit)
            22 -> FaqScreen(first as FaqState, second as Function1<Any?, Unit>)
            23 -> (first as ContextMenuScope).Content(second as ContextMenuColors)
            24 -> ModifyPasswordDialog(first as ModifyPasswordState, second as Function1<Any?, Unit>)
            // The arguments are read back in the swapped order the Country constructor stored
            // them.
            25 -> CountryItem(second as () -> Unit, first as Country)
            26 -> TipScreen(first as TipType, second as () -> Unit)
            27 -> TipRoute(first as TipType, second as NavController)
            // Index 28 is the last explicit case. Every other value, negatives included, reaches
            // the TutorialScreen branch.
            28 -> SellaRelSuccessScreen(first as SellaRelSuccessState, second as () -> Unit)
            else -> TutorialScreen(first as TutorialType, second as () -> Unit)
        }
    }
}
