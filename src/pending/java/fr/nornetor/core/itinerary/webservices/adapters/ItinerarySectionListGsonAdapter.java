/*
 * Parses the array of an itinerary's sections, reading each element with
 * ItinerarySectionGsonAdapter, then post-processes the list in three passes. The first numbers the
 * sections and detects a shared bike, the second renames destination instructions to station
 * arrivals when a shared bike is used, and the third computes each section's and each elevation's
 * distance from the itinerary start. The order of the passes matters: the distance pass compares
 * the index values set by the first.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.itinerary.ItineraryElevation;
import fr.nornetor.core.itinerary.ItineraryInstruction;
import fr.nornetor.core.itinerary.ItinerarySection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItinerarySectionListGsonAdapter extends TypeAdapter<List<ItinerarySection>> {
	
	private static ItinerarySectionListGsonAdapter instance;

	private ItinerarySectionListGsonAdapter () {
		
	}
	
	public static ItinerarySectionListGsonAdapter getInstance() {
		if (instance == null)
			instance = new ItinerarySectionListGsonAdapter();
		return instance;
	}
	
	private static ItinerarySectionGsonAdapter itinerarySectionGsonAdapter = ItinerarySectionGsonAdapter.getInstance();

	@Override
	public List<ItinerarySection> read(JsonReader in) throws IOException {
		
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		List<ItinerarySection> sections = new ArrayList<>();

		in.beginArray();
		while (in.hasNext()) {
			// Sections are added in array order, so list position and the index set below agree.
			sections.add(itinerarySectionGsonAdapter.read(in));
		}
		in.endArray();

		// First pass: indices follow array order starting at 0, and isBikeShared becomes true if
		// any BIKE section has a SHARED bike type.
		int i = 0;
		boolean isBikeShared = false;
		for (ItinerarySection section : sections) {
			section.index = i++;
			if (section.transportMode.equals("BIKE") && section.bikeDetails.bikeType.equals("SHARED")) {
				isBikeShared = true;
			}
		}
		
		// With a shared bike, the end of a bike leg (or of the walk to it) is a station
		if (isBikeShared) {
			i = 0;
			// A section is rewritten if it is a BIKE section or a PEDESTRIAN section directly
			// followed by a BIKE one; section2 stays null for the last section, so a final walk
			// never qualifies through its successor.
			for(ItinerarySection section1 : sections) {
				ItinerarySection section2 = null;
				if (i<(sections.size()-1))
					section2 = sections.get(i+1);
				if (section1.transportMode.equals("BIKE") || (section1.transportMode.equals("PEDESTRIAN") && (section2 != null) && section2.transportMode.equals("BIKE"))) {
					// With PEDESTRIAN, BIKE, PEDESTRIAN, the first two sections have
					// REACHED_YOUR_DESTINATION replaced by REACHED_THE_STATION, while the final
					// walk keeps its destination instruction.
					for(ItineraryInstruction instruction : section1.getInstructions()) {
						if (instruction.type.equals("REACHED_YOUR_DESTINATION"))
							instruction.type = "REACHED_THE_STATION";
					}
				}
				i++;
			}
		}

		for (ItinerarySection section : sections) {
			// Each section adds onto distanceFromItineraryStart the total distance of every
			// section with a lower index; from a start of 0, totals of 300, 1200 and 500 give
			// offsets 0, 300 and 1500.
			for (ItinerarySection sectionPrevious : sections) {
				if ((sectionPrevious.index < section.index) && (sectionPrevious.getDistances() != null))
					section.distanceFromItineraryStart+=sectionPrevious.getDistances().total;
			}
			if (section.getElevations() != null) {
				for (ItineraryElevation elevation : section.getElevations()) {
					// An elevation's offset is its section's offset plus its own distance within
					// the section, so a point 200 into the third section above gets 1500 + 200 =
					// 1700.
					elevation.distanceFromItineraryStart=section.distanceFromItineraryStart+elevation.distanceFromSectionStart;
				}
			}
		}

		return sections;
	}

	@Override
	public void write(JsonWriter out, List<ItinerarySection> sections) {
		throw new RuntimeException("Not implemented yet !");
	}


}
