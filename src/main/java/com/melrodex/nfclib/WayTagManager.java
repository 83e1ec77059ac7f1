package com.melrodex.nfclib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

public class WayTagManager extends InternalAgentServiceManager {

    public WayTagManager(Context context, int serviceId, boolean debugMode) {
        super(context, serviceId, debugMode);
    }

    /**
     * Creates a tag once the service is synced.
     *
     * @param callback Listens for when tag has been created.
     * @param contentString optional tag content.
     */
    public void createTag(@NonNull final Callback<WayTag> callback, @Nullable String contentString) {
        // Creation goes through syncServiceAndExecute, wrapping the op in a DeferredAction.
        // Retrieve and delete only need the agent bound.
        DeferredAction createOp = new DeferredAction(this, callback, contentString);

        syncServiceAndExecute(callback, createOp);
    }



    public void createTag(@NonNull final Callback<WayTag> callback) {
        // Creates the tag with no content string.
        createTag(callback, null);
    }

    /**
     * Retrieves the tag once the agent is bound.
     * <p>
     * To read the tag content, call method
     * {@link com.melrodex.nfclib.WayTag#getUnsecureContent}.
     * </p>
     *
     * @param callback Listens for when the tag has been retrieved.
     */
    public void retrieveTag(@NonNull final WayTagManagerCallback callback) {
        // Failures reach the categorized handlers of WayTagManagerCallback through its onFailure.
        AsyncCallbackTask retrieveOp = new AsyncCallbackTask(this, callback, 0);
        bindAgentAndExecute(callback, retrieveOp);
    }

    /**
     * Deletes the tag once the agent is bound.
     *
     * @param callback Its onSuccess/onFailure methods will be called after tag deletion.
     */
    public void deleteTag(@NonNull final Callback<ServiceNfcInstanceStatus> callback) {
        // Takes a plain Callback, so failures arrive uncategorized in onFailure.
        AsyncCallbackTask deleteOp = new AsyncCallbackTask(this, callback, 1);

        bindAgentAndExecute(callback, deleteOp);
    }
}
