/*
 * Bundles five captured values and a kind into an action that takes no arguments. Kind 0 navigates
 * to the step 3 screen of the damaged bike report, and any other kind builds a
 * BackdropScaffoldState from the values. Each value is cast to its expected type only when the
 * action is invoked, so a wrong type fails at that point with a ClassCastException and not at
 * construction.
 */
package report.nav

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2State
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.model.toNav

class DamagedBikeStepAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (kind) {
            // This branch yields the Unit returned by navigate.
            0 -> {
                val navController = first as NavController
                val stepArgument = second as String
                val subCategory = third as ReportSubCategory
                val specificCases = fourth as List<ReportSpecificCase>
                // The state is read on invocation, so the latest selected case and description are
                // sent, not the values at capture time.
                val state = fifth as State<DamagedBikeStep2State>
                // When no case is selected, the first specific case of the subcategory is sent
                // instead; if that list is empty, first() throws NoSuchElementException.
                navController.navigate(
                    Screen.DamagedBikeStep3(
                        stepArgument,
                        subCategory.toNav(),
                        state.value.selectedSpecificCase?.toNav()
                            ?: subCategory.specificCases.first().toNav(),
                        state.value.description,
                        specificCases
                    )
                )
            }
            // Creates the backdrop scaffold state from the captured values
            else -> BackdropScaffoldState(
                first as BackdropValue,
                second as Density,
                third as AnimationSpec<Float>,
                fourth as (BackdropValue) -> Boolean,
                fifth as SnackbarHostState
            )
        }
}
