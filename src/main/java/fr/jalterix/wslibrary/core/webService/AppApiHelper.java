/*
 * Sends every backend request through Rx2AndroidNetworking, and each method gives back an
 * Observable that emits the parsed response type, a list of it, or a raw string. Most paths come
 * from the ApiEndPoint built from the same WSParams as the headers, and each call adds either the
 * private or the secured header set from ApiHeader; the station calls that take coordinate, code
 * or list-id requests add none. The CRC calls do not use those headers. They build their URL from
 * the configured CRC URL or from a CrcRequest, and they send a caller-supplied session id as an
 * OAuth Authorization header. sendCrcForm posts to any URL it is given. The three fields are set
 * once in the constructor and never reassigned, so the instance holds no changing state between
 * calls.
 */
package fr.jalterix.wslibrary.core.webService;

import com.rx2androidnetworking.Rx2ANRequest;
import com.rx2androidnetworking.Rx2AndroidNetworking;

import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.wslibrary.WSParams;
import fr.jalterix.wslibrary.core.data.BikeRateResponse;
import fr.jalterix.wslibrary.core.data.CgauType;
import fr.jalterix.wslibrary.core.data.DeviceConfigurationResponse;
import fr.jalterix.wslibrary.core.data.PaymentMethodResponse;
import fr.jalterix.wslibrary.core.data.RegenerateAccessIdResponse;
import fr.jalterix.wslibrary.core.data.ValidatePaymentResponse;
import fr.jalterix.wslibrary.core.data.crc.CrcCategoryResponse;
import fr.jalterix.wslibrary.core.data.crc.CrcDataResponse;
import fr.jalterix.wslibrary.core.data.crc.CrcTokenResponse;
import fr.jalterix.wslibrary.core.data.crc.UploadImageResponse;
import fr.jalterix.wslibrary.core.data.currentTrip.CurrentTripInformationResponse;
import fr.jalterix.wslibrary.core.data.favorites.FavStationResponse;
import fr.jalterix.wslibrary.core.data.invoice.InvoiceInformationResponse;
import fr.jalterix.wslibrary.core.data.invoice.InvoiceRequest;
import fr.jalterix.wslibrary.core.data.invoice.InvoiceResponse;
import fr.jalterix.wslibrary.core.data.map.StationCodeRequest;
import fr.jalterix.wslibrary.core.data.map.StationCoordinateRequest;
import fr.jalterix.wslibrary.core.data.map.StationListIdRequest;
import fr.jalterix.wslibrary.core.data.map.StationResponse;
import fr.jalterix.wslibrary.core.data.map.StationSearchRequest;
import fr.jalterix.wslibrary.core.data.map.TotemIdRequest;
import fr.jalterix.wslibrary.core.data.offer.OfferResponse;
import fr.jalterix.wslibrary.core.data.offer.QuotationResponse;
import fr.jalterix.wslibrary.core.data.offer.SubscriptionResponse;
import fr.jalterix.wslibrary.core.data.offer.ObbezaCardPriceResponse;
import fr.jalterix.wslibrary.core.data.password.ChangePasswordResponse;
import fr.jalterix.wslibrary.core.data.password.ResetPasswordRequest;
import fr.jalterix.wslibrary.core.data.password.ResetPasswordResponse;
import fr.jalterix.wslibrary.core.data.supportdoc.SupportDocResponse;
import fr.jalterix.wslibrary.core.data.token.TokenRequest;
import fr.jalterix.wslibrary.core.data.token.TokenResponse;
import fr.jalterix.wslibrary.core.data.trip.PostRateBikeResponse;
import fr.jalterix.wslibrary.core.data.trip.TripInformationRequest;
import fr.jalterix.wslibrary.core.data.trip.TripInformationResponse;
import fr.jalterix.wslibrary.core.data.upgradeOffer.GetUpgradeOfferResponse;
import fr.jalterix.wslibrary.core.data.upgradeOffer.PostUpgradeOfferResponse;
import fr.jalterix.wslibrary.core.data.user.UserCreateResponse;
import fr.jalterix.wslibrary.core.data.user.UserData;
import fr.jalterix.wslibrary.core.data.user.UserUpdateResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class AppApiHelper implements ApiHelper {

    /**
     * Supplies the two header sets used here: getPrivateApiHeader for account calls and
     * getSecuredApiHeader for calls like the server token, device configuration, offers and
     * account creation.
     */
    private final ApiHeader apiHeader;
    /**
     * Holds the endpoint constants read by nearly every method; some contain placeholders that
     * addPathParameter fills by name, such as locale, id and offerDuration.
     */
    private final ApiEndPoint apiEndPoint ;
    /**
     * Default host prefix for the CRC category calls, used whenever no CrcRequest overrides it;
     * getCrcValue always uses it.
     */
    private final String crcUrl;

    //This class help to send request to API.
    public AppApiHelper(WSParams wsLibraryConfiguration) {
        // ApiHeader and ApiEndPoint are built from the same configuration object, so headers and
        // endpoints always refer to one setup.
        apiHeader = new ApiHeader(wsLibraryConfiguration);
        apiEndPoint = new ApiEndPoint(wsLibraryConfiguration);
        crcUrl = wsLibraryConfiguration.getCrcUrl();
    }

    @Override
    public Observable<FavStationResponse> addFavoriteStation(JSONObject jsonBodyParams) {
        // The caller's JSONObject is sent as the JSON request body without being checked here, so
        // its field names must match what the endpoint expects.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_ADD_FAVORITE_STATION)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(FavStationResponse.class);
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(JSONObject jsonBodyParams) {
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_CHANGE_PASSWORD)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(ChangePasswordResponse.class);
    }

    @Override
    public Observable<FavStationResponse> deleteFavoriteStation(JSONObject jsonBodyParams) {
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_DELETE_FAVORITE_STATION)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(FavStationResponse.class);
    }

    @Override
    public Observable<TokenResponse> doServerTokenApiCall(TokenRequest request) {
        // Unlike the JSON calls, addBodyParameter with an object turns the TokenRequest's fields
        // into form body parameters; the secured header set is used because no private session is
        // assumed yet.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_SECURED_SERVER_TOKEN)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .addBodyParameter(request)
                .build()
                .getObjectObservable(TokenResponse.class);
    }

    @Override
    public ApiEndPoint getApiEndPoint() {
        // Exposes the shared endpoint holder so other code can read the same paths this helper
        // uses.
        return apiEndPoint;
    }

    @Override
    public ApiHeader getApiHeader() {
        return apiHeader;
    }

    @Override
    public Observable<BikeRateResponse> getBikeRate(JSONObject jsonBodyParams) {
        // Same endpoint constant as postRateBike; the two differ only in the response class the
        // body is parsed into.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_BIKE_RATE)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(BikeRateResponse.class);
    }

    @Override
    public Observable<String> getCgauHtml(CgauType offerDuration, String locale) {
        // Stays empty if no case below matches, and the empty code then goes into the
        // offerDuration path segment. A null offerDuration throws NullPointerException at the
        // switch, as Java does for a null enum.
        String offerDurationCode = "";
        switch(offerDuration){
            case API_CGAU_GENERIC :
                // API_CGAU_GENERIC and API_CGAU_SHORT both map to "cd", so they fetch the same
                // document; only API_CGAU_LONG gives "ld".
                offerDurationCode = "cd";
                break;
            case API_CGAU_SHORT :
                offerDurationCode = "cd";
                break;
            case API_CGAU_LONG :
                offerDurationCode = "ld";
                break;
        }
        // No auth headers are added, and getStringObservable returns the response body as raw
        // text. For example, API_CGAU_LONG with locale "fr" fills the two path placeholders with
        // "ld" and "fr".
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_GET_CGAU_HTML)
                .addPathParameter("offerDuration", offerDurationCode)
                .addPathParameter("locale", locale)
                .build()
                .getStringObservable();
    }

    @Override
    public Observable<CrcCategoryResponse> getCrcCategory(String sessionId, CrcRequest data, String language) {
        // These defaults (the configured CRC URL and a fixed record type) apply only when data is
        // null. When data is non-null, both fields are taken from it as they are. A null field then
        // goes into the URL as the text "null", because string concatenation turns null into "null".
        String baseUrl = crcUrl;
        String userType = "012250000000zeKAAQ";

        if (data != null) {
            baseUrl = data.baseUrlSalesforceKnowledgeApi;
            userType = data.incidentValue;
        }

        // The URL is built from the base, the incident base URI, "/", the record type and the
        // category suffix. With data null it becomes crcUrl +
        // ENDPOINT_SALESFORCE_INCIDENT_BASE_URI + "/012250000000zeKAAQ" +
        // ENDPOINT_SALESFORCE_CATEGORY_URL.
        return Rx2AndroidNetworking.get(baseUrl +
                        apiEndPoint.ENDPOINT_SALESFORCE_INCIDENT_BASE_URI +
                        "/" + userType + apiEndPoint.ENDPOINT_SALESFORCE_CATEGORY_URL)
                .addHeaders("Content-Type", "application/json")
                .addHeaders("Authorization", "OAuth " + sessionId)
                .addHeaders("accept-language", language)
                .build()
                .getObjectObservable(CrcCategoryResponse.class);
    }

    @Override
    public Observable<CrcDataResponse> getCrcData() {
        // A secured GET with no parameters; the CrcDataResponse it returns is separate from the
        // CrcRequest objects the other CRC methods take.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_SECURED_GET_CRC_DATA)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .build()
                .getObjectObservable(CrcDataResponse.class);
    }

    @Override
    public Observable<CrcCategoryResponse> getCrcSubCategory(String sessionId, CrcRequest data, String language) {
        // Uses the same defaults and null handling as getCrcCategory; the request differs only in
        // its last path segment, ENDPOINT_SALESFORCE_SUB_CATEGORY_URL.
        String baseUrl = crcUrl;
        String userType = "012250000000zeKAAQ";

        if (data != null) {
            baseUrl = data.baseUrlSalesforceKnowledgeApi;
            userType = data.incidentValue;
        }

        // The session id goes into an "OAuth <sessionId>" Authorization header, and the library
        // header sets are not added, so only the three headers below go out.
        return Rx2AndroidNetworking.get(baseUrl + apiEndPoint.ENDPOINT_SALESFORCE_INCIDENT_BASE_URI +
                        "/" +  userType + apiEndPoint.ENDPOINT_SALESFORCE_SUB_CATEGORY_URL)
                .addHeaders("Content-Type", "application/json")
                .addHeaders( "Authorization",  "OAuth " + sessionId)
                .addHeaders("accept-language", language)
                .build()
                .getObjectObservable(CrcCategoryResponse.class);
    }

    @Override
    public Observable<CrcTokenResponse> getCrcToken(CrcRequest data) {
        // data is read without a null check, so a null CrcRequest throws NullPointerException
        // before any request is built. The host is taken from data.baseUrlLoginApi, not from
        // crcUrl.
        return Rx2AndroidNetworking.post(data.baseUrlLoginApi
                        + apiEndPoint.ENDPOINT_SALESFORCE_TOKEN_BASE_URI)
                .addHeaders("Content-Type", "multipart/form-data")
                .addHeaders("boundary", "---011000010111000001101001")
                .addBodyParameter("client_id", data.client_id)
                .addBodyParameter("client_secret", data.client_secret)
                .addBodyParameter("username", data.username)
                .addBodyParameter("grant_type", data.grant_type)
                .addBodyParameter("password", data.password)
                .build()
                .getObjectObservable(CrcTokenResponse.class);
    }

    @Override
    public Observable<CrcCategoryResponse> getCrcValue(String sessionId, String language) {
        // The host is the configured CRC URL; the record type is fixed, as no CrcRequest is given.
        return Rx2AndroidNetworking.get(crcUrl + apiEndPoint.ENDPOINT_SALESFORCE_INCIDENT_BASE_URI
                        + "/012250000000zeKAAQ/Type")
                .addHeaders("Content-Type", "application/json")
                .addHeaders("Authorization", "OAuth " + sessionId)
                .addHeaders("accept-language", language)
                .build()
                .getObjectObservable(CrcCategoryResponse.class);
    }

    @Override
    public Observable<PaymentMethodResponse> getCurrentPaymentMethod() {
        // A GET with only the private header; the user is identified by that header alone, since
        // no parameters are sent.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_GET_PAYEMENT_LIST)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .build()
                .getObjectObservable(PaymentMethodResponse.class);
    }

    @Override
    public Observable<CurrentTripInformationResponse> getCurrentTrips() {
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_GET_CURRENT_TRIPS)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .build()
                .getObjectObservable(CurrentTripInformationResponse.class);
    }

    @Override
    public Observable<DeviceConfigurationResponse> getDeviceConfiguration() {
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_SECURED_GET_DEVICE_CONFIGURATION)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .build()
                .getObjectObservable(DeviceConfigurationResponse.class);
    }

    @Override
    public Observable<List<StationResponse>> getFavStationsList() {
        // getObjectListObservable parses a JSON array into a List of StationResponse in one
        // emission.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_FAVORITE_STATIONS_LIST)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .build()
                .getObjectListObservable(StationResponse.class);
    }

    @Override
    public Observable<List<String>> getFavStationsListCode() {
        // Returns the favourite stations as a list of plain strings instead of full
        // StationResponse objects.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_FAVORITE_STATIONS_LIST_CODE)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .build()
                .getObjectListObservable(String.class);
    }

    @Override
    public Observable<InvoiceResponse> getInvoice(InvoiceRequest body){
        // The InvoiceRequest's fields become URL query parameters on a GET instead of a request
        // body.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_GET_PAYMENT_DOC)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addQueryParameter(body)
                .build()
                .getObjectObservable(InvoiceResponse.class);
    }

    @Override
    public Observable<InvoiceInformationResponse> getInvoices() {
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_GET_PAYMENTS)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .build()
                .getObjectObservable(InvoiceInformationResponse.class);
    }

    @Override
    public Observable<GetUpgradeOfferResponse> getOfferUpgradeList() {
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_GET_OFFER_UPGRADE)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .build()
                .getObjectObservable(GetUpgradeOfferResponse.class);
    }

    @Override
    public Observable<List<OfferResponse>> getOffers(String locale) {
        // Only the locale path placeholder is filled; the response is parsed as an array of
        // offers, while getOffersById parses a single object.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_SECURED_GET_OFFERS)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .addPathParameter("locale",locale)
                .build()
                .getObjectListObservable(OfferResponse.class);
    }

    @Override
    public Observable<OfferResponse> getOffersById(String locale,String id) {
        // The by-id endpoint fills both "id" and "locale" and parses a single OfferResponse.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_SECURED_GET_OFFER_BY_ID)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .addPathParameter("id",id)
                .addPathParameter("locale",locale)
                .build()
                .getObjectObservable(OfferResponse.class) ;
    }

    @Override
    public Observable<QuotationResponse> getQuotation(JSONObject jsonBodyParams, String locale) {
        // Sends both a locale path parameter and a JSON body in one POST; the quotation comes from
        // the subscription-recap endpoint.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_POST_SUBSCRIPTION_RECAP)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addPathParameter("locale",locale)
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(QuotationResponse.class);
    }

    @Override
    public Observable<List<StationResponse>> getSearchStations(StationSearchRequest body) {
        // A POST whose StationSearchRequest fields go out as form parameters, with the secured
        // header set.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_GET_SEARCH_STATIONS)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .addBodyParameter(body)
                .build()
                .getObjectListObservable(StationResponse.class);
    }

    @Override
    public Observable<List<StationResponse>> getStations(StationCoordinateRequest body) {
        // Adds no headers, so the station lookup only needs the coordinate fields as query
        // parameters. The other getStations overloads are chosen by the argument's static type.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_GET_STATIONS)
                .addQueryParameter(body)
                .build()
                .getObjectListObservable(StationResponse.class);
    }

    @Override
    public Observable<SubscriptionResponse> getSubscription(String locale) {
        // The locale fills the endpoint's path placeholder, so the subscription text comes back in
        // that language.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_GET_SUBSCRIPTION)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addPathParameter("locale",locale)
                .build()
                .getObjectObservable(SubscriptionResponse.class);
    }

    @Override
    public Observable<TripInformationResponse> getTrips(TripInformationRequest body) {
        // TripInformationRequest fields become query parameters, for example paging or date
        // filters if the class defines them.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_GET_COURSE_LIST)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addQueryParameter(body)
                .build()
                .getObjectObservable(TripInformationResponse.class);
    }

    @Override
    public Observable<UserData> getUserInformations() {
        // Emits the current user's data; it is a plain GET that relies only on the private header
        // to pick the account.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_PRIVATE_GET_USER)
                        .addHeaders(apiHeader.getPrivateApiHeader())
                        .build()
                .getObjectObservable(UserData.class);
    }

    @Override
    public Observable<ValidatePaymentResponse> getValidatePayment(JSONObject jsonBodyParams) {
        // The endpoint constant is the secured validate-payment path, but the header set added is
        // the private one.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_SECURED_VALIDATE_PAYMENT)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(ValidatePaymentResponse.class);
    }

    @Override
    public Observable<ObbezaCardPriceResponse> getObbezaCardPrice() {
        // A secured GET with no parameters that parses a single price response.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_SECURED_GET_OBBEZA_CARD_PRICE)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .build()
                .getObjectObservable(ObbezaCardPriceResponse.class);
    }

    @Override
    public Observable<PostUpgradeOfferResponse> postOfferUpgrade(JSONObject jsonBodyParams) {
        // The JSON body selects the upgrade; getOfferUpgradeList is the GET that lists the
        // candidates.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_SET_OFFER_UPGRADE)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(PostUpgradeOfferResponse.class);
    }

    @Override
    public Observable<PostRateBikeResponse> postRateBike(JSONObject jsonBodyParams) {
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_BIKE_RATE)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(PostRateBikeResponse.class);
    }

    @Override
    public Observable<RegenerateAccessIdResponse> regenerateAccessId(JSONObject jsonBodyParams) {
        // Posts the caller's JSON to ask for a new access id, and the RegenerateAccessIdResponse
        // carries the result.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_REGENERATE_ACCESS_ID)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(RegenerateAccessIdResponse.class);
    }

    @Override
    public Observable<ResetPasswordResponse> resetPassword(ResetPasswordRequest body) {
        // The ResetPasswordRequest's fields are sent as form parameters with the secured headers,
        // because the user is not signed in when resetting.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_SECURED_RESET_PASSWORD)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .addBodyParameter(body)
                .build()
                .getObjectObservable(ResetPasswordResponse.class);
    }

    @Override
    public Observable<Void>  sendCrcForm(String url, HashMap<String, String> params) {
        // Posts to whatever URL the caller passes and adds no library headers, so the target and
        // its auth depend only on the arguments.
        Rx2ANRequest.PostRequestBuilder builder  = Rx2AndroidNetworking.post(url);
        // A null map throws NullPointerException here, and an empty map yields a POST with no body
        // parameters. Iteration order follows HashMap, so parameter order is not fixed.
        for (String key: params.keySet()) {
            String val = params.get(key);
            if (val == null) {
                // Null values are replaced by an empty string so that every key is still sent; for
                // example {"a": null} posts a= with an empty value.
                val = "";
            }
            builder.addBodyParameter(key,val);
        }
        // Parses into Void, so the Observable signals success or failure without carrying a usable
        // response object.
        return builder.build().getObjectObservable(Void.class);
    }

    @Override
    public Observable<UserCreateResponse> setCustomerHierarchyCreation(JSONObject jsonBodyParams) {
        // Account creation uses the secured headers, because no private session exists before the
        // customer is created.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_SECURED_CUSTOMER_HIERARCHY_CREATION)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(UserCreateResponse.class);
    }

    @Override
    public Observable<UserUpdateResponse> updateUser(JSONObject jsonBodyParams) {
        // Account updates use the private header, so the signed-in user's session chooses the
        // account being changed.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_UPDATE_USER)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(UserUpdateResponse.class);
    }

    @Override
    public Observable<UploadImageResponse> uploadImage(JSONObject jsonBodyParams) {
        // The image data travels inside the JSON body, so it goes out on the shared client and its
        // default timeouts, unlike uploadSupportDoc.
        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_UPLOAD_IMAGE)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .build()
                .getObjectObservable(UploadImageResponse.class);
    }

    @Override
    public Observable<SupportDocResponse> uploadSupportDoc(JSONObject jsonBodyParams) {

        // A new client is built on each call. It allows 300 s for writing the request body, ten
        // times the 30 s connect and read limits, so a slow upload of a large document body is not
        // cut off after 30 s.
        OkHttpClient  okHttpClient =  new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();

        return Rx2AndroidNetworking.post(apiEndPoint.ENDPOINT_PRIVATE_UPLOAD_FILE)
                .addHeaders(apiHeader.getPrivateApiHeader())
                .addJSONObjectBody(jsonBodyParams)
                .setOkHttpClient(okHttpClient)
                .build()
                .getObjectObservable(SupportDocResponse.class);
    }

    @Override
    public Observable<List<StationResponse>> getStations(StationCodeRequest body) {
        // Uses the same endpoint as the coordinate and list-id overloads and also sends no
        // headers; only the query parameters taken from StationCodeRequest differ.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_GET_STATIONS)
                .addQueryParameter(body)
                .build()
                .getObjectListObservable(StationResponse.class);
    }

    @Override
    public Observable<List<StationResponse>> getStations(TotemIdRequest body) {
        // This is the one getStations overload with its own endpoint and the secured headers; the
        // TotemIdRequest fields go into the query string.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_GET_TOTEM_ID)
                .addHeaders(apiHeader.getSecuredApiHeader())
                .addQueryParameter(body)
                .build()
                .getObjectListObservable(StationResponse.class);
    }

    @Override
    public Observable<List<StationResponse>> getStations(StationListIdRequest body) {
        // Same endpoint and no headers, as in the coordinate overload; the list of ids in
        // StationListIdRequest is turned into query parameters by the library.
        return Rx2AndroidNetworking.get(apiEndPoint.ENDPOINT_GET_STATIONS)
                .addQueryParameter(body)
                .build()
                .getObjectListObservable(StationResponse.class);
    }

}
