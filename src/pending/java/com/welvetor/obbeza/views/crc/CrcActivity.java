/*
 * Runs the report flow for bikes and stations. The launch intent, or a view deep link whose c_num
 * query parameter names a bike, picks the first fragment placed in R.id.container, and later
 * choices replace it step by step. A MapFragment nested as the first child of the top fragment
 * sends clicks, drags and feature taps back here. Those handlers place an incident marker, center
 * the map and reverse-geocode the point into the abandoned_bike_address view. The toolbar
 * SearchView drives a results fragment tagged SearchResultFragment, whose chosen result takes the
 * same marker-and-address path. QR code URLs are fetched over HTTP, and the fields bikeNumber,
 * currentMode and mapFragment are shared by all these callbacks and overwritten as the flow moves
 * on.
 */
package com.welvetor.obbeza.views.crc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.MapUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.BaseActivity;
import com.welvetor.obbeza.views.connect.LoginActivity;
import com.welvetor.obbeza.views.connect.LoginManager;
import com.welvetor.obbeza.views.connect.login.LoginFragmentNavigator;
import com.welvetor.obbeza.views.connect.login.LoginFragmentViewModel;
import com.welvetor.obbeza.views.home.usecase.GetMapBoxBuilderUseCase;
import com.welvetor.obbeza.views.map.MapFragment;
import com.welvetor.obbeza.views.map.OnMapInteractionListener;
import com.welvetor.obbeza.views.map.offlineMode.ProgressBarInteractionListener;
import com.welvetor.obbeza.views.map.searchResult.SearchResultFragment;
import com.welvetor.obbeza.views.map.searchResult.SearchResultInteractionListener;

import fr.nornetor.core.engine.Waypoint;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItinerarySection;
import fr.nornetor.core.navigation.NavigationProgress;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Implements many listener interfaces at once, so most of the navigation, progress and login
 * callbacks below are empty bodies; the map, search, choice, token and sign-in callbacks are the
 * ones that act.
 */
