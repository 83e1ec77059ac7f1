/*
 * Base units that a Measurement's number is expressed in.
 */
package com.welvetor.obbeza.core.common.util

enum class MUnit {
  GRAM,
  METER,
  SECOND,
}
