/*
 * Serialises an ItineraryRequest into the JSON body of an itinerary computation. Dates become
 * DatePayload values, waypoints and transport modes become arrays, and bike and navigation details
 * are handed to their own adapters. Each nested adapter writes its value in place on the same
 * JsonWriter, so write must emit each property name just before the delegated call.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.DateGsonAdapter;
import fr.nornetor.core.common.webservices.payloads.DatePayload;
import fr.nornetor.core.engine.Waypoint;
import fr.nornetor.core.itinerary.ItineraryRequest;

import java.io.IOException;

public class ItineraryRequestGsonAdapter extends TypeAdapter<ItineraryRequest> {

	private static ItineraryRequestGsonAdapter instance;

	public static ItineraryRequestGsonAdapter getInstance() {
		if (instance == null)
			instance = new ItineraryRequestGsonAdapter();
		return instance;
	}
	
	/**
	 * Child adapters are obtained once when this class is initialised and reused for every write.
	 */
	private static DateGsonAdapter dateGsonAdapter = DateGsonAdapter.getInstance();
	private static WaypointGsonAdapter waypointGsonAdapter = WaypointGsonAdapter.getInstance();
	private static ItineraryRequestBikeDetailsGsonAdapter itineraryRequestBikeDetailsGsonAdapter = ItineraryRequestBikeDetailsGsonAdapter.getInstance();
	private static ItineraryRequestNavigationDetailsGsonAdapter itineraryRequestNavigationDetailsGsonAdapter = ItineraryRequestNavigationDetailsGsonAdapter.getInstance();
	
	@Override
	public ItineraryRequest read(JsonReader in) {
		throw new RuntimeException("Not implemented yet !");
	}

	@Override
	public void write(JsonWriter out, ItineraryRequest itineraryRequest) throws IOException {
		if (itineraryRequest == null) {
			out.nullValue();
			return;
		}

		out.beginObject();

		// Both dates go through DatePayload.fromDate, the counterpart of the DatePayload.toDate
		// used when sections are read.
		out.name("datetimeOfArrival").value(DatePayload.fromDate(itineraryRequest.dateOfArrival));
		out.name("datetimeOfDeparture").value(DatePayload.fromDate(itineraryRequest.dateOfDeparture));

		out.name("waypoints");
		out.beginArray();
		// A null waypoint list still yields an empty array, so the waypoints key is present for
		// any non-null request.
		if (itineraryRequest.waypoints != null) {
			for (Waypoint waypoint : itineraryRequest.waypoints) {
				waypointGsonAdapter.write(out, waypoint);
			}
		}
		out.endArray();

		out.name("transportModes");
		out.beginArray();
		// A null transport-mode list is written as an empty array; otherwise each string is
		// written in list order.
		if (itineraryRequest.transportModes != null) {
			for (String transportMode : itineraryRequest.transportModes) {
				out.value(transportMode);
			}
		}
		out.endArray();

		out.name("bikeDetails");
		// The bike details adapter writes null when bikeDetails is null, so the bikeDetails name
		// always receives a value.
		itineraryRequestBikeDetailsGsonAdapter.write(out, itineraryRequest.bikeDetails);

		out.name("navigationDetails");
		// The navigation details adapter likewise writes null for a missing value, keeping the
		// object well formed before endObject.
		itineraryRequestNavigationDetailsGsonAdapter.write(out, itineraryRequest.navigationDetails);

		out.endObject();
	}

}