public class CrcActivity extends BaseActivity implements ChoiceFragment.OnEventListener,
        CrcFormFragment.OnEventListener, OnMapInteractionListener, SearchResultInteractionListener,
        ProgressBarInteractionListener, TaskQueue.TaskQueueListener,
        ApiListener.OnGetTokenInvalidateExceptionListener, LoginFragmentNavigator {

    /**
     * Keys written by the six-argument getLaunchingIntent and read back in onCreate. The
     * bike-entry flag uses the literal key openBikeNumberEntry instead of a constant, so both
     * places must keep that exact string.
     */
    public static final String EXTRAS_TYPE = "com.welvetor.obbeza.views.crc.EXTRAS_TYPE";
    public static final String EXTRAS_BIKENUMBER = "com.welvetor.obbeza.views.crc.EXTRAS_BIKENUMBER";
    public static final String EXTRAS_FROMBIKENOTATION = "com.welvetor.obbeza.views.crc.EXTRAS_FROMBIKENOTATION";
    /**
     * Holds an int that onCreate hands unchanged to CrcChoiceBike; Bundle.getInt yields 0 when the
     * key is absent.
     */
    public static final String EXTRAS_DISPLAYBANDEAU = "com.welvetor.obbeza.views.crc.EXTRAS_DISPLAYBANDEAU";


    /**
     * Shortest launcher, with no bike number and no bike-entry request. It chains through the
     * overloads to the six-argument one, which writes every extra.
     */
    public static Intent getLaunchingIntent(Context context, MODE mode) {
        return getLaunchingIntent(context, mode, null, false);
    }

    /**
     * Set from EXTRAS_BIKENUMBER, from the deep link's c_num, or left null; onClickOnChoice
     * branches on whether it is empty.
     */
    private String bikeNumber;
    private boolean fromBikeNotation;
    private int displayBanner;
    /**
     * Starts as C_VELO_ENDOMMAGE. It is overwritten from EXTRAS_TYPE and by onClickOnChoice, and
     * it decides which step a resolved QR code opens in handleQrCodeUrl.
     */
    public MODE currentMode = MODE.C_VELO_ENDOMMAGE;
    /**
     * A launch with C_PROBLEME_STATION falls to the default branch of the onCreate switch and adds
     * no fragment; that mode is reached through choice 2 in onClickOnChoice.
     */
    public enum MODE { CONTACT, INCIDENT, CHANGE_OFFER, C_VELO_ENDOMMAGE, C_VELO_ABANDONNE, C_PROBLEME_STATION }
    /**
     * Built with this activity as its listener; processingStart and processingStop bracket the QR
     * code HTTP request.
     */
    private TaskQueue taskQueue;
    /**
     * Re-read from getFirstChildFragment by each map handler before use. search also reads it, and
     * it then holds whatever value the last handler stored.
     */
    private MapFragment mapFragment;
    /**
     * Forwarded to CrcChoiceBike; it stays false on the deep link path, because that path never
     * reads the extras.
     */
    private boolean shouldOpenBikeNumberEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crc);

        Bundle extras = getIntent().getExtras();
        // Created before any branch, so handleQrCodeUrl can use it whichever way the activity was
        // started.
        taskQueue = new TaskQueue(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Extras are required unless opened by a view deep link. Without them the activity
        // throws instead of showing an empty screen.
        if (extras != null || Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            //check if we are in deeplink from QR code
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                // Without an access token the user must log in first. The choice screen is then
                // added in onActivityResult under request code 3, which reads c_num from this same
                // intent data.
                if (DataManager.getInstance().getAccessToken() == null) {
                    Intent openLoginActivity = new Intent(this, LoginActivity.class);
                    startActivityForResult(openLoginActivity, 3);
                } else {
                    // Query parameter of the deep link URI; when the link has no c_num this is
                    // null and ChoiceFragment receives a null number.
                    bikeNumber = (getIntent().getData()).getQueryParameter("c_num");
                    makeFragmentTransaction(ChoiceFragment.newInstance(bikeNumber), R.id.container, false);
                }
            } else {
                // EXTRAS_TYPE must hold a MODE, because the switch below cannot run on a null enum
                // value.
                MODE mode = (MODE) extras.getSerializable(EXTRAS_TYPE);
                currentMode = mode;
                bikeNumber = extras.getString(EXTRAS_BIKENUMBER);
                shouldOpenBikeNumberEntry = extras.getBoolean("openBikeNumberEntry");
                fromBikeNotation = extras.getBoolean(EXTRAS_FROMBIKENOTATION);
                displayBanner = extras.getInt(EXTRAS_DISPLAYBANDEAU);

                // For example, getLaunchingIntent(ctx, MODE.CONTACT) reaches the CONTACT case and
                // shows the form. INCIDENT and CONTACT pass false as makeFragmentTransaction's
                // last argument, while both bike cases pass true.
                switch (mode) {
                    case INCIDENT:
                        makeFragmentTransaction(ChoiceFragment.newInstance(bikeNumber), R.id.container, false);
                        break;
                    case CHANGE_OFFER:
                        showFormFragment(MODE.CHANGE_OFFER, null, false);
                        break;
                    case C_VELO_ENDOMMAGE:
                        // Only the damaged-bike case forwards fromBikeNotation and displayBanner;
                        // the abandoned-bike case uses the factory without them.
                        makeFragmentTransaction(CrcChoiceBike.newInstanceFromBikeNotation(MODE.C_VELO_ENDOMMAGE, bikeNumber, shouldOpenBikeNumberEntry, fromBikeNotation, displayBanner), R.id.container, true);
                        break;
                    case C_VELO_ABANDONNE:
                        makeFragmentTransaction(CrcChoiceBike.newInstanceWithoutQrCode(MODE.C_VELO_ABANDONNE, bikeNumber, shouldOpenBikeNumberEntry), R.id.container, true);
                        break;
                    case CONTACT:
                        makeFragmentTransaction(CrcFormFragment.newInstance(MODE.CONTACT), R.id.container, false);
                        break;
                    default:
                        break;
                }
            }
        } else
            throw new IllegalArgumentException(" missing extras for activity");
    }

    /**
     * Builds the form with the given QR code URL (null from onCreate) and passes
     * openBikeNumberEntry through as makeFragmentTransaction's last argument.
     */
    private void showFormFragment(MODE mode, String qrCode, boolean openBikeNumberEntry) {
        Fragment fragment = CrcFormFragment.newInstanceWithQrCodeUrl(mode, qrCode);
        makeFragmentTransaction(fragment, R.id.container, openBikeNumberEntry);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both the account item and the search item start hidden; openSearchView makes the search
        // item visible again.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        MenuItem accountItem = menu.findItem(R.id.menu_item_account);
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);
        accountItem.setVisible(false);
        searchItem.setVisible(false);

        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // After a recreation the tagged results fragment can still be attached, so the SearchView
        // is expanded with an empty, unfocused query to match it.
        if (getSupportFragmentManager().findFragmentByTag("SearchResultFragment") != null) {
            //search results fragment already inserted
            searchView.setIconified(false);
            searchView.setQuery("", false);
            searchView.clearFocus();
        }
        searchView.setOnQueryTextFocusChangeListener(searchFocusListener);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets SearchView carry out its own default close handling after
                // the results fragment has been removed.
                closeSearchView();
                return false;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Queries again on every change; an empty string takes the favorites branch of
                // search.
                search(newText);
                return false;
            }
            @Override
            public boolean onQueryTextSubmit(String query) {
                //cursor placed to 0
                // The cursor moves to position 0 so the start of a long submitted query stays
                // visible.
                EditText queryInputTextView = (EditText) searchView.findViewById(R.id.search_src_text);
                queryInputTextView.setSelection(0);
                search(query);
                return false;
            }

        });
        return true;
    }

    /**
     * Gaining focus opens the results list. Losing focus with an empty query collapses the view
     * and calls selectResult(null), which only refreshes the cached map fragment.
     */
    private View.OnFocusChangeListener searchFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The SearchView is fetched again from the toolbar menu instead of being captured, so
            // the listener uses whatever menu is current.
            Toolbar toolbar = findViewById(R.id.toolbar);
            SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.menu_item_search).getActionView();
            if (hasFocus) {
                openSearchView();
            } else if (searchView.getQuery().length() == 0) {
                if (!searchView.isIconified()) {
                    //close search. triggers onclose listener
                    searchView.setIconified(true);
                }
                selectResult(null);
            }
        }
    };

    /**
     * The local accountItem holds the search menu item. The results fragment is added only when no
     * fragment carries the SearchResultFragment tag, so repeated focus does not stack copies.
     */
    public void openSearchView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        MenuItem accountItem = toolbar.getMenu().findItem(R.id.menu_item_search);
        SearchView searchView = (SearchView) accountItem.getActionView();
        accountItem.setVisible(true);
        searchView.setIconified(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("SearchResultFragment");
        if (fragment == null) {
            SearchResultFragment searchResultFragment = new SearchResultFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container, searchResultFragment, "SearchResultFragment");
            // commitNow, rather than a deferred commit, makes the fragment findable by tag inside
            // the search(null) call just below.
            fragmentTransaction.commitNow();
        }
        // A null query lists favorites instead of geocoding results.
        search(null);
    }

    public void closeSearchView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_item_search);
        searchItem.setVisible(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("SearchResultFragment");
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            // Removed synchronously, so a later findFragmentByTag in the same pass already returns
            // null and openSearchView can add a fresh copy.
            fragmentTransaction.commitNow();
        }
    }

    /**
     * Fills the results list. For a null or empty query it gathers the user's location when
     * MapUtils.isLocationInParis accepts it, plus the fragment's preferred searches. Any exception
     * there is swallowed, and favorites keeps whatever was added before it. It then gets a
     * geocoding builder from GetMapBoxBuilderUseCase, limits it to France and address results, and
     * passes text, builder and favorites to the results fragment. Nothing is shown when either the
     * builder or the fragment is null.
     */
    @SuppressLint("MissingPermission")
    public void search(String text) {
        ArrayList<Object> favorites = new ArrayList<>();
        SearchResultFragment searchResultFragment = (SearchResultFragment) getSupportFragmentManager()
                .findFragmentByTag("SearchResultFragment");
        //if no query, show favorites (user location, preferred searches)
        if (text == null || text.isEmpty()) {
            //add user location to response data
            try {
                Fragment fragment = getFirstChildFragment();
                if (fragment instanceof MapFragment) {
                    mapFragment = (MapFragment) fragment;
                    if (mapFragment.getLocationComponent() != null) {
                        Location userLocation = mapFragment.getLocationComponent().getLastKnownLocation();
                        if (MapUtils.isLocationInParis(userLocation)) {
                            // userLocationWaypoint is a static field changed in place, so every
                            // search and every instance share one Waypoint object.
                            userLocationWaypoint.longitude = userLocation.getLongitude();
                            userLocationWaypoint.latitude = userLocation.getLatitude();
                            favorites.add(userLocationWaypoint);
                        }
                    }
                }
                //add favorites to response data
                if (searchResultFragment != null) {
                    favorites.addAll(searchResultFragment.getPreferredSearch());
                }
            } catch (Exception e) {}
        }

        GetMapBoxBuilderUseCase getMapBoxBuilderUseCase = new GetMapBoxBuilderUseCase();
        // The builder is centered on the map's last known location or its default. mapFragment
        // here is the cached field, which the branch above may have just refreshed.
        final MapboxGeocoding.Builder builder = getMapBoxBuilderUseCase.execute(mapFragment.getLastKnownLocationOrDefault(), true);

        if (builder != null && searchResultFragment != null) {
            builder.country(Locale.FRANCE);
            builder.geocodingTypes("address");
            searchResultFragment.search(text, builder, favorites, false);
        }
    }


    /**
     * Marks the selected search result as incident location, centers the map on it
     * and looks up its address.
     * @param searchResult : result (station or carmen), or null
     */
    public void selectResult(Object searchResult) {

        Fragment fragmentArg = getFirstChildFragment();
        if (fragmentArg instanceof MapFragment) {
            mapFragment = (MapFragment) fragmentArg;
            if (searchResult != null) {
                mapFragment.addLocationIncident(searchResult);
                LatLng point = MapUtils.getLatLng(searchResult);

                // Zoom level 15, the same level onMapClicked uses.
                mapFragment.centerMap(point, 15d);
                // findAddress takes longitude first, then latitude.
                findAddress(point.getLongitude(), point.getLatitude());
                //close the search results
                closeSearchView();
            }
        }
    }

    /**
     * Called when user clicks on Map
     * @param latLng : point clicked
     */
    @Override
    public void onMapClicked(LatLng latLng) {
        // get(0) throws on an empty list, so a top-level fragment must be attached. Only the
        // CrcChoiceRenraRoStep1 step reacts: it looks up the address, centers at zoom 15 and puts
        // a Point feature as the incident marker.
        Fragment fragment = getSupportFragmentManager().getFragments().get(0);

        if (fragment instanceof CrcChoiceRenraRoStep1) {
            findAddress(latLng.getLongitude(), latLng.getLatitude());

            fragment = getFirstChildFragment();
            if (fragment instanceof MapFragment) {
                mapFragment = (MapFragment) fragment;
                if (mapFragment != null) {
                    mapFragment.centerMap(latLng, 15d);
                    // GeoJSON points are built longitude first.
                    Feature feature = Feature.fromGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
                    mapFragment.addLocationIncident(feature);
                }
            }
        }

    }

    @Override
    public void onFling(LatLng latLng) {
        // Map gestures move the marker only while the top-level first fragment is
        // CrcChoiceRenraRoStep1.
        Fragment fragment = getSupportFragmentManager().getFragments().get(0);

        if (fragment instanceof CrcChoiceRenraRoStep1) {
            fragment = getFirstChildFragment();
            if (fragment instanceof MapFragment) {
                mapFragment = (MapFragment) fragment;
                if (mapFragment != null) {
                    // Only the marker moves here, with no centering or address lookup;
                    // onMapMoveEnd requests the address once the drag is over.
                    Feature feature = Feature.fromGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
                    mapFragment.addLocationIncident(feature);
                }
            }
        }
    }

    //region requests

    //Get address using reverse geocoding from mapbox
    @SuppressLint("MissingPermission")
    public void findAddress(double longitude, double latitude) {
        // Reverse-geocodes one point with the SDK's global access token. Results are limited to
        // France, to the address type and to the box below, given in the order west, south, east,
        // north as longitude and latitude bounds.
        MapboxGeocoding.Builder builder = MapboxGeocoding.builder().accessToken(Mapbox.getAccessToken());
        double westParisX = 1.898879;
        double southParisY = 48.572554;
        double eastParisX = 2.662193;
        double northParisY = 49.05546;
        builder.bbox(westParisX, southParisY, eastParisX, northParisY);
        builder.country(Locale.FRANCE);
        MapboxGeocoding reverseGeocode = builder
                .query(Point.fromLngLat(longitude, latitude))
                .geocodingTypes("address")
                .build();

        // Asynchronous. The response writes the first feature's placeName into
        // abandoned_bike_address only when that view exists in the current layout, so lookups from
        // screens without it change nothing. Empty results and failures are only printed.
        reverseGeocode.enqueueCall(new retrofit2.Callback<GeocodingResponse>() {
            @Override
            public void onResponse(retrofit2.Call<GeocodingResponse> call,
                                   retrofit2.Response<GeocodingResponse> response) {

                if (response.body() != null) {
                    List<CarmenFeature> results = response.body().features();

                    if (results.size() > 0) {
                        String location = results.get(0).placeName();
                        TextView incidentAddress = findViewById(R.id.abandoned_bike_address);
                        if (incidentAddress != null)
                            incidentAddress.setText(location);
                    } else {
                        System.out.println("no results in geocoding request" );
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<GeocodingResponse> call, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Static and shared by every instance. search overwrites its longitude and latitude before
     * adding it to favorites.
     */
    public static Waypoint userLocationWaypoint;

    //endregion

    //region helpers

    public Fragment getFirstChildFragment(){
        // Returns the first child of the first top-level fragment, or that top-level fragment
        // itself when it has no children, or null when none is attached. For example, a top
        // fragment CrcChoiceRenraRoStep1 holding a nested MapFragment yields the MapFragment, and
        // callers check the type with instanceof.
        Fragment fragment = null;
        List<Fragment> mainFragments = getSupportFragmentManager().getFragments();
        if (mainFragments.size() > 0) {
            fragment = mainFragments.get(0);
            List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();

            if (childFragments.size() > 0) {
                fragment = childFragments.get(0);
            }
        }

        return fragment;
    }
    //endregion

    //region QRCode

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 78 passes the CONTENT_RESULT string to handleQrCodeUrl for any result code
        // whenever data is present. Request 3 is the login started in onCreate, and only RESULT_OK
        // continues to the choice screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 78 && data != null) {
            String result = data.getStringExtra("com.welvetor.obbeza.views.crc.CONTENT_RESULT");
            handleQrCodeUrl(result);
        }

        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Reads c_num from the original deep link intent, the same way onCreate does when a
            // token already exists.
            bikeNumber = (getIntent().getData()).getQueryParameter("c_num");
            makeFragmentTransaction(ChoiceFragment.newInstance(bikeNumber), R.id.container, false);
        }
    }

    /**
     * Invalid URLs go straight to the error dialog. Valid ones are fetched with a new
     * OkHttpClient, which follows redirects by default. So the c_num read from response.request()
     * comes from the last URL of the redirect chain. OkHttp runs these callbacks on a background
     * thread, which is why showQrcodeErrorDialog posts to the main looper.
     */
    private void handleQrCodeUrl(String url) {
        if (URLUtil.isValidUrl(url)) {
            // Each callback path calls processingStop before anything else, so the start is always
            // matched.
            taskQueue.processingStart();
            Request request = new Request.Builder().url(url).build();
            OkHttpClient client = new OkHttpClient();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    taskQueue.processingStop();
                    showQrcodeErrorDialog();
                    Timber.e(e);
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                    taskQueue.processingStop();
                    response.close();
                    if (response.isSuccessful()) {
                        String bikeNumber = response.request().url().queryParameter("c_num");

                        if (bikeNumber != null) {
                            // Only the two bike modes have a next step; with any other currentMode
                            // a valid number leaves the screen unchanged.
                            switch (currentMode) {
                                case C_VELO_ENDOMMAGE:
                                    makeFragmentTransaction(CrcChoiceDamagedBikeStep1.newInstanceForBike(bikeNumber), R.id.container, true);
                                    break;
                                case C_VELO_ABANDONNE:
                                    makeFragmentTransaction(CrcChoiceRenraRoStep1.newInstance(bikeNumber), R.id.container, true);
                                    break;
                            }
                        } else {
                            showQrcodeErrorDialog();
                        }

                    } else {
                        showQrcodeErrorDialog();
                        throw new IOException("response not sucessful");
                    }
                }
            });
        } else {
            showQrcodeErrorDialog();
        }
    }

    /**
     * Works only when the first child fragment is a CrcChoiceBike; otherwise the call does
     * nothing.
     */
    public void openBikeNumberEntry() {
        Fragment fragment = getFirstChildFragment();
        if (fragment instanceof CrcChoiceBike) {
            CrcChoiceBike bikeFragment = (CrcChoiceBike) fragment;
            bikeFragment.showBikeInput();
        }
    }

    /**
     * Posts to the main looper so that callers on OkHttp threads can show the dialog. OK dismisses
     * it and opens the bike number input, giving a way to type the number instead of scanning it.
     */
    public void showQrcodeErrorDialog() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(CrcActivity.this);
                builder.setTitle(R.string.qrcode_error_title);
                builder.setMessage(R.string.qrcode_error_content);
                builder.setPositiveButton(R.string.default_ok_button, (dialog, which) -> onDialogOk(dialog, which));
                builder.create().show();
            }

            private void onDialogOk(DialogInterface dialog, int which) {
                //open bike input field
                dialog.dismiss();
                openBikeNumberEntry();
            }
        });
    }

    /**
     * Needs getFirstChildFragment to return an attached fragment, because that fragment's parent
     * manager hosts the error display.
     */
    public void showCrcError() {
        String errorMsg = getString(R.string.signal_problem_error);
        ErrorDisplayUtils.showError(this, getFirstChildFragment().getParentFragmentManager(), errorMsg);
    }

    //endregion

    //region onFragmentEventListener
    @Override
    public void onMapReady() {
        // Centers on the user once the location engine reports a last location. With no location,
        // or on failure, the map keeps its starting camera.
        Fragment fragmentArg = getFirstChildFragment();
        if (fragmentArg instanceof MapFragment) {
            mapFragment = (MapFragment) fragmentArg;
            mapFragment.getLocationComponent().getLocationEngine().getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
                @Override
                public void onSuccess(LocationEngineResult result) {
                    if(result.getLastLocation() != null) {
                        mapFragment.centerMapOnUser(true);
                    }
                }

                @Override
                public void onFailure(@NonNull Exception exception) {
                }
            });
        }
    }

    @Override
    public void onMapMove(MoveGestureDetector detector, LatLng cameraPosition) {
        // During a drag, the marker follows the camera center through onFling, with no geocoding.
        onFling(cameraPosition);
    }

    @Override
    public void onMapMoveEnd(MoveGestureDetector detector, LatLng cameraPosition) {
        // At the end of a drag the camera center is reverse-geocoded once and the marker is placed
        // there.
        findAddress(cameraPosition.getLongitude(), cameraPosition.getLatitude());
        onFling(cameraPosition);
    }

    @Override
    public void onFeatureClicked(Object object) {
        // A Station tap looks up its address and shows the station block with its code and name. A
        // CarmenFeature tap hides the block with INVISIBLE, which keeps its layout space, and
        // looks nothing up. Other types only print.
        System.out.println("feature " + object.toString());
        LinearLayout stationLayout = findViewById(R.id.selected_station_bloc);
        if (object instanceof Station) {
            Station station = (Station) object;
            findAddress(station.getLongitude(), station.getLatitude());

            if (stationLayout != null) {
                stationLayout.setVisibility(View.VISIBLE);

                TextView stationView = findViewById(R.id.selected_station);
                if (stationView != null) {
                    // For example, a station with code 12 and name Gare is shown as "N°12 : Gare".
                    stationView.setText("N°" + station.getCode() + " : " + station.getName());
                }
            }
        } else if (object instanceof CarmenFeature) {
            CarmenFeature carmenFeature = (CarmenFeature) object;
            if (stationLayout != null) {
                stationLayout.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Only CarmenFeature and Station results are stored as preferred searches, which the
     * empty-query branch of search then lists as favorites. The query is set to the formatted name
     * without submitting, focus is cleared, the view collapses, and the result is selected on the
     * map.
     */
    @Override
    public void onResultSelected(Object result) {
        if (result instanceof CarmenFeature || result instanceof Station) {
            SearchResultFragment searchResultFragment = (SearchResultFragment) getSupportFragmentManager()
                    .findFragmentByTag("SearchResultFragment");
            if (searchResultFragment != null) {
                searchResultFragment.addPreferredSearch(result);
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.menu_item_search).getActionView();
        String formattedName = MapUtils.getFormattedName(result);
        searchView.setQuery(formattedName, false);
        searchView.clearFocus();
        searchView.setIconified(true);
        selectResult(result);
    }

    /**
     * Left empty, so station load errors and results have no effect on this screen.
     */
    @Override
    public void onGetError() {

    }

    @Override
    public void onGetStations(List<Station> stations) {

    }

    /**
     * Navigation and itinerary callbacks from the implemented interfaces have no effect in this
     * activity.
     */
    @Override
    public void onNavigationStarted(Itinerary itinerary, ItinerarySection firstSection) {

    }

    @Override
    public void onNavigationContinueOnNextSection(ItinerarySection newCurrentSection) {

    }

    @Override
    public void onNavigationContinueOnNextItinerary(Itinerary newItinerary) {

    }

    @Override
    public void onNavigationProgressChanged(NavigationProgress navigationProgress) {

    }

    @Override
    public void onNavigationReachedIntermediateWaypoint(Waypoint waypoint) {

    }

    @Override
    public void onNavigationReachedEndOfIntermediateSection(ItinerarySection finishedSection, ItinerarySection newSection) {

    }

    @Override
    public void onNavigationReachedEndOfIntermediateItinerary(Itinerary finishedItinerary, Itinerary newItinerary) {

    }

    @Override
    public void onNavigationReachedArrival(Itinerary finishedItinerary, ItinerarySection finishedSection) {

    }

    @Override
    public void onNavigationOffTrack() {

    }

    @Override
    public void onNavigationStartRecalculating() {

    }

    @Override
    public void onNavigationRecalculationSuccess(Itinerary recalculatedItinerary) {

    }

    @Override
    public void onNavigationRecalculationFail() {

    }

    @Override
    public void onNavigationPaused() {

    }

    @Override
    public void onNavigationResumed() {

    }

    @Override
    public void onNavigationStopped() {

    }

    @Override
    public void onItinerarySelected(Itinerary itinerary) {

    }

    /**
     * Left empty, so these start and finish notifications change nothing visible here.
     */
    @Override
    public void onProcessStart() {

    }

    @Override
    public void onProcessFinished() {

    }

    /**
     * Choices 0, 1 and 2 stand for damaged bike, abandoned bike and station problem. currentMode
     * is set before the transaction, so later QR code handling follows the new mode. Without a
     * bike number, the bike choices open CrcChoiceBike to get one; with a number, they go straight
     * to that bike's first step. Any other value does nothing.
     */
    @Override
    public void onClickOnChoice(int choice) {
        if (TextUtils.isEmpty(bikeNumber)) {
            switch (choice) {
                case 0:
                    currentMode = MODE.C_VELO_ENDOMMAGE;
                    makeFragmentTransaction(CrcChoiceBike.newInstanceWithoutQrCode(MODE.C_VELO_ENDOMMAGE, bikeNumber, shouldOpenBikeNumberEntry), R.id.container, true);
                    break;
                case 1:
                    currentMode = MODE.C_VELO_ABANDONNE;
                    makeFragmentTransaction(CrcChoiceBike.newInstanceWithoutQrCode(MODE.C_VELO_ABANDONNE, bikeNumber, shouldOpenBikeNumberEntry), R.id.container, true);
                    break;
                case 2:
                    currentMode = MODE.C_PROBLEME_STATION;
                    makeFragmentTransaction(new CrcChoiceStationStep1(), R.id.container, true);
                    break;
            }
        } else {
            switch (choice) {
                case 0:
                    currentMode = MODE.C_VELO_ENDOMMAGE;
                    makeFragmentTransaction(CrcChoiceDamagedBikeStep1.newInstanceForBike(bikeNumber), R.id.container, true);
                    break;
                case 1:
                    currentMode = MODE.C_VELO_ABANDONNE;
                    // For example, choice 1 with bikeNumber set opens CrcChoiceRenraRoStep1 for
                    // that bike, skipping bike entry.
                    makeFragmentTransaction(CrcChoiceRenraRoStep1.newInstance(bikeNumber), R.id.container, true);
                    break;
                case 2:
                    currentMode = MODE.C_PROBLEME_STATION;
                    makeFragmentTransaction(new CrcChoiceStationStep1(), R.id.container, true);
                    break;
            }
        }
    }

    /**
     * Any invalid-token report logs the user out; the listener and error arguments are not read.
     */
    @Override
    public void onGetTokenInvalidateException(ApiListener.OnGetTokenInvalidateExceptionListener listener, AppError error) {
        LoginManager.logOut();
    }

    /**
     * Starts this activity again in INCIDENT mode, with no bike number and no bike-entry request.
     */
    @Override
    public void onSignInClick(LoginFragmentViewModel loginViewModel) {
        startActivity(getLaunchingIntent(this, MODE.INCIDENT));
    }

    @Override
    public void onResetPasswordClick(LoginFragmentViewModel loginViewModel) {

    }

    @Override
    public void onCancelClick() {

    }

    /**
     * Progress updates are ignored here.
     */
    @Override
    public void refreshProgress(int newProgress) {
    }

    //endregion

    public static Intent getLaunchingIntent(Context context, MODE mode, boolean shouldOpenBikeNumbeEntry) {
        // Same as the four-argument form with no bike number.
        return getLaunchingIntent(context, mode, null, shouldOpenBikeNumbeEntry);
    }

    /**
     * Passes the bike number with no bike-entry request, no bike notation flag and banner value 0.
     */
    public static Intent getLaunchingIntent(Context context, MODE mode, String bikeNumber) {
        return getLaunchingIntent(context, mode, bikeNumber, false);
    }

    public static Intent getLaunchingIntent(Context context, MODE mode, String bikeNumber, boolean shouldOpenBikeNumberEntry) {
        return getLaunchingIntent(context, mode, bikeNumber, shouldOpenBikeNumberEntry, false, 0);
    }

    /**
     * Writes every extra that onCreate reads; the shorter overloads leave bikeNumber null and
     * displayBanner 0. MODE is an enum, so it is Serializable, which lets putExtra store it and
     * getSerializable read it back.
     */
    public static Intent getLaunchingIntent(Context context, MODE mode, String bikeNumber, boolean shouldOpenBikeNumberEntry, boolean fromBikeNotation, int displayBanner) {
        Intent intent = new Intent(context, CrcActivity.class);
        intent.putExtra(EXTRAS_TYPE, mode);
        intent.putExtra(EXTRAS_BIKENUMBER, bikeNumber);
        intent.putExtra(EXTRAS_FROMBIKENOTATION, fromBikeNotation);
        intent.putExtra(EXTRAS_DISPLAYBANDEAU, displayBanner);
        intent.putExtra("openBikeNumberEntry", shouldOpenBikeNumberEntry);
        return intent;
    }
}
