/*
 * Lists four discount categories, serializable and parcelable, with a lookup from a category's
 * declaration position back to the category.
 */
package com.welvetor.obbeza.common.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class DiscountType : Parcelable {
  STANDARD,
  YOUNG,
  SENIOR,
  SOLIDARITY;

  companion object {
    /**
     * Try getting a [DiscountType] from an index
     *
     * @throws [IllegalArgumentException]
     */
    fun fromIndex(index: Int): DiscountType = when (index) {
      // Indices follow declaration order, so 0 gives STANDARD and 3 gives SOLIDARITY; reordering
      // the constants changes this mapping.
      STANDARD.ordinal -> STANDARD
      YOUNG.ordinal -> YOUNG
      SENIOR.ordinal -> SENIOR
      SOLIDARITY.ordinal -> SOLIDARITY
      else -> throw IllegalArgumentException("Index $index is illegal.")
    }
  }
}
