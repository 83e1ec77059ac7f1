package fr.jalterix.corelibrary.data.trip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Trip object
 */
public class Trip implements Parcelable {
    /**
     * Boxed, so it may be null. writeToParcel writes a null value as false, so it comes back as
     * false after parcelling.
     */
    private Boolean meca;
    private TripDetails details;
    private int duration;
    private float price;
    private long date;
    private long startDate;
    private long endDate;

    /**
     * Leaves meca and details null and every number at 0.
     */
    public Trip() {}


    /**
     * Returns the date
     *
     * @return date
     */
    public long getDate() {
        return date;
    }

    /**
     * Returns all details about the trip
     *
     * @return TripDetails object
     */
    public TripDetails getDetails() {
        return details;
    }


    /**
     * Returns the duration in seconds.
     *
     * @return Duration of the trip in seconds.
     */
    public int getDuration() {
        return duration;
    }


    /**
     * Returns the duration in hours.
     *
     * @return Duration of the trip in hours.
     */
    public int getDurationHours() {
        // Whole hours only, truncated: 5430 seconds gives 1.
        return duration / 3600;
    }


    /**
     * Returns the minutes part of the duration.
     *
     * @return Minutes of the trip duration, without the full hours.
     */
    public int getDurationInMinutes() {
        // Minutes left after the full hours, with seconds dropped: 5430 seconds gives 90 minutes,
        // then 90 % 60 = 30, shown together with 1 hour.
        return (duration / 60) % 60;
    }

    /**
     * Returns the end date
     *
     * @return end date
     */
    public long getEndDate() {
        return endDate;
    }

    /**
     * Returns if the trip is a mecanic trip.
     *
     * @return weather the trip is mecanic or not.
     */
    public Boolean getMeca() {
        return meca;
    }

    /**
     * Returns the price.
     *
     * @return Price of this trip.
     */
    public float getPrice() {
        return price;
    }

    /**
     * Returns the start date
     *
     * @return start date
     */
    public long getStartDate() {
        return startDate;
    }

    /**
     * Returns if the trip is a mecanic trip.
     *
     * @return weather the trip is mecanic or not.
     */
    public Boolean isMeca() {
        return meca;
    }

    /**
     * Sets the date
     *
     * @param date date of the trip
     */
    public void setDate(long date) {
        this.date = date;
    }

    /**
     * @param details details about the trip
     */
    public void setDetails(TripDetails details) {
        this.details = details;
    }

    /**
     * Sets the trip's duration.
     *
     * @param duration Duration of the trip.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Sets the end date
     *
     * @param endDate end date of the trip
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    /**
     * Sets if the trip is mecanic or not.
     *
     * @param meca weather the trip is mecanic or not
     */
    public void setMeca(Boolean meca) {
        this.meca = meca;
    }

    /**
     * Sets the price of this trip.
     *
     * @param price Price of this trip.
     */
    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Sets the start date
     *
     * @param startDate start date of the trip
     */
    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in Trip(Parcel) exactly. Adding a field means
        // adding it at the same position in both.
        dest.writeInt(Boolean.TRUE.equals(meca) ? 1 : 0);
        // Parcel.writeParcelable writes a null marker for null details, and readParcelable returns
        // null for it.
        dest.writeParcelable(this.details, flags);
        dest.writeInt(this.duration);
        dest.writeFloat(this.price);
        dest.writeLong(this.date);
        dest.writeLong(this.startDate);
        dest.writeLong(this.endDate);
    }

    protected Trip(Parcel in) {
        // A value written from meca comes back as true or false, never null.
        this.meca = in.readInt() == 1;
        // TripDetails' class loader is passed so the nested object can be built from the parcel.
        this.details = in.readParcelable(TripDetails.class.getClassLoader());
        this.duration = in.readInt();
        this.price = in.readFloat();
        this.date = in.readLong();
        this.startDate = in.readLong();
        this.endDate = in.readLong();
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild a Trip from a parcel.
     */
    public static final Parcelable.Creator<Trip> CREATOR = new Parcelable.Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel source) {
            return new Trip(source);
        }

        @Override
        public Trip[] newArray(int size) {
            // The array comes back filled with nulls.
            return new Trip[size];
        }
    };
}
