/*
 * Composes the ripple indicator of a navigation rail item: a Box tagged with the layout id
 * "indicatorRipple", clipped to the captured shape and given a ripple indication driven by the
 * captured interaction source.
 */
package app.misc

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material3.RippleKt
import androidx.compose.material3.internal.MappedInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutIdKt

public class NavigationRailIndicatorLambda(
  val shape: Shape,
  val interactionSource: MappedInteractionSource) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val composer = p1 as Composer
    // The second argument is the changed bitmask that Compose passes to restartable lambdas.
    val changed = (p2 as Number).toInt()
    // Nothing changed since the last composition: skip the group.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(211026382, changed, -1,
            "androidx.compose.material3.NavigationRailItem.<anonymous>.<anonymous> (NavigationRail.kt:261)")
      }
      // The clip comes before the indication in the chain, so the ripple drawn by the indication
      // below is cut to the shape.
      val modifier = ClipKt.clip(LayoutIdKt.layoutId(Modifier.Companion, "indicatorRipple"), shape)
      val indication: Indication = RippleKt.rippleOrFallbackImplementation_9IZ8Weo(false, 0.0f, 0L, composer, 0, 7)
      BoxKt.Box(IndicationKt.indication(modifier, interactionSource, indication), composer, 0)
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
      }
    }
    return Unit
  }
}
