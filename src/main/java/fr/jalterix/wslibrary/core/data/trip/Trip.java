/*
 * Maps one trip record from JSON through Gson and accepts several key names for the date and
 * bike-type fields. It also derives whole hours and minutes from the duration.
 */
package fr.jalterix.wslibrary.core.data.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
public class Trip {

    // Filled from "date", "operationDate" or "departureDate", whichever the JSON contains.
    @Expose
    @SerializedName(alternate = { "operationDate", "departureDate" }, value = "date")
    private long date;
    // Read from "quantity". The hour and minute getters treat this value as seconds.
    @Expose
    @SerializedName("quantity")
    private int duration;

    @Expose
    @SerializedName("amountWithTax")
    private float price;
    @Expose
    @SerializedName("bikeId")
    private String currentHardwareId;
    @Expose
    private long startDate;
    @Expose
    private long endDate;
    @Expose
    @SerializedName("parameter3")
    private TripDetails details;
    @Expose
    @SerializedName(alternate = {"parameter1", "bikeElectrical"}, value = "isMeca")
    private String isMeca;

    public String getCurrentHardwareId() {
        return currentHardwareId;
    }

    public long getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }

    // Integer division drops the remainder, so 3725 seconds gives 1 hour.
    public int getDurationHours() {
        return (duration / (60 * 60));
    }

    // Gives the minutes left after the whole hours: 3725 / 60 = 62, and 62 % 60 = 2. The remaining
    // 5 seconds are dropped.
    public int getDurationMinutes() {
        return (duration / 60) % 60;
    }

    public long getEndDate() {
        return endDate;
    }

    public float getPrice() {
        return price;
    }

    public long getStartDate() {
        return startDate;
    }

    public TripDetails getTripDetails() {
        return details;
    }

    // True only when the value is exactly "no". It needs isMeca to be non-null, so one of its
    // three keys must have been present in the JSON.
    public boolean isBikeMeca() {
        return isMeca.equals("no");
    }

}
