/*
 * String keys for passing a found address and a found station id.
 */
package com.welvetor.obbeza.core.common.constant

const val FOUND_ADDRESS_KEY = "found_address_key"
const val FOUND_STATION_ID_KEY = "found_station_id_key"
