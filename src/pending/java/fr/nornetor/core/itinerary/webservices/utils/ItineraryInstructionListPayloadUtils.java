/*
 * Builds ItineraryInstruction objects from rows of strings, one per row after the first, linking
 * each to the given section. Each row is read by position: type, road name, distance to next, road
 * type, a skipped column, geometry index, cardinal direction and optional semicolon-separated city
 * names. A second pass copies each previous distance into distanceFromPreviousInstruction, and a
 * last step can borrow a road name for the arrival instruction.
 */
package fr.nornetor.core.itinerary.webservices.utils;

import fr.nornetor.core.NornetorSdk;
import fr.nornetor.core.itinerary.ItineraryInstruction;
import fr.nornetor.core.itinerary.ItinerarySection;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionCardinalDirectionUtils;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionRoadTypeUtils;
import fr.nornetor.core.itinerary.utils.ItineraryInstructionTypeUtils;
import fr.nornetor.core.utils.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for utils to manage ItineraryInstruction(s) when receiving network
 * requests (parsing strings to ItineraryInstruction objects)
 */
public class ItineraryInstructionListPayloadUtils {

    /**
     * A null array gives an empty list, and so does an array holding a single row.
     */
    public static List<ItineraryInstruction> parse(String[][] instructions, ItinerarySection itinerarySection) {
        final List<ItineraryInstruction> itineraryInstructions = new ArrayList<>();

        if (instructions == null) {
            return itineraryInstructions;
        }

        // Start at 1, index 0 of array 'instructions' is skipped
        for (int i = 1; i < instructions.length; i++) {
            // Rows need at least seven entries; a shorter row throws
            // ArrayIndexOutOfBoundsException from the first access outside a try block.
            String[] instructionStrings = instructions[i];

            // Init Instruction (first index is actually '0')
            ItineraryInstruction itineraryInstruction = new ItineraryInstruction();
            // Row 1 becomes index 0, row 2 index 1, and so on.
            itineraryInstruction.index = i - 1;

            itineraryInstruction.section = itinerarySection;

            try {
                itineraryInstruction.type = ItineraryInstructionTypeUtils.fromString(instructionStrings[0]);
            } catch (Exception e) {
                // Unparseable type, road type or direction values are reported to the exception
                // listener and replaced by a fallback, so one bad field does not drop the row.
                NornetorSdk.exceptionListener.handle(e);
                itineraryInstruction.type = "UNKNOWN";
            }

            itineraryInstruction.roadName = instructionStrings[1];
            // A null distance counts as 0, but a non-numeric one throws NumberFormatException out
            // of parse, since this call is not guarded.
            itineraryInstruction.distanceToNextInstruction = Integer.parseInt((instructionStrings[2] != null) ? instructionStrings[2] : "0");

            try {
                itineraryInstruction.roadType = ItineraryInstructionRoadTypeUtils.fromString(instructionStrings[3]);
            } catch (Exception e) {
                NornetorSdk.exceptionListener.handle(e);
                itineraryInstruction.roadType = "NONE";
            }

            // String[4] skipped
            itineraryInstruction.indexInGeometry = Integer.parseInt((instructionStrings[5] != null) ? instructionStrings[5] : "0");

            try {
                itineraryInstruction.cardinalDirection = ItineraryInstructionCardinalDirectionUtils.fromString(instructionStrings[6]);
            } catch (Exception e) {
                NornetorSdk.exceptionListener.handle(e);
                itineraryInstruction.cardinalDirection = "North";
            }

            // Check city names
            itineraryInstruction.cityNames = new ArrayList<String>();
            // The city column is optional; rows with fewer than 8 entries get an empty list.
            if (instructionStrings.length >= 8 && !Strings.isNullOrEmpty(instructionStrings[7])) {
                // Empty pieces are dropped, so "Lyon;;Paris" gives two names.
                final String[] cityNamesList = instructionStrings[7].split(";");

                for (String cityName : cityNamesList) {
                    if (!Strings.isNullOrEmpty(cityName)) {
                        itineraryInstruction.cityNames.add(cityName);
                    }
                }
            }

            itineraryInstructions.add(itineraryInstruction);
        }


        // Set distanceFromPreviousInstruction to 0 for first instruction
        // For others, it must be the distanceToNextInstruction of previous instruction
        for (int i = 0; i < itineraryInstructions.size(); i++) {
            // Distances to next of 120, 300 and 0 give distances from previous of 0, 120 and 300.
            if (i == 0) {
                itineraryInstructions.get(i).distanceFromPreviousInstruction = 0;
            } else {
                itineraryInstructions.get(i).distanceFromPreviousInstruction = itineraryInstructions.get(i - 1).distanceToNextInstruction;
            }
        }

        if (itineraryInstructions.isEmpty()) {
            return itineraryInstructions;
        }

        // Fix roadName for last instruction 'Vous êtes arrivé'
        ItineraryInstruction lastItineraryInstruction = itineraryInstructions.get(itineraryInstructions.size() - 1);
        // The previous road name is copied only when there is a previous instruction to copy from.
        if (Strings.isNullOrEmpty(lastItineraryInstruction.roadName) &&
                lastItineraryInstruction.type.equals("REACHED_YOUR_DESTINATION") &&
                itineraryInstructions.size() > 1) {
            lastItineraryInstruction.roadName = itineraryInstructions.get(itineraryInstructions.size() - 2).roadName;
        }

        return itineraryInstructions;
    }
}
