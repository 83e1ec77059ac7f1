package fr.nornetor.core.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Class for objects containing information
 * of source and destination stations, as well as the nearby ones.
 *
 * Example :
 * {near: [], selected: 0}
 *
 * near    : list of nearest stations at the location
 * selected: id of the selected station
 */
public class ItineraryBikeStationFromTo implements Serializable, Parcelable {

    // near stations
    public long[] near;
    // selected station
    public long selected;


    public ItineraryBikeStationFromTo() {}

    @Override
    public String toString() {
        return "{" +
                "near=" + Arrays.toString(near) +
                ", selected=" + selected +
                '}';
    }


    @Override
    public int describeContents() {
        // Nothing written carries file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: near array first, then selected.
        dest.writeLongArray(this.near);
        dest.writeLong(this.selected);
    }


    protected ItineraryBikeStationFromTo(Parcel in) {
        // A null near array is written as null and read back as null.
        this.near = in.createLongArray();
        this.selected = in.readLong();
    }

    /**
     * Parcelable requires this to rebuild instances from a Parcel.
     */
    public static final Creator<ItineraryBikeStationFromTo> CREATOR = new Creator<ItineraryBikeStationFromTo>() {
        @Override
        public ItineraryBikeStationFromTo createFromParcel(Parcel source) {
            return new ItineraryBikeStationFromTo(source);
        }

        @Override
        public ItineraryBikeStationFromTo[] newArray(int size) {
            return new ItineraryBikeStationFromTo[size];
        }
    };
}
