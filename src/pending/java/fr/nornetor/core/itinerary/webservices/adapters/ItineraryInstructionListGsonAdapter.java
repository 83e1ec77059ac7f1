/*
 * Reads turn-by-turn instructions sent as an array of arrays whose first row is a header. Each
 * later row is mapped by position into an ItineraryInstruction. A row that fails to convert its
 * type, road type or direction is reported to NornetorSdk.exceptionListener and gets a fallback
 * value, so one bad row does not abort the list. After reading, a second pass fills in the
 * distance from the previous instruction, and the road name of a final arrival instruction is
 * patched from the one before it.
 */
package fr.nornetor.core.itinerary.webservices.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import fr.nornetor.core.NornetorSdk;
import fr.nornetor.core.common.webservices.adapters.GsonTypeAdapterUtils;
import fr.nornetor.core.itinerary.ItineraryInstruction;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionCardinalDirectionUtils;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionRoadTypeUtils;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionTypeUtils;
import fr.nornetor.core.utils.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItineraryInstructionListGsonAdapter extends TypeAdapter<List<ItineraryInstruction>>
{
	private static ItineraryInstructionListGsonAdapter instance;

	public static ItineraryInstructionListGsonAdapter getInstance()
	{
		if (instance == null)
		{
			instance = new ItineraryInstructionListGsonAdapter();
		}

		return instance;
	}

	@Override
	public void write(JsonWriter out, List<ItineraryInstruction> value)
	{
		throw new RuntimeException("Not implemented yet !");
	}

	@Override
	public List<ItineraryInstruction> read(JsonReader in) throws IOException
	{
		if (in.peek() == JsonToken.NULL)
		{
			in.skipValue();
			return null;
		}

		List<ItineraryInstruction> instructions = new ArrayList<>();

		in.beginArray();
		// Row counter including the header. Row 0 is always treated as the header.
		int index = 0;
		while (in.hasNext())
		{
			ItineraryInstruction instruction = new ItineraryInstruction();
			// Subtracting one makes the first data row index 0, so the indexes count only the
			// instructions that are kept. The header row gets -1, but it is never added.
			instruction.index = index - 1;

			/*
				Read values like :
	            [
	                [ "instruction type", "road name", 125, "road type", 0, 13, "E", "cities", 0],
	                [ "instruction type", "road name", 150, "road type", 50, 23, "S", "cities", 0]
	            ]
			 */

			in.beginArray();
			int fieldIndex = 0;
			while (in.hasNext())
			{
				if (index == 0)
				{
					// header info -> skip value
					in.skipValue();
				}
				else
				{
					// Columns are positional: 0 is the type, 1 the road name, 2 the distance to
					// the next instruction, 3 the road type, 5 the geometry index, 6 the cardinal
					// direction and 7 the city names. Column 4 and any column past 7 fall through
					// to the skip branch.
					if (fieldIndex == 0)
					{
						// Any exception from reading or converting the type is reported to the
						// listener, and the instruction then gets "UNKNOWN" instead of failing the
						// whole parse.
						try
						{
							instruction.type = ItineraryInstructionTypeUtils.fromString(GsonTypeAdapterUtils.getString(in));
						}
						catch (Exception e)
						{
							NornetorSdk.exceptionListener.handle(e);
							instruction.type = "UNKNOWN";
						}
					}
					else if (fieldIndex == 1)
					{
						instruction.roadName = GsonTypeAdapterUtils.getString(in);
					}
					else if (fieldIndex == 2)
					{
						instruction.distanceToNextInstruction = GsonTypeAdapterUtils.getInt(in);
					}
					else if (fieldIndex == 3)
					{
						try
						{
							instruction.roadType = ItineraryInstructionRoadTypeUtils.fromString(GsonTypeAdapterUtils.getString(in));
						}
						catch (Exception e)
						{
							NornetorSdk.exceptionListener.handle(e);
							// Unrecognised road types fall back to "NONE" after being reported.
							instruction.roadType = "NONE";
						}
					}
					else if (fieldIndex == 5)
					{
						instruction.indexInGeometry = GsonTypeAdapterUtils.getInt(in);
					}
					else if (fieldIndex == 6)
					{
						try
						{
							instruction.cardinalDirection = ItineraryInstructionCardinalDirectionUtils.fromString(GsonTypeAdapterUtils.getString(in));
						}
						catch (Exception e)
						{
							NornetorSdk.exceptionListener.handle(e);
							// Unrecognised directions fall back to "North" after being reported.
							instruction.cardinalDirection = "North";
						}
					}
					else if (fieldIndex == 7)
					{
						// City names arrive as one ";"-separated string, and empty pieces are
						// dropped. For example, "Lyon;;Paris" gives [Lyon, Paris], while a null or
						// empty string gives an empty list, not null.
						instruction.cityNames = new ArrayList<>();
						String cNames = GsonTypeAdapterUtils.getString(in);
						if (!Strings.isNullOrEmpty(cNames))
						{
							String[] cityNames = cNames.split(";");
							for (String cityName : cityNames)
							{
								if (!Strings.isNullOrEmpty(cityName))
								{
									instruction.cityNames.add(cityName);
								}
							}
						}
					}
					else
					{
						// other field -> skip value
						in.skipValue();
					}
				}

				fieldIndex++;
			}

			in.endArray();

			// Only data rows are kept, so a header-only array gives an empty list.
			if (index != 0)
			{
				instructions.add(instruction);
			}

			index++;
		}

		in.endArray();

		// Compute the distance between two instructions
		for (int i = 0; i < instructions.size(); i++)
		{
			// Each instruction's distance from the previous one is copied from that previous
			// instruction's distance to the next. For distances to the next of [125, 150], the
			// distances from the previous become [0, 125].
			if (i == 0)
			{
				instructions.get(i).distanceFromPreviousInstruction = 0;
			}
			else
			{
				instructions.get(i).distanceFromPreviousInstruction = instructions.get(i - 1).distanceToNextInstruction;
			}
		}

		// Use second to last instruction road name for last instruction since it can be null
		ItineraryInstruction lastInstruction = instructions.isEmpty() ? null : instructions.get(instructions.size() - 1);
		// The patch applies only when the last instruction has an empty road name, its type is
		// REACHED_YOUR_DESTINATION, and at least two instructions exist to copy from.
		if (lastInstruction != null && Strings.isNullOrEmpty(lastInstruction.roadName) &&
				lastInstruction.type.equals("REACHED_YOUR_DESTINATION") &&
				instructions.size() > 1)
		{
			lastInstruction.roadName = instructions.get(instructions.size() - 2).roadName;
		}

		return instructions;
	}
}
