/*
 * Turns a user's trip indicators and bonus details into display strings for the stats panel.
 * setStatsNavigator caches the minute and kilometre unit labels from the navigator.
 * setUserInformation formats distances, average trip time, trip count, saved carbon and the bonus
 * total, then publishes all the strings together at the end. The navigator supplies those cached
 * labels and also the gram, kilogram and minute labels read during formatting, so it has to be set
 * before user information arrives.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.user.CustomerBonusDetail;
import fr.jalterix.corelibrary.data.user.User;

import java.text.NumberFormat;

public class StatsViewModel extends ViewModel {

    private StatsNavigator navigator;
    private ObservableField<String> statsNbTrip = new ObservableField<>();
    private ObservableField<String> statsDistance = new ObservableField<>();
    private ObservableField<String> statsAverageTripTime = new ObservableField<>();
    private ObservableField<String> statsLongestDistance = new ObservableField<>();
    private ObservableField<String> statsSavedCarbon = new ObservableField<>();
    private ObservableField<String> statsBonusTime = new ObservableField<>();
    private ObservableBoolean showBonusTime = new ObservableBoolean();

    /**
     * Cached from the navigator; stays null until a non-null navigator is set, and
     * setUserInformation appends it to the distance and trip time texts.
     */
    private String minLabel;
    private String kilometerLabel;

    public ObservableBoolean getShowBonusTime() {
        return showBonusTime;
    }

    public ObservableField<String> getStatsAverageTripTime() {
        return statsAverageTripTime;
    }

    public ObservableField<String> getStatsBonusTime() {
        return statsBonusTime;
    }

    public ObservableField<String> getStatsDistance() {
        return statsDistance;
    }

    public ObservableField<String> getStatsLongestDistance() {
        return statsLongestDistance;
    }

    public ObservableField<String> getStatsNbTrip() {
        return statsNbTrip;
    }

    public ObservableField<String> getStatsSavedCarbon() {
        return statsSavedCarbon;
    }

    public void onClick(View view) {
        navigator.onClick(view);
    }

    public void setStatsNavigator(StatsNavigator navigator) {
        this.navigator = navigator;
        if (navigator == null) return;

        minLabel = navigator.getStringRessource(R.string.min_tag);
        kilometerLabel = navigator.getStringRessource(R.string.kilometer_tag);
    }

    /**
     * Every string starts empty, so a null customer or missing indicators clears the previously
     * shown values instead of keeping them.
     */
    public void setUserInformation(User customer) {
        String stringUseNumber = "";
        String kilometerDistanceString = "";
        String meanTripTime = "";
        String stringLongestDistance = "";
        String savedCarbonString = "";
        int totalBonus = 0;

        if (customer != null) {
            if (customer.getCustomerIndicators() != null) {
                float distance = customer.getCustomerIndicators().getDistanceGlobalCounter();
                float longestDistance = customer.getCustomerIndicators().getLongestDistance();
                double meanTripTimeValue = customer.getCustomerIndicators().getTripAverageDuration();
                int useNumber = customer.getCustomerIndicators().getTripCounter();
                int savedCarbon = Math.round(customer.getCustomerIndicators().getGlobalSavedCarbonDioxide());

                // An integer instance forced to exactly two decimals: a counter of 12340 is
                // divided by 1000 and shown as "12.34" followed by the kilometre label, using the
                // locale's separators.
                NumberFormat kilometerFormatter = NumberFormat.getIntegerInstance();
                kilometerFormatter.setMaximumFractionDigits(2);
                kilometerFormatter.setMinimumFractionDigits(2);
                kilometerDistanceString = kilometerFormatter.format(distance / 1000) + " " + kilometerLabel;
                stringLongestDistance = kilometerFormatter.format(longestDistance / 1000) + " " + kilometerLabel;
                // Rounded up to whole minutes, so an average of 12.2 becomes "13" plus the minute
                // label.
                meanTripTime = String.valueOf((int)Math.ceil(meanTripTimeValue)) + " " + minLabel;

                // The same formatter is reused for the trip count, so its fraction digits are
                // reset only after both distances are formatted; 1234 trips show as "1,234" in an
                // English locale.
                kilometerFormatter.setMaximumFractionDigits(0);
                kilometerFormatter.setMinimumFractionDigits(0);
                stringUseNumber = kilometerFormatter.format(useNumber);

                // The grams are rounded before this test; 2500 shows as "2.5" with the kilogram
                // label and 850 as "850" with the gram label.
                if (savedCarbon >= 1000) {
                    NumberFormat kilogramFormatter = NumberFormat.getIntegerInstance();
                    kilogramFormatter.setMaximumFractionDigits(1);
                    kilogramFormatter.setMinimumFractionDigits(1);
                    savedCarbonString = kilogramFormatter.format(savedCarbon / 1000.0F) + " " + navigator.getStringRessource(R.string.kilogram_tag);
                } else {
                    savedCarbonString = String.valueOf(savedCarbon) + " " + navigator.getStringRessource(R.string.gram_tag);
                }
            }

            // Each bonus value is parsed as a double, so a non-numeric value throws
            // NumberFormatException; the running sum is cast to int on every step, so bonuses 1.5
            // and 1.5 give 1 and then 2.
            for (CustomerBonusDetail item : customer.getCustomerBonusDetails()) {
                double bonusValue = Double.parseDouble(item.getBonusValue());
                totalBonus = (int) (totalBonus + bonusValue);
            }
        }
        String percentage = "";
        // A zero total hides the bonus row and leaves its text empty; this also happens when the
        // customer is null.
        if (totalBonus == 0) {
            showBonusTime.set(false);
        } else {
            showBonusTime.set(true);
            percentage = totalBonus + " " + navigator.getStringRessource(R.string.min_tag);
        }
        statsNbTrip.set(stringUseNumber);
        statsDistance.set(kilometerDistanceString);
        statsAverageTripTime.set(meanTripTime);
        statsLongestDistance.set(stringLongestDistance);
        statsSavedCarbon.set(savedCarbonString);
        statsBonusTime.set(percentage);
    }
}
