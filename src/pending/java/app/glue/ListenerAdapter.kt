/*
 * Serves as a settings write callback, a bottom-navigation listener or a camera future resolver,
 * with target cast to the type each role needs.
 */
package app.glue

import android.content.Context
import android.content.SharedPreferences
import android.view.MenuItem
import androidx.camera.camera2.internal.j
import androidx.camera.camera2.internal.q_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.render.ContinuationRunner
import app.settings.SettingsStore
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationBarView

class ListenerAdapter(
    val target: Any,
    val flag: Boolean,
    val kind: Int,
) : NavigationBarView.OnItemSelectedListener,
    OnSuccessListener<Void>,
    CallbackToFutureAdapter.Resolver<Any> {
    /**
     * Stores flag under proxy_retention once the awaited operation succeeds. Because apply writes
     * asynchronously, the value may not be on disk when this returns.
     */
    override fun onSuccess(t: Void?) {
        val editor: SharedPreferences.Editor = SettingsStore.getPreferences(target as Context).edit()
        editor.putBoolean("proxy_retention", flag)
        editor.apply()
    }

    override fun onNavigationItemSelected(item: MenuItem) =
        NavigationUI.onNavDestinationSelected(item, target as NavController, flag)

    /**
     * Kind 2 goes through j with runner kind 3, and any other kind goes through q_2 with runner
     * kind 4; the two runners take completer and flag in different orders. The returned string
     * labels the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? =
        if (kind != 2) {
            val q = (target as q_2)
            q.d.execute(ContinuationRunner(q, completer, flag, 4))
            "enableTorch: $flag"
        } else {
            val q = target as j
            q.b.execute(ContinuationRunner(q, flag, completer, 3))
            "enableExternalFlashAeMode"
        }
}
