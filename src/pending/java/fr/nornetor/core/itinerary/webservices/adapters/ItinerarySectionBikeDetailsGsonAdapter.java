/*
 * Parses the details object of one itinerary section into an ItinerarySectionBikeDetails. Scalar
 * fields are read through GsonTypeAdapterUtils, while nested stations, elevations, distances and
 * instructions go to their own adapters. ItinerarySectionGsonAdapter reads every section's details
 * key through this class, whatever the transport mode, and later copies the shared fields into
 * pedestrian details for walking sections. The reader must sit on the value, and each branch
 * consumes exactly one value so the loop stays aligned with the next name.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.itinerary.ItinerarySectionBikeDetails;
import fr.nornetor.core.itinerary.webservices.utils.ItineraryBikeTypePayloadUtils;

import java.io.IOException;

public class ItinerarySectionBikeDetailsGsonAdapter extends TypeAdapter<ItinerarySectionBikeDetails> {

	private static ItinerarySectionBikeDetailsGsonAdapter instance;

	public static ItinerarySectionBikeDetailsGsonAdapter getInstance() {
		if (instance == null)
			instance = new ItinerarySectionBikeDetailsGsonAdapter();
		return instance;
	}
	
	/**
	 * Child adapters are shared across reads and fetched once when the class is initialised.
	 */
	private static RoadTypeDistancesGsonAdapter roadTypeDistancesGsonAdapter = RoadTypeDistancesGsonAdapter.getInstance();
	private static ItineraryBikeStationsGsonAdapter itineraryBikeStationsGsonAdapter = ItineraryBikeStationsGsonAdapter.getInstance();
	private static ItineraryElevationListGsonAdapter itineraryElevationListGsonAdapter = ItineraryElevationListGsonAdapter.getInstance();
	private static ItineraryInstructionListGsonAdapter itineraryInstructionListGsonAdapter = ItineraryInstructionListGsonAdapter.getInstance();

	@Override
	public ItinerarySectionBikeDetails read(JsonReader in) throws IOException {
		
		// A JSON null is consumed and mapped to null; the section adapter checks for this before
		// touching any field.
		if(in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		ItinerarySectionBikeDetails details = new ItinerarySectionBikeDetails();
		String name;

		in.beginObject();
		// Keys may come in any order; a key that appears twice keeps the last value read.
		while (in.hasNext()) {
			name = in.nextName();
			switch(name) {
			case "bikeStations":
				details.bikeStations = itineraryBikeStationsGsonAdapter.read(in);
				break;
			case "elevations":
				details.elevations = itineraryElevationListGsonAdapter.read(in);
				break;
			case "verticalGain":
				details.verticalGain = GsonTypeAdapterUtils.getInt(in);
				break;
			case "verticalLoss":
				details.verticalLoss = GsonTypeAdapterUtils.getInt(in);
				break;
			case "distances":
				details.distances = roadTypeDistancesGsonAdapter.read(in);
				break;
			case "instructions":
				details.instructions = itineraryInstructionListGsonAdapter.read(in);
				break;
			case "bikeType":
				// The bike type string is converted by the payload utility;
				// ItinerarySectionListGsonAdapter later compares this field with SHARED to detect
				// a shared-bike itinerary.
				details.bikeType = ItineraryBikeTypePayloadUtils.fromPayload(GsonTypeAdapterUtils.getString(in));
				break;
			case "profile":
				details.bikeProfile = GsonTypeAdapterUtils.getString(in);
				break;
			case "averageSpeed":
				details.averageSpeed = GsonTypeAdapterUtils.getInt(in);
				break;
			case "direction":
				// The JSON key direction fills the summary field, which is also the field copied
				// into pedestrian details.
				details.summary = GsonTypeAdapterUtils.getString(in);
				break;
			default :
				// Unknown keys are skipped whole, including nested objects or arrays, so extra
				// server fields do not break parsing.
				in.skipValue();
			}
		}
		in.endObject();

		return details;
	}

	@Override
	public void write(JsonWriter out, ItinerarySectionBikeDetails itineraryBikeDetailsPayload) {
		throw new RuntimeException("Not implemented yet !");
	}

}
