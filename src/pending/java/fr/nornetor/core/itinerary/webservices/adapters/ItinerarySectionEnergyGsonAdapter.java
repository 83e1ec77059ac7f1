/*
 * Parses a section's energy object into an ItinerarySectionEnergy holding duration, battery,
 * calories and assistance, each read through GsonTypeAdapterUtils. Null input gives null and
 * unknown keys are skipped.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.itinerary.ItinerarySectionEnergy;

import java.io.IOException;

public class ItinerarySectionEnergyGsonAdapter extends TypeAdapter<ItinerarySectionEnergy> {

	private static ItinerarySectionEnergyGsonAdapter instance;

	/**
	 * Lazily creates the shared instance on the first call; the public constructor still allows
	 * separate ones.
	 */
	public static ItinerarySectionEnergyGsonAdapter getInstance() {
		if (instance == null) {
			instance = new ItinerarySectionEnergyGsonAdapter();
		}
		return instance;
	}

	public ItinerarySectionEnergyGsonAdapter() {
		super();
	}

	@Override
	public ItinerarySectionEnergy read(JsonReader in) throws IOException {
		
		// peek followed by skipValue consumes the null token, so the caller's reader moves past
		// it.
		if(in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}

		ItinerarySectionEnergy energy = new ItinerarySectionEnergy();
		String name;

		in.beginObject();
		while (in.hasNext()) {
			name = in.nextName();
			switch(name) {
			case "duration":
				energy.duration = GsonTypeAdapterUtils.getInt(in);
				break;
			case "battery":
				// Battery is the only field read as a double; duration, calories and assistance
				// are read as ints.
				energy.battery = GsonTypeAdapterUtils.getDouble(in);
				break;
			case "calories":
				energy.calories = GsonTypeAdapterUtils.getInt(in);
				break;
			case "assistance":
				energy.assistance = GsonTypeAdapterUtils.getInt(in);
				break;
			default :
				// Skipping the whole unknown value keeps the reader positioned on the next name.
				in.skipValue();
			}
		}
		in.endObject();

		return energy;
	}

	@Override
	public void write(JsonWriter out, ItinerarySectionEnergy energy) throws IOException {
		throw new IOException("Not implemented yet !");
	}

}
