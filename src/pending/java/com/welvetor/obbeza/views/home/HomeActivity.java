/*
 * Runs the home map screen. It binds the layout and view models, hosts a MapFragment, and drives a
 * top sheet and a footer bottom sheet whose fragments are swapped through TopSheetManager and
 * BottomSheetManager listeners. User actions move the view model between the Feature, Itinerary
 * and Navigation interaction states, and toolbar search either shows a picked result on the map or
 * fills a departure or destination waypoint in the itinerary header view model. drawItinerary then
 * starts an asynchronous route request whose success or failure callback fills the footer again,
 * while navigation callbacks replace the header and footer content and manage the keep-screen-on
 * flag. The static userLocationWaypoint is shared and updated in place from the last known
 * location, recent trips loaded on each resume can open a ride-rating sheet, and station lists are
 * compared with stored favorites to show a chain of state-change popups.
 */
package com.welvetor.obbeza.views.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welvetor.obbeza.AppApplication;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.PopupNotifObject;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.core.data.map.State.InteractionState;
import com.welvetor.obbeza.core.data.map.State.ToolBarState;
import com.welvetor.obbeza.databinding.ActivityHomeBinding;
import com.welvetor.obbeza.feature.tutorial.presentation.TutorialsActivity;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.FileUtils;
import com.welvetor.obbeza.utils.MapUtils;
import com.welvetor.obbeza.utils.OffLineManager;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.cgau.CgauActivity;
import com.welvetor.obbeza.views.connect.LoginActivity;
import com.welvetor.obbeza.views.connect.LoginManager;
import com.welvetor.obbeza.views.crc.CrcActivity;
import com.welvetor.obbeza.views.dashboard.DashboardActivity;
import com.welvetor.obbeza.views.dialogs.options.OptionsDialog;
import com.welvetor.obbeza.views.dialogs.password.ChangePasswordDialog;
import com.welvetor.obbeza.views.dialogs.password.OnChangePasswordDialogInteractionListener;
import com.welvetor.obbeza.views.faq.FaqActivity;
import com.welvetor.obbeza.views.global.FabState;
import com.welvetor.obbeza.views.global.TopSheetBehavior;
import com.welvetor.obbeza.views.home.presentation.HomeActivityKt;
import com.welvetor.obbeza.views.home.usecase.GetMapBoxBuilderUseCase;
import com.welvetor.obbeza.views.map.MapFragment;
import com.welvetor.obbeza.views.map.OnMapInteractionListener;
import com.welvetor.obbeza.views.map.itinerary.ItineraryInteractionListener;
import com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsFragment;
import com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragment;
import com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel;
import com.welvetor.obbeza.views.map.itinerary.title.ItineraryTitleFragment;
import com.welvetor.obbeza.views.map.navigation.NavigationInteractionListener;
import com.welvetor.obbeza.views.map.navigation.details.NavigationDetailsFragment;
import com.welvetor.obbeza.views.map.navigation.header.NavigationHeaderFragment;
import com.welvetor.obbeza.views.map.navigation.title.NavigationTitleFragment;
import com.welvetor.obbeza.views.map.offlineMode.ProgressBarFragment;
import com.welvetor.obbeza.views.map.offlineMode.ProgressBarFragmentViewModel;
import com.welvetor.obbeza.views.map.offlineMode.ProgressBarInteractionListener;
import com.welvetor.obbeza.views.map.poi.PoiInteractionListener;
import com.welvetor.obbeza.views.map.poi.StationsViewModel;
import com.welvetor.obbeza.views.map.poi.details.PoiDetailsFragment;
import com.welvetor.obbeza.views.map.poi.title.PoiTitleFragment;
import com.welvetor.obbeza.views.map.searchResult.SearchResultFragment;
import com.welvetor.obbeza.views.map.searchResult.SearchResultInteractionListener;
import com.welvetor.obbeza.views.tunnel.OfferSubscriptionActivity;

import fr.nornetor.core.NornetorSdk;
import fr.nornetor.core.engine.Waypoint;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItinerarySection;
import fr.nornetor.core.itinerary.webservices.ItineraryClientCallback;
import fr.nornetor.core.navigation.NavigationProgress;
import fr.nornetor.core.navigation.exceptions.NavigationNotReadyException;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.trip.Trip;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The activity is itself the listener for its map, search, itinerary, navigation, progress,
 * task-queue and click events. It hands itself out as `this`, for example to the view model's
 * navigator, the TaskQueue and the drawer buttons, so most behaviour below runs as callbacks on
 * this one instance.
 */
