/*
 * Reads and writes a JSON array of waypoints by delegating each element to the shared
 * WaypointGsonAdapter, with a JSON null standing for a null list.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.engine.Waypoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WaypointListGsonAdapter extends TypeAdapter<List<Waypoint>> {

    private static WaypointListGsonAdapter instance = null;
    /**
     * Fetched once at class initialization, so every call goes through the same element adapter.
     */
    private static WaypointGsonAdapter waypointGsonAdapter = WaypointGsonAdapter.getInstance();

    private WaypointListGsonAdapter() {
        // Private constructor
    }

    public static WaypointListGsonAdapter getInstance() {
        if (instance == null) {
            instance = new WaypointListGsonAdapter();
        }

        return instance;
    }

    @Override
    public List<Waypoint> read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // An empty JSON array yields an empty list, not null; only a JSON null token gives null.
        List<Waypoint> waypoints = new ArrayList<>();

        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // Null elements are kept as null entries, since the element adapter returns null for
            // them.
            Waypoint waypoint = waypointGsonAdapter.read(jsonReader);
            waypoints.add(waypoint);
        }

        jsonReader.endArray();

        return waypoints;
    }

    @Override
    public void write(JsonWriter jsonWriter, List<Waypoint> waypointList) throws IOException {
        if (waypointList == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginArray();
        for (Waypoint waypoint : waypointList) {
            // A null element is written as JSON null by the element adapter.
            waypointGsonAdapter.write(jsonWriter, waypoint);
        }
        jsonWriter.endArray();
    }

}
