/*
 * Keeps the itinerary shown by the details list and flattens it into a single instruction list
 * when asked.
 */
package com.welvetor.obbeza.views.map.itinerary.details;

import androidx.lifecycle.ViewModel;

import fr.nornetor.core.itinerary.Itinerary;
import fr.nornetor.core.itinerary.ItineraryInstruction;
import fr.nornetor.core.itinerary.ItinerarySection;

import java.util.ArrayList;
import java.util.List;

public class ItineraryDetailsViewModel extends ViewModel {

    private Itinerary itinerary;

    /**
     * Builds a new list on each call by concatenating the instructions of each section in section
     * order. With no itinerary it returns an empty list. As a side effect, it sets a fixed
     * bike-sharing system name on every section before reading that section's instructions.
     */
    public List<ItineraryInstruction> getInstructions() {
        List<ItineraryInstruction> instructions = new ArrayList<>();

        if (itinerary != null) {
            List<ItinerarySection> itinerarySections = itinerary.getSections();

            for (ItinerarySection itinerarySection : itinerarySections) {
                itinerarySection.setBikeSharingSystemName("Vélib");
                instructions.addAll(itinerarySection.getInstructions());
            }
        }

        return instructions;
    }

    public Itinerary getItinerary() {
        return itinerary;
    }

    public void setItinerary(Itinerary itinerary) {
        this.itinerary = itinerary;
    }
}
