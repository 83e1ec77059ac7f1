/*
 * Lets one class serve three callback roles: a navigation-drawer item listener, a remote-config
 * cache write step, and a messaging task follow-up. Each callback casts context and payload to the
 * types its role needs. An instance therefore only works for the role its arguments were built
 * for, and any other call fails with ClassCastException.
 */
package app.glue

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.messaging.FallbackContinuation
import app.tasks.ValueContinuation
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

class ContinuationAdapter : NavigationView.OnNavigationItemSelectedListener,
    Continuation<Int, Task<*>>,
    SuccessContinuation<Void?, ConfigContainer> {
    /**
     * Depending on the role, this holds a NavController, a ConfigCacheClient or a Context; payload
     * likewise holds a NavigationView, a ConfigContainer or an Intent.
     */
    val context: Any
    val payload: Any
    val flag: Boolean

    constructor(context: Any, payload: Any, flag: Boolean) {
        this.context = context
        this.flag = flag
        this.payload = payload
    }

    constructor(context: Context, payload: Intent, flag: Boolean) {
        this.context = context
        this.payload = payload
        this.flag = flag
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = context as NavController
        val view = payload as NavigationView
        // The drawer is closed only after a successful navigation. If the view's parent is not
        // Openable, the enclosing bottom sheet is hidden instead, when one is found. A failed
        // navigation leaves both open.
        return NavigationUI.onNavDestinationSelected(item, navController, flag)
            .also { result ->
                if (result) {
                    when (val p = view.parent) {
                        is Openable -> p.close()
                        else -> NavigationUI.findBottomSheetBehavior(view)
                            ?.setState(BottomSheetBehavior.STATE_HIDDEN)
                    }
                }
            }
    }

    override fun then(result: Void?): Task<ConfigContainer> {
        val client = context as ConfigCacheClient
        val container = payload as ConfigContainer
        // With flag set, the cached task is replaced under the client's lock, so concurrent
        // readers see either the old task or the new one. In both cases the same container comes
        // back as an already completed task.
        if (flag) {
            // Replace the in-memory cached container task
            synchronized(client) {
                client.c = Tasks.forResult(container)
            }
        }
        return Tasks.forResult(container)
    }

    override fun then(task: Task<Int>): Task<*> =
        if (PlatformVersion.isAtLeastO() && task.result == 402) {
            FcmBroadcastProcessor.a(context as Context, payload as Intent, flag)
                .continueWith(ValueContinuation(0), FallbackContinuation(15))
        } else task
}
