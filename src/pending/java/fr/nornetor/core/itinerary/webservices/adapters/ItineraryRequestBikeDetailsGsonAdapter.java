/*
 * Serialises an ItineraryRequestBikeDetails into a flat JSON object for an itinerary request. The
 * bike type and motor type pass through their payload utilities before being written, and the
 * other fields are written as they are; ItineraryRequestGsonAdapter calls write for the
 * bikeDetails member of a request.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.itinerary.ItineraryRequestBikeDetails;
import fr.nornetor.core.itinerary.webservices.utils.ItineraryBikeMotorTypePayloadUtils;
import fr.nornetor.core.itinerary.webservices.utils.ItineraryBikeTypePayloadUtils;

import java.io.IOException;

public class ItineraryRequestBikeDetailsGsonAdapter extends TypeAdapter<ItineraryRequestBikeDetails> {

	private static ItineraryRequestBikeDetailsGsonAdapter instance;

	/**
	 * Returns one shared adapter, created on the first call; the adapter holds no per-call fields,
	 * so every caller gets the same output for the same input.
	 */
	public static ItineraryRequestBikeDetailsGsonAdapter getInstance() {
		if (instance == null)
			instance = new ItineraryRequestBikeDetailsGsonAdapter();
		return instance;
	}

	@Override
	public ItineraryRequestBikeDetails read(JsonReader in) {
		throw new RuntimeException("Not implemented yet !");
	}

	@Override
	public void write(JsonWriter out, ItineraryRequestBikeDetails bikeDetails) throws IOException {
		// A null details object becomes a JSON null, so the name the enclosing request wrote just
		// before still gets a value and the object stays well formed.
		if (bikeDetails == null) {
			out.nullValue();
			return;
		}

		out.beginObject();
		// Type fields are converted by the payload utilities first, so the JSON carries their
		// payload strings rather than the Java values.
		out.name("bikeType").value(ItineraryBikeTypePayloadUtils.toPayload(bikeDetails.bikeType));
		out.name("profile").value(bikeDetails.bikeProfile);
		out.name("averageSpeed").value(bikeDetails.bikeAverageSpeed);
		out.name("motorType").value(ItineraryBikeMotorTypePayloadUtils.toPayload(bikeDetails.motorType));
		out.name("batteryCapacity").value(bikeDetails.batteryCapacity);
		out.name("electricPower").value(bikeDetails.electricPower);
		out.name("eBike").value(bikeDetails.eBike);
		out.endObject();
	}
}
