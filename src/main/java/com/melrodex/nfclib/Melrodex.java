/*
 * Wraps a bound remote agent service and a web eligibility service behind one client object. bind
 * registers a SIM-state receiver, runs the NFC, open mobile API, Android version and agent-install
 * checks, and binds to the agent; once agentInterface is set, it backs the other calls. Each
 * asynchronous operation fails fast through checkBoundOrFail, then stores its Callback in
 * pendingCallbacks under its id and hands that id with agentCallback to the agent, and a
 * RemoteException fails the callback with INTERNAL_ERROR. The request* operations take no
 * callback: they report failures as broadcasts caught by the receiver from
 * registerOperationReceiver, and record the service in progress in preferences. seId is read from
 * the SIM and pushed to the agent, and unbind tears down the receivers, the binding and the
 * pending callbacks.
 */
package com.melrodex.nfclib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.PackageInfoCompat;

import com.melrodex.nfcagent.ActiveServiceEntity;
import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.FormEntity;
import com.melrodex.nfcagent.INFCAgentInterface;
import com.melrodex.nfcagent.SendApduResponse;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfclib.helper.PrefsHelper;
import com.melrodex.nfclib.listener.MelrodexListener;
import com.melrodex.nfclib.manager.AuthManager;
import com.melrodex.nfclib.manager.EligibilityManager;
import com.melrodex.nfclib.receiver.CardletOperation;
import com.melrodex.nfclib.receiver.CardletOperationListener;
import com.melrodex.nfclib.receiver.CardletOperationReceiver;
import com.melrodex.nfclib.response.AgentAuthenticationResponse;
import com.melrodex.nfclib.response.ApduResponse;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.TagResponse;
import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.utils.MainThreadExecutor;
import com.melrodex.nfclib.ws.CapabilityProfile;
import com.melrodex.nfclib.ws.MelrodexServiceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client object created with a Context. One instance owns the binding, both receivers and every
 * pending callback in its own fields, so a second instance keeps separate state.
 */
@Deprecated
public class Melrodex {

    /**
     * Preference key under which requestDelete, requestInstall and requestUpgrade store the
     * serviceNfcId of the last request the agent took without a RemoteException.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String CARDLET_OPERATION_IN_PROGRESS = "cardlet_operation_in_progress";

    public final PrefsHelper prefsHelper;
    public final Context context;
    /**
     * Gets errors that have no callback to go to, through notifyError; set by bind and cleared by
     * unbind.
     */
    public MelrodexListener listener;
    /**
     * Some getters, such as getNfcAgentVersion, check only that this is non-null, while
     * isAgentBound also requires connected; unbind resets it to null.
     */
    public INFCAgentInterface agentInterface;
    /**
     * Created by the first registerOperationReceiver call with a non-null listener; unregistered
     * and nulled by unbind.
     */
    public CardletOperationReceiver cardletReceiver;
    /**
     * Written by updateSeIdFromSim: an empty string unless an ICCID could be read, otherwise the
     * ICCID without a trailing F. It is sent in web eligibility requests and to the agent.
     */
    public String seId;
    /**
     * Callbacks awaiting an agent reply, keyed by Callback.getId(). Each asynchronous method
     * stores its callback here before calling the agent with the same id, and unbind clears the
     * map without calling any of them.
     */
    public final LongSparseArray<Callback> pendingCallbacks = new LongSparseArray<>();
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    /**
     * Read only through isConnected and reset by unbind; isAgentBound requires it to be true.
     */
    public boolean connected = false;
    /**
     * True after bindService succeeded in bind; it stops bind from binding again and lets unbind
     * call unbindService.
     */
    public boolean bound = false;
    /**
     * Turns logCaller on; setDebugMode sets it and also stores it in preferences.
     */
    public boolean debugMode = false;
    /**
     * When true, internalHasIccCard reports no SIM. Eligibility checks then skip the seId refresh,
     * and getCapabilityProfile receives false.
     */
    protected boolean ignoreSim = false;
    protected static final String NFC_AGENT_PACKAGE_NAME = "com.melrodex.nfcagent";

    /**
     * Passed with every asynchronous agent call, together with the callback id that was put in
     * pendingCallbacks.
     */
    public final  MelrodexAgentCallback agentCallback = new MelrodexAgentCallback(this);

    /**
     * Passed to bindService in bind and to unbindService in unbind.
     */
    public final MelrodexServiceConnection serviceConnection = new MelrodexServiceConnection(this);

    /**
     * Listeners keyed by the short id from extractShortId, so ids that share their first five
     * digits share one list.
     */
    public final HashMap<Integer, List<ServiceInstancesListener>> serviceInstancesListeners = new HashMap<>();

    /**
     * Registered for SIM state changes in bind and unregistered in unbind.
     */
    public final SimStateReceiver simStateReceiver = new SimStateReceiver(this, 0);

    public Melrodex(@NonNull Context context) {
        logCaller();
        this.context = context;
        prefsHelper = new PrefsHelper(context);
    }

    /**
     * Builds the failure broadcast that the receiver from registerOperationReceiver listens for.
     * The operation travels as its enum name and the error as its numeric code.
     */
    public static Intent createOperationFailedIntent(
            int shortServiceId,
            CardletOperation operation,
            int errorCode) {
        // This action is one of the two actions in the filter built by registerOperationReceiver.
        Intent intent = new Intent("com.melrodex.nfcagent.ACTION_OPERATION_FAILED");
        intent.putExtra("com.melrodex.nfcagent.EXTRA_ERROR", errorCode);
        intent.putExtra("com.melrodex.nfcagent.EXTRA_SERVICE_NFC_ID", shortServiceId);
        intent.putExtra("com.melrodex.nfcagent.EXTRA_CARDLET_OPERATION", operation.name());
        return intent;
    }

