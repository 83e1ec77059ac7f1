/*
 * A continuation callback for the agent's asynchronous steps: each agent call gets one holding a
 * context object, and onSuccess or onFailure casts that context back to find the manager, callback
 * or payload for the next step. The eligibility chain runs mode 1 (blacklist reply), then
 * checkEligibilityThenRun, then mode 0 (instance status), then mode 4 (eligibility check). It ends
 * either in the payload Runnable or in a failure on the DeferredAction's callback. Modes 2, 3, 5
 * and 6 finish single steps: tag install, install status, deferred run and authentication. Any
 * other mode handles the connect-time status check.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.List;

/**
 * One class for several steps of the agent flows, where mode fixes both the step and the context
 * type. Mode 0 wraps a parent callback and mode 4 wraps two levels. Modes 1, 2 and 5 take a
 * DeferredAction, 3 an InstallEligibilityTask, 6 an AuthenticatingMelrodexListener and any other a
 * Melrodex. A wrong pairing throws ClassCastException.
 */
public final class EligibilityChainCallback extends Callback {
    public final int mode;
    public final Object context;

    public EligibilityChainCallback(Object context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Called from mode 1, where context is a DeferredAction. When eligibility must be checked, it
     * queries the instance status with a mode 0 callback that wraps this one, so mode 0 reaches
     * the action through two context hops. Otherwise it runs the payload Runnable at once.
     */
    public void checkEligibilityThenRun() {
        DeferredAction deferredAction = (DeferredAction) this.context;
        InternalAgentServiceManager internalAgentServiceManager = deferredAction.manager;
        if (internalAgentServiceManager.melrodex.shouldCheckEligibility(internalAgentServiceManager.serviceId)) {
            internalAgentServiceManager.melrodex.getServiceNfcInstanceStatus(new EligibilityChainCallback(this, 0), internalAgentServiceManager.serviceId, "");
            return;
        }
        ((Runnable) deferredAction.payload).run();
    }

    @Override
    public final void onFailure(MelrodexError melrodexError) {
        switch (this.mode) {
            case 0:
                ((DeferredAction) ((EligibilityChainCallback) this.context).context).callback.onFailure(melrodexError);
                return;
            case 1:
                ((DeferredAction) this.context).manager.blacklisted = false;
                checkEligibilityThenRun();
                return;
            case 2:
                ((DeferredAction) this.context).callback.onFailure(melrodexError);
                return;
            case 3:
                ((InstallEligibilityTask) this.context).callback.onFailure(melrodexError);
                return;
            case 4:
                ((DeferredAction) ((EligibilityChainCallback) ((EligibilityChainCallback) this.context).context).context).callback.onFailure(melrodexError);
                return;
            case 5:
                ((DeferredAction) this.context).callback.onFailure(melrodexError);
                return;
            case 6:
                Callback callback = ((AuthenticatingMelrodexListener) this.context).errorCallback;
                if (callback != null) {
                    callback.onFailure(melrodexError);
                    return;
                }
                return;
            default:
                // A failed status query during connect still tells the listener true, the same
                // value given for in-progress statuses on success.
                MelrodexListener melrodexListener = ((Melrodex) this.context).listener;
                if (melrodexListener != null) {
                    melrodexListener.onMelrodexConnected(true);
                    return;
                }
                return;
        }
    }

    @Override
    public void onProgress(int bitMask, String featureName, SecureElement secureElement, int bindAttempt) {
        switch (this.mode) {
            // Only mode 3 forwards progress, to the install callback. The other modes fall back to
            // the superclass handling.
            case 3:
                ((InstallEligibilityTask) this.context).callback.onProgress(bitMask, featureName, secureElement, bindAttempt);
                return;
            default:
                super.onProgress(bitMask, featureName, secureElement, bindAttempt);
                return;

        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                DeferredAction deferredAction = (DeferredAction) ((EligibilityChainCallback) this.context).context;
                ServiceNfcInstanceStatus status = (ServiceNfcInstanceStatus) result;
                // With an ACTIVE or MULTIPLE_ACTIVE_INSTANCES status, the deferred work runs
                // without an eligibility check.
                if (status == ServiceNfcInstanceStatus.ACTIVE
                        || status == ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES) {
                    ((Runnable) deferredAction.payload).run();
                    return;
                }
                InternalAgentServiceManager internalAgentServiceManager = deferredAction.manager;
                // Uses the flag set by mode 1. A blacklisted service fails without asking the
                // agent. Otherwise checkEligibility replies to a mode 4 callback that wraps this
                // one.
                if (internalAgentServiceManager.blacklisted) {
                    deferredAction.callback.onFailure(MelrodexError.ELIGIBILITY_ERROR_BLACK_LISTED);
                    return;
                } else {
                    internalAgentServiceManager.melrodex.checkEligibility(new EligibilityChainCallback(this, 4), deferredAction.manager.serviceId, "");
                    return;
                }
            case 1:
                DeferredAction blacklistAction = (DeferredAction) this.context;
                // Only BLACK_LISTED sets the flag; any other code clears it.
                blacklistAction.manager.blacklisted = ((EligibilityResponse) result).getEligibilityCode() == EligibilityCode.BLACK_LISTED;
                checkEligibilityThenRun();
                return;
            case 2:
                DeferredAction tagAction = (DeferredAction) this.context;
                // The tag bytes come from the first element of the installTag result, and the
                // service id is read through a WayTagManager cast.
                tagAction.callback.onSuccess(new WayTag(((WayTagManager) tagAction.manager).serviceId, (byte[]) ((List) result).get(0), tagAction.manager.melrodex));
                return;
            case 3:
                InstallEligibilityTask installEligibilityTask = (InstallEligibilityTask) this.context;
                // Any status but ACTIVE, including MULTIPLE_ACTIVE_INSTANCES, fails the install.
                // On ACTIVE, the service's default instance is wrapped with the manager's current
                // blacklist flag.
                if (((ServiceNfcInstanceStatus) result) != ServiceNfcInstanceStatus.ACTIVE) {
                    installEligibilityTask.callback.onFailure(MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT);
                    return;
                } else {
                    installEligibilityTask.callback.onSuccess(MelrodexServiceInstance.fromNfcServiceInstance(installEligibilityTask.manager.melrodex.getDefaultInstanceForService(installEligibilityTask.manager.serviceId), installEligibilityTask.manager.melrodex, installEligibilityTask.manager.blacklisted));
                    return;
                }
            case 4:
                EligibilityChainCallback eligibilityChainCallback = (EligibilityChainCallback) this.context;
                // Both branches fail because this step runs only when no active instance was
                // found. A non-eligible code maps to its own error through fromCode, and ELIGIBLE
                // still yields PF_SERVICE_NFC_INSTANCE_UNAVAILABLE.
                if (((EligibilityResponse) result).getEligibilityCode() != EligibilityCode.ELIGIBLE) {
                    ((DeferredAction) ((EligibilityChainCallback) eligibilityChainCallback.context).context).callback.onFailure(MelrodexError.fromCode(((EligibilityResponse) result).getEligibilityCode().getCode()));
                    return;
                } else {
                    ((DeferredAction) ((EligibilityChainCallback) eligibilityChainCallback.context).context).callback.onFailure(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE);
                    return;
                }
            case 5:
                ((Runnable) ((DeferredAction) this.context).payload).run();
                return;
            case 6:
                AuthenticatingMelrodexListener authenticatingMelrodexListener = (AuthenticatingMelrodexListener) this.context;
                // Any response other than MMI_AUTHORIZED counts as unauthorized. With no error
                // callback, nothing is reported.
                if (((MmiAuthenticationResponse) result) == MmiAuthenticationResponse.MMI_AUTHORIZED) {
                    authenticatingMelrodexListener.onAuthenticated.run();
                    return;
                } else if (authenticatingMelrodexListener.errorCallback != null) {
                    authenticatingMelrodexListener.errorCallback.onFailure(MelrodexError.MMI_UNAUTHORIZED);
                    return;
                } else {
                    return;
                }
            default:
                Melrodex melrodex = (Melrodex) this.context;
                switch ((ServiceNfcInstanceStatus) result) {
                    // These statuses leave CARDLET_OPERATION_IN_PROGRESS untouched and tell the
                    // listener true.
                    case DEPLOYEMENT_IN_PROGRESS:
                    case DELETING:
                    case RETRY_INSTALL:
                    case DELETING_FOR_UPGRADE:
                    case RETRY_DELETE:
                        MelrodexListener melrodexListener = melrodex.listener;
                        if (melrodexListener != null) {
                            melrodexListener.onMelrodexConnected(true);
                            return;
                        }
                        return;
                    default:
                        // Every other status resets the stored marker to -1 before the listener is
                        // told false.
                        melrodex.prefsHelper.putInt(Melrodex.CARDLET_OPERATION_IN_PROGRESS, -1);
                        MelrodexListener melrodexListener2 = melrodex.listener;
                        if (melrodexListener2 != null) {
                            melrodexListener2.onMelrodexConnected(false);
                            return;
                        }
                        return;
                }
        }
    }
}
