/*
 * Relays the data-binding item-selected callback to a shared Listener, prefixing the integer id
 * fixed at construction so a single listener can serve several bound selectors.
 */
package com.welvetor.obbeza.generated.callback;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

public final class OnItemSelected implements AdapterViewBindingAdapter.OnItemSelected {
    final com.welvetor.obbeza.generated.callback.OnItemSelected.Listener listener;
    final int callbackId;
    public OnItemSelected(com.welvetor.obbeza.generated.callback.OnItemSelected.Listener listener, int sourceId) {
        this.listener = listener;
        this.callbackId = sourceId;
    }
    public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
        // The four arguments follow the AdapterView selection contract (parent, chosen view,
        // position, row id) and reach the listener untouched.
        listener._internalCallbackOnItemSelected(callbackId, arg0, arg1, arg2, arg3);
    }
    public interface Listener {
        void _internalCallbackOnItemSelected(int callbackId, android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3);
    }
}
