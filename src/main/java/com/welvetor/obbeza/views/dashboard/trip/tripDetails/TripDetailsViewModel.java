/*
 * Holds the observable state for the trip details screen and turns the trip's raw figures into
 * display strings. The activity fills it through the setters: first the navigator, then the trip
 * and the two stations. The bound layout reads the observable fields and calls the formatting
 * getters. Every formatting getter reads the current trip, and most of them ask the navigator for
 * unit labels, so both must be set before the layout evaluates those getters. Clicks coming from
 * the layout are passed on to the navigator.
 */
package com.welvetor.obbeza.views.dashboard.trip.tripDetails;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.trip.Trip;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public class TripDetailsViewModel extends ViewModel {

    /**
     * Set through setNavigator and used both to resolve label strings and to receive button
     * clicks.
     */
    TripDetailsNavigator navigator;

    /**
     * Starts true so the screen shows loading until the activity clears it, after the station
     * lookup finishes, fails or is skipped.
     */
    private ObservableBoolean inProgress = new ObservableBoolean(true);
    private ObservableField<Trip> trip = new ObservableField<>();
    private ObservableField<Station> arrivalStation = new ObservableField<>();
    private ObservableField<Station> departureStation = new ObservableField<>();


    public ObservableField<Station> getArrivalStation() {
        return arrivalStation;
    }

    public ObservableField<Station> getDepartureStation() {
        return departureStation;
    }

    public ObservableBoolean getInProgress() {
        return inProgress;
    }

    public ObservableField<Trip> getTrip() {
        return trip;
    }

    //region Getters

    /**
     * Get the formatted trip duration in hours and minutes,
     * the hours being left out when they are zero.
     *
     * @return string of the duration
     */
    public String getFormattedDuration() {
        String toReturn = "";

        // The hours are prefixed only when non-zero, so getDurationHours 1 and
        // getDurationInMinutes 5 give "1 <hour> 5 <min>", while 0 and 25 give just "25 <min>".
        if (trip.get().getDurationHours() != 0) {
            toReturn = trip.get().getDurationHours() + " " + navigator.getStringRessource(R.string.hour_tag) + " ";
        }

        toReturn += trip.get().getDurationInMinutes() + " " + navigator.getStringRessource(R.string.min_tag);

        return toReturn;
    }

    /**
     * Takes epoch milliseconds and uses the default locale's SHORT styles, joining date and time
     * with " - " when showDate is true and otherwise returning only the time.
     */
    public String getFormattedDate(long date, boolean showDate) {

        Date d = new Date(date);

        if (showDate) {
            return DateFormat.getDateInstance(DateFormat.SHORT).format(d) + " - " +  DateFormat.getTimeInstance(DateFormat.SHORT).format(d);
        }
        else {
            return DateFormat.getTimeInstance(DateFormat.SHORT).format(d);
        }
    }


    public String getFormattedDistance() {
        // The distance arrives as text, so it must hold a number that Float.parseFloat accepts.
        float distance = Float.parseFloat(trip.get().getDetails().getDistance());

        // Setting both minimum and maximum fraction digits to 1 forces exactly one decimal, so
        // 12.34 shows as 12.3 and 12 as 12.0, with the default locale's separators.
        NumberFormat formatter = NumberFormat.getIntegerInstance();
        formatter.setMaximumFractionDigits(1);
        formatter.setMinimumFractionDigits(1);
        return formatter.format(distance) + " " + navigator.getStringRessource(R.string.kilometer_tag);
    }


    public String getFormattedAverageSpeed() {
        float speed = trip.get().getDetails().getTripAverageSpeed();

        NumberFormat formatter = NumberFormat.getIntegerInstance();
        formatter.setMaximumFractionDigits(1);
        formatter.setMinimumFractionDigits(1);
        // The speed value and its unit come first, with the caption placed on a second line.
        return formatter.format(speed) + " " + navigator.getStringRessource(R.string.speed_km) + "\n" + navigator.getStringRessource(R.string.average_speed);
    }

    public String getFormattedBikeTypeAndId() {
        String toReturn = "";
        // TextUtils.isEmpty treats null like "", so a missing hardware id yields an empty string
        // and no label.
        if (!TextUtils.isEmpty(trip.get().getDetails().getHardwareId())) {
            toReturn += navigator.getStringRessource(R.string.bike_number_label) + " " + trip.get().getDetails().getHardwareId();
        }
        return toReturn;
    }


    public String getTripBonusTimeSaved() {
        // Math.round rounds half up to the nearest whole minute, so 2.5 becomes +3.
        int savedBonus = Math.round(trip.get().getDetails().getEarnedBonus());
        return "+" + savedBonus + " " + navigator.getStringRessource(R.string.min_bonus);
    }

    public String getTripBonusTimeLoss() {
        int savedBonus = Math.round(trip.get().getDetails().getUsedBonus());
        return navigator.getStringRessource(R.string.minus) + " " + savedBonus + " " + navigator.getStringRessource(R.string.min_bonus);
    }


    public boolean showEarnedBonus() {
        // Any non-zero value shows the earned row, including a negative one; showUsedBonus follows
        // the same rule.
        return trip.get().getDetails().getEarnedBonus() != 0;
    }

    public boolean showUsedBonus() {
        return trip.get().getDetails().getUsedBonus() != 0;
    }


    public String getFormattedDioxideSaved() {

        int saved = trip.get().getDetails().getSavedCarbonDioxide();
        String text = "";

        // At 1000 g and above the value switches to kilograms, divided as a float to keep one
        // decimal: 1500 gives "1.5 <kg>", while 999 gives "999 <g>".
        if (saved >= 1000) {
            NumberFormat formatter = NumberFormat.getIntegerInstance();
            formatter.setMaximumFractionDigits(1);
            formatter.setMinimumFractionDigits(1);
            text += formatter.format(saved / 1000f) + " " + navigator.getStringRessource(R.string.kilogram_tag);
        } else {
            text += saved + " " + navigator.getStringRessource(R.string.gram_tag);
        }

        text += "\n" + navigator.getStringRessource(R.string.saved_co2);

        return text;
    }

    public String getFormattedPrice() {

        // The default locale sets the layout, but the currency is forced to the euro. With no
        // fraction digits the amount rounds half-even to a whole unit, so 3.5 shows as 4 and 2.5
        // as 2.
        NumberFormat priceFormatter = NumberFormat.getCurrencyInstance();
        priceFormatter.setMaximumFractionDigits(0);
        priceFormatter.setCurrency(Currency.getInstance(Locale.FRANCE));

        return priceFormatter.format(trip.get().getPrice());
    }
    //endregion

    //region Setters

    public void setArrivalStation(Station station) {
        this.arrivalStation.set(station);
    }

    public void setDepartureStation(Station station) {
        this.departureStation.set(station);
    }

    public void setInProgress(Boolean inProgress) {
        this.inProgress.set(inProgress);
    }

    public void setNavigator(TripDetailsNavigator navigator) {
        this.navigator = navigator;
    }

    public void setTrip(Trip trip) {
        this.trip.set(trip);
    }

     /**
      * Click handler bound in the layout, passed straight to the navigator.
      */
     public void onButtonClicked(View view) {
         navigator.onButtonClicked(view);
     }
    //endregion
}
