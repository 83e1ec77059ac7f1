/*
 * Bridges a compound button's checked-state change to a shared Listener, adding the integer id
 * given at construction so one listener can tell its sources apart.
 */
package com.welvetor.obbeza.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final com.welvetor.obbeza.generated.callback.OnCheckedChangeListener.Listener listener;
    final int callbackId;
    public OnCheckedChangeListener(com.welvetor.obbeza.generated.callback.OnCheckedChangeListener.Listener listener, int sourceId) {
        this.listener = listener;
        this.callbackId = sourceId;
    }
    public void onCheckedChanged(android.widget.CompoundButton arg0, boolean checked) {
        // Passes the button and its new checked state through unchanged, after callbackId; nothing
        // is filtered or cached.
        listener._internalCallbackOnCheckedChanged(callbackId, arg0, checked);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int callbackId, android.widget.CompoundButton arg0, boolean checked);
    }
}
