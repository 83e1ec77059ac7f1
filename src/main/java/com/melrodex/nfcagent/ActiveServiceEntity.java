/*
 * A Parcelable with no fields: writeToParcel puts nothing in the parcel and createFromParcel reads
 * nothing, so each instance read back is a fresh, empty one.
 */
package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload the application declares with its active service.
 */
public class ActiveServiceEntity implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * newArray only allocates a null-filled array of the requested size.
     */
    public static final Creator<ActiveServiceEntity> CREATOR = new Creator<ActiveServiceEntity>() {
        @Override
        public ActiveServiceEntity createFromParcel(Parcel in) {
            return new ActiveServiceEntity();
        }

        @Override
        public ActiveServiceEntity[] newArray(int size) {
            return new ActiveServiceEntity[size];
        }
    };
}
