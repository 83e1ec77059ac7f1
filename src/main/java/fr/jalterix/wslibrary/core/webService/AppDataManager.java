/*
 * Gives callers one object that reaches both the web service and the stored preferences. Each
 * remote call is handed straight to an AppApiHelper built from the WSParams, and the Observable it
 * returns comes back unchanged. Preference reads and writes go to an AppPreferencesHelper, which
 * exists only when the three-argument constructor gets a non-null name. Without it, reads fall
 * back to an empty string or false and writes are dropped. The access token is kept in the private
 * part of the api helper's header, so reading or setting it here goes through that helper.
 */
package fr.jalterix.wslibrary.core.webService;

import android.content.Context;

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
import fr.jalterix.wslibrary.core.data.prefs.AppPreferencesHelper;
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

import org.json.JSONObject;

public class AppDataManager implements DataManager {

    /**
     * Context given at construction and returned by getContext; clearUserPreferences uses the
     * caller's own context instead of this one.
     */
    private final Context context;

    /**
     * Created in both constructors from the WSParams, so it is never null; every network method
     * and the token accessors rely on it.
     */
    private final ApiHelper apiHelper;

    /**
     * Stays null unless a non-null preferences name was given, and every preference method checks
     * it first, so a manager built without one never reaches storage.
     */
    private AppPreferencesHelper preferencesHelper = null;

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Builds a manager with no preferences store: getAction, getMinimalVersion and getPSPiD then
     * return an empty string, getForceLock returns false, and the setters and clearUserPreferences
     * do nothing.
     */
    public AppDataManager(Context context, WSParams wsParams) {
        this.context = context;
        this.apiHelper = new AppApiHelper(wsParams);
    }

    /**
     * Same as the two-argument constructor, plus a preferences store under preferencesName;
     * passing null gives the same store-less manager as the other constructor.
     */
    public AppDataManager(Context context, WSParams wsParams, String preferencesName) {
        this.context = context;
        this.apiHelper = new AppApiHelper(wsParams);
        if (preferencesName != null) {
            this.preferencesHelper = new AppPreferencesHelper(context, preferencesName);
        }
    }


