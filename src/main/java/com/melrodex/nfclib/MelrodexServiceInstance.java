/*
 * Wraps an agent NfcServiceInstance together with the Melrodex client and the service's blacklist
 * flag, so each instance can run its own operations. The static factories choose
 * HceServiceInstance for HCE instances. The instance methods pass this instance, or its service
 * id, to the Melrodex client along with the caller's callback.
 */
package com.melrodex.nfclib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrodex.nfcagent.ActiveServiceEntity;
import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfcagent.model.NfcServiceInstance;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

import java.util.ArrayList;
import java.util.List;

public class MelrodexServiceInstance extends NfcServiceInstance {
    /**
     * Copied in at construction, so it shows the manager's flag at that moment and not later
     * changes.
     */
    public final boolean blacklisted;
    protected Melrodex melrodex;

    public MelrodexServiceInstance(com.melrodex.nfcagent.model.NfcServiceInstance nfcServiceInstance, Melrodex melrodex, boolean blacklisted) {
        super(nfcServiceInstance);
        this.blacklisted = blacklisted;
        this.melrodex = melrodex;
    }

    /**
     * Null or empty input yields a new empty list, never null. HCE instances become
     * HceServiceInstance and the rest plain MelrodexServiceInstance. All share the same melrodex and
     * blacklist flag.
     */
    public static List<MelrodexServiceInstance> fromList(List<NfcServiceInstance> list, Melrodex melrodex, boolean blacklisted) {
        List<MelrodexServiceInstance> arrayList = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return arrayList;
        }
        for (NfcServiceInstance instance : list) {
            if (instance.isHce()) {
                arrayList.add(new HceServiceInstance(instance, melrodex, blacklisted));
            } else {
                arrayList.add(new MelrodexServiceInstance(instance, melrodex, blacklisted));
            }
        }
        return arrayList;
    }

    /**
     * Same choice as fromList, but for a single instance.
     */
    public static MelrodexServiceInstance fromNfcServiceInstance(NfcServiceInstance nfcServiceInstance, Melrodex melrodex, boolean blacklisted) {
        return nfcServiceInstance.isHce() ? new HceServiceInstance(nfcServiceInstance, melrodex, blacklisted) : new MelrodexServiceInstance(nfcServiceInstance, melrodex, blacklisted);
    }

    public void declareActive(@NonNull Callback callback, ActiveServiceEntity activeServiceEntity) {
        this.melrodex.declareActiveService(callback, this.service.id, "", activeServiceEntity);
    }

    public void delete(@NonNull Callback callback) {
        // StatusCallback mode 2 succeeds with null only when the reported status is TERMINATED,
        // fails with SERVICE_NFC_INSTANCE_STATUS_INCORRECT otherwise, and forwards progress
        // updates.
        this.melrodex.deleteInstance(new StatusCallback(callback, 2), this);
    }

    public void getStatus(@NonNull Callback<ServiceNfcInstanceStatus> callback) {
        this.melrodex.getServiceNfcInstanceStatus(callback, this.service.id, "");
    }

    public boolean isBlacklisted() {
        return this.blacklisted;
    }

    public void sendApdu(@NonNull Callback<List<Apdu>> callback, @Nullable List<Apdu> apdus, boolean noTransactionComplete) {
        this.melrodex.sendApdu(callback, this, apdus, noTransactionComplete);
    }

    public boolean setAsDefault() {
        // True only when setDefaultInstanceForService returns -1; any other return value gives
        // false.
        return this.melrodex.setDefaultInstanceForService(this.service.id, this) == -1;
    }

    public void upgrade(@NonNull Callback callback) {
        this.melrodex.upgradePackage(callback, this);
    }
}
