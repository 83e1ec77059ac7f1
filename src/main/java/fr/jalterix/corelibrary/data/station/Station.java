package fr.jalterix.corelibrary.data.station;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Station {
    /**
     * State labels for comparing with getState(). setState accepts any string, so nothing forces
     * the state to be one of these.
     */
    public static final String WORKS = "Work in progress";
    public static final String OPEN = "Operative";
    public static final String CLOSED = "Close";
    public static final String TEST = "Test mode";
    public static final String MAINTENANCE = "Maintenance";
    public static final String NEUTRALIZED = "Neutralised";
    private Sponsor sponsor;
    private boolean electric;
    private boolean creditCard;
    private boolean overflow;
    private boolean overflowActivation;
    private List<Bike> bikes;
    private String id;
    /**
     * Each count is set on its own. Nothing keeps free docks at or below total docks, or electric
     * counts at or below overall counts.
     */
    private int nbBike;
    private int nbEbike;
    private int nbEDock;
    private int nbFreeEDock;
    private int nbDock;
    private int nbFreeDock;
    private int nbBikeOverflow;
    private int nbEBikeOverflow;
    private int maxBikeOverflow;
    private String name;
    /**
     * Placeholder text until setIncidentDescription is called, so this is never null unless null
     * is set explicitly.
     */
    private String incidentDescription = "Incident description";
    /**
     * The Date is stored and returned as the same object, so changing it from outside changes this
     * station's due date.
     */
    private Date dueDate;
    private String state;
    private boolean kioskState;
    private String code;
    private double latitude;
    private double longitude;
    private boolean favorite;
    private String sponsorStationName;

    @Override
    public boolean equals(Object obj) {
        boolean result;
        // Object.equals, so this branch catches only the identical instance.
        if (super.equals(obj)) {
            result = true;
        } else {
            // An argument that is not a Station, including null, yields false.
            Station station = obj instanceof Station ? (Station) obj : null;
            // Objects.equals treats two null codes as equal. Coordinates use ==, so a NaN
            // coordinate never matches, while 0.0 matches -0.0.
            result = station != null && Objects.equals(this.getCode(), station.getCode())
                    && this.getLatitude() == station.getLatitude()
                    && this.getLongitude() == station.getLongitude();
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Adding 0.0 turns -0.0 into 0.0, matching the == comparison used in equals.
        return Objects.hash(getCode(), getLatitude() + 0.0, getLongitude() + 0.0);
    }

    /**
     * Returns the list of bikes of this station.
     *
     * @return list of bikes of this station.
     */
    public List<Bike> getBikes() {
        // Returns the stored list itself, not a copy. It is null until setBikes is called.
        return bikes;
    }

    /**
     * Get code
     *
     * @return code in string
     */
    public String getCode() {
        return code;
    }


    /**
     * Returns the date when the station will be closed.
     *
     * @return Closing date.
     */
    public Date getDueDate() {
        // May be null when no closing date was set.
        return dueDate;
    }

    /**
     * Returns the station ID.
     *
     * @return Station ID.
     */
    public String getId() {
        return id;
    }

    /**
     * Return the description of the station's incident.
     *
     * @return Incident description.
     */
    public String getIncidentDescription() {
        return incidentDescription;
    }

    /**
     * Returns the latitude of the station.
     *
     * @return Latitude of the station.
     */
    public double getLatitude() {
        return latitude;
    }


    /**
     * Returns the longitude of the station.
     *
     * @return Longitude of the station.
     */
    public double getLongitude() {
        return longitude;
    }
    
    /**
     * Returns the maximum number of bikes supported on this station.
     *
     * @return Maximum number of bikes supported on this station.
     */
    public int getMaxBikeOverflow() {
        return maxBikeOverflow;
    }

    /**
     * Returns the name of the station.
     *
     * @return Name of the station.
     */
    public String getName() {
        return name;
    }


    /**
     * Returns the number of bikes in the station.
     *
     * @return Number of bikes in the station.
     */
    public int getNbBike() {
        return nbBike;
    }


    /**
     * Returns the number of overflow bikes.
     *
     * @return Number of overflow bikes.
     */
    public int getNbBikeOverflow() {
        return nbBikeOverflow;
    }


    /**
     * Returns the number of docks in the station.
     *
     * @return Number of docks in the station.
     */
    public int getNbDock() {
        return nbDock;
    }

    /**
     * Returns the number of overflow electric bikes.
     *
     * @return number of overflow electric bikes.
     */
    public int getNbEBikeOverflow() {
        return nbEBikeOverflow;
    }


    /**
     * Returns the number of electric docks in the station.
     *
     * @return Number of electric docks in the station.
     */
    public int getNbEDock() {
        return nbEDock;
    }


    /**
     * Returns the number of electric bikes in the station.
     *
     * @return Number of electric bikes in the station.
     */
    public int getNbEbike() {
        return nbEbike;
    }


    /**
     * Returns the number of free docks in the station.
     *
     * @return Number of free docks in the station.
     */
    public int getNbFreeDock() {
        return nbFreeDock;
    }

    /**
     * Returns the number of free electric docks in the station.
     *
     * @return Number of free electric docks in the station.
     */
    public int getNbFreeEDock() {
        return nbFreeEDock;
    }


    /**
     * Returns the Sponsor of this station.
     *
     * @return Sponsor of this station.
     */
    public Sponsor getSponsor() {
        return sponsor;
    }


    /**
     * Returns the name of the Sponsor of this station.
     *
     * @return Name of the sponsor of this station
     * (should match a sponsor's name from the sponsor list).
     */
    public String getSponsorStationName() {
        return sponsorStationName;
    }


    /**
     * Returns the current state of the station.
     *
     * @return Current state of the station.
     */
    public String getState() {
        return state;
    }

    /**
     * Returns a true or false value whether the station payment terminal accepts credit card.
     *
     * @return a boolean value (true if credit card is accepted, false otherwise)
     */
    public boolean isCreditCard() {
        return creditCard;
    }


    /**
     * Returns true if the station is an electric station. False, otherwise.
     *
     * @return True if the station is an electric station. False, otherwise.
     */
    public boolean isElectric() {
        return electric;
    }

    /**
     * Returns whether the station is favorite.
     *
     * @return A value equals true, if the selected station has been favorite. False, otherwise.
     */
    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Returns the kiosk state.
     *
     * @return a boolean value (kiosque is active if true, false otherwise)
     */
    public boolean isKioskState() {
        return kioskState;
    }

    /**
     * Returns whether the station has the overflow activation.
     *
     * @return Specify true if the station has the overflow activation, false otherwise.
     */
    public boolean isOverflowActivation() {
        return overflowActivation;
    }

    /**
     * Returns whether the station has overflow.
     *
     * @return Specify true if the station has overflow, false otherwise.
     */
    public boolean isOverflow() {
        return overflow;
    }


    /**
     * Returns whether the sponsor of this station still has to be loaded.
     *
     * @return true if a sponsor name is set but no sponsor is loaded yet.
     */
    public boolean needToLoadSponsor() {
        // An empty sponsor name still counts as set. Once a non-null Sponsor is stored, this stays
        // false whatever the name is.
        return sponsorStationName != null && sponsor == null;
    }


    /**
     * Sets this station list of bikes.
     *
     * @param bikes List of Bike objects.
     */
    public void setBikes(List<Bike> bikes) {
        // Keeps the caller's list reference, so later changes to that list show up here.
        this.bikes = bikes;
    }


    /**
     * Sets this station code.
     * 
     * @param code the code of the station
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sets this station payment mode (credit card or not).
     *
     * @param creditCard true, if credit card is accepted
     */
    public void setCreditCard(boolean creditCard) {
        this.creditCard = creditCard;
    }

    /**
     * Sets the date when the station will be closed.
     *
     * @param dueDate Date object that define the station closing date (could be null).
     */
    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Sets the value of whether the station is favorites.
     *
     * @param favorite true if the station has been marked as favorites.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Sets this station ID.
     *
     * @param id Station ID.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the incident description of this station.
     *
     * @param incidentDescription Description of the incident affecting the station.
     */
    public void setIncidentDescription(String incidentDescription) {
        this.incidentDescription = incidentDescription;
    }

    /**
     * Sets the kiosk state.
     *
     * @param kioskState Value for the new kiosk state.
     */
    public void setKioskState(boolean kioskState) {
        this.kioskState = kioskState;
    }

    /**
     * Sets this station latitude.
     *
     * @param latitude Station latitude.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }


    /**
     * Sets this station longitude.
     *
     * @param longitude Station longitude.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Sets the maximum number of bikes supported on this station.
     *
     * @param maxBike Maximum number of bikes supported on this station
     */
    public void setMaxBikeOverflow(int maxBike) {
        this.maxBikeOverflow = maxBike;
    }

    /**
     * Sets this station name.
     *
     * @param name Station name.
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * Sets the number of bikes included in this station.
     *
     * @param nbBike Number of bikes in this station.
     */
    public void setNbBike(int nbBike) {
        this.nbBike = nbBike;
    }


    /**
     * Sets the number of overflow bikes.
     *
     * @param nbBikeOverflow Number of overflow bikes.
     */
    public void setNbBikeOverflow(int nbBikeOverflow) {
        this.nbBikeOverflow = nbBikeOverflow;
    }


    /**
     * Sets the number of overall docks in this station.
     *
     * @param nbDock Number of docks in this station.
     */
    public void setNbDock(int nbDock) {
        this.nbDock = nbDock;
    }

    /**
     * Sets the number of overflow electric bikes possible to be parked.
     *
     * @param nbEBikeOverflow Number of overflow electric bikes.
     */
    public void setNbEBikeOverflow(int nbEBikeOverflow) {
        this.nbEBikeOverflow = nbEBikeOverflow;
    }


    /**
     * Sets the number of electric docks in this station.
     *
     * @param nbEDock Number of electric docks in this station.
     */
    public void setNbEDock(int nbEDock) {
        this.nbEDock = nbEDock;
    }


    /**
     * Sets the number of electric bikes included in this station.
     *
     * @param nbEbike Number of bikes in this station.
     */
    public void setNbEbike(int nbEbike) {
        this.nbEbike = nbEbike;
    }


    /**
     * Sets the number of available docks in this station.
     *
     * @param nbFreeDock Number of available docks in this station.
     */
    public void setNbFreeDock(int nbFreeDock) {
        this.nbFreeDock = nbFreeDock;
    }


    /**
     * Sets the number of available electric docks in this station.
     *
     * @param nbFreeEDock Number of available electric docks in this station.
     */
    public void setNbFreeEDock(int nbFreeEDock) {
        this.nbFreeEDock = nbFreeEDock;
    }


    /**
     * Sets the overflow.
     *
     * @param overflow true if the station has overflow.
     */
    public void setOverflow(boolean overflow) {
        this.overflow = overflow;
    }

    /**
     * Sets the overflow activation.
     *
     * @param overflowActivation true if the station has overflow activated.
     */
    public void setOverflowActivation(boolean overflowActivation) {
        this.overflowActivation = overflowActivation;
    }

    /**
     * Sets the Sponsor corresponding to this station.
     *
     * @param sponsor Sponsor of this station.
     */
    public void setSponsor(Sponsor sponsor) {
        this.sponsor = sponsor;
    }

    /**
     * Sets the name of this station sponsor according to the sponsors list.
     *
     * @param sponsorStationName Sponsor of this station.
     */
    public void setSponsorStationName(String sponsorStationName) {
        this.sponsorStationName = sponsorStationName;
    }

    /**
     * Sets this station state.
     *
     * @param state Current state of the station.
     */
    public void setState(String state) {
        this.state = state;
    }


    /**
     * Sets this station to be electric or not.
     *
     * @param electric true for electric station.
     */
    public void isElectric(boolean electric) {
        // This is the setter for the electric flag even though it shares the getter's name; it is
        // told apart only by its boolean parameter.
        this.electric = electric;
    }
}
