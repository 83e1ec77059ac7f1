/*
 * Station layer variant that shows a euro marker only for features whose credit_card property is
 * true. The marker appears from zoom 15, where the image step leaves an empty name behind. Its
 * static setFilterMode hides the layer in DOCK mode and shows it for MECA, ELEC and PERCENT.
 * OFFLINE matches no case and leaves visibility as it was.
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

public class EuroLayer extends StationLayer {



    public EuroLayer(String id, String source) {
        super(id, source);
    }

    @Override
    public void initProperties() {
        // The base properties go first, so the icon image set here replaces the base one while
        // anchor, halo and overlap stay.
        super.initProperties();

        setProperties(
                iconImage(step(zoom(), literal(""), stop(15, "mb_marker_euro")))
        );


    }

    @Override
    public void setFilter() {
        // The StationLayer constructor calls this, so the filter is in place as soon as the layer
        // is built.
        setFilter(eq(get("credit_card"), true));
    }

    public static  void setFilterMode(@NonNull Layer layer, LayerFilter filter) {

        switch(filter) {
            case MECA:
            case ELEC:
            case PERCENT:
                layer.setProperties(visibility("visible"));
                break;
            case DOCK:
                layer.setProperties(visibility("none"));
                break;
        }
    }
}
