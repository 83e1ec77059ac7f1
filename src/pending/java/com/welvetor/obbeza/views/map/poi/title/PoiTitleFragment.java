/*
 * Shows the title card of a selected map point and carries out the favorite actions its view model
 * asks for. The view model is taken from the hosting activity, so its state outlives this
 * fragment's view. The fragment hands itself to it as StationNavigator, forwards a station or
 * geocoded feature once added, and replays the stored one in onResume. Adding or deleting a
 * favorite blocks the button and calls the web service with the session token. It then updates the
 * cached code list and the JSON copy in shared preferences before asking the activity to refresh
 * the map.
 */
package com.welvetor.obbeza.views.map.poi.title;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentPoiTitleBinding;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.FileUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.dashboard.DashboardActivity;
import com.welvetor.obbeza.views.map.StationNavigator;
import com.welvetor.obbeza.views.map.poi.PoiInteractionListener;

import fr.nornetor.core.engine.Waypoint;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment showing the POI title
 */
public class PoiTitleFragment extends Fragment implements TaskQueue.TaskQueueListener, StationNavigator {

    public static final String TAG = "PoiTitleFragment";
    private Station station ;
    private CarmenFeature carmenFeature;
    /**
     * The hosting activity, required by onAttach and cleared on detach, which is why the request
     * callbacks check it for null.
     */
    private PoiInteractionListener listener;
    private FragmentPoiTitleBinding binding;
    public PoiTitleFragmentViewModel viewModel;
    private TaskQueue taskQueue ;

