/*
 * Shows one trip taken from the launching intent, draws a static map image around its arrival
 * station, lets the user rate the bike shortly after the ride and shares a screenshot of the trip
 * summary. onCreate binds the view model, reads the trip and waits for the map. Once the map is
 * ready, loadStations fetches both stations, centres the camera on the arrival station and
 * snapshots that region into two image views. refreshRatingState uses the elapsed days and the
 * stored ride-evaluation codes to decide whether the rating bar is editable and what the action
 * button does. onButtonClicked then either posts the rating or opens the incident screen.
 */
package com.welvetor.obbeza.views.dashboard.trip.tripDetails;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshot;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.ActivityTripDetailsBinding;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.Screenshot;
import com.welvetor.obbeza.views.BaseActivity;
import com.welvetor.obbeza.views.crc.CrcActivity;

import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.trip.ArrivalStationDetails;
import fr.jalterix.corelibrary.data.trip.BikeRate;
import fr.jalterix.corelibrary.data.trip.Trip;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;

public class TripDetailsActivity extends BaseActivity implements TripDetailsNavigator {


    /**
     * Null when the intent carries no extras, so the rating and station paths check it before use.
     */
    Trip trip;
    private TripDetailsViewModel viewModel;
    private ActivityTripDetailsBinding binding;

    // Map
    private MapView mapView;
    private MapboxMap mapboxMap;
    private MapSnapshotter mapSnapshotter;
    private static Style.Builder mapStyleBuilder = new Style.Builder().fromUrl("mapbox://styles/example-account/style-id-placeholder");
    private LatLng defaultPosition = new LatLng(12.65, -8);

    /**
     * True when a stored evaluation code matches this ride's usage id.
     */
    private boolean alreadyRated;
    /**
     * Last whole-star value picked on the rating bar, sent when the rating is posted.
     */
    int rating;
    /**
     * Stored rating for this ride, or 0 when none was found. Once a matching code sets it, later
     * refreshes do not reset it to 0.
     */
    final int[] evaluatedRating = {0};