    /**
     * Like the other remote methods below, returns the api helper's Observable as is, adding no
     * threading, mapping or error handling at this layer.
     */
    @Override
    public Observable<FavStationResponse> addFavoriteStation(JSONObject params) {
        return apiHelper.addFavoriteStation(params);
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(JSONObject params) {
        return apiHelper.changePassword(params);
    }

    /**
     * Uses the context passed in rather than the stored field, and does nothing when no
     * preferences store exists.
     */
    @Override
    public void clearUserPreferences(Context context) {
        if (preferencesHelper != null) {
            preferencesHelper.clearUserPreferences(context);
        }
    }

    @Override
    public Observable<FavStationResponse> deleteFavoriteStation(JSONObject params) {
        return apiHelper.deleteFavoriteStation(params);
    }

    @Override
    public Observable<TokenResponse> doServerTokenApiCall(TokenRequest request) {
        return apiHelper.doServerTokenApiCall(request);
    }

    /**
     * Reads the token from the private header of the api helper, where setAccessToken and
     * updateApiHeader both write it.
     */
    public String getAccessToken() {
        return apiHelper.getApiHeader().getPrivateApiHeader().getToken();
    }

    /**
     * Writes into the same private header as updateApiHeader, so either call changes what
     * getAccessToken then returns.
     */
    public void setAccessToken(String accessToken) {
        apiHelper.getApiHeader().getPrivateApiHeader().setToken(accessToken);
    }

    /**
     * Returns an empty string when no preferences store exists; otherwise whatever the store
     * returns.
     */
    @Override
    public String getAction() {
        if (preferencesHelper == null) {
            return "";
        }
        return preferencesHelper.getAction();
    }

    @Override
    public void setAction(String action) {
        if (preferencesHelper == null) {
            return;
        }
        preferencesHelper.setAction(action);
    }

    @Override
    public ApiEndPoint getApiEndPoint() {
        return apiHelper.getApiEndPoint();
    }

    @Override
    public ApiHeader getApiHeader() {
        return apiHelper.getApiHeader();
    }

    @Override
    public Observable<BikeRateResponse> getBikeRate(JSONObject params) {
        return apiHelper.getBikeRate(params);
    }

    @Override
    public Observable<String> getCgauHtml(CgauType type, String version) {
        return apiHelper.getCgauHtml(type, version);
    }

    /**
     * getCrcCategory and getCrcSubCategory take the same arguments and differ only in which api
     * helper method they call.
     */
    @Override
    public Observable<CrcCategoryResponse> getCrcCategory(String path,
        CrcRequest request,
        String scope) {
        return apiHelper.getCrcCategory(path, request, scope);
    }

    @Override
    public Observable<CrcDataResponse> getCrcData() {
        return apiHelper.getCrcData();
    }

    @Override
    public Observable<CrcCategoryResponse> getCrcSubCategory(String path,
        CrcRequest request,
        String scope) {
        return apiHelper.getCrcSubCategory(path, request, scope);
    }

    @Override
    public Observable<CrcTokenResponse> getCrcToken(CrcRequest request) {
        return apiHelper.getCrcToken(request);
    }

    @Override
    public Observable<CrcCategoryResponse> getCrcValue(String path, String scope) {
        return apiHelper.getCrcValue(path, scope);
    }

    @Override
    public Observable<PaymentMethodResponse> getCurrentPaymentMethod() {
        return apiHelper.getCurrentPaymentMethod();
    }

    @Override
    public Observable<CurrentTripInformationResponse> getCurrentTrips() {
        return apiHelper.getCurrentTrips();
    }

    @Override
    public Observable<DeviceConfigurationResponse> getDeviceConfiguration() {
        return apiHelper.getDeviceConfiguration();
    }

    @Override
    public Observable<List<StationResponse>> getFavStationsList() {
        return apiHelper.getFavStationsList();
    }

    @Override
    public Observable<List<String>> getFavStationsListCode() {
        return apiHelper.getFavStationsListCode();
    }

    /**
     * Short-circuits to false when there is no preferences store; otherwise reports the stored
     * flag.
     */
    @Override
    public boolean getForceLock() {
        return preferencesHelper != null && preferencesHelper.getForceLock();
    }

    @Override
    public void setForceLock(boolean value) {
        if (preferencesHelper == null) {
            return;
        }
        preferencesHelper.setForceLock(value);
    }

    @Override
    public Observable<InvoiceResponse> getInvoice(InvoiceRequest request) {
        return apiHelper.getInvoice(request);
    }

    @Override
    public Observable<InvoiceInformationResponse> getInvoices() {
        return apiHelper.getInvoices();
    }

    @Override
    public String getMinimalVersion() {
        if (preferencesHelper == null) {
            return "";
        }
        return preferencesHelper.getMinimalVersion();
    }

    @Override
    public void setMinimalVersion(String minimalVersion) {
        if (preferencesHelper == null) {
            return;
        }
        preferencesHelper.setMinimalVersion(minimalVersion);
    }

    @Override
    public Observable<GetUpgradeOfferResponse> getOfferUpgradeList() {
        return apiHelper.getOfferUpgradeList();
    }

    @Override
    public Observable<List<OfferResponse>> getOffers(String planId) {
        return apiHelper.getOffers(planId);
    }

    @Override
    public Observable<OfferResponse> getOffersById(String planId, String offerId) {
        return apiHelper.getOffersById(planId, offerId);
    }

    @Override
    public String getPSPiD() {
        if (preferencesHelper == null) {
            return "";
        }
        return preferencesHelper.getPSPiD();
    }

    /**
     * Dropped when no preferences store exists, so a later getPSPiD still returns an empty string.
     */
    @Override
    public void setPSPiD(String psPid) {
        if (preferencesHelper == null) {
            return;
        }
        preferencesHelper.setPSPiD(psPid);
    }

    /**
     * Passes both the JSON body and the plan id through; neither is checked here.
     */
    @Override
    public Observable<QuotationResponse> getQuotation(JSONObject request, String planId) {
        return apiHelper.getQuotation(request, planId);
    }

    @Override
    public Observable<List<StationResponse>> getSearchStations(StationSearchRequest request) {
        return apiHelper.getSearchStations(request);
    }

    /**
     * getStations is overloaded on request type (coordinates here, then station code, totem id and
     * station id list below); Java picks the overload from the argument's static type, and each
     * one forwards to the api helper overload of the same type.
     */
    @Override
    public Observable<List<StationResponse>> getStations(StationCoordinateRequest request) {
        return apiHelper.getStations(request);
    }

    @Override
    public Observable<SubscriptionResponse> getSubscription(String subscriptionPlanCode) {
        return apiHelper.getSubscription(subscriptionPlanCode);
    }

    @Override
    public Observable<TripInformationResponse> getTrips(TripInformationRequest request) {
        return apiHelper.getTrips(request);
    }

    @Override
    public Observable<UserData> getUserInformations() {
        return apiHelper.getUserInformations();
    }

    @Override
    public Observable<ValidatePaymentResponse> getValidatePayment(JSONObject params) {
        return apiHelper.getValidatePayment(params);
    }

    @Override
    public Observable<ObbezaCardPriceResponse> getObbezaCardPrice() {
        return apiHelper.getObbezaCardPrice();
    }

    /**
     * An RxJava 2 Observable cannot emit null, so this Void stream can only signal completion or
     * an error.
     */
    @Override
    public Observable<Void> sendCrcForm(String path, HashMap<String, String> request) {
        return apiHelper.sendCrcForm(path, request);
    }

    @Override
    public Observable<UserUpdateResponse> updateUser(JSONObject params) {
        return apiHelper.updateUser(params);
    }
    @Override
    public Observable<UploadImageResponse> uploadImage(JSONObject params) { return apiHelper.uploadImage(params);}

    @Override
    public Observable<PostUpgradeOfferResponse> postOfferUpgrade(JSONObject request) {
        return apiHelper.postOfferUpgrade(request);
    }

    @Override
    public Observable<PostRateBikeResponse> postRateBike(JSONObject request) {
        return apiHelper.postRateBike(request);
    }

    @Override
    public Observable<RegenerateAccessIdResponse> regenerateAccessId(JSONObject request) {
        return apiHelper.regenerateAccessId(request);
    }

    @Override
    public Observable<UserCreateResponse> setCustomerHierarchyCreation(JSONObject request) {
        return apiHelper.setCustomerHierarchyCreation(request);
    }

    /**
     * Has the same effect as setAccessToken; this is the token update that DataManager itself
     * declares.
     */
    @Override
    public void updateApiHeader(String accessToken) {
        apiHelper.getApiHeader().getPrivateApiHeader().setToken(accessToken);
    }

    @Override
    public Observable<SupportDocResponse> uploadSupportDoc(JSONObject request) {
        return apiHelper.uploadSupportDoc(request);
    }

    @Override
    public Observable<List<StationResponse>> getStations(StationCodeRequest request) {
        return apiHelper.getStations(request);
    }

    @Override
    public Observable<List<StationResponse>> getStations(TotemIdRequest request) {
        return apiHelper.getStations(request);
    }

    @Override
    public Observable<List<StationResponse>> getStations(StationListIdRequest request) {
        return apiHelper.getStations(request);
    }

    @Override
    public Observable<ResetPasswordResponse> resetPassword(ResetPasswordRequest request) { return apiHelper.resetPassword(request); }
}
