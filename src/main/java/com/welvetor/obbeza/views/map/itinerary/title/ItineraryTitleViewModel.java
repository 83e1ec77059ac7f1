/*
 * Holds the observable fields the title layout binds to, and derives them from an itinerary. The
 * title is in one of three modes: loading, free text, or itinerary details. setIsLoading and
 * setText switch showText and isLoading, while setItinerary clears both flags and fills distance,
 * duration, trip type and cycle path share. The trip type is filled only when a navigator was set
 * beforehand.
 */
package com.welvetor.obbeza.views.map.itinerary.title;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.RoadTypeDistances;

import java.text.NumberFormat;

public class ItineraryTitleViewModel extends ViewModel {

    private ObservableBoolean isLoading = new ObservableBoolean();
    private ObservableBoolean showText = new ObservableBoolean();
    private ObservableField<String> text = new ObservableField<>();
    private ObservableField<String> distance = new ObservableField<>();
    private ObservableField<String> duration = new ObservableField<>();
    private ObservableField<String> tripType = new ObservableField<>();
    private ObservableField<String> cyclePathPercentage = new ObservableField<>();
    private ItineraryTitleNavigator navigator;

    public ItineraryTitleViewModel() {

    }

    public ObservableField<String> getCyclePathPercentage() {
        return cyclePathPercentage;
    }

    public ObservableField<String> getDistance() {
        return distance;
    }

    public ObservableField<String> getDuration() {
        return duration;
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    public ObservableBoolean getShowText() {
        return showText;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public ObservableField<String> getTripType() {
        return tripType;
    }

    /**
     * Showing the spinner always hides the text, and passing false hides both.
     */
    public void setIsLoading(boolean loading) {
        showText.set(false);
        isLoading.set(loading);
    }

    public void setText(String text) {
        showText.set(true);
        this.text.set(text);
        this.isLoading.set(false);
    }

    public void setItinerary(Itinerary itinerary) {

        showText.set(false);
        isLoading.set(false);

        // A null itinerary only clears the two flags; the distance, duration and other fields keep
        // their earlier values.
        if(itinerary == null) return;

        double distanceD = itinerary.getDistances().getTotal();

        NumberFormat numberFormat = java.text.NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(1);
        // Metres become kilometres with at most one decimal, formatted for the default locale:
        // 12345 gives "12.3", or "12,3" in a French locale, so the field shows "12.3 Km".
        String distanceS = numberFormat.format(distanceD / 1000);
        distance.set(distanceS + " Km");

        String durationS = null;
        int totalDuration = itinerary.getDuration();

        // The value is treated as seconds: 3725 gives "1 h 02 min" and 1800 gives "30 min".
        // Leftover seconds are dropped, so 45 gives "0 min".
        if(totalDuration / 3600 > 0) {
            durationS = String.format("%d h %02d min", totalDuration / 3600, (totalDuration % 3600) / 60);
            duration.set(durationS);
        } else {
            durationS = String.format("%d min", (totalDuration % 3600) / 60);
            duration.set(durationS);
        }

        String typeS = null;
        if(navigator!=null) {
            // The lowercased name of the enum constant is the key sent to the navigator, which
            // returns the key itself when no resource matches.
            typeS = navigator.getString(itinerary.getType().name().toLowerCase());
            tripType.set(typeS);
        }

        RoadTypeDistances distances = itinerary.getDistances();
        int totalDistance = distances.getTotal();
        int cyclePathDistance = distances.getRecommendedRoads();

        // Integer division truncates, so 2999 of 10000 gives "29". With a zero total the division
        // is skipped and the field keeps its old value.
        if(totalDistance != 0) {
            int percentage = cyclePathDistance * 100 / totalDistance;
            cyclePathPercentage.set(String.valueOf(percentage));
        }
    }

    public void setNavigator(ItineraryTitleNavigator navigator) {
        this.navigator = navigator;
    }
}
