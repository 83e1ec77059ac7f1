/*
 * Defines the callback contracts through which web-service results are delivered to calling code.
 * The class holds no fields or methods, only nested interfaces. Apart from
 * OnGetTokenInvalidateExceptionListener and the two upload listeners, every interface extends
 * OnGetExceptionListener, so an implementer supplies both a typed success method and
 * onGetException for failures. Each callback method receives the listener instance as its first
 * argument, typed as its own interface.
 */
package fr.jalterix.wslibrary.core.webService;

import fr.jalterix.corelibrary.data.accessid.AccessId;
import fr.jalterix.corelibrary.data.crc.CrcCategory;
import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.data.invoice.Invoice;
import fr.jalterix.corelibrary.data.invoice.InvoiceFile;
import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Quotation;
import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;
import fr.jalterix.corelibrary.data.trip.Trip;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.data.user.UserCreateResponse;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.corelibrary.utils.DeviceConfiguration;
import fr.jalterix.wslibrary.core.data.BikeRateResponse;
import fr.jalterix.wslibrary.core.data.ValidatePaymentResponse;
import fr.jalterix.corelibrary.data.crc.UploadImage;
import fr.jalterix.wslibrary.core.data.crc.UploadImageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace, so callers refer to the contracts as ApiListener.OnGetUserListener
 * and so on.
 */
public class ApiListener {

    /**
     * Shared failure path: subtypes inherit this method. Its listener argument is typed as the
     * base interface, so an implementation that handles several request kinds must use instanceof
     * or separate instances to tell them apart.
     */
    public interface OnGetExceptionListener {
        /**
         * The AppError describes the failure, and the retry flag is delivered with it on each
         * call.
         */
        void onGetException(OnGetExceptionListener listener, AppError error, boolean retry);
    }

    /**
     * Stands outside the OnGetExceptionListener hierarchy, so success listeners are not forced to
     * handle token invalidation. It carries no retry flag, unlike the general failure callback.
     */
    public interface OnGetTokenInvalidateExceptionListener {
        void onGetTokenInvalidateException(OnGetTokenInvalidateExceptionListener listener, AppError appError);
    }

    /**
     * Delivers the token as a plain String once the request succeeds.
     */
    public interface OnGetTokenListener extends OnGetExceptionListener {
        void onGetToken(OnGetTokenListener listener, String token);
    }

    public interface OnGetUserListener extends OnGetExceptionListener {
        void onGetUser(OnGetUserListener listener, User user);
    }

    /**
     * Receives a List, while most other collection callbacks are declared with ArrayList, so
     * implementations here cannot rely on ArrayList-specific methods.
     */
    public interface OnGetOffersListener extends OnGetExceptionListener {
        void onGetOffers(OnGetOffersListener listener, List<Offer> offers);
    }

    public interface OnGetSubscriptionListener extends OnGetExceptionListener {
        void onGetSubscription(OnGetSubscriptionListener listener, Subscription subscription);
    }

    public interface OnGetCgauListener extends OnGetExceptionListener {
        void onGetCgau(OnGetCgauListener listener, String cgau);
    }

    /**
     * The price arrives as a float, so any rounding for display or comparison is left to the
     * implementer.
     */
    public interface OnGetObbezaCardPriceListener extends OnGetExceptionListener {
        void onGetObbezaCardPrice(OnGetObbezaCardPriceListener listener, float price);
    }

    public interface OnGetCrcTokenListener extends OnGetExceptionListener {
        void OnGetCrcToken(OnGetCrcTokenListener listener, String token);
    }

    public interface OnCreateUserListener extends OnGetExceptionListener {
        void onUserCreated(OnCreateUserListener listener, UserCreateResponse response);
    }

    /**
     * Carries no payload: a call only signals that the update succeeded, and any refreshed user
     * data must be fetched separately.
     */
    public interface OnUpdateUserListener extends OnGetExceptionListener {
        void onUserUpdated(OnUpdateUserListener listener);
    }

    public interface OnGetCurrentPaymentMethodListener extends OnGetExceptionListener {
        void onGetCurrentPaymentMethod(OnGetCurrentPaymentMethodListener listener, PaymentMethod paymentMethod);
    }

    /**
     * The success method is named onSubscriptionValidated but delivers a Quotation.
     */
    public interface OnGetQuotationListener extends OnGetExceptionListener {
        void onSubscriptionValidated(OnGetQuotationListener listener, Quotation quotation);
    }

    public interface OnGetDeviceConfigurationListener extends OnGetExceptionListener {
        void onGetDeviceConfiguration(OnGetDeviceConfigurationListener listener, DeviceConfiguration deviceConfiguration);
    }

    public interface OnResetPasswordListener extends OnGetExceptionListener {
        void onPasswordReset(OnResetPasswordListener listener);
    }

    public interface OnPasswordChangedListener extends OnGetExceptionListener {
        void onPasswordChanged(OnPasswordChangedListener listener);
    }

    public interface OnGetCrcDataListener extends OnGetExceptionListener {
        void onGetCrcData(OnGetCrcDataListener listener, CrcData crcData);
    }

    public interface OnCrcDataSentListener extends OnGetExceptionListener {
        void onCrcDataSent(OnCrcDataSentListener listener);
    }

