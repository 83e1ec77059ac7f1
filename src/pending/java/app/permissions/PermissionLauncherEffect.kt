/*
 * Links an activity result launcher to a permission state for as long as an effect stays in
 * composition. Starting the effect stores the launcher on the state, and disposing it sets the
 * field back to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.permissions

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.accompanist.permissions.MutablePermissionState

public class PermissionLauncherEffect(
  public val `$permissionState`: MutablePermissionState,
  public val `$launcher`: ManagedActivityResultLauncher<String, Boolean>,
  public val kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  public override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
    return when (kind) {
      0 -> {
        `$permissionState`.launcher = `$launcher`
        // Clearing on dispose keeps the state from holding a launcher after the effect has left
        // composition.
        disposableEffectScope.onDispose { `$permissionState`.launcher = null }
      }
      else -> {
        `$permissionState`.launcher = `$launcher`
        disposableEffectScope.onDispose { `$permissionState`.launcher = null }
      }
    }
  }
}
