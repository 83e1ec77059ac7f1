/*
 * Maps the station info reply: bike and dock counts as ints, yes/no flags kept as text, and nested
 * objects for the station, its sponsor and its bikes. Most outer getters return the parsed values
 * directly. The four flag getters instead turn the text into booleans by comparing it with the
 * literal yes. Station converts its dueDate number into a Date on request.
 */
package fr.jalterix.wslibrary.core.data.map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Station info response model.
 *
 */
public class StationResponse {

    /**
     * Labels for a station state. Station.getState() returns the raw text with no mapping, so a
     * comparison with these must match exactly, including case and spacing.
     */
    public static final String OPEN = "Operative";
    public static final String CLOSED = "Closed";
    public static final String MAINTENANCE = "Maintenance";
    public static final String TEST = "Test mode";
    public static final String WORKS = "Work in progress";

    @Expose
    private String creditCard;
    @Expose
    private String kioskState;
    /**
     * Primitive ints, so any count missing from the JSON reads 0 rather than null.
     */
    @Expose
    private int nbBike;
    @Expose
    private int nbEbike;
    @Expose
    private int nbFreeDock;
    @Expose
    private int nbFreeEDock;
    @Expose
    private int nbDock;
    @Expose
    private int nbEDock;
    @Expose
    private int nbBikeOverflow;
    @Expose
    private int maxBikeOverflow;
    @Expose
    private int nbEBikeOverflow;
    @Expose
    private String overflowActivation;
    @Expose
    private String overflow;
    @Expose
    private String sponsorStationName;
    @Expose
    private Station station;
    @Expose
    private SponsorResponse sponsor;
    /**
     * May be null when the reply has no bikes array.
     */
    @Expose
    private List<BikeResponse> bikes;

    //<------------------- GETTER(S) ------------------->//

    public List<BikeResponse> getBikes() {
        return bikes;
    }

    /**
     * Uses "yes".equals, so a null field gives false, and any other text, such as Yes or no, also
     * gives false. getKioskState, getOverflow and getOverflowActivation apply the same test.
     */
    public boolean getCreditCard() {
        return "yes".equals(creditCard);
    }

    public boolean getKioskState() {
        return "yes".equals(kioskState);
    }

    public int getMaxBikeOverflow() {
        return maxBikeOverflow;
    }

    public int getNbBike() {
        return nbBike;
    }

    public int getNbBikeOverflow() {
        return nbBikeOverflow;
    }

    public int getNbDock() {
        return nbDock;
    }

    public int getNbEBikeOverflow() {
        return nbEBikeOverflow;
    }

    public int getNbEDock() {
        return nbEDock;
    }

    public int getNbEbike() {
        return nbEbike;
    }

    public int getNbFreeDock() {
        return nbFreeDock;
    }

    public int getNbFreeEDock() {
        return nbFreeEDock;
    }

    public boolean getOverflow() {
        return "yes".equals(overflow);
    }

    public boolean getOverflowActivation() {
        return "yes".equals(overflowActivation);
    }

    public SponsorResponse getSponsorResponse() {
        return sponsor;
    }

    public String getSponsorStationName() {
        return sponsorStationName;
    }

    public Station getStation() {
        return station;
    }

    //<------------------- INNER CLASS ------------------->//

    public class BikeResponse {

        /**
         * Every bike field, including the rate and the number of rates, is kept as a string and
         * returned unparsed.
         */
        @Expose
        private String bikeElectric;
        @Expose
        private String bikeName;
        @Expose
        private String bikeRate;
        @Expose
        private String bikeStatus;
        @Expose
        private String dockPosition;
        @Expose
        private String lastRateDate;
        @Expose
        private String numberOfRates;

        //<------------------- GETTER(S) ------------------->//

        public String getBikeElectric() {
            return bikeElectric;
        }

        public String getBikeName() {
            return bikeName;
        }

        public String getBikeRate() {
            return bikeRate;
        }

        public String getBikeStatus() {
            return bikeStatus;
        }

        public String getDockPosition() {
            return dockPosition;
        }

        public String getLastRateDate() {
            return lastRateDate;
        }

        public String getNumberOfRates() {
            return numberOfRates;
        }

    }

    /**
     * Public fields with no accessors; both read 0.0 when the JSON omits them.
     */
    public class Gps {

        @Expose
        public double latitude;
        @Expose
        public double longitude;

    }

    /**
     * id is filled from the key name and iconUrl from imgUrl, so the getter names differ from the
     * JSON keys.
     */
    public class SponsorResponse {

        @Expose
        @SerializedName("name")
        private String id;
        @Expose
        private String stationName;
        @Expose
        @SerializedName("imgUrl")
        private String iconUrl;

        //<------------------- GETTER(S) ------------------->//

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getStationName() {
            return stationName;
        }

    }

    /**
     * id comes from stationId, and isElectric from the boolean key type.
     */
    public class Station {

        @Expose
        @SerializedName("stationId")
        private String id;
        @Expose
        private String code;
        @Expose
        private String name;
        @Expose
        @SerializedName("type")
        private boolean isElectric;
        @Expose
        private String state;
        @Expose
        private float dueDate;
        @Expose
        private Gps gps;
        private String incidentDescription = "Incident description";

        //<------------------- GETTER(S) ------------------->//

        public String getCode() {
            return code;
        }

        /**
         * Treats 0 as no date and otherwise reads dueDate as seconds. The cast applies before the
         * multiplication, so the fraction is dropped first: 90.5f becomes 90, then 90000 ms after
         * the epoch.
         */
        public Date getDueDate() {
            if (dueDate == 0f) return null;

            try {
                return new Date((long) dueDate * 1000);
            } catch (Exception e) {
                return null;
            }
        }

        public Gps getGps() {
            return gps;
        }

        public String getId() {
            return id;
        }

        public String getIncidentDescription() {
            return incidentDescription;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public boolean isElectric() {
            return isElectric;
        }

    }

}
