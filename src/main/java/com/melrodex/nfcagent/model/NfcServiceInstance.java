/*
 * Ties an NFC service to a secure element with a lifecycle status, an mmi string and a default
 * flag, and carries it across Android Parcels. writeToParcel and readFromParcel must keep the same
 * field order: mmi, default flag and status code, then the service's AID, id and active flag, then
 * the element's id and type name. Reading builds fresh NfcService and SecureElement objects from
 * these values, so only those fields survive the trip.
 */
package com.melrodex.nfcagent.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;

public class NfcServiceInstance implements Parcelable {
    private static final String TAG = NfcServiceInstance.class.getSimpleName();

    public NfcService service;
    public SecureElement se;
    public ServiceNfcInstanceStatus status;
    private String mmi;
    public boolean useAsDefault;

    public NfcServiceInstance(NfcService service, SecureElement se, ServiceNfcInstanceStatus status, String mmi) {
        this.service = service;
        this.se = se;
        this.status = status;
        this.mmi = mmi;
    }

    /**
     * Copies field by field, so the copy shares the same service and se objects as the original.
     */
    public NfcServiceInstance(NfcServiceInstance copy) {
        this.service = copy.service;
        this.se = copy.se;
        this.status = copy.status;
        this.mmi = copy.mmi;
        this.useAsDefault = copy.useAsDefault;
    }

    public boolean available() {
        return se != null && se.isAvailable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isActive() {
        // A null status counts as inactive. Only INSTALLED, PERSONALIZED and ACTIVE count as
        // active.
        if (status == null) return false;
        else
            switch (status) {
                case INSTALLED:
                case PERSONALIZED:
                case ACTIVE:
                    return true;
                default:
                    return false;
            }
    }

    public boolean isHce() {
        return se != null && se.getType() == SeType.SSE;
    }

    public void readFromParcel(Parcel in) {
        mmi = in.readString();
        useAsDefault = in.readInt() == 1;
        status = ServiceNfcInstanceStatus.fromCode(in.readInt());

        String serviceNfcAid = in.readString();
        int serviceNfcId = in.readInt();
        boolean serviceNfcIsActive = in.readInt() == 1;
        // The id passes through getServiceNfcId again. An id written from an NfcService is already
        // below 100000, so it comes back unchanged.
        service = new NfcService(serviceNfcId, serviceNfcIsActive);
        service.AID = serviceNfcAid;

        String secureElementId = in.readString();
        // The type was written with name(), such as "ESE" or "SSE", and fromName maps each such
        // name back to the same constant.
        SeType secureElementType = SeType.fromName(in.readString());
        se = new SecureElement(secureElementType, secureElementId);
    }

    @NonNull
    @Override
    public String toString() {
        return "{ " + service.id + "/" + mmi + " @ " + se.getId() + "-" + se.getType().name() + ", " + status.name() + " }";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Expects status, service and se to be set, since each is dereferenced.
        dest.writeString(mmi);
        dest.writeInt(useAsDefault ? 1 : 0);
        dest.writeInt(status.getCode());

        dest.writeString(service.AID);
        dest.writeInt(service.id);
        dest.writeInt(service.isActive ? 1 : 0);

        dest.writeString(se.getId());
        dest.writeString(se.getType().name());
    }

    public static final Creator<NfcServiceInstance> CREATOR = new Creator<NfcServiceInstance>() {
        @Override
        public NfcServiceInstance createFromParcel(Parcel parcel) {
            return new NfcServiceInstance(parcel);
        }

        @Override
        public NfcServiceInstance[] newArray(int size) {
            return new NfcServiceInstance[size];
        }
    };

    public NfcServiceInstance(Parcel parcel) {
        readFromParcel(parcel);
    }
}
