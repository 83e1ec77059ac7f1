/*
 * Shows search results in a list. It combines a web-service station search with a Mapbox geocoding
 * query, or shows a supplied object list when the query is empty. Results go into an
 * activity-scoped view model whose list the adapter displays, and each response is followed by
 * notifyDataSetChanged. A new search stops pending requests before it clears the list. Chosen
 * results are kept in up to three numbered shared-preference slots, each with a save timestamp,
 * and are read back newest first.
 */
package com.welvetor.obbeza.views.map.searchResult;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentSearchResultBinding;
import com.welvetor.obbeza.views.global.SpaceItemDecoration;
import com.welvetor.obbeza.views.map.poi.StationsViewModel;

import fr.nornetor.core.engine.Waypoint;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultFragment extends Fragment implements SearchResultNavigator, ApiListener.OnGetSearchStationsListener {

    public static final String TAG = "SearchResultFragment";
    private SearchResultFragmentViewModel viewModel;
    private SearchResultArrayAdapter adapter;

    private MapboxGeocoding geocoding;
    private Disposable disposable;

    private SearchResultInteractionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement the interaction listener, or attaching fails with a
        // RuntimeException. onCreateView, which runs after onAttach, hands this listener to the
        // adapter.
        if (getActivity() instanceof  SearchResultInteractionListener) {
            listener = (SearchResultInteractionListener) getActivity();
        } else {
            throw new RuntimeException(getActivity().toString() + " must implement OnMapInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the departing activity.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSearchResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, container, false);

        // Scoped to the activity, so the list and the stored query outlive this fragment's view.
        viewModel = ViewModelProviders.of(getActivity()).get(SearchResultFragmentViewModel.class);

        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        adapter = new SearchResultArrayAdapter(viewModel, listener);
        binding.recyclerviewResult.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerviewResult.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(8f);
        binding.recyclerviewResult.addItemDecoration(itemDecoration);

        //By default we search the current search text
        search(viewModel.search, viewModel.mapboxBuilder, viewModel.objects, true);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any geocoding call and station request still pending when the fragment is
        // destroyed.
        if (geocoding != null) {
            geocoding.cancelCall();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onGetSearchStations(ApiListener.OnGetSearchStationsListener listener, ArrayList<Station> stationSearches) {
        // Live station results go to the front of the list. The adapter's cache-icon flag is false
        // for live results and is set true only when supplied objects are shown.
        viewModel.addStationList(stationSearches);
        adapter.setCacheIcon(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean hasParameterError) {
        // A failed station search adds nothing; passing null only refreshes the empty flag before
        // the list is redrawn.
        viewModel.addStationList(null);
        adapter.setCacheIcon(false);
        adapter.notifyDataSetChanged();
    }

    ///Search/////////////////////////////////////////////////

    public void search(String searchText, MapboxGeocoding.Builder mapboxBuilder) {
        // Searches with no fallback objects and with the station search enabled.
        search(searchText, mapboxBuilder, null, true);
    }

    /**
     * The query, builder and objects are saved in the view model first so onCreateView can rerun
     * the search. The objects are used only when searchText is null or empty, and searchInStations
     * only decides whether the station web service is called.
     */
    public void search(String searchText, MapboxGeocoding.Builder mapboxBuilder, List<Object> objects, boolean searchInStations) {

        // Before onCreateView has run there is no view model or adapter, so the call is ignored
        // and the query is not stored.
        if (viewModel == null) {
            return;
        }

        this.viewModel.search = searchText;
        this.viewModel.mapboxBuilder = mapboxBuilder;
        this.viewModel.objects = objects;

        // Earlier requests are stopped before the list is cleared, so a response to the previous
        // query does not land in the new list.
        if (disposable != null) {
            disposable.dispose();
        }

        if (geocoding != null) {
            geocoding.cancelCall();
        }

        viewModel.clearFeatures();
        adapter.setCacheIcon(false);
        adapter.notifyDataSetChanged();

        if ((searchText == null) || (searchText.isEmpty())) {

            // With no query, the supplied objects are shown instead. Places among them still go
            // through the category filter, and objects that are not a Station, CarmenFeature or
            // Waypoint are skipped.
            if (objects != null && objects.size() > 0) {

                for (Object object : objects) {

                    if (object instanceof Station) {
                        Station station = (Station) object;
                        viewModel.addStation(station);
                    } else if (object instanceof CarmenFeature) {
                        CarmenFeature placemark = (CarmenFeature) object;
                        viewModel.addCarmenFeature(placemark);
                    } else if (object instanceof Waypoint) {
                        Waypoint waypoint = (Waypoint) object;
                        viewModel.addWaypoint(waypoint);
                    }
                }

                // Only this path sets the cache-icon flag to true.
                adapter.setCacheIcon(true);
                adapter.notifyDataSetChanged();

            }

        } else {

            // Whitespace-only text skips the station search but is still sent to geocoding.
            if (!searchText.trim().isEmpty() && searchInStations) {
                disposable = WSManager.getWsLib().getSearchStations(searchText, this);
            }

            // The caller's builder is reused with the new query, so any other options already set
            // on it carry over.
            geocoding = mapboxBuilder
                    .query(searchText)
                    .build();

            if (geocoding == null) {
                viewModel.addCarmenFeatureList(null);
                adapter.setCacheIcon(false);
                adapter.notifyDataSetChanged();
                return;
            }

            // The call runs asynchronously. Places are appended after any stations already
            // present, and stations that arrive later are still put in front by addStationList.
            geocoding.enqueueCall(new Callback<GeocodingResponse>() {

                @Override
                public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {

                    GeocodingResponse geocodingResponse = response.body();

                    // A response without a body adds nothing but still refreshes the empty flag
                    // and redraws the list.
                    if (geocodingResponse != null) {
                        List<CarmenFeature> placemarks = geocodingResponse.features();
                        viewModel.addCarmenFeatureList(placemarks);

                    } else {
                        viewModel.addCarmenFeatureList(null);
                    }

                    adapter.setCacheIcon(false);
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void onFailure(Call<GeocodingResponse> call, Throwable t) {
                    // On failure only the stack trace is printed; the list keeps whatever stations
                    // were already added.
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Saves a chosen result into one of three preference slots. A CarmenFeature is stored through
     * its own toJson, and a Station or Waypoint through Gson. Any other object, or a call with no
     * attached activity, stores nothing.
     */
    public void addPreferredSearch(Object preferredSearch) {
        String json = null;

        if (preferredSearch instanceof CarmenFeature) {
            json = ((CarmenFeature)preferredSearch).toJson();
        } else if (preferredSearch instanceof Station) {
            Gson gson = new GsonBuilder().create();
            json = gson.toJson(preferredSearch);
        } else if (preferredSearch instanceof Waypoint) {
            Gson gson = new GsonBuilder().create();
            json = gson.toJson(preferredSearch);
        }

        if ((json != null) && (getActivity() != null)) {
            ArrayList<SearchCache> cache = loadSearchCaches();
            // The slot index starts as the number of loaded entries, so two entries give slot 2.
            // With three or more it becomes the slot of the last, oldest entry in the newest-first
            // list: slots 0, 1 and 2 saved at times 10, 30 and 20 sort as 1, 2, 0, so slot 0 is
            // overwritten.
            int index = cache.size();
            if (cache.size() >= 3)
                index = cache.get(cache.size() - 1).index;
            for (SearchCache c : cache) {
                // If the same item is already cached, its own slot is reused, which refreshes its
                // timestamp instead of adding a duplicate.
                if (c.equals(preferredSearch)) {
                    index = c.index;
                }
            }

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
            editor.putString("itinerary_cache_" + index, json);
            editor.putLong("itinerary_cache_timestamp_" + index, System.currentTimeMillis());
            editor.apply();
        }
    }

    /**
     * Reads slots 0 to 2 in order and stops at the first empty slot. Each JSON string is tried as
     * a Station with a non-empty code, then as a Waypoint with a title, then as a CarmenFeature
     * with a place name. An exception or a failed check moves on to the next type, and a slot that
     * passes none is left out.
     */
    private ArrayList<SearchCache> loadSearchCaches() {
        StationsViewModel stationsViewModel = ViewModelProviders.of(getActivity()).get(StationsViewModel.class);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        ArrayList<SearchCache> results = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String jsonCache = sharedPref.getString("itinerary_cache_" + i, null);
            long timestamp = sharedPref.getLong("itinerary_cache_timestamp_" + i, 0L);

            if (jsonCache == null)
                break;

            Gson gson = new GsonBuilder().create();
            SearchCache cache = new SearchCache();
            cache.timestamp = timestamp;
            cache.index = i;

            try {
                cache.item = gson.fromJson(jsonCache, Station.class);
                Station ve = (Station) cache.item;
                // A cached station is replaced by the instance the stations view model holds for
                // the same code, when one exists; otherwise the deserialized copy is kept.
                if (!ve.getCode().isEmpty()) {
                    Station station = stationsViewModel.getStationByCode(ve.getCode());
                    if (station != null)
                        cache.item = station;
                    results.add(cache);
                    continue;
                }
            } catch (Exception e) {
                // Retry as another object
            }

            try {
                cache.item = gson.fromJson(jsonCache, Waypoint.class);
                Waypoint wp = (Waypoint) cache.item;
                if (wp.title != null) {
                    results.add(cache);
                    continue;
                }
            } catch (Exception e) {
                // Retry as another object
            }

            try {
                cache.item = CarmenFeature.fromJson(jsonCache);
                CarmenFeature feature = ((CarmenFeature) cache.item);
                if (feature.placeName() != null) {
                    results.add(cache);
                }
            } catch (Exception e) {
                // End of possibilities
            }
        }

        // Newest first, by save time.
        Collections.sort(results, (a, b) -> Long.compare(b.timestamp, a.timestamp));

        return results;
    }

    /**
     * Returns only the cached items, without their slots or timestamps, newest first.
     */
    public ArrayList<Object> getPreferredSearch() {
        ArrayList<Object> results = new ArrayList<>();
        for (SearchCache cache : loadSearchCaches()) {
            results.add(cache.item);
        }
        return results;
    }

    /**
     * One loaded preference slot: the item, when it was saved and which slot number it came from.
     */
    public class SearchCache {
        private Object item;
        private long timestamp;
        private int index;

        /**
         * Compares the held item with a raw result object, not with another SearchCache. Places
         * match by id, stations by code and waypoints by title, and each also needs identical
         * latitude and longitude. Objects of different types never match, and neither does an item
         * of another type.
         */
        @Override
        public boolean equals(Object obj) {
            if ((item instanceof CarmenFeature) && (obj instanceof CarmenFeature)) {
                CarmenFeature a = (CarmenFeature)item;
                CarmenFeature b = (CarmenFeature)obj;
                return (Objects.equals(a.id(), b.id()))
                        && (a.center().latitude() == b.center().latitude())
                        && (a.center().longitude() == b.center().longitude());
            } else if ((item instanceof Station) && (obj instanceof Station)) {
                Station a = (Station)item;
                Station b = (Station)obj;
                return (Objects.equals(a.getCode(), b.getCode()))
                        && (a.getLatitude() == b.getLatitude())
                        && (a.getLongitude() == b.getLongitude());
            } else if ((item instanceof Waypoint) && (obj instanceof Waypoint)) {
                Waypoint a = (Waypoint)item;
                Waypoint b = (Waypoint)obj;
                return (Objects.equals(a.title, b.title))
                        && (a.latitude == b.latitude)
                        && (a.longitude == b.longitude);
            } else {
                return false;
            }
        }
    }

}
