/*
 * Symbol layer that draws one fixed incident marker at each feature. The marker is anchored at its
 * bottom edge so the point sits under the pin tip, and overlap is allowed so it is drawn even
 * where it collides with other symbols.
 */
package com.welvetor.obbeza.views.map.layers;

import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconHaloWidth;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;

public class LocationIncidentLayer extends SymbolLayer {

    public LocationIncidentLayer(String id, String source) {
        super(id, source);
        // The properties are applied in the constructor, so the layer is fully styled before it is
        // added to a map style.
        initProperties();
    }

    private void initProperties() {

        setProperties(
                iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                iconHaloWidth(0.3f),
                iconImage("mb_marker_position_incident"),
                iconAllowOverlap(true)

        );
    }
}
