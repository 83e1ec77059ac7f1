/*
 * Builds the full set of web-service URL strings from a WSParams when an ApiEndPoint is
 * constructed. Most fields are params.getUrl() followed by a fixed path. Some of those paths hold
 * brace placeholders such as {locale}, {id} and {offerDuration} for a caller to fill in, and the
 * name constants at the top match those placeholder names. A few fields hold bare paths with no
 * host, one takes params.getBaseUrl() as is, and one static field holds a fixed absolute URL
 * shared by all instances.
 */
package fr.jalterix.wslibrary.core.webService;

import fr.jalterix.wslibrary.WSParams;

public class ApiEndPoint {

    /**
     * Each of these names matches a brace placeholder in a template below, so a caller
     * substituting by name, for example "locale" for {locale}, targets the right segment of
     * ENDPOINT_GET_CGAU_HTML or ENDPOINT_SECURED_GET_OFFER_BY_ID.
     */
    public final String ENDPOINT_PARAM_LOCALE = "locale";
    public final String ENDPOINT_PARAM_ID = "id";
    public final String ENDPOINT_GET_CGAU_HTML_PATH_PARAM_OFFER_DURATION = "offerDuration";
    /**
     * These are the values for the {offerDuration} segment; the generic and short values are the
     * same string "cd", so either choice builds the same URL.
     */
    public final String ENDPOINT_GET_CGAU_HTML_PATH_PARAM_VALUE_GENERIC = "cd";
    public final String ENDPOINT_GET_CGAU_HTML_PATH_PARAM_VALUE_OFFER_DURATION_SHORT = "cd";
    public final String ENDPOINT_GET_CGAU_HTML_PATH_PARAM_VALUE_OFFER_DURATION_LONG = "ld";
    public final String ENDPOINT_SECURED_SERVER_TOKEN;

    /**
     * Unlike every other endpoint field, this one is static and not final. It is fixed when the
     * class loads rather than built from WSParams, it is shared by all instances, and any code can
     * reassign it.
     */
    public static String ENDPOINT_SECURED_GET_SF_TOKEN = "https://crm--uat.example/services/oauth2/token";
    public final String ENDPOINT_SECURED_CUSTOMER_HIERARCHY_CREATION;
    public final String ENDPOINT_SECURED_GET_OFFERS;
    public final String ENDPOINT_PRIVATE_GET_USER;
    public final String ENDPOINT_PRIVATE_GET_SUBSCRIPTION;
    public final String ENDPOINT_PRIVATE_POST_SUBSCRIPTION_RECAP;
    public final String ENDPOINT_PRIVATE_GET_PAYEMENT_CARD_LIST;
    public final String ENDPOINT_PRIVATE_GET_PAYEMENT_LIST;
    public final String ENDPOINT_SECURED_GET_OBBEZA_CARD_PRICE;
    public final String ENDPOINT_GET_STATIONS;
    public final String ENDPOINT_GET_TOTEM_ID;
    public final String ENDPOINT_PRIVATE_UPDATE_USER;
    public final String ENDPOINT_GET_CGAU_HTML;
    public final String ENDPOINT_SECURED_GET_DEVICE_CONFIGURATION;
    public final String ENDPOINT_SMOOVENGO_WEB;
    public final String ENDPOINT_SALESFORCE_INCIDENT_BASE_URI;
    public final String ENDPOINT_SALESFORCE_CATEGORY_URL;
    public final String ENDPOINT_SALESFORCE_SUB_CATEGORY_URL;
    public final String ENDPOINT_SALESFORCE_TOKEN_BASE_URI;
    public final String ENDPOINT_SECURED_GET_OFFER_BY_ID;
    public final String ENDPOINT_PRIVATE_CHANGE_PASSWORD;
    public final String ENDPOINT_SECURED_RESET_PASSWORD;
    public final String ENDPOINT_PRIVATE_REGENERATE_ACCESS_ID;
    public final String ENDPOINT_PRIVATE_GET_COURSE_LIST;
    public final String ENDPOINT_SECURED_GET_CRC_DATA;
    public final String ENDPOINT_PRIVATE_GET_PAYMENTS;
    public final String ENDPOINT_PRIVATE_GET_PAYMENT_DOC;
    public final String ENDPOINT_FAQ;
    public final String ENDPOINT_LEGAL_NOTICE;
    public final String ENDPOINT_PRIVATE_UPLOAD_FILE;
    public final String ENDPOINT_PRIVATE_ADD_FAVORITE_STATION;
    public final String ENDPOINT_PRIVATE_DELETE_FAVORITE_STATION;
    public final String ENDPOINT_PRIVATE_FAVORITE_STATIONS_LIST;
    public final String ENDPOINT_PRIVATE_FAVORITE_STATIONS_LIST_CODE;
    public final String ENDPOINT_GET_SEARCH_STATIONS;
    public final String ENDPOINT_PRIVATE_GET_CURRENT_TRIPS;
    public final String ENDPOINT_SECURED_VALIDATE_PAYMENT;
    public final String ENDPOINT_PRIVATE_GET_OFFER_UPGRADE;
    public final String ENDPOINT_PRIVATE_SET_OFFER_UPGRADE;
    public final String ENDPOINT_PRIVATE_UPLOAD_IMAGE;
    public final String ENDPOINT_PRIVATE_BIKE_RATE;

