/*
 * Packs four unrelated handlers into one (Any?) -> Any? type. Each public constructor fixes a
 * branch number and stores its arguments in the generic callback, enabled, state and holder slots.
 * invoke casts them back to the types that branch expects. The HomeState constructor is branch 0,
 * the logout banner drawing is branch 1, the bottom sheet factory is branch 2 and the
 * DashboardState constructor is branch 3. The argument p1 must match the branch: a
 * ContentDrawScope for branch 1, a ModalBottomSheetValue for branch 2, and anything for branches 0
 * and 3, which ignore it. Every branch returns Unit except branch 2, which returns a new sheet
 * state.
 */
package app.home.viewmodel

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Density
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardAction
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState

/**
 * Shared implementation of several one-argument handlers; the constructor picks the branch.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class MultiBranchLambda private constructor(
    private val branch: Int,
    private val callback: Function<*>,
    private val enabled: Boolean,
    private val state: Any?,
    private val holder: Any?,
) : (Any?) -> Any? {
    /**
     * Branch 3, the dashboard variant, takes its flag first, while the home variant takes it
     * third. In both, the flag becomes enabled and the MutableState becomes holder.
     */
    constructor(
        openReportScreen: Boolean,
        positionalTrip: (DashboardAction) -> Unit,
        state: DashboardState,
        isOpenReportDialog: MutableState<Boolean>,
    ) : this(branch = 3, callback = positionalTrip, enabled = openReportScreen, state = state, holder = isOpenReportDialog)

    /**
     * Branch 1 stores the image in state and the optional color filter in holder, and uses
     * enableLogoutButton as the mirror switch.
     */
    constructor(
        logoutAction: () -> Boolean,
        enableLogoutButton: Boolean,
        logoutBannerImage: ImageBitmap,
        bannerColorFilter: ColorFilter?,
    ) : this(branch = 1, callback = logoutAction, enabled = enableLogoutButton, state = logoutBannerImage, holder = bannerColorFilter)

    constructor(
        positionalTrip: (HomeAction) -> Unit,
        state: HomeState,
        openReportScreen: Boolean,
        isOpenReportDialog: MutableState<Boolean>,
    ) : this(branch = 0, callback = positionalTrip, enabled = openReportScreen, state = state, holder = isOpenReportDialog)

    /**
     * Branch 2 stores isSkipHalfExpanded in enabled, the density in state and the animation spec
     * in holder.
     */
    constructor(
        animationSpec: AnimationSpec<Float>,
        confirmValueChange: (ModalBottomSheetValue) -> Boolean,
        isSkipHalfExpanded: Boolean,
        density: Density,
    ) : this(branch = 2, callback = confirmValueChange, enabled = isSkipHalfExpanded, state = density, holder = animationSpec)

    /**
     * The casts are unchecked, so pairing a constructor with the wrong p1 fails with a
     * ClassCastException at the p1 cast, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any {
        when (branch) {
            0 -> {
                val positionalTrip = callback as (HomeAction) -> Unit
                val state = state as HomeState
                val openReportScreen = holder as MutableState<Boolean>

                // The dialog flag is cleared before dispatching, whatever the value of enabled.
                openReportScreen.value = false
                // The last trip's ride and bike ids are sent, along with the enabled flag, as the
                // third argument of OnCloseRateModal.
                positionalTrip(HomeAction.OnCloseRateModal(state.lastTrip.rideId, state.lastTrip.bikeId, enabled))
            }

            1 -> {
                val logoutAction = callback as () -> Boolean
                val logoutBannerImage = state as ImageBitmap
                val bannerColorFilter = holder as ColorFilter?
                val contentDrawScope = p1 as ContentDrawScope

                with(contentDrawScope) {
                    // The wrapped content is drawn first, so the banner image ends up on top of
                    // it.
                    drawContent()
                    // logoutAction is evaluated on every draw pass. When it returns false, only
                    // the content is drawn.
                    if (!logoutAction()) {
                        return Unit
                    }
                    // The image is mirrored left to right around the center. In a 100 px wide area
                    // the pivot is at 50, so x = 0 maps to 100 and x = 30 maps to 70.
                    if (enabled) {
                        val mirrorPivot = center
                        withTransform(
                            transformBlock = {
                                scale(
                                    scaleX = -1f,
                                    scaleY = 1f,
                                    pivot = mirrorPivot,
                                )
                            },
                            drawBlock = {
                                drawImage(
                                    image = logoutBannerImage,
                                    colorFilter = bannerColorFilter,
                                )
                            },
                        )
                    } else {
                        // The image is drawn unmirrored at the default top-left offset.
                        drawImage(
                            image = logoutBannerImage,
                            colorFilter = bannerColorFilter,
                        )
                    }
                    return Unit
                }
            }

            2 -> {
                val density = state as Density
                val confirmValueChange = callback as (ModalBottomSheetValue) -> Boolean
                val animationSpec = holder as AnimationSpec<Float>
                val sheetValue = p1 as ModalBottomSheetValue

                // A new sheet state is built on each call, with p1 as its initial value and the
                // stored flag as isSkipHalfExpanded.
                val sheetState = ModalBottomSheetState(
                    initialValue = sheetValue,
                    density = density,
                    confirmValueChange = confirmValueChange,
                    animationSpec = animationSpec,
                    isSkipHalfExpanded = enabled,
                )
                return sheetState
            }

            else -> {
                val positionalTrip = callback as (DashboardAction) -> Unit
                val state = state as DashboardState
                val openReportScreen = holder as MutableState<Boolean>

                // The dialog always closes, and navigation to the report for the last trip's bike
                // happens only when enabled is true.
                openReportScreen.value = false
                if (enabled) {
                    positionalTrip(DashboardAction.OnGoToReport(state.lastTrip.bikeId))
                }
            }
        }

        return Unit
    }
}
