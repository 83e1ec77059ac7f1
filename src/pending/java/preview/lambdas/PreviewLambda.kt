/*
 * Dispatches one integer index to one of many small behaviours behind a single two-argument
 * function type: rendering preview composables, computing layout values, and saving scroll or page
 * positions as plain lists. invoke branches on the immutable lambdaIndex. Preview branches read p1
 * as a Composer and p2 as the Int change flags, and pass both to renderPreview. The other branches
 * cast p1 or p2 to the type their index expects. Callers must pair each index with matching
 * argument types, since a mismatch fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package preview.lambdas

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.welvetor.obbeza.common.model.invoice.PaidInvoice
import com.welvetor.obbeza.common.model.invoice.UnpaidInvoice
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheet
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryItem
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield.PhoneField
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceScreen
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceState
import com.welvetor.obbeza.feature.invoice.presentation.list.component.PaidInvoiceItem
import com.welvetor.obbeza.feature.invoice.presentation.list.component.UnpaidInvoiceItem
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceScreen
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceState
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2Screen
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3Screen
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3State
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessScreen
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessState
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipScreen
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipsList
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialScreen
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialsList
import com.welvetor.obbeza.feature.tutorial.video.presentation.TutoVideoList
import com.welvetor.obbeza.feature.tutorial.video.presentation.component.TutoVideoItem
import com.welvetor.obbeza.feature.tutorial.video.usecase.toTutorialVideoInformation

import saveable.SaveableStateProvider

import pager.PagerPositionState

import java.time.LocalDate
import java.util.Locale

/** Preview contents and state savers, selected by [lambdaIndex]. */
class PreviewLambda(@JvmField val lambdaIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The return type depends on the branch: Unit for previews, Int for the alignment and inset
     * branches, a GridItemSpan, a List of saved values, or a Map or null from the saveable
     * provider.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only indices 0 to 28 have their own branch, and every other value, negatives included,
        // reaches the else branch, which assumes p2 is a PagerPositionState.
        return when (lambdaIndex) {
            // Every renderPreview branch hands p1 and p2 through unchanged, so the caller must
            // supply a live Composer and an Int change flag, not nulls.
            0 -> renderPreview(p1, p2) {
                CountryBottomSheet({ }) { }
            }
            1 -> renderPreview(p1, p2) {
                CountryItem({ }, Country("fr", "France", 33))
            }
            2 -> renderPreview(p1, p2) {
                // The screen receives one paid and one unpaid invoice, so the preview shows both
                // lists with content, plus no-op handlers for its two callbacks.
                InvoiceScreen(
                    InvoiceState(
                        paidInvoices = listOf(
                            PaidInvoice("334332", 3.25, LocalDate.of(2024, 7, 23))
                        ),
                        unpaidInvoices = listOf(
                            UnpaidInvoice("3939298393", 3.25, LocalDate.of(2024, 9, 4), "Paiement rejeté", LocalDate.of(2024, 7, 23), "8ac0c353-44bf-4ca3-ab93-d1fe1cb9ede0")
                        )
                    ),
                    { },
                    { },
                )
            }
            3 -> renderPreview(p1, p2) {
                SellaRelStep2Screen(
                    SellaRelStep2State(
                        stationNumber = "15252",
                        stationName = "Nationale - Vincent Auriol",
                    ),
                    { },
                    { },
                )
            }
            // Start alignment of a zero-size item uses p1 as the available space and p2 as the
            // layout direction: with space 100 the result is 0 in Ltr and 100 in Rtl, because the
            // start edge flips to the right side.
            4 -> Alignment.Start.align(0, p1 as Int, p2 as LayoutDirection)
            // Returns the top inset in pixels, so the same insets yield different numbers for
            // different densities.
            5 -> (p1 as WindowInsets).getTop(p2 as Density)
            // Same as the top-inset branch, but for the bottom edge.
            6 -> (p1 as WindowInsets).getBottom(p2 as Density)
            7 -> renderPreview(p1, p2) {
                Image(
                    drawableResId = R.drawable.dropdown_arrow,
                )
            }
            // The country comes from the device default locale, so this preview's flag, name and
            // code change with the machine that renders it.
            8 -> renderPreview(p1, p2) {
                PhoneField(
                    country = Country(Locale.getDefault().country, Locale.getDefault().displayCountry, 33),
                    onPhoneNumberChanged = { },
                    onCountryClick = { },
                )
            }
            // The date and amount are passed as preformatted strings, so this item shows them
            // exactly as given without formatting them itself.
            9 -> renderPreview(p1, p2) {
                PaidInvoiceItem(
                    "10/04/2019",
                    "2,00€",
                    false,
                    { }
                )
            }
            // Reuses the same unpaid invoice as the list-screen preview, so both previews show
            // identical data.
            10 -> renderPreview(p1, p2) {
                UnpaidInvoiceItem(
                    UnpaidInvoice("3939298393", 3.25, LocalDate.of(2024, 9, 4), "Paiement rejeté", LocalDate.of(2024, 7, 23), "8ac0c353-44bf-4ca3-ab93-d1fe1cb9ede0"),
                    { },
                    false,
                    { }
                )
            }
            // Both booleans of the subcategory are true, so this preview exercises the case where
            // both of its flags are set.
            11 -> renderPreview(p1, p2) {
                SellaRelStep3Screen(
                    SellaRelStep3State(
                        ReportSubCategory(
                            "TEST WITH BOTH",
                            "ID",
                            true,
                            true,
                        ),
                        stationNumber = "15252",
                        stationName = "Nationale - Vincent Auriol",
                    ),
                    { },
                ) { }
            }
            12 -> renderPreview(p1, p2) {
                TipScreen(
                    TipType.DISCOVER,
                ) { }
            }
            13 -> renderPreview(p1, p2) {
                TipsList { }
            }
            // Saver for a LazyListState: p1 is ignored, and the state is reduced to the first
            // visible index and its pixel offset, for example index 3 scrolled 40 px gives [3,
            // 40]. Branches 14, 15 and 16 produce the same list.
            14 -> (p2 as LazyListState).let { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
            15 -> (p2 as LazyListState).let { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
            16 -> (p2 as LazyListState).let { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
            17 -> renderPreview(p1, p2) {
                SellaRelSuccessScreen(
                    SellaRelSuccessState(
                        "Nationale - Vincent Auriol",
                        "15252",
                        "AZERTYUIOQSDFGHJKLMSDFGHJKCVBN",
                        "123",
                        ReportSubCategory(
                            "Vélo bloqué",
                            "sc_velo_bloque",
                            true,
                            true,
                            listOf(
                                ReportSpecificCase(
                                    "Vélo bloqué",
                                    "sc_velo_bloque",
                                )
                            )
                        )
                    ),
                    { }
                )
            }
            // Takes a fixed tutorial type, the same one that branch 27 converts into video
            // information.
            18 -> renderPreview(p1, p2) {
                TutorialScreen(
                    TutorialType.TAKE_BREAK_DURING_TRIP
                ) { }
            }
            19 -> renderPreview(p1, p2) {
                TutorialsList { }
            }
            // Returns a span of one cell and ignores both arguments, so each item using it fills a
            // single grid slot.
            20 -> GridItemSpan(1)
            // Grid counterpart of the list saver, with the same [index, offset] shape; branches
            // 21, 22 and 23 are identical.
            21 -> (p2 as LazyGridState).let { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
            22 -> (p2 as LazyGridState).let { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
            23 -> (p2 as LazyGridState).let { listOf(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset) }
            24 -> renderPreview(p1, p2) {
                RegularizeInvoiceScreen(
                    RegularizeInvoiceState(
                        "0000-000000000",
                        12.0,
                        "01/01/2024",
                        invoiceAmount = "12€",
                        contractNumber = "N°0000-00000000",
                    ),
                    { },
                ) { }
            }
            // TutoVideoList is called with no arguments, so any data it shows comes from its own
            // defaults.
            25 -> renderPreview(p1, p2) {
                TutoVideoList()
            }
            // Saves whatever the provider currently holds; p1 is not used.
            26 -> {
                val map = (p2 as SaveableStateProvider).performSave()
                // An empty map becomes null, so a provider with nothing registered stores no entry
                // at all rather than an empty one.
                if (map.isEmpty()) null else map
            }
            // The item's data is derived from a tutorial type through toTutorialVideoInformation,
            // not built by hand.
            27 -> renderPreview(p1, p2) {
                TutoVideoItem(TutorialType.TAKE_BREAK_DURING_TRIP.toTutorialVideoInformation())
            }
            // A staggered grid keeps one first-visible index and one offset per lane, so the saved
            // list holds these two per-lane collections instead of two single numbers.
            28 -> (p2 as LazyStaggeredGridState).let { listOf(it.scrollPosition.indices, it.scrollPosition.scrollOffsets) }
            else -> (p2 as PagerPositionState).let {
                // The fraction is clamped to the range -0.5 to 0.5, so a stored 0.7 is saved as
                // 0.5 and -0.9 as -0.5. The page count is appended after the current page and the
                // clamped fraction.
                listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), it.pageCount)
            }
        }
    }

    // A composable lambda compiles to a (Composer, Int) function, so it can be run with the given composer and change flags.
    @Suppress("UNCHECKED_CAST")
    private fun renderPreview(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
