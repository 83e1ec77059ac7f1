/*
 * Station layer variant limited to features whose isFavorite property is true. It draws a favorite
 * marker from zoom 15 and an empty image below that. Its setFilterMode has an empty body, so
 * switching the station filter mode never changes this layer's visibility, label or icon.
 */
package com.welvetor.obbeza.views.map.layers;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.style.layers.Layer;

import static com.mapbox.mapboxsdk.style.expressions.Expression.eq;
import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.expressions.Expression.literal;
import static com.mapbox.mapboxsdk.style.expressions.Expression.step;
import static com.mapbox.mapboxsdk.style.expressions.Expression.stop;
import static com.mapbox.mapboxsdk.style.expressions.Expression.zoom;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;

public class FavoriteLayer extends StationLayer {

    public FavoriteLayer(String id, String source) {
        super(id, source);
    }

    @Override
    public void initProperties() {
        // The base properties go first; only the icon image is replaced.
        super.initProperties();

        setProperties(
                iconImage(step(zoom(), literal(""), stop(15, "mb_marker_fav")))
        );
    }

    @Override
    public void setFilter() {
        setFilter(eq(get("isFavorite"), true));
    }

    /**
     * This static method hides StationLayer.setFilterMode, so calls made through FavoriteLayer
     * skip the base label and icon changes.
     */
    public static void setFilterMode(@NonNull Layer layer, StationLayer.LayerFilter filter) {
    }
}
