/*
 * Converts Waypoint to and from a JSON object with title, latitude and longitude keys, and handles
 * JSON null in both directions. Reading ignores unknown keys; writing always emits all three keys
 * in a fixed order.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.engine.Waypoint;

import java.io.IOException;

public class WaypointGsonAdapter extends TypeAdapter<Waypoint> {


    /**
     * Lazily created single instance, also used by WaypointListGsonAdapter for each list element.
     */
    private static WaypointGsonAdapter instance = null;

    public static WaypointGsonAdapter getInstance() {
        if (instance == null) {
            instance = new WaypointGsonAdapter();
        }

        return instance;
    }

    @Override
    public Waypoint read(JsonReader jsonReader) throws IOException {
        // A null token is consumed and mapped to a null Waypoint, so a list containing null
        // entries reads without error.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // Keys missing from the JSON leave the Waypoint defaults untouched; an object with only
        // "title" keeps the default coordinates.
        Waypoint waypoint = new Waypoint();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String currentKey = jsonReader.nextName();

            switch (currentKey) {
                case "latitude":
                    waypoint.latitude = GsonTypeAdapterUtils.getDouble(jsonReader);
                    break;

                case "longitude":
                    waypoint.longitude = GsonTypeAdapterUtils.getDouble(jsonReader);
                    break;

                case "title":
                    waypoint.title = GsonTypeAdapterUtils.getString(jsonReader);
                    break;

                default:
                    jsonReader.skipValue();
                    break;
            }
        }

        jsonReader.endObject();
        return waypoint;
    }

    @Override
    public void write(JsonWriter jsonWriter, Waypoint waypoint) throws IOException {
        // Writing null produces a JSON null rather than an empty object, mirroring read.
        if (waypoint == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();
        jsonWriter.name("title").value(waypoint.title);
        jsonWriter.name("latitude").value(waypoint.latitude);
        jsonWriter.name("longitude").value(waypoint.longitude);
        jsonWriter.endObject();
    }
}