    private void refreshRatingState() {

        long currentDay = System.currentTimeMillis() / 1000 / 60 / 60 / 24;
        // With no trip, tripDay stays equal to the days since the epoch, so only the past-day
        // branch below applies and the bar is hidden.
        long tripDay = currentDay ;
        alreadyRated = false;
        if(trip != null){
            // Integer division truncates to whole elapsed days, so a trip 23 hours old gives 0 and
            // one 25 hours old gives 1. The rating window is therefore 24 hours, not the calendar
            // day.
            tripDay = (System.currentTimeMillis() - trip.getDate() )/ 1000 / 60 / 60 / 24;

            for(String code : DataManager.getInstance().getRideEvaluatedCode()) {
                // Codes have the form "<usageId>/<stars>". The part before the first slash is
                // matched against this ride, and the rest is parsed as the stored rating. The loop
                // does not stop early, so the last match wins.
                if(code.substring(0, code.indexOf("/")).equals(trip.getDetails().getUsageId())) {
                    alreadyRated = true;
                    evaluatedRating[0] = Integer.parseInt(code.substring(code.indexOf("/") + 1));
                }
            }
        }
        Button bt = (Button)findViewById(R.id.tripIncidentButton);
        // The button starts disabled. Each branch below decides whether it becomes usable.
        bt.setEnabled(false);



        RatingBar rb = (RatingBar) findViewById(R.id.ratingBar);
        TextView msg = (TextView) findViewById(R.id.rateMsg);
        // Bike can be evaluated
        if(evaluatedRating[0] == 0 && tripDay < 1 && !alreadyRated){
            rb.setIsIndicator(false);
            rb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // The cast truncates fractional stars, so 1.5 counts as 1. Below 2 the button
                    // becomes an incident report, 2 or more turns it into send, and 0 keeps it
                    // disabled.
                    int ratingInt = (int) rating;
                    if(ratingInt < 2) {
                        bt.setText(R.string.title_incident);
                    }
                    if(ratingInt >= 2) {
                        bt.setText(R.string.buttonSend);
                    }
                    bt.setEnabled(ratingInt > 0);
                    TripDetailsActivity.this.rating = ratingInt;
                }
            });
        }

        // Bike already Evaluate
        if(evaluatedRating[0] > 0  && tripDay < 1) {
            bt.setText(R.string.title_incident);
            msg.setText(R.string.bike_rate_reviewed_title);
            rb.setRating(evaluatedRating[0]);
            rb.setIsIndicator(true);
            bt.setEnabled(true);
        }

        // Past a day the bar and message are hidden, and the button only opens the incident
        // screen.
        if(tripDay >= 1) {
            msg.setVisibility(View.GONE);
            rb.setVisibility(View.GONE);
            bt.setText(R.string.title_incident);
            bt.setEnabled(true);
        }





    }

    //region private Methods

    private void loadStations() {
        // Load start and return stations
        if (trip != null && trip.getDetails().getDepartureStationId() != null && trip.getDetails().getArrivalStationId() != null
            && trip.getEndDate() > 1582624734000L
        ) {
            // A request is made only with both station ids and an end date later than a fixed
            // millisecond cutoff. Otherwise the else branch clears both stations and stops the
            // progress indicator without a call.
            ArrayList<String> stationIDsToRequest = new ArrayList<>();
            stationIDsToRequest.add(trip.getDetails().getDepartureStationId());
            stationIDsToRequest.add(trip.getDetails().getArrivalStationId());
            // The callback reads index 0 as departure and index 1 as arrival, the same order as
            // this request list.
            WSManager.getWsLib().getStations(stationIDsToRequest, new ApiListener.OnGetStationsListener() {
                @Override
                public void onGetException(ApiListener.OnGetExceptionListener listener, AppError exception, boolean fromCache) {
                    viewModel.setInProgress(false);
                    viewModel.setDepartureStation(null);
                    viewModel.setArrivalStation(null);
                }

                @Override
                public void onGetStations(ApiListener.OnGetStationsListener listener, ArrayList<Station> fromCache) {
                    // Fewer than two stations clears both. The progress flag is cleared on every
                    // outcome, including errors.
                    if (fromCache.size() > 1) {
                        viewModel.setDepartureStation(fromCache.get(0));
                        viewModel.setArrivalStation(fromCache.get(1));
                        CameraPosition position = new CameraPosition.Builder()
                                .target(new LatLng(fromCache.get(1).getLatitude(), fromCache.get(1).getLongitude())) // Centered on the arrival station
                                .zoom(17.0) // Sets the zoom
                                .build(); // Creates a CameraPosition from the builder
                        // mapboxMap is non-null here because loadStations is only called from
                        // onMapReady, after the field is assigned.
                        mapboxMap.setCameraPosition(position);

                        // The bounds are read after the camera move, so the snapshot covers the
                        // zoom-17 view around the arrival station at the map view's current size.
                        takeMapSnapshot(mapboxMap.getProjection().getVisibleRegion().latLngBounds, mapView.getHeight(), mapView.getWidth());
                    } else {
                        viewModel.setDepartureStation(null);
                        viewModel.setArrivalStation(null);
                    }
                    viewModel.setInProgress(false);
                }
            });
        } else {
            viewModel.setInProgress(false);
            viewModel.setDepartureStation(null);
            viewModel.setArrivalStation(null);
        }
    }



    private void takeMapSnapshot(LatLngBounds latLngBounds, int height, int width) {
        // The first call builds the snapshotter with size, region and style. Later calls reuse it
        // and only update the size and region.
        if (mapSnapshotter == null) {
            final MapSnapshotter.Options options = new MapSnapshotter.Options(width, height)
                    .withRegion(latLngBounds)
                    .withStyle("mapbox://styles/example-account/style-id-placeholder");
            mapSnapshotter = new MapSnapshotter(this, options);
        } else {
            mapSnapshotter.setSize(width, height);
            mapSnapshotter.setRegion(latLngBounds);
        }

        mapSnapshotter.start(new MapSnapshotter.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(MapSnapshot snapshot) {
                // Retrieving the image as a Bitmap that we can use in our Android app
                Bitmap bitmap = snapshot.getBitmap();
                binding.mapImageView.setImageBitmap(bitmap);
                // The same bitmap also goes into the share container, so it appears in the
                // screenshot taken for sharing.
                binding.shareTripNetworkContainer.mapShareNetworkImageView.setImageBitmap(bitmap);
            }
        });
    }

    //endregion

    //region TripDetailsNavigator Interface methods

    @Override
    public void onButtonClicked(View view) {
        switch (view.getId()) {

            case R.id.tripIncidentButton:
                long currentDay = System.currentTimeMillis();
                // Same whole-day rule as refreshRatingState, so the two checks agree. Without a trip
                // the day count since the epoch applies, so only the incident screen opens.
                long tripDay = (currentDay - (trip != null ? trip.getDate() : 0)) / 1000 / 60 / 60 / 24;

                // A rating is posted only when the ride is not stored as evaluated and is less
                // than a day old. Otherwise the incident screen opens with the stored rating, or 0
                // when none exists.
                if(!alreadyRated && tripDay < 1) {



                    Trip trips = trip;
                    if(trips != null) {
                        if(trip.getDetails() != null) {
                            String bikeId = trip.getDetails().getHardwareId();
                        }
                    }

                    String idBike = trip.getDetails().getHardwareId();


                    // Built from the bike hardware id, the ride usage id, the arrival station id
                    // and name (the name is null when the station lookup failed or was skipped),
                    // the current time and the selected stars.
                    final BikeRate rate = new BikeRate();
                    rate.setBikeId(idBike);
                    rate.setRideId(trip.getDetails().getUsageId());

                    // make ArrivalStationDetails
                    ArrivalStationDetails station = new ArrivalStationDetails();
                    station.setId(trip.getDetails().getArrivalStationId());
                    station.setName(viewModel.getArrivalStation().get() != null ? viewModel.getArrivalStation().get().getName() : null);

                    rate.setArrivalStation(station);

                    rate.setCreatedDate(System.currentTimeMillis());
                    rate.setRate(rating);

                    // Keeps the activity reachable inside the anonymous listener, where this would
                    // be the listener.
                    TripDetailsActivity self = this;

                    WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken())
                            .postRateBike(rate, new ApiListener.OnPostRateBikeListener() {
                        @Override
                        public void onPostRateBike(ApiListener.OnPostRateBikeListener listener) {
                            // Remember the ride as evaluated
                            String code = rate.getRideId() + "/" + rate.getRate();
                            DataManager.getInstance().addRideEvaluatedListCode(code);
                            refreshRatingState();
                            // A one-star rating also opens the incident screen and passes that
                            // rating along.
                            if(rating < 2) {
                                Intent intent = CrcActivity.getLaunchingIntent(self, CrcActivity.MODE.C_VELO_ENDOMMAGE, trip.getDetails().getHardwareId(), false, true, rating);
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void onGetException(ApiListener.OnGetExceptionListener listener, AppError exception, boolean fromCache) {
                            // Nothing is stored on failure, so the bar stays editable and the user
                            // can send again.
                            ErrorDisplayUtils.showError(self, getSupportFragmentManager(), getString(R.string.web_error));
                        }
                    });
                }
                else {
                    if(evaluatedRating[0] != 0) {
                        int rate = evaluatedRating[0];
                    }
                    // Without a trip the bike id passed is null.
                    Intent intent = CrcActivity.getLaunchingIntent(this, CrcActivity.MODE.C_VELO_ENDOMMAGE, trip != null ? trip.getDetails().getHardwareId() : null, false, true, evaluatedRating[0]);
                    startActivity(intent);
                }

                break;
            case R.id.shareButton:
                onClickSharingButton();
                break;
        }
    }

    //endregion

    //region Trip Sharing

    /**
     * Launch the sharing of the trip information.
     */
    public void onClickSharingButton() {
        // Check permission to store images
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, a dialog explains the need first and asks for the
            // permission from its OK button. Both paths use request code 1, which
            // onRequestPermissionsResult handles.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getStringRessource(R.string.share_authorization_msg))
                        .setTitle(getStringRessource(R.string.share_authorization_title))
                        .setPositiveButton(getStringRessource(R.string.default_ok_button), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                ActivityCompat.requestPermissions(TripDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                            }
                        });
                // Create the AlertDialog object and show it
                builder.create().show();

            } else {
                // No explanation needed; we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // Take sceeenshot
            Bitmap b = Screenshot.takeScreenshotView(this.binding.shareTripNetworkContainer.getRoot());

            // Summary of the trip
            sharing(getStringRessource(R.string.share_message_text), b);
        }
    }

    public void sharing(String sSubject, Bitmap bitmap) {
        // Inserts the bitmap into the media store and shares its content URI with the text through
        // a system chooser.
        String imageUrl = MediaStore.Images.Media.insertImage(this.getContentResolver(), bitmap, getStringRessource(R.string.share_image_title), getStringRessource(R.string.share_image_description));
        Uri bmpUri = Uri.parse(imageUrl);

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, sSubject);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        sharingIntent.setType("image/*");
        startActivity(Intent.createChooser(sharingIntent, getStringRessource(R.string.share_send_data)));
    }

    //endregion

    // region Override Activity Method

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewBinding
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details);
        this.viewModel = ViewModelProviders.of(this).get(TripDetailsViewModel.class);
        // The navigator is set before the view model reaches the binding, because the formatting
        // getters call it for labels.
        this.viewModel.setNavigator(this);
        this.binding.setViewModel(this.viewModel);
        this.viewModel.setInProgress(true);

        // Read Trip information
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The trip is read as a Parcelable under the key "trip".
            this.trip = extras.getParcelable("trip");
            this.viewModel.setTrip(this.trip);
        } else {
            trip = null;
        }

        // Load map view
        mapboxMap = null;
        mapView = binding.mapShareImageView;
        // The map view must receive onCreate with the saved state. The other lifecycle methods
        // below forward each callback to it in the same way.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull MapboxMap mapboxMap) {
                TripDetailsActivity.this.mapboxMap = mapboxMap;

                mapboxMap.setMaxZoomPreference(22);
                mapboxMap.setMinZoomPreference(0);

                mapboxMap.setStyle(mapStyleBuilder);

                TripDetailsActivity.this.loadStations();
            }
        });

        // This runs right away with the trip from the intent, independent of the asynchronous map
        // and station loading.
        refreshRatingState();

    }



    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 matches the request made in onClickSharingButton. A grant repeats the
            // screenshot and share step, and a denial does nothing.
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Take sceeenshot
                    Bitmap b = Screenshot.takeScreenshotView(this.binding.shareTripNetworkContainer.getRoot());

                    // Summary of the trip
                    sharing(getStringRessource(R.string.share_message_text), b);
                }
                return;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending snapshot from delivering its bitmap after the views are
        // destroyed.
        if (mapSnapshotter != null) {
            mapSnapshotter.cancel();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public String getStringRessource(int ressourceName) {
        // Resolves strings through the activity's resources on behalf of the view model's
        // formatting getters.
        return getResources().getString(ressourceName);
    }



    //endregion

}
