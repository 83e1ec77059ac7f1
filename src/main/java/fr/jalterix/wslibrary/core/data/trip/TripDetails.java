/*
 * Gson mapping of a trip's upper-case detail keys. Two string fields are converted when read:
 * distance is divided by 1000 and returned as text, and the overcharging quantity is split into
 * hours and minutes. Only the hardware id has a setter, so every other field comes from
 * deserialization.
 */
package fr.jalterix.wslibrary.core.data.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public class TripDetails {

    @Expose
    @SerializedName("BONUS_EARNED")
    private float earnedBonus;

    @Expose
    @SerializedName("BIKEID")
    private String hardwareId;

    @Expose
    @SerializedName("LEFT_BONUS")
    private float leftBonus;

    @Expose
    @SerializedName("SAVED_CARBON_DIOXIDE")
    private float savedCarbonDioxide;

    @Expose
    @SerializedName("TRIP_AVERAGE_SPEED")
    private float tripAverageSpeed;

    // Fields without @SerializedName, like this one and the station ids, use JSON keys that match
    // the field names exactly.
    @Expose
    private String usageId;

    @Expose
    @SerializedName("USED_BONUS")
    private float usedBonus;
    @Expose
    @SerializedName("TRIP_DOWN_TIME")
    private int tripDownTime;
    // Kept as text and parsed on every read, so a non-numeric value makes getDistance throw
    // NumberFormatException.
    @Expose
    @SerializedName("DISTANCE")
    private String distance;

    @Expose
    private String departureStationId;
    @Expose
    private String arrivalStationId;

    // Read from "OVERCHARGING_QUANTITY" as text. The hour and minute getters treat this value as
    // minutes.
    @Expose
    @SerializedName("OVERCHARGING_QUANTITY")
    private String overTime;



    public String getArrivalStationId() {
        return arrivalStationId;
    }

    public String getDepartureStationId() {
        return departureStationId;
    }

    // Example: "2500" parses to 2500f, and dividing by 1000 gives "2.5". A missing distance yields
    // an empty string rather than null.
    public String getDistance() {
        if (distance != null ) {
            return String.valueOf(Float.parseFloat(distance) / 1000f);
        } else {
            return "";
        }
    }

    public float getEarnedBonus() {
        return earnedBonus;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public float getLeftBonus() {
        return leftBonus;
    }

    public String getOverTime() {
        return overTime;
    }

    public int getOverTimeHours(){
        // The cast applies before the division, so "125.7" becomes 125, and 125 / 60 gives 2
        // hours. A null value gives 0.
        return (overTime != null) ? (int)Float.parseFloat(overTime)/60:0;
    }

    public int getOverTimeMinutes(){
        // Uses the same truncated value: 125 % 60 gives 5 minutes.
        return (overTime != null) ? (int)Float.parseFloat(overTime)%60:0;
    }

    public float getSavedCarbonDioxide() {
        return savedCarbonDioxide;
    }

    public float getTripAverageSpeed() {
        return tripAverageSpeed;
    }

    public int getTripDownTime() {
        return tripDownTime;
    }

    public String getUsageId() {
        return usageId;
    }

    public float getUsedBonus() {
        return usedBonus;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

}
