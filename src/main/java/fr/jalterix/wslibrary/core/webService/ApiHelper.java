/*
 * Declares the web-service operations offered to the rest of the app, each returning an RxJava
 * Observable of a parsed response type. getApiHeader() and getApiEndPoint() expose the header
 * holders and the URL set. Request data arrives either as typed request objects or as org.json
 * JSONObject bodies whose shape the caller must build.
 */
package fr.jalterix.wslibrary.core.webService;

import fr.jalterix.corelibrary.data.crc.CrcRequest;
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

import org.json.JSONObject;

public interface ApiHelper {

    /**
     * Returns the ApiHeader whose public, private and secured holders carry the Authorization
     * values.
     */
    ApiHeader getApiHeader();

    ApiEndPoint getApiEndPoint();

    Observable<UserData> getUserInformations();

    Observable<UserUpdateResponse> updateUser(JSONObject user);

    Observable<UserCreateResponse> setCustomerHierarchyCreation(JSONObject user);

    /**
     * getOffers yields the whole list for a locale, while getOffersById also takes an id and
     * yields a single OfferResponse.
     */
    Observable<List<OfferResponse>> getOffers(String locale);

    Observable<OfferResponse> getOffersById(String id, String locale);

    Observable<ObbezaCardPriceResponse> getObbezaCardPrice();

    /**
     * The four getStations overloads differ only in request type. The compiler picks one from the
     * static type of the argument, so a null argument needs a cast to compile.
     */
    Observable<List<StationResponse>> getStations(StationListIdRequest stationRequest);

    Observable<List<StationResponse>> getStations(StationCoordinateRequest stationCoordinateRequest);

    Observable<List<StationResponse>> getStations(TotemIdRequest totemIdRequest);

    Observable<List<StationResponse>> getStations(StationCodeRequest stationCodeRequest);

    /**
     * The CGU document comes back as a raw String rather than a parsed object.
     */
    Observable<String> getCgauHtml(CgauType offerDuration, String type);

    Observable<DeviceConfigurationResponse> getDeviceConfiguration();

    Observable<TripInformationResponse> getTrips(TripInformationRequest tripInformationRequest);


    Observable<SubscriptionResponse> getSubscription(String locale);

    Observable<QuotationResponse> getQuotation(JSONObject jsonObject, String locale);

    Observable<ChangePasswordResponse> changePassword(JSONObject jsonObject);

    Observable<CrcTokenResponse> getCrcToken(CrcRequest crcRequest);

    /**
     * The category and sub-category lookups take a CrcRequest and a locale, while getCrcValue
     * takes only a URL and a locale.
     */
    Observable<CrcCategoryResponse> getCrcCategory(String urlCategory, CrcRequest crcRequest, String locale);

    Observable<CrcCategoryResponse> getCrcSubCategory(String urlCategory, CrcRequest crcRequest, String locale);

    Observable<CrcCategoryResponse> getCrcValue(String urlCategory, String locale);

    Observable<CrcDataResponse> getCrcData();

    Observable<InvoiceInformationResponse> getInvoices();

    Observable<TokenResponse> doServerTokenApiCall(TokenRequest requestBodyToken);

    Observable<PaymentMethodResponse> getCurrentPaymentMethod();

    Observable<InvoiceResponse> getInvoice(InvoiceRequest requestBody);

    Observable<ResetPasswordResponse> resetPassword(ResetPasswordRequest resetPasswordBody);

    Observable<RegenerateAccessIdResponse> regenerateAccessId(JSONObject jsonObject);

    /**
     * RxJava in the io.reactivex package rejects null items, so an Observable<Void> can only
     * signal completion or an error. Callers should react in onComplete or onError, not onNext.
     */
    Observable<Void> sendCrcForm(String subCategory, HashMap<String,String> parts);

    Observable<SupportDocResponse> uploadSupportDoc(JSONObject body);

    Observable<FavStationResponse> addFavoriteStation(JSONObject jsonObject);

    Observable<FavStationResponse> deleteFavoriteStation(JSONObject jsonObject);

    /**
     * getFavStationsList returns full StationResponse objects, while getFavStationsListCode
     * returns only the code strings.
     */
    Observable<List<StationResponse>> getFavStationsList();

    Observable<List<String>> getFavStationsListCode();

    Observable<List<StationResponse>> getSearchStations(StationSearchRequest searchRequest);

    Observable<CurrentTripInformationResponse> getCurrentTrips();

    Observable<ValidatePaymentResponse> getValidatePayment(JSONObject jsonObject);

    Observable<GetUpgradeOfferResponse> getOfferUpgradeList();

    Observable<PostUpgradeOfferResponse> postOfferUpgrade(JSONObject jsonObject);

    Observable<UploadImageResponse> uploadImage(JSONObject jsonObject);

    Observable<BikeRateResponse> getBikeRate(JSONObject jsonObject);

    /**
     * getBikeRate and postRateBike both take a JSONObject body but return different types,
     * BikeRateResponse and PostRateBikeResponse.
     */
    Observable<PostRateBikeResponse> postRateBike(JSONObject jsonObject);

}
