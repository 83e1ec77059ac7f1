/*
 * Reads the e-bike energy object, which has "max" and "min" fields, into ItineraryEBikeEnergies.
 * Each field is itself a section-energy object that is read by the shared
 * ItinerarySectionEnergyGsonAdapter from the same stream. Other fields are skipped, and writing
 * throws.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.itinerary.ItineraryEBikeEnergies;

import java.io.IOException;

public class ItineraryEBikeEnergiesGsonAdapter extends TypeAdapter<ItineraryEBikeEnergies> {

    private static ItineraryEBikeEnergiesGsonAdapter instance;
    /**
     * Resolved at class load and reused for both fields, since read() keeps no state between
     * calls.
     */
    private static ItinerarySectionEnergyGsonAdapter itinerarySectionEnergyGsonAdapter = ItinerarySectionEnergyGsonAdapter.getInstance();

    public static ItineraryEBikeEnergiesGsonAdapter getInstance()
    {
        if (instance == null)
        {
            instance = new ItineraryEBikeEnergiesGsonAdapter();
        }

        return instance;
    }

    @Override
    public void write(JsonWriter out, ItineraryEBikeEnergies value) throws IOException {
        // Serialisation is unsupported. The error surfaces as an IOException through Gson's normal
        // write path.
        throw new IOException("Not implemented yet !");
    }

    @Override
    public ItineraryEBikeEnergies read(JsonReader in) throws IOException {
        // A JSON null is consumed and mapped to null, so an itinerary without energy data does not
        // get an empty object.
        if (in.peek() == JsonToken.NULL)
        {
            in.skipValue();
            return null;
        }

        ItineraryEBikeEnergies energies = new ItineraryEBikeEnergies();

        in.beginObject();

        while (in.hasNext())
        {
            String fieldName = in.nextName();

            // "max" fills usingMaximumAssistance and "min" fills usingMinimumAssistance. If a key
            // is absent, that field keeps whatever the constructor set.
            switch (fieldName)
            {
                case "max":
                    energies.usingMaximumAssistance = itinerarySectionEnergyGsonAdapter.read(in);
                    break;
                case "min":
                    energies.usingMinimumAssistance = itinerarySectionEnergyGsonAdapter.read(in);
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }

        in.endObject();

        return energies;
    }
}
