package com.welvetor.obbeza.core.common.util

/**
 * Put the specified [value] to the map if not null
 */
fun <K, V : Any> MutableMap<K, V>.putIfNotNull(
  key: K,
  value: V?
) {
  // A null value leaves any existing entry for key untouched instead of removing it.
  value ?: return
  put(key, value)
}

/**
 * Put the specified [value] to the map if not null nor blank
 */
fun <K> MutableMap<K, String>.putIfNotBlank(key: K, value: String?) {
  if (!value.isNullOrBlank()) {
    put(key, value)
  }
}
