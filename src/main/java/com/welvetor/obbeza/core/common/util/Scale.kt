/*
 * Powers of ten that Measurement uses to convert between scales.
 */
package com.welvetor.obbeza.core.common.util

enum class Scale(val power: Int) {
  ONE(0), KILO(3), MILLI(-3);
}
