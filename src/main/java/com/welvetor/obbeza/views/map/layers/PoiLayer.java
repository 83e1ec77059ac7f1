/*
 * Symbol layer drawing a fixed position marker at each feature, anchored at its bottom edge with a
 * thin halo and overlap allowed. initProperties is public and runs in the constructor; calling it
 * again applies the same values again.
 */
package com.welvetor.obbeza.views.map.layers;

import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconHaloWidth;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;

public class PoiLayer extends SymbolLayer {

    public PoiLayer(String id, String source) {
        super(id, source);
        initProperties();
    }

    public void initProperties() {
           setProperties(
                iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                iconHaloWidth(0.3f),
                   iconImage("mb_marker_position"),
                iconAllowOverlap(true)

        );
    }
}