    public interface OnGetInvoicesListener extends OnGetExceptionListener {
        void onGetInvoices(OnGetInvoicesListener listener, ArrayList<Invoice> invoices);
    }

    public interface OnDownloadInvoiceListener extends OnGetExceptionListener {
        void onInvoiceDownloaded(OnDownloadInvoiceListener listener, InvoiceFile invoiceFile);
    }

    public interface OnGetStationsListener extends OnGetExceptionListener {
        void onGetStations(OnGetStationsListener listener, ArrayList<Station> stations);
    }

    public interface OnRegenerateAccessIdListener extends OnGetExceptionListener {
        void onAccessIdRegenrated(OnRegenerateAccessIdListener listener, AccessId accessId);
    }

    /**
     * Passes a total count alongside the trip list, so an implementation can compare trips.size()
     * with totalCount rather than treating the list length as the total.
     */
    public interface OnGetTripsListener extends OnGetExceptionListener {
        void onGetTrips(OnGetTripsListener listener, ArrayList<Trip> trips, int totalCount);
    }

    public interface OnGetCurrentTripsListener extends OnGetExceptionListener {
        void onGetCurrentTrips(OnGetCurrentTripsListener listener, ArrayList<Trip> trips);
    }

    /**
     * Does not extend OnGetExceptionListener. Its own onGetException overload also carries the
     * SupportDoc, so the failing document is identified. A class that implements this together
     * with an OnGetExceptionListener subtype must implement both overloads, which are told apart
     * by their parameter types.
     */
    public interface OnUploadFilelistener{
        void onFileUploaded(OnUploadFilelistener listener, SupportDoc supportDoc);
        void onGetException(OnUploadFilelistener listener, SupportDoc supportDoc, AppError error, boolean retry);
    }

    /**
     * Like the file-upload contract, it defines its own failure overload, which carries the
     * UploadImage that failed, while success delivers an UploadImageResponse.
     */
    public interface OnUploadImageListener{
        void onUploadImageListener(OnUploadImageListener listener, UploadImageResponse response);
        void onGetException(OnUploadImageListener listener, UploadImage uploadImage, AppError error, boolean retry);
    }

    /**
     * Carries no payload, so a call only confirms that the add succeeded.
     */
    public interface OnFavoriteStationAddedListener extends OnGetExceptionListener {
        void onStationAdded(OnFavoriteStationAddedListener listener);
    }

    public interface OnFavoriteStationDeletedListener extends OnGetExceptionListener {
        void onStationDeleted(OnFavoriteStationDeletedListener listener);
    }

    public interface OnGetFavoriteStationListListener extends OnGetExceptionListener {
        void OnGetFavoriteStationList(OnGetFavoriteStationListListener listener, ArrayList<Station> stations);
    }

    /**
     * Returns station codes as strings instead of Station objects, which suits membership checks
     * better than the full list from OnGetFavoriteStationListListener.
     */
    public interface OnGetFavoriteStationListCodeListener extends OnGetExceptionListener {
        void OnGetFavoriteStationListCode(OnGetFavoriteStationListCodeListener listener, ArrayList<String> stationCodes);
    }

    /**
     * Search results arrive as an ArrayList of Station, the same element type used for the full
     * and sponsored station lists.
     */
    public interface OnGetSearchStationsListener extends OnGetExceptionListener {
        void onGetSearchStations(OnGetSearchStationsListener listener, ArrayList<Station> stations);
    }

    public interface OnGetSponsorizedStationsListener extends OnGetExceptionListener {
        void onGetSponsorizedStations(OnGetSponsorizedStationsListener listener, ArrayList<Station> stations);
    }

    public interface OnGetBikeRate extends OnGetExceptionListener {
        void onGetBikeRate(OnGetBikeRate listener, BikeRateResponse bikeRateResponse);
    }

    /**
     * Delivers a ValidatePaymentResponse on success, and failures go through the inherited
     * onGetException.
     */
    public interface OnGetValidatePayment extends OnGetExceptionListener {
        void onGetValidatePayment(OnGetValidatePayment listener, ValidatePaymentResponse validatePaymentResponse);
    }

    /**
     * The upgrade options arrive as plain strings, not Offer objects.
     */
    public interface OnGetOfferUpgradeListListener extends OnGetExceptionListener {
        void onGetOfferUpgradeList(OnGetOfferUpgradeListListener listener, ArrayList<String> offerList);
    }

    public interface OnPostOfferUpgradeListener extends OnGetExceptionListener {
        void onPostOfferUpgrade(OnPostOfferUpgradeListener listener);
    }

    /**
     * Categories and sub-categories both use CrcCategory as the element type, so the same handling
     * code can process either list.
     */
    public interface OnGetCrcCategoryListener extends OnGetExceptionListener {
        void onGetCrcCategory(OnGetCrcCategoryListener listener, ArrayList<CrcCategory> crcCategories);
    }

    public interface OnGetCrcSubCategoryListener extends OnGetExceptionListener {
        void onGetCrcSubCategory(OnGetCrcSubCategoryListener listener, ArrayList<CrcCategory> crcCategories);
    }

    /**
     * Carries no payload: the rating call reports only completion or, through the inherited
     * method, an AppError.
     */
    public interface OnPostRateBikeListener extends OnGetExceptionListener {
        void onPostRateBike(OnPostRateBikeListener listener);
    }
}
