/*
 * Wraps an AppDataManager so that app code can call the remote customer service through listener
 * callbacks instead of RxJava streams. Each public method builds a request object, which is
 * usually serialized with Gson into a JSONObject, and calls the matching data manager method. It
 * runs that call on the io scheduler and maps the wire response into corelibrary domain objects on
 * the Android main thread. The result or an AppError then reaches the caller's ApiListener. Every
 * failure is converted by AppErrorUtils.GetAppError; an HTTP unauthorized code also alerts the
 * library-wide token listener in WSLibrary, and the returned Disposable lets the caller cancel a
 * pending call.
 */
package fr.jalterix.wslibrary.core.webService;

import com.google.gson.Gson;

import fr.jalterix.corelibrary.data.accessid.AccessId;
import fr.jalterix.corelibrary.data.accessid.AccessIdIssueType;
import fr.jalterix.corelibrary.data.invoice.Invoice;
import fr.jalterix.corelibrary.data.invoice.InvoiceFile;
import fr.jalterix.corelibrary.data.offer.Coupon;
import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferDetail;
import fr.jalterix.corelibrary.data.offer.OptionalService;
import fr.jalterix.corelibrary.data.offer.Quotation;
import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.payments.PaymentType;
import fr.jalterix.corelibrary.data.station.Sponsor;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;
import fr.jalterix.corelibrary.data.trip.BikeRate;
import fr.jalterix.corelibrary.data.user.CustomerBonusDetail;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.People;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.WSLibrary;
import fr.jalterix.wslibrary.core.data.BikeRateRequest;
import fr.jalterix.wslibrary.core.data.BikeRateResponse;
import fr.jalterix.wslibrary.core.data.PaymentMethodResponse;
import fr.jalterix.wslibrary.core.data.RegenerateAccessIdRequest;
import fr.jalterix.wslibrary.core.data.RegenerateAccessIdResponse;
import fr.jalterix.wslibrary.core.data.ValidatePaymentRequest;
import fr.jalterix.wslibrary.core.data.ValidatePaymentResponse;
import fr.jalterix.corelibrary.data.crc.UploadImage;
import fr.jalterix.wslibrary.core.data.crc.UploadImageResponse;
import fr.jalterix.wslibrary.core.data.currentTrip.CurrentTripInformationResponse;
import fr.jalterix.wslibrary.core.data.favorites.FavStationAdd;
import fr.jalterix.wslibrary.core.data.favorites.FavStationDelete;
import fr.jalterix.wslibrary.core.data.favorites.FavStationResponse;
import fr.jalterix.wslibrary.core.data.invoice.InvoiceInformationResponse;
import fr.jalterix.wslibrary.core.data.invoice.InvoiceRequest;
import fr.jalterix.wslibrary.core.data.invoice.InvoiceResponse;
import fr.jalterix.wslibrary.core.data.map.StationResponse;
import fr.jalterix.wslibrary.core.data.offer.QuotationRequest;
import fr.jalterix.wslibrary.core.data.offer.QuotationResponse;
import fr.jalterix.wslibrary.core.data.offer.SubscriptionResponse;
import fr.jalterix.wslibrary.core.data.password.ChangePasswordRequest;
import fr.jalterix.wslibrary.core.data.password.ChangePasswordResponse;
import fr.jalterix.wslibrary.core.data.supportdoc.SupportDocResponse;
import fr.jalterix.wslibrary.core.data.supportdoc.UploadFile;
import fr.jalterix.wslibrary.core.data.trip.PostRateBikeRequest;
import fr.jalterix.wslibrary.core.data.trip.PostRateBikeResponse;
import fr.jalterix.wslibrary.core.data.trip.TripInformationRequest;
import fr.jalterix.wslibrary.core.data.trip.TripInformationResponse;
import fr.jalterix.wslibrary.core.data.upgradeOffer.GetUpgradeOfferResponse;
import fr.jalterix.wslibrary.core.data.upgradeOffer.PostUpgradeOfferResponse;
import fr.jalterix.wslibrary.core.data.upgradeOffer.UpgradeOfferRequest;
import fr.jalterix.wslibrary.core.data.user.UserData;
import fr.jalterix.wslibrary.core.data.user.UserUpdateResponse;
import fr.jalterix.wslibrary.utils.AppErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only state is the data manager passed to the constructor. No method stores anything between
 * calls, so each result reaches the caller only through the listener given to that call.
 */
public class Session {

    /**
     * Source of every stream used below. It is set once by the constructor and not reassigned
     * anywhere in this class.
     */
    private AppDataManager dataManager;

    /**
     * Returns the same instance the constructor received, so callers share it with this Session
     * rather than getting a separate one.
     */
    public AppDataManager getDataManager() {return dataManager;}

