/*
 * Station layer for features whose overflow property is true, drawing a point marker from zoom 15.
 * Its setFilterMode first applies the base station label and icon settings, then hides the layer
 * for MECA and ELEC and shows it for DOCK. PERCENT and OFFLINE keep the visibility that the base
 * call set.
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
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility;

public class OverflowLayer extends StationLayer {

    public OverflowLayer(String id, String source) {
        super(id, source);
    }

    @Override
    public void initProperties() {
        super.initProperties();

        setProperties(
                iconImage(step(zoom(), literal(""), stop(15, "mb_marker_point")))
        );
    }

    @Override
    public void setFilter() {
        setFilter(eq(get("overflow"), true));
    }

    public static void setFilterMode(@NonNull Layer layer, LayerFilter filter) {
        // The base call sets visibility to visible and also replaces this layer's icon with the
        // state-based station expression. The switch must come after it, or the base call would
        // show the layer again in MECA and ELEC.
        StationLayer.setFilterMode(layer, filter);

        switch(filter) {
            case MECA:
            case ELEC:
                layer.setProperties(visibility("none"));
                break;
            case DOCK:
                layer.setProperties(visibility("visible"));
                break;
        }
    }
}
