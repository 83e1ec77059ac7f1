package gesturesettings

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.ScrollMode
import com.mapbox.maps.plugin.gestures.generated.`GesturesSettingsData$Creator`

/**
* Parcelable holder of the map gesture settings.
*/
data class GesturesSettingsData internal constructor(
  /**
   * Controls whether rotate gestures are enabled.
   */
  var rotateEnabled: Boolean,

  /**
   * Controls whether pinch-to-zoom gestures are enabled.
   */
  var pinchToZoomEnabled: Boolean,

  /**
   * Controls whether scroll (also known as pan) gestures are enabled.
   */
  var scrollEnabled: Boolean,

  /**
   * Controls whether simultaneousRotateAndPinchToZoom gesture is enabled.
   */
  var simultaneousRotateAndPinchToZoomEnabled: Boolean,

  /**
   * Controls whether pitch gestures are enabled.
   */
  var pitchEnabled: Boolean,

  /**
   * Sets a scroll mode.
   */
  var scrollMode: ScrollMode,

  /**
   * Controls whether double tap to zoom in is enabled.
   */
  var doubleTapToZoomInEnabled: Boolean,

  /**
   * Controls whether double-finger to zoom out is enabled.
   */
  var doubleTouchToZoomOutEnabled: Boolean,

  /**
   * Controls whether double-tap and a half detection is enabled.
   */
  var quickZoomEnabled: Boolean,

  /**
   * Controls the focal point of all gestures.
   */
  var focalPoint: ScreenCoordinate?,

  /**
   * Allows to disable pinch to zoom deceleration.
   */
  var pinchToZoomDecelerationEnabled: Boolean,

  /**
   * Allows to disable rotate deceleration.
   */
  var rotateDecelerationEnabled: Boolean,

  /**
   * Allows to disable scroll deceleration.
   */
  var scrollDecelerationEnabled: Boolean,

  /**
   * Increases threshold required to start the rotation.
   */
  var increaseRotateThresholdWhenPinchingToZoom: Boolean,

  /**
   * Increases threshold required to start the pinch to zoom.
   */
  var increasePinchToZoomThresholdWhenRotating: Boolean,

  /**
   * Controls the intensity of the zoom animation when the map is zoomed in or out.
   */
  var zoomAnimationAmount: Float,

  /**
   * Controls whether pinch scroll is enabled.
   */
  var pinchScrollEnabled: Boolean
) : Parcelable {

  /**
   * No file descriptors are written, so the content flags are 0.
   */
  override fun describeContents(): Int = 0

  /**
   * Fields are written in a fixed order that the creator must read back in the same order. Moving,
   * adding or removing a write shifts every later field. Booleans are stored as 1 or 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (rotateEnabled) 1 else 0)
    out.writeInt(if (pinchToZoomEnabled) 1 else 0)
    out.writeInt(if (scrollEnabled) 1 else 0)
    out.writeInt(if (simultaneousRotateAndPinchToZoomEnabled) 1 else 0)
    out.writeInt(if (pitchEnabled) 1 else 0)
    // Stored by constant name rather than ordinal, so renaming a ScrollMode constant changes what
    // gets written.
    out.writeString(scrollMode.name)
    out.writeInt(if (doubleTapToZoomInEnabled) 1 else 0)
    out.writeInt(if (doubleTouchToZoomOutEnabled) 1 else 0)
    out.writeInt(if (quickZoomEnabled) 1 else 0)
    // focalPoint may be null, and writeSerializable accepts null.
    out.writeSerializable(focalPoint)
    out.writeInt(if (pinchToZoomDecelerationEnabled) 1 else 0)
    out.writeInt(if (rotateDecelerationEnabled) 1 else 0)
    out.writeInt(if (scrollDecelerationEnabled) 1 else 0)
    out.writeInt(if (increaseRotateThresholdWhenPinchingToZoom) 1 else 0)
    out.writeInt(if (increasePinchToZoomThresholdWhenRotating) 1 else 0)
    out.writeFloat(zoomAnimationAmount)
    out.writeInt(if (pinchScrollEnabled) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GesturesSettingsData> = `GesturesSettingsData$Creator`()
  }

}
