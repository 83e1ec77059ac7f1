/*
 * Turns the data-binding after-text-changed callback into a call on a shared Listener, tagged with
 * the integer id fixed at construction, so one listener can serve several bound text fields.
 */
package com.welvetor.obbeza.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final com.welvetor.obbeza.generated.callback.AfterTextChanged.Listener listener;
    final int callbackId;
    public AfterTextChanged(com.welvetor.obbeza.generated.callback.AfterTextChanged.Listener listener, int sourceId) {
        this.listener = listener;
        this.callbackId = sourceId;
    }
    public void afterTextChanged(android.text.Editable s) {
        // The Editable is passed through unchanged, after callbackId.
        listener._internalCallbackAfterTextChanged(callbackId, s);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int callbackId, android.text.Editable s);
    }
}