public class HomeActivity extends HomeActivityKt
        implements HomeNavigator, OnChangePasswordDialogInteractionListener, SearchResultInteractionListener, ItineraryInteractionListener,
        NavigationInteractionListener, PoiInteractionListener, OnMapInteractionListener, ProgressBarInteractionListener,
        TaskQueue.TaskQueueListener, View.OnClickListener, ApiListener.OnGetTokenInvalidateExceptionListener {

    public static final String TAG = "HomeActivity";

    /**
     * Top and footer sheet behaviours are looked up once in onCreate. onStart copies their states
     * back from the view model so the sheets come back the way they were after the activity is
     * recreated.
     */
    private TopSheetBehavior topSheetBehavior;
    private BottomSheetBehavior footerSheetBehavior;

    private ArrayList<Trip> trips = new ArrayList<>();
    /**
     * Static and replaced with a new instance in each onCreate. Its coordinates are changed in
     * place, never by swapping the object, whenever a last known location passes
     * MapUtils.isLocationInParis. drawItinerary depends on this because it tests waypoints against
     * it by reference, not by value.
     */
    public static Waypoint userLocationWaypoint;

    /**
     * The Station last shown in the POI footer. hideFilterContainer and showOfflineActionButton
     * pass it to onFeatureClicked again to rebuild that footer once offline state changes.
     */
    private Station selectedStation;
    /**
     * The route request that is still running, if any. It is cancelled before a new request starts
     * and when the itinerary view closes, so a late reply cannot overwrite newer content.
     */
    private Call itineraryCall;
    /**
     * Station coordinates returned by the dashboard through onActivityResult. They are kept here
     * because the map is centred in onResume, which follows the result, and are then cleared so
     * the centring happens only once.
     */
    private LatLng pendingStationLocation;

    private HomeActivityViewModel viewModel;
    private StationsViewModel stationsViewModel2;
    private ItineraryHeaderFragmentViewModel itineraryHeaderViewModel;
    private ProgressBarFragmentViewModel progressBarViewModel;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private View topSheetLayout;
    private MapFragment mapFragment;

    private boolean lastRateClosed;
    /**
     * bikeId, tripDurationMinutes, daysSinceLastTrip and lastTrip are all filled together by
     * last24hourTrip from the newest trip. showBottomSheetDialogFragment reads them to set up the
     * rating sheet.
     */
    private String bikeId;
    private int tripDurationMinutes;
    private long daysSinceLastTrip;
    private Trip lastTrip;
    /**
     * Its processingStop is called when the trips request finishes, whether it succeeds or fails.
     */
    private TaskQueue taskQueue;
    private FirebaseAnalytics firebaseAnalytics;
    private ActivityHomeBinding binding2;

    /**
     * True until the first onResume has run. That first resume skips mapFragment.refreshMap,
     * because the map was created in the same onCreate pass.
     */
    private Boolean firstResume;
    private BottomSheetManager bottomSheetManager;
    private TopSheetManager topSheetManager;

    /**
     * Shared focus listener for the toolbar SearchView. Gaining focus opens the results panel.
     * Losing focus with an empty query collapses the view and calls selectResult(null), which
     * either clears the itinerary field being searched or returns the map to the default toolbar.
     * Losing focus with text in the field does nothing, so a picked result stays on screen.
     */
    private View.OnFocusChangeListener searchFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The SearchView is looked up from the toolbar menu on every call because the menu
            // only exists once onCreateOptionsMenu has inflated it.
            Toolbar tb = findViewById(R.id.toolbar);
            SearchView searchView = (SearchView) tb.getMenu().findItem(R.id.menu_item_search).getActionView();

            if (hasFocus) {
                openSearchView();
            } else {
                if (searchView.getQuery().length() == 0) {
                    if (!searchView.isIconified()) {
                        searchView.setIconified(true);
                    }
                    selectResult(null);
                }
            }
        }
    };

    /**
     * Interface callbacks
     */
    private boolean limitBoundsEnabled = false;
    /**
     * limitBoundsEnabled (above) and navigationLocationEnabled mirror developer switches from
     * shared preferences and are reloaded in onResume. search inverts limitBoundsEnabled into its
     * bounds flag, and itinerarySuccess uses navigationLocationEnabled to allow starting
     * navigation even when the departure is not the user's position.
     */
    private boolean navigationLocationEnabled = false;
    /**
     * Backs the options dialog opened from actionButtonClicked when the footer is hidden. Each
     * switch id maps to one boolean preference key, which onGetOptionValue reads to draw the
     * switch and onCheckedChanged writes before applying its side effects.
     */
    private OptionsDialog.OptionsDialogListener optionsListener = new OptionsDialog.OptionsDialogListener() {
        @Override
        public boolean onGetOptionValue(OptionsDialog dialog, View viewOption) {
            // An id that matches no case leaves the value at false, so unknown switches are shown
            // as unchecked.
            boolean bValue = false;
            switch (viewOption.getId()) {
                case R.id.option_fake_gps:
                    bValue = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getBoolean("PREFS_DEV_FAKE_GPS", false);
                    break;
                case R.id.option_predictive_info:
                    bValue = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getBoolean("PREFS_PREDICTIVE_INFO", false);
                    break;
                case R.id.option_limit_bounds:
                    bValue = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getBoolean("PREFS_DEV_LIMIT_BOUNDS", false);
                    break;
                case R.id.option_navigation_location:
                    bValue = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getBoolean("PREFS_DEV_NAVIGATION_LOCATION", false);
                    break;
                case R.id.option_cycle_paths:
                    bValue = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getBoolean("PREFS_CYCLE_PATHS", false);
                    break;
                case R.id.option_off_line:
                    bValue = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getBoolean("PREFS_OFF_LINE", false);
                    break;
            }
            return bValue;
        }

        @Override
        public void onCheckedChanged(final OptionsDialog dialog, final View viewOption, final boolean checked) {
            switch (viewOption.getId()) {
                case R.id.option_fake_gps:
                    PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("PREFS_DEV_FAKE_GPS", checked).apply();
                    break;

                case R.id.option_predictive_info:
                    PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("PREFS_PREDICTIVE_INFO", checked).apply();
                    // Predictive mode is pushed to both the home view model and the stations view
                    // model so that they stay in step with the stored preference.
                    viewModel.activatePredictiveMode(checked);
                    stationsViewModel2.activatePredictiveMode(checked);
                    break;

                case R.id.option_cycle_paths:
                    PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("PREFS_CYCLE_PATHS", checked).apply();
                    mapFragment.cyclePathIsVisible(checked);
                    break;

                case R.id.option_off_line:
                    Log.d("offline", "checked : " + checked);
                    // A non-null tag marks the programmatic revert done in onCancel below.
                    // Returning here stops that revert from starting the offline dialog flow a
                    // second time.
                    if (((SwitchCompat) viewOption).getTag() != null) {
                        return;
                    }
                    // The preference is not written here. It changes only inside the dialog
                    // callbacks, so cancelling leaves the stored offline state as it was.
                    mapFragment.switchModeToOffLine(checked, new MapFragment.OfflineDialogListener() {
                        @Override
                        public void onAccept() {
                            dialog.dismiss();
                            // Turning offline on hides the action button and starts region
                            // creation, which reports through refreshProgress. Stations are
                            // written to file only if PREFS_OFF_LINE is already true. That flag is
                            // set to true only when refreshProgress reaches 100, so on a first
                            // activation no snapshot is saved at this point.
                            if (checked) {
                                viewModel.setShowActionBtn(false);
                                OffLineManager.getInstance(HomeActivity.this).createRegion();
                               if(PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getBoolean("PREFS_OFF_LINE", false)){
                                   List<Station> lastTs = stationsViewModel2.getStations();
                                   FileUtils.saveStation(HomeActivity.this, lastTs);
                               }
                                ((SwitchCompat) viewOption).setChecked(checked);
                            } else {
                                // Turning offline off deletes the region, tells the user, stores
                                // false, and then copies the stored flag into OffLineManager so
                                // both report the same state.
                                OffLineManager.getInstance(HomeActivity.this).deleteRegion();
                                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                                builder.setMessage(R.string.suppress_offline_map_title);
                                builder.setPositiveButton(R.string.default_ok_button, (dialog, which) -> dialog.dismiss());
                                builder.create().show();
                                PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("PREFS_OFF_LINE", checked).apply();
                                OffLineManager.getInstance(HomeActivity.this).setOfflineModeActive(PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).getBoolean("PREFS_OFF_LINE", false));
                                ((SwitchCompat) viewOption).setChecked(checked);
                            }
                        }

                        // On cancel the switch is flipped back between setting and clearing the
                        // tag. The tag guard at the top of this case therefore ignores the change
                        // event this causes, and the order of those three calls has to stay as it
                        // is. The region is then deleted.
                        @Override
                        public void onCancel() {
                            ((SwitchCompat) viewOption).setTag("TAG");
                            ((SwitchCompat) viewOption).setChecked(!checked);
                            ((SwitchCompat) viewOption).setTag(null);
                            OffLineManager.getInstance(HomeActivity.this).deleteRegion();
                        }
                    });
                    break;

                case R.id.option_limit_bounds:
                    PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("PREFS_DEV_LIMIT_BOUNDS", checked).apply();
                    // The bounds option is also copied into the static MapUtils.devNoLimitBounds,
                    // which onResume sets again from preferences.
                    limitBoundsEnabled = checked;
                    MapUtils.devNoLimitBounds = checked;
                    break;
                case R.id.option_navigation_location:
                    PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("PREFS_DEV_NAVIGATION_LOCATION", checked).apply();
                    navigationLocationEnabled = checked;
                    break;
            }
        }
    };

    /**
     * Override
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstResume = true;
        // The layout is bound before any findViewById call in this method, because those views
        // exist only after setContentView.
        binding2 = DataBindingUtil.setContentView(this, R.layout.activity_home);
        viewModel = ViewModelProviders.of(this).get(HomeActivityViewModel.class);
        // The view model reports back to this activity through the HomeNavigator interface, for
        // example needToRefreshMap.
        viewModel.setNavigator(this);
        binding2.setLifecycleOwner(this);
        binding2.setViewModel(viewModel);
        stationsViewModel2 = ViewModelProviders.of(this).get(StationsViewModel.class);
        setBinding(binding2);

        taskQueue = new TaskQueue(this);

        itineraryHeaderViewModel = ViewModelProviders.of(this).get(ItineraryHeaderFragmentViewModel.class);
        progressBarViewModel = ViewModelProviders.of(this).get(ProgressBarFragmentViewModel.class);
        // The starting coordinates are fixed values. They are replaced only when a last known
        // location passes MapUtils.isLocationInParis, which several methods below check.
        userLocationWaypoint = new Waypoint(getString(R.string.my_position), 48.857656, 2.339637);

        topSheetLayout = findViewById(R.id.top_sheet_layout);
        topSheetBehavior = TopSheetBehavior.from(topSheetLayout);
        // Each manager wraps its sheet behaviour and swaps fragments through the OnChangeListener
        // callbacks used throughout this class.
        topSheetManager = new TopSheetManager(this, topSheetBehavior);

        footerSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.footer_sheet_layout));
        bottomSheetManager = new BottomSheetManager(HomeActivity.this, footerSheetBehavior);

        // The sound button starts hidden. soundButtoncanBeShown shows it while navigation is
        // running.
        FloatingActionButton fabSound = findViewById(R.id.fab_sound);
        fabSound.hide();

        mapFragment = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);

        mapFragment.setAutoRecalculation(true);

        // The sound setting defaults to on. It is applied to the button state and to the map so
        // that both match the stored value.
        boolean sound = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PREFS_NAVIGATION_SOUND", true);
        bottomSheetManager.getCallback().setSoundButtonState(sound);
        mapFragment.setSoundEnable(sound);

        AppBarLayout appBarLayout = findViewById(R.id.appbar_layout);
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // The app bar's behaviour is created if missing so that its drag callback can be set.
        // canDrag returns false, so the app bar cannot be collapsed by dragging.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        if (behavior == null) {
            behavior = new AppBarLayout.Behavior();
            layoutParams.setBehavior(behavior);
        }
        behavior.setDragCallback(
                new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer toggle uses the toolbar as its hamburger. Its navigation click is sent to
        // onBackPressed, so the toolbar arrow follows the same state-dependent back logic as the
        // system back key.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, tb, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Menu items
        String itemTitleQuestions = getResources().getString(R.string.buttonQuestions);
        String itemTitleCgau = getResources().getString(R.string.buttonLegalNotice);

        // Both labels get an UnderlineSpan across their full length. For example, a 10-character
        // title is underlined from index 0 to 10.
        SpannableString content = SpannableString.valueOf(itemTitleQuestions);
        content.setSpan(new UnderlineSpan(), 0, itemTitleQuestions.length(), 0);
        SpannableString contentCgau = SpannableString.valueOf(itemTitleCgau);
        contentCgau.setSpan(new UnderlineSpan(), 0, itemTitleCgau.length(), 0);
        binding2.cgauButton.setText(contentCgau);

        binding2.faqButton.setText(content);
        binding2.facebookButton.setOnClickListener(this);
        binding2.twitterButton.setOnClickListener(this);
        binding2.youtubeButton.setOnClickListener(this);
        binding2.instagramButton.setOnClickListener(this);
        binding2.faqButton.setOnClickListener(this);
        binding2.cgauButton.setOnClickListener(this);

        // Run again in onActivityResult when a login started with request code 0 returns.
        AppApplication.performCheckUserDataDisplay(this);

        // Observers are registered last, once all managers and fragments they might touch exist.
        initViewModelObservations();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Request codes used in this class: 0 is a relogin, 1 is the dashboard or offer screens that
     * may return station coordinates, and 3 is a login required before reporting an incident. Code
     * 2 only closes the drawer.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            AppApplication.performCheckUserDataDisplay(this);
        }

        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Missing extras default to 0, and a coordinate is treated as unset only when it
            // equals 0. For example, a latitude of 0 with any longitude is ignored, while both
            // non-zero values queue centring in onResume.
            Double longitude = data.getDoubleExtra("stationLong", 0);
            Double latitude = data.getDoubleExtra("stationLat", 0);

            if (latitude != 0 && longitude != 0) {
                pendingStationLocation = new LatLng(latitude, longitude);
            }
        }

        // Only a successful login started from menu item 5 continues on to the incident report.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Intent intent = CrcActivity.getLaunchingIntent(HomeActivity.this, CrcActivity.MODE.INCIDENT);
            startActivity(intent);
        }
        if (requestCode == 2) {
            closeDrawer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer is closed on every return to the screen, so it never stays open after coming
        // back from a menu target.
        closeDrawer();
        User userInfos = DataManager.getInstance().getUserInformation();
        viewModel.setUserInformation(this, userInfos);
        // Developer switches are read again here because the options dialog or another screen may
        // have changed them while this activity was paused.
        limitBoundsEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PREFS_DEV_LIMIT_BOUNDS", false);
        MapUtils.devNoLimitBounds = limitBoundsEnabled;
        navigationLocationEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PREFS_DEV_NAVIGATION_LOCATION", false);

        // Centres on the station picked in the dashboard at zoom 17, then clears it so later
        // resumes do not jump to it again.
        if (pendingStationLocation != null) {
            mapFragment.centerMap(pendingStationLocation, 17d);
            pendingStationLocation = null;
        }

        if (!firstResume) {
            mapFragment.refreshMap();
        } else {
            firstResume = false;
        }
        // Loads the newest trips on every resume so that a recently finished ride can be rated.
        loadLastTrips(true, 0);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sheet states, the action button state and the rent button alpha are taken from the view
        // model, which outlives configuration changes, so the screen looks as it did before.
        topSheetBehavior.setState(this.viewModel.getTopSheetState());
        footerSheetBehavior.setState(this.viewModel.getBottomSheetState());
        bottomSheetManager.getCallback().setActionButtonState(this.viewModel.getExpandedState());
        findViewById(R.id.rent_bike).setAlpha(viewModel.getRentBikeButtonAlpha());

        // The footer peek height depends on the measured title height, which is 0 before layout.
        // The one-shot global layout listener sets it after the first layout and removes itself at
        // once so that later layouts do not reset it.
        final View footerTitle = findViewById(R.id.footer_title_container);
        footerTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                footerTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                footerSheetBehavior.setPeekHeight(footerTitle.getHeight());
            }
        });
    }

    /**
     * Logs the open event and triggers the matching in-app message event every time the window
     * gains focus, not just once per launch.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("image_name", "name");
            bundle.putString("full_text", "text");
            firebaseAnalytics.logEvent("main_activity_open", bundle);
            FirebaseInAppMessaging.getInstance().triggerEvent("main_activity_open");
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);

        MenuItem account = menu.findItem(R.id.menu_item_account);
        account.setOnMenuItemClickListener(this::onAccountMenuClicked);

        SearchView searchView = (SearchView) menu.findItem(R.id.menu_item_search).getActionView();
        // A maximum width of Integer.MAX_VALUE lets the expanded search field take the whole
        // toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // Applies the saved toolbar state after the menu exists, since that state also affects the
        // menu's SearchView.
        viewModel.setToolBarState(this, drawerToggle, viewModel.getToolbarState());

        // Restores the expanded search with its previous text when there was a query or the
        // results fragment is still attached. clearFocus stops the keyboard from opening again.
        if ((viewModel.getSearchedText() != null && !viewModel.getSearchedText().isEmpty())
                || getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getSimpleName()) != null) {
            searchView.setIconified(false);
            searchView.setQuery(viewModel.getSearchedText(), false);
            searchView.clearFocus();
        }

        // The focus listener is attached only after the restore above, so the programmatic expand
        // and focus change do not trigger openSearchView.
        searchView.setOnQueryTextFocusChangeListener(searchFocusListener);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                EditText searchEditText = searchView.findViewById(R.id.search_src_text);
                searchEditText.setSelection(0);
                search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke runs a new search, and that includes the empty string when the
                // field is cleared.
                search(newText);
                return false;
            }
        });

        return true;
    }

    /**
     * Back is handled by priority: an open search collapses, a search result collapses with a
     * one-shot close handler, the itinerary view closes, navigation returns to the itinerary, and
     * only otherwise does the activity handle back normally.
     */
    @Override
    public void onBackPressed() {
        closeDrawer();
        Toolbar tb = findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) tb.getMenu().findItem(R.id.menu_item_search).getActionView();

        if (viewModel.getToolbarState() == ToolBarState.Search) {
            searchView.setIconified(true);
        } else if (viewModel.getToolbarState() == ToolBarState.SearchResult) {
            // The close listener is set only for this collapse and removes itself inside
            // onSearchViewClose.
            searchView.setOnCloseListener(() -> onSearchViewClose(searchView));
            searchView.setIconified(true);
        } else if (viewModel.getInteractionState() == InteractionState.Itinerary) {
            onItineraryViewClose();
        } else if (viewModel.getInteractionState() == InteractionState.Navigation) {
            onQuitNavigation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Private
     */

    private boolean onSearchViewClose(SearchView searchView) {
        searchView.setOnCloseListener(null);

        if (viewModel.getInteractionState() == InteractionState.Feature) {
            if (searchView.getQuery().length() == 0) {
                viewModel.setSelectedFeature(null);
            }
            onItineraryViewClose();
        } else if (viewModel.getInteractionState() == InteractionState.Itinerary) {
            onQuitNavigation();
        }
        return false;
    }

    /**
     * Opens the dashboard on tab 0 with request code 1, so a station it returns can be centred in
     * onResume.
     */
    private boolean onAccountMenuClicked(MenuItem item) {
        Intent intent = new Intent(this, DashboardActivity.class)
                .putExtra("TAB_TO_LOAD", 0);
        startActivityForResult(intent, 1);
        return true;
    }

    /**
     * Hides the filter panel. In offline mode with the footer visible, it sets the action button
     * to Option and rebuilds the footer for selectedStation so that it shows offline content.
     */
    private void hideFilterContainer() {
        View view = findViewById(R.id.filter_container);
        view.setVisibility(View.GONE);
        if (OffLineManager.getInstance(this).isOnOffline() && footerSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetManager.getCallback().setActionButtonState(FabState.Option);
            onFeatureClicked(selectedStation);
        }
    }

    /**
     * Posting to the root view puts the work on the UI message queue, so it runs after the current
     * pass instead of inside the callback.
     */
    private void hideFilterContainerLater() {
        binding2.getRoot().post(() -> hideFilterContainer());
    }

    /**
     * When offline and the footer is visible, shows the action button again and refreshes the
     * station footer for the offline state.
     */
    private void showOfflineActionButton() {
        if (OffLineManager.getInstance(this).isOnOffline() && footerSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            viewModel.setShowActionBtn(true);
            onFeatureClicked(selectedStation);
        }
    }

    private void showOfflineActionButtonLater() {
        binding2.getRoot().post(() -> showOfflineActionButton());
    }

    /**
     * The toolbar is hidden and the state set to Navigation before the map starts navigating, so
     * the navigation callbacks that follow see the right state.
     */
    private void startNavigation() {
        viewModel.setToolBarState(this, drawerToggle, ToolBarState.Hidden);
        viewModel.setInteractionState(InteractionState.Navigation);
        mapFragment.launchNavigation();
    }

    /**
     * Callbacks
     */
    public void onGetStations(List<Station> stations) {
        runOnUiThread(() -> notifyFavoriteStationChanges(DataManager.getInstance().getUserInformation(), stations));
        runOnUiThread(() -> showOfflineActionButtonLater());
    }

    @Override
    public void onGetError() {
        runOnUiThread(() -> hideFilterContainerLater());
    }

    /**
     * Ignored while in Itinerary or Navigation so that a map tap cannot replace route content.
     * Otherwise it clears the top sheet. A Station or a geocoding CarmenFeature loads the POI
     * title and details fragments, and anything else, including null, empties the footer.
     */
    @Override
    public void onFeatureClicked(final Object feature) {
        if (viewModel.getInteractionState() != InteractionState.Navigation
                && viewModel.getInteractionState() != InteractionState.Itinerary) {
            topSheetBehavior.setState(TopSheetBehavior.STATE_HIDDEN);
            topSheetManager.setFragment(null, null);

            if (!(feature instanceof Station) && !(feature instanceof CarmenFeature)) {
                resetBottomSheet();
            } else {
                // Footer
                bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<PoiTitleFragment, PoiDetailsFragment>() {
                    @Override
                    public PoiTitleFragment createTitleFragment(BottomSheetManager manager) {
                        return new PoiTitleFragment();
                    }

                    @Override
                    public PoiDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                        return new PoiDetailsFragment();
                    }

                    @Override
                    public boolean onContentChange(BottomSheetManager manager, PoiTitleFragment titleFragment,
                                                   PoiDetailsFragment detailsFragment, boolean forceReload) {
                        // A Station sets the offline flags on both fragment view models and is
                        // stored as selectedStation. A geocoding feature fills only the title and
                        // clears the station in the details.
                        if (feature instanceof Station) {
                            Station station = (Station) feature;
                            boolean isOffline = OffLineManager.getInstance(HomeActivity.this).isOnOffline();
                            detailsFragment.viewModel.setIsOffline(new ObservableBoolean(isOffline));
                            titleFragment.viewModel.setIsModeOffline(new ObservableBoolean(isOffline));
                            titleFragment.setStation(station);
                            detailsFragment.setStation(station);
                            selectedStation = station;
                        } else if (feature instanceof CarmenFeature) {
                            titleFragment.setCarmenFeature((CarmenFeature) feature);
                            detailsFragment.setStation(null);
                        }
                        // The destination is taken from the title fragment's waypoint, so the
                        // action button can later launch an itinerary to this feature.
                        itineraryHeaderViewModel.setDestinationWayPoint(titleFragment.getWaypoint());
                        return true;
                    }

                    @Override
                    public void contentChanged(BottomSheetManager manager) {
                        // Offline there are no routes, so the action button offers options. Online
                        // it starts an itinerary. The peek height is measured again for the new
                        // title before the sheet expands.
                        if (OffLineManager.getInstance(HomeActivity.this).isOnOffline()) {
                            manager.getCallback().setActionButtonState(FabState.Option);
                        } else {
                            manager.getCallback().setActionButtonState(FabState.Itinerary);
                        }
                        FloatingActionButton actionButton = (FloatingActionButton) findViewById(R.id.fab_action);
                        actionButton.setEnabled(true);
                        View view = findViewById(R.id.footer_title_container);
                        footerSheetBehavior.setPeekHeight(view.getHeight());
                        footerSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, "PoiTitleFragment", "PoiDetailsFragment");
            }
        }
    }

    /**
     * Enters Itinerary state, clears the map's feature marker, shows the header with both
     * waypoints and expands it, then draws the route. Either waypoint may be null, and
     * drawItinerary handles that case.
     */
    public void onItineraryLaunched(final Waypoint departureWayPoint, final Waypoint destinationWayPoint) {
        viewModel.setToolBarState(this, drawerToggle, ToolBarState.Hidden);
        viewModel.setInteractionState(InteractionState.Itinerary);

        // Feature
        mapFragment.showFeature(null);

        // Header
        topSheetManager.setFragment(new TopSheetManager.OnChangeListener<ItineraryHeaderFragment>() {
            @Override
            public ItineraryHeaderFragment createHeaderFragment(TopSheetManager manager) {
                return new ItineraryHeaderFragment();
            }

            @Override
            public boolean onContentChange(TopSheetManager manager, ItineraryHeaderFragment header, boolean forceReload) {
                itineraryHeaderViewModel.setDepartureWayPoint(departureWayPoint);
                itineraryHeaderViewModel.setDestinationWayPoint(destinationWayPoint);
                return false;
            }

            @Override
            public void contentChanged(TopSheetManager manager) {
                topSheetBehavior.setState(TopSheetBehavior.STATE_EXPANDED);
            }
        }, "ItineraryHeaderFragment");

        // Itinerary
        drawItinerary(departureWayPoint, destinationWayPoint);
    }

    public void onNavigationStarted(Itinerary itinerary, ItinerarySection section) {
        // Keeps the screen on while navigating. onNavigationStopped removes the flag,
        // onNavigationResumed sets it again, and pausing only hides the sound button.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bottomSheetManager.getCallback().soundButtoncanBeShown(true);

        // Header
        topSheetManager.setFragment(new TopSheetManager.OnChangeListener<NavigationHeaderFragment>() {
            @Override
            public NavigationHeaderFragment createHeaderFragment(TopSheetManager manager) {
                return new NavigationHeaderFragment();
            }

            @Override
            public boolean onContentChange(TopSheetManager manager, NavigationHeaderFragment header, boolean forceReload) {
                // The header starts with the SDK's preview of progress at the start. If navigation
                // is not ready, the exception is printed and the header stays without progress
                // until updates arrive.
                try {
                    header.setNavigationProgress(NornetorSdk.getNavigationManager().getNavigationProgressPreviewAtStart());
                } catch (NavigationNotReadyException e) {
                    e.printStackTrace();
                }
                return forceReload;
            }

            @Override
            public void contentChanged(TopSheetManager manager) {
                topSheetBehavior.setState(TopSheetBehavior.STATE_EXPANDED);
            }
        }, "NavigationHeaderFragment");

        // Itinerary
        bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<NavigationTitleFragment, NavigationDetailsFragment>() {
            @Override
            public NavigationTitleFragment createTitleFragment(BottomSheetManager manager) {
                return new NavigationTitleFragment();
            }

            @Override
            public NavigationDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                return new NavigationDetailsFragment();
            }

            @Override
            public boolean onContentChange(BottomSheetManager manager, NavigationTitleFragment titleFragment,
                                           NavigationDetailsFragment detailsFragment, boolean forceReload) {
                // The footer shows the itinerary, the action button becomes a stop button, and the
                // sheet collapses to its measured peek height so the map stays visible.
                titleFragment.setitinerary(itinerary);
                detailsFragment.setItinerary(itinerary);
                return forceReload;
            }

            @Override
            public void contentChanged(BottomSheetManager manager) {
                manager.getCallback().setActionButtonState(FabState.NavigationStop);
                View view = findViewById(R.id.footer_title_container);
                footerSheetBehavior.setPeekHeight(view.getHeight());
                footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }, "NavigationTitleFragment", "NavigationDetailsFragment");
    }

    public void onNavigationResumed() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bottomSheetManager.getCallback().soundButtoncanBeShown(true);
    }

    public void onNavigationPaused() {
        bottomSheetManager.getCallback().soundButtoncanBeShown(false);
    }

    public void onNavigationStopped() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    public void onNavigationOffTrack() {
    }

    public void onNavigationStartRecalculating() {
    }

    /**
     * Shows the recalculated route the same way onNavigationStarted does, but keeps the current
     * peek height. This method does not change the keep-screen-on flag.
     */
    public void onNavigationRecalculationSuccess(final Itinerary itinerary) {
        // Header
        topSheetManager.setFragment(new TopSheetManager.OnChangeListener<NavigationHeaderFragment>() {
            @Override
            public NavigationHeaderFragment createHeaderFragment(TopSheetManager manager) {
                return new NavigationHeaderFragment();
            }

            @Override
            public boolean onContentChange(TopSheetManager manager, NavigationHeaderFragment header, boolean forceReload) {
                try {
                    header.setNavigationProgress(NornetorSdk.getNavigationManager().getNavigationProgressPreviewAtStart());
                } catch (NavigationNotReadyException e) {
                    e.printStackTrace();
                }
                return forceReload;
            }

            @Override
            public void contentChanged(TopSheetManager manager) {
                topSheetBehavior.setState(TopSheetBehavior.STATE_EXPANDED);
            }
        }, "NavigationHeaderFragment");

        // Itinerary
        bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<NavigationTitleFragment, NavigationDetailsFragment>() {
            @Override
            public NavigationTitleFragment createTitleFragment(BottomSheetManager manager) {
                return new NavigationTitleFragment();
            }

            @Override
            public NavigationDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                return new NavigationDetailsFragment();
            }

            @Override
            public boolean onContentChange(BottomSheetManager manager, NavigationTitleFragment titleFragment,
                                           NavigationDetailsFragment detailsFragment, boolean forceReload) {
                titleFragment.setitinerary(itinerary);
                detailsFragment.setItinerary(itinerary);
                return forceReload;
            }

            @Override
            public void contentChanged(BottomSheetManager manager) {
                manager.getCallback().setActionButtonState(FabState.NavigationStop);
                footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }, "NavigationTitleFragment", "NavigationDetailsFragment");
    }

    /**
     * With recalculation failed there is no progress or itinerary to show. Both fragments are
     * given null, the header is hidden, and the stop button stays available.
     */
    public void onNavigationRecalculationFail() {
        // Header
        topSheetManager.setFragment(new TopSheetManager.OnChangeListener<NavigationHeaderFragment>() {
            @Override
            public NavigationHeaderFragment createHeaderFragment(TopSheetManager manager) {
                return new NavigationHeaderFragment();
            }

            @Override
            public boolean onContentChange(TopSheetManager manager, NavigationHeaderFragment header, boolean forceReload) {
                header.setNavigationProgress(null);
                return forceReload;
            }

            @Override
            public void contentChanged(TopSheetManager manager) {
                topSheetBehavior.setState(TopSheetBehavior.STATE_HIDDEN);
            }
        }, "NavigationHeaderFragment");

        // Itinerary
        bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<NavigationTitleFragment, NavigationDetailsFragment>() {
            @Override
            public NavigationTitleFragment createTitleFragment(BottomSheetManager manager) {
                return new NavigationTitleFragment();
            }

            @Override
            public NavigationDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                return new NavigationDetailsFragment();
            }

            @Override
            public boolean onContentChange(BottomSheetManager manager, NavigationTitleFragment titleFragment,
                                           NavigationDetailsFragment detailsFragment, boolean forceReload) {
                titleFragment.setitinerary(null);
                detailsFragment.setItinerary(null);
                return forceReload;
            }

            @Override
            public void contentChanged(BottomSheetManager manager) {
                manager.getCallback().setActionButtonState(FabState.NavigationStop);
                footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }, "NavigationTitleFragment", "NavigationDetailsFragment");

    }

    /**
     * Runs on every progress update. The extra false argument to setFragment and the empty
     * contentChanged bodies leave the sheet states alone, so the user's expand or collapse choice
     * survives each tick.
     */
    public void onNavigationProgressChanged(NavigationProgress navigationProgress) {
        // Header
        topSheetManager.setFragment(new TopSheetManager.OnChangeListener<NavigationHeaderFragment>() {
            @Override
            public NavigationHeaderFragment createHeaderFragment(TopSheetManager manager) {
                return new NavigationHeaderFragment();
            }

            @Override
            public boolean onContentChange(TopSheetManager manager, NavigationHeaderFragment header, boolean forceReload) {
                header.setNavigationProgress(navigationProgress);
                return forceReload;
            }

            @Override
            public void contentChanged(TopSheetManager manager) {

            }
        }, "NavigationHeaderFragment", false);

        // Itinerary
        bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<NavigationTitleFragment, NavigationDetailsFragment>() {
            @Override
            public NavigationTitleFragment createTitleFragment(BottomSheetManager manager) {
                return new NavigationTitleFragment();
            }

            @Override
            public NavigationDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                return new NavigationDetailsFragment();
            }

            @Override
            public boolean onContentChange(BottomSheetManager manager, NavigationTitleFragment titleFragment,
                                           NavigationDetailsFragment detailsFragment, boolean forceReload) {
                // The destination-reached instruction shows a fixed message in place of the
                // progress summary. The details fragment still receives the current instruction.
                if (navigationProgress.currentInstruction.type.equals("REACHED_YOUR_DESTINATION")) {
                    titleFragment.setText(R.string.gv_navigation_reached_destination, false);
                } else {
                    titleFragment.setNavigationProgress(navigationProgress);
                }
                detailsFragment.setCurrentInstruction(navigationProgress.currentInstruction);
                return forceReload;
            }

            @Override
            public void contentChanged(BottomSheetManager manager) {
            }
        }, "NavigationTitleFragment", "NavigationDetailsFragment", false);
    }

    /**
     * Only in Navigation does a map tap toggle both sheets together: if the header is showing,
     * both hide; if not, the header expands and the footer collapses.
     */
    public void onMapClicked(LatLng location) {
        if (viewModel.getInteractionState() == InteractionState.Navigation) {
            if (topSheetBehavior.getState() != TopSheetBehavior.STATE_HIDDEN) {
                topSheetBehavior.setState(TopSheetBehavior.STATE_HIDDEN);
                footerSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                topSheetBehavior.setState(TopSheetBehavior.STATE_EXPANDED);
                footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    public void onMapReady() {
    }

    public void onItineraryViewClose() {
        // Stops any route request that is still running and clears the drawn route before the map
        // returns to the feature or default view.
        if (itineraryCall != null) {
            itineraryCall.cancel();
        }

        mapFragment.drawItineraries(null);
        // With no selected feature the search collapses to the default toolbar. With one, the
        // formatted name is put back into the expanded search.
        if (viewModel.getSelectedFeature() == null) {
            viewModel.setToolBarState(this, drawerToggle, ToolBarState.Default);
            Toolbar tb = findViewById(R.id.toolbar);
            SearchView searchView = (SearchView) tb.getMenu().findItem(R.id.menu_item_search).getActionView();
            searchView.setIconified(true);
        } else {
            viewModel.setToolBarState(this, drawerToggle, ToolBarState.SearchResult);
            Toolbar tb = findViewById(R.id.toolbar);
            SearchView searchView = (SearchView) tb.getMenu().findItem(R.id.menu_item_search).getActionView();
            // The focus listener is detached while the view is expanded, filled and unfocused,
            // then attached again. Without this, those programmatic changes would reopen the
            // results panel or call selectResult(null).
            searchView.setOnQueryTextFocusChangeListener(null);
            searchView.setIconified(false);
            searchView.setQuery(MapUtils.getFormattedName(viewModel.getSelectedFeature()), true);
            searchView.clearFocus();
            searchView.setOnQueryTextFocusChangeListener(searchFocusListener);
        }
        // Shows the selected feature again. A null feature gives the Default toolbar, and the rest
        // of showFeatureOnMap handles it.
        showFeatureOnMap(viewModel.getSelectedFeature());
    }

    /**
     * Used to leave navigation and go back to the itinerary. The departure becomes the current
     * location when it passes MapUtils.isLocationInParis, and a SecurityException from a missing
     * location permission is ignored so the previous departure is kept.
     */
    public void onQuitNavigation() {
        try {
            if (mapFragment.getLocationComponent() != null) {
                Location currentLoc = mapFragment.getLocationComponent().getLastKnownLocation();
                if (MapUtils.isLocationInParis(currentLoc)) {
                    userLocationWaypoint.longitude = currentLoc.getLongitude();
                    userLocationWaypoint.latitude = currentLoc.getLatitude();
                    itineraryHeaderViewModel.setDepartureWayPoint(userLocationWaypoint);
                }
            }
        } catch (SecurityException ee) {
        }
        // Both waypoints are read before navigation stops, then passed to onItineraryLaunched so
        // that the same route is recalculated and shown.
        Waypoint departureWayPoint = itineraryHeaderViewModel.getDepartureWayPoint().get();
        Waypoint destinationWayPoint = itineraryHeaderViewModel.getDestinationWayPoint().get();
        mapFragment.stopNavigation();
        bottomSheetManager.getCallback().soundButtoncanBeShown(false);
        onItineraryLaunched(departureWayPoint, destinationWayPoint);
    }

    @Override
    public void onCancelClick() {
        OffLineManager.getInstance(this).cancelDownload();
        // The footer must be hideable before it can be set to hidden, because refreshProgress
        // turns hiding off while a download runs.
        footerSheetBehavior.setHideable(true);
        footerSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        viewModel.setShowActionBtn(true);
        // The stored offline preference is set from OffLineManager's active flag, so after a
        // cancel it matches whatever offline state was in place before.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("PREFS_OFF_LINE", OffLineManager.getInstance(this).isOfflineModeActive()).apply();
    }

    @Override
    public void actionButtonClicked() {
        // A visible footer makes the button act on the current state: Feature launches an
        // itinerary from the current location when available, Itinerary starts navigation, and
        // Navigation returns to the itinerary. A hidden footer opens the options dialog.
        if (footerSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            if (viewModel.getInteractionState() == InteractionState.Feature) {
                try {
                    if (mapFragment.getLocationComponent() != null) {
                        Location currentLoc = mapFragment.getLocationComponent().getLastKnownLocation();
                        if (MapUtils.isLocationInParis(currentLoc)) {
                            userLocationWaypoint.longitude = currentLoc.getLongitude();
                            userLocationWaypoint.latitude = currentLoc.getLatitude();
                            itineraryHeaderViewModel.setDepartureWayPoint(userLocationWaypoint);
                        }
                    }
                } catch (SecurityException ee) {
                }
                onItineraryLaunched(itineraryHeaderViewModel.getDepartureWayPoint().get(), itineraryHeaderViewModel.getDestinationWayPoint().get());

            } else if (viewModel.getInteractionState() == InteractionState.Itinerary) {
                startNavigation();
            } else if (viewModel.getInteractionState() == InteractionState.Navigation) {
                onQuitNavigation();
            }
        } else {
            // Options
            OptionsDialog clearSearchDialog = new OptionsDialog();
            // optionsListener gives the dialog its switch values and receives its changes.
            clearSearchDialog.setListener(optionsListener);
            if (getFragmentManager() != null) {
                clearSearchDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void backClicked() {
        onBackPressed();
    }

    @Override
    public void locationButtonClicked() {
        mapFragment.centerMapOnUser(true);
    }

    @Override
    public void refreshMap() {
        FloatingActionButton refreshButton = (FloatingActionButton) findViewById(R.id.fab_refresh);

        // A one-shot 180° turn around the button's centre over 750 ms. The button is disabled from
        // the start of the animation until its icon has gone back to normal.
        RotateAnimation rotate = new RotateAnimation(
                0,
                180,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );

        rotate.setRepeatCount(0);
        rotate.setDuration(750);

        refreshButton.setAnimation(rotate);
        refreshButton.startAnimation(rotate);

        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                refreshButton.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the turn, the icon cross-fades to the confirmation drawable over 300 ms.
                // 2500 ms later it fades back and the button is enabled again.
                Drawable[] drawables = new Drawable[]{
                        getResources().getDrawable(R.drawable.map_refresh),
                        getResources().getDrawable(R.drawable.map_refresh_ok)

                };
                final TransitionDrawable drawable = new TransitionDrawable(drawables);
                refreshButton.setImageDrawable(drawable);
                drawable.startTransition(300);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawable.reverseTransition(300);
                        refreshButton.setEnabled(true);
                    }
                }, 2500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The map refresh starts at once. It does not wait for the animation, which only gives
        // visual feedback.
        mapFragment.refreshMap();
    }

    @Override
    public void soundButtonClicked() {
        // The new value is the opposite of the view model's current sound state. It is applied to
        // the button, the map and the stored preference so that all three agree.
        boolean soundIsEnable = !viewModel.isSoundButtonState();
        bottomSheetManager.getCallback().setSoundButtonState(soundIsEnable);
        mapFragment.setSoundEnable(soundIsEnable);
        PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit().putBoolean("PREFS_NAVIGATION_SOUND", soundIsEnable).apply();
    }

    @Override
    public void onPasswordChanged(ChangePasswordDialog dialog, String newPassword) {
        AlertDialog.Builder dialogMsg = new AlertDialog.Builder(HomeActivity.this);
        dialogMsg.setMessage(R.string.change_password_sent_confirmation);
        dialogMsg.setPositiveButton(R.string.validate_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onReloginUser(newPassword);
            }
        });

        Dialog validationDialog = dialogMsg.create();
        // The dialog is shown only while the activity is alive, because showing it on a finishing
        // or destroyed activity would fail.
        if (!isFinishing() && !isDestroyed()) {
            validationDialog.show();
        }

    }

    public void onReloginUser(String login) {
        // Null is ignored. Otherwise the value is sent to the login screen under the "login" extra
        // with request code 0, and when that screen returns, user data is checked again.
        if (login != null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("login", login);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onResultSelected(Object resultObject) {
        // Only a Station or a geocoding feature is saved as a preferred search. These saved items
        // appear when the search field is empty.
        if (resultObject instanceof CarmenFeature || resultObject instanceof Station) {
            SearchResultFragment searchFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getSimpleName());
            if (searchFragment != null) {
                searchFragment.addPreferredSearch(resultObject);
            }
        }

        Toolbar tb = findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) tb.getMenu().findItem(R.id.menu_item_search).getActionView();
        // The query is set without submitting, then focus is cleared. The focus listener does
        // nothing when the query is not empty, so the result stays on screen.
        searchView.setQuery(MapUtils.getFormattedName(resultObject), false);
        searchView.clearFocus();

        selectResult(resultObject);
    }

    /**
     * ItineraryInteractionListener
     */
    @Override
    public void onItinerarySelected(final Itinerary itinerary) {
        // The chosen route is drawn first. The footer then shows it as an itinerary preview in
        // Itinerary state or as the active route in Navigation state. In any other state the
        // footer is left as it is.
        mapFragment.drawItineraries(itinerary);

        if (viewModel.getInteractionState() == InteractionState.Itinerary) {
            bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<ItineraryTitleFragment, ItineraryDetailsFragment>() {
                @Override
                public ItineraryTitleFragment createTitleFragment(BottomSheetManager manager) {
                    return new ItineraryTitleFragment();
                }

                @Override
                public ItineraryDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                    return new ItineraryDetailsFragment();
                }

                @Override
                public boolean onContentChange(BottomSheetManager manager, ItineraryTitleFragment titleFragment,
                                               ItineraryDetailsFragment detailsFragment, boolean forceReload) {
                    titleFragment.setItinerary(itinerary);
                    detailsFragment.setItinerary(itinerary);
                    return forceReload;
                }

                @Override
                public void contentChanged(BottomSheetManager manager) {
                    footerSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }, "ItineraryTitleFragment", "ItineraryDetailsFragment");
        } else if (viewModel.getInteractionState() == InteractionState.Navigation) {
            bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<NavigationTitleFragment, NavigationDetailsFragment>() {
                @Override
                public NavigationTitleFragment createTitleFragment(BottomSheetManager manager) {
                    return new NavigationTitleFragment();
                }

                @Override
                public NavigationDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                    return new NavigationDetailsFragment();
                }

                @Override
                public boolean onContentChange(BottomSheetManager manager, NavigationTitleFragment titleFragment,
                                               NavigationDetailsFragment detailsFragment, boolean forceReload) {
                    titleFragment.setitinerary(itinerary);
                    detailsFragment.setItinerary(itinerary);
                    return forceReload;
                }

                @Override
                public void contentChanged(BottomSheetManager manager) {
                    manager.getCallback().setActionButtonState(FabState.NavigationStop);
                    View view = findViewById(R.id.footer_title_container);
                    footerSheetBehavior.setPeekHeight(view.getHeight());
                    footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }, "NavigationTitleFragment", "NavigationDetailsFragment");
        }
    }

    /**
     * The navigation milestone callbacks from here on, and the process and map-gesture callbacks,
     * have empty bodies. They exist only to satisfy the listener interfaces.
     */
    @Override
    public void onNavigationReachedIntermediateWaypoint(Waypoint itineraryWaypoint) {
    }

    @Override
    public void onNavigationReachedEndOfIntermediateSection(ItinerarySection oldItinerarySection, ItinerarySection newItinerarySection) {
    }

    @Override
    public void onNavigationReachedEndOfIntermediateItinerary(Itinerary oldItinerary, Itinerary newItinerary) {
    }

    @Override
    public void onNavigationReachedArrival(Itinerary itinerary, ItinerarySection itinerarySection) {
    }

    @Override
    public void onNavigationContinueOnNextSection(ItinerarySection itinerarySection) {
    }

    @Override
    public void onNavigationContinueOnNextItinerary(Itinerary itinerary) {
    }

    @Override
    public void onProcessStart() {

    }

    @Override
    public void onProcessFinished() {

    }

    @Override
    public void onFling(LatLng location) {

    }

    @Override
    public void onMapMove(MoveGestureDetector moveGestureDetector, LatLng cameraPosition) {

    }

    @Override
    public void onMapMoveEnd(MoveGestureDetector moveGestureDetector, LatLng cameraPosition) {

    }

    /**
     * Saves the text in the view model, then asks the results fragment to geocode it. An empty
     * query also builds a list of suggestions to show first.
     */
    @SuppressLint("MissingPermission")
    public void search(String query) {
        ArrayList<Object> preferredResults = new ArrayList<>();
        viewModel.searchedText(query);
        SearchResultFragment searchFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentByTag(SearchResultFragment.class.getSimpleName());

        // For an empty query while an itinerary field is being searched, the current location
        // comes first when it passes MapUtils.isLocationInParis, followed by the saved preferred
        // searches. Any exception leaves the list with whatever was added before it.
        if (query == null || query.isEmpty()) {
            try {
                if (mapFragment.getLocationComponent() != null && viewModel.getIdSearchView() != null) {
                    Location currentLoc = mapFragment.getLocationComponent().getLastKnownLocation();
                    if (MapUtils.isLocationInParis(currentLoc)) {
                        userLocationWaypoint.longitude = currentLoc.getLongitude();
                        userLocationWaypoint.latitude = currentLoc.getLatitude();
                        preferredResults.add(userLocationWaypoint);
                    }
                }
                if (searchFragment != null) {
                    preferredResults.addAll(searchFragment.getPreferredSearch());
                }
            } catch (Exception ee) {
            }
        }

        // The developer switch turns bounds limiting off. For example, with PREFS_DEV_LIMIT_BOUNDS
        // set to true the builder receives false.
        boolean boundsLimitation = !limitBoundsEnabled;
        GetMapBoxBuilderUseCase builderUseCase = new GetMapBoxBuilderUseCase();
        MapboxGeocoding.Builder builder = builderUseCase.execute(mapFragment.getLastKnownLocationOrDefault(), boundsLimitation);

        // Nothing is searched if the use case returns no builder or if the results fragment is not
        // attached. Otherwise results are limited to France.
        if (builder != null) {
            if (searchFragment != null) {
                builder.country(Locale.FRANCE);
                searchFragment.search(query, builder, preferredResults, true);
            }
        }
    }

    public void selectResult(Object resultObject) {
        // The results panel is closed before the result is applied in either branch.
        closeSearchView();
        Integer searchIdView = viewModel.getIdSearchView();
        // If the view's ID is known we are selecting a result for the itinerary
        if (searchIdView != null) {
            // An itinerary header field started this search, so the result becomes that field's
            // waypoint and not a map feature.
            applySearchResultToItinerary(resultObject);
        } else {
            viewModel.setSelectedFeature(resultObject);
            showFeatureOnMap(resultObject);
        }
    }

    /**
     * These two methods set the trip type, REGULAR for the cyclist version and SHARED for the
     * mixed version, and then recalculate the route between the same two waypoints.
     */
    public void displayCyclistItineraries(final Waypoint departureWayPoint, final Waypoint destinationWayPoint) {
        mapFragment.setTripType("REGULAR");
        drawItinerary(departureWayPoint, destinationWayPoint);
    }

    public void displayMixedItineraries(final Waypoint departureWayPoint, final Waypoint destinationWayPoint) {
        mapFragment.setTripType("SHARED");
        drawItinerary(departureWayPoint, destinationWayPoint);
    }

    /**
     * Close on one popup shows the next popup in the list, so the popups appear one at a time
     * until the index runs past the end.
     */
    private void dismissAndShowNext(ArrayList<PopupNotifObject> popups, int index, DialogInterface dialog, int id) {
        dialog.dismiss();
        showPopupNotif(popups, index + 1);
    }

    /**
     * See on a popup ends the chain and opens the dashboard on tab 3.
     */
    private void openDashboardFromPopup(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(this, DashboardActivity.class)
                .putExtra("TAB_TO_LOAD", 3);
        startActivityForResult(intent, 1);
    }


    /**
     * View.OnClickListener
     */

    public void onClick(View view) {
        // The drawers are closed first, so every link opens with the menu already shut.
        drawerLayout.closeDrawers();

        switch (view.getId()) {
            // Each social button first tries an app deep link. If no activity can handle it,
            // startActivity throws and the catch opens the web page instead. The YouTube button
            // has no fallback.
            case R.id.twitter_button:
                try {
                    Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=100000001"));
                    startActivity(twitterIntent);
                } catch (Exception e) {
                    Intent twitterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplebikeshare"));
                    startActivity(twitterIntent);
                }
                break;
            case R.id.facebook_button:
                try {
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000001"));
                    startActivity(facebookIntent);
                } catch (Exception e) {
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplebikeshare/"));
                    startActivity(facebookIntent);
                }
                break;
            case R.id.instagram_button:
                Uri uri = Uri.parse("http://instagram.com/_u/examplebikeshare");
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                // The package is set to the app, so the intent fails when that app is not
                // installed, and the catch then opens the web profile.
                likeIng.setPackage("com.instagram.android");

                try {
                    startActivity(likeIng);
                } catch (Exception e) {
                    Intent likeIng2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplebikeshare/?hl=fr"));
                    startActivity(likeIng2);
                }
                break;
            case R.id.youtube_button:
                Intent youtubeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/user/examplebikeshare/videos"));
                startActivity(youtubeIntent);
                break;
            case R.id.faq_button:
                Intent intent = new Intent(this, FaqActivity.class);
                startActivity(intent);
                break;
            case R.id.cgau_button:
                Intent cgauIntent = new Intent(this, CgauActivity.class);
                startActivity(cgauIntent);
                break;
        }

    }

    @Override
    public void onMenuItemClicked(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_item_1:
                startActivityForResult(new Intent(this, OfferSubscriptionActivity.class), 1);
                break;
            case R.id.linearLayout_item_2:
                startActivity(new Intent(this, TutorialsActivity.class));
                break;
            case R.id.linearLayout_item_3:
                // The blog link opens only when the DataManager holds a URL for it.
                if (DataManager.getInstance().getBlog() != null) {
                    Intent blogIntent = new Intent(Intent.ACTION_VIEW)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .setData(Uri.parse(DataManager.getInstance().getBlog()));
                    startActivity(blogIntent);
                }
                break;
            case R.id.linearLayout_item_4:
                startActivity(CrcActivity.getLaunchingIntent(this, CrcActivity.MODE.CONTACT));
                break;
            case R.id.linearLayout_item_5:
                // Without an access token, the user is sent to log in with request code 3.
                // onActivityResult then opens the incident report if the login succeeds.
                if (DataManager.getInstance().getAccessToken() == null) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 3);
                    break;
                }
                startActivity(CrcActivity.getLaunchingIntent(this, CrcActivity.MODE.INCIDENT));
                break;
        }
    }

    /**
     * RefreshProgress
     */
    @Override
    public void resetBottomSheet() {
        // Null-checked because bottomSheetManager is assigned only in onCreate. Passing null for
        // the listener and both tags empties the footer.
        if (bottomSheetManager != null) {
            bottomSheetManager.setFragment(null, null, null);
        }
    }

    @Override
    public void rentBikeButtonClicked() {
        // A logged-in user with showBike false goes to dashboard tab 4. In any other case the
        // subscription offer is shown.
        if (DataManager.getInstance().getAccessToken() != null && !viewModel.getShowBike().get()) {
            Intent intent = new Intent(this, DashboardActivity.class)
                    .putExtra("TAB_TO_LOAD", 4);
            startActivityForResult(intent, 1);
        } else {
            startActivity(new Intent(this, OfferSubscriptionActivity.class));
        }
    }

    @Override
    public void refreshProgress(int progress) {
        // While the search toolbar is active, intermediate values are dropped and only 100 gets
        // through. For example, 40 is ignored during search, but 100 always finishes the download.
        if (viewModel.getToolbarState() == ToolBarState.Search && progress != 100) {
            return;
        }

        // Footer
        View view = findViewById(R.id.footer_details_container);
        // The peek height comes from the details container, since this footer has only a details
        // fragment. The sheet is made non-hideable so it cannot be dismissed during the download.
        footerSheetBehavior.setPeekHeight(view.getHeight());
        footerSheetBehavior.setState(progressBarViewModel.getBottomSheetState());
        footerSheetBehavior.setHideable(false);

        // No title fragment is created, which matches the null title tag given to setFragment
        // below. The progress fragment and its view model both receive the current value.
        bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<ProgressBarFragment, ProgressBarFragment>() {
            @Override
            public ProgressBarFragment createTitleFragment(BottomSheetManager manager) {
                return null;
            }

            @Override
            public ProgressBarFragment createDetailsFragment(BottomSheetManager manager) {
                return new ProgressBarFragment();
            }

            @Override
            public boolean onContentChange(BottomSheetManager manager, ProgressBarFragment titleFragment,
                                           ProgressBarFragment detailsFragment, boolean forceReload) {
                progressBarViewModel.setProgress(progress);
                detailsFragment.setProgress(progress);
                viewModel.setShowActionBtn(false);
                return true;
            }

            @Override
            public void contentChanged(BottomSheetManager manager) {
                FloatingActionButton actionButton = (FloatingActionButton) findViewById(R.id.fab_location);
                actionButton.show();
            }
        }, null, "ProgressBarFragment");

        // At 100, the sheet can be hidden again and is hidden, the action button comes back unless
        // search is open, the refresh date is recorded, and offline mode is stored and activated.
        if (progress == 100) {
            footerSheetBehavior.setHideable(true);
            if (footerSheetBehavior.isHideable()) {
                footerSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            if (viewModel.getToolbarState() != ToolBarState.Search) {
                viewModel.setShowActionBtn(true);
            }
            OffLineManager.getInstance(this).setLastRefreshDate(Calendar.getInstance().getTime());
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("PREFS_OFF_LINE", true).apply();
            OffLineManager.getInstance(this).setOfflineModeActive(true);
        }
    }

    /**
     * HomeNavigator
     */

    @Override
    public void needToRefreshMap() {
        // Requested by the view model through HomeNavigator, so the map bounds are refreshed.
        mapFragment.refreshMapBounds();
    }

    @Override
    public void onGetTokenInvalidateException(ApiListener.OnGetTokenInvalidateExceptionListener listener, AppError error) {
        // An invalidated token logs the user out. The listener and error arguments are not used.
        LoginManager.logOut();

    }

    @Override
    public void onInvertWayPoints(Waypoint departurePoint, Waypoint destinationPoint) {
        drawItinerary(departurePoint, destinationPoint);
    }

    /**
     * Private
     */

    private void drawItinerary(final Waypoint departurePoint, final Waypoint destinationPoint) {
        // The shared location waypoint is compared by reference. If either end is that object, its
        // coordinates are updated in place so the request uses the latest position, and a missing
        // location permission keeps the old values.
        if ((departurePoint == userLocationWaypoint) || (destinationPoint == userLocationWaypoint)) {
            try {
                if (mapFragment.getLocationComponent() != null) {
                    Location currentLoc = mapFragment.getLocationComponent().getLastKnownLocation();
                    if (MapUtils.isLocationInParis(currentLoc)) {
                        userLocationWaypoint.longitude = currentLoc.getLongitude();
                        userLocationWaypoint.latitude = currentLoc.getLatitude();
                    }
                }
            } catch (SecurityException ee) {
            }
        }
        // Cancelling first makes sure only the newest request can reach itinerarySuccess or
        // itineraryFailure.
        if (itineraryCall != null) {
            itineraryCall.cancel();
        }
        // The footer first shows a loading state, or a no-selection message when either point is
        // null or both points have identical coordinates. The action button stays disabled until a
        // route that can be followed arrives.
        bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<ItineraryTitleFragment, ItineraryDetailsFragment>() {
            @Override
            public ItineraryTitleFragment createTitleFragment(BottomSheetManager manager) {
                return new ItineraryTitleFragment();
            }

            @Override
            public ItineraryDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                return new ItineraryDetailsFragment();
            }

            @Override
            public boolean onContentChange(BottomSheetManager manager, ItineraryTitleFragment titleFragment,
                                           ItineraryDetailsFragment detailsFragment, boolean forceReload) {
                if (departurePoint != null && destinationPoint != null && (departurePoint.latitude != destinationPoint.latitude
                        || departurePoint.longitude != destinationPoint.longitude)) {
                    titleFragment.displayProgressBar(true);
                } else {
                    titleFragment.setText(getString(R.string.noSelectedItinerary));
                }
                detailsFragment.setItinerary(null);
                return true;
            }

            @Override
            public void contentChanged(BottomSheetManager manager) {
                manager.getCallback().setActionButtonState(FabState.NavigationStartDisable);
                View view = findViewById(R.id.footer_title_container);
                footerSheetBehavior.setPeekHeight(view.getHeight());
                footerSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }, "ItineraryTitleFragment", "ItineraryDetailsFragment", false);

        // No request is made for missing or identical points. For example, a departure and
        // destination that are both at 48.8, 2.3 only clear the route.
        if (departurePoint == null || destinationPoint == null
                || (departurePoint.latitude == destinationPoint.latitude && departurePoint.longitude == destinationPoint.longitude)) {
            mapFragment.drawItineraries(null);
            return;
        }

        // The callbacks may run off the UI thread. success and failure each move their work onto
        // it with runOnUiThread.
        this.itineraryCall = mapFragment.calculateItinerary(departurePoint, destinationPoint, new ItineraryClientCallback<List<Itinerary>>() {
            @Override
            public void success(List<Itinerary> itineraries) {
                itinerarySuccess(itineraries);
            }

            @Override
            public void failure(Response response, Throwable throwable) {
                itineraryFailure(response, throwable);
            }
        });
    }

    public void itinerarySuccess(final List<Itinerary> itineraries) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty list leaves firstItinerary null. The footer then shows the
                // noItineraryFound text and the map route is cleared below.
                final Itinerary firstItinerary = itineraries.size() > 0 ? itineraries.get(0) : null;
                // Without a first itinerary there is no departure, so isUsersLocation is false.
                Waypoint departureWaypoint = firstItinerary != null ? firstItinerary.getDeparture() : null;

                // The departure counts as the user's position only when the title matches and both
                // coordinates are exactly equal to the shared waypoint. For example, the same
                // title with a longitude changed by 0.0001 does not match.
                boolean isUsersLocation = departureWaypoint != null && departureWaypoint.title.equals(userLocationWaypoint.title) &&
                        (departureWaypoint.longitude == userLocationWaypoint.longitude) && (departureWaypoint.latitude == userLocationWaypoint.latitude);

                // Navigation can start from the user's position, or from any departure when the
                // developer location switch is on and a route exists. Otherwise the button keeps
                // the disabled state set by drawItinerary.
                if (isUsersLocation) {
                    bottomSheetManager.getCallback().setActionButtonState(FabState.NavigationStart);
                } else if (navigationLocationEnabled && firstItinerary != null) {
                    bottomSheetManager.getCallback().setActionButtonState(FabState.NavigationStart);
                }


                // Itinerary
                bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<ItineraryTitleFragment, ItineraryDetailsFragment>() {
                    @Override
                    public ItineraryTitleFragment createTitleFragment(BottomSheetManager manager) {
                        return new ItineraryTitleFragment();
                    }

                    @Override
                    public ItineraryDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                        return new ItineraryDetailsFragment();
                    }

                    @Override
                    public boolean onContentChange(BottomSheetManager manager, ItineraryTitleFragment titleFragment,
                                                   ItineraryDetailsFragment detailsFragment, boolean forceReload) {
                        if (itineraries.size() > 0) {
                            titleFragment.setItinerary(firstItinerary);
                            detailsFragment.setItinerary(firstItinerary);
                        } else {
                            titleFragment.setText(getString(R.string.noItineraryFound));
                            detailsFragment.setItinerary(null);
                        }
                        return forceReload;
                    }

                    @Override
                    public void contentChanged(BottomSheetManager manager) {
                        View view = findViewById(R.id.footer_title_container);
                        footerSheetBehavior.setPeekHeight(view.getHeight());
                        footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, "ItineraryTitleFragment", "ItineraryDetailsFragment", false);

                if (itineraries.size() > 0) {
                    mapFragment.drawItineraries(firstItinerary);
                    // The map fits the route while leaving room for the header height and the
                    // footer's peek height, so neither sheet hides the route.
                    mapFragment.centerMapOnItinerary(firstItinerary, topSheetLayout.getHeight(), footerSheetBehavior.getPeekHeight());
                } else {
                    mapFragment.drawItineraries(null);
                }
            }
        });
    }

    /**
     * Runs on the UI thread. The footer shows the web-service error text, the route is cleared,
     * and the action button keeps the disabled state set in drawItinerary.
     */
    public void itineraryFailure(Response response, Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Footer
                bottomSheetManager.setFragment(new BottomSheetManager.OnChangeListener<ItineraryTitleFragment, ItineraryDetailsFragment>() {
                    @Override
                    public ItineraryTitleFragment createTitleFragment(BottomSheetManager manager) {
                        return new ItineraryTitleFragment();
                    }

                    @Override
                    public ItineraryDetailsFragment createDetailsFragment(BottomSheetManager manager) {
                        return new ItineraryDetailsFragment();
                    }

                    @Override
                    public boolean onContentChange(BottomSheetManager manager, ItineraryTitleFragment titleFragment,
                                                   ItineraryDetailsFragment detailsFragment, boolean forceReload) {
                        titleFragment.setText(getString(R.string.webServiceErrorMessage));
                        detailsFragment.setItinerary(null);
                        return forceReload;
                    }

                    @Override
                    public void contentChanged(BottomSheetManager manager) {
                        View view = findViewById(R.id.footer_title_container);
                        footerSheetBehavior.setPeekHeight(view.getHeight());
                        footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, "ItineraryTitleFragment", "ItineraryDetailsFragment", false);

                mapFragment.drawItineraries(null);
            }
        });
    }

    private void applySearchResultToItinerary(Object resultObject) {
        Integer searchIdView = viewModel.getIdSearchView();
        // A result with no coordinates gives a null waypoint. That empties the header field it was
        // meant for, and the itinerary view then shows its no-selection message.
        LatLng latlng = MapUtils.getLatLng(resultObject);
        Waypoint waypoint = null;
        if (latlng != null) {
            waypoint = new Waypoint(MapUtils.getFormattedName(resultObject), latlng.getLatitude(), latlng.getLongitude());
        }

        // The stored view id decides which end changes. Any other id leaves both waypoints
        // unchanged, but the itinerary is still relaunched.
        if (searchIdView != null) {
            if (searchIdView == R.id.textView_departure) {
                itineraryHeaderViewModel.setDepartureWayPoint(waypoint);
            } else if (searchIdView == R.id.textView_destination) {
                itineraryHeaderViewModel.setDestinationWayPoint(waypoint);
            }
        }

        // Relaunches with both current header waypoints, then clears the field id so the next
        // search result goes to the map feature path.
        onItineraryLaunched(itineraryHeaderViewModel.getDepartureWayPoint().get(), itineraryHeaderViewModel.getDestinationWayPoint().get());
        viewModel.setIdSearchView(null);
    }


    private void showFeatureOnMap(final Object feature) {
        if (feature == null) {
            viewModel.setToolBarState(this, drawerToggle, ToolBarState.Default);
        } else {
            viewModel.setToolBarState(this, drawerToggle, ToolBarState.SearchResult);
        }
        // Every call enters Feature state, including a call with null, which just returns the map
        // to the default toolbar with no POI footer.
        viewModel.setInteractionState(InteractionState.Feature);
        viewModel.searchedText(MapUtils.getFormattedName(feature));
        LatLng latLng = MapUtils.getLatLng(feature);
        // The map is centred at zoom 17 on the feature's coordinates before its marker and footer
        // are shown.
        mapFragment.centerMap(latLng, 17d);
        mapFragment.showFeature(feature);
        onFeatureClicked(feature);
    }

    public void openSearchView() {
        viewModel.setToolBarState(this, drawerToggle, ToolBarState.Search);
        topSheetBehavior.setState(TopSheetBehavior.STATE_HIDDEN);
        // Both sheets are hidden so the results panel can use the screen. The footer is made
        // hideable first, because the offline download may have turned hiding off.
        footerSheetBehavior.setHideable(true);
        footerSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        FragmentManager fm = getSupportFragmentManager();
        // The results fragment is added only if it is missing, under its class simple name as tag,
        // which is the same tag every lookup in this class uses.
        Fragment fragment = fm.findFragmentByTag(SearchResultFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new SearchResultFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.main_content, fragment, SearchResultFragment.class.getSimpleName());
            transaction.commitNow(); // to be able to call fragment.search just after
        }
        Toolbar tb = findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) tb.getMenu().findItem(R.id.menu_item_search).getActionView();
        // Searches at once with the current text, so the panel opens already filled, with
        // suggestions when the text is empty.
        search(searchView.getQuery().toString());
        viewModel.openSearchView();
    }

    public void closeSearchView() {
        FragmentManager fm = getSupportFragmentManager();
        // Removing the fragment also drops its preferred-search list, which search reads only
        // while the fragment is attached.
        Fragment fragment = fm.findFragmentByTag(SearchResultFragment.class.getSimpleName());
        if (fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment);
            transaction.commitNow(); // to be able to reset the search just after
        }
        viewModel.closeSearchView();
    }

    @Override
    public void onItinerarySearch(TextView view) {
        // Recording which header field was tapped makes selectResult send the next pick into that
        // field.
        viewModel.setIdSearchView(view.getId());
        Toolbar tb = findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) tb.getMenu().findItem(R.id.menu_item_search).getActionView();
        searchView.setIconified(false);
        // Submitting with the field's current text starts a search straight away through
        // onQueryTextSubmit.
        searchView.setQuery(view.getText(), true);
    }

    public void setShowPopup(Boolean show) {
        viewModel.setShowTripPopup(show);
    }

    public void showBottomSheetDialogFragment() {
        // Needs a logged-in user and a bikeId from last24hourTrip. Without them nothing is shown.
        if (DataManager.getInstance().getAccessToken() != null && bikeId != null) {
            BikeRateBottomSheet bottomSheetFragment = new BikeRateBottomSheet();
            bottomSheetFragment.setBikeId(bikeId);
            bottomSheetFragment.setDurationTrip(tripDurationMinutes);
            bottomSheetFragment.setTripfinal(lastTrip);
            bottomSheetFragment.show(getSupportFragmentManager(), "BikeRateBottomSheet");
        }
    }

    public void closeDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    private void loadLastTrips(boolean refresh, int offset) {
        // Fetches only when logged in, asking for 10 trips from the given offset. Both callbacks
        // stop the task queue's processing before doing anything else.
        if (DataManager.getInstance().getAccessToken() != null) {
            WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getTrips(10, offset, new ApiListener.OnGetTripsListener() {
                @Override
                public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean isFatal) {
                    taskQueue.processingStop();
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(HomeActivity.this, getSupportFragmentManager(), message);
                }

                @Override
                public void onGetTrips(ApiListener.OnGetTripsListener listener, ArrayList<Trip> tripList, int count) {
                    taskQueue.processingStop();
                    // The first trip in the list is treated as the last ride and stored through
                    // last24hourTrip before it is checked for rating.
                    if (tripList != null && tripList.size() != 0) {
                        last24hourTrip(tripList);
                        boolean rideIsEvaluated = false;

                        // Each stored code is cut at its first "/" and compared with the last
                        // trip's usage id. For example, "A12/5" gives "A12", which marks a trip
                        // with usage id A12 as already rated.
                        for (String id : DataManager.getInstance().getRideEvaluatedCode()) {
                            String idCode = id.substring(0, id.indexOf("/"));
                            if (idCode.equals(lastTrip.getDetails().getUsageId())) {
                                rideIsEvaluated = true;
                            }
                        }

                        // The sheet is offered only when less than one full day has passed, the
                        // ride has not been rated, and it is not the ride whose sheet was last
                        // closed.
                        if (daysSinceLastTrip < 1 && !rideIsEvaluated) {
                            lastRateClosed = DataManager.getInstance().getLastRateClosed().equals(lastTrip.getDetails().getUsageId());
                            if (!lastRateClosed) {
                                // Any rating sheet already open is dismissed before the new one is
                                // shown, so at most one appears at a time.
                                BikeRateBottomSheet bottomSheetFragment = (BikeRateBottomSheet) getSupportFragmentManager().findFragmentByTag("BikeRateBottomSheet");
                                if (bottomSheetFragment != null) {
                                    bottomSheetFragment.dismiss();
                                }
                                showBottomSheetDialogFragment();
                            }
                        }
                    }
                }
            });
        }
    }

    public void last24hourTrip(ArrayList<Trip> trips) {
        tripDurationMinutes = 0;
        if ((trips != null) && (trips.size() > 0)) {
            // Uses only the first trip. Hours are turned into minutes and added to the minutes, so
            // 1 h and 25 min gives 85.
            Trip trip = trips.get(0);
            bikeId = trip.getDetails().getHardwareId();
            if (trip.getDurationHours() != 0) {
                tripDurationMinutes = trip.getDurationHours() * 60;
            }
            tripDurationMinutes += trip.getDurationInMinutes();
            // Integer division turns the time difference into whole days, rounded down. For
            // example, a difference of 129,600,000 gives 129,600 s, then 2,160 min, then 36 h,
            // then 1 day.
            daysSinceLastTrip = ((System.currentTimeMillis() - trip.getDate()) / 1000) / 60 / 60 / 24;
            lastTrip = trip;
        }
    }

    void showPopupNotif(ArrayList<PopupNotifObject> popups, int index) {
        // An index at or past the end stops the chain, which also covers an empty list.
        if (popups.size() > index) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The title is bolded by wrapping it in b tags and parsing it as HTML.
            builder.setTitle(Html.fromHtml("<b>" + popups.get(index).title + "</b>"));
            builder.setMessage(popups.get(index).msg);
            builder.setNegativeButton(R.string.closeDrawer, (dialog, which) -> dismissAndShowNext(popups, index, dialog, which));
            builder.setPositiveButton(R.string.station_see, (dialog, which) -> openDashboardFromPopup(dialog, which));
            builder.create().show();
        }
    }

    /**
     * Two popups are treated as equal when both title and message are equal. The whole list is
     * scanned.
     */
    boolean containsPopup(ArrayList<PopupNotifObject> popups, String title, String msg) {
        boolean contains = false;
        for (int i = 0; i < popups.size(); i++) {
            if (popups.get(i).title.equals(title) && popups.get(i).msg.equals(msg)) {
                contains = true;
            }
        }
        return contains;
    }

    void notifyFavoriteStationChanges(User user, List<Station> stations) {
        // The notification setting is stored as a string. Boolean.valueOf treats only "true", in
        // any letter case, as enabled, and nothing happens if there is no user.
        if (Boolean.valueOf(DataManager.getInstance().getNotifFavStation()) && user != null) {
            String favoritesJson = PreferenceManager.getDefaultSharedPreferences(this).
                    getString("favoritesStations", "");
            Station[] favorites = FileUtils.decodeJson(favoritesJson, Station[].class);

            ArrayList<PopupNotifObject> popups = new ArrayList<>();

            // A station matches a favorite by name. When its state has changed, the stored
            // favorite takes the new state, and each known state adds the matching popup. An
            // unknown state is stored but adds no popup.
            for (Station station : stations) {
                for (Station favorite : favorites) {
                    if (station.getName().equals(favorite.getName())) {
                        if (!station.getState().equals(favorite.getState())) {
                            favorite.setState(station.getState());
                            switch (station.getState()) {
                                case "Operative":
                                    String title = getResources().getString(R.string.station_open_title);
                                    String msg = getResources().getString(R.string.station_open_msg);
                                    popups.add(new PopupNotifObject(title, msg));
                                    break;
                                case "Close":
                                case "Neutralised":
                                    String title1 = getResources().getString(R.string.station_close_title);
                                    String msg1 = getResources().getString(R.string.station_close_msg);
                                    popups.add(new PopupNotifObject(title1, msg1));
                                    break;
                                case "Maintenance":
                                    String title2 = getResources().getString(R.string.station_close_title);
                                    String msg2 = getResources().getString(R.string.station_works_msg);
                                    popups.add(new PopupNotifObject(title2, msg2));
                                    break;
                                case "Work in progress":
                                    String title3 = getResources().getString(R.string.station_works_title);
                                    String msg3 = getResources().getString(R.string.station_works_msg);
                                    popups.add(new PopupNotifObject(title3, msg3));
                                    break;
                            }
                        }
                    }
                }
            }
            // Duplicates are removed by title and message. For example, two favorite stations that
            // both close produce one close popup.
            ArrayList<PopupNotifObject> popupsFinal = new ArrayList<>();
            for (PopupNotifObject popup : popups) {
                if (!containsPopup(popupsFinal, popup.title, popup.msg)) {
                    popupsFinal.add(popup);
                }
            }
            // The popup chain is started, then the updated favorites are saved so the same change
            // is not reported again next time.
            showPopupNotif(popupsFinal, 0);
            String json = FileUtils.encodeJson(favorites);
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("favoritesStations", json).apply();
        }
    }

}
