/*
 * CrcRequest builds the flat string map of form fields sent for a request. Each form field is a
 * public key/value pair of strings that callers change directly. toMap copies every pair into a
 * new HashMap, and adds the origin pair only for a full request. RecordType supplies the strings
 * for the record-type value.
 */
package fr.jalterix.wslibrary.core.data.crc;

import java.util.HashMap;

public class CrcRequest {
    /**
     * The labels equal the constant names. valueRecordType is a plain String, so a caller copies
     * getLabel() into it.
     */
    public enum RecordType {
        request("request"),
        incident("incident")
        ;

        private String label;

        RecordType(String s) {
            label = s;
        }

        public String getLabel() {
            return label;
        }

    }

    public CrcRequest() {
    }

    public String keyOrgid = "orgid";
    public String valueOrgid = "";

    public String keyRetURL = "retURL";
    public String valueRetURL = "";

    // Basic Infos
    public String keyUserId = "";
    /**
     * Several keys start as the empty string: user id, first name, subcategory, item, hardware
     * identifier and param1. Their entries collide in the map unless the keys are set.
     */
    public String valueUserId = "";

    public String keyFirstName = "";
    public String valueFirstName = "";

    public String keyName = "name";
    public String valueName = "";

    public String keyEmail = "email";
    public String valueEmail = "";

    public String keyPhone = "phone";
    public String valuePhone = "";

    public String keyRecordType = "recordType";
    /**
     * Has no initializer, so it is null until set. HashMap accepts null values, so toMap then maps
     * "recordType" to null.
     */
    public String valueRecordType;

    // Incident
    public String keyCategory = "type";
    public String valueCategory = "";

    public String keySubcategory = "";
    public String valueSubcategory = "";

    public String keyItem = "";
    public String valueItem = "";

    public String keyDescription = "description";
    public String valueDescription = "";

    public String keyHardwareIdentifier = "";
    public String valueHardwareIdentifier = "";

    public String keyParam1 = "";
    public String valueParam1 = "1";

    public String keyDebugEmail = "debugEmail";
    public String valueDebugEmail = "";

    public String keyAddress = "Adresse__c";
    public String valueAddress = "";

    public String keyPhoto = "Photo__c";
    public String valuePhoto = "";

    public String keyDockingPoint = "Numero_de_bornette__c";
    public String valueDockingPoint = "";

    /**
     * Origin of the request, only sent when toMap is asked for a full request
     */
    public String keyOrigin = "origin";
    public String valueOrigin = "Apps";


    /**
     * Builds a new map on each call, so later changes to the map do not touch the fields. Keys
     * left empty share the "" key, and the last put wins. With all defaults, the order here leaves
     * "" mapped to valueParam1, that is "1", with the earlier empty-key values overwritten.
     */
    public HashMap<String,String> toMap(boolean fullRequest) {
        HashMap<String,String> map = new HashMap<>();
        map.put(keyOrgid, valueOrgid);
        map.put(keyRetURL, valueRetURL);
        map.put(keyFirstName, valueFirstName);
        map.put(keyName, valueName);
        map.put(keyEmail, valueEmail);
        map.put(keyPhone, valuePhone);
        map.put(keyRecordType, valueRecordType);
        map.put(keyCategory, valueCategory);
        map.put(keySubcategory, valueSubcategory);
        map.put(keyItem, valueItem);
        map.put(keyDescription, valueDescription);
        map.put(keyUserId, valueUserId);
        map.put(keyHardwareIdentifier, valueHardwareIdentifier);
        map.put(keyParam1, valueParam1);
        map.put(keyDebugEmail, valueDebugEmail);
        map.put(keyAddress, valueAddress);
        map.put(keyPhoto, valuePhoto);
        map.put(keyDockingPoint, valueDockingPoint);
        // When fullRequest is false the origin key is left out entirely rather than sent empty.
        if(fullRequest) {
            map.put(keyOrigin, valueOrigin);
        }
        return map;
    }



}
