/*
 * Converts GeoPoint values to and from JSON strings of the form "latitude;longitude", through one
 * lazily created shared converter. Reading treats a JSON null, an empty string or the text "null"
 * as no point. Writing emits the string "null" for a missing point rather than a JSON null, so
 * read maps it back to null.
 */
package fr.nornetor.core.common.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.engine.GeoPoint;
import fr.nornetor.core.utils.Strings;

import java.io.IOException;

/**
 * Deserializer class for GeoPoint objects.
 */
public class GeoPointGsonConverter extends TypeAdapter<GeoPoint> {

    private static GeoPointGsonConverter instance;

    /**
     * Builds the converter on the first call and returns that same object afterwards.
     */
    public static GeoPointGsonConverter getInstance() {
        if (instance == null) {
            instance = new GeoPointGsonConverter();
        }
        return instance;
    }

    @Override
    public GeoPoint read(JsonReader reader) throws IOException {
        // An absent point may arrive as a JSON null token or as the string "null".
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        final String inputCoordinates = reader.nextString();

        if (Strings.isNullOrEmpty(inputCoordinates) || inputCoordinates.equalsIgnoreCase("null")) {
            return null;
        }

        final String[] splitted = inputCoordinates.split(";");

        // For "48.85;2.35" the split gives latitude 48.85 and longitude 2.35. Input without a ';'
        // has no second element, so reading index 1 throws.
        double lat = Double.parseDouble(splitted[0]);
        double lon = Double.parseDouble(splitted[1]);

        return new GeoPoint(lat, lon);
    }

    @Override
    public void write(JsonWriter writer, GeoPoint value) throws IOException {
        if (value != null) {
            writer.value(value.getLatitude() + ";" + value.getLongitude());
        } else {
            writer.value("null");
        }
    }
}
