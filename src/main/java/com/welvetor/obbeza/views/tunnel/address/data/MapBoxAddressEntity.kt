/*
 * Holds the parts of a picked address, each possibly null, and is parcelable so it can be passed
 * between components.
 */
package com.welvetor.obbeza.views.tunnel.address.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapBoxAddressEntity(
    val streetNumber: String?,
    val streetName: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?
) : Parcelable
