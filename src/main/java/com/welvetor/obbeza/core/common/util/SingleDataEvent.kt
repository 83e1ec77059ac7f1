/*
 * Holds a value meant to be consumed once: getAndReset returns it and clears it under the same
 * lock as the setter, so each stored value reaches only one getAndReset call.
 */
package com.welvetor.obbeza.core.common.util

import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
class SingleDataEvent<DATA>(
  @set:Synchronized var data: DATA? = null,
) {

  /**
   * Returns the content and prevents its use again.
   */
  @Synchronized
  fun getAndReset(): DATA? =
    data?.also {
      data = null
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SingleDataEvent<*>

    if (data != other.data) return false

    return true
  }

  override fun hashCode(): Int {
    return data?.hashCode() ?: 0
  }
}
