/*
 * Starts a coroutine that renders a map snapshot centred on the station and stores the bitmap in
 * shared Compose state. The context code picks the branch, and both branches pass the same
 * arguments to the snapshot creator.
 */
package trip.map

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.feature.map.MapSnapshotCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Context code for the trip card; any other value takes the else branch.
 */
private const val TRIP_CARD_VIEW_CONTEXT = 0

internal fun CoroutineScope.launchTripSnapshot(
    currentContext: Int,
    density: Density,
    station: LocatedStation,
    mapSnapshotCreator: MapSnapshotCreator,
    context: Context,
    tripCardViewSize: MutableState<IntSize>,
    tripCardViewBitmap: MutableState<Bitmap?>
) {
    when (currentContext) {
        TRIP_CARD_VIEW_CONTEXT -> {
            this.launch {
                // The size is read when the coroutine runs, not when it is launched, so a layout
                // change made in between is used. Writing the state lets Compose readers of the
                // bitmap recompose.
                tripCardViewBitmap.value =
                    mapSnapshotCreator.create(
                        context,
                        station.location.latitude,
                        station.location.longitude,
                        tripCardViewSize.value.height.toFloat(),
                        tripCardViewSize.value.width.toFloat(),
                        density.density,
                    )
            }
        }

        // Trip detail screen
        else -> {
            this.launch {
                tripCardViewBitmap.value = mapSnapshotCreator.create(
                    context,
                    station.location.latitude,
                    station.location.longitude,
                    tripCardViewSize.value.height.toFloat(),
                    tripCardViewSize.value.width.toFloat(),
                    density.density,
                )
            }
        }
    }
}
