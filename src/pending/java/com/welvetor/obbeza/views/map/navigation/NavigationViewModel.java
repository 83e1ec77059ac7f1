/*
 * Drives the user's position marker and the map camera during guided navigation, and passes device
 * locations and recalculation requests to the Nornetor navigation manager. The marker is a GeoJSON
 * source plus a LocationLayer on the given map style, both created on demand. Position and heading
 * changes are either written directly or tweened by LatLngAnimator and BearingAnimator, whose
 * update listeners write each frame back into the source and layer. Progress updates snap marker
 * and camera to the current route segment, while an off-track event lets raw device locations
 * drive them until the next progress update. Recalculation pauses the manager, then restarts it on
 * success or resumes it on failure, and disabling the layer blocks new animations until it is
 * enabled again.
 */
package com.welvetor.obbeza.views.map.navigation;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.Utils;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.welvetor.obbeza.utils.MapUtils;
import com.welvetor.obbeza.views.map.CameraView;
import com.welvetor.obbeza.views.map.layers.LocationLayer;

import fr.nornetor.core.NornetorSdk;
import fr.nornetor.core.engine.GeoPoint;
import fr.nornetor.core.engine.Waypoint;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItinerarySection;
import fr.nornetor.core.navigation.ItinerarySegment;
import fr.nornetor.core.navigation.NavigationManager;
import fr.nornetor.core.navigation.NavigationProgress;
import fr.nornetor.core.navigation.exceptions.NavigationNotReadyException;

import java.util.Date;

@SuppressLint("MissingPermission")
public class NavigationViewModel extends ViewModel {

  /**
   * Told about the marker layer and its on/off state each time setEnable runs.
   */
  private LocationLayer.LocationLayerListener layerListener;

  /**
   * Kept so that a new update can cancel the running tween and, for location, continue from its
   * last value.
   */
  private LatLngAnimator locationAnimator;
  private BearingAnimator bearingAnimator;
  /**
   * Null until the first bearing arrives, which is applied without animation. After that, it is
   * the bearing the next animation starts from.
   */
  private Float currentBearing;
  /**
   * The bearing requested by the running animation; it is copied into currentBearing when that
   * animation ends or is cancelled.
   */
  private float targetBearing;
  /**
   * Time of the last recalculation request or navigation start, used for the 10-second throttle.
   */
  private Date lastRecalculationDate;
  /**
   * When true, an off-track event requests a recalculation by itself; it is off by default.
   */
  private boolean autoRecalculation;
  private boolean isOffTrack;
  /**
   * A single mutable point, reused for every device location passed to the navigation manager.
   */
  private GeoPoint currentGeoPoint;
  private long animationDuration;
  /**
   * When true, no new location or bearing animation is started. setEnable(false) and
   * clearCurrentUpdate set it, and setEnable(true) clears it.
   */
  private boolean isAnimationBlocked;

  public NavigationViewModel() {
    autoRecalculation = false;
    isOffTrack = false;
    currentGeoPoint = new GeoPoint();
    this.animationDuration = MapUtils.DEFAULT_INTERVAL_IN_MILLISECONDS;
    isAnimationBlocked = false;
  }

  public void setBearing(final Style style, float bearing) {
    setBearing(style, bearing, true);
  }

  /**
   * The animated path tweens from the current bearing over one second. The immediate path rotates
   * the icon at once and leaves currentBearing and any running animation untouched.
   */
  public void setBearing(final Style style, float bearing, boolean animate) {
    if (animate) {
      animateBearing(style, bearing);
    } else {
      rotateUserIcon(style, bearing);
    }
  }

  public void updateLocation(Style style, Location location) {
    updateLocation(style, location, true);
  }

  /**
   * Both overloads convert to a LatLng, then either tween from the marker's current animated
   * position or move the marker at once.
   */
  public void updateLocation(Style style, Location location, boolean animate) {
    if (animate) {
      animateLocation(style, new LatLng(location.getLatitude(), location.getLongitude()));
    } else {
      showUserLocation(style, new LatLng(location.getLatitude(), location.getLongitude()));
    }
  }

