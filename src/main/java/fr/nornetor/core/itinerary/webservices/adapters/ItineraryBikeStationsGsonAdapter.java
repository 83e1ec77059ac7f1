/*
 * Reads a JSON object into an ItineraryBikeStations. The "from" and "to" objects are handed to the
 * shared from/to adapter, which reads each one in turn from the same reader. Writing is not
 * supported, and fields not listed are skipped so that new server fields do not break parsing.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.itinerary.ItineraryBikeStations;
import fr.nornetor.core.utils.Strings;

import java.io.IOException;

public class ItineraryBikeStationsGsonAdapter extends TypeAdapter<ItineraryBikeStations>
{
	private static ItineraryBikeStationsGsonAdapter instance;
	/**
	 * Resolved once when the class loads. Both "from" and "to" reuse this instance because its
	 * read() keeps no state between calls.
	 */
	private static ItineraryBikeStationFromToGsonAdapter itineraryBikeStationFromToGsonAdapter = ItineraryBikeStationFromToGsonAdapter.getInstance();

	public static ItineraryBikeStationsGsonAdapter getInstance()
	{
		if (instance == null)
		{
			instance = new ItineraryBikeStationsGsonAdapter();
		}

		return instance;
	}

	@Override
	public void write(JsonWriter out, ItineraryBikeStations value) {
		throw new RuntimeException("Not implemented yet !");
	}

	@Override
	public ItineraryBikeStations read(JsonReader in) throws IOException
	{
		if (in.peek() == JsonToken.NULL)
		{
			in.skipValue();
			return null;
		}

		ItineraryBikeStations itineraryBikeStations = new ItineraryBikeStations();

		in.beginObject();
		while(in.hasNext())
		{
			String fieldName = in.nextName();

			switch (fieldName)
			{
				case "bikeSharingSystemName":
					itineraryBikeStations.bikeSharingSystemName = GsonTypeAdapterUtils.getString(in);
					// A null or empty system name is replaced by a generic French label. Callers
					// therefore always get a displayable name whenever the field is present in the
					// JSON. If the field is missing, the name stays as the constructor left it.
					if (Strings.isNullOrEmpty(itineraryBikeStations.bikeSharingSystemName))
					{
						itineraryBikeStations.bikeSharingSystemName = "v\u00e9lo en libre service";
					}
					break;
				case "from":
					itineraryBikeStations.from = itineraryBikeStationFromToGsonAdapter.read(in);
					break;
				case "to":
					itineraryBikeStations.to = itineraryBikeStationFromToGsonAdapter.read(in);
					break;
				// Any value shape, whether object, array or scalar, is consumed whole, so the loop
				// resumes at the next name.
				default:
					in.skipValue();
					break;
			}
		}
		in.endObject();

		return itineraryBikeStations;
	}
}
