/*
 * Holds the departure and arrival station selections of a shared-bike itinerary plus the sharing
 * system name. Instances can move between Android components as a Parcelable or through Java
 * serialization. writeToParcel and the Parcel constructor must keep the same order (from, to,
 * name), because the parcel is read back by position.
 */
package fr.nornetor.core.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Class for objects containing information about both from and to stations
 * of the shared bike itinerary.
 */
public class ItineraryBikeStations implements Serializable, Parcelable {

    // source stations
    public ItineraryBikeStationFromTo from;

    // destination stations
    public ItineraryBikeStationFromTo to;

    // bike sharing system name
    public String bikeSharingSystemName;

    public ItineraryBikeStations() {}

    @Override
    public String toString() {
        // The sharing system name is not included in this text.
        return "{" +
                "from='" + from +
                "', to=" + to +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.from, flags);
        dest.writeParcelable(this.to, flags);
        dest.writeString(this.bikeSharingSystemName);
    }

    protected ItineraryBikeStations(Parcel in) {
        // A null written for from or to reads back as null.
        this.from = in.readParcelable(ItineraryBikeStationFromTo.class.getClassLoader());
        this.to = in.readParcelable(ItineraryBikeStationFromTo.class.getClassLoader());
        this.bikeSharingSystemName = in.readString();
    }


    public static final Creator<ItineraryBikeStations> CREATOR = new Creator<ItineraryBikeStations>() {
        @Override
        public ItineraryBikeStations createFromParcel(Parcel source) {
            return new ItineraryBikeStations(source);
        }

        @Override
        public ItineraryBikeStations[] newArray(int size) {
            return new ItineraryBikeStations[size];
        }
    };
}
