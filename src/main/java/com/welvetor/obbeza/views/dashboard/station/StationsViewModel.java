/*
 * Holds activity-scoped state for the favourite-stations screen: the station list, which is
 * refilled in place, observable flags for progress and the empty state, a title, and helpers the
 * layouts call to format a station. Click and delete actions are passed on to the navigator, which
 * must be set before either action is used.
 */
package com.welvetor.obbeza.views.dashboard.station;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.station.Station;

import java.text.DateFormat;
import java.util.ArrayList;

public class StationsViewModel extends ViewModel  {

	private StationsNavigator          navigator;
	private ObservableBoolean          inProgress                    = new ObservableBoolean(false);
	private ObservableBoolean          showEmptyFavStations          = new ObservableBoolean(false);
	private ObservableField<String>    title                         = new ObservableField<>();
	public  Boolean                    showProgressBar               = false;
	private ArrayList<Station> 		   favoriteStationList            = new ArrayList<>();
	
	
	public String convertIntToString(int i) {return String.valueOf(i);}

	public ArrayList<Station> getFavoriteStationList() {return favoriteStationList;}

	public String getFormattedDate(Station station) {
		// A station with no due date shows an empty string instead of a formatted date.
		if (station.getDueDate()==null) {
			return "";
		}
		return DateFormat.getDateInstance(DateFormat.SHORT).format(station.getDueDate());
	}

	public ObservableBoolean getInProgress() {return inProgress;}
	public ObservableBoolean getShowEmptyFavStations() {return showEmptyFavStations;}

	public ObservableField getTitle() {return title;}

	public void inProgress(boolean progress) {inProgress.set(progress);}

	public Boolean isStationInWorks(Station station) {

		// The match ignores case, so "maintenance" and "WORK IN PROGRESS" both count as in works,
		// and any other state gives false.
		Boolean isInWorks = station.getState().equalsIgnoreCase("Work in progress") || station.getState().equalsIgnoreCase("Maintenance");

		return isInWorks;
	}


	public void onClickDelete(Station fevStation) {navigator.onFavStationDeleted(fevStation);}

	public void onFavStationClicked(Station station) {
		navigator.onFavStationClicked(station);
	}

	public void setFavoriteStationList(ArrayList<Station> stationsList) {
		// The list is refilled in place so StationArrayAdapter, which keeps this same list object,
		// sees the new contents. A null argument clears the list and sets the empty flag.
		favoriteStationList.clear();
		if (stationsList != null) {
			favoriteStationList.addAll(stationsList);
		}
		showEmptyFavStations.set(favoriteStationList.isEmpty());
	}

	public void setNavigator(StationsNavigator navigator) {
		this.navigator = navigator;
	}

	public String setStationTitle(Station station) {
		if (station != null) {
			// The sponsor station name is used when it is neither null nor empty; an empty sponsor
			// name falls back to getName, and a null station gives null.
			if (station.getSponsorStationName() != null && !station.getSponsorStationName().isEmpty()) {
				return station.getSponsorStationName();
			} else {
				return station.getName();
			}
		} else {
			return null;
		}

	}

	public void setTitle(String newTitle) {title.set(newTitle);}
}
