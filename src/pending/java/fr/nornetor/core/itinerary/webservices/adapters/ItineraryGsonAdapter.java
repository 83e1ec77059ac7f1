/*
 * Reads one itinerary object. Scalar fields go through GsonTypeAdapterUtils, and the nested
 * distances, waypoints and sections go to their own shared adapters on the same stream. After the
 * object is read, each section is pointed back at its itinerary, and the itinerary's bounds are
 * built by merging the bounds of its sections. Writing is not supported.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.common.webservices.payloads.DatePayload;
import fr.nornetor.core.engine.Bounds;
import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItinerarySection;

import java.io.IOException;

public class ItineraryGsonAdapter extends TypeAdapter<Itinerary>
{
	private static ItineraryGsonAdapter instance;
	/**
	 * The nested adapters are resolved once at class load. They are reused for every itinerary in
	 * a response array because they keep no state between reads.
	 */
	private static RoadTypeDistancesGsonAdapter roadTypeDistancesGsonAdapter = RoadTypeDistancesGsonAdapter.getInstance();
	private static WaypointListGsonAdapter waypointListGsonAdapter = WaypointListGsonAdapter.getInstance();
	private static ItinerarySectionListGsonAdapter itinerarySectionListGsonAdapter = ItinerarySectionListGsonAdapter.getInstance();

	public static ItineraryGsonAdapter getInstance()
	{
		if (instance == null)
		{
			instance = new ItineraryGsonAdapter();
		}

		return instance;
	}

	@Override
	public void write(JsonWriter out, Itinerary value)
	{
		throw new RuntimeException("Not implemented yet !");
	}

	@Override
	public Itinerary read(JsonReader in) throws IOException
	{
		if (in.peek() == JsonToken.NULL)
		{
			in.skipValue();
			return null;
		}

		Itinerary itinerary = new Itinerary();

		in.beginObject();
		while (in.hasNext())
		{
			String fieldName = in.nextName();
			switch (fieldName)
			{
				// The JSON "title" field is stored in the type field, not in a title field.
				case "title":
					itinerary.type = GsonTypeAdapterUtils.getString(in);
					break;
				case "id":
					itinerary.id = GsonTypeAdapterUtils.getString(in);
					break;
				case "distances":
					itinerary.distances = roadTypeDistancesGsonAdapter.read(in);
					break;
				case "waypoints":
					itinerary.waypoints = waypointListGsonAdapter.read(in);
					break;
				case "duration":
					itinerary.duration = GsonTypeAdapterUtils.getInt(in);
					break;
				case "sections":
					itinerary.sections = itinerarySectionListGsonAdapter.read(in);
					break;
				case "estimatedDatetimeOfDeparture":
					// Departure and arrival arrive as strings and are converted by
					// DatePayload.toDate. The two keys carry "Datetime" while the fields are named
					// with "Date".
					itinerary.estimatedDateOfDeparture = DatePayload.toDate(GsonTypeAdapterUtils.getString(in));
					break;
				case "estimatedDatetimeOfArrival":
					itinerary.estimatedDateOfArrival = DatePayload.toDate(GsonTypeAdapterUtils.getString(in));
					break;
				default:
					in.skipValue();
					break;
			}
		}
		in.endObject();

		// Add links between current Itinerary and ItinerarySections
		// Compute Itinerary bounds
		for (ItinerarySection section : itinerary.sections)
		{
			// The back link lets code that holds only a section reach its parent itinerary. It is
			// set here because the section adapter runs before the parent object exists.
			section.itinerary = itinerary;

			// Bounds are created lazily on the first section. An itinerary with an empty section
			// list therefore keeps null bounds, while one whose sections all lack bounds gets an
			// empty Bounds.
			if (itinerary.bounds == null)
			{
				itinerary.bounds = new Bounds();
			}

			// Sections without bounds add nothing, and the others widen the itinerary bounds one
			// by one through addBounds.
			if (section.bounds != null)
			{
				itinerary.bounds.addBounds(section.bounds);
			}
		}

		return itinerary;
	}
}
