/*
 * Draws route options onto a Mapbox Style as three GeoJSON source/layer pairs: solid lines for
 * non-pedestrian sections, dotted lines for pedestrian sections, and pin symbols for waypoints.
 * The first drawItineraries call creates each source and layer. Later calls only replace the
 * GeoJSON data and make the layers visible again, so the fixed ids must stay the same between
 * calls. Passing null hides the three layers instead. getLayers reports which of those three layer
 * ids exist in the style.
 */
package com.welvetor.obbeza.views.map.itinerary;

import androidx.lifecycle.ViewModel;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.welvetor.obbeza.views.map.MapFragment;
import com.welvetor.obbeza.views.map.poi.StationsViewModel;

import fr.nornetor.core.engine.GeoPoint;
import fr.nornetor.core.engine.Waypoint;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItinerarySection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import static com.mapbox.mapboxsdk.style.expressions.Expression.exponential;
import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.expressions.Expression.interpolate;
import static com.mapbox.mapboxsdk.style.expressions.Expression.stop;
import static com.mapbox.mapboxsdk.style.expressions.Expression.zoom;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineDasharray;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineOpacity;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility;

public class ItineraryViewModel extends ViewModel {

    /**
     * Always returns null. When itineraries is non-null, selectedItineraryIndex must be a valid
     * index into it. An empty list or an out-of-range index makes the get below throw.
     */
    public MapFragment drawItineraries(Style style, List<Itinerary> itineraries, int selectedItineraryIndex) {

        final String ITINERARIES_SOURCE_ID = "itineraries-source";
        final String ITINERARIES_LAYER_ID = "itineraries-layer";
        final String PEDESTRIAN_SOURCE_ID = "pedestrian-source";
        final String PEDESTRIAN_LAYER_ID = "pedestrian-layer";
        final String WAYPOINTS_SOURCE_ID = "waypoints-source";
        final String WAYPOINTS_LAYER_ID = "waypoints-layer";

        // Only visibility changes in this branch. Sources and their data stay in the style, and
        // the next non-null call refreshes them.
        if (itineraries == null) {
            // Hide itineraries
            Layer itinerariesLayer = style.getLayer(ITINERARIES_LAYER_ID);
            if (itinerariesLayer != null) {
                itinerariesLayer.setProperties(visibility(Property.NONE));
            }
            Layer waypointsLayer = style.getLayer(WAYPOINTS_LAYER_ID);
            if (waypointsLayer != null) {
                waypointsLayer.setProperties(visibility(Property.NONE));
            }
            Layer pedestrianLayer = style.getLayer(PEDESTRIAN_LAYER_ID);
            if (pedestrianLayer != null) {
                pedestrianLayer.setProperties(visibility(Property.NONE));
            }
        } else {

            // Let's add each section of each itinerary to a list
            List<Feature> itineraryFeatures = new ArrayList<>();
            List<Feature> pedestrianFeatures = new ArrayList<>();
            List<Feature> waypointFeatures = new ArrayList<>();

            // Moves the selected itinerary to the end so its features come last in each source,
            // which draws its lines over the grey alternatives. For example, [A,B,C] with index 0
            // becomes [B,C,A].
            List<Itinerary> orderedItineraries = new ArrayList<>(itineraries);
            Itinerary selectedItinerary = orderedItineraries.get(selectedItineraryIndex);
            orderedItineraries.remove(selectedItinerary);
            orderedItineraries.add(selectedItinerary);

            for (int i = 0; i < orderedItineraries.size(); i++) {

                Itinerary itinerary = orderedItineraries.get(i);
                // Index in the caller's list, not in the reordered one. In the example above, A
                // keeps itinerary_index 0. indexOf returns the first equal element, so two equal
                // itineraries share one index.
                int realIndex = itineraries.indexOf(itinerary);
                // Waypoints
                if (i == 0) {
                    for (int j = 0; j < itinerary.getWaypoints().size(); j++) {
                        Waypoint waypoint = itinerary.getWaypoints().get(j);
                        Feature waypointFeature = Feature.fromGeometry(Point.fromLngLat(waypoint.getLongitude(), waypoint.getLatitude()));
                        // The first waypoint gets the mb_pin_green icon, and every later waypoint,
                        // intermediates included, gets mb_pin_red.
                        if (j == 0) {
                            waypointFeature.addStringProperty("icon", "mb_pin_green");
                        } else {
                            waypointFeature.addStringProperty("icon", "mb_pin_red");
                        }
                        waypointFeatures.add(waypointFeature);
                    }
                }

                for (ItinerarySection section : itinerary.getSections()) {
                    List<Point> points = new ArrayList<>();
                    for (GeoPoint coord : section.getGeometry()) {
                        // GeoJSON points take longitude first, then latitude.
                        points.add(Point.fromLngLat(coord.getLongitude(), coord.getLatitude()));
                    }
                    Feature feature = Feature.fromGeometry(LineString.fromLngLats(points));
                    feature.addNumberProperty("itinerary_index", realIndex);
                    // Always 1.0 here. Both line layers read it through get("opacity"), so a
                    // feature could be dimmed without changing either layer.
                    feature.addNumberProperty("opacity", 1.0f);
                    // Sections of the selected itinerary get #779E45 when pedestrian and #005686
                    // otherwise. Sections of every other itinerary get #A4A6A8.
                    if (selectedItineraryIndex == realIndex) {
                        if (section.isPedestrian()) {
                            feature.addStringProperty("color", "#779E45");
                        } else {
                            feature.addStringProperty("color", "#005686");
                        }
                    } else {
                        feature.addStringProperty("color", "#A4A6A8");
                    }

                    // Pedestrian sections use their own source so that layer can be dotted. The
                    // colour rules above apply to both groups the same way.
                    if (section.isPedestrian()) {
                        pedestrianFeatures.add(feature);
                    } else {
                        itineraryFeatures.add(feature);
                    }
                }
            }

            // Itineraries source
            FeatureCollection featureCollection = FeatureCollection.fromFeatures(itineraryFeatures);
            // getSourceAs returns null before the first draw. In that case the source is created
            // already holding the data; otherwise only its GeoJSON is replaced.
            GeoJsonSource source = style.getSourceAs(ITINERARIES_SOURCE_ID);
            if (source == null) {
                style.addSource(new GeoJsonSource(ITINERARIES_SOURCE_ID, featureCollection));
            } else {
                source.setGeoJson(featureCollection);
            }

            // Itineraries layer
            Layer layer = style.getLayer(ITINERARIES_LAYER_ID);
            if (layer == null) {
                layer = new LineLayer(ITINERARIES_LAYER_ID, ITINERARIES_SOURCE_ID);
                // Width grows exponentially with base 1.5, from 2 at zoom 5 to 15 at zoom 18.
                // Interpolation holds the end values outside that range.
                layer.setProperties(
                        lineCap(Property.LINE_CAP_ROUND),
                        lineJoin(Property.LINE_JOIN_ROUND),
                        lineWidth(interpolate(
                                exponential(1.5f),
                                zoom(),
                                stop(5, 2),
                                stop(18, 15)
                        )),
                        lineOpacity(get("opacity")),
                        lineColor(get("color")),
                        visibility(Property.VISIBLE)
                );
                // Stacked directly above the layer whose id StationsViewModel.getLayerBikePath()
                // returns.
                style.addLayerAbove(layer, StationsViewModel.getLayerBikePath());
            } else {
                layer.setProperties(visibility(Property.VISIBLE));
            }

            featureCollection = FeatureCollection.fromFeatures(pedestrianFeatures);
            source = style.getSourceAs(PEDESTRIAN_SOURCE_ID);
            if (source == null) {
                style.addSource(new GeoJsonSource(PEDESTRIAN_SOURCE_ID, featureCollection));
            } else {
                source.setGeoJson(featureCollection);
            }

            // pedestrian layer
            layer = style.getLayer(PEDESTRIAN_LAYER_ID);
            if (layer == null) {
                layer = new LineLayer(PEDESTRIAN_LAYER_ID, PEDESTRIAN_SOURCE_ID);
                // Near-zero dashes with round caps render the line as a row of dots. No visibility
                // property is set at creation, so the layer's default applies.
                layer.setProperties(
                        lineDasharray(new Float[]{0.01f, 2f}),
                        lineCap(Property.LINE_CAP_ROUND),
                        lineJoin(Property.LINE_JOIN_ROUND),
                        lineWidth(interpolate(
                                exponential(1.5f),
                                zoom(),
                                stop(5, 2),
                                stop(18, 15)
                        )),
                        lineOpacity(get("opacity")),
                        lineColor(get("color"))
                );
                // Anchored to the itineraries layer, which this same call has already ensured
                // exists, so the dots draw on top of the solid lines.
                style.addLayerAbove(layer, ITINERARIES_LAYER_ID);
            } else {
                layer.setProperties(visibility(Property.VISIBLE));
            }

            // waypoints
            featureCollection = FeatureCollection.fromFeatures(waypointFeatures);
            source = style.getSourceAs(WAYPOINTS_SOURCE_ID);
            if (source == null) {
                style.addSource(new GeoJsonSource(WAYPOINTS_SOURCE_ID, featureCollection));
            } else {
                source.setGeoJson(featureCollection);
            }

            // waypoints Layer
            layer = style.getLayer(WAYPOINTS_LAYER_ID);
            if (layer == null) {
                layer = new SymbolLayer(WAYPOINTS_LAYER_ID, WAYPOINTS_SOURCE_ID);
                // Each pin takes its image from the feature's icon property, so the named images
                // must already be registered in the style.
                layer.setProperties(iconImage(get("icon")));
                // addLayer without an anchor places the pins above every layer present at that
                // moment.
                style.addLayer(layer);
            } else {
                layer.setProperties(visibility(Property.VISIBLE));
            }
        }

        return null;
    }

    /**
     * Checks the three fixed ids used by drawItineraries, in a fixed order, and returns those
     * present. Hidden layers still count, and the list is empty before the first draw. The
     * literals here must match the constants in drawItineraries.
     */
    public Collection<? extends String> getLayers(Style style) {
        ArrayList<String> list = new ArrayList<>();
        Layer itinerariesLayer = style.getLayer("itineraries-layer");

        if (itinerariesLayer != null) {
            list.add(itinerariesLayer.getId());
        }
        Layer pedestrianLayer = style.getLayer("pedestrian-layer");
        if (pedestrianLayer != null) {
            list.add(pedestrianLayer.getId());
        }
        Layer waypointsLayer = style.getLayer("waypoints-layer");
        if (waypointsLayer != null) {
            list.add(waypointsLayer.getId());
        }

        return list;
    }
}
