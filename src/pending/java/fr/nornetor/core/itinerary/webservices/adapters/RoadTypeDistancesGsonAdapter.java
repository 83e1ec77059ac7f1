/*
 * Deserializes a road-type distances JSON object into RoadTypeDistances, reading the four known
 * integer fields through GsonTypeAdapterUtils and skipping every other key. A JSON null gives a
 * null result. One shared instance is handed out by getInstance.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.itinerary.RoadTypeDistances;

import java.io.IOException;

public class RoadTypeDistancesGsonAdapter extends TypeAdapter<RoadTypeDistances> {


    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static RoadTypeDistancesGsonAdapter instance = null;

    public static RoadTypeDistancesGsonAdapter getInstance() {
        if (instance == null) {
            instance = new RoadTypeDistancesGsonAdapter();
        }

        return instance;
    }

    @Override
    public RoadTypeDistances read(JsonReader jsonReader) throws IOException {
        // The null token must be consumed, otherwise the reader would still be positioned on it
        // for the enclosing parser.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // Fields absent from the JSON keep whatever defaults RoadTypeDistances gives them.
        RoadTypeDistances roadTypeDistances = new RoadTypeDistances();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String currentKey = jsonReader.nextName();

            switch (currentKey) {
                case "discouragedRoads":
                    roadTypeDistances.discouragedRoads = GsonTypeAdapterUtils.getInt(jsonReader);
                    break;

                case "normalRoads":
                    roadTypeDistances.normalRoads = GsonTypeAdapterUtils.getInt(jsonReader);
                    break;

                case "recommendedRoads":
                    roadTypeDistances.recommendedRoads = GsonTypeAdapterUtils.getInt(jsonReader);
                    break;

                case "total":
                    roadTypeDistances.total = GsonTypeAdapterUtils.getInt(jsonReader);
                    break;

                // Unknown keys are skipped whole, including nested objects or arrays, so the
                // reader stays aligned on the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }

        // endObject must follow the loop to consume the closing brace before returning.
        jsonReader.endObject();
        return roadTypeDistances;
    }

    @Override
    public void write(JsonWriter jsonWriter, RoadTypeDistances roadTypeDistances) throws IOException {
        // TODO : Not implemented yet
        throw new IOException("Not implemented yet !");
    }
}
