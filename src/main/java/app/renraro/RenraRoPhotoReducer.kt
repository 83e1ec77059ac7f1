package app.renraro

import android.net.Uri
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2State

// Kind 0 stores the uri as the photo; any other kind emits it as an event and keeps it as the temporary uri.
class RenraRoPhotoReducer(private val photoUri: Uri, private val kind: Int) : Function1<RenraRoStep2State, RenraRoStep2State> {
    override fun invoke(state: RenraRoStep2State): RenraRoStep2State {
        // Any kind other than 0, negatives included, takes the camera branch and leaves photoUri
        // unchanged.
        return when (this.kind) {
            // Only photoUri changes here; openCamera and tempUri keep their previous values.
            0 -> state.copy(photoUri = photoUri)
            else -> state.copy(
                openCamera = SingleDataEvent(photoUri),
                tempUri = photoUri
            )
        }
    }
}