    /**
     * Each field is set exactly once here, and because they are final instance fields, switching
     * to another base URL means building a new ApiEndPoint. The concatenation puts a leading slash
     * on every path, so a base URL ending in "/" gives a double slash, and a null getUrl() puts
     * the text "null" in front of each path.
     */
    public ApiEndPoint(WSParams params) {

        ENDPOINT_SECURED_SERVER_TOKEN = params.getUrl() + "/secured/login_check_client";
        ENDPOINT_SECURED_CUSTOMER_HIERARCHY_CREATION = params.getUrl() + "/secured/register";
        ENDPOINT_SECURED_GET_OFFERS = params.getUrl() + "/secured/offers/{locale}";
        ENDPOINT_PRIVATE_GET_USER = params.getUrl() + "/private/getCurrentUser";
        ENDPOINT_PRIVATE_GET_SUBSCRIPTION = params.getUrl() + "/private/subscription/{locale}";
        ENDPOINT_PRIVATE_POST_SUBSCRIPTION_RECAP = params.getUrl() + "/private/subscriptionValidation/{locale}";
        ENDPOINT_PRIVATE_GET_PAYEMENT_CARD_LIST = params.getUrl() + "/private/getPaymentCardList";
        ENDPOINT_PRIVATE_GET_PAYEMENT_LIST = params.getUrl() + "/private/getPaymentList";
        ENDPOINT_SECURED_GET_OBBEZA_CARD_PRICE = params.getUrl() + "/secured/priceCardObbeza";
        ENDPOINT_GET_STATIONS = params.getUrl() + "/map/details";
        ENDPOINT_GET_TOTEM_ID = params.getUrl() + "/secured/totem";
        ENDPOINT_PRIVATE_UPDATE_USER = params.getUrl() + "/private/profile/updateUser";
        // Example: if getUrl() returns B, this is B + "/cgau/{offerDuration}/{locale}". Replacing
        // the placeholders with "ld" and "en" gives B + "/cgau/ld/en".
        ENDPOINT_GET_CGAU_HTML = params.getUrl() + "/cgau/{offerDuration}/{locale}";
        ENDPOINT_SECURED_GET_DEVICE_CONFIGURATION = params.getUrl() + "/secured/deviceconfiguration";
        // This takes getBaseUrl() with no path added, so it follows a different base than the
        // getUrl()-built fields around it.
        ENDPOINT_SMOOVENGO_WEB = params.getBaseUrl();
        // These paths carry no host prefix, so they only form a usable URL once a caller prepends
        // one.
        ENDPOINT_SALESFORCE_INCIDENT_BASE_URI = "/services/data/v49.0/ui-api/object-info/case/picklist-values";
        ENDPOINT_SALESFORCE_CATEGORY_URL = "/Sous_categorie_de_demande__c?=";
        ENDPOINT_SALESFORCE_SUB_CATEGORY_URL = "/Cas_specifique__c?=";


        ENDPOINT_SALESFORCE_TOKEN_BASE_URI = "/services/oauth2/token";
        // This shares the /secured/offers prefix with ENDPOINT_SECURED_GET_OFFERS but inserts an
        // {id} segment before {locale}, leaving two placeholders to fill.
        ENDPOINT_SECURED_GET_OFFER_BY_ID = params.getUrl() + "/secured/offers/{id}/{locale}";
        ENDPOINT_PRIVATE_CHANGE_PASSWORD = params.getUrl() + "/private/changePassword";
        ENDPOINT_SECURED_RESET_PASSWORD = params.getUrl() + "/secured/resetPassword";
        ENDPOINT_PRIVATE_REGENERATE_ACCESS_ID = params.getUrl() + "/private/resetAccessId";
        ENDPOINT_PRIVATE_GET_COURSE_LIST = params.getUrl() + "/private/getCourseList";
        ENDPOINT_SECURED_GET_CRC_DATA = params.getUrl() + "/secured/getCrcForm";
        ENDPOINT_PRIVATE_GET_PAYMENTS = params.getUrl() + "/private/getPayments";
        ENDPOINT_PRIVATE_GET_PAYMENT_DOC = params.getUrl() + "/private/getPaymentDoc";
        // The FAQ and legal-notice paths end in a slash, so a segment a caller appends lands
        // directly after it.
        ENDPOINT_FAQ = params.getUrl() + "/secured/faqs/";
        ENDPOINT_LEGAL_NOTICE = params.getUrl() + "/secured/legalnotice/";
        ENDPOINT_PRIVATE_UPLOAD_FILE = params.getUrl() + "/private/uploadFile";
        ENDPOINT_PRIVATE_ADD_FAVORITE_STATION = params.getUrl() + "/private/addFavoriteStation";
        ENDPOINT_PRIVATE_DELETE_FAVORITE_STATION = params.getUrl() + "/private/deleteFavoriteStation";
        ENDPOINT_PRIVATE_FAVORITE_STATIONS_LIST = params.getUrl() + "/private/listFavoriteStation";
        ENDPOINT_PRIVATE_FAVORITE_STATIONS_LIST_CODE = params.getUrl() + "/private/listFavoriteStationCode";
        ENDPOINT_GET_SEARCH_STATIONS  = params.getUrl() + "/secured/searchStation";
        ENDPOINT_PRIVATE_GET_CURRENT_TRIPS = params.getUrl() + "/private/getCurrentTrips";
        ENDPOINT_SECURED_VALIDATE_PAYMENT = params.getUrl() + "/private/validePaymentWithCard";
        ENDPOINT_PRIVATE_GET_OFFER_UPGRADE = params.getUrl() + "/private/getOfferUpgrade";
        ENDPOINT_PRIVATE_SET_OFFER_UPGRADE = params.getUrl() + "/private/postOfferUpgrade";
        ENDPOINT_PRIVATE_UPLOAD_IMAGE = params.getUrl() + "/private/uploadImage";
        ENDPOINT_PRIVATE_BIKE_RATE = params.getUrl() + "/private/bikeRate";


    }

}
