/*
 * Symbol layer for a navigation arrow icon centred on each feature and drawn even where it
 * collides with other symbols. Ignoring placement also lets other symbols draw over the arrow's
 * spot. The nested listener receives a layer together with an isCardinal flag.
 */
package com.welvetor.obbeza.views.map.layers;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconRotationAlignment;

public class LocationLayer extends SymbolLayer {

    public interface LocationLayerListener {
        void onLocationLayerChange(Layer layer, boolean isCardinal);
    }

    public LocationLayer(String id, String source) {
        super(id, source);
        initProperties();
    }

    private void initProperties() {

        setProperties(
                iconIgnorePlacement(true),
                iconRotationAlignment(Property.ICON_ROTATION_ALIGNMENT_MAP),
                iconAnchor(Property.ICON_ANCHOR_CENTER),
                iconImage("mb_navigation"),
                iconAllowOverlap(true)

        );
    }
}
