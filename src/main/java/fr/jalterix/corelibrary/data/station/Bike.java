package fr.jalterix.corelibrary.data.station;

/**
 * Class for bike objects.
 */
public class Bike implements Comparable {
    /**
     * All fields are kept as strings, including the electric flag, the rate and the rating count;
     * nothing here parses or checks them except dockPosition in compareTo.
     */
    private String bikeElectric;
    private String bikeRate;
    private String bikeStatus;
    private String dockPosition;
    private String lastRateDate;
    private String numberOfRates;
    private String bikeName;

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(Object o) {
        // Orders bikes by numeric dock position, with an empty position counting as 0, so undocked
        // bikes sort before dock 1. A null position throws NullPointerException, a non-numeric one
        // NumberFormatException, and a non-Bike argument ClassCastException.
        int dock;
        if (this.dockPosition.isEmpty()) {
            dock = 0;
        } else {
            dock = Integer.parseInt(this.dockPosition);
        }

        int bikeDock;
        Bike b = (Bike) o;
        if (b.getDockPosition().isEmpty()) {
            bikeDock = 0;
        } else {
            bikeDock = Integer.parseInt(b.getDockPosition());
        }

        // Negative when this bike sits at a lower dock: "3" against "7" gives -4, and "" against
        // "2" gives -2.
        return dock - bikeDock;
    }

    /**
     * Returns the rating of this bike.
     *
     * @return Rating of this bike.
     */
    public String getBikeRate() {
        return bikeRate;
    }

    /**
     * Returns the current status of this bike.
     *
     * @return Current status of this bike.
     */
    public String getBikeStatus() {
        return bikeStatus;
    }

    /**
     * Returns the docking position of this bike.
     *
     * @return Position of the station of this bike.
     */
    public String getDockPosition() {
        return dockPosition;
    }

    /**
     * Returns the last rate's date of this bike.
     *
     * @return Last rate's date of this bike.
     */
    public String getLastRateDate() {
        return lastRateDate;
    }

    /**
     * Returns number of ratings for this bike.
     *
     * @return Number ratings for this bike.
     */
    public String getNumberOfRates() {
        return numberOfRates;
    }

    /**
     * Returns whether the bike is an electric one.
     *
     * @return Whether the bike is an electric one.
     */
    public String isBikeElectric() {
        return bikeElectric;
    }

    /**
     * Sets the value of whether the bike is electric or not.
     *
     * @param bikeElectric true if the bike is electric.
     */
    public void setBikeElectric(String bikeElectric) {
        this.bikeElectric = bikeElectric;
    }

    /**
     * Sets the rate for this bike.
     *
     * @param bikeRate Rate given to this bike.
     */
    public void setBikeRate(String bikeRate) {
        this.bikeRate = bikeRate;
    }

    /**
     * Sets the actual status of this bike.
     *
     * @param status Actual status of the bike.
     */
    public void setBikeStatus(String status) {
        this.bikeStatus = status;
    }

    /**
     * Sets this non-movable dock position of this bike.
     *
     * @param dockPosition Position of the nonmovable dock of this bike.
     */
    public void setDockPosition(String dockPosition) {
        this.dockPosition = dockPosition;
    }

    /**
     * Sets the last date when this bike was rated.
     *
     * @param lastRateDate Date when this bike was last rated.
     */
    public void setLastRateDate(String lastRateDate) {
        this.lastRateDate = lastRateDate;
    }

    /**
     * Sets the number of times this bike was rated.
     *
     * @param numberOfRates Number of time this bike was rated.
     */
    public void setNumberOfRates(String numberOfRates) {
        this.numberOfRates = numberOfRates;
    }

    /**
     * Returns the name of this bike.
     *
     * @return This bike name.
     */
    public String getBikeName() {
        return bikeName;
    }

    /**
     * Sets the name of this bike.
     *
     * @param bikeName This bike name.
     */
    public void setBikeName(String bikeName) {
        this.bikeName = bikeName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only dock position, name and status are printed; rating and electric fields are left
        // out.
        return "[ dockPosition=" +
                dockPosition +
                ", name=" +
                bikeName +
                ", status=" +
                bikeStatus +
                "]";
    }
}
