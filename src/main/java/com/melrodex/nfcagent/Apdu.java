/*
 * Carries an APDU's raw bytes through a Parcel: writeToParcel writes the array as one
 * length-prefixed byte array, and CREATOR reads it back with createByteArray.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One APDU exchanged with the secure element through the agent.
 */
public class Apdu implements Parcelable {
    private final byte[] bytes;

    public Apdu(byte[] bytes) {
        // The array is kept as given, not copied, so later changes by the caller show through
        // getByteArray.
        this.bytes = bytes;
    }

    public byte[] getByteArray() {
        return bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }

    public static final Creator<Apdu> CREATOR = new Creator<Apdu>() {
        @Override
        public Apdu createFromParcel(Parcel in) {
            return new Apdu(in.createByteArray());
        }

        @Override
        public Apdu[] newArray(int size) {
            return new Apdu[size];
        }
    };
}
