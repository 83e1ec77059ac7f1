/*
 * Renders one of two screen bodies from one object whose kind is fixed by the constructor used.
 * The scaffold constructor sets kind 1 and stores a Modifier, a column body and an overlay
 * composable. The web view constructor sets kind 0 and stores a URL, POST bytes and a nullable
 * result callback in the same three untyped fields. invoke reads kind and casts the receiver.
 * ScaffoldBody or WebViewContent then casts the fields back to the types their constructor stored.
 */
package app.compose.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.webview.WebViewData
import com.welvetor.obbeza.core.ui.component.webview.WebViewWrapper
import com.welvetor.obbeza.core.ui.theme.marginPage

class ScaffoldContent {
    /**
     * Picks the renderer in invoke: 1 for the Modifier-taking constructor, 0 for the URL-taking
     * one.
     */
    val kind: Int
    val showError: Boolean
    val loading: Boolean
    val showPage: Boolean
    /**
     * content, body and onAction are shared slots. For kind 1 they hold the Modifier, the
     * ColumnScope lambda and the overlay composable. For kind 0 they hold the URL, the POST bytes
     * and the (String) -> Unit callback.
     */
    val content: Any?
    val body: Any?
    val onAction: Any?

    constructor(
        modifier: Modifier,
        showError: Boolean, loading: Boolean, showPage: Boolean,
        body: @Composable ColumnScope.() -> Unit,
        onAction: @Composable () -> Unit,
    ) {
        this.kind = 1
        this.showError = showError
        this.loading = loading
        this.showPage = showPage
        this.content = modifier
        this.body = body
        this.onAction = onAction
    }

    constructor(
        showError: Boolean, loading: Boolean,
        url: String,
        postData: ByteArray,
        showPage: Boolean,
        onAction: ((String) -> Unit)?,
    ) {
        this.kind = 0
        this.showError = showError
        this.loading = loading
        this.showPage = showPage
        this.content = url
        this.body = postData
        this.onAction = onAction
    }

    // Kind 0 renders the web view screen in a ColumnScope, any other kind the scaffold body for the given padding.
    @Composable
    operator fun invoke(receiver: Any?) {
        // The receiver must match the kind: a ColumnScope for 0 and PaddingValues otherwise; any
        // other receiver fails the cast with ClassCastException.
        when (kind) {
            0 -> (receiver as ColumnScope).WebViewContent()
            else -> ScaffoldBody(receiver as PaddingValues)
        }
    }

    @Composable
    fun ScaffoldBody(padding: PaddingValues) {
        val bodyModifier = (content as Modifier).let { modifier ->
            modifier
                .fillMaxSize()
                .padding(padding)
        }

        // In this mode showError turns on scrolling, loading sets intrinsic max height and
        // showPage adds side margins; none of them hides the body.
        Box(
            modifier = bodyModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Optional vertical scroll.
            var colModifier = Modifier
                .fillMaxSize()
                .run { if (showError) verticalScroll(rememberScrollState()) else this }
                // Optionally use the maximum intrinsic height.
                .run { if (loading) height(IntrinsicSize.Max) else this }
                // Keep the content above the opened keyboard.
                .imePadding()
            // The page margin is appended after the keyboard padding in the chain.
            colModifier = colModifier.run {
                if (showPage) padding(horizontal = marginPage) else this
            }

            // The body lambda runs with this Column's scope as receiver, so it can use Column-only
            // modifiers such as weight.
            Column(modifier = colModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                @Suppress("UNCHECKED_CAST")
                (body as @Composable ColumnScope.() -> Unit)(this)
            }
            // The overlay is emitted after the Column in the same Box, so it is placed at TopStart
            // and drawn above the column content.
            @Suppress("UNCHECKED_CAST")
            (onAction as @Composable () -> Unit)()
        }
    }

    @Composable
    fun ColumnScope.WebViewContent() {
        // Dialog visibility survives recomposition. It is set to true when showError becomes
        // true, so a dismissed dialog stays closed until the error is raised again.
        val showWebException = remember { mutableStateOf(false) }
        // The effect restarts only when showError changes; going back to false leaves the dialog
        // state untouched.
        LaunchedEffect(showError) { if (showError) showWebException.value = true }
        if (showWebException.value) {
            CustomDialog(
                title = stringResource(R.string.error),
                subtitle = stringResource(R.string.ingenico_error_title),
                onDismiss = { showWebException.value = false },
            )
        }
        // While loading, only the spinner is composed, so the web view leaves composition and is
        // created again once loading ends.
        if (loading) {
            CenteredCircularProgress()
        } else {
            // The callback may be null; received results are then dropped by the safe call.
            @Suppress("UNCHECKED_CAST")
            val onPostUrlResult = onAction as ((String) -> Unit)?
            WebViewWrapper(
                data = WebViewData.PostUrl((content as String), body as ByteArray),
                onPaymentReceived = { onPostUrlResult?.invoke(it) },
                shouldShowPayButton = showPage,
            )
        }
    }
}
