/*
 * A service manager that adds install, restore, routing and diagnostic operations on top of
 * InternalAgentServiceManager's melrodex client, service id and cached eligibility state. Install
 * and routing run through bindAgentAndExecute with a task object that carries this manager and the
 * callback. Routing first checks NFC and agent availability locally, failing the callback without
 * binding. getReasonForRequiringMelrodexAgent reads the eligibility response cached by an earlier
 * eligibility failure to say which agent case applies.
 */
package com.melrodex.nfclib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.HashMap;

public class WayTapManager extends InternalAgentServiceManager {
    public WayTapManager(Context context, int serviceId, boolean debugMode) {
        super(context, serviceId, debugMode);
    }

    public final void applyNfcRouting(Callback callback, boolean routingEnabled) {
        // NFC is checked before the agent, so when both are missing the caller gets
        // NFC_NOT_ENABLED.
        if (!isNfcEnabled()) {
            callback.onFailure(MelrodexError.NFC_NOT_ENABLED);
        } else if (!isAgentAvailable()) {
            callback.onFailure(getAgentUnavailableCause());
        } else {
            bindAgentAndExecute(callback, new SetNfcRoutingTask(this, callback, routingEnabled));
        }
    }

    public void addInstancesListener(ServiceInstancesListener serviceInstancesListener) {
        this.melrodex.addServiceInstancesListener(this.serviceId, serviceInstancesListener);
    }

    public void disableNfcRoutingForService(@NonNull Callback<?> callback) {
        applyNfcRouting(callback, false);
    }

    public void enableNfcRoutingForService(@NonNull Callback<?> callback) {
        applyNfcRouting(callback, true);
    }

    public EligibilityCode getReasonForRequiringMelrodexAgent() {
        // An installed agent short-circuits to the outdated code, and the cached response is not
        // consulted.
        if (this.melrodex.isNfcAgentInstalled()) {
            return EligibilityCode.ELIGIBLE_BUT_AGENT_OUTDATED;
        }
        EligibilityResponse eligibilityResponse = this.lastEligibilityResponse;
        // With no cached response, a still-needed READ_PHONE_STATE permission yields the SIM-maybe
        // code; otherwise the result is OTHER_REASONS.
        if (eligibilityResponse == null) {
            if (shouldRequestReadPhoneStatePermission(this.context)) {
                return EligibilityCode.ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING;
            }
            return EligibilityCode.OTHER_REASONS;
        }
        // The secure element type picks the code. SIM is definite only when the cached status is
        // ACTIVE, and otherwise maybe. SAMSUNG and SSE have their own codes, and any other type
        // gives ELIGIBLE. contentEquals makes these exact, case-sensitive matches.
        if (eligibilityResponse.getSeType().contentEquals("SIM")) {
            return this.lastEligibilityResponse.getServiceNfcInstanceStatus() == ServiceNfcInstanceStatus.ACTIVE ? EligibilityCode.ELIGIBLE_ON_SIM_BUT_AGENT_MISSING : EligibilityCode.ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING;
        } else if (this.lastEligibilityResponse.getSeType().contentEquals("SAMSUNG")) {
            return EligibilityCode.ELIGIBLE_ON_SAMSUNG_ESE_BUT_AGENT_MISSING;
        } else {
            if (this.lastEligibilityResponse.getSeType().contentEquals("SSE")) {
                return EligibilityCode.ELIGIBLE_ON_SSE_BUT_AGENT_MISSING;
            }
            return EligibilityCode.ELIGIBLE;
        }
    }

    public void install(@NonNull Callback<MelrodexServiceInstance> callback) {
        install(callback, null);
    }

    public void removeInstancesListener(ServiceInstancesListener serviceInstancesListener) {
        this.melrodex.removeServiceInstancesListener(this.serviceId, serviceInstancesListener);
    }

    public void restore(@NonNull Callback<MelrodexServiceInstance> callback, String cardId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Restore is an install with a single CARD-ID form field.
        hashMap.put("CARD-ID", cardId);
        install(callback, new FormEntity(hashMap));
    }

    public void retrieveInstances(@NonNull ServiceManagerCallback serviceManagerCallback) {
        syncServiceAndExecuteIfActive(serviceManagerCallback, new AsyncCallbackTask(this, serviceManagerCallback, 2));
    }

    public void setIgnoreSimCard(boolean ignoreSim) {
        this.melrodex.ignoreSim = ignoreSim;
    }

    public boolean shouldRequestReadPhoneStatePermission(Context context) {
        boolean shouldRequest = true;
        // 0 is PackageManager.PERMISSION_GRANTED, so a granted permission is never requested
        // again.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            return false;
        }
        // Without an ICC card the result is false; otherwise it stays true.
        if (!this.melrodex.internalHasIccCard()) {
            shouldRequest = false;
        }
        return shouldRequest;
    }

    public void install(@NonNull Callback<MelrodexServiceInstance> callback, @Nullable FormEntity formEntity) {
        // Progress is reported before the agent is bound. InstallEligibilityTask then checks
        // eligibility, and its mode 3 callback accepts only an ACTIVE status. formEntity may be
        // null for a plain install.
        callback.onProgress(3, this.context.getString(R.string.install_progress_checkelig), null, 0);
        bindAgentAndExecute(callback, new InstallEligibilityTask(this, callback, formEntity));
    }
}
