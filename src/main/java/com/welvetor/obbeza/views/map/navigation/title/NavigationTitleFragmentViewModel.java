/*
 * Turns either an itinerary or a navigation progress into observable distance, duration and
 * arrival-time strings for the title layout, along with a status text, a loading flag and the
 * flag's visibility. Each of the two setters stores its argument, clears the status text and hides
 * the flag. A null argument sets loading and leaves the previous summary strings in place.
 */
package com.welvetor.obbeza.views.map.navigation.title;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.utils.DecimalUtils;

import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.navigation.NavigationProgress;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

public class NavigationTitleFragmentViewModel extends ViewModel {


    private NavigationTitleNavigator navigator;

    private ObservableField<String> distance = new ObservableField<>();
    private ObservableField<String> duration = new ObservableField<>();
    private ObservableField<String> estimatedArrivalTime = new ObservableField<>();
    private ObservableField<String> text = new ObservableField<>();
    private ObservableBoolean loading = new ObservableBoolean();
    private ObservableBoolean showFlag = new ObservableBoolean();

    private NavigationProgress navigationProgress;
    private Itinerary itinerary;

    /*
     *  ------------------------------- G & S ---------------------------------------------------
     */
    public ObservableField<String> getDistance() {
        return distance;
    }

    public ObservableField<String> getDuration() {
        return duration;
    }

    public ObservableField<String> getEstimedArrivalTime() {
        return estimatedArrivalTime;
    }

    public Itinerary getItinerary() {
        return itinerary;
    }

    public NavigationProgress getNavigationProgress() {
        return navigationProgress;
    }

    public ObservableBoolean getShowFlag() {
        return showFlag;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public void setItinerary(Itinerary itinerary) {
        this.itinerary = itinerary;
        this.text.set("");
        showFlag.set(false);

         if(itinerary == null){
             loading.set(true);
         }
        else {
             // loading progress gone
             loading.set(false);

             // compute distance to arrival destination
             double distanceToArrival = itinerary.getDistances().getTotal();
             // Formats with the default locale and at most one fraction digit, so a total of 12345
             // gives "12.3 Km" in an English locale.
             NumberFormat numberFormat = NumberFormat.getInstance();

             numberFormat.setMaximumFractionDigits(1);
             // set distance to arrival
             distance.set(numberFormat.format(distanceToArrival / 1000.0) + " Km");

             int seconds = itinerary.getDuration();
             String time;

             // A duration of at least one hour uses the longer form: 5430 seconds gives 1 hour and
             // 1830 % 3600 / 60 = 30 minutes, shown as "1 h 30 min". 1500 seconds gives "25 min",
             // and anything under 60 seconds gives "0 min".
             if(seconds / 3600 > 0){
                 time = String.format("%d h %02d min", (int)(seconds / 3600), (int)((itinerary.getDuration() % 3600) / 60));
                 duration.set(time);
             }
             else {
                 time = String.format("%d min", (int)((seconds % 3600) / 60));
                 duration.set(time);
             }

             // Uses the short time style in the default locale and time zone, built from the
             // arrival instant's epoch milliseconds.
             DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT);

             String eta = formatter.format(new Date(itinerary.getEstimatedDatetimeOfArrival().toEpochMilliseconds()));
             estimatedArrivalTime.set(eta);
         }

    }

    public void setNavigationProgress(NavigationProgress navigationProgress) {

        this.navigationProgress = navigationProgress;
        this.text.set("");
        showFlag.set(false);

        if(navigationProgress == null){
            loading.set(true);
        }
        else {

            loading.set(false);
            this.text.set("");

            double distanceToArrival = DecimalUtils.round(navigationProgress.getDistanceToArrival() / 1000.0, 1);
            // Concatenating a double uses Double.toString, so unlike the itinerary branch there is
            // no locale formatting, and a whole value prints as, for example, "12.0 Km".
            distance.set(String.valueOf(distanceToArrival + " Km"));

            long seconds = navigationProgress.getTimeToArrival();
            String time;

            // Uses the same hour and minute split as for the itinerary, with long arithmetic on
            // the remaining time.
            if (seconds / 3600L > 0L) {
                time = String.format("%d h %02d min", seconds / 3600L, (navigationProgress.getTimeToArrival() % 3600L) / 60L);
                duration.set(time);
            } else {
                time = String.format("%d min", (seconds % 3600L) / 60L);
                duration.set(time);
            }


            DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT);

            String eta = formatter.format(new Date(navigationProgress.getEstimatedDateOfArrival().toEpochMilliseconds()));
            estimatedArrivalTime.set(eta);
        }

    }

    public void setNavigator(NavigationTitleNavigator navigator) {
        this.navigator = navigator;
    }

    public ObservableBoolean isLoading() {
        return loading;
    }

    /**
     * Leaves the summary strings and the flag as they are; the caller sets the flag's visibility
     * separately.
     */
    public void setText(String text, boolean showLoading) {
        loading.set(showLoading);
        this.text.set(text);
    }

    public void showFlag(boolean shown) {

        this.showFlag.set(shown);
    }
}
