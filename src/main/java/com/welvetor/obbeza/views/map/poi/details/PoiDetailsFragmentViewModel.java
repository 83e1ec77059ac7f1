/*
 * Observable state for the station details layout, filled mostly through setStation. That method
 * passes the station to the parent view model, stores it, formats its due date and maps its state
 * to the showInfo and isIncident flags. Sponsor visibility is derived from the sponsored and
 * withIcon flags and recomputed whenever either setter runs.
 */
package com.welvetor.obbeza.views.map.poi.details;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvetor.obbeza.views.map.domain.model.PredictiveStationOccupation;

import fr.jalterix.corelibrary.data.station.Station;

import java.text.DateFormat;
import java.util.Date;

public class PoiDetailsFragmentViewModel extends PoiDetailsFragmentViewModelKt {

    private ObservableField<Station> station = new ObservableField<>();
    private ObservableInt marker = new ObservableInt();
    private ObservableField<String> dueDate = new ObservableField<>();
    private ObservableBoolean showInfo = new ObservableBoolean();
    private ObservableBoolean isIncident = new ObservableBoolean();
    private ObservableBoolean isLoading = new ObservableBoolean();
    private ObservableBoolean isOffline = new ObservableBoolean();
    /**
     * With withIcon, the only inputs to refreshSponsorVisibilty.
     */
    private boolean sponsored;
    private boolean withIcon;
    private ObservableInt sponsorVisibility = new ObservableInt();
    private ObservableBoolean isWithOverflow = new ObservableBoolean();
    /**
     * Set by the fragment; while null, due dates show as empty.
     */
    private DateFormat dateFormat;

    public ObservableField<Station> getStation() {
        return station;
    }

    public ObservableInt getMarker() {
        return marker;
    }

    public ObservableField<String> getDueDate() {
        return dueDate;
    }

    public ObservableBoolean getShowInfo() {
        return showInfo;
    }

    public ObservableBoolean getIsIncident() {
        return isIncident;
    }

    public ObservableBoolean getIsLoading() {
        return isLoading;
    }

    public ObservableBoolean getIsOffline() {
        return isOffline;
    }

    public ObservableInt getSponsorVisibility() {
        return sponsorVisibility;
    }

    public ObservableBoolean getIsWithOverflow(){
        return this.isWithOverflow;
    }

    public void setIsSponsored(boolean sponsored) {
        this.sponsored = sponsored;
        this.refreshSponsorVisibilty();
    }

    public void sponsorWithIcon(boolean withIcon) {
        this.withIcon = withIcon;
        this.refreshSponsorVisibilty();
    }

    /**
     * Not sponsored gives GONE, sponsored without icon INVISIBLE so the space stays taken,
     * sponsored with icon VISIBLE; e.g. setIsSponsored(true) then sponsorWithIcon(true) gives
     * VISIBLE.
     */
    public void refreshSponsorVisibilty() {
        if (!this.sponsored) {
            this.sponsorVisibility.set(View.GONE);
        } else if (this.sponsored && !this.withIcon) {
            this.sponsorVisibility.set(View.INVISIBLE);
        } else if (this.sponsored && this.withIcon) {
            this.sponsorVisibility.set(View.VISIBLE);
        }
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * Replaces the observable object rather than its value; getIsOffline then returns the caller's
     * instance.
     */
    public void setIsOffline(ObservableBoolean isOffline) {
        this.isOffline = isOffline;
    }

    public void setStation(Station station, Boolean isPredictiveModeSelected, PredictiveStationOccupation predictiveStationOccupation) {
        // The parent receives the station first, null included.
        super.setStation(station,isPredictiveModeSelected, predictiveStationOccupation);
        this.station.set(station);
        // ObservableField.set notifies only when the reference changes, so this forces observers
        // to refresh when the same Station object returns with new bikes.
        this.station.notifyChange();

        // For a null station the earlier due date and state flags keep their values.
        if (station == null) return;

        Date date = this.station.get().getDueDate();
        if (date != null && this.dateFormat != null) {
            this.dueDate.set(this.dateFormat.format(date));
        } else {
            this.dueDate.set("");
        }

        // Exact, case-sensitive state names; Close and any unknown state count as an incident.
        switch (station.getState()) {
            case "Operative":
                this.showInfo.set(true);
                this.isIncident.set(false);
                break;
            case "Work in progress":
            case "Maintenance":
                this.showInfo.set(false);
                this.isIncident.set(false);
                break;
            case "Close":
            default:
                this.showInfo.set(false);
                this.isIncident.set(true);
                break;
        }
    }

    public void setIsLoading(boolean isLoading) {
        this.isLoading.set(isLoading);
    }
}
