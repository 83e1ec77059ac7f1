/*
 * Base symbol layer for bike stations, extended by the station variants. The constructor applies
 * initProperties and then setFilter, and both can be overridden, so subclasses swap the icon and
 * restrict the features. Below zoom 15 stations are plain points. From zoom 15 the icon depends on
 * each station's state property and, once setFilterMode runs, on the chosen LayerFilter, which
 * also picks the property that feeds the label. Text starts fully transparent until
 * setTextProperties gives it a state-based opacity.
 */
package com.welvetor.obbeza.views.map.layers;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import static com.mapbox.mapboxsdk.style.expressions.Expression.any;
import static com.mapbox.mapboxsdk.style.expressions.Expression.eq;
import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.expressions.Expression.literal;
import static com.mapbox.mapboxsdk.style.expressions.Expression.step;
import static com.mapbox.mapboxsdk.style.expressions.Expression.stop;
import static com.mapbox.mapboxsdk.style.expressions.Expression.switchCase;
import static com.mapbox.mapboxsdk.style.expressions.Expression.zoom;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconHaloWidth;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAnchor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textFont;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textJustify;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textLineHeight;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOffset;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textOpacity;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility;

public class StationLayer extends SymbolLayer {

    /**
     * Each filter holds a key and a hex color. The key builds both the marker image name and the
     * label property name.
     */
    public enum LayerFilter {

        PERCENT("total", "#000000"),
        MECA("meca", "#9baf35"),
        ELEC("elec", "#7ea8ad"),
        DOCK("dock", "#a260b5"),
        OFFLINE("empty", "#000000");

        public static String offLineValue = "offline";
        public static String offLineDetailValue = "-";

        String key;
        String color;

        LayerFilter(String key, String color) {
            this.key = key;
            this.color = color;
        }

    }

    public StationLayer(String id, String source) {
        super(id, source);
        // These overridable calls run before a subclass constructor body and its field
        // initializers, so overrides must not depend on subclass fields.
        initProperties();
        setFilter();
    }

    public void initProperties() {

        setProperties(
                iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                iconHaloWidth(0.3f),
                iconImage(step(zoom(), literal("mb_marker_point"), stop(15, getExpressionForFilter(LayerFilter.MECA)))),
                iconColor(Color.WHITE),
                iconAllowOverlap(step(zoom(), literal(false), stop(15, true))),
                textAllowOverlap(step(zoom(), literal(false), stop(15, true))),
                textOpacity(0.0f)
        );

    }

    public void setTextProperties() {
        setProperties(
                textSize(14f),
                textOffset(new Float[]{-0.05f, -3.0f}),
                textAnchor(Property.TEXT_ANCHOR_CENTER),
                textLineHeight(1.2f),
                textFont(new String[]{"Open Sans SemiBold", "Arial Unicode MS Regular"}),
                textColor(Color.WHITE),
                textJustify(Property.TEXT_JUSTIFY_CENTER),
                textOpacity(step(zoom(), literal(0.0f), stop(15, Expression.switchCase(
                        eq((get("state")), "Operative"), (literal(1.0f)),
                        (literal(0.0f)))
                )))
        );
    }

    private static PropertyValue<?> textColorForFilter(LayerFilter filter) {

        // PERCENT and OFFLINE get black text and every other filter gets white.
        if(filter == LayerFilter.PERCENT || filter == LayerFilter.OFFLINE){
            return  PropertyFactory.textColor("#000000");
        }
        else return  PropertyFactory.textColor("#ffffff");

    }


    protected static Expression getExpressionForFilter(LayerFilter layerFilter) {
        if (layerFilter == LayerFilter.PERCENT) {
            // For operative stations the step picks the highest stop not above bike_percent: 30
            // falls at stop 25 and gives mb_marker_percent_4, 95 gives _8, and a negative value
            // gives the default _0. "Maintenance" or "Work in progress" gives the works marker,
            // and any other state, including a missing one, gives the incident marker.
            return switchCase(
                    eq(get("state"), "Operative"),
                    step(get(("bike_percent")),
                            literal("mb_marker_percent_0"),
                            stop(0, literal("mb_marker_percent_0")),
                            stop(10, literal("mb_marker_percent_2")),
                            stop(25, literal("mb_marker_percent_4")),
                            stop(50, literal("mb_marker_percent_6")),
                            stop(90, literal("mb_marker_percent_8"))
                    ),
                    any(eq(get("state"), ("Maintenance")),
                            eq(get("state"), ("Work in progress"))
                    ),
                    literal("mb_marker_works"),
                    literal("mb_marker_incident")
            );
        } else {
            // Operative stations get "mb_marker_" plus the key, so ELEC gives mb_marker_elec and
            // OFFLINE gives mb_marker_empty. Other states are handled as in the PERCENT branch.
            return switchCase(
                    eq(get("state"), ("Operative")),
                    literal("mb_marker_" + layerFilter.key),
                    any(eq(get("state"), ("Maintenance")),
                            eq(get("state"), ("Work in progress"))
                    ),
                    literal("mb_marker_works"),
                    literal("mb_marker_incident")
            );
        }
    }

    /**
     * The default keeps every feature of the source; subclasses narrow it.
     */
    public  void setFilter() {

    }

    public static  void setFilterMode(@NonNull Layer layer, LayerFilter filter) {

        // OFFLINE labels read the "offline" property directly. The other filters read "bike_" plus
        // the key, so DOCK reads bike_dock and PERCENT reads bike_total. Labels are empty below
        // zoom 15.
        if (filter == LayerFilter.OFFLINE) {
            layer.setProperties(
                    visibility("visible"),
                    textField(step(zoom(), literal(""), stop(15,
                            (get("offline")
                            )))),
                    iconImage(step(zoom(), literal("mb_marker_point"), stop(15, getExpressionForFilter(filter)))),
                    textColorForFilter(filter)
            );
        } else {

            layer.setProperties(
                    visibility("visible"),
                    textField(step(zoom(), literal(""), stop(15,
                            (get("bike_" + filter.key)
                            )))),
                    iconImage(step(zoom(), literal("mb_marker_point"), stop(15, getExpressionForFilter(filter)))),
                    textColorForFilter(filter)
            );
        }
    }
}
