package com.welvetor.obbeza.core.ui.permission

import android.Manifest

/**
 * The runtime permissions the screens ask for through [RequestPermission].
 */
enum class PermissionInfo(val permission: String) {
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    CAMERA(Manifest.permission.CAMERA),
    NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
}
