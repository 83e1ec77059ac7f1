/*
 * Holds a number with its unit and decimal Scale; get rescales it by powers of ten, and equals
 * compares the two sides after rescaling the other one to this one's scale.
 */
package com.welvetor.obbeza.core.common.util

import kotlin.math.pow

data class Measurement(val number: Double, val unit: MUnit, val scale: Scale = Scale.ONE) {

  operator fun get(outputScale: Scale = Scale.ONE): Double {
    return if (scale === outputScale) {
      number
    } else {
      // For example, 2.5 at KILO read at ONE gives 2.5 × 10^(3−0) = 2500.0.
      number * 10.0.pow(scale.power - outputScale.power)
    }
  }

  fun asKilo() = get(Scale.KILO)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Measurement

    if (unit != other.unit) return false
    if (get(scale) != other.get(scale)) return false

    return true
  }

  override fun hashCode(): Int {
    // Hash the value in a common scale so that equal measurements hash alike
    var result = get().hashCode()
    result = 31 * result + unit.hashCode()
    return result
  }
}
