/*
 * Parses a pedestrian details object into an ItinerarySectionPedestrianDetails. Elevations,
 * distances and instructions go through their own adapters, and vertical gain, vertical loss,
 * average speed and summary through GsonTypeAdapterUtils. It reads the same field names as the
 * bike details adapter minus the bike-specific ones. Null input yields null, and each unknown key
 * is skipped whole so the loop stays aligned on names.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.itinerary.ItinerarySectionPedestrianDetails;

import java.io.IOException;

public class ItinerarySectionPedestrianDetailsGsonAdapter extends TypeAdapter<ItinerarySectionPedestrianDetails> {

	private static ItinerarySectionPedestrianDetailsGsonAdapter instance;

	public static ItinerarySectionPedestrianDetailsGsonAdapter getInstance() {
		if (instance == null)
			instance = new ItinerarySectionPedestrianDetailsGsonAdapter();
		return instance;
	}
	
	/**
	 * Child adapters are obtained once at class initialisation and shared by every read.
	 */
	private static RoadTypeDistancesGsonAdapter roadTypeDistancesGsonAdapter = RoadTypeDistancesGsonAdapter.getInstance();
	private static ItineraryElevationListGsonAdapter itineraryElevationListGsonAdapter = ItineraryElevationListGsonAdapter.getInstance();
	private static ItineraryInstructionListGsonAdapter itineraryInstructionListGsonAdapter = ItineraryInstructionListGsonAdapter.getInstance();

	@Override
	public ItinerarySectionPedestrianDetails read(JsonReader in) throws IOException {
		
		// The null token is consumed before returning, so the caller's reader continues with the
		// next value.
		if(in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		// Fields absent from the JSON keep the values a new object starts with.
		ItinerarySectionPedestrianDetails details = new ItinerarySectionPedestrianDetails();
		String name;

		in.beginObject();
		while (in.hasNext()) {
			name = in.nextName();
			// Every recognised branch consumes exactly one value, and a repeated key overwrites
			// the earlier one.
			switch(name) {
			case "elevations":
				details.elevations = itineraryElevationListGsonAdapter.read(in);
				break;
			case "verticalGain":
				details.verticalGain = GsonTypeAdapterUtils.getInt(in);
				break;
			case "verticalLoss":
				details.verticalLoss = GsonTypeAdapterUtils.getInt(in);
				break;
			case "averageSpeed":
				details.averageSpeed = GsonTypeAdapterUtils.getInt(in);
				break;
			case "distances":
				details.distances = roadTypeDistancesGsonAdapter.read(in);
				break;
			case "instructions":
				details.instructions = itineraryInstructionListGsonAdapter.read(in);
				break;
			case "direction":
				// The JSON key direction is stored as summary, matching the bike details mapping
				// that ItinerarySectionGsonAdapter copies into pedestrian details.
				details.summary = GsonTypeAdapterUtils.getString(in);
				break;
			default :
				in.skipValue();
			}
		}
		in.endObject();

		return details;
	}


	@Override
	public void write(JsonWriter out, ItinerarySectionPedestrianDetails itineraryPedestrianDetailsPayload) {
		throw new RuntimeException("Not implemented yet !");
	}

}
