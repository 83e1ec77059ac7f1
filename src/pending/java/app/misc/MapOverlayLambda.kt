/*
 * Re-runs one of seven captured composable calls with the composer passed to invoke: a modal
 * bottom sheet dialog, a disposable or plain map effect, an attribution dialog, or one of three
 * light states. caseId chooses the call and fixes how the four untyped fields are cast, so they
 * must be filled in the order that branch reads them. Each call gets the stored changed flags with
 * the lowest bit set.
 */
package app.misc

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.compose.DisposableMapEffectKt
import com.mapbox.maps.extension.compose.MapEffectKt
import com.mapbox.maps.extension.compose.ornaments.attribution.MapAttributionScope
import com.mapbox.maps.extension.compose.style.lights.generated.AmbientLightState
import com.mapbox.maps.extension.compose.style.lights.generated.DirectionalLightState
import com.mapbox.maps.extension.compose.style.lights.generated.FlatLightState

public class MapOverlayLambda(
  val changedFlags: Int,
  val caseId: Int,
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?) : Function2<Any?, Any?, Any?> {

  /**
   * Fixes caseId to 3 and stores onDismiss first and the scope second, which is the order the case
   * 3 branch casts them back in.
   */
  public constructor(scope: MapAttributionScope, items: List<*>, onDismiss: Function0<*>,
      onItemSelected: Function1<*, *>, changedFlags: Int) : this(changedFlags, 3, onDismiss, scope, items,
      onItemSelected)

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    when (caseId) {
      0 -> {
        val onDismissRequest = first as Function0<Unit>
        val modalBottomSheetProperties = second as ModalBottomSheetProperties
        val animatable = third as Animatable<Float, AnimationVector1D>
        val content = fourth as Function2<Composer, Int, Unit>
        // Only this branch passes the flags through updateChangedFlags; the map and light branches
        // pass the ORed value unchanged.
        ModalBottomSheet_androidKt.ModalBottomSheetDialog(onDismissRequest, modalBottomSheetProperties,
            animatable, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1))
      }
      1 -> DisposableMapEffectKt.DisposableMapEffect(first, second, third,
          fourth as Function2<Any?, Any?, Any?>, composer, changedFlags or 1)
      2 -> MapEffectKt.MapEffect(first, second, third, fourth as Function3<Any?, Any?, Any?, Any?>,
          composer, changedFlags or 1)
      3 -> (second as
          MapAttributionScope).AttributionDialog(third as List<Any?>, first as Function0<Unit>,
          fourth as Function1<Any?, Unit>, composer, changedFlags or 1)
      // Case 4, case 5 and every other caseId share one shape: first is the light state, second
      // the style manager, third a Boolean state and fourth a String.
      4 -> (first as AmbientLightState).a(second as MapboxStyleManager, third as MutableState<Boolean>,
          fourth as String, composer, changedFlags or 1)
      5 -> (first as DirectionalLightState).a(second as MapboxStyleManager, third as MutableState<Boolean>,
          fourth as String, composer, changedFlags or 1)
      else -> (first as FlatLightState).a(second as MapboxStyleManager, third as
          MutableState<Boolean>, fourth as String, composer, changedFlags or 1)
    }
    return Unit
  }
}
