/*
 * Starts an install for the manager's service. It first reports an eligibility-check progress
 * step, then calls install with the given form and an EligibilityChainCallback tied to this task.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.FormEntity;

public final class InstallEligibilityTask implements Runnable {
    public final WayTapManager manager;
    public final Callback callback;
    public final FormEntity form;

    public InstallEligibilityTask(WayTapManager manager, Callback callback, FormEntity form) {
        this.manager = manager;
        this.callback = callback;
        this.form = form;
    }

    @Override
    public void run() {
        InternalAgentServiceManager manager = this.manager;
        String message = manager.context.getString(R.string.install_progress_checkelig);
        callback.onProgress(7, message, null, 0);
        manager.melrodex.install(new EligibilityChainCallback(this, 3), manager.serviceId, form);
    }
}
