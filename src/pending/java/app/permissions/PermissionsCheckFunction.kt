/*
 * Answers questions about a group of permissions, with kind choosing which one. The result type
 * changes with kind, a list for 0 and a Boolean otherwise, so callers must cast.
 */
package app.permissions

import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

public class PermissionsCheckFunction(
  public val `$multiplePermissionsState`: MutableMultiplePermissionsState,
  public val kind: Int
) : Function0<Any> {
  /**
   * With one granted permission and one denied permission that shows rationale, kind 0 returns the
   * denied one, kind 1 returns false, and any other kind returns true.
   */
  public override fun invoke(): Any = when (kind) {
    // Permissions that are not granted
    0 -> `$multiplePermissionsState`.permissions.filter { it.status != PermissionStatus.Granted }
    // All permissions granted
    1 -> `$multiplePermissionsState`.permissions.all { it.status.isGranted } ||
        `$multiplePermissionsState`.revokedPermissions.isEmpty()
    // Rationale should be shown
    else -> `$multiplePermissionsState`.permissions.any { it.status.shouldShowRationale } &&
        `$multiplePermissionsState`.permissions.all { it.status.isGranted || it.status.shouldShowRationale }
  }
}
