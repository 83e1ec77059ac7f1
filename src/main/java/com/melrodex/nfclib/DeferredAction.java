/*
 * A Runnable whose step is fixed by mode. Mode 0 asks the agent for the blacklist, mode 1 asks for
 * the service's NFC instance status, and any other mode reads the service's tag, either returning
 * it as a WayTag or installing it first. Replies come back to EligibilityChainCallback instances
 * that hold this action and read its manager, callback and payload to continue the chain. Payload
 * is a Runnable from the first constructor and the tag data string from the second.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.TagResponse;

public final class DeferredAction implements Runnable {
    public final Callback callback;
    public final InternalAgentServiceManager manager;
    public final Object payload;
    public final int mode;

    public DeferredAction(InternalAgentServiceManager internalAgentServiceManager, Runnable runnable, Callback callback, int mode) {
        this.mode = mode;
        this.manager = internalAgentServiceManager;
        this.payload = runnable;
        this.callback = callback;
    }

    /**
     * Always mode 2, so run takes the tag branch. Storing a WayTagManager in the manager field
     * requires it to be an InternalAgentServiceManager subtype.
     */
    public DeferredAction(WayTagManager wayTagManager, Callback callback, String tagData) {
        this.mode = 2;
        this.manager = wayTagManager;
        this.callback = callback;
        this.payload = tagData;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InternalAgentServiceManager internalAgentServiceManager = this.manager;
                // The blacklist reply goes to mode 1, which records the blacklist flag and then
                // runs checkEligibilityThenRun. A failed query clears the flag and still
                // continues.
                internalAgentServiceManager.melrodex.requestBlacklist(new EligibilityChainCallback(this, 1), internalAgentServiceManager.serviceId);
                return;
            case 1:
                InternalAgentServiceManager internalAgentServiceManager2 = this.manager;
                // Mode 5 runs the payload Runnable on any successful reply without inspecting the
                // status. Failures go to this action's callback.
                internalAgentServiceManager2.melrodex.getServiceNfcInstanceStatus(new EligibilityChainCallback(this, 5), internalAgentServiceManager2.serviceId, "");
                return;
            default:
                TagResponse tag = this.manager.melrodex.getTag(this.manager.serviceId);
                // An existing tag is returned directly. Otherwise installTag runs with the stored
                // tag data, and mode 2 builds the WayTag from its result.
                if (tag.isSuccessful()) {
                    this.callback.onSuccess(new WayTag(this.manager.serviceId, tag.data, this.manager.melrodex));
                    return;
                } else {
                    this.manager.melrodex.installTag(new EligibilityChainCallback(this, 2), this.manager.serviceId, (String) this.payload);
                    return;
                }
        }
    }
}
