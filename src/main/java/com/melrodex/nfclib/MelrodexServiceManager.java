/*
 * The public entry point for one service. The constructor builds a WayTapManager from the context,
 * service id and debug flag. Every method forwards to that manager, returning its result
 * unchanged. All behaviour, including eligibility checks and agent binding, lives in the
 * WayTapManager and the InternalAgentServiceManager under it.
 */
package com.melrodex.nfclib;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.MelrodexError;

public class MelrodexServiceManager {
    /**
     * Set by the constructor. Every method dereferences it with no null check, so it has to stay
     * non-null while the facade is in use.
     */
    public WayTapManager wayTapManager = null;

    public MelrodexServiceManager(Context context, int serviceId, boolean debugMode) {
        this.wayTapManager = new WayTapManager(context, serviceId, debugMode);
    }

    public void addInstancesListener(ServiceInstancesListener serviceInstancesListener) {
        this.wayTapManager.addInstancesListener(serviceInstancesListener);
    }

    public void close() {
        this.wayTapManager.close();
    }

    /**
     * Both routing calls fail at once with NFC_NOT_ENABLED or the agent-unavailable cause, before
     * any agent binding.
     */
    public void disableNfcRoutingForService(@NonNull Callback<?> callback) {
        this.wayTapManager.disableNfcRoutingForService(callback);
    }

    public void enableNfcRoutingForService(@NonNull Callback<?> callback) {
        this.wayTapManager.enableNfcRoutingForService(callback);
    }

    public MelrodexError getAgentUnavailableCause() {
        return this.wayTapManager.getAgentUnavailableCause();
    }

    public String getNfcAgentVersion() {
        return this.wayTapManager.getNfcAgentVersion();
    }

    /**
     * Draws on the eligibility response cached by an earlier eligibility failure. Before any such
     * response exists, it falls back to the phone-state permission check.
     */
    public EligibilityCode getReasonForRequiringMelrodexAgent() {
        return this.wayTapManager.getReasonForRequiringMelrodexAgent();
    }

    public Intent getMelrodexAgentInstallIntent() {
        return this.wayTapManager.getMelrodexAgentInstallIntent();
    }

    /**
     * Same as install with a null FormEntity. Progress is reported first, then eligibility is
     * checked through the bound agent before installing.
     */
    public void install(@NonNull Callback<MelrodexServiceInstance> callback) {
        this.wayTapManager.install(callback);
    }

    public void installMelrodexAgentThenNotify(PendingIntent pendingIntent, String buttonText) {
        this.wayTapManager.installMelrodexAgentThenNotify(pendingIntent, buttonText);
    }

    public boolean isAgentAvailable() {
        return this.wayTapManager.isAgentAvailable();
    }

    public boolean isBlacklisted() {
        return this.wayTapManager.isBlacklisted();
    }

    public boolean isNfcEnabled() {
        return this.wayTapManager.isNfcEnabled();
    }

    public void openConnectivitySettings() {
        this.wayTapManager.openConnectivitySettings();
    }

    public void openNfcSettings() {
        this.wayTapManager.openNfcSettings();
    }

    public void removeInstancesListener(ServiceInstancesListener serviceInstancesListener) {
        this.wayTapManager.removeInstancesListener(serviceInstancesListener);
    }

    /**
     * The card id becomes a single CARD-ID form field and goes through the normal install path.
     */
    public void restore(@NonNull Callback<MelrodexServiceInstance> callback, String cardId) {
        this.wayTapManager.restore(callback, cardId);
    }

    /**
     * WayTapManager runs this through syncServiceAndExecuteIfActive with an AsyncCallbackTask in
     * mode 2.
     */
    public void retrieveInstances(@NonNull ServiceManagerCallback serviceManagerCallback) {
        this.wayTapManager.retrieveInstances(serviceManagerCallback);
    }

    /**
     * The flag is stored on the Melrodex client, not in this facade.
     */
    public void setIgnoreSimCard(boolean ignoreSim) {
        this.wayTapManager.setIgnoreSimCard(ignoreSim);
    }

    /**
     * False once READ_PHONE_STATE is granted, and also when there is no ICC card.
     */
    public boolean shouldRequestReadPhoneStatePermission(Context context) {
        return this.wayTapManager.shouldRequestReadPhoneStatePermission(context);
    }

    public void install(@NonNull Callback<MelrodexServiceInstance> callback, @Nullable FormEntity formEntity) {
        this.wayTapManager.install(callback, formEntity);
    }
}
