/*
 * Shows one selected station's details: state, sponsor and a list of its bikes. setStation may run
 * before the view exists; the station is kept and applied again in onResume. Each application
 * pushes the station to an activity-scoped PoiDetailsFragmentViewModel at once, then asks the web
 * service for fresh bikes by name and, when sponsor data is missing, for stations by code. Replies
 * update the held station, the list shared with the adapter and the view model. Predictive
 * occupation data comes from the activity-scoped StationsViewModel when predictive mode is on, and
 * sponsor icons load in ImageLoadTask.
 */
package com.welvetor.obbeza.views.map.poi.details;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentPoiDetailsBinding;
import com.welvetor.obbeza.utils.BitmapUtils;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.views.map.domain.model.PredictiveStationOccupation;
import com.welvetor.obbeza.views.map.poi.StationsViewModel;

import fr.jalterix.corelibrary.data.station.Bike;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PoiDetailsFragment extends Fragment {

    public static final String TAG = "PoiDetailsFragment";
    /**
     * Obtained with the activity as scope, so fragments of the same activity share this instance.
     */
    public PoiDetailsFragmentViewModel viewModel;
    /**
     * Also activity-scoped; supplies the predictive-mode flag and predictive occupation data by
     * station code.
     */
    public StationsViewModel stationsViewModel;
    private FragmentPoiDetailsBinding binding;
    /**
     * Last station given to setStation; web replies only apply data for a returned station equal
     * to it.
     */
    private Station station;
    /**
     * Shared with bikesAdapter by reference; changed only by clearing and refilling, followed by
     * notifyDataSetChanged.
     */
    private List<Bike> bikes;
    BikesAdapter bikesAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate binding layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poi_details, container, false);

        // Instantiate ViewModel and assign it to binding
        viewModel = ViewModelProviders.of(getActivity()).get(PoiDetailsFragmentViewModel.class);
        stationsViewModel = ViewModelProviders.of(getActivity()).get(StationsViewModel.class);
        binding.setViewModel(viewModel);
        // Short date style in the app locale; until this is set the view model shows due dates as
        // empty.
        viewModel.setDateFormat(DateFormat.getDateInstance(DateFormat.SHORT, CompatUtils.getLocale()));

        RecyclerView recyclerViewBikes = binding.fragmentListBikes.recyclerviewBikes;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerViewBikes.setLayoutManager(linearLayoutManager);
        recyclerViewBikes.setHasFixedSize(true);
        // A new list each time the view is created, handed to a new adapter below.
        bikes = new ArrayList<>();
        // Unless a station was set before the view existed, starts from the station already held
        // by the shared view model, so its last known bikes show before the refresh.
        if (this.station == null) {
            this.station = this.viewModel.getStation().get();
        }
        if (this.station != null) {
            // Copies the bikes, so clearing this list later leaves the station's own list
            // untouched.
            bikes.addAll(this.station.getBikes());
        }

        bikesAdapter = new BikesAdapter(getActivity(), bikes, viewModel);
        recyclerViewBikes.setAdapter(bikesAdapter);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the held station, which also sends its web requests again on every resume.
        setStation(this.station);
    }

    /**
     * Before onCreateView the view model is null, so the station is only stored and gets applied
     * in onResume.
     */
    public void setStation(Station station) {
        this.station = station;
        if (viewModel != null) {
            final Boolean isPredictiveModeSelected;
            PredictiveStationOccupation predictiveStationData= null;
            // Predictive data is looked up only for a non-null station with predictive mode on and
            // a code; otherwise it stays null, and a null station forces the mode to false.
            if(station!=null) {
                isPredictiveModeSelected = stationsViewModel.isPredictiveModeSelected();
                if (isPredictiveModeSelected && station.getCode()!=null) {
                    predictiveStationData = stationsViewModel.getPredictiveStationDataByCode(station.getCode());
                }
            }else{
                isPredictiveModeSelected = false;
            }

            // Both sponsor flags are reset first so a previous station's sponsor does not linger;
            // a sponsored station with an icon followed by a plain one moves visibility from
            // VISIBLE to GONE.
            viewModel.setIsSponsored(false);
            viewModel.sponsorWithIcon(false);
            if (this.station != null) {
                // Skipped for a null station, so the overflow flag keeps its last value.
                viewModel.getIsWithOverflow().set(this.station.isOverflow());
            }

            // A non-empty sponsor name marks the station sponsored, which gives INVISIBLE until an
            // icon is known.
            if (this.station != null && this.station.getSponsorStationName() != null
                    && !this.station.getSponsorStationName().isEmpty()) {
                viewModel.setIsSponsored(true);
                if (this.station.getSponsor() != null) {
                    String url = this.station.getSponsor().getIconUrl();
                    if (url != null && !url.isEmpty()) {
                        viewModel.sponsorWithIcon(true);
                        // Loads the icon on a background thread; the task receives the binding and
                        // view model, not the fragment.
                        new ImageLoadTask(binding, viewModel, -1, 150).execute(url);
                    }
                } else {
                    // Sponsor data is absent, so stations are fetched by code; errors are ignored
                    // and the sponsor area stays INVISIBLE.
                    WSManager.getWsLib().getStations(this.station.getCode(), new ApiListener.OnGetSponsorizedStationsListener() {
                        @Override
                        public void onGetSponsorizedStations(ApiListener.OnGetSponsorizedStationsListener listener, ArrayList<Station> stations) {
                            // The held station may have been cleared while the request was
                            // pending.
                            if (PoiDetailsFragment.this.station == null) {
                                return;
                            }
                            for (Station station : stations) {
                                // Relies on Station.equals to pick the entry for the currently
                                // held station, which may differ from the one the request was sent
                                // for.
                                if (PoiDetailsFragment.this.station.equals(station)) {
                                    PoiDetailsFragment.this.station.setSponsor(station.getSponsor());
                                }
                            }
                            // The sponsor stays null when no matching station was returned
                            if (PoiDetailsFragment.this.station.getSponsor() == null) {
                                return;
                            }
                            String url = PoiDetailsFragment.this.station.getSponsor().getIconUrl();
                            if (url != null && !url.isEmpty()) {
                                PoiDetailsFragment.this.viewModel.sponsorWithIcon(true);
                                new ImageLoadTask(binding, viewModel, -1, 150)
                                        .execute(url);
                            }
                        }

                        @Override
                        public void onGetException(ApiListener.OnGetExceptionListener sender, AppError appError, boolean fatal) { }
                    });
                }
            }

            if (this.station != null) {

                // predictiveStationData is assigned more than once, so a final copy is needed for
                // the anonymous listener to capture it.
                final PredictiveStationOccupation finalPredictiveStationData = predictiveStationData;
                // Looks stations up by name to get current bikes; failures are ignored, leaving
                // the bikes already shown.
                WSManager.getWsLib().getSearchStations(
                        station.getName(),
                        new ApiListener.OnGetSearchStationsListener() {
                            @Override
                            public void onGetSearchStations(ApiListener.OnGetSearchStationsListener listener, ArrayList<Station> stations) {
                                if (PoiDetailsFragment.this.station == null) {
                                    return;
                                }
                                for (Station station : stations) {
                                    if (PoiDetailsFragment.this.station.equals(station)) {
                                        // Updates the held station object itself, then refills the
                                        // adapter's list from it and rebinds the view model.
                                        PoiDetailsFragment.this.station.setBikes(station.getBikes());
                                        bikes.clear();
                                        bikes.addAll(PoiDetailsFragment.this.station.getBikes());
                                        // Uses the predictive flag and data captured when the
                                        // request was sent.
                                        viewModel.setStation(PoiDetailsFragment.this.station,isPredictiveModeSelected,finalPredictiveStationData);
                                        // The adapter reads the same list and learns of the refill
                                        // only through this call.
                                        bikesAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError appError, boolean fatal) {

                            }
                        }
                );
            }

            final Boolean isPredictiveModeForViewModel = isPredictiveModeSelected;
            final PredictiveStationOccupation finalPredictiveForViewModel = predictiveStationData;
            // Runs without waiting for any reply, so the details show the station's current data;
            // a null station clears the bound station.
            viewModel.setStation( this.station, isPredictiveModeForViewModel, finalPredictiveForViewModel);
        }
    }

    /**
     * Async Task to lazy loading station's sponsor icon
     */

    private static class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

        /**
         * Holds the binding and view model; as a static class the task keeps no hidden reference
         * to the fragment.
         */
        private FragmentPoiDetailsBinding binding;
        private PoiDetailsFragmentViewModel viewModel;
        private int reqWidth;
        private int reqHeight;

        public ImageLoadTask(FragmentPoiDetailsBinding binding, PoiDetailsFragmentViewModel viewModel, int reqWidth, int reqHeight) {
            this.binding = binding;
            this.viewModel = viewModel;
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
        }

        /**
         * Runs on a background thread; any failure, a malformed URL included, is printed and
         * yields null.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap resultBitmap = null;
            String url = params[0];
            try {
                URL imageUrl = new URL(url);
                resultBitmap = BitmapUtils.decodeSampledBitmapFromUrl(
                        imageUrl,
                        this.reqWidth,
                        this.reqHeight
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            binding.sponsorshipImage.setImageBitmap(bitmap);
            viewModel.setIsLoading(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            viewModel.setIsLoading(true);
        }
    }

}
