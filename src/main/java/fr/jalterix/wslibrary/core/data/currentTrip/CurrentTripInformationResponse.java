package fr.jalterix.wslibrary.core.data.currentTrip;

public class CurrentTripInformationResponse {
}
