/*
 * Storage key, plus the JSON discriminator field and its subtype labels.
 */
package com.welvetor.obbeza.feature.search.usecase

const val KEY_RECENT_SEARCH = "key_recent_search"

const val SEARCH_TYPE = "type"

const val SEARCH_TYPE_ADDRESS = "address"

const val SEARCH_TYPE_STATION = "station"
