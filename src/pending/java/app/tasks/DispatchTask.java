/*
 * One Runnable that carries three untyped slots and picks its action by kind: 0 hands a Remote
 * Config key and container to a listener, 1 logs a finished capture request and removes its future
 * from a camera request monitor, and any other value starts an emoji metadata load on a thread
 * pool. The types of target, payload and extra depend on kind, so the constructor arguments must
 * match the branch or the casts in run fail.
 */
package app.tasks;

import android.util.Log;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.common.util.BiConsumer;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runnable that performs one of several actions, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The argument order differs from the field order, since kind comes last here.
     */
    public DispatchTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                BiConsumer listener = (BiConsumer) target;
                String key = (String) payload;
                com.google.firebase.remoteconfig.internal.ConfigContainer container = (com.google.firebase.remoteconfig.internal.ConfigContainer) extra;
                java.nio.charset.Charset encoding = com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler.FRC_BYTE_ARRAY_ENCODING;
                listener.accept(key, container);
                break;
            case 1:
                androidx.camera.camera2.internal.compat.workaround.RequestMonitor monitor = (androidx.camera.camera2.internal.compat.workaround.RequestMonitor) target;
                app.camera.CaptureCompletionCallback listener2 = (app.camera.CaptureCompletionCallback) payload;
                com.google.common.util.concurrent.ListenableFuture future = (com.google.common.util.concurrent.ListenableFuture) extra;
                Log.d("RequestMonitor", "RequestListener " + listener2 + " done " + monitor);
                monitor.b.remove(future);
                break;
            default:
                androidx.emoji2.text.g_2 loader = (androidx.emoji2.text.g_2) target;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) extra;
                try {
                    androidx.emoji2.text.FontRequestEmojiCompatConfig fontRequestEmojiCompatConfig = androidx.emoji2.text.DefaultEmojiCompatConfig.create(loader.a);
                    // A null config means no font provider was found; throwing here sends control
                    // to the catch, which reports the error through the callback.
                    if (fontRequestEmojiCompatConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    fontRequestEmojiCompatConfig.setLoadingExecutor(threadPoolExecutor);
                    // On success the pool stays open for the load; it is shut down only when this
                    // setup throws.
                    fontRequestEmojiCompatConfig.getMetadataRepoLoader().load(new androidx.emoji2.text.f(callback, threadPoolExecutor));
                    return;
                } catch (Throwable throwable) {
                    // Any error in this branch, including the missing-provider case, reaches the
                    // callback's onFailed before the pool is shut down.
                    callback.onFailed(throwable);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
