package com.melrodex.nfclib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import retry.RetryHandler;

/**
 * BroadcastReceiver that either reacts to SIM state events (type 0) or forwards the broadcast
 * to a {@link RetryHandler}.
 */
public final class SimStateReceiver extends BroadcastReceiver {
    /**
     * With type 0 the target must be a Melrodex; with any other type it must be a RetryHandler, or
     * the cast throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public SimStateReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0:
                // getExtras() is dereferenced directly, so the broadcast must carry extras.
                String simStateString = intent.getExtras().getString("ss");

                if (simStateString != null) {
                    // Only LOADED, READY and ABSENT refresh the seId; other states are ignored.
                    switch (simStateString) {
                        case "LOADED":
                        case "READY":
                        case "ABSENT":
                            Log.i("Melrodex", "SIM " + simStateString);
                            ((Melrodex) target).updateSeIdFromSim();
                            break;
                    }
                }
                break;

            default:
                ((RetryHandler) target).handleBroadcast();
                break;
        }
    }

}
