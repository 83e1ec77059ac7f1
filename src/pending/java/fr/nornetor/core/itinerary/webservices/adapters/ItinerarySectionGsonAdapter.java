/*
 * Parses one itinerary section object into an ItinerarySection, handing nested details, waypoints
 * and e-bike energies to other adapters and decoding the geometry polyline. After the object is
 * read, it derives bounds from the geometry, moves the details into pedestrian details for
 * PEDESTRIAN sections, and fills in a default bike-sharing name. Elevations and instructions get a
 * back-reference to their section. ItinerarySectionListGsonAdapter calls read once per array
 * element and then numbers the sections.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.common.webservices.payloads.DatePayload;
import fr.nornetor.core.engine.Bounds;
import fr.nornetor.core.itinerary.ItineraryElevation;
import fr.nornetor.core.itinerary.ItineraryInstruction;
import fr.nornetor.core.itinerary.ItinerarySection;
import fr.nornetor.core.itinerary.ItinerarySectionPedestrianDetails;
import fr.nornetor.core.itinerary.webservices.utils.PolylineUtils;
import fr.nornetor.core.utils.Strings;

import java.io.IOException;

public class ItinerarySectionGsonAdapter extends TypeAdapter<ItinerarySection> {
	
	private static ItinerarySectionGsonAdapter instance;

	public static ItinerarySectionGsonAdapter getInstance() {
		if (instance == null)
			instance = new ItinerarySectionGsonAdapter();
		return instance;
	}
	
	private static WaypointListGsonAdapter waypointListGsonAdapter = WaypointListGsonAdapter.getInstance();
	private static ItineraryEBikeEnergiesGsonAdapter itineraryEBikeEnergiesGsonAdapter = ItineraryEBikeEnergiesGsonAdapter.getInstance();
	private static ItinerarySectionBikeDetailsGsonAdapter itinerarySectionBikeDetailsGsonAdapter = ItinerarySectionBikeDetailsGsonAdapter.getInstance();
	private static ItinerarySectionPedestrianDetailsGsonAdapter itinerarySectionPedestrianDetailsGsonAdapter = ItinerarySectionPedestrianDetailsGsonAdapter.getInstance();

	@Override
	public ItinerarySection read(JsonReader in) throws IOException {
		
		// A null section is consumed and returned as null, before any post-processing runs.
		if(in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		ItinerarySection section = new ItinerarySection();
		String name;

		in.beginObject();
		while (in.hasNext()) {
			name = in.nextName();
			switch(name) {
			case "transportMode":
				section.transportMode = GsonTypeAdapterUtils.getString(in);
				break;
			case "duration":
				section.duration = GsonTypeAdapterUtils.getInt(in);
				break;
			case "estimatedDatetimeOfDeparture":
				// Dates arrive as strings and are turned into dates by DatePayload.toDate.
				section.estimatedDateOfDeparture = DatePayload.toDate(GsonTypeAdapterUtils.getString(in));
				break;
			case "estimatedDatetimeOfArrival":
				section.estimatedDateOfArrival = DatePayload.toDate(GsonTypeAdapterUtils.getString(in));
				break;
			case "details":
				// The details key is always parsed with the bike details adapter; the pedestrian
				// case is sorted out after the whole object is read, since transportMode may
				// appear after details.
				section.bikeDetails = itinerarySectionBikeDetailsGsonAdapter.read(in);
				if (section.bikeDetails != null) {
					// The sharing system name is copied up only when the stations object carries a
					// non-empty name; otherwise the default set after the loop applies.
					if ((section.bikeDetails.bikeStations != null) && !Strings.isNullOrEmpty(section.bikeDetails.bikeStations.bikeSharingSystemName)) {
						section.bikeSharingSystemName = section.bikeDetails.bikeStations.bikeSharingSystemName;
					}
				}
				if (section.bikeDetails != null) {
					if (section.bikeDetails.elevations != null) {
						// Each elevation and instruction points back to this section; these links
						// survive the pedestrian conversion because the same list objects are
						// reused there.
						for(ItineraryElevation e : section.bikeDetails.elevations) {
							e.section = section;
						}
					}
					if (section.bikeDetails.instructions != null) {
						for(ItineraryInstruction i : section.bikeDetails.instructions) {
							i.section = section;
						}
					}
				}
				break;
			case "geometry":
				// The encoded polyline string is decoded into the geometry that the bounds
				// computation after the loop uses.
				section.geometry = PolylineUtils.decode(GsonTypeAdapterUtils.getString(in));
				break;
			case "waypoints":
				section.waypoints = waypointListGsonAdapter.read(in);
				break;
			case "calories":
				section.calories = GsonTypeAdapterUtils.getDouble(in);
				break;
			case "waypointsIndices":
				section.indicesOfWaypointsInGeometry = GsonTypeAdapterUtils.getIntArray(in);
				break;
			case "eBikeDetails":
				section.eBikeEnergies = itineraryEBikeEnergiesGsonAdapter.read(in);
				break;
			default :
				in.skipValue();
			}
		}
		in.endObject();

		// Bounds are computed after the loop, so they use the final geometry whatever the key
		// order.
		if (section.geometry != null)
			section.bounds = new Bounds(section.geometry);
		
		// For a PEDESTRIAN section, the details fields are moved into a new
		// ItinerarySectionPedestrianDetails that shares the same list objects, and bikeDetails is
		// cleared so later code sees the section as pedestrian only; a walk with instructions and
		// distances ends with pedestrianDetails set and bikeDetails null.
		if (section.transportMode.equals("PEDESTRIAN") && (section.bikeDetails != null)) {
			section.pedestrianDetails = new ItinerarySectionPedestrianDetails();
			section.pedestrianDetails.instructions = section.bikeDetails.instructions;
			section.pedestrianDetails.elevations = section.bikeDetails.elevations;
			section.pedestrianDetails.distances = section.bikeDetails.distances;
			section.pedestrianDetails.averageSpeed = section.bikeDetails.averageSpeed;
			section.pedestrianDetails.summary = section.bikeDetails.summary;
			section.pedestrianDetails.verticalGain = section.bikeDetails.verticalGain;
			section.bikeDetails = null;
		}
		
		// Every section returned has a non-empty bikeSharingSystemName, falling back to a fixed
		// default label when the stations gave none.
		if (Strings.isNullOrEmpty(section.bikeSharingSystemName))
			section.bikeSharingSystemName = "vélo en libre service";
		
		return section;
	}

	@Override
	public void write(JsonWriter out, ItinerarySection section) {
		throw new RuntimeException("Not implemented yet !");
	}
	
}
