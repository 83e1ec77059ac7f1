package fr.jalterix.corelibrary.data.trip;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Trip details object
 */
public class TripDetails implements Parcelable {
    /**
     * Distance is kept as a string and the other ids as received, with no parsing. Strings are
     * null and numbers 0 until set.
     */
    private String arrivalStationId;
    private String departureStationId;
    private String distance;
    private String hardwareId;
    private String usageId;
    private float tripAverageSpeed;
    private int earnedBonus;
    private int leftBonus;
    /**
     * Overtime is split across an hours field and a minutes field that are set independently.
     * Nothing normalises minutes to below 60.
     */
    private int overTimeHours;
    private int overTimeMinutes;
    private int savedCarbonDioxide;
    private int tripDownTime;
    private int usedBonus;

    /**
     * Leaves all strings null and all numbers at 0.
     */
    public TripDetails() {}

    /**
     * @return arrival station id
     */
    public String getArrivalStationId() {
        return arrivalStationId;
    }

    /**
     * @return departure station id
     */
    public String getDepartureStationId() {
        return departureStationId;
    }

    /**
     * @return distance of the travel
     */
    public String getDistance() {
        return distance;
    }

    /**
     * @return earned bonus
     */
    public int getEarnedBonus() {
        return earnedBonus;
    }

    /**
     * @return hardware id of the bike
     */
    public String getHardwareId() {
        return hardwareId;
    }

    /**
     * @return bonus left
     */
    public int getLeftBonus() {
        return leftBonus;
    }

    /**
     * @return the overtime in hours
     */
    public int getOverTimeHours() {
        return overTimeHours;
    }


    /**
     * @return the overtine in minutes
     */
    public int getOverTimeMinutes() {
        return overTimeMinutes;
    }

    /**
     * @return the saved carbon dioxide emissions during this travel
     */
    public int getSavedCarbonDioxide() {
        return savedCarbonDioxide;
    }

    /**
     * @return the trip average speed
     */
    public float getTripAverageSpeed() {
        return tripAverageSpeed;
    }

    /**
     * @return the trip down time
     */
    public int getTripDownTime() {
        return tripDownTime;
    }


    /**
     * Returns the usage id.
     *
     * @return Usage id.
     */
    public String getUsageId() {
        return usageId;
    }


    /**
     * @return the used bonus during this travel
     */
    public int getUsedBonus() {
        return usedBonus;
    }

    /**
     * @param arrivalStationId arrival station id
     */
    public void setArrivalStationId(String arrivalStationId) {
        this.arrivalStationId = arrivalStationId;
    }

    /**
     * @param departureStationId departure station id
     */
    public void setDepartureStationId(String departureStationId) {
        this.departureStationId = departureStationId;
    }

    /**
     * @param distance new distance of the travel
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * @param earnedBonus earned bonus
     */
    public void setEarnedBonus(int earnedBonus) {
        this.earnedBonus = earnedBonus;
    }

    /**
     * @param hardwareId hardware id of the bike
     */
    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /**
     * @param leftBonus bonus left
     */
    public void setLeftBonus(int leftBonus) {
        this.leftBonus = leftBonus;
    }

    /**
     * @param overTimeHours the overtime in hours
     */
    public void setOverTimeHours(int overTimeHours) {
        this.overTimeHours = overTimeHours;
    }

    /**
     * @param overTimeMinutes the overtime in minutes
     */
    public void setOverTimeMinutes(int overTimeMinutes) {
        this.overTimeMinutes = overTimeMinutes;
    }

    /**
     * @param savedCarbonDioxide the saved carbon dioxide during this travel
     */
    public void setSavedCarbonDioxide(int savedCarbonDioxide) {
        this.savedCarbonDioxide = savedCarbonDioxide;
    }

    /**
     * @param tripAverageSpeed the trip average speed during this travel
     */
    public void setTripAverageSpeed(float tripAverageSpeed) {
        this.tripAverageSpeed = tripAverageSpeed;
    }

    /**
     * @param tripDownTime the trip down time during this travel
     */
    public void setTripDownTime(int tripDownTime) {
        this.tripDownTime = tripDownTime;
    }

    /**
     * Sets the usage id.
     *
     * @param usageId Usage id.
     */
    public void setUsageId(String usageId) {
        this.usageId = usageId;
    }


    /**
     * @param usedBonus the used bonus during this travel
     */
    public void setUsedBonus(int usedBonus) {
        this.usedBonus = usedBonus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These 13 writes must stay in the same order as the reads in TripDetails(Parcel). A
        // mismatch shifts every later value into the wrong field.
        dest.writeString(this.hardwareId);
        dest.writeString(this.distance);
        // Minutes are written before hours, the reverse of the field order, and the reader follows
        // the same order.
        dest.writeInt(this.overTimeMinutes);
        dest.writeInt(this.overTimeHours);
        dest.writeInt(this.earnedBonus);
        dest.writeInt(this.leftBonus);
        dest.writeInt(this.usedBonus);
        dest.writeFloat(this.tripAverageSpeed);
        dest.writeInt(this.tripDownTime);
        dest.writeInt(this.savedCarbonDioxide);
        dest.writeString(this.departureStationId);
        dest.writeString(this.arrivalStationId);
        // Parcel.writeString accepts null, and readString returns null for it, so unset ids
        // survive the round trip.
        dest.writeString(this.usageId);

    }

    /**
     * Reads each value in the order writeToParcel wrote it.
     */
    protected TripDetails(Parcel in) {
        this.hardwareId = in.readString();
        this.distance = in.readString();
        this.overTimeMinutes = in.readInt();
        this.overTimeHours = in.readInt();
        this.earnedBonus = in.readInt();
        this.leftBonus = in.readInt();
        this.usedBonus = in.readInt();
        this.tripAverageSpeed = in.readFloat();
        this.tripDownTime = in.readInt();
        this.savedCarbonDioxide = in.readInt();
        this.departureStationId = in.readString();
        this.arrivalStationId = in.readString();
        this.usageId = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR. Trip uses it through
     * readParcelable when it rebuilds its details.
     */
    public static final Parcelable.Creator<TripDetails> CREATOR
            = new Parcelable.Creator<TripDetails>() {
        @Override
        public TripDetails createFromParcel(Parcel source) {
            return new TripDetails(source);
        }

        @Override
        public TripDetails[] newArray(int size) {
            return new TripDetails[size];
        }
    };
}
