/*
 * Serialises an ItineraryRequestNavigationDetails into a three-field JSON object (transportMode,
 * orientation, speed); ItineraryRequestGsonAdapter uses it for the navigationDetails member of a
 * request.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.itinerary.ItineraryRequestNavigationDetails;

import java.io.IOException;

public class ItineraryRequestNavigationDetailsGsonAdapter extends TypeAdapter<ItineraryRequestNavigationDetails> {

	private static ItineraryRequestNavigationDetailsGsonAdapter instance;

	/**
	 * Lazily creates the shared instance; the public constructor below still allows separate
	 * instances to be made.
	 */
	public static ItineraryRequestNavigationDetailsGsonAdapter getInstance() {
		if (instance == null)
			instance = new ItineraryRequestNavigationDetailsGsonAdapter();
		return instance;
	}

	public ItineraryRequestNavigationDetailsGsonAdapter() {
	}

	@Override
	public ItineraryRequestNavigationDetails read(JsonReader in) {
		throw new RuntimeException("Not implemented yet !");
	}

	@Override
	public void write(JsonWriter out, ItineraryRequestNavigationDetails navigationDetails) throws IOException {
		// Null details are written as JSON null so the caller's preceding name still receives a
		// value.
		if (navigationDetails == null) {
			out.nullValue();
			return;
		}

		out.beginObject();
		out.name("transportMode").value(navigationDetails.transportMode);
		out.name("orientation").value(navigationDetails.orientation);
		out.name("speed").value(navigationDetails.speed);
		out.endObject();
	}

}
