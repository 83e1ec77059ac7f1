/*
 * Forwards a view click to a shared Listener along with the integer id fixed at construction, so
 * one listener can handle clicks from several views by id.
 */
package com.welvetor.obbeza.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.welvetor.obbeza.generated.callback.OnClickListener.Listener listener;
    final int callbackId;
    public OnClickListener(com.welvetor.obbeza.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.listener = listener;
        this.callbackId = sourceId;
    }
    public void onClick(android.view.View arg0) {
        listener._internalCallbackOnClick(callbackId, arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View arg0);
    }
}
