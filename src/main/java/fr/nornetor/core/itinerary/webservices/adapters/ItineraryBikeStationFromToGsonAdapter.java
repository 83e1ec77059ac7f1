/*
 * Reads a JSON object into an ItineraryBikeStationFromTo by streaming its fields with a shared
 * Gson reader. Only "near" (an array of longs) and "selected" (a long) are kept, and every other
 * field is skipped. Writing is not supported.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.itinerary.ItineraryBikeStationFromTo;

import java.io.IOException;

public class ItineraryBikeStationFromToGsonAdapter extends TypeAdapter<ItineraryBikeStationFromTo>
{
	/**
	 * Created lazily on the first getInstance() call and shared from then on, since the adapter
	 * holds no per-read state.
	 */
	private static ItineraryBikeStationFromToGsonAdapter instance;

	public static ItineraryBikeStationFromToGsonAdapter getInstance()
	{
		if (instance == null)
		{
			instance = new ItineraryBikeStationFromToGsonAdapter();
		}

		return instance;
	}

	@Override
	public void write(JsonWriter out, ItineraryBikeStationFromTo value) {
		throw new RuntimeException("Not implemented yet !");
	}

	@Override
	public ItineraryBikeStationFromTo read(JsonReader in) throws IOException
	{
		// A JSON null is consumed, so the reader stays positioned for the parent object, and is
		// returned as null instead of an empty object.
		if (in.peek() == JsonToken.NULL)
		{
			in.skipValue();
			return null;
		}

		ItineraryBikeStationFromTo itineraryBikeStationFromTo = new ItineraryBikeStationFromTo();

		in.beginObject();
		while(in.hasNext())
		{
			String fieldName = in.nextName();

			switch (fieldName)
			{
				case "near":
					itineraryBikeStationFromTo.near = GsonTypeAdapterUtils.getLongArray(in);
					break;
				case "selected":
					itineraryBikeStationFromTo.selected = GsonTypeAdapterUtils.getLong(in);
					break;
				// Unknown fields must be skipped, not ignored, or the next nextName() would land
				// on an unread value and the read would fail.
				default:
					in.skipValue();
					break;
			}
		}

		in.endObject();

		return itineraryBikeStationFromTo;
	}
}
