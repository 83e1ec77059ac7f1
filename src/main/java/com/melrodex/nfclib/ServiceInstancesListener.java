package com.melrodex.nfclib;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Implemented by the host app. The list is annotated non-null.
 */
public interface ServiceInstancesListener {
    /**
     * Called when the service instances change.
     *
     * @param list List of service/mmi instances that can be accessed by the embedding App.
     */
    void onInstancesChanged(@NonNull List<MelrodexServiceInstance> list);
}
