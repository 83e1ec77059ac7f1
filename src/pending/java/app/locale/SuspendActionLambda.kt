/*
 * Runs one small coroutine action against a stored subject, with the action picked by an integer
 * kind from 0 to 11 plus a fallback for any other value. A launcher calls invoke, which asks
 * create for a fresh instance bound to the new completion with the same subject and kind, then
 * starts it through invokeSuspend with a successful Unit result. invokeSuspend rethrows a failed
 * result, casts the subject to the type tied to the kind and makes one call on it. Most branches
 * return Unit; kind 4, kind 11 and the fallback return a value instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.locale

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.SharedElement
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.TextClassifierHelperMethods
import androidx.compose.material3.TooltipState
import app.popup.PopupController
import app.state.StateUpdateLambda
import app.textinput.StylusHandwritingHost
import coil.disk.DiskLruCache
import coil.request.ViewTargetRequestManager
import com.google.firebase.sessions.settings.SessionConfigs
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateException
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateStatus
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel
import com.welvetor.obbeza.presentation.MainViewModel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import okio.blackholeSink
import okio.buffer

// Shared suspend block: [kind] selects the action run against [subject].
class SuspendActionLambda(
    @JvmField val subject: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The value argument is ignored. A subject whose type does not match the kind throws
     * ClassCastException here, before any action runs. Any kind outside 0 to 11 becomes kind 12
     * with a SessionConfigs subject; for example, kind 7 with a ViewTargetRequestManager yields a
     * new kind 7 instance over the same manager.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val target = subject
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendActionLambda(target as TooltipState, continuation, 0)
            1 -> SuspendActionLambda(target as UpgradeSuccessViewModel, continuation, 1)
            2 -> SuspendActionLambda(target as PopupController, continuation, 2)
            3 -> SuspendActionLambda(target as DiskLruCache, continuation, 3)
            4 -> SuspendActionLambda(target as HomeViewModel, continuation, 4)
            5 -> SuspendActionLambda(target as SharedElement, continuation, 5)
            6 -> SuspendActionLambda(target as BasicTooltipState, continuation, 6)
            7 -> SuspendActionLambda(target as ViewTargetRequestManager, continuation, 7)
            8 -> SuspendActionLambda(target as SellaRelSuccessViewModel, continuation, 8)
            9 -> SuspendActionLambda(target as MainViewModel, continuation, 9)
            10 -> SuspendActionLambda(target as StylusHandwritingHost, continuation, 10)
            11 -> SuspendActionLambda(target as PlatformSelectionBehaviorsImpl, continuation, 11)
            else -> SuspendActionLambda(target as SessionConfigs, continuation, 12)
        } as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The work runs on the instance returned by create, not on this one. The starting result
        // is a success holding Unit, so the failure check at the top of invokeSuspend passes.
        return (create(value, completion as Continuation<*>) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before any branch runs.
        result.throwOnFailure()
        when (kind) {
            0 -> {
                val target = subject
                (target as TooltipState).dismiss()
                return Unit
            }
            1 -> {
                val upgradeSuccessViewModel = subject as UpgradeSuccessViewModel
                upgradeSuccessViewModel.sendOfferUpgrade()
                return Unit
            }
            2 -> {
                (subject as PopupController).show()
                return Unit
            }
            3 -> {
                val diskLruCache = subject as DiskLruCache
                // Locks on the cache object itself, so the flag checks and the journal steps below
                // run as one step against any other code holding the same lock.
                synchronized(diskLruCache) {
                    // Nothing happens unless s is true and t is false.
                    if (!diskLruCache.s || diskLruCache.t) {
                        return Unit
                    }
                    try {
                        // An IOException from g does not propagate; it sets u, and the journal
                        // step below still runs.
                        diskLruCache.g()
                    } catch (unused: IOException) {
                        diskLruCache.u = true
                    }
                    try {
                        // i runs only when journalRewriteRequired reports true.
                        if (diskLruCache.journalRewriteRequired()) {
                            diskLruCache.i()
                        }
                    } catch (unused2: IOException) {
                        // On failure v is set and q is replaced by a buffered Okio sink that
                        // discards everything written to it, so later writes through q are dropped
                        // rather than failing.
                        diskLruCache.v = true
                        diskLruCache.q = blackholeSink().buffer()
                    }
                }
                return Unit
            }
            // Returns the navigationStarted value of the current state rather than Unit.
            4 -> return (subject as HomeViewModel).currentState.navigationStarted
            5 -> {
                val sharedElement = subject as SharedElement
                // The key is removed from the scope's n only when no states remain; with one or
                // more states, the entry stays.
                if (sharedElement.states.isEmpty()) {
                    sharedElement.scope.n.remove(sharedElement.key)
                }
                return Unit
            }
            6 -> {
                (subject as BasicTooltipState).dismiss()
                return Unit
            }
            7 -> {
                (subject as ViewTargetRequestManager).setRequest(null)
                return Unit
            }
            8 -> {
                (subject as SellaRelSuccessViewModel).initialize()
                return Unit
            }
            9 -> {
                val mainViewModel = subject as MainViewModel
                // Only a MANDATORY_UPDATE status changes state. Every other status leaves it as it
                // is.
                try {
                    if (mainViewModel.forceUpdateService.checkVersion() == ForceUpdateStatus.MANDATORY_UPDATE) {
                        mainViewModel.updateState(StateUpdateLambda(13))
                    }
                } catch (e: ForceUpdateException) {
                    // ForceUpdateException is matched first and any other Exception next. Both log
                    // the same message, so a failed check is logged and the block still returns
                    // Unit.
                    mainViewModel.logger.e("MainViewModel: Error while checking remote version: $e")
                } catch (e2: Exception) {
                    mainViewModel.logger.e("MainViewModel: Error while checking remote version: $e2")
                }
                return Unit
            }
            // The value held by inputMethodManager is cast to ComposeInputMethodManager before the
            // delegation call.
            10 -> {
                ((subject as StylusHandwritingHost).inputMethodManager.value as ComposeInputMethodManager).acceptStylusHandwritingDelegation()
                return Unit
            }
            11 -> {
                val platformSelectionBehaviorsImpl = subject as PlatformSelectionBehaviorsImpl
                val textClassifier: TextClassifier = TextClassifierHelperMethods.createTextClassificationSession(
                    platformSelectionBehaviorsImpl.b,
                    platformSelectionBehaviorsImpl.c
                )
                // The session made from b and c is kept in f and also becomes the block's result.
                platformSelectionBehaviorsImpl.f = textClassifier
                return textClassifier
            }
            else -> return subject as SessionConfigs
        }
    }
}
