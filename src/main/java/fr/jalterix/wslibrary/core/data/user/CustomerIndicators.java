/*
 * Holds a customer's usage indicators as Gson-exposed values with plain accessors: distance
 * counters, e-bike level and top speed, saved carbon dioxide, trip count, average duration and
 * longest trip. Nothing is converted or checked. clone is a field copy, which fully separates the
 * copy because every field is a primitive or a String.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

/**
 * A class which represents the indicators data of a customer.
 *
 */
public class CustomerIndicators implements Cloneable {
    
    /**
     * bikeForbidden and ebikeLevel stay null until set, while the numeric fields start at 0.
     */
    @Expose
    private String bikeForbidden;
    
    /**
     * Distances, speed, carbon dioxide and duration are floats, and no unit is applied or
     * converted anywhere in this class.
     */
    @Expose
    private float distanceElectricalCounter;
    
    @Expose
    private float distanceGlobalCounter;
    
    @Expose
    private String ebikeLevel;
    
    @Expose
    private float ebikeSpeedMax;
    
    @Expose
    private float globalSavedCarbonDioxide;
    
    @Expose
    private float tripAverageDuration;
    
    @Expose
    private int tripCounter;
    
    @Expose
    private float tripHighestDistance;

    public CustomerIndicators() {
    }

    @Override
    public Object clone() {
        CustomerIndicators clone;
        try {
            // A field-by-field copy needs no extra steps here, since no field refers to a mutable
            // object.
            clone = (CustomerIndicators) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
            clone = null;
        }

        return clone;
    }

    //---------- Getters ----------//
    public String getBikeForbidden() {
        return bikeForbidden;
    }

    public float getDistanceElectricalCounter() {
        return distanceElectricalCounter;
    }

    public float getDistanceGlobalCounter() {
        return distanceGlobalCounter;
    }

    public String getEbikeLevel() {
        return ebikeLevel;
    }

    public float getEbikeSpeedMax() {
        return ebikeSpeedMax;
    }

    public float getGlobalSavedCarbonDioxide() {
        return globalSavedCarbonDioxide;
    }

    public float getLongestDistance() {
        return tripHighestDistance;
    }

    public float getTripAverageDuration() {
        return tripAverageDuration;
    }

    public int getTripCounter() {
        return tripCounter;
    }

    //---------- Setters ----------//
    public void setBikeForbidden(String bikeForbidden) {
        this.bikeForbidden = bikeForbidden;
    }

    public void setDistanceElectricalCounter(float distanceElectricalCounter) {
        this.distanceElectricalCounter = distanceElectricalCounter;
    }

    public void setDistanceGlobalCounter(float distanceGlobalCounter) {
        this.distanceGlobalCounter = distanceGlobalCounter;
    }

    public void setEbikeLevel(String ebikeLevel) {
        this.ebikeLevel = ebikeLevel;
    }

    public void setEbikeSpeedMax(float ebikeSpeedMax) {
        this.ebikeSpeedMax = ebikeSpeedMax;
    }

    public void setGlobalSavedCarbonDioxide(float globalSavedCarbonDioxide) {
        this.globalSavedCarbonDioxide = globalSavedCarbonDioxide;
    }

    /**
     * Writes tripHighestDistance despite the different parameter name.
     */
    public void setLongestDistance(float longestDistance) {
        this.tripHighestDistance = longestDistance;
    }

    public void setTripAverageDuration(float tripAverageDuration) {
        this.tripAverageDuration = tripAverageDuration;
    }

    public void setTripCounter(int tripCounter) {
        this.tripCounter = tripCounter;
    }

}
