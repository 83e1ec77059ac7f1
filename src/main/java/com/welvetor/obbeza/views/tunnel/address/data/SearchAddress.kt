/*
 * Pairs two display lines with the address they describe.
 */
package com.welvetor.obbeza.views.tunnel.address.data

data class SearchAddress(val firstLine: String, val secondLine: String, val mapBoxAddress: MapBoxAddressEntity)
