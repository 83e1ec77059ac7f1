/*
 * Holds a customer's usage statistics: average speed, electrical and global distance counters,
 * maximum e-bike speed, saved carbon dioxide, average trip duration, trip count and longest
 * distance. Every value is a primitive starting at zero and is stored exactly as given, with no
 * unit conversion or range check. clone returns a copy that shares nothing with the original, as
 * all fields are primitives.
 */
package fr.jalterix.corelibrary.data.user;

public class CustomerIndicators implements Cloneable {

    /**
     * The explicit 0.0f initialisers equal the Java default, so globalSavedCarbonDioxide and
     * tripCounter, which have none, also start at zero.
     */
    private float averageSpeed = 0.0f;
    private float distanceElectricalCounter = 0.0f;
    private float distanceGlobalCounter = 0.0f;
    private float ebikeSpeedMax = 0.0f;
    private float globalSavedCarbonDioxide;
    private float tripAverageDuration = 0.0f;
    private int tripCounter;
    private float longestDistance = 0.0f;

    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }

        return clone;
    }

    public float getDistanceElectricalCounter() {
        return distanceElectricalCounter;
    }

    public float getDistanceGlobalCounter() {
        return distanceGlobalCounter;
    }

    public float getEbikeSpeedMax() {
        return ebikeSpeedMax;
    }

    public float getGlobalSavedCarbonDioxide() {
        return globalSavedCarbonDioxide;
    }

    public float getLongestDistance() {
        return longestDistance;
    }

    public float getTripAverageDuration() {
        return tripAverageDuration;
    }

    public int getTripCounter() {
        return tripCounter;
    }

    public void setDistanceElectricalCounter(float distanceElectricalCounter) {
        this.distanceElectricalCounter = distanceElectricalCounter;
    }

    public void setDistanceGlobalCounter(float distanceGlobalCounter) {
        this.distanceGlobalCounter = distanceGlobalCounter;
    }

    public void setEbikeSpeedMax(float ebikeSpeedMax) {
        this.ebikeSpeedMax = ebikeSpeedMax;
    }

    public void setGlobalSavedCarbonDioxide(float globalSavedCarbonDioxide) {
        this.globalSavedCarbonDioxide = globalSavedCarbonDioxide;
    }

    public void setLongestDistance(float longestDistance) {
        this.longestDistance = longestDistance;
    }

    public void setTripAverageDuration(float tripAverageDuration) {
        this.tripAverageDuration = tripAverageDuration;
    }

    public void setTripCounter(int tripCounter) {
        this.tripCounter = tripCounter;
    }
}
