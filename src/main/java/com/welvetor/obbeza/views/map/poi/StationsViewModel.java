/*
 * Adds map-style helpers to the station view model it extends, each working on a Mapbox Style
 * passed in by the caller. They read and toggle the visibility of the bike-path layer, list the
 * ids of the station and point-of-interest layers the style currently has, and show one searched
 * place on a poi source and layer, creating both on first use. Each helper looks a layer up before
 * touching it, so a style that lacks a layer is simply left unchanged for that layer.
 */
package com.welvetor.obbeza.views.map.poi;

import android.app.Application;

import com.google.gson.JsonObject;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.welvetor.obbeza.views.map.layers.PoiLayer;

import fr.jalterix.corelibrary.data.station.Station;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility;

public class StationsViewModel extends StationsViewModelKt {

    /**
     * Callback pair for a station request: one for failure, one for the returned list.
     */
    public interface StationsDelegate {
        void onGetError();

        void onGetStations(List<Station> stations);
    }

    public StationsViewModel(@NotNull Application application) {
        super(application);
    }

    public boolean cyclePathIsVisible(Style style){
        Layer visibleLayer = style.getLayer(getLayerBikePath());
        // A missing layer counts as hidden.
        if (visibleLayer == null) return false;
        // Compares the layer's visibility value to Property.VISIBLE; NONE or any other value gives
        // false.
        return visibleLayer.getVisibility().getValue().equals(Property.VISIBLE);
    }

    /**
     * Overload of the same name used as a setter: true shows the bike-path layer, false hides it,
     * and nothing happens when the style lacks the layer.
     */
    public void cyclePathIsVisible(Style style, boolean visible) {
        Layer visibleLayer = style.getLayer(getLayerBikePath());
        if (visibleLayer == null) return;
        if(visible) {
            visibleLayer.setProperties(visibility(Property.VISIBLE));
        }else{
            visibleLayer.setProperties(visibility(Property.NONE));
        }
    }

    /**
     * Layer id used by both visibility methods; static, so it can be read without an instance.
     */
    public static String getLayerBikePath(){
        return "facilities";
    }

    /**
     * Checks six layer ids in a fixed order and returns only those present, e.g. a style holding
     * just layer_stations and layer_poi yields those two ids in that order.
     */
    public Collection<? extends String> getLayers(Style style) {
        List<String> list = new ArrayList<>();
        Layer layer = style.getLayer("layer_stations");
        if(layer != null){
            list.add(layer.getId());
        }
        Layer layer_euro = style.getLayer("layer_stations_euro");
        if(layer_euro != null){
            list.add(layer_euro.getId());
        }
        Layer layer_favorite = style.getLayer("layer_stations_favorite");
        if(layer_favorite != null){
            list.add(layer_favorite.getId());
        }
        Layer layer_overflow = style.getLayer("layer_stations_overflow");
        if(layer_overflow != null){
            list.add(layer_overflow.getId());
        }
        Layer layer_plus = style.getLayer("layer_station_plus");
        if(layer_plus != null){
            list.add(layer_plus.getId());
        }
        Layer layer_poi = style.getLayer("layer_poi");
        if(layer_poi != null){
            list.add(layer_poi.getId());
        }
        return list;
    }

    /**
     * Shows a geocoding result as one point on the map, or hides the poi layer for any other
     * value.
     */
    public void showFeature(@NotNull Style style, Object feature) {
        Layer poiLayer = style.getLayer("layer_poi");
        if (feature instanceof CarmenFeature) {
            GeoJsonSource source = (GeoJsonSource) style.getSourceAs("poi");
            ArrayList<Feature> features = new ArrayList<>();
            // The point carries the place name as its placeName property and takes the result's id
            // as its feature id.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("placeName", ((CarmenFeature) feature).placeName());
            features.add(Feature.fromGeometry(Point.fromLngLat(((CarmenFeature) feature).center().longitude(), ((CarmenFeature) feature).center().latitude()), jsonObject, ((CarmenFeature) feature).id()));
            // On first use the source and its layer are created together; later calls replace the
            // single feature, so only the latest place is shown.
            if (source == null) {
                FeatureCollection featureCollection = FeatureCollection.fromFeatures(features);
                style.addSource(new GeoJsonSource("poi", featureCollection));
                style.addLayer(new PoiLayer("layer_poi", "poi"));
            } else {
                source.setGeoJson(FeatureCollection.fromFeatures(features));
                // Made visible again because an earlier call with a non-CarmenFeature value may
                // have hidden it.
                Layer layer = style.getLayer("layer_poi");
                if (layer != null) {
                    layer.setProperties(visibility(Property.VISIBLE));
                }
            }
        } else {
            // Any object that is not a CarmenFeature, null included, lands here.
            if (poiLayer != null) {
                poiLayer.setProperties(visibility(Property.NONE));
            }
        }
    }
}