    /**
     * Fails fast with a RuntimeException unless the activity implements PoiInteractionListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof PoiInteractionListener) {
            listener = (PoiInteractionListener) getActivity();
        }
        else
            throw new RuntimeException(getActivity().toString()
                    + " must implement OnMapInteractionListener");
    }

    /**
     * Lets the view model read localized strings, used for the station-number subtitle prefix.
     */
    @Override
    public String getStringRessource(int resID) {
        return getString(resID);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskQueue = new TaskQueue(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @javax.annotation.Nullable ViewGroup container, @javax.annotation.Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_poi_title, container, false);
        // Scoped to the activity, so every fragment of that activity asking for this class gets
        // the same instance, and a recreated fragment finds the previous station or feature in it.
        viewModel = ViewModelProviders.of(getActivity()).get(PoiTitleFragmentViewModel.class);
        binding.setViewModel(viewModel);
        // Set right after the binding exists, because the view model reaches showFavoriteButton
        // only through this navigator and that method uses the binding.
        viewModel.setStationNavigator(this);
        // A feature set before the view existed is replaced by the one held in the view model, if any;
        // otherwise the station is read back from it, which may be null.
        if(carmenFeature != null)
            carmenFeature = viewModel.getCarmenFeature() != null ? viewModel.getCarmenFeature() : carmenFeature;
        else
            station = viewModel.getStation();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onProcessFinished() {
    }

    @Override
    public void onProcessStart()
    {

    }
    /**
     * Returns null until onCreateView has fetched the view model.
     */
    public Waypoint getWaypoint()
    {
        if (viewModel != null) {
            return viewModel.getWaypoint();
        }else
        {
            return null;
        }
    }

    /**
     * Replays the held data into the view model, which also refreshes the favorite button against
     * the current login and offline state. A feature takes precedence over a station, and a null
     * station still runs that refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(carmenFeature != null)
        {
            setCarmenFeature(carmenFeature);
        }else {
            setStation(station);
        }
    }
    /**
     * The station is stored first, so a call made before the fragment is added is not lost:
     * onResume forwards it later.
     */
    public void setStation(Station station) {
        this.station = station;
        if (viewModel != null && isAdded()) {
            viewModel.setStation(this.station);
        }

    }
    public void setCarmenFeature(CarmenFeature carmenFeature) {
        this.carmenFeature = carmenFeature;
        if (viewModel != null && isAdded()) {
            viewModel.setCarmenFeature(this.carmenFeature);
        }
    }

    /**
     * Runs when the like button is clicked on a non-favorite station. setFavBtnVisibility(false)
     * swaps the button for the progress bar before the request. The application context is taken
     * up front, so the callback writes preferences through a context not tied to this fragment.
     */
    @Override
    public void addFavoriteStation(final Station station) {
        viewModel.setFavBtnVisibility(false);
        taskQueue.processingStart();
        final Context appContext = getContext().getApplicationContext();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).addFavoriteStation(station, new ApiListener.OnFavoriteStationAddedListener() {
            @Override
            public void onStationAdded(ApiListener.OnFavoriteStationAddedListener listener) {
                // Add station to list favStation in cache
                station.setFavorite(true);
                // The station.setFavorite(true) above must run before setFavBtnVisibility(true)
                // below, which copies the flag into the heart state. When the call came from the
                // view model's click, this is the same Station object it holds.
                List<String> favStationList = DataManager.getInstance().getFavStationList();
                favStationList.add(station.getCode());
                DataManager.getInstance().setFavStationList(favStationList);
                // add station to sharedPreference storage
                String jsonStationsList = PreferenceManager.getDefaultSharedPreferences(appContext).getString("favoritesStations", "");
                // The stored favorites are a JSON array of Station. It is wrapped in an ArrayList
                // because Arrays.asList is fixed-size, then appended to and written back whole
                // with apply(), which saves asynchronously.
                List<Station> localFavoritesStationList =new ArrayList(Arrays.asList(FileUtils.decodeJson(jsonStationsList,Station[].class)));
                localFavoritesStationList.add(station);
                 jsonStationsList = FileUtils.encodeJson(localFavoritesStationList);
                PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString("favoritesStations", jsonStationsList).apply();
                viewModel.setFavBtnVisibility(true);
                taskQueue.processingStop();
                if (PoiTitleFragment.this.listener != null)
                    PoiTitleFragment.this.listener.needToRefreshMap();
            }
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean isNoNetworkException) {
                taskQueue.processingStop();
                viewModel.setFavBtnVisibility(true);
                if (!isNoNetworkException) {
                    String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    String errorTitle = getString(ErrorDisplayUtils.getAppErrorTitle(error));
                    Drawable errorImage = getResources().getDrawable(ErrorDisplayUtils.getAppErrorImage(error));
                    String errorOkButton = getString(ErrorDisplayUtils.getAppErrorOkButton(error));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage, errorTitle, errorImage, errorOkButton, dialog -> handleDialogAction(error, dialog));
                }
            }

            // Closes the dialog and, only for the too-many-favorites error, opens
            // DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP, passing 3 under TAB_TO_LOAD.
            private void handleDialogAction(AppError error, Dialog dialog) {
                dialog.dismiss();
                if (error.getCode() == AppError.Code.APP_ERROR_WS_FAVORITES_TOO_MUCH) {
                    Intent intent = new Intent(getActivity(), DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("TAB_TO_LOAD", 3);
                    startActivity(intent);
                }
            }

        });
    }

    /**
     * Mirrors addFavoriteStation, with the same button, queue and error-dialog handling, but the
     * station is cleared as favorite and removed from both stores.
     */
    @Override
    public void deleteFavoriteStation(final Station station) {
        viewModel.setFavBtnVisibility(false);
        taskQueue.processingStart();
        final Context appContext = getContext().getApplicationContext();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).deleteFavoriteStation(station, new ApiListener.OnFavoriteStationDeletedListener() {
            @Override
            public void onStationDeleted(ApiListener.OnFavoriteStationDeletedListener listener) {
                // remove station from list favStation in cache
                station.setFavorite(false);
                List<String> favStationList = DataManager.getInstance().getFavStationList();
                // Removes by code, the same string that addFavoriteStation appended.
                favStationList.remove(station.getCode());
                DataManager.getInstance().setFavStationList(favStationList);

                // remove station from sharedPreference storage
                String jsonStationsList = PreferenceManager.getDefaultSharedPreferences(appContext).getString("favoritesStations", "");
                List<Station> localFavoritesStationList = new ArrayList(Arrays.asList(FileUtils.decodeJson(jsonStationsList, Station[].class)));
                // List.remove matches with Station.equals, since the decoded entries are new
                // objects and not the instance passed in.
                localFavoritesStationList.remove(station);
                jsonStationsList = FileUtils.encodeJson(localFavoritesStationList);
                PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString("favoritesStations", jsonStationsList).apply();
                taskQueue.processingStop();
                viewModel.setFavBtnVisibility(true);
                if (PoiTitleFragment.this.listener != null)
                    PoiTitleFragment.this.listener.needToRefreshMap();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean isNoNetworkException) {
                taskQueue.processingStop();
                viewModel.setFavBtnVisibility(true);
                if (!isNoNetworkException) {
                    String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    String errorTitle = getString(ErrorDisplayUtils.getAppErrorTitle(error));
                    Drawable errorImage = getResources().getDrawable(ErrorDisplayUtils.getAppErrorImage(error));
                    String errorOkButton = getString(ErrorDisplayUtils.getAppErrorOkButton(error));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage, errorTitle, errorImage, errorOkButton, dialog -> handleDialogAction(error, dialog));
                }
            }

            private void handleDialogAction(AppError error, Dialog dialog) {
                dialog.dismiss();
                if (error.getCode() == AppError.Code.APP_ERROR_WS_FAVORITES_TOO_MUCH) {
                    Intent intent = new Intent(getActivity(), DashboardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("TAB_TO_LOAD", 3);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Cross-fades between the like button and the progress bar. Running animations on both are
     * cancelled first, so the latest call wins. Only the view being revealed uses the duration;
     * the other changes at once. For example, (true, true) fades the button in over 300 ms while
     * the progress bar vanishes immediately, and (false, false) swaps them instantly.
     */
    @Override
    public void showFavoriteButton(boolean favoriteState, boolean animated) {
        View btnLike = binding.btnLike;
        View progressBarFavStation = binding.progressBarFavStation;

        btnLike.animate().cancel();
        progressBarFavStation.animate().cancel();

        long duration = animated ? 300 : 0;
        if (favoriteState) {
            btnLike.animate().setDuration(duration).alpha(1.f);
            progressBarFavStation.animate().setDuration(0).alpha(0.f);
        } else {
            btnLike.animate().setDuration(0).alpha(0.f);
            progressBarFavStation.animate().setDuration(duration).alpha(1.f);
        }
    }

}
