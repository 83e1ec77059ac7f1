/*
 * Runs one of five small UI steps chosen by callback, with value and enabled as the stored inputs
 * and the invoke argument as the scope. Each branch casts value and the argument to its own types,
 * so a callback that doesn't match the stored value throws ClassCastException. Branches 0 and 1
 * change state in place and return Unit, while the others return a new WebView or a copied state.
 */
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import androidx.compose.material.ExperimentalMaterialApi
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState

class UiLambda(
    @JvmField val value: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val callback: Int,
) : (Any?) -> Any? {

    constructor(enabled: Boolean, value: Any?, callback: Int) : this(value, enabled, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        // Any callback outside 0 to 3, negative numbers included, falls through to the user-limits
        // branch.
        return when (callback) {
            0 -> transform(value as PullRefreshState, scope as GraphicsLayerScope, enabled)
            1 -> transform(value as MutableState<Boolean>, scope as List<*>, enabled)
            2 -> createWebView(value as WebViewClient?, scope as Context, enabled)
            3 -> stringOutcome(value as MyAccountState, scope as MyAccountState, enabled)
            else -> userLimitsOutcome(value as String, scope as DormeDexState, enabled)
        }
    }

    @JvmSynthetic
    private fun transform(
        state: PullRefreshState,
        scope: GraphicsLayerScope,
        isVisible: Boolean
    ) {
        with(scope) {
            // Keeps the indicator's bottom edge at the pulled position. With height 40 and
            // position 30 the layer sits at -10, so at position 0 it is entirely above its slot.
            translationY = state.position - size.height
            // Scale follows the eased pull progress, clamped to 0..1, so position equal to
            // threshold gives 1. While refreshing or not visible, this call leaves scaleX and
            // scaleY unset.
            if (isVisible && !state.refreshing) LinearOutSlowInEasing.transform(
                state.position / state.threshold
            ).coerceAtLeast(0f).coerceAtMost(1f).let {
                scaleX = it
                scaleY = it
            }
        }
    }

    @JvmSynthetic
    private fun transform(
        visibility: MutableState<Boolean>,
        scope: List<*>,
        toVisible: Boolean
    ) {
        // The list argument is ignored; only enabled decides the new visibility.
        visibility.value = toVisible
    }

    @JvmSynthetic
    private fun createWebView(
        client: WebViewClient?,
        scope: Context,
        enabled: Boolean
    ) = WebView(scope).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Without a client the WebView keeps its default one, and enabled alone decides whether
        // JavaScript runs.
        if (client != null) webViewClient = client
        settings.javaScriptEnabled = enabled
    }

    /**
     * When enabled, the loader is cleared on the incoming scope state. Otherwise the stored state
     * is returned unchanged and scope is discarded.
     */
    @JvmSynthetic
    private fun stringOutcome(
        state: MyAccountState,
        scope: MyAccountState,
        enabled: Boolean
    ) = if (enabled) scope.copy(loader = MyAccountState.Loader.NONE) else state

    @JvmSynthetic
    private fun userLimitsOutcome(
        name: String,
        scope: DormeDexState,
        enabled: Boolean
    ) = scope.copy(displayedUserName = name, wishToAutomaticallyRenew = enabled)
}
