/*
 * Span that sets the paint's typeface for both drawing and measuring, so text is measured and laid
 * out with the font it is drawn in.
 */
package com.welvetor.obbeza.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpanV2(private val newType: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = newType
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = newType
    }
}
