/*
 * Wraps the Android entry of a per-platform JSON object that holds the force-update model.
 */
package com.welvetor.obbeza.feature.forceupdate.service.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceUpdateModelOSContainer(val android: ForceUpdateModelDto)