    /**
     * The manager is stored as given. A null value is only detected when a request method first
     * calls through it, and that throws a NullPointerException in the caller's thread.
     */
    public Session(AppDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Shared error path for every listener whose onGetException takes just the error. An
     * unauthorized code first calls WSLibrary.globalListener and then calls the caller with the
     * flag true. Any other code goes only to the caller, with the flag false. Each listener is
     * passed itself as the first argument, which is the convention every callback in this class
     * follows. The upload methods cannot use this helper because their listeners also expect the
     * uploaded object.
     */
    public static void handleError(final ApiListener.OnGetExceptionListener callback, AppError error)
    {
        // AppError.Code is compared by identity, which is how enum constants are compared. Only
        // this one code sets the flag that tells the caller the session token is no longer
        // accepted.
        if (error.getCode() == AppError.Code.APP_ERROR_HTTP_UNAUTHORIZED) {
            ApiListener.OnGetTokenInvalidateExceptionListener listener = WSLibrary.globalListener;
            listener.onGetTokenInvalidateException(listener, error);
            callback.onGetException(callback, error, true);
        } else {
            callback.onGetException(callback, error, false);
        }
    }


    /**
     * Fetches the favourite stations and turns each StationResponse into a Station. The bike,
     * dock, kiosk and overflow figures come from the response item itself. The id, state, name,
     * code, electric flag, incident data and GPS come from its nested station object, so that
     * nested object and its GPS value must be present for every item.
     */
    public Disposable getFavoriteStationList(final ApiListener.OnGetFavoriteStationListListener callback) {
        // The request runs on the io scheduler and both consumers run on the Android main thread,
        // so listeners may update the UI directly. Every request method in this class uses the
        // same pair of operators.
        return dataManager.getFavStationsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StationResponse>>() {
                    @Override
                    public void accept(List<StationResponse> response) {

                        // The output list keeps the order of the response. An empty response still
                        // reaches the listener, as an empty list rather than null.
                        ArrayList<Station> favStationList = new ArrayList<Station>();
                        for (StationResponse item : response) {
                            Station station = new Station();
                            station.setId(item.getStation().getId());
                            station.setNbBike(item.getNbBike());
                            station.setNbEbike(item.getNbEbike());
                            station.setNbBikeOverflow(item.getNbBikeOverflow());
                            station.setNbEBikeOverflow(item.getNbEBikeOverflow());
                            station.setNbFreeDock(item.getNbFreeDock());
                            station.setNbFreeEDock(item.getNbFreeEDock());
                            station.setNbDock(item.getNbDock());
                            station.setNbEDock(item.getNbEDock());
                            station.setCreditCard(item.getCreditCard());
                            station.setKioskState(item.getKioskState());
                            station.setOverflow(item.getOverflow());
                            station.setOverflowActivation(item.getOverflowActivation());
                            station.setState(item.getStation().getState());
                            station.setName(item.getStation().getName());
                            station.setCode(item.getStation().getCode());
                            // This value is only a default. When sponsor data is present, the
                            // sponsor's own station name replaces it a few lines below.
                            station.setSponsorStationName(item.getSponsorStationName());

                            // station informations
                            station.isElectric(item.getStation().isElectric());
                            station.setIncidentDescription(item.getStation().getIncidentDescription());
                            station.setDueDate(item.getStation().getDueDate());

                            // The coordinates are read as public fields of the GPS object, so a
                            // station without GPS data stops the mapping for the whole list.
                            station.setLatitude(item.getStation().getGps().latitude);
                            station.setLongitude(item.getStation().getGps().longitude);
                            station.setMaxBikeOverflow(item.getMaxBikeOverflow());

                            // Sponsor data is optional. When present, its id is stored as the
                            // Sponsor name and its icon URL is copied. Its station name then
                            // overrides the one taken from the item, so the sponsor's value is the
                            // one shown.
                            if (item.getSponsorResponse() != null) {
                                Sponsor sponsor = new Sponsor();
                                sponsor.setName(item.getSponsorResponse().getId());
                                sponsor.setIconUrl(item.getSponsorResponse().getIconUrl());
                                station.setSponsor(sponsor);
                                station.setSponsorStationName(item.getSponsorResponse().getStationName());
                            }
                            favStationList.add(station);
                        }

                        // The listener is called once, with the complete list, only after every
                        // item has been converted.
                        callback.OnGetFavoriteStationList(callback, favStationList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any Throwable from the transport or from the mapping above is turned
                        // into an AppError before it is routed. RxJava's lambda observer passes
                        // exceptions thrown inside the success consumer to this consumer as well.
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }

    /**
     * Fetches only the codes of the favourite stations. This is cheaper to compare against
     * Station.getCode, which is the value addFavoriteStation and deleteFavoriteStation send.
     */
    public Disposable getFavoriteStationListCode(final ApiListener.OnGetFavoriteStationListCodeListener callback) {
        return dataManager.getFavStationsListCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> response) {

                        // The codes are copied into a new ArrayList built here, so the listener
                        // receives a list owned by this call and not the one the data manager
                        // emitted.
                        ArrayList<String> favStationList = new ArrayList<String>();
                        for (String item : response) {
                            favStationList.add(item);

                        }

                        callback.OnGetFavoriteStationListCode(callback, favStationList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }

    /**
     * Loads the customer profile and copies it field by field from the wire UserData into a new
     * User. The copy writes into the nested objects returned by User's getters, so those getters
     * must return existing instances. Any sub-object missing from the response stops the mapping,
     * and the error consumer reports it.
     */
    public Disposable getUserInformation(final ApiListener.OnGetUserListener callback) {
        return dataManager.getUserInformations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserData>() {
                    @Override
                    public void accept(UserData userData) {

                        // A fresh User is filled on each call, so a listener that keeps an older
                        // User will not see it change.
                        User user = new User();


                        // internalCode
                        user.setCustomerInternalCode(userData.getCustomerInternalCode());
                        // customerDetails
                        user.getCustomerDetails().setAccessId(userData.getCustomerDetails().getAccessId());
                        user.getCustomerDetails().setPinCode(userData.getCustomerDetails().getPinCode());
                        user.getCustomerDetails().setBirthDate(userData.getCustomerDetails().getBirthDate());
                        user.getCustomerDetails().setAutomaticSubscriptionRenewal(userData.getCustomerDetails().getAutomaticSubscriptionRenewal());
                        user.getCustomerDetails().setLogin(userData.getCustomerDetails().getLogin());
                        user.getCustomerDetails().setPassword(userData.getCustomerDetails().getPassword());
                        user.getCustomerDetails().setAccumNfc(userData.getCustomerDetails().getAccumNfc());
                        // The access type is matched ignoring case: "carte" gives CARD, "code"
                        // gives CODE and "mobile" gives NFC. For example "MOBILE" also maps to
                        // NFC. A null value sets UNDEFINED, but any other string matches no branch
                        // and leaves whatever default a new User's details hold.
                        if (userData.getCustomerDetails().getAccessType()==null) {
                            user.getCustomerDetails().setAccessType(CustomerDetails.AccessType.ACCESS_TYPE_UNDEFINED);
                        } else if (userData.getCustomerDetails().getAccessType().equalsIgnoreCase("carte")) {
                            user.getCustomerDetails().setAccessType(CustomerDetails.AccessType.ACCESS_TYPE_CARD);
                        } else if (userData.getCustomerDetails().getAccessType().equalsIgnoreCase("code")) {
                            user.getCustomerDetails().setAccessType(CustomerDetails.AccessType.ACCESS_TYPE_CODE);
                        } else if (userData.getCustomerDetails().getAccessType().equalsIgnoreCase("mobile")) {
                            user.getCustomerDetails().setAccessType(CustomerDetails.AccessType.ACCESS_TYPE_NFC);
                        }
                            // identity
                        if (userData.getCustomerDetails().getName().getTitle() == null) {
                            user.getCustomerDetails().getName().setCivility(People.Civility.Undefined);
                        } else if (userData.getCustomerDetails().getName().getTitle().equalsIgnoreCase("M")) {
                                user.getCustomerDetails().getName().setCivility(People.Civility.M);
                        } else if (userData.getCustomerDetails().getName().getTitle().equalsIgnoreCase("MR")) {
                                user.getCustomerDetails().getName().setCivility(People.Civility.M);
                        } else if (userData.getCustomerDetails().getName().getTitle().equalsIgnoreCase("MME")) {
                                user.getCustomerDetails().getName().setCivility(People.Civility.MME);
                        } else if (userData.getCustomerDetails().getName().getTitle().equalsIgnoreCase("CIVILITE")) {
                            user.getCustomerDetails().getName().setCivility(People.Civility.Undefined);
                        } else {
                            user.getCustomerDetails().getName().setCivility(People.Civility.Undefined);
                        }
                        // First and last names are copied as they are, with no trimming or case
                        // change.
                        user.getCustomerDetails().getName().setFirstName(userData.getCustomerDetails().getName().getFirstName());
                        user.getCustomerDetails().getName().setLastName(userData.getCustomerDetails().getName().getLastName());
                            // contactDetails
                        user.getCustomerDetails().getContactDetails().setEmail(userData.getCustomerDetails().getContactDetails().getEmail());
                        user.getCustomerDetails().getContactDetails().setInd_mobile(userData.getCustomerDetails().getContactDetails().getInd_mobile());
                        user.getCustomerDetails().getContactDetails().setNum_mobile(userData.getCustomerDetails().getContactDetails().getNum_mobile());
                        user.getCustomerDetails().getContactDetails().setMobile(userData.getCustomerDetails().getContactDetails().getMobile());
                        user.getCustomerDetails().getContactDetails().setInd_phone(userData.getCustomerDetails().getContactDetails().getInd_phone());
                        user.getCustomerDetails().getContactDetails().setNum_phone(userData.getCustomerDetails().getContactDetails().getNum_phone());
                        user.getCustomerDetails().getContactDetails().setPhone(userData.getCustomerDetails().getContactDetails().getPhone());
                            // address
                        user.getCustomerDetails().getAddress().setAddress1(userData.getCustomerDetails().getAddress().getAddress1());
                        user.getCustomerDetails().getAddress().setAddress2(userData.getCustomerDetails().getAddress().getAddress2());
                        user.getCustomerDetails().getAddress().setAddress3(userData.getCustomerDetails().getAddress().getAddress3());
                        user.getCustomerDetails().getAddress().setCity(userData.getCustomerDetails().getAddress().getCity());
                        user.getCustomerDetails().getAddress().setZipCode(userData.getCustomerDetails().getAddress().getZipCode());
                        user.getCustomerDetails().getAddress().setCountry(userData.getCustomerDetails().getAddress().getCountry());
                        // customerDeviceDetails
                        user.getCustomerDeviceDetails().setDeviceOperatingSystem(userData.getCustomerDeviceDetails().getDeviceOperatingSystem());
                        user.getCustomerDeviceDetails().setDeviceTokenValue(userData.getCustomerDeviceDetails().getDeviceTokenValue());
                        // customerIndicators
                        user.getCustomerIndicators().setDistanceElectricalCounter(userData.getCustomerIndicators().getDistanceElectricalCounter());
                        user.getCustomerIndicators().setDistanceGlobalCounter(userData.getCustomerIndicators().getDistanceGlobalCounter());
                        user.getCustomerIndicators().setEbikeSpeedMax(userData.getCustomerIndicators().getEbikeSpeedMax());
                        user.getCustomerIndicators().setLongestDistance(userData.getCustomerIndicators().getLongestDistance());
                        user.getCustomerIndicators().setTripAverageDuration(userData.getCustomerIndicators().getTripAverageDuration());
                        user.getCustomerIndicators().setTripCounter(userData.getCustomerIndicators().getTripCounter());
                        user.getCustomerIndicators().setGlobalSavedCarbonDioxide(userData.getCustomerIndicators().getGlobalSavedCarbonDioxide());
                        // customerPreferrences
                        user.getCustomerPreferrences().setPreferredUsageNFC(userData.getCustomerPreferrences().getPreferredUsageNFC());
                        user.getCustomerPreferrences().setPreferredCardSupport(userData.getCustomerPreferrences().getPreferredCardSupport());
                        user.getCustomerPreferrences().setPreferredLanguage(userData.getCustomerPreferrences().getPreferredLanguage());
                        user.getCustomerPreferrences().setAllowObbezaSmsContact(userData.getCustomerPreferrences().getAllowObbezaSmsContact());
                        user.getCustomerPreferrences().setAllowObbezaMailContact(userData.getCustomerPreferrences().getAllowObbezaMailContact());
                        user.getCustomerPreferrences().setAllowPartnersSmsContact(userData.getCustomerPreferrences().getAllowPartnersSmsContact());
                        user.getCustomerPreferrences().setAllowPartnersEmailContact(userData.getCustomerPreferrences().getAllowPartnersEmailContact());
                        // customerPreferencesMail
                        user.getCustomerPreferencesMail().setAllowMailEndOfUsage(userData.getCustomerPreferencesMail().getAllowMailEndOfUsage());
                        user.getCustomerPreferencesMail().setAllowMailMarketing(userData.getCustomerPreferencesMail().getAllowMailMarketing());
                        // customerPreferencesPush
                        user.getCustomerPreferencesPush().setAllowPushEndOfUsage(userData.getCustomerPreferencesPush().getAllowPushEndOfUsage());
                        user.getCustomerPreferencesPush().setAllowPushRunningRace(userData.getCustomerPreferencesPush().getAllowPushRunningRace());
                        // customerControls
                        user.getCustomerControls().setEmailValidationTag(userData.getCustomerControls().getEmailValidationTag());
                        user.getCustomerControls().setPhoneValidationTag(userData.getCustomerControls().getPhoneValidationTag());
                        user.getCustomerControls().setCertificatStatusValidationTag(userData.getCustomerControls().getCertificatStatusValidationTag());
                        user.getCustomerControls().setIdentityDocValidationTag(userData.getCustomerControls().getIdentityDocValidationTag());
                        user.getCustomerControls().setBankDocValidationTag(userData.getCustomerControls().getBankDocValidationTag());
                        user.getCustomerControls().setTemporaryPasswordTag(userData.getCustomerControls().getTemporaryPasswordTag());
                        user.getCustomerControls().setAutomaticSubscriptionRenewal(userData.getCustomerControls().getAutomaticSubscriptionRenewal());
                        user.getCustomerControls().setForcePasswordTag(userData.getCustomerControls().getForcePasswordTag());
                        // customerBonusDetails
                        for (UserData.CustomerBonusDetail customerBonusDetail : userData.getCustomerBonusDetails()) {
                            // The fully qualified name and the imported CustomerBonusDetail are
                            // the same corelibrary class. UserData.CustomerBonusDetail is the
                            // separate wire type read by the loop.
                            fr.jalterix.corelibrary.data.user.CustomerBonusDetail bonusDetail = new CustomerBonusDetail();
                            bonusDetail.setBonusType(customerBonusDetail.getBonusType());
                            bonusDetail.setBonusUpdatedDate(customerBonusDetail.getBonusUpdatedDate());
                            bonusDetail.setBonusValue(customerBonusDetail.getBonusValue());
                            user.getCustomerBonusDetails().add(bonusDetail);
                        }
                        // customerGeneralTermsDetails
                        user.getCustomerGeneralTermsDetails().setGeneralTermsStatus(userData.getCustomerGeneralTermsDetails().getGeneralTermsStatus());
                        user.getCustomerGeneralTermsDetails().setGeneralTermsVersion(userData.getCustomerGeneralTermsDetails().getGeneralTermsVersion());
                        user.getCustomerGeneralTermsDetails().setGeneralTermsUpdatedDate(userData.getCustomerGeneralTermsDetails().getGeneralTermsUpdatedDate());
                        // createdDate
                        user.setCreatedDate(userData.getCreatedDate());

                        // callback
                        callback.onGetUser(callback, user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }

    /**
     * Copies a User back into a new UserData, serializes it, and sends it as the update body. The
     * sections mirror getUserInformation, but the access type and accumNfc are not copied into the
     * request. Bonus details are written last here, after the general terms.
     */
    public Disposable updateUser(User user, final ApiListener.OnUpdateUserListener callback) {

        UserData userData = new UserData();
        userData.setCustomerInternalCode(user.getCustomerInternalCode());
        userData.getCustomerDetails().setAccessId(user.getCustomerDetails().getAccessId());
        userData.getCustomerDetails().setPinCode(user.getCustomerDetails().getPinCode());
        userData.getCustomerDetails().setBirthDate(user.getCustomerDetails().getBirthDate());
        userData.getCustomerDetails().setAutomaticSubscriptionRenewal(user.getCustomerDetails().getAutomaticSubscriptionRenewal());
        userData.getCustomerDetails().setAccessId(user.getCustomerDetails().getAccessId());
        userData.getCustomerDetails().setLogin(user.getCustomerDetails().getLogin());
        userData.getCustomerDetails().setPassword(user.getCustomerDetails().getPassword());
        // identity
        if (user.getCustomerDetails().getName().getCivility() == People.Civility.M) {
            userData.getCustomerDetails().getName().setTitle("M");
        } else if (user.getCustomerDetails().getName().getCivility() == People.Civility.MME) {
            userData.getCustomerDetails().getName().setTitle("MME");
        } else if (user.getCustomerDetails().getName().getCivility() == People.Civility.Undefined) {
            userData.getCustomerDetails().getName().setTitle("CIVILITE");;
        } else {userData.getCustomerDetails().getName().setTitle("CIVILITE");;}
        userData.getCustomerDetails().getName().setFirstName(user.getCustomerDetails().getName().getFirstName());
        userData.getCustomerDetails().getName().setLastName(user.getCustomerDetails().getName().getLastName());
        // contactDetails
        userData.getCustomerDetails().getContactDetails().setEmail(user.getCustomerDetails().getContactDetails().getEmail());
        userData.getCustomerDetails().getContactDetails().setInd_mobile(user.getCustomerDetails().getContactDetails().getInd_mobile());
        userData.getCustomerDetails().getContactDetails().setNum_mobile(user.getCustomerDetails().getContactDetails().getNum_mobile());
        userData.getCustomerDetails().getContactDetails().setMobile(user.getCustomerDetails().getContactDetails().getMobile());
        userData.getCustomerDetails().getContactDetails().setInd_phone(user.getCustomerDetails().getContactDetails().getInd_phone());
        userData.getCustomerDetails().getContactDetails().setNum_phone(user.getCustomerDetails().getContactDetails().getNum_phone());
        userData.getCustomerDetails().getContactDetails().setPhone(user.getCustomerDetails().getContactDetails().getPhone());
        // address
        userData.getCustomerDetails().getAddress().setAddress1(user.getCustomerDetails().getAddress().getAddress1());
        userData.getCustomerDetails().getAddress().setAddress2(user.getCustomerDetails().getAddress().getAddress2());
        userData.getCustomerDetails().getAddress().setAddress3(user.getCustomerDetails().getAddress().getAddress3());
        userData.getCustomerDetails().getAddress().setCity(user.getCustomerDetails().getAddress().getCity());
        userData.getCustomerDetails().getAddress().setZipCode(user.getCustomerDetails().getAddress().getZipCode());
        userData.getCustomerDetails().getAddress().setCountry(user.getCustomerDetails().getAddress().getCountry());
        // customerDeviceDetails
        userData.getCustomerDeviceDetails().setDeviceOperatingSystem(user.getCustomerDeviceDetails().getDeviceOperatingSystem());
        userData.getCustomerDeviceDetails().setDeviceTokenValue(user.getCustomerDeviceDetails().getDeviceTokenValue());
        // customerIndicators
        userData.getCustomerIndicators().setDistanceElectricalCounter(user.getCustomerIndicators().getDistanceElectricalCounter());
        userData.getCustomerIndicators().setDistanceGlobalCounter(user.getCustomerIndicators().getDistanceGlobalCounter());
        userData.getCustomerIndicators().setEbikeSpeedMax(user.getCustomerIndicators().getEbikeSpeedMax());
        userData.getCustomerIndicators().setLongestDistance(user.getCustomerIndicators().getLongestDistance());
        userData.getCustomerIndicators().setTripAverageDuration(user.getCustomerIndicators().getTripAverageDuration());
        userData.getCustomerIndicators().setTripCounter(user.getCustomerIndicators().getTripCounter());
        userData.getCustomerIndicators().setGlobalSavedCarbonDioxide(user.getCustomerIndicators().getGlobalSavedCarbonDioxide());
        // customerPreferrences
        userData.getCustomerPreferrences().setPreferredUsageNFC(user.getCustomerPreferrences().getPreferredUsageNFC());
        userData.getCustomerPreferrences().setPreferredCardSupport(user.getCustomerPreferrences().getPreferredCardSupport());
        userData.getCustomerPreferrences().setPreferredLanguage(user.getCustomerPreferrences().getPreferredLanguage());
        userData.getCustomerPreferrences().setAllowObbezaSmsContact(user.getCustomerPreferrences().getAllowObbezaSmsContact());
        userData.getCustomerPreferrences().setAllowObbezaMailContact(user.getCustomerPreferrences().getAllowObbezaMailContact());
        userData.getCustomerPreferrences().setAllowPartnersSmsContact(user.getCustomerPreferrences().getAllowPartnersSmsContact());
        userData.getCustomerPreferrences().setAllowPartnersEmailContact(user.getCustomerPreferrences().getAllowPartnersEmailContact());
        // customerPreferencesMail
        userData.getCustomerPreferencesMail().setAllowMailEndOfUsage(user.getCustomerPreferencesMail().getAllowMailEndOfUsage());
        userData.getCustomerPreferencesMail().setAllowMailMarketing(user.getCustomerPreferencesMail().getAllowMailMarketing());
        // customerPreferencesPush
        userData.getCustomerPreferencesPush().setAllowPushEndOfUsage(user.getCustomerPreferencesPush().getAllowPushEndOfUsage());
        userData.getCustomerPreferencesPush().setAllowPushRunningRace(user.getCustomerPreferencesPush().getAllowPushRunningRace());
        // customerControls
        userData.getCustomerControls().setEmailValidationTag(user.getCustomerControls().getEmailValidationTag());
        userData.getCustomerControls().setPhoneValidationTag(user.getCustomerControls().getPhoneValidationTag());
        userData.getCustomerControls().setCertificatStatusValidationTag(user.getCustomerControls().getCertificatStatusValidationTag());
        userData.getCustomerControls().setIdentityDocValidationTag(user.getCustomerControls().getIdentityDocValidationTag());
        userData.getCustomerControls().setBankDocValidationTag(user.getCustomerControls().getBankDocValidationTag());
        userData.getCustomerControls().setTemporaryPasswordTag(user.getCustomerControls().getTemporaryPasswordTag());
        userData.getCustomerControls().setAutomaticSubscriptionRenewal(user.getCustomerControls().getAutomaticSubscriptionRenewal());
        userData.getCustomerControls().setForcePasswordTag(user.getCustomerControls().getForcePasswordTag());
        // customerGeneralTermsDetails
        userData.getCustomerGeneralTermsDetails().setGeneralTermsStatus(user.getCustomerGeneralTermsDetails().getGeneralTermsStatus());
        userData.getCustomerGeneralTermsDetails().setGeneralTermsVersion(user.getCustomerGeneralTermsDetails().getGeneralTermsVersion());
        userData.getCustomerGeneralTermsDetails().setGeneralTermsUpdatedDate(user.getCustomerGeneralTermsDetails().getGeneralTermsUpdatedDate());
        // customerBonusDetails
        for (fr.jalterix.corelibrary.data.user.CustomerBonusDetail customerBonusDetail : user.getCustomerBonusDetails()) {
            UserData.CustomerBonusDetail bonusDetail = new UserData.CustomerBonusDetail();
            bonusDetail.setBonusType(customerBonusDetail.getBonusType());
            bonusDetail.setBonusUpdatedDate(customerBonusDetail.getBonusUpdatedDate());
            bonusDetail.setBonusValue(customerBonusDetail.getBonusValue());
            userData.getCustomerBonusDetails().add(bonusDetail);
        }

        // Gson writes the request as a JSON string and JSONObject parses it back, because the data
        // manager takes a JSONObject. Gson leaves out null fields by default, so unset values are
        // absent from the body rather than sent as null.
        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(userData));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }

        // The response body is not read. Success only tells the listener that the server accepted
        // the update, so a caller that needs the stored profile must call getUserInformation
        // again.
        return dataManager.updateUser(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserUpdateResponse>() {
                    @Override
                    public void accept(UserUpdateResponse response) {
                        callback.onUserUpdated(callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }

    /**
     * Fetches the trips still in progress. Only the date, duration, mechanical flag and current
     * hardware id are copied, because the ongoing trip has no finished details such as distance or
     * bonus.
     */
    public Disposable getCurrentTrips(final ApiListener.OnGetCurrentTripsListener callback) {
        return dataManager.getCurrentTrips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CurrentTripInformationResponse>() {
                    @Override
                    public void accept(CurrentTripInformationResponse tripApiResponse) {
                        ArrayList<fr.jalterix.corelibrary.data.trip.Trip> tripList = new ArrayList<>();

                        // A missing trip list is treated like an empty one, so the listener still
                        // receives an empty list and not null.
                        if (tripApiResponse.getTripList() != null)
                            for (fr.jalterix.wslibrary.core.data.trip.Trip t : tripApiResponse.getTripList()) {
                                fr.jalterix.corelibrary.data.trip.Trip trip = new fr.jalterix.corelibrary.data.trip.Trip();
                                trip.setDate(t.getDate());
                                trip.setDuration(t.getDuration());
                                trip.setMeca(t.isBikeMeca());
                                fr.jalterix.corelibrary.data.trip.TripDetails tripDetails = new fr.jalterix.corelibrary.data.trip.TripDetails();
                                tripDetails.setHardwareId(t.getCurrentHardwareId());
                                trip.setDetails(tripDetails);
                                tripList.add(trip);
                            }

                        callback.onGetCurrentTrips(callback, tripList);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);

                    }
                });
    }

    /**
     * Fetches a page of finished trips between the two indexes. How the bounds are interpreted is
     * left to the request factory and the server. The total record count is passed along with the
     * page so the caller can tell when to stop asking for more.
     */
    public Disposable getTrips(int firstIndex, int lastIndex, final ApiListener.OnGetTripsListener callback) {

        TripInformationRequest tripInformationRequest = TripInformationRequest.createTripInformationRequest(firstIndex, lastIndex);

        return dataManager.getTrips(tripInformationRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TripInformationResponse>() {
                    @Override
                    public void accept(TripInformationResponse tripApiResponse) {

                        ArrayList<fr.jalterix.corelibrary.data.trip.Trip> tripList = new ArrayList<>();

                        // A null trip list gives an empty page, but the record count from the
                        // response is still forwarded.
                        if (tripApiResponse.getTripList() != null)
                            for (fr.jalterix.wslibrary.core.data.trip.Trip t : tripApiResponse.getTripList()) {
                                fr.jalterix.corelibrary.data.trip.Trip trip = new fr.jalterix.corelibrary.data.trip.Trip();
                                trip.setDate(t.getDate());
                                fr.jalterix.corelibrary.data.trip.TripDetails tripDetails = new fr.jalterix.corelibrary.data.trip.TripDetails();
                                tripDetails.setDistance(t.getTripDetails().getDistance());
                                tripDetails.setHardwareId(t.getTripDetails().getHardwareId());
                                tripDetails.setOverTimeHours(t.getTripDetails().getOverTimeHours());
                                tripDetails.setOverTimeMinutes(t.getTripDetails().getOverTimeMinutes());
                                tripDetails.setTripAverageSpeed(t.getTripDetails().getTripAverageSpeed());
                                tripDetails.setTripDownTime(t.getTripDetails().getTripDownTime());

                                // The bonus values are rounded half up with Math.round before they
                                // are stored. For example 2.5 becomes 3 and -2.5 becomes -2.
                                tripDetails.setEarnedBonus(Math.round(t.getTripDetails().getEarnedBonus()));
                                tripDetails.setLeftBonus(Math.round(t.getTripDetails().getLeftBonus()));
                                tripDetails.setUsedBonus(Math.round(t.getTripDetails().getUsedBonus()));

                                // Saved carbon dioxide is rounded the same way, so fractions below
                                // one half are lost. For example 0.4 becomes 0.
                                tripDetails.setSavedCarbonDioxide(Math.round(t.getTripDetails().getSavedCarbonDioxide()));


                                trip.setDetails(tripDetails);
                                trip.setDuration(t.getDuration());
                                trip.setMeca(t.isBikeMeca());
                                trip.setPrice(t.getPrice());

                                // compute the average speed from distance and duration when it is missing
                                float durationFloat = trip.getDuration() / 3600.0f;
                                // The computed value only replaces a speed of exactly zero. The
                                // positive-duration test avoids dividing by zero. A distance that
                                // is null or not numeric makes parseFloat throw, and RxJava hands
                                // that exception to the error consumer, so the whole page fails.
                                if (tripDetails.getTripAverageSpeed() == 0 && durationFloat > 0) {
                                    float distanceFloat = Float.parseFloat(tripDetails.getDistance());
                                    float x = distanceFloat / durationFloat;
                                    tripDetails.setTripAverageSpeed(x);
                                }

                                tripDetails.setDepartureStationId(t.getTripDetails().getDepartureStationId());
                                tripDetails.setArrivalStationId(t.getTripDetails().getArrivalStationId());
                                tripDetails.setUsageId(t.getTripDetails().getUsageId());

                                trip.setStartDate(t.getStartDate());
                                trip.setEndDate(t.getEndDate());

                                tripList.add(trip);
                            }

                        // The listener gets the converted page together with the server's total
                        // count, which can be larger than the page size.
                        callback.onGetTrips(callback, tripList, tripApiResponse.getRecordCount());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }

    /**
     * Picks the payment method to show from the customer's list. Disabled entries are skipped, and
     * preferred direct debit outranks a non-preferred one. The non-preferred direct debit is
     * attached as the alternative when a preferred method exists.
     */
    public Disposable getCurrentPaymentMethod(final ApiListener.OnGetCurrentPaymentMethodListener callback) {
        return dataManager.getCurrentPaymentMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaymentMethodResponse>() {
                    @Override
                    public void accept(PaymentMethodResponse paymentMethodResponse) {

                        PaymentMethodResponse.WSPaymentMethod preferredCard = null;
                        PaymentMethodResponse.WSPaymentMethod preferredCheck = null;
                        PaymentMethodResponse.WSPaymentMethod notPreferedCheck = null;
                        PaymentMethod paymentMethod = null;

                        // A null list sends null to the listener. An empty list, or a list with no
                        // usable entry, also ends with null after the selection below.
                        if (paymentMethodResponse.getPaymentMethodList() == null) {
                            callback.onGetCurrentPaymentMethod(callback, null);
                        } else {
                            for (PaymentMethodResponse.WSPaymentMethod method : paymentMethodResponse.getPaymentMethodList()) {
                                // Both flags are unboxed at this point, so the code expects each
                                // entry to carry non-null disabled and preferred values. A missing
                                // one throws, and the error consumer reports it.
                                if (!method.getDisabled()) {
                                    Boolean preferredMethod = method.getPreferred();
                                    // A String switch throws on a null payment type. Types other
                                    // than the two cases, and non-preferred cards, match nothing
                                    // and are ignored. When several entries fill the same slot,
                                    // the last one in the list wins.
                                    switch (method.getPaymentType()) {
                                        case "CARD": {
                                            if (preferredMethod == true) preferredCard = method;
                                            break;
                                        }
                                        case "DIRECTDEBIT": {
                                            if (preferredMethod == true)
                                                preferredCheck = method;
                                            else notPreferedCheck = method;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Priority is preferred card, then preferred direct debit, then
                            // non-preferred direct debit alone. Example: [CARD preferred,
                            // DIRECTDEBIT not preferred] yields the card, with the direct debit
                            // set as its other method.
                            if (preferredCard != null) {
                                paymentMethod = preferredCard.makePaymentMethod();
                                if (notPreferedCheck != null) {
                                    paymentMethod.setOtherPaymentMethod(notPreferedCheck.makePaymentMethod());
                                }
                            } else if (preferredCheck != null) {
                                paymentMethod = preferredCheck.makePaymentMethod();
                                if (notPreferedCheck != null) {
                                    paymentMethod.setOtherPaymentMethod(notPreferedCheck.makePaymentMethod());
                                }
                            } else if (notPreferedCheck != null) {
                                paymentMethod = notPreferedCheck.makePaymentMethod();
                            }
                            callback.onGetCurrentPaymentMethod(callback, paymentMethod);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }

    /**
     * Asks the server to price an offer for a number of bikes, optionally with extra services, a
     * coupon and a quotation to replace. The priced Quotation it returns carries the id that
     * getValidatePayment expects.
     */
    public Disposable getQuotation(Locale locale, Offer offer, int nbVelo, List<OptionalService> service_to_add, String previousQuotationId, String couponCode, final ApiListener.OnGetQuotationListener callback) {

        QuotationRequest quotationRequest = new QuotationRequest();


        quotationRequest.setOfferCode(offer.getId());
        quotationRequest.setQuantity(nbVelo);
        quotationRequest.setPreviousQuotationId(previousQuotationId);
        quotationRequest.setCouponCode(couponCode);

        // Only the product code and quantity of each requested service are copied into fresh
        // objects. A null list leaves the field unset, so Gson omits it from the body; an empty
        // list sends an empty array.
        if (service_to_add != null) {
            List<OptionalService> serviceList = new ArrayList<OptionalService>();
            for (OptionalService service : service_to_add) {
                OptionalService serviceToAdd = new OptionalService();
                serviceToAdd.setProductCode(service.getProductCode());
                serviceToAdd.setProductQuantity(service.getProductQuantity());
                serviceList.add(serviceToAdd);
            }
            quotationRequest.setOptionalServiceToActivate(serviceList);
        }


        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(quotationRequest));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        // The locale is reduced to its language code, for example "fr" for Locale.FRANCE, so the
        // country part never reaches the server.
        return dataManager.getQuotation(jsonObject, locale.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuotationResponse>() {
                    @Override
                    public void accept(QuotationResponse item) {

                        // The amounts and the id come from the nested customer quotation details,
                        // which must be present. The status and customer code are read from the
                        // top level of the response.
                        Quotation quotation = new Quotation();
                        quotation.setQuotationId(item.getCustomerQuotationDetails().getCustomerQuotationId());
                        quotation.setQuotationTotalAmountWithTaxes(item.getCustomerQuotationDetails().getCustomerQuotationTotalAmountWithTaxes());
                        quotation.setQuotationTotalAmountWithoutTaxes(item.getCustomerQuotationDetails().getCustomerQuotationTotalAmountWithoutTaxes());
                        quotation.setQuotationTaxesAmount(item.getCustomerQuotationDetails().getCustomerQuotationTaxesAmount());
                        quotation.setStatus(item.getStatus());
                        quotation.setCustomerInternalCode(item.getCustomerInternalCode());

                        // The coupon is attached only when the response includes one. Otherwise
                        // the Quotation keeps whatever coupon a new instance holds.
                        if (item.getCouponResponse() != null) {
                            Coupon coupon = new Coupon();
                            coupon.setId(item.getCouponResponse().getId());
                            coupon.setDescription(item.getCouponResponse().getDescription());
                            quotation.setCoupon(coupon);
                        }
                        // The priced quotation is delivered through onSubscriptionValidated, which
                        // is the success method this listener type defines.
                        callback.onSubscriptionValidated(callback, quotation);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }


    /**
     * Marks a station as favourite by sending its code, not its id. The code is nested under the
     * favourite station details in the request body.
     */
    public Disposable addFavoriteStation(Station item, final ApiListener.OnFavoriteStationAddedListener callback) {

        FavStationAdd favStationAdd = new FavStationAdd();
        favStationAdd.getFavoriteStationDetails().setStationId(item.getCode());

        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(favStationAdd));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        return dataManager.addFavoriteStation(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavStationResponse>() {
                    @Override
                    public void accept(FavStationResponse item) {
                        // The response body is not inspected. The listener is only told that the
                        // server accepted the addition.
                        callback.onStationAdded(callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }


    /**
     * Removes a favourite by station code. Here the code is set directly on the request rather
     * than nested as in addFavoriteStation, so the two JSON bodies have different shapes.
     */
    public Disposable deleteFavoriteStation(Station item, final ApiListener.OnFavoriteStationDeletedListener callback) {

        FavStationDelete favStationDelete = new FavStationDelete();
        favStationDelete.setStationId(item.getCode());

        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(favStationDelete));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        return dataManager.deleteFavoriteStation(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavStationResponse>() {
                    @Override
                    public void accept(FavStationResponse item) {
                        callback.onStationDeleted(callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });

    }

    /**
     * Submits a quotation id, such as the one returned by getQuotation, for payment validation,
     * together with a fixed origin string. The raw ValidatePaymentResponse is handed to the
     * listener without being mapped to a domain type.
     */
    public Disposable getValidatePayment(String item, final ApiListener.OnGetValidatePayment callback) {

        ValidatePaymentRequest validatePayment = new ValidatePaymentRequest();
        validatePayment.setOrigin("MOBA");
        validatePayment.setCustomerQuotationId(item);

        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(validatePayment));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        return dataManager.getValidatePayment(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ValidatePaymentResponse>() {
                    @Override
                    public void accept(ValidatePaymentResponse item) {
                        callback.onGetValidatePayment(callback, item);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }


    /**
     * Loads the customer's current subscription, with texts in the language of the given locale.
     */
    public Disposable getSubscription(Locale locale, final ApiListener.OnGetSubscriptionListener callback) {
        return dataManager.getSubscription(locale.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SubscriptionResponse>() {
                    @Override
                    public void accept(SubscriptionResponse response) {

                        // A response without an id means there is no subscription, and the
                        // listener receives null instead of an error.
                        if (response.getId() == null) {
                            callback.onGetSubscription(callback, null);

                        } else {
                            OfferDetail details = new OfferDetail();
                            // The information map is copied into a new HashMap built here, so the
                            // OfferDetail does not hold the response's own map. putAll throws if
                            // that map is null.
                            HashMap<String, List<String>> hashMap = new HashMap<String, List<String>>();
                            hashMap.putAll(response.getDetails().getInformations());
                            details.setCautionElec(response.getDetails().getCautionElec());
                            details.setCautionMeca(response.getDetails().getCautionMeca());
                            details.setInformations(hashMap);
                            details.setPrices(response.getDetails().getPrices());
                            details.setTarifs(response.getDetails().getTarifs());

                            Subscription subscription = new Subscription();
                            subscription.setDescription(response.getDescription());
                            subscription.setDetails(details);
                            subscription.setId(response.getId());
                            subscription.setOfferId(response.getOfferId());
                            subscription.setNbVelo(response.getNbVelo());
                            subscription.setReceiptRequested(response.isReceiptRequested());
                            subscription.setTitle(response.getTitle());
                            subscription.setShortTerm(response.isShort());
                            subscription.setSubtitle(response.getSubtitle());
                            subscription.setResubscriptionAllowed(response.isResubscriptionAllowed());
                            subscription.setBeginDate(new Date(response.getBeginDate()));
                            subscription.setEndDate(new Date(response.getEndDate()));
                            subscription.setOverflow(response.isOverFlow());
                            // A coupon is attached only when both the coupon object and its id are
                            // present. A coupon with no id is dropped.
                            if (response.getCoupon() != null) {
                                if (response.getCoupon().getId() != null) {
                                    Coupon coupon = new Coupon();
                                    coupon.setId(response.getCoupon().getId());
                                    coupon.setDescription(response.getCoupon().getDescription());
                                    subscription.setCoupon(coupon);
                                }
                            }
                            subscription.setNewPrice(response.isNewPrice());
                            // The base offer id lives inside the details block of the response,
                            // not at its top level.
                            subscription.setBaseOfferId(response.getDetails().getBaseOfferId());

                            callback.onGetSubscription(callback, subscription);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }


    /**
     * Lists the offers the customer may upgrade to. A response that carries a reason for not being
     * eligible is reported as an error rather than as a list.
     */
    public Disposable getOfferUpgradeList(final ApiListener.OnGetOfferUpgradeListListener callback) {
        return dataManager.getOfferUpgradeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetUpgradeOfferResponse>() {
                    @Override
                    public void accept(GetUpgradeOfferResponse response) {
                        // This error path is taken even though the call itself succeeded. The
                        // listener therefore learns about ineligibility through onGetException,
                        // and an unauthorized code produced from the reason would also alert the
                        // global token listener.
                        if (response.getReasonNotEligible()!=null){
                            handleError(callback, AppErrorUtils.GetAppError(response.getReasonNotEligible()));
                        }
                        else{
                            ArrayList<String> list = new ArrayList<String>();
                            // The allowed offers are copied into a new list in response order. A
                            // null list here throws, and the error consumer reports it.
                            for (String item : response.getOfferAllowed()) {
                                list.add(item);
                            }
                            callback.onGetOfferUpgradeList(callback, list);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }


    public Disposable postOfferUpgrade(String offerCode, String quotationId, final ApiListener.OnPostOfferUpgradeListener callback) {

        // offerCode and quotationId are passed to createUpgradeOfferRequest in that order, and swapping them
        // changes the request.
        UpgradeOfferRequest upgradeOffer = UpgradeOfferRequest.createUpgradeOfferRequest(offerCode, quotationId);

        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(upgradeOffer));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        // Success carries no data. The listener is only told that the upgrade was accepted, so the
        // caller has to reload the subscription to see the new offer.
        return dataManager.postOfferUpgrade(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostUpgradeOfferResponse>() {
                    @Override
                    public void accept(PostUpgradeOfferResponse item) {
                        callback.onPostOfferUpgrade(callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });

    }


    /**
     * Sends a rating for a bike built from the given BikeRate by the request factory. The local
     * variable name aside, this body holds a rating and has no link to offer upgrades.
     */
    public Disposable postRateBike(BikeRate item, final ApiListener.OnPostRateBikeListener callback) {

        PostRateBikeRequest upgradeOffer = PostRateBikeRequest.createPostRateBikeRequest(item);

        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(upgradeOffer));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        // Success only notifies the listener; the response body is not read.
        return dataManager.postRateBike(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PostRateBikeResponse>() {
                    @Override
                    public void accept(PostRateBikeResponse item) {
                        callback.onPostRateBike(callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });

    }


    public Disposable getBikeRate(String bikeId, final ApiListener.OnGetBikeRate callback) {

        // the request is sent with fixed values
        BikeRateRequest bikeRateRequest = new BikeRateRequest();
        bikeRateRequest.setBikeId("2");
        bikeRateRequest.setRideId("2");
        bikeRateRequest.setUserId("2");
        bikeRateRequest.setCreatedDate("0232");
        bikeRateRequest.setRate("3");
        BikeRateRequest.ArrivalStation arrivalStation = new BikeRateRequest.ArrivalStation();
        arrivalStation.setId("1");
        arrivalStation.setName("kj");
        bikeRateRequest.setArrivalStation(arrivalStation);

        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(bikeRateRequest));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        // The raw BikeRateResponse is forwarded to the listener without being converted to a
        // domain type.
        return dataManager.getBikeRate(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BikeRateResponse>() {
                    @Override
                    public void accept(BikeRateResponse item) {
                        callback.onGetBikeRate(callback, item);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }

    /**
     * Asks the server for a new access id after an issue of the given type. A null issue type
     * makes the switch throw a NullPointerException in the caller's thread, before any request is
     * made.
     */
    public Disposable regenerateAccessId(AccessIdIssueType accessIdIssueType, final ApiListener.OnRegenerateAccessIdListener callback) {
        String issueType = "";
        // Only the card-lost constant has a case. Any other constant leaves issueType at its
        // initial value and sends that.
        switch (accessIdIssueType) {
            case REGENERATE_ACCESS_ID_ISSUE_TYPE_CARD_LOST:
                issueType = "card_lost";

                break;
        }

        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(new RegenerateAccessIdRequest(issueType)));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        return dataManager.regenerateAccessId(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RegenerateAccessIdResponse>() {
                    @Override
                    public void accept(RegenerateAccessIdResponse response) {

                        // The new access id and the customer's external and internal codes are
                        // copied into an AccessId for the listener.
                        AccessId accessId = new AccessId();
                        accessId.setCustomerAccessId(response.getCustomerAccessId());
                        accessId.setCustomerExternalCode(response.getCustomerExternalCode());
                        accessId.setCustomerInternalCode(response.getCustomerInternalCode());

                        callback.onAccessIdRegenrated(callback, accessId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });

    }

    /**
     * Downloads the file of one invoice by its reference. This call passes the request object
     * straight to the data manager instead of serializing it to JSON first.
     */
    public Disposable downloadInvoice(final Invoice invoice, final ApiListener.OnDownloadInvoiceListener callback) {
        return dataManager.getInvoice(new InvoiceRequest(invoice.getReference()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InvoiceResponse>() {
                    @Override
                    public void accept(InvoiceResponse response) {

                        InvoiceFile invoiceFile = new InvoiceFile();
                        invoiceFile.setMimetype(response.getMimetype());
                        invoiceFile.setStatus(response.getStatus());
                        invoiceFile.setMetadata(response.getMetadata());
                        invoiceFile.setContent(response.getContent());
                        // The reference is taken from the invoice the caller supplied, not from
                        // the response, so the caller can match the file to its invoice.
                        invoiceFile.setReference(invoice.getReference());
                        callback.onInvoiceDownloaded(callback, invoiceFile);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }


    /**
     * Fetches the invoice list and maps each wire invoice into a corelibrary Invoice, with its
     * payment method turned into a PaymentType.
     */
    public Disposable getInvoices(final ApiListener.OnGetInvoicesListener callback) {
        return dataManager.getInvoices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InvoiceInformationResponse>() {
                    @Override
                    public void accept(InvoiceInformationResponse response) {

                        ArrayList<Invoice> invoices = new ArrayList<>();

                        // A missing invoice list gives the listener an empty list.
                        if (response.getInvoiceList() != null)
                            for (fr.jalterix.wslibrary.core.data.invoice.Invoice item : response.getInvoiceList()) {
                                Invoice invoice = new Invoice();
                                invoice.setReference(item.getReference());

                                // The String switch is case-sensitive. "DIRECTDEBIT" gives
                                // DIRECT_DEBIT, while "card" falls to UNDEFINED. A null payment
                                // method throws, and the error consumer reports it.
                                switch (item.getPaymentMethod()) {
                                    case "CHECK":
                                        invoice.setPaymentType(PaymentType.CHECK);
                                        break;
                                    case "DIRECTDEBIT":
                                        invoice.setPaymentType(PaymentType.DIRECT_DEBIT);
                                        break;
                                    case "CARD":
                                        invoice.setPaymentType(PaymentType.CARD);
                                        break;
                                    default:
                                        invoice.setPaymentType(PaymentType.UNDEFINED);
                                        break;
                                }

                                // The payment refund field of the response is stored as the
                                // invoice's payment code.
                                invoice.setPaymentCode(item.getPaymentRefund());
                                invoice.setAmount(item.getAmount());
                                invoice.setDate(item.getDate());
                                invoice.setExpanded(item.isExpanded());

                                invoices.add(invoice);
                            }

                        callback.onGetInvoices(callback, invoices);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });
    }

    /**
     * Uploads a supporting document with a fixed origin string and the key of the document's type
     * as its category. Its listener's error and success methods both take the SupportDoc, so the
     * unauthorized handling from handleError is repeated inline to pass the document along.
     */
    public Disposable uploadFile(final SupportDoc supportDoc, final ApiListener.OnUploadFilelistener callback) {

        UploadFile uploadFile = new UploadFile();
        uploadFile.setFileContent(supportDoc.getFileContent());
        uploadFile.setFileName((supportDoc.getFileName()));
        uploadFile.setMimeType((supportDoc.getMimeType()));
        uploadFile.setOrigin("MOBA");
        uploadFile.setFileCategory(supportDoc.getType().getKey());


        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(uploadFile));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            // The same unauthorized test as handleError, applied to a serialization failure. The
            // document goes back to the caller so it knows which upload failed, and null is
            // returned without any request.
            if (error.getCode()== AppError.Code.APP_ERROR_HTTP_UNAUTHORIZED) {
                ApiListener.OnGetTokenInvalidateExceptionListener listener = WSLibrary.globalListener;
                listener.onGetTokenInvalidateException(listener, error);
                callback.onGetException(callback, supportDoc, error, true);
            } else {
                callback.onGetException(callback, supportDoc, error, false);
            }            return null;
        }


        return dataManager.uploadSupportDoc(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SupportDocResponse>() {
                    @Override
                    public void accept(SupportDocResponse item) {
                        // Success returns the caller's own SupportDoc, not the server response, so
                        // the caller can mark that document as sent.
                        callback.onFileUploaded(callback, supportDoc);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);

                        // The caller learns which document failed, and an unauthorized code also
                        // alerts the global token listener first.
                        if (error.getCode()== AppError.Code.APP_ERROR_HTTP_UNAUTHORIZED) {
                            ApiListener.OnGetTokenInvalidateExceptionListener listener = WSLibrary.globalListener;
                            listener.onGetTokenInvalidateException(listener, error);
                            callback.onGetException(callback, supportDoc, error, true);
                        } else {
                            callback.onGetException(callback, supportDoc, error, false);
                        }
                    }
                });
    }

    /**
     * Uploads an image by building a new UploadImage with the same content, name and MIME type
     * plus a fixed origin. The caller's object is left untouched, and that original object is what
     * the error callbacks return.
     */
    public Disposable uploadImage(final UploadImage uploadImage, final ApiListener.OnUploadImageListener callback) {

        UploadImage imageToUpload = new UploadImage();
        imageToUpload.setFileContent(uploadImage.getFileContent());
        imageToUpload.setFileName((uploadImage.getFileName()));
        imageToUpload.setMimeType((uploadImage.getMimeType()));
        imageToUpload.setOrigin("MOBA");


        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(imageToUpload));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            // Same unauthorized branching as in uploadFile, applied before any request is sent. It
            // passes back the caller's original image.
            if (error.getCode()== AppError.Code.APP_ERROR_HTTP_UNAUTHORIZED) {
                ApiListener.OnGetTokenInvalidateExceptionListener listener = WSLibrary.globalListener;
                listener.onGetTokenInvalidateException(listener, error);
                callback.onGetException(callback, uploadImage, error, true);
            } else {
                callback.onGetException(callback, uploadImage, error, false);
            }            return null;
        }


        return dataManager.uploadImage(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UploadImageResponse>() {
                    @Override
                    public void accept(UploadImageResponse item) {
                        // Unlike uploadFile, success passes the server's UploadImageResponse to
                        // the listener rather than the uploaded object.
                        callback.onUploadImageListener(callback, item);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        // Error results carry the caller's original image, with the token flag set
                        // only for an unauthorized code.
                        if (error.getCode()== AppError.Code.APP_ERROR_HTTP_UNAUTHORIZED) {
                            ApiListener.OnGetTokenInvalidateExceptionListener listener = WSLibrary.globalListener;
                            listener.onGetTokenInvalidateException(listener, error);
                            callback.onGetException(callback, uploadImage, error, true);
                        } else {
                            callback.onGetException(callback, uploadImage, error, false);
                        }
                    }
                });
    }


    /**
     * Sends the current and the new password in a request built by the factory.
     */
    public Disposable changePassword(String oldPassword, String passwordNew, final ApiListener.OnPasswordChangedListener callback) {
        ChangePasswordRequest changePasswordRequest = ChangePasswordRequest.createChangePasswordRequest(oldPassword, passwordNew);

        JSONObject jsonObject;
        Gson gson = new Gson();
        try {
            jsonObject = new JSONObject(gson.toJson(changePasswordRequest));
        } catch (JSONException e) {
            AppError error = AppErrorUtils.GetAppError(e);
            handleError(callback, error);
            return null;
        }


        // Success carries no data. The listener only learns that the server accepted the change,
        // and any failure, including a wrong old password reported by the server, goes through
        // handleError.
        return dataManager.changePassword(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChangePasswordResponse>() {
                    @Override
                    public void accept(ChangePasswordResponse item) {
                        callback.onPasswordChanged(callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        AppError error = AppErrorUtils.GetAppError(throwable);
                        handleError(callback, error);
                    }
                });

    }

}
