package com.melrodex.nfcagent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

/**
 * Answers of the Melrodex NFC agent to the requests made through {@link INFCAgentInterface}. The
 * agent is another application on the device; its transaction codes are not known here, so the
 * Stub only serves callers in this process.
 */
public interface INFCAgentCallback extends IInterface {

    void onApdu(long id, List listResponseApdu);

    void onAuthenticateAgent(long id, int result);

    void onCardIdentity(long id, IdentityCard identityCard);

    void onDeclareActive(long id);

    void onEligibility(long id, Eligibility eligibility);

    void onError(long id, int nativeErrorCode);

    void onInstall(long id, int returnCode);

    void onProgress(long id, int progress, String executionLabel, String title, String operationLabel, int width);

    void onSendForm(long id, int success);

    void onServiceIntancesChanged(int serviceId);

    abstract class Stub extends Binder implements INFCAgentCallback {
        private static final String DESCRIPTOR = "com.melrodex.nfcagent.INFCAgentCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static INFCAgentCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof INFCAgentCallback ? (INFCAgentCallback) iin : null;
        }
    }
}
