/*
 * Reads a compact elevation profile sent as an array of arrays. The first inner array is a header
 * and is skipped entirely. Each later row is read by position into an ItineraryElevation. For
 * example, [[header…],[150,157,0],[100,145,1]] yields two elevations: the first has distance 150,
 * elevation 157.0 and geometry index 0, and the second has 100, 145.0 and 1.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.itinerary.ItineraryElevation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItineraryElevationListGsonAdapter extends TypeAdapter<List<ItineraryElevation>> {
    private static ItineraryElevationListGsonAdapter instance;

    public static ItineraryElevationListGsonAdapter getInstance()
    {
        if (instance == null)
        {
            instance = new ItineraryElevationListGsonAdapter();
        }

        return instance;
    }

    @Override
    public void write(JsonWriter out, List<ItineraryElevation> value) {
        throw new RuntimeException("Not implemented yet !");
    }

    @Override
    public List<ItineraryElevation> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL)
        {
            in.skipValue();
            return null;
        }

        List<ItineraryElevation> elevations = new ArrayList<>();

        in.beginArray();
        // Counts rows including the header row, so index 0 always means the header, whatever its
        // content.
        int index = 0;
        while (in.hasNext())
        {
            // A new object is created even for the header row. It is simply never added to the
            // list.
            ItineraryElevation elevation = new ItineraryElevation();

            /*
                Read values like :
                [
            	    [150, 157, 0],
            	    [100, 145, 1]
                ]
             */

            in.beginArray();
            int fieldIndex = 0;
            while (in.hasNext())
            {
                // Every value of the header row is skipped one by one, which keeps the reader
                // balanced for endArray().
                if (index == 0)
                {
                    // header info -> skip value
                    in.skipValue();
                }
                else
                {
                    // Columns are positional: 0 is the distance from the section start (int), 1 is
                    // the elevation (double), and 2 is the index into the section geometry (int).
                    // Extra columns are skipped, so rows longer than three values still parse.
                    if (fieldIndex == 0)
                    {
                        elevation.distanceFromSectionStart = GsonTypeAdapterUtils.getInt(in);
                    }
                    else if (fieldIndex == 1)
                    {
                        elevation.elevation = GsonTypeAdapterUtils.getDouble(in);
                    }
                    else if (fieldIndex == 2)
                    {
                        elevation.indexInGeometry = GsonTypeAdapterUtils.getInt(in);
                    }
                    else
                    {
                        // other field -> skip info
                        in.skipValue();
                    }
                }

                fieldIndex++;
            }

            in.endArray();

            // Only data rows are kept. An outer array holding just the header, or an empty one,
            // gives an empty list rather than null.
            if (index != 0)
            {
                elevations.add(elevation);
            }

            index++;
        }
        in.endArray();

        return elevations;
    }
}