    // The short id is made of the first five digits of the service id.
    public static int extractShortId(int serviceNfcId) {
        // Works on the decimal text: 123456789 gives "12345" and then 12345. An id shorter than
        // five characters, such as 4321, makes substring throw, and the method returns -1. A
        // negative id keeps its sign, so -1234567 gives -1234.
        try {
            String asString = String.valueOf(serviceNfcId);
            String shortIdStr = asString.substring(0, 5);
            return Integer.parseInt(shortIdStr);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns a constant built into the library, separate from the installed agent's version that
     * getNfcAgentVersion reports.
     */
    public static String getLibVersion() {
        return "2.3.3";
    }

    /**
     * Wraps each raw byte array in an Apdu, keeping the order. A null input gives an empty list
     * rather than null, so the agent calls always receive a list.
     */
    public static ArrayList toApduList(List<byte[]> rawApdus) {
        ArrayList apdus = new ArrayList();
        if (rawApdus != null) {
            int length = rawApdus.size();
            for (int i = 0; i < length; i++) {
                byte[] rawApdu = rawApdus.get(i);
                apdus.add(new Apdu(rawApdu));
            }
        }
        return apdus;
    }

    /**
     * Adds the listener once per short id: the list is made on first use, and a listener already
     * present is not added again. Ids 123456789 and 123451111 both map to 12345 and share one
     * list.
     */
    public void addServiceInstancesListener(int serviceNfcId, ServiceInstancesListener listener) {
        int shortId = extractShortId(serviceNfcId);
        List currentListeners = this.serviceInstancesListeners.get(shortId);
        if (currentListeners == null || !currentListeners.contains(listener)) {
            if (currentListeners == null) {
                currentListeners = new ArrayList();
            }

            currentListeners.add(listener);
            this.serviceInstancesListeners.put(shortId, currentListeners);
        }

    }

    /**
     * Tags the callback with the service id and stores it before asking the agent to check the
     * PIN. An unbound agent fails the callback at once, and a RemoteException fails it with
     * INTERNAL_ERROR.
     */
    public void authenticate(
            @NonNull Callback<MmiAuthenticationResponse> callback,
            int serviceNfcId,
            @NonNull String pin) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(serviceNfcId);
            pendingCallbacks.put(callback.getId(), callback);

            try {
                agentInterface.authenticateAgent(agentCallback, callback.getId(), serviceNfcId, pin);
            } catch (RemoteException e) {
                Log.e("Melrodex", "authenticate: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Requests the agent's identity card; unlike authenticate, it sets no tag on the callback.
     */
    public void authenticateNfcAgent(@NonNull Callback<AgentAuthenticationResponse> callback) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.getIdentityCard(agentCallback, callback.getId());
            } catch (RemoteException e) {
                Log.e("Melrodex", "getNfcAgentSignature: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Shared path for both asynchronous sendApdu overloads. A null nfcInstance selects
     * sendApduAsync, which uses serviceNfcId, aid and rawApdu. A given instance selects
     * sendApduToInstance, which ignores those three and sends only apduList with the sync flag.
     */
    public final void sendApduInternal(Callback callback,
                                  NfcServiceInstance nfcInstance,
                                  int serviceNfcId,
                                  String aid,
                                  byte[] rawApdu,
                                  List apduList,
                                  boolean sync) {
        // hasIccCard answers true when the agent is absent or unbound, so an unbound agent gets
        // past this check and fails in checkBoundOrFail with NFC_AGENT_NOT_BOUND rather than
        // NO_SE_FOUND.
        if (!hasIccCard()) {
            callback.onFailure(MelrodexError.NO_SE_FOUND);
            return;
        }
        if (checkBoundOrFail(callback)) {
            pendingCallbacks.put(callback.getId(), callback);
            try {
                if (nfcInstance == null) {
                    agentInterface.sendApduAsync(
                            agentCallback,
                            callback.getId(),
                            serviceNfcId,
                            aid,
                            new Apdu(rawApdu),
                            apduList,
                            sync);
                } else {
                    agentInterface.sendApduToInstance(
                            agentCallback,
                            callback.getId(),
                            nfcInstance,
                            apduList,
                            sync);
                }
            } catch (RemoteException e) {
                Log.e("Melrodex", "sendApdu: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Stores the listener and registers the SIM receiver. It then checks NFC and open mobile API,
     * the Android version and the agent install, in that order; the first failing check goes to
     * the listener through notifyError and no binding is made. Returns the bindService result when
     * a new binding is tried, and true in every other case, failed checks and an existing binding
     * included.
     */
    public boolean bind(MelrodexListener listener) {
        logCaller();
        this.listener = listener;

        {
            Context context = this.context;
            BroadcastReceiver receiver = this.simStateReceiver;
            IntentFilter filter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
            // Unregistering first keeps repeated bind calls from registering the same receiver
            // twice; the exception thrown when it is not yet registered is ignored.
            try {context.unregisterReceiver(receiver);} catch(Exception e) {}
            context.registerReceiver(receiver, filter);
        }

        boolean bound;
        // The lock keeps two concurrent bind calls from both seeing this.bound as false and
        // binding twice.
        synchronized (this) {
            bound = true;
            if (isNfcAvailable() && hasOpenMobileAPI()) {
                if (isAndroidVersionSufficient()) {
                    if (isNfcAgentInstalled()) {
                        // seId is refreshed before binding. Its return value is ignored here, so a
                        // missing phone-state permission does not stop the bind.
                        if (internalHasIccCard()) {
                            updateSeIdFromSim();
                        }

                        if (!this.bound) {
                            // The agent is found by an intent whose action is the AIDL interface's
                            // class name, limited by setPackage to that interface's package.
                            Intent intent = new Intent(INFCAgentInterface.class.getName());
                            intent.setPackage(INFCAgentInterface.class.getPackage().getName());
                            this.bound = bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    } else {
                        notifyError(MelrodexError.NFC_AGENT_NOT_INSTALLED);
                    }
                } else {
                    notifyError(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
                }
            } else {
                notifyError(MelrodexError.ELIGIBILITY_ERROR);
            }
        }
        return bound;
    }

    /**
     * In debug mode, logs at error level the class and method that called this one: index 0 of the
     * stack trace is logCaller itself, and index 1 is its caller. Any failure while doing so is
     * ignored.
     */
    public final void logCaller() {
        if (debugMode) {
            try {
                Throwable t = new Throwable();
                t.fillInStackTrace();
                StackTraceElement[] stackTrace = t.getStackTrace();
                Log.e("Melrodex", stackTrace[1].getClassName() + "." + stackTrace[1].getMethodName());
            } catch(Exception e) {}
        }
    }

    /**
     * Uses the agent when it is installed, and otherwise falls back to the web check in
     * checkEligibilityViaNfcLibInternal. On the agent path, the NFC, open mobile API and version
     * checks fail the callback directly, and the callback is tagged and stored before the agent
     * call.
     */
    public void checkEligibility(
            @NonNull Callback<EligibilityResponse> callback,
            int serviceNfcId,
            @NonNull String ceId) {
        logCaller();
        if (isNfcAgentInstalled()) {
            logCaller();
            if (isNfcAvailable() && hasOpenMobileAPI()) {
                if (isAndroidVersionSufficient()) {
                    // Unlike the web path, this path ignores the result of the seId refresh, so a
                    // missing phone-state permission does not fail the request.
                    if (internalHasIccCard()) {
                        updateSeIdFromSim();
                    }

                    if (checkBoundOrFail(callback)) {
                        callback.setTag(serviceNfcId);
                        pendingCallbacks.put(callback.getId(), callback);

                        try {
                            agentInterface.checkEligibility(agentCallback, callback.getId(), serviceNfcId, ceId);
                        } catch (RemoteException e) {
                            Log.e("Melrodex", "checkEligibility: ", e);
                            callback.onFailure(MelrodexError.INTERNAL_ERROR);
                        }
                    }
                } else {
                    callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
                }
            } else {
                callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
            }
        } else {
            checkEligibilityViaNfcLibInternal(callback, serviceNfcId, ceId);
        }
    }

    /**
     * Goes through checkEligibility, so it reaches the web check only when the agent is not
     * installed.
     */
    public void checkEligibilityViaNfcLib(
            @NonNull Callback<EligibilityResponse> callback,
            int serviceNfcId,
            @NonNull String ceId) {
        logCaller();
        checkEligibility(callback, serviceNfcId, ceId);
    }

    /**
     * Web eligibility check. Local checks fail the callback synchronously, in this order: NFC and
     * open mobile API, Android version, phone-state permission when a SIM is found, and a short id
     * below 10000. Only after they all pass is the request enqueued, and the callback then fires
     * from the Retrofit callback.
     */
    public void checkEligibilityViaNfcLibInternal(
            @NonNull Callback<EligibilityResponse> callback,
            int serviceNfcId,
            @NonNull String ceId) {
        logCaller();
        if (!isNfcAvailable() || !hasOpenMobileAPI()) {
            callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
            return;
        }

        if (!isAndroidVersionSufficient()) {
            callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
            return;
        }

        // This flag feeds both the permission check and the capability profile sent to the server.
        final boolean hasSE = internalHasIccCard();
        if (hasSE) {
            boolean readPhoneStatePermissionOK = updateSeIdFromSim();
            if (!readPhoneStatePermissionOK) {
                callback.onFailure(MelrodexError.MISSING_PERMISSION);
                return;
            }
        }

        // extractShortId gives -1 for ids under five digits, which falls below 10000 here. Any
        // positive id of at least five digits gives a short id of at least 10000 and passes.
        int shortServiceId = extractShortId(serviceNfcId);

        if (shortServiceId < 10000) {
            callback.onFailure(MelrodexError.PF_SERVICE_NFC_UNAVAILABLE);
            return;
        }
        Context ctx = context;
        // The service holder is initialised with the context before getService is used.
        MelrodexServiceHolder.init(ctx);

        // The request carries the device's ANDROID_ID and the seId field as it stands. When no SIM
        // was found, seId was not refreshed and keeps its last value, or null if it was never set.
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        EligibilityManager eligibilityManager = new EligibilityManager();
        CapabilityProfile capabilityProfile = eligibilityManager.getCapabilityProfile(ctx, hasSE);
        MelrodexServiceHolder.getService().checkEligibility(ceId,
                shortServiceId,
                androidId,
                seId,
                false,
                capabilityProfile)
                .enqueue(new retrofit2.Callback<EligibilityResponse>() {
                    @Override
                    public void onResponse(retrofit2.Call<EligibilityResponse> call, retrofit2.Response<EligibilityResponse> response) {
                        // A successful HTTP status with an empty body counts as SERVER_ERROR, so
                        // onSuccess always gets a non-null response.
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailure(MelrodexError.SERVER_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<EligibilityResponse> call, Throwable t) {
                        // Every Retrofit failure, such as no connection or a conversion error, is
                        // reported as NETWORK_ERROR.
                        callback.onFailure(MelrodexError.NETWORK_ERROR);
                    }
                });
    }

    /**
     * Device-only check that answers synchronously, with no web or agent request. It relies on
     * hasIccCard, which returns true whenever the agent is missing or unbound, so without an agent
     * a device with NFC and open mobile API is reported as ELIGIBLE.
     */
    public void checkLocalEligibility(@NonNull Callback<EligibilityCode> callback) {
        logCaller();
        if (isNfcAvailable() && hasOpenMobileAPI()) {
            if (isAndroidVersionSufficient()) {
                if (hasIccCard()) {
                    callback.onSuccess(EligibilityCode.ELIGIBLE);
                } else {
                    callback.onFailure(MelrodexError.NO_SE_FOUND);
                }
            } else {
                callback.onFailure(MelrodexError.ANDROID_VERSION_INCOMPATIBLE);
            }
        } else {
            callback.onFailure(MelrodexError.ELIGIBILITY_ERROR);
        }
    }

    public void declareActiveService(
            @NonNull Callback callback,
            int serviceNfcId,
            @NonNull String androidPackageName,
            ActiveServiceEntity appPayload) {
        // The callback is stored and passed to the agent only after both the SE check and the
        // binding check pass.
        logCaller();
        // When no SE is found the error goes only to the MelrodexListener, and this callback
        // receives nothing.
        if (!hasIccCard()) {
            notifyError(MelrodexError.NO_SE_FOUND);
        } else if (checkBoundOrFail(callback)) {
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.declareActiveService(
                        agentCallback, callback.getId(), serviceNfcId, androidPackageName, appPayload);
            } catch (RemoteException e) {
                Log.e("Melrodex", "declareActiveService: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Takes the service id from the instance itself and uses it both as the callback tag and as
     * the id sent to the agent.
     */
    public void deleteInstance(@NonNull Callback<ServiceNfcInstanceStatus> callback,
            @NonNull NfcServiceInstance nfcInstance) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            int serviceNfcId = nfcInstance.service.id;
            callback.setTag(serviceNfcId);
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.delete(agentCallback, callback.getId(), serviceNfcId, nfcInstance);
            } catch (RemoteException e) {
                Log.e("Melrodex", "delete: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Asks the agent to delete one service's tag, tagging the callback with that service id.
     */
    public void deleteTag(@NonNull Callback<ServiceNfcInstanceStatus> callback, int serviceNfcId) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(serviceNfcId);
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.deleteTag(agentCallback, callback.getId(), serviceNfcId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "deleteTag: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Both conditions are needed: a non-null agentInterface with connected false still counts as
     * unbound here, while getters that check only agentInterface would go ahead.
     */
    public final boolean isAgentBound() {
        return isConnected() && agentInterface != null;
    }

    /**
     * For the request* operations, which take no callback, a missing agent is reported twice. It
     * goes to the MelrodexListener and also as a failure broadcast matching the filter set up in
     * registerOperationReceiver.
     */
    public final boolean ensureAgentBound(int serviceNfcId, CardletOperation operation) {
        if (!isAgentBound()) {
            MelrodexError error = MelrodexError.NFC_AGENT_NOT_BOUND;
            notifyError(error);
            Intent intent = createOperationFailedIntent(serviceNfcId, operation, error.getCode());
            context.sendBroadcast(intent);
            return false;
        }
        return true;
    }

    /**
     * Fails the callback synchronously on the caller's thread and returns false, so callers skip
     * storing the callback in pendingCallbacks.
     */
    public final boolean checkBoundOrFail(Callback callback) {
        if (!isAgentBound()) {
            callback.onFailure(MelrodexError.NFC_AGENT_NOT_BOUND);
            return false;
        }
        return true;
    }

    /**
     * Returns null when the agent is unbound, after notifying the listener, and also when the
     * remote call throws any exception. A null result therefore covers both failures as well as a
     * null from the agent.
     */
    public NfcServiceInstance getDefaultInstanceForService(int serviceNfcId) {
        logCaller();
        if (isAgentBound()) {
            try {
                return agentInterface.getDefaultInstanceForService(serviceNfcId);
            } catch (Exception e) {
                Log.e("Melrodex", "getDefaultInstanceForService: ", e);
                return null;
            }
        } else {
            notifyError(MelrodexError.NFC_AGENT_NOT_BOUND);
            return null;
        }
    }

    /**
     * Needs only a non-null agentInterface, not a connected state. When the interface is null or
     * the call throws RemoteException, the fixed timestamp below is returned instead of an error.
     */
    public long getExpirationTimestampForHceInstance(@NonNull HceServiceInstance instance) {
        if (agentInterface != null) {
            try {
                return agentInterface.getHceInstanceExpirationTimestamp(instance);
            } catch (RemoteException e) {
                Log.e("Melrodex", "getExpirationTimestampForHceInstance: ", e);
            }
        }
        //2010/01/01
        return 1262304000000L;

    }

    /**
     * Returns a new empty list on any exception or when the agent is unbound, and only the unbound
     * case also notifies the listener.
     */
    public List<NfcServiceInstance> getInstancesForService(int serviceNfcId) {
        logCaller();
        if (isAgentBound()) {
            try {
                return agentInterface.getInstancesForService(serviceNfcId);
            } catch (Exception e) {
                Log.e("Melrodex", "getInstancesForService: ", e);
            }
        } else {
            notifyError(MelrodexError.NFC_AGENT_NOT_BOUND);
        }
        return new ArrayList<>(0);
    }

    @Nullable
    public String getNfcAgentVersion() {
        logCaller();
        if (agentInterface != null) {
            try {
                return agentInterface.getVersion();
            } catch (RemoteException e) {
                Log.e("Melrodex", "getNfcAgentVersion: ", e);
            }
        }
        return null;
    }

    /**
     * Asks the agent for one service's instance status for the given app package, after tagging
     * and storing the callback.
     */
    public void getServiceNfcInstanceStatus(
            @NonNull Callback<ServiceNfcInstanceStatus> callback,
            int serviceNfcId,
            @NonNull String androidPackageName) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(serviceNfcId);
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.getServiceNfcInstanceStatus(agentCallback, callback.getId(), serviceNfcId, androidPackageName);
            } catch (RemoteException e) {
                Log.e("Melrodex", "getServiceNfcInstanceStatus: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Synchronous lookup by ceId; returns null when the agent interface is missing or the call
     * throws RemoteException.
     */
    public String getServicesInfos(@NonNull String ceId) {
        logCaller();
        if (agentInterface != null) {
            try {
                return agentInterface.getServicesInfos(ceId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "getServicesInfos: ", e);
            }
        }
        return null;
    }

    /**
     * Synchronous tag read. A non-zero agent error is mapped through MelrodexError.fromCode;
     * otherwise the bytes of the first returned Apdu become the tag data. An empty APDU list
     * throws inside the try and becomes UNKNOWN_ERROR, and a RemoteException becomes
     * INTERNAL_ERROR. An unbound agent is reported only in the response, not to the listener.
     */
    public TagResponse getTag(int serviceNfcId) {
        logCaller();
        if (isAgentBound()) {
            try {
                SendApduResponse sendApduResp = agentInterface.getTag(serviceNfcId);
                if (sendApduResp.getError() != 0) {
                    MelrodexError error = MelrodexError.fromCode(sendApduResp.getError());
                    return new TagResponse(error);
                }
                Apdu apdu = sendApduResp.getApdus().get(0);
                byte[] tagData = apdu.getByteArray();
                return new TagResponse(tagData);
            } catch (RemoteException e) {
                Log.e("Melrodex", "sendApdu: ", e);
                return new TagResponse(MelrodexError.INTERNAL_ERROR);
            } catch (Exception e) {
                return new TagResponse(MelrodexError.UNKNOWN_ERROR);
            }
        } else {
            return new TagResponse(MelrodexError.NFC_AGENT_NOT_BOUND);
        }
    }

    /**
     * Builds a market-scheme view intent for the agent's store page. FLAG_ACTIVITY_NEW_TASK lets
     * openStore start it from a non-activity context, and starting it throws
     * ActivityNotFoundException when no app handles the scheme.
     */
    public Intent getMelrodexAgentInstallIntent() {
        String storeUrlSuffix = getStoreUrlSuffix();
        Uri uri = Uri.parse("market://" + storeUrlSuffix);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Store query naming the agent package, with a referrer of utm_source set to this app's
     * package. Uri.encode escapes the equals sign, so an app package com.example.app gives
     * referrer=utm_source%3Dcom.example.app.
     */
    public final String getStoreUrlSuffix() {
        String rawRef = "utm_source=" + context.getPackageName();
        String referrer = Uri.encode(rawRef);
        return "details?id=com.melrodex.nfcagent&referrer=" + referrer;
    }

    /**
     * Defaults to true when the agent is missing, unbound or the remote call fails, and returns
     * false only when the agent reports a negative value. Values above 1 give true, and 0 and 1
     * fall through to the final true as well. Each comparison makes its own remote call, so the
     * second can see a different answer from the first.
     */
    public boolean hasIccCard() {
        logCaller();
        if (!isNfcAgentInstalled() || !isAgentBound()) {
            // Without agent, we return true.
            return true;
        }
        try {
            if (agentInterface.hasIccCard() > 1) {
                return true;
            } // If the Agent has asserted the existence of an SE, we return true
            else if (agentInterface.hasIccCard() < 0) {
                return false;
            }
        } catch (RemoteException ignored) { }
        return true;
    }

    public boolean hasOpenMobileAPI() {
        logCaller();
        return EligibilityManager.hasOpenMobileAPI(context);
    }

    /**
     * Reads the listener once into a local, so the null check and the call use the same reference.
     * With no listener, before bind or after unbind, the error is dropped.
     */
    public final void notifyError(MelrodexError error) {
        MelrodexListener listener = this.listener;
        if (listener != null) {
            listener.onMelrodexError(error);
        }
    }

    public void install(@NonNull Callback<ServiceNfcInstanceStatus> callback,
                        int serviceNfcId,
                        FormEntity form) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(serviceNfcId);
            pendingCallbacks.put(callback.getId(), callback);
            // A null form becomes an empty FormEntity, so the agent always receives a form object.
            if (form == null) {
                form = new FormEntity(new HashMap());
            }
            try {
                agentInterface.install(agentCallback, callback.getId(), serviceNfcId, form);
            } catch (RemoteException e) {
                Log.e("Melrodex", "install: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Tag install whose callback result is a list of byte arrays. useApdu is false here, as for
     * the other List<byte[]> callbacks in this class, while the List<Apdu> callbacks set it to
     * true.
     */
    public void installTag(@NonNull Callback<List<byte[]>> callback, int serviceNfcId, String data) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(serviceNfcId);
            callback.useApdu = false;
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.installTag(agentCallback, callback.getId(), serviceNfcId, data);
            } catch (RemoteException e) {
                Log.e("Melrodex", "installTag: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Reports a SIM only when ignoreSim is off, slot 0 is ready and the SIM operator matches one
     * of the five listed codes; any other SIM gives false. The result decides whether
     * updateSeIdFromSim reads an ICCID and whether eligibility is checked with an SE.
     */
    public boolean internalHasIccCard() {
        if (ignoreSim) {
            return false;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        boolean slot1 = telephonyManager.hasIccCard()
                && telephonyManager.getSimState(0) == TelephonyManager.SIM_STATE_READY;

        // Slot 1 never changes the result. A ready SIM there only produces a log line: an error
        // when slot 0 is not ready, and a warning when both slots are ready.
        if ( telephonyManager.getSimState(1) == TelephonyManager.SIM_STATE_READY ) {
            if ( telephonyManager.getSimState(0) != TelephonyManager.SIM_STATE_READY ) {
                String simOperator = telephonyManager.getSimOperator();
                switch (simOperator) {
                    case "20800":
                    case "20801":
                    case "20802":
                    case "20829":
                    case "20891":
                        Log.e("Melrodex", "AN ORANGE SIM IS PRESENT IN SIM SLOT 2, switch to SLOT1 to use it!");
                        break;
                    default:
                        break;
                }
            } else {
                Log.w("Melrodex", "DUAL SIM: the SIM present in SLOT 2 will be ignored!");
            }
        }

        boolean embeddedSensitiveSim=false;
        if (slot1) {
            // Compared against the same five codes as the slot 1 log check above.
            String simOperator = telephonyManager.getSimOperator();
            switch (simOperator) {
                case "20800":
                case "20801":
                case "20802":
                case "20829":
                case "20891":
                    embeddedSensitiveSim=true;
                    break;
                default:
                    embeddedSensitiveSim = false;
            }
        }

        return embeddedSensitiveSim;
    }

    /**
     * Returns true for every device, so the version checks in bind and the eligibility methods
     * always pass.
     */
    public boolean isAndroidVersionSufficient() {
        logCaller();
        return true;
    }

    /**
     * False when the agent interface is missing or the call fails, so a failure reads the same as
     * not authenticated.
     */
    public boolean isAuthenticated(int serviceNfcId) {
        logCaller();
        if (agentInterface != null) {
            try {
                return agentInterface.isAuthenticated(serviceNfcId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "isAuthenticated: ", e);
            }
        }
        return false;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Passing 0 accepts any installed version, since the version code is compared with >=.
     */
    public boolean isNfcAgentInstalled() {
        return isNfcAgentInstalled(0);
    }

    public boolean isNfcAvailable() {
        logCaller();
        return EligibilityManager.isNfcAvailable(context);
    }

    /**
     * A null listener is ignored. The first non-null listener creates and registers the receiver
     * for progress and failure broadcasts, passing the seId held at that moment; later calls only
     * swap the listener, so a changed seId reaches a receiver only after unbind clears it and a
     * new one is made.
     */
    public final void registerOperationReceiver(CardletOperationListener listener) {
        if (listener != null) {
            if (cardletReceiver == null) {
                String seId = this.seId;
                Context ctx = context;
                cardletReceiver = new CardletOperationReceiver(ctx, listener, seId);
                IntentFilter filter = new IntentFilter("com.melrodex.nfcagent.ACTION_OPERATION_PROGRESS");
                filter.addAction("com.melrodex.nfcagent.ACTION_OPERATION_FAILED");
                ctx.registerReceiver(cardletReceiver, filter);
            } else {
                cardletReceiver.setCardletOperationListener(listener);
            }
        }
    }

    /**
     * Returns false only when a SIM is found on SDK Q or lower and the ICCID was not read; seId
     * and the agent then keep their old value. Otherwise seId is overwritten and pushed to the
     * agent if its interface exists: empty when no SIM is found or on later SDKs, or else the
     * ICCID.
     */
    public final boolean updateSeIdFromSim() {
        Context ctx = context;
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String seIdValue = "";
        if (internalHasIccCard()) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // Any exception in the lookup below also leaves this null, and it is then handled
                // like a missing permission.
                seIdValue = null; // denotes missing permission to read phone state.
                if (ContextCompat.checkSelfPermission(ctx, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    try {
                        SubscriptionManager subscriptionManager = (SubscriptionManager) ctx.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                        SubscriptionInfo simSlotInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(0);
                        if (simSlotInfo!=null)
                            Log.i("Melrodex", "SIM slot index :" + simSlotInfo.getSimSlotIndex() + "  " + simSlotInfo.getIccId());

                        String iccId = simSlotInfo.getIccId();
                        String uppercaseIccId = iccId.toUpperCase();
                        // The check uses an uppercase copy but trims the original, so a trailing f
                        // or F is dropped: 1234F gives 1234, and 1234 stays 1234.
                        if (uppercaseIccId.endsWith("F")) {
                            seIdValue = iccId.substring(0, iccId.length() - 1);
                        } else {
                            seIdValue = iccId;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else {
            seIdValue = "";
        }

        // Only a non-null value is stored, so an empty string clears seId while null leaves both
        // seId and the agent untouched.
        if (seIdValue != null) {
            this.seId = seIdValue;
            if (agentInterface != null) {
                try {
                    agentInterface.setSeId(seIdValue);
                } catch (RemoteException e) {
                    Log.e("Melrodex", "onServiceConnected: Cannot set seId", e);
                }
            }
            Log.i("Melrodex", "setSeId ok " + (this.seId.isEmpty() ? "(cleared)" : ""));
        } else {
            Log.w("Melrodex", "setSeId ignored, missing permission");
        }
        return seIdValue != null;
    }

    /**
     * Tries the market intent first and, if no app handles it, opens the web store page built from
     * the same suffix. With an activity, the page is started for a result with requestCode;
     * without one, this instance's context starts it, using the FLAG_ACTIVITY_NEW_TASK flag set on
     * both intents.
     */
    public void openStore(Activity activity, int requestCode) {
        Context ctx = context;
        logCaller();
        try {
            Intent intent = getMelrodexAgentInstallIntent();
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                ctx.startActivity(intent);
            }
        } catch (ActivityNotFoundException anfe) {
            String storeUrlSuffix = getStoreUrlSuffix();
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" + storeUrlSuffix));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                ctx.startActivity(intent);
            }
        }
    }

    public void openStore() {
        // Takes the context path, where the request code 0 is not used.
        openStore(null, 0);
    }

    /**
     * Removes the listener from its short id's list. An emptied list stays in the map, and an
     * unknown id or listener changes nothing.
     */
    public void removeServiceInstancesListener(int serviceNfcId, ServiceInstancesListener listener) {
        int shortId = extractShortId(serviceNfcId);
        List currentListeners = this.serviceInstancesListeners.get(shortId);
        if (currentListeners != null && currentListeners.contains(listener)) {
            currentListeners.remove(listener);
            this.serviceInstancesListeners.put(shortId, currentListeners);
        }

    }

    /**
     * Asks the agent whether the service is blacklisted; the callback is typed for an
     * EligibilityResponse and is tagged with the service id.
     */
    public void requestBlacklist(
            @NonNull Callback<EligibilityResponse> callback,
            int serviceNfcId) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(serviceNfcId);
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.isBlacklisted(agentCallback, callback.getId(), serviceNfcId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "requestNFCAgentVersion: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Delete request whose results come back as broadcasts. A missing SE only notifies the
     * listener and returns before the receiver is registered, so the CardletOperationListener
     * hears nothing in that case.
     */
    public void requestDelete(
            int serviceNfcId,
            @NonNull String androidPackageName,
            CardletOperationListener listener) {
        logCaller();
        if (!hasIccCard()) {
            notifyError(MelrodexError.NO_SE_FOUND);
            return;
        }
        // The receiver has to be registered before ensureAgentBound, because it is what catches
        // that method's failure broadcast.
        registerOperationReceiver(listener);
        if (ensureAgentBound(serviceNfcId, CardletOperation.DELETE)) {
            try {
                agentInterface.requestDelete(serviceNfcId, androidPackageName);
                // Recorded only after the agent took the request; a RemoteException skips it and
                // broadcasts an INTERNAL_ERROR operation failure instead.
                prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "requestDelete: ", e);
                Intent intent = createOperationFailedIntent(
                        serviceNfcId,
                        CardletOperation.DELETE,
                        MelrodexError.INTERNAL_ERROR.getCode());
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Same flow as requestDelete, except that a null form is replaced by an empty FormEntity and
     * the raw APDU is wrapped in an Apdu before the agent call.
     */
    public void requestInstall(
            int serviceNfcId,
            @NonNull String androidPackageName,
            @NonNull byte[] rawApdu,
            FormEntity formEntity,
            CardletOperationListener listener) {
        logCaller();
        if (!hasIccCard()) {
            notifyError(MelrodexError.NO_SE_FOUND);
            return;
        }
        registerOperationReceiver(listener);
        if (ensureAgentBound(serviceNfcId, CardletOperation.INSTALL)) {
            try {
                if (formEntity == null) {
                    formEntity = new FormEntity(new HashMap());
                }
                agentInterface.requestInstall(
                        serviceNfcId,
                        androidPackageName,
                        new Apdu(rawApdu),
                        formEntity);
                prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "requestInstall: ", e);
                Intent intent = createOperationFailedIntent(
                        serviceNfcId,
                        CardletOperation.INSTALL,
                        MelrodexError.INTERNAL_ERROR.getCode());
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Same flow as requestInstall but without the SE check, so an upgrade is requested even when
     * hasIccCard would report no SE.
     */
    public void requestUpgrade(
            int serviceNfcId,
            @NonNull String androidPackageName,
            FormEntity formEntity,
            CardletOperationListener listener) {
        logCaller();
        registerOperationReceiver(listener);
        if (ensureAgentBound(serviceNfcId, CardletOperation.UPGRADE)) {
            try {
                if (formEntity == null) {
                    formEntity = new FormEntity(new HashMap());
                }
                agentInterface.requestUpgrade(serviceNfcId, androidPackageName, formEntity);
                prefsHelper.putInt(CARDLET_OPERATION_IN_PROGRESS, serviceNfcId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "requestUpgrade: ", e);
                Intent intent = createOperationFailedIntent(
                        serviceNfcId,
                        CardletOperation.UPGRADE,
                        MelrodexError.INTERNAL_ERROR.getCode());
                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Byte-array overload. The package name goes in the aid position of sendApduInternal, rawApdus
     * is converted by toApduList, and noTransactionComplete becomes the sync flag; useApdu is
     * false because the results are byte arrays.
     */
    public void sendApdu(
            @NonNull Callback<List<byte[]>> callback,
            int serviceNfcId,
            @NonNull String androidPackageName,
            @NonNull byte[] rawApdu,
            @Nullable List<byte[]> rawApdus,
            boolean noTransactionComplete) {
        logCaller();
        callback.useApdu = false;
        sendApduInternal(
                callback,
                null,
                serviceNfcId,
                androidPackageName,
                rawApdu,
                toApduList(rawApdus),
                noTransactionComplete);
    }

    /**
     * Sends a form payload to the agent; unlike most callback methods here, it sets no tag on the
     * callback.
     */
    @Deprecated
    public void sendForm(
            @NonNull Callback callback,
            int serviceNfcId,
            @NonNull String androidPackageName,
            @NonNull FormEntity appPayload) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.sendForm(
                        agentCallback,
                        callback.getId(),
                        serviceNfcId,
                        androidPackageName,
                        appPayload);
            } catch (RemoteException e) {
                Log.e("Melrodex", "sendForm: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    public void setCardletOperationListener(CardletOperationListener cardletOperationListener) {
        logCaller();
        // Same as registerOperationReceiver, so a null listener is ignored and an existing
        // receiver only gets the new listener.
        registerOperationReceiver(cardletOperationListener);
    }

    /**
     * Stored in preferences under melrodex_debug_mode as well as in the field that logCaller
     * reads.
     */
    public void setDebugMode(boolean debugMode) {
        new PrefsHelper(context).putBoolean("melrodex_debug_mode", debugMode);
        this.debugMode = debugMode;
    }

    public int setDefaultInstanceForService(int serviceNfcId, NfcServiceInstance nfcInstance) {
        logCaller();
        if (isAgentBound()) {
            try {
                // Returns the agent's code on success, otherwise the code of the MelrodexError that
                // applies.
                return agentInterface.setDefaultInstanceForService(serviceNfcId, nfcInstance);
            } catch (RemoteException e) {
                Log.e("Melrodex", "setDefaultInstanceForService: ", e);
                return MelrodexError.INTERNAL_ERROR.getCode();
            } catch (Exception e) {
                return MelrodexError.TRANSMIT_ERROR.getCode();
            }
        } else {
            return MelrodexError.NFC_AGENT_NOT_BOUND.getCode();
        }
    }

    /**
     *
     * @param callback callback for service
     * @param serviceNfcId service ID
     * @param enable true to enable NFC routing for the service, false to disable it
     */
    public void setNfcRoutingForService(
            @NonNull Callback<?> callback,
            int serviceNfcId,
            boolean enable) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(serviceNfcId);
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.setNfcRoutingForService(agentCallback, callback.getId(), serviceNfcId, enable);
            } catch (RemoteException e) {
                Log.e("Melrodex", "setNfcRoutingForService: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Uses the short id. The agent answers with an interval, and any value above 0 means no check
     * is needed: 3600 gives false, while 0 or a negative value gives true. Without an agent
     * interface, or on RemoteException, it returns true.
     */
    public boolean shouldCheckEligibility(int serviceNfcId) {
        logCaller();
        int shortServiceId = extractShortId(serviceNfcId);
        if (agentInterface != null) {
            try {
                int interval = agentInterface.shouldCheckEligibility(shortServiceId);
                return !(interval > 0);
            } catch (RemoteException e) {
                Log.e("Melrodex", "shouldCheckEligibility: ", e);
            }
        }
        return true;
    }

    /**
     * Token refresh for one instance. useApdu is true because the result is a list of Apdu, and no
     * tag is set.
     */
    public void sseRefreshToken(
            @NonNull Callback<List<Apdu>> callback,
            NfcServiceInstance nfcInstance) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.useApdu = true;
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.sseRefreshToken(agentCallback, callback.getId(), nfcInstance);
            } catch (RemoteException e) {
                Log.e("Melrodex", "sseRefreshToken: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Makes no agent call and always returns the INTERNAL_ERROR code, whatever the arguments.
     */
    @Deprecated
    public int sseReload(int serviceNfcId, List<Apdu> apdus) {
        logCaller();
        return MelrodexError.INTERNAL_ERROR.getCode();
    }

    /**
     * Reload for one instance from signed data. The agent receives sdSignature before
     * issuerSignedData, the reverse of this method's parameter order.
     */
    public void sseReloadSignedData(
            @NonNull Callback<List<Apdu>> callback,
            NfcServiceInstance nfcInstance,
            String mainSignedData,
            String issuerSignedData,
            String sdSignature) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.useApdu = true;
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.sseReloadSignedData(agentCallback,
                        callback.getId(),
                        nfcInstance,
                        mainSignedData,
                        sdSignature,
                        issuerSignedData);
            } catch (RemoteException e) {
                Log.e("Melrodex", "sseReloadSignedData: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Tag sync tagged with the service id; useApdu is set to true inside the try, after the
     * callback is stored.
     */
    public void syncTagContent(@NonNull Callback callback, int serviceNfcId) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(serviceNfcId);
            pendingCallbacks.put(callback.getId(), callback);
            try {
                callback.useApdu = true;
                agentInterface.syncTagContent(agentCallback, callback.getId(), serviceNfcId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "syncTagContent: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * A second call after a full unbind does little: the SIM receiver exception is ignored, and
     * the connection and cardlet receiver blocks are skipped.
     */
    public void unbind() {
        logCaller();
        {
            Context context = this.context;
            BroadcastReceiver r = this.simStateReceiver;
            if (r != null) {
                try {context.unregisterReceiver(r);} catch(Exception e) {}
            }
        }
        MelrodexServiceConnection connection = this.serviceConnection;
        // Connection state is reset only when a binding is held or agentInterface is set. Callbacks still pending are
        // dropped without being called, and the listener is cleared, so later notifyError calls go
        // nowhere.
        if (connection != null && (this.bound || this.agentInterface != null)) {
            this.context.unbindService(connection);
            this.agentInterface = null;
            this.listener = null;
            this.bound = false;
            this.connected = false;
            this.pendingCallbacks.clear();
        }

        // Nulling the receiver lets the next registerOperationReceiver call create a new one with
        // the seId current at that time.
        if (this.cardletReceiver != null) {
            this.context.unregisterReceiver(this.cardletReceiver);
            this.cardletReceiver = null;
        }

    }

    /**
     * As in deleteInstance, the service id comes from the instance and is used for both the tag
     * and the agent call.
     */
    public void upgradePackage(@NonNull Callback<ServiceNfcInstanceStatus> callback, @NonNull NfcServiceInstance nfcInstance) {
        logCaller();
        if (checkBoundOrFail(callback)) {
            callback.setTag(nfcInstance.service.id);
            pendingCallbacks.put(callback.getId(), callback);
            try {
                agentInterface.upgradePackage(agentCallback, callback.getId(), nfcInstance.service.id, nfcInstance);
            } catch (RemoteException e) {
                Log.e("Melrodex", "upgradePackage: ", e);
                callback.onFailure(MelrodexError.INTERNAL_ERROR);
            }
        }
    }

    /**
     * Looks up the agent package and compares its long version code with version. A missing
     * package clears the stored auth preferences and returns false, so every install check also
     * resets that state when the agent is absent.
     */
    public boolean isNfcAgentInstalled(int version) {
        Context ctx = context;
        PackageManager packageManager = ctx.getPackageManager();
        long code;
        try {
            code = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(NFC_AGENT_PACKAGE_NAME, 5));
        } catch (PackageManager.NameNotFoundException e) {
            AuthManager.clearAuthPrefs(ctx);
            Log.w("Melrodex", "Melrodex Nfc Agent not present!");
            return false;
        }
        return code >= version;
    }

    /**
     * Instance overload. serviceNfcId, aid and rawApdu are passed as 0 and nulls because
     * sendApduInternal takes the instance route, which ignores them; useApdu is true since the
     * results are Apdu objects.
     */
    public void sendApdu(@NonNull Callback<?> callback, @NonNull NfcServiceInstance nfcInstance, @Nullable List<Apdu> apdus, boolean noTransactionComplete) {
        logCaller();
        callback.useApdu = true;
        sendApduInternal(callback, nfcInstance, 0, null, null, apdus, noTransactionComplete);
    }

    /**
     * Blocking variant that returns an ApduResponse instead of using a callback. A missing SE
     * notifies the listener and returns NO_SE_FOUND, while an unbound agent only returns
     * NFC_AGENT_NOT_BOUND without notifying anyone.
     */
    public ApduResponse sendApdu(int serviceNfcId, @NonNull String androidPackageName, @NonNull byte[] rawApdu, @Nullable List<byte[]> rawApdus, boolean noTransactionComplete) {
        logCaller();
        if (!hasIccCard()) {
            MelrodexError error = MelrodexError.NO_SE_FOUND;
            notifyError(error);
            return new ApduResponse(error);
        }
        if (isAgentBound()) {
            ArrayList apdus = toApduList(rawApdus);
            try {
                SendApduResponse sendApduResp = agentInterface.sendApdu(serviceNfcId, androidPackageName, new Apdu(rawApdu), apdus, noTransactionComplete);
                // A non-zero agent error code is mapped through MelrodexError.fromCode. A
                // RemoteException becomes INTERNAL_ERROR and any other failure becomes
                // TRANSMIT_ERROR.
                if (sendApduResp.getError() != 0) {
                    MelrodexError error = MelrodexError.fromCode(sendApduResp.getError());
                    return new ApduResponse(error);
                }
                // Each response Apdu is turned back into its byte array, keeping the order.
                List<Apdu> responseApdus = sendApduResp.getApdus();
                ArrayList<byte[]> convertedApdus = new ArrayList<byte[]>();
                for (int i = 0, count = responseApdus.size(); i < count; i++) {
                    convertedApdus.add(responseApdus.get(i).getByteArray());
                }
                return new ApduResponse(convertedApdus);
            } catch (RemoteException e) {
                Log.e("Melrodex", "sendApdu: ", e);
                return new ApduResponse(MelrodexError.INTERNAL_ERROR);
            } catch (Exception e) {
                return new ApduResponse(MelrodexError.TRANSMIT_ERROR);
            }
        } else {
            return new ApduResponse(MelrodexError.NFC_AGENT_NOT_BOUND);
        }
    }
}
