/*
 * Collects mixed search results (stations, waypoints and geocoded places) into one list for the
 * result screen, and keeps an observable flag saying whether that list is empty. Every add or
 * clear method recomputes the flag after changing the list, so bound views follow the list's empty
 * state. Geocoded places must pass a category filter before they are kept, while stations and
 * waypoints are added unfiltered. The fragment writes its last query into the public fields so the
 * same search can run again when its view is rebuilt.
 */
package com.welvetor.obbeza.views.map.searchResult;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.welvetor.obbeza.utils.PlacemarkFormatter;

import fr.nornetor.core.engine.Waypoint;
import fr.jalterix.corelibrary.data.station.Station;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragmentViewModel extends ViewModel {

    /**
     * Category names a geocoded place may carry to be kept; each one is compared, ignoring case,
     * with every comma-separated part of the place's category property.
     */
    private static String[] categories = new String[]{"gallery", "historic", "landmark", "museum", "park", "rail station", "train station", "art gallery", "art gallleries", "galleries", "painting", "art", "tourism", "historic site", "history museum", "history", "historical", "tourism", "theatre", "theater", "music", "show venue", "concert", "concert hall", "comedy club", "music venue", "music event space", "music events venue", "emergency medical center", "emergency hospital", "medical center", "medical school", "hospital", "religious", "religion", "religious school", "church", "christian", "mosque", "muslim", "islam", "temple", "buddhist", "buddhism", "place of worship", "synagogue", "jewish", "judaism"};

    private ObservableBoolean showEmptyResult = new ObservableBoolean(false);

    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> subTitle = new ObservableField<>();

    private SearchResultNavigator navigator;

    /**
     * Holds Station, Waypoint and CarmenFeature instances in display order; getFeatureList returns
     * this list itself, so callers see later changes.
     */
    private ArrayList<Object> features = new ArrayList<>();

    /**
     * Written by the fragment's search method so the same search can be repeated after the
     * fragment's view is recreated.
     */
    public String search;
    public MapboxGeocoding.Builder mapboxBuilder;
    public List<Object> objects;

    public SearchResultFragmentViewModel() {}

    public void setNavigator(SearchResultNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * A feature without a category property is kept. Otherwise the property is split on ", " and
     * the feature is kept if any part equals a listed name ignoring case: "Museum, shop" is kept
     * through "museum", while "cafe, bakery" is dropped.
     */
    private boolean matchesCategories(CarmenFeature carmenFeature) {
        JsonElement categoryElem = carmenFeature.properties().get("category");
        if (categoryElem != null) {
            for (String category : categoryElem.getAsString().split(", ")) {
                for (String searchedCategory : SearchResultFragmentViewModel.categories) {
                    if (searchedCategory.equalsIgnoreCase(category))
                        return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
    /**
     * A null or filtered-out feature leaves the list unchanged, but the empty flag is still
     * refreshed.
     */
    public void addCarmenFeature(CarmenFeature feature) {
        if (feature != null && matchesCategories(feature)) {
            features.add(feature);
        }
        showEmptyResult.set(features.isEmpty());
    }

    public ArrayList<Object> getFeatureList() {
        return features;
    }

    public ObservableBoolean getShowEmptyResult() {
        return showEmptyResult;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getSubTitle() {
        return subTitle;
    }

    public String getFormattedTitle(CarmenFeature feature) {

        String placeName = feature.placeName();
        PlacemarkFormatter placemarkFormatter = new PlacemarkFormatter(placeName);

        return placemarkFormatter.getName();
    }

    public String getFormattedSubTitle(CarmenFeature feature) {

        String placeName = feature.placeName();
        PlacemarkFormatter placemarkFormatter = new PlacemarkFormatter(placeName);

        return placemarkFormatter.getPlaceDescription();
    }

    public void addStation(Station station) {
        if (station != null) {
            features.add(station);
        }
        showEmptyResult.set(features.isEmpty());
    }

    public void addStationList(List<Station> stations) {
        if (stations != null) {
            // Stations are inserted at the front, so they appear before results already present,
            // such as geocoded places that arrived first.
            features.addAll(0, stations);
        }
        showEmptyResult.set(features.isEmpty());
    }

    public void addWaypoint(Waypoint waypoints) {
        if (waypoints != null) {
            features.add(waypoints);
        }
        showEmptyResult.set(features.isEmpty());
    }

    public void addWaypointsList(List<Waypoint> waypoints) {
        if (waypoints != null) {
            features.addAll(waypoints);
        }
        showEmptyResult.set(features.isEmpty());
    }

    /**
     * The parameter shadows the field, so this.features is the result list. Each place is filtered
     * as in addCarmenFeature, and a null list only refreshes the empty flag.
     */
    public void addCarmenFeatureList(List<CarmenFeature> features) {
        if (features != null) {
            for (CarmenFeature feature : features) {
                if (matchesCategories(feature))
                    this.features.add(feature);
            }
        }
        showEmptyResult.set(this.features.isEmpty());
    }

    public void clearFeatures() {
        features.clear();
        // The flag is set directly because the list has just been emptied.
        showEmptyResult.set(true);
    }

}
