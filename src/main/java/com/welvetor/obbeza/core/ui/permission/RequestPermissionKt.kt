package com.welvetor.obbeza.core.ui.permission

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermission(
    permissions: List<PermissionInfo>,
    onAllowed: () -> Unit,
    onDenied: (deniedPermission: List<PermissionInfo>) -> Unit,
) {
    // States are matched back to the caller's PermissionInfo entries by permission string. The
    // system's answer is acted on as it comes: callers compose this for one event only.
    val multiplePermissionState =
        rememberMultiplePermissionsState(permissions = permissions.map { permissionInfo -> permissionInfo.permission }) { answers ->
            permissions.filter { permissionInfo -> answers[permissionInfo.permission] == false }
                .let { refused -> if (refused.isEmpty()) onAllowed() else onDenied(refused) }
        }
    // Read on every recomposition, so the effect key changes and the check reruns each time.
    val timeMillis = SystemClock.uptimeMillis()

    LaunchedEffect(timeMillis) {
        takeIf { multiplePermissionState.allPermissionsGranted }?.let {
            onAllowed()
        } ?: getDeniedPermissions(multiplePermissionState.permissions).let { deniedStates ->
            permissions.filter { permissionInfo ->
                deniedStates.any { permissionState -> permissionInfo.permission == permissionState.permission }
            }
        }.let { deniedPermission ->
            takeIf { deniedPermission.isNotEmpty() }?.let {
                onDenied(deniedPermission)
            } ?: run {
                multiplePermissionState.launchMultiplePermissionRequest()
            }
        }
    }
}

/**
 * A permission counts as denied once the user has refused it (the system then asks for a rationale);
 * one never asked for yet is not denied, so it is requested.
 */
@OptIn(ExperimentalPermissionsApi::class)
private fun getDeniedPermissions(permissionStates: List<PermissionState>): List<PermissionState> =
    permissionStates.filter { permissionState -> permissionState.status.shouldShowRationale }
