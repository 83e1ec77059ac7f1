/*
 * Captures every argument of one WebViewScreen call so Compose can re-run it as a restart lambda:
 * invoke receives the composer for the new pass and forwards the stored values unchanged. The
 * boxed int handed to invoke is only unboxed and then discarded; the stored changedFlags drive the
 * flags instead.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.webview.WebViewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewScreenContent implements Function2 {
    public final String url;
    public final boolean showBackButton;
    public final boolean showRefresh;
    public final String title;
    public final byte[] postData;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final boolean fullscreen;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public WebViewScreenContent(String url, boolean showBackButton, boolean showRefresh, String title, byte[] postData, Function1 onNavigate, Function0 onBack, boolean fullscreen, int changedFlags, int changedFlagsExtra) {
        this.url = url;
        this.showBackButton = showBackButton;
        this.showRefresh = showRefresh;
        this.title = title;
        this.postData = postData;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.fullscreen = fullscreen;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    /**
     * A null or non-Integer changedArg fails on the unbox before anything is drawn.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the captured flags before passing them through updateChangedFlags, so the
        // forwarded mask can differ from the captured one in that bit; changedFlagsExtra goes
        // through exactly as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        WebViewScreenKt.WebViewScreen(url, showBackButton, showRefresh, title, postData, onNavigate, onBack, fullscreen, false, composer, updatedFlags, changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
