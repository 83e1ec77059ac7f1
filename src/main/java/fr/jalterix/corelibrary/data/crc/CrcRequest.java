/*
 * Collects form-field names and values for a case submission and flattens them into a HashMap with
 * toMap. Each form field is a pair of public strings, one for the key and one for the value, so a
 * caller can rename a field or set its value directly. The endpoint and credential strings
 * declared after the pairs travel with the object but are never put into the map.
 */
package fr.jalterix.corelibrary.data.crc;

import java.util.HashMap;

public class CrcRequest {

    /**
     * Kind of record being filed; toMap uses it only to choose between incidentValue and
     * requestValue.
     */
    public enum RecordType {

        request("request"),
        incident("incident");

        private String label;

        RecordType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

    }

    public String keyOrgid = "orgid";
    public String valueOrgid = "";
    public String keyRetURL = "retURL";
    public String valueRetURL = "";
    /**
     * The user id, first name, subcategory, item, hardware id and param1 keys start empty and must
     * be given names before toMap for their values to reach the map.
     */
    public String keyUserId = "";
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
     * Null by default, which toMap handles the same way as request.
     */
    public RecordType valueRecordType;
    public String incidentValue;
    public String requestValue;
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

    public String crcRequestUrl = "";
    public String baseUrlSalesforceKnowledgeApi = "";
    public String baseUrlLoginApi = "";
    public String client_id = "";
    public String client_secret = "";
    public String grant_type = "";
    public String redirect_uri = "";
    public String username = "";
    public String password = "";

    /**
     * Builds a new map on each call from the current key fields. HashMap keeps one value per key,
     * so pairs that share a key overwrite earlier ones in call order. With all defaults, the six
     * empty keys collapse into one entry, and because keyParam1 is put last, that entry holds
     * valueParam1, "1".
     */
    public HashMap<String, String> toMap() {

        HashMap<String, String> map = new HashMap<>();

        map.put(keyOrgid, valueOrgid);
        map.put(keyRetURL, valueRetURL);
        map.put(keyFirstName, valueFirstName);
        map.put(keyName, valueName);
        map.put(keyEmail, valueEmail);
        map.put(keyPhone, valuePhone);
        // Anything other than incident, null included, sends requestValue; either value may be
        // null, and HashMap stores null as is.
        if(valueRecordType == RecordType.incident) {
            map.put(keyRecordType, incidentValue);
        } else {
            map.put(keyRecordType, requestValue);
        }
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

        return map;
    }


}
