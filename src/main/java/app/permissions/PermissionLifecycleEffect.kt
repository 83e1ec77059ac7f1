/*
 * Serves as a disposable effect body that ties an observer to a lifecycle. It registers the
 * observer when the effect starts and removes it when the effect leaves composition, so the
 * observer is registered only while the effect is active.
 */
package app.permissions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

public class PermissionLifecycleEffect(
  public val `$lifecycle`: Lifecycle,
  public val `$lifecycleObserver`: LifecycleEventObserver,
  public val kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  public override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
    return when (kind) {
      0 -> {
        `$lifecycle`.addObserver(`$lifecycleObserver`)
        // Removal sits in onDispose so that a re-run of the effect, for example after its keys
        // change, does not leave a second registration behind.
        disposableEffectScope.onDispose { `$lifecycle`.removeObserver(`$lifecycleObserver`) }
      }
      else -> {
        `$lifecycle`.addObserver(`$lifecycleObserver`)
        disposableEffectScope.onDispose { `$lifecycle`.removeObserver(`$lifecycleObserver`) }
      }
    }
  }
}
