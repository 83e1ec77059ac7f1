/*
 * Carries an error code and a list of Apdu objects through a Parcel. writeToParcel writes the int
 * and then the typed list, and CREATOR reads them back in the same order, rebuilding each Apdu
 * through Apdu.CREATOR.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The agent's answer to an APDU exchange: an error code (0 when none) and the response APDUs.
 */
public class SendApduResponse implements Parcelable {
    private final int error;
    private final List<Apdu> apdus;

    public SendApduResponse(int error, List<Apdu> apdus) {
        this.error = error;
        this.apdus = apdus;
    }

    public int getError() {
        return error;
    }

    public List<Apdu> getApdus() {
        return apdus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error);
        // writeTypedList calls each Apdu's writeToParcel; a null list is written as a length of
        // -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(apdus);
    }

    public static final Creator<SendApduResponse> CREATOR = new Creator<SendApduResponse>() {
        @Override
        public SendApduResponse createFromParcel(Parcel in) {
            return new SendApduResponse(in.readInt(), in.createTypedArrayList(Apdu.CREATOR));
        }

        @Override
        public SendApduResponse[] newArray(int size) {
            return new SendApduResponse[size];
        }
    };
}
