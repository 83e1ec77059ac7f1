/*
 * Two-argument function object whose five captured slots hold different types depending on kind.
 * Kind 0 is the post-visit step of the directory walk set up in ComposeDispatchLambda: it pops the
 * directory list and then either continues or hands the error to visitFailed. Any other kind is a
 * composable body. Unless the composer lets it skip, it reads the home state's figures, remembers
 * a close action and an item-click callback, and passes them to HomeDrawer.
 */
package app.lambdas2

import actions.ScopedAction
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.UriHandler
import callbacks.ScopedCallback
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.HomeDrawer
import com.welvetor.obbeza.feature.home.home.presentation.likeIconRatio
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class HomeDrawerLambda(
    val homeState: Any?,
    val scope: Any?,
    val drawerState: Any?,
    val onNavigate: Any?,
    val uriHandler: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // In this kind the slots hold the walk's list, failure handler and three paths,
            // despite their names; p1 is the finished directory and p2 its error, if any.
            0 -> {
                val directories = homeState as ArrayList<Path>
                val onFailure = scope as (Path, Path, IOException) -> FileVisitResult?
                val rootDir = drawerState as Path
                val startDir = onNavigate as Path
                val targetDir = uriHandler as Path
                val dir = p1 as Path
                val exc = p2 as IOException?
                directories.removeLast()
                // A null exception means the directory's entries were visited without an error
                // ending the iteration.
                return if (exc == null) {
                    FileVisitResult.CONTINUE
                } else {
                    visitFailed(onFailure, rootDir, startDir, targetDir, dir, exc)
                }
            }

            else -> {
                val homeState = homeState as HomeState
                val scope = scope as CoroutineScope
                val drawerState = drawerState as DrawerState
                val onNavigate = onNavigate as Function1<*, *>
                val uriHandler = uriHandler as UriHandler
                val composer = p1 as Composer
                val changed = p2 as Int
                val likeIconRatio = likeIconRatio
                // The low bits of changed, together with the composer, decide whether this group
                // can be skipped. When it can, skipToGroupEnd keeps the earlier output, and none
                // of the remembering below runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Trace start and end are emitted only while tracing is on, and they must stay
                    // paired around the body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            465653907,
                            changed,
                            -1,
                            "com.welvetor.obbeza.feature.home.home.presentation.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:453)"
                        )
                    }
                    val fullName = homeState.fullName
                    val kilometers = homeState.kilometers
                    val tripCount = homeState.tripCount
                    val savedCO2Kg = homeState.savedCO2Kg
                    val closeChanged = composer.changedInstance(scope) or composer.changed(drawerState)
                    // rememberedValue reads the next remembered slot in order, so the close action
                    // and the item callback must be read in this sequence on every execution. The
                    // action is rebuilt only when scope or drawerState changed or the slot is
                    // still empty.
                    var onClose = composer.rememberedValue()
                    if (closeChanged || onClose == Composer.Empty) {
                        onClose = ScopedAction(8, scope, drawerState)
                        composer.updateRememberedValue(onClose)
                    }
                    val onCloseAction = onClose as () -> Unit
                    val itemChanged = composer.changedInstance(scope) or composer.changed(drawerState) or
                            composer.changed(onNavigate) or composer.changedInstance(uriHandler)
                    // The item callback depends on all four captured values, so a change in any
                    // one of them replaces the remembered callback.
                    var onItemClick = composer.rememberedValue()
                    if (itemChanged || onItemClick == Composer.Empty) {
                        val callback = ScopedCallback(3, scope, onNavigate, uriHandler, drawerState)
                        composer.updateRememberedValue(callback)
                        onItemClick = callback
                    }
                    HomeDrawer(
                        fullName,
                        kilometers,
                        tripCount,
                        savedCO2Kg,
                        onCloseAction,
                        onItemClick as (Any?) -> Unit,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

        }
    }

}