  public void updateLocation(Style style, GeoPoint geoPoint) {
    updateLocation(style, geoPoint, true);
  }

  public void updateLocation(Style style, GeoPoint geoPoint, boolean animate) {
    if (animate) {
      animateLocation(style, new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude()));
    } else {
      showUserLocation(style, new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude()));
    }
  }

  public void setListener(LocationLayer.LocationLayerListener locationLayerListener) {
    this.layerListener = locationLayerListener;
  }

  /**
   * Makes sure the marker source and layer exist, records whether animations are allowed, tells
   * the listener and sets the layer's visibility. A null style does nothing.
   */
  public void setEnable(Style style, boolean on) {
    if (style == null) {
      return;
    }

    this.isAnimationBlocked = on == false;

    GeoJsonSource userLocationSource =
        style.getSourceAs("user_location_source");
    if (userLocationSource == null) {
      // The new source starts with a fixed point feature, which showUserLocation replaces later.
      Feature emptyFeature = Feature.fromGeometry(Point.fromLngLat(2.339637, 48.857656));
      style.addSource(new GeoJsonSource("user_location_source", emptyFeature));
    }

    Layer userLocationLayer = style.getLayer("user_location_layer");
    if (userLocationLayer == null) {
      userLocationLayer =
          new LocationLayer("user_location_layer", "user_location_source");
      style.addLayer(userLocationLayer);
    }

    if (layerListener != null) {
      layerListener.onLocationLayerChange(userLocationLayer, on);
    }


    setUserLocationVisible(style, on);
  }

  public void onLocationChanged(Style style, CameraView cameraView, Location location) {
    if (style == null) {
      return;
    }
    if (location == null) {
      return;
    }

    // Every location updates the shared point, whether or not navigation is running.
    currentGeoPoint.setLatitude(location.getLatitude());
    currentGeoPoint.setLongitude(location.getLongitude());

    // while off track, follow the raw location instead of the snapped one
    if (isOffTrack) {
      cameraView.setBearing(location.getBearing());
      cameraView.setTarget(location);
      setBearing(style, location.getBearing());
      updateLocation(style, currentGeoPoint);
    }

    // Raw locations reach the navigation manager only while a session is started.
    if (NornetorSdk.getNavigationManager().isStarted()) {
      NornetorSdk.getNavigationManager().updateLocation(currentGeoPoint);
    }
  }

  /**
   * Enables the marker, switches the camera to tracking, and points marker and camera along the
   * first route segment from the manager's start preview.
   */
  public void onNavigationStarted(Style style, CameraView cameraView, int cameraZoom) {
    if (style == null) {
      return;
    }

    setEnable(style, true);
    if (cameraView != null) {
      cameraView.setMode(CameraView.Mode.TRACKING);
    }
    try {
      NavigationProgress navigationProgress =
          NornetorSdk.getNavigationManager().getNavigationProgressPreviewAtStart();

      if (navigationProgress != null) {
        ItinerarySegment currentSegment = navigationProgress.currentSegment;
        Location start = new Location("startSegment");
        start.setLatitude(currentSegment.start.getLatitude());
        start.setLongitude(currentSegment.start.getLongitude());

        Location end = new Location("endSegment");
        end.setLatitude(currentSegment.end.getLatitude());
        end.setLongitude(currentSegment.end.getLongitude());

        // Location.bearingTo gives degrees east of true north, from segment start to end, in the
        // range -180 to 180; a segment running due east gives 90.
        double bearing = start.bearingTo(end);

        if (cameraView != null) {
          cameraView.setBearing(bearing);
          cameraView.setTarget(navigationProgress.snappedLocation);
        }
        setBearing(style, (float) bearing);
        updateLocation(style, navigationProgress.snappedLocation);

        if (cameraView != null) {
          cameraView.updateCamera(cameraZoom);
        }
      }
    } catch (NavigationNotReadyException e) {
      // If the manager isn't ready, marker and camera stay where they are, but the start time is
      // still recorded below.
      e.printStackTrace();
    }
    // Recording the start time means an automatic recalculation within the next 10 seconds is
    // refused.
    lastRecalculationDate = new Date();
  }

  public void onNavigationResumed(Style style, CameraView cameraView) {
    if (style == null) {
      return;
    }

    setEnable(style, true);
    if (cameraView != null) {
      cameraView.setMode(CameraView.Mode.TRACKING);
    }
  }

  public void onNavigationPaused(Style style) {
    if (style == null) {
      return;
    }

    setEnable(style, false);
  }

  public void onNavigationStopped(Style style, CameraView cameraView) {
    if (style == null) {
      return;
    }

    // The marker stays enabled if the manager reports a session still started; otherwise it is
    // hidden and animations are blocked.
    setEnable(style, NornetorSdk.getNavigationManager().isStarted());
    setBearing(style, 0);
    // With animations blocked, the animated reset above can stop before rotating, so the bearing
    // is forced to 0 directly here.
    if (isAnimationBlocked) {
      currentBearing = 0f;
      rotateUserIcon(style, 0);
    }
    if (cameraView != null) {
      if (NornetorSdk.getNavigationManager().isStarted()) {
        cameraView.setMode(CameraView.Mode.TRACKING);
      } else {
        cameraView.setMode(CameraView.Mode.STANDART);
      }
    }
  }

  public void onNavigationReachedArrival(CameraView cameraView) {
    if (cameraView != null) {
      cameraView.setMode(CameraView.Mode.STANDART);
    }
  }

  /**
   * Leaves off-track mode and snaps the marker and camera to the route, using the current
   * segment's bearing and the snapped location. cameraView is used without a null check here, so
   * callers must pass one.
   */
  public void onNavigationProgressChanged(Style style, NavigationProgress navigationProgress, CameraView cameraView, int zoomWhenTraffingWalk) {
    if (style == null) {
      return;
    }

    isOffTrack = false;
    ItinerarySegment currentSegment = navigationProgress.currentSegment;
    Location start = new Location("startSegment");
    start.setLatitude(currentSegment.start.getLatitude());
    start.setLongitude(currentSegment.start.getLongitude());

    Location end = new Location("endSegment");
    end.setLatitude(currentSegment.end.getLatitude());
    end.setLongitude(currentSegment.end.getLongitude());

    double bearing = start.bearingTo(end);

    cameraView.setBearing(bearing);
    cameraView.setTarget(navigationProgress.snappedLocation);
    setBearing(style, (float) bearing);
    updateLocation(style, navigationProgress.snappedLocation);

    // Zoom follows only in tracking mode, so a camera in any other mode keeps its zoom.
    if (cameraView.getMode() == CameraView.Mode.TRACKING) {
      cameraView.updateCamera(zoomWhenTraffingWalk);
    }
  }

  /**
   * Enters off-track mode, which lets onLocationChanged drive the marker and camera from raw
   * locations until the next progress update.
   */
  public void onNavigationOffTrack(Location location, CameraView cameraView, NavigationManager.NavigationRecalculateListener navigationRecalculateListener) {
    isOffTrack = true;
    // A camera in NO_MODE stays there; any other mode switches to OFF_TRACK.
    if (cameraView != null && cameraView.getMode() != CameraView.Mode.NO_MODE) {
      cameraView.setMode(CameraView.Mode.OFF_TRACK);
    }
    // Automatic requests go through the 10-second throttle; only a caller passing true for the
    // bypass skips it.
    if (autoRecalculation) {
      recalculateNavigation(location, false, navigationRecalculateListener);
    }
  }

  public void onNavigationContinueOnNextSection(ItinerarySection nextSection) {

  }

  /**
   * Pauses navigation while a new route is computed; success then restarts navigation on the new
   * itinerary, and failure resumes the old one.
   */
  public void onNavigationStartRecalculating() {
    NavigationManager navigationManager = NornetorSdk.getNavigationManager();
    navigationManager.pauseNavigation();
  }

  public void onNavigationContinueOnNextItinerary(Itinerary nextItinerary) {

  }

  public void onNavigationRecalculationSuccess(Itinerary itinerary, CameraView cameraView) {
    NavigationManager navigationManager = NornetorSdk.getNavigationManager();
    navigationManager.startNavigation(itinerary);
  }

  public void onNavigationRecalculationFail() {
    NavigationManager navigationManager = NornetorSdk.getNavigationManager();
    navigationManager.resumeNavigation();
  }

  public void onNavigationReachedEndOfIntermediateSection(ItinerarySection arrivedSection, ItinerarySection nextSection) {

  }

  public void onNavigationReachedEndOfIntermediateItinerary(Itinerary arrivedItinerary, Itinerary nextItinerary) {

  }

  public void onNavigationReachedIntermediateWaypoint(Waypoint waypoint) {

  }

  /**
   * Requests a new route from the given location after checks run in this order: the 10-second
   * throttle unless bypassed, an ongoing recalculation, a missing location, and accuracy worse
   * than 20 meters. The first two return silently; the last two report failure to the listener
   * first.
   */
  @SuppressLint("MissingPermission")
  public void recalculateNavigation(Location location, boolean bypassLastRecalculationDateValidation, NavigationManager.NavigationRecalculateListener navigationRecalculateListener) {
    NavigationManager navigationManager = NornetorSdk.getNavigationManager();

    Date tenSecAgo = new Date();
    tenSecAgo.setTime(tenSecAgo.getTime() - 10000);
    // For example, a previous request 6 seconds ago is after the cutoff and is refused, while one
    // 11 seconds ago passes.
    if (!bypassLastRecalculationDateValidation && lastRecalculationDate != null && lastRecalculationDate.after(tenSecAgo)) {
      Log.w("OBBEZA_DEBUG", "Won't recalculate, please wait before recalculating");
      return;
    }
    if (navigationManager.isRecalculating()) {
      Log.w("OBBEZA_DEBUG", "Won't recalculate, already recalculating");
      return;
    }
    if (location == null) {
      navigationRecalculateListener.onNavigationRecalculationFail();
      Log.w("OBBEZA_DEBUG", "Won't recalculate, location not known");
      return;
    }
    // Android reports accuracy as a radius in meters, so an accuracy of 25 is refused and 15 is
    // accepted.
    if (location.getAccuracy() > 20) {
      navigationRecalculateListener.onNavigationRecalculationFail();
      Log.w("OBBEZA_DEBUG", "Won't recalculate, location not accurate");
      return;
    }
    // The time is recorded only once a request is actually sent, so refused attempts don't restart
    // the throttle.
    lastRecalculationDate = new Date();
    // The device position becomes the new start waypoint, with an empty name.
    Waypoint newStart = new Waypoint("", location.getLatitude(), location.getLongitude());

    NornetorSdk.getNavigationManager().recalculate(newStart);
  }

  public void setAutoRecalculation(boolean autoRecalculation) {
    this.autoRecalculation = autoRecalculation;
  }

  public boolean getAutoRecalculation() {
    return this.autoRecalculation;
  }

  /**
   * Does nothing until the marker source exists. The layer is recreated if missing, then its icon
   * rotation is set to the bearing.
   */
  private void rotateUserIcon(final Style style, final float bearing) {
    if (style == null) {
      return;
    }

    GeoJsonSource source = (GeoJsonSource) style.getSourceAs("user_location_source");
    if (source == null) {
      return;
    }

    Layer locationLayer = style.getLayer("user_location_layer");
    if (locationLayer == null) {
      locationLayer = new LocationLayer("user_location_layer", "user_location_source");
      style.addLayer(locationLayer);
    }

    locationLayer.setProperties(PropertyFactory.iconRotate(bearing));
  }

  /**
   * Tweens the icon from currentBearing to the new bearing over 1000 ms, replacing any running
   * bearing tween.
   */
  private void animateBearing(final Style style, final float bearing) {
    if (style == null) {
      return;
    }

    // first bearing update we just set the bearing
    if (currentBearing == null) {
      currentBearing = bearing;
      rotateUserIcon(style, bearing);
      return;
    }
    // Cancelling a running animator fires its cancel callback before the listeners are removed.
    // That callback sets currentBearing to the old target, so the new tween starts from there.
    if (bearingAnimator != null) {
      bearingAnimator.cancel();
      bearingAnimator.removeAllUpdateListeners();
      bearingAnimator.removeAllListeners();
    }

    // The running tween is cancelled even when animations are blocked, so a blocked update leaves
    // the icon at its last drawn angle.
    if (isAnimationBlocked) {
      return;
    }

    targetBearing = bearing;
    // Picks the equivalent target within 180 degrees of the current one. For example, going from
    // 350 to 10 it returns 370, a 20-degree clockwise turn instead of 340 degrees the other way.
    float rotation = Utils.shortestRotation(bearing, currentBearing);
    bearingAnimator = new BearingAnimator(currentBearing, rotation);
    bearingAnimator.addUpdateListener(new BearingUpdateListener(style));
    bearingAnimator.addListener(bearingAnimatorListener);
    bearingAnimator.setDuration(1000);
    bearingAnimator.start();
  }

  /**
   * Sets the duration of the location animations, in milliseconds.
   */
  public void animateDuration(int duration) {
    // Only animations started after this call use the new duration.
    animationDuration = duration;
  }

  private void setUserLocationVisible(final Style style, boolean visible) {
    if (style == null) {
      return;
    }

    GeoJsonSource userLocationSource =
        style.getSourceAs("user_location_source");
    if (userLocationSource == null) {
      Feature emptyFeature = Feature.fromGeometry(Point.fromLngLat(2.339637, 48.857656));
      style.addSource(new GeoJsonSource("user_location_source", emptyFeature));
    }

    Layer userLocationLayer = style.getLayer("user_location_layer");
    if (userLocationLayer == null) {
      userLocationLayer =
          new LocationLayer("user_location_layer", "user_location_source");
      style.addLayer(userLocationLayer);
    }

    // Hiding uses layer visibility, which leaves the source and its last position in place.
    if (visible) {
      userLocationLayer.setProperties(PropertyFactory.visibility("visible"));
    } else {
      userLocationLayer.setProperties(PropertyFactory.visibility("none"));
    }
  }

  /**
   * Moves the marker by replacing the source's feature, or creates the source at that point if it
   * is missing; the layer is not touched.
   */
  private void showUserLocation(final Style style, LatLng currentLatLng) {
    if (style == null) {
      return;
    }

    GeoJsonSource userLocationSource =
        style.getSourceAs("user_location_source");
    if (userLocationSource == null) {
      Feature emptyFeature = Feature.fromGeometry(Point.fromLngLat(currentLatLng.getLongitude(), currentLatLng.getLatitude()));

      style.addSource(new GeoJsonSource("user_location_source", emptyFeature));
    } else {
      Feature feature = Feature.fromGeometry(Point.fromLngLat(currentLatLng.getLongitude(), currentLatLng.getLatitude()));
      userLocationSource.setGeoJson(feature);
    }
  }

  /**
   * Tweens the marker to latLng over animationDuration. A running tween is cancelled and its last
   * computed position becomes the new start, so rapid updates glide on without jumping back. The
   * first update starts at the target itself, so it places the marker without motion.
   */
  private void animateLocation(Style style, LatLng latLng) {

    LatLng startLatLng = null;
    if (locationAnimator != null) {
      locationAnimator.cancel();
      // continue from the current animated value
      startLatLng = locationAnimator.getCurrentValue();
      locationAnimator.removeAllUpdateListeners();
    } else {
      startLatLng = latLng;
    }

    // When animations are blocked, the cancelled tween stays referenced, so the next allowed
    // update still starts from its last value.
    if (isAnimationBlocked) {
      return;
    }

    locationAnimator = new LatLngAnimator(startLatLng, latLng);
    locationAnimator.addUpdateListener(new LocationUpdateListener(style));
    locationAnimator.setDuration(animationDuration);
    locationAnimator.start();
  }

  /**
   * Stops both tweens and blocks new ones until setEnable(true) runs.
   */
  public void clearCurrentUpdate() {
    isAnimationBlocked = true;
    if (locationAnimator != null) {
      locationAnimator.cancel();
      locationAnimator.removeAllUpdateListeners();
    }

    if (bearingAnimator != null) {
      bearingAnimator.cancel();
      bearingAnimator.removeAllUpdateListeners();
      bearingAnimator.removeAllListeners();
    }
  }

  //
  // Animation classes
  //

  /**
   * Updater that translates, incrementally, between two locations.
   */
  private class LocationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private Style style;

    public LocationUpdateListener(Style style) {
      this.style = style;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
      LatLng newLatLng = (LatLng) valueAnimator.getAnimatedValue();
      showUserLocation(style, newLatLng);
    }
  }

  /**
   * Both the end and cancel callbacks set currentBearing to the requested bearing, so an
   * interrupted tween never leaves it at an in-between angle.
   */
  private final Animator.AnimatorListener bearingAnimatorListener = new Animator.AnimatorListener() {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
      currentBearing = targetBearing;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
      currentBearing = targetBearing;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
  };

  /**
   * Listens to the animation callback for bearing changes and rotates the user
   * puck accordingly.
   */
  private class BearingUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private Style style;

    public BearingUpdateListener(Style style) {
      this.style = style;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
      // The evaluator can yield values outside 0 to 360, such as 370, and they are passed to the
      // icon rotation unchanged.
      Float newBearingValue = (Float) valueAnimator.getAnimatedValue();
      rotateUserIcon(style, newBearingValue);
    }
  }

  /**
   * Animates linearly between two locations.
   */
  public static class LatLngAnimator extends ValueAnimator {

    private LatLngEvaluator evaluator;

    public LatLngAnimator(@NonNull LatLng previous, @NonNull LatLng current) {
      setObjectValues(previous, current);
      evaluator = new LatLngEvaluator();
      setEvaluator(evaluator);
    }

    /**
     * Returns the evaluator's shared result object, which holds the last interpolated position and
     * stops changing once the animator is cancelled.
     */
    public LatLng getCurrentValue() {
      return evaluator.resultPoint;
    }

    private static class LatLngEvaluator implements TypeEvaluator<LatLng> {

      /**
       * Reused for every frame, so each animated value is the same object, and a listener must
       * read it before the next frame.
       */
      private final LatLng resultPoint = new LatLng();

      @Override
      public LatLng evaluate(float fraction, LatLng previous, LatLng current) {
        // Interpolates each coordinate linearly: going from (10, 20) to (12, 24), a fraction of
        // 0.5 gives (11, 22).
        resultPoint.setLatitude(previous.getLatitude() + ((current.getLatitude()
            - previous.getLatitude()) * fraction));
        resultPoint.setLongitude(previous.getLongitude() + ((current.getLongitude()
            - previous.getLongitude()) * fraction));
        return resultPoint;
      }
    }
  }

  /**
   * Animates a bearing between two values.
   */
  public static class BearingAnimator extends ValueAnimator {

    private float targetBearing;

    /**
     * The second argument can be the unwrapped end value from Utils.shortestRotation; it is also
     * kept as targetBearing.
     */
    public BearingAnimator(float currentBearing, float targetBearing) {
      setEvaluator(new FloatEvaluator());
      setFloatValues(currentBearing, targetBearing);
      this.targetBearing = targetBearing;
    }

    public float getTargetBearing() {
      return targetBearing;
    }
  }

}
