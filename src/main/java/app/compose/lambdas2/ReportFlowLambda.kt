/*
 * Turns a bike id string into navigation to the first step of a damaged-bike or RenraRo report.
 * [kind] decides whether the string is used as given or first passed through getBikeId. If the
 * derived id is empty, the callback sets a QR error flag and pops the back stack instead of
 * navigating. Report types other than these two cause no navigation.
 */
package app.compose.lambdas2

import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.feature.report.getBikeId
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.safePopBackStack
import com.welvetor.obbeza.navigation.setBoolean

/**
 * Opens the report flow for a bike: [kind] 0 takes the bike id as typed,
 * any other kind reads it from a QR code result.
 */
class ReportFlowLambda(
    val navController: NavController,
    val reportType: ReportType,
    val kind: Int,
) : (String) -> Unit {

    override operator fun invoke(bikeId: String) {
        when (kind) {
            0 -> when (reportType) {
                ReportType.DamagedBike -> navController.navigate(Screen.DamagedBikeStep1(bikeId))
                ReportType.RenraRo -> navController.navigate(Screen.RenraRoStep1(bikeId))
                else -> {}
            }

            else -> {
                // getBikeId's result is used as the id. An empty result is the only case that
                // leaves the screen instead of opening a report.
                val manualId = bikeId.getBikeId()
                if (manualId.isEmpty()) {
                    // The flag is written before popping, under the key
                    // "should_show_qr_code_error".
                    navController.setBoolean("should_show_qr_code_error", true)
                    navController.safePopBackStack()
                } else {
                    when (reportType) {
                        ReportType.DamagedBike -> navController.navigate(Screen.DamagedBikeStep1(manualId))
                        ReportType.RenraRo -> navController.navigate(Screen.RenraRoStep1(manualId))
                        else -> {}
                    }
                }
            }
        }
    }
}
