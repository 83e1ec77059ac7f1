/*
 * Holds the current page of trips, the paging index and the flags for the empty state and the
 * next/previous buttons, plus formatters used by each row's binding. Most formatters fetch strings
 * through the navigator, so setNavigator must be called before rows are bound. The fragment calls
 * setTripInformation with each received page; the list instance is cleared and refilled, never
 * replaced, because the adapter holds the same reference.
 */
package com.welvetor.obbeza.views.dashboard.trip;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.trip.Trip;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TripViewModel extends ViewModel {

    /**
     * The page size, used both for the request count and for the backward paging math.
     */
    public static final int TRIP_NUMBER_MAX = 10;

    private ObservableBoolean inProgress = new ObservableBoolean(false);
    private ObservableBoolean showNextTripsBtn = new ObservableBoolean(false);
    private ObservableBoolean showPreviousTripsBtn = new ObservableBoolean(false);
    private ObservableBoolean enableNextTripsBtn = new ObservableBoolean(false);
    private ObservableBoolean enablePreviousTripsBtn = new ObservableBoolean(false);
    private ObservableBoolean showEmptyTrip = new ObservableBoolean(false);
    private ObservableBoolean showBonusTimeSaved = new ObservableBoolean(false);
    private ObservableBoolean showBonusTimeLoss = new ObservableBoolean(false);
    private List<Trip> tripList = new ArrayList<>();
    /**
     * Index just past the last trip shown. It moves forward by the size of each received page
     * and back by the size of the page that was shown.
     */
    private int lastTripIdx = 0;

    private TripNavigator navigator;

    public ObservableBoolean getEnableNextTripsBtn() {
        return enableNextTripsBtn;
    }

    public ObservableBoolean getEnablePreviousTripsBtn() {
        return enablePreviousTripsBtn;
    }

    public String getFormattedBikeTypeAndId(@NonNull Trip trip) {
        String bikeTypeAndId = "";

        // Returns an empty string when there is no hardware id.
        if (!TextUtils.isEmpty(trip.getDetails().getHardwareId())) {
            String bikeNumber = navigator.getStringRessource(R.string.bike_number_label);
            bikeTypeAndId = bikeNumber + " " + trip.getDetails().getHardwareId();
        }

        return bikeTypeAndId;
    }

    public String getFormattedDate(@NonNull Trip trip) {
        // The trip date is read as epoch milliseconds and formatted with the default locale's
        // short date and time styles.
        Date date = new Date(trip.getDate());

        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        String dateStr = dateFormat.format(date);

        DateFormat hourFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        String hourStr = hourFormat.format(date);

        return dateStr + " - " + hourStr;
    }

    public String getFormattedDioxideSaved(@NonNull Trip trip) {
        int carbonDioxide = trip.getDetails().getSavedCarbonDioxide();
        String CO2Str;

        // Values are in grams; 1000 or more is shown in kilograms with exactly one decimal, e.g.
        // 1500 gives "1.5", while 999 stays "999" with the gram tag.
        if (carbonDioxide >= 1000) {
            String kilogramTag = navigator.getStringRessource(R.string.kilogram_tag);
            NumberFormat numberFormat = NumberFormat.getIntegerInstance();
            numberFormat.setMaximumFractionDigits(1);
            numberFormat.setMinimumFractionDigits(1);

            String formattedDecimalCO2 = numberFormat.format((float) carbonDioxide / 1000);

            CO2Str = formattedDecimalCO2 + " " + kilogramTag;
        } else {
            String gramTag = navigator.getStringRessource(R.string.gram_tag);
            CO2Str = String.valueOf(carbonDioxide) + " " + gramTag;
        }

        return CO2Str;
    }

    public String getFormattedDistance(@NonNull Trip trip) {
        // The distance arrives as a string; a non-numeric value makes parseFloat throw
        // NumberFormatException. It is shown with one decimal, e.g. "3" gives "3.0".
        float rawDistance = Float.parseFloat(trip.getDetails().getDistance());
        String kilometerTag = navigator.getStringRessource(R.string.kilometer_tag);

        NumberFormat numberFormat = NumberFormat.getIntegerInstance();
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);

        String formattedDistance = numberFormat.format(rawDistance);
        return formattedDistance + " " + kilometerTag;
    }

    public String getFormattedDuration(@NonNull Trip trip) {
        String formattedHour = "";
        // Hours appear only when non-zero; 1 hour and 5 minutes gives "1 <hour> 5 <min>", and 0
        // hours gives just "5 <min>".
        if (trip.getDurationHours() != 0) {
            String hourValue = Integer.toString(trip.getDurationHours());
            String hourTag = navigator.getStringRessource(R.string.hour_tag);
            formattedHour = hourValue + " " + hourTag + " ";
        }

        String minuteValue = Integer.toString(trip.getDurationInMinutes());
        String minuteTag = navigator.getStringRessource(R.string.min_tag);
        String formattedMinutes = minuteValue + " " + minuteTag;

        return formattedHour + formattedMinutes;
    }

    public String getFormattedPrice(@NonNull Trip trip) {
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        // Uses the euro with no decimals, so the price is rounded to whole units; symbol placement
        // follows the default locale.
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setCurrency(Currency.getInstance(Locale.FRANCE));
        return numberFormat.format(trip.getPrice());
    }

    public ObservableBoolean getInProgress() {
        return inProgress;
    }

    public ObservableBoolean getShowBonusTimeLoss() {
        return showBonusTimeLoss;
    }

    public ObservableBoolean getShowBonusTimeSaved() {
        return showBonusTimeSaved;
    }

    public ObservableBoolean getShowEmptyTrip() {
        return showEmptyTrip;
    }

    public ObservableBoolean getShowNextTripsBtn() {
        return showNextTripsBtn;
    }

    public ObservableBoolean getShowPreviousTripsBtn() {
        return showPreviousTripsBtn;
    }

    public String getTripBonusTimeLoss(@NonNull Trip trip) {
        String formattedValue = "";

        // The used bonus is rounded to the nearest whole minute and prefixed with the minus
        // string.
        int minutes = Math.round(trip.getDetails().getUsedBonus());
        formattedValue += navigator.getStringRessource(R.string.minus) + " " + String.valueOf(minutes) + " " + navigator.getStringRessource(R.string.min_bonus);

        return formattedValue;
    }

    public String getTripBonusTimeSaved(@NonNull Trip trip) {
        String formattedValue = "";

        int minutes = Math.round(trip.getDetails().getEarnedBonus());
        formattedValue += "+" + String.valueOf(minutes) + " " + navigator.getStringRessource(R.string.min_bonus);

        return formattedValue;
    }

    public List<Trip> getTripList() {
        return tripList;
    }

    public void inProgress(boolean inProgress) {
        this.inProgress.set(inProgress);
    }

    public void onIncidentReportClick(Trip trip) {
        navigator.onIncidentReport(trip);
    }

    public void onShowNextTrips() {
        // The next page starts where the shown page ends.
        navigator.onLoadTrips(true, lastTripIdx);
    }

    public void onShowPreviousTrips() {
        // Steps back over the page shown and one more page: at index 30 with 10 trips shown, this
        // requests from 10, and the result is clamped at 0.
        navigator.onLoadTrips(false, Math.max(0, lastTripIdx - tripList.size() - TRIP_NUMBER_MAX));
    }

    public void setLastTripIdx(int lastTripIdx) {
        this.lastTripIdx = lastTripIdx;
    }

    public void setNavigator(TripNavigator tripNavigator) {
        navigator = tripNavigator;
    }

    /**
     * Update trip information
     *
     * @param tripList     List of Trip to update
     * @param lastTripIdx  int of last trip update
     * @param displayNext  boolean to know if we display next or previous
     */
    public void setTripInformation(boolean displayNext, ArrayList<Trip> tripList, int lastTripIdx) {
        // Saved before clearing so a backward load can subtract the size of the page that was
        // shown.
        int shownTripCount = this.tripList.size();
        this.tripList.clear();
        if (tripList != null) {
            this.tripList.addAll(tripList);
        }

        showEmptyTrip.set(this.tripList.isEmpty());
        // Both navigation buttons are visible whenever the page has trips; their enabled state is
        // set below.
        showNextTripsBtn.set(!this.tripList.isEmpty());

        showPreviousTripsBtn.set(!this.tripList.isEmpty());

        // set current trip idx
        if (displayNext) {
            // A forward load of 10 trips from index 0 gives 10; a backward load from 30 after
            // showing 10 gives 20, the end of the page that starts at 10.
            this.lastTripIdx += this.tripList.size();
        } else {
            this.lastTripIdx -= shownTripCount;
        }

        // Previous is enabled only beyond the first full page: an index of 10 gives false, 20
        // gives true.
        enablePreviousTripsBtn.set(this.lastTripIdx > TRIP_NUMBER_MAX);
        // Next is enabled while the local index is below the server's value, e.g. 20 against 25.
        enableNextTripsBtn.set(this.lastTripIdx < lastTripIdx);
    }

    public boolean showEarnedBonus(Trip trip) {
        // Row bindings use these to show a bonus line only when its value is non-zero.
        return trip.getDetails().getEarnedBonus() != 0;
    }

    public boolean showUsedBonus(Trip trip) {
        return trip.getDetails().getUsedBonus() != 0;
    }
}
