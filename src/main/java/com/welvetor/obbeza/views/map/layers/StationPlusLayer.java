/*
 * Station layer for features whose overflowActivation property is true, drawing a station-plus
 * marker from zoom 15. Its setFilterMode shows the layer for MECA, ELEC, PERCENT and DOCK. OFFLINE
 * matches no case and leaves visibility as it was. Unlike OverflowLayer it skips the base label
 * and icon settings, so its icon stays as set at construction.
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

public class StationPlusLayer extends StationLayer {

    public StationPlusLayer(String id, String source) {
        super(id, source);
    }

    @Override
    public void initProperties() {
        super.initProperties();

        setProperties(
                iconImage(step(zoom(), literal(""), stop(15, "mb_marker_station_plus")))
        );
    }

    @Override
    public void setFilter() {
        // Features without this property do not match the equality test, so they are not drawn.
        setFilter(eq(get("overflowActivation"), true));
    }

    public static  void setFilterMode(@NonNull Layer layer, StationLayer.LayerFilter filter) {

        switch(filter) {
            case MECA:
            case ELEC:
            case PERCENT:
            case DOCK:
                layer.setProperties(visibility("visible"));
                break;
        }
    }
}
