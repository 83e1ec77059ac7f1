/*
 * Wraps the app's web-service calls behind listener-based methods: each public call builds a
 * request object, hands it to AppDataManager, runs the resulting RxJava stream on the io scheduler
 * and delivers the outcome on the Android main thread. Success callbacks convert the wire response
 * classes from the core.data packages into corelibrary model objects (stations, bikes, offers with
 * plans, CRC category trees, device configuration, created-user result) before calling the
 * listener. Every error path converts the throwable with AppErrorUtils.GetAppError and passes it
 * to Session.handleError with the same listener. The constructor must run first, as it configures
 * the networking client and Gson parser and creates the instance-wide data manager that all
 * request methods here use. Separately, getSession and a successful getToken fill a per-token
 * cache of Session objects, each with its own AppDataManager, and closeSession removes entries one
 * by one.
 */
package fr.jalterix.wslibrary;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.jalterix.corelibrary.data.crc.Category;
import fr.jalterix.corelibrary.data.crc.CrcCategory;
import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.corelibrary.data.crc.Item;
import fr.jalterix.corelibrary.data.crc.SubCategory;
import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferDetail;
import fr.jalterix.corelibrary.data.offer.PeriodicPayment;
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.station.Bike;
import fr.jalterix.corelibrary.data.station.Sponsor;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.People;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.DeviceConfiguration;
import fr.jalterix.wslibrary.core.data.CgauType;
import fr.jalterix.wslibrary.core.data.DeviceConfigurationResponse;
import fr.jalterix.wslibrary.core.data.crc.CrcCategoryResponse;
import fr.jalterix.wslibrary.core.data.crc.CrcDataResponse;
import fr.jalterix.wslibrary.core.data.crc.CrcTokenResponse;
import fr.jalterix.wslibrary.core.data.map.StationCodeRequest;
import fr.jalterix.wslibrary.core.data.map.StationCoordinateRequest;
import fr.jalterix.wslibrary.core.data.map.StationListIdRequest;
import fr.jalterix.wslibrary.core.data.map.StationResponse;
import fr.jalterix.wslibrary.core.data.map.StationSearchRequest;
import fr.jalterix.wslibrary.core.data.map.TotemIdRequest;
import fr.jalterix.wslibrary.core.data.offer.OfferResponse;
import fr.jalterix.wslibrary.core.data.offer.ObbezaCardPriceResponse;
import fr.jalterix.wslibrary.core.data.password.ResetPasswordRequest;
import fr.jalterix.wslibrary.core.data.password.ResetPasswordResponse;
import fr.jalterix.wslibrary.core.data.token.TokenRequest;
import fr.jalterix.wslibrary.core.data.token.TokenResponse;
import fr.jalterix.wslibrary.core.data.user.UserCreateRequest;
import fr.jalterix.wslibrary.core.data.user.UserCreateResponse;
import fr.jalterix.wslibrary.core.webService.ApiListener;
import fr.jalterix.wslibrary.core.webService.AppDataManager;
import fr.jalterix.wslibrary.core.webService.Session;
import fr.jalterix.wslibrary.utils.AppErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one long-lived AppDataManager built from the constructor's token and a map of sessions
 * keyed by token. Callers keep the Disposable that most methods return; disposing it before the
 * answer arrives stops the listener from being called for that request.
 */
public class WSLibrary {

    /*
    STATIC VARIABLES
     */
    //LOG DEBUG
    public static final String WS_LOG_DEBUG = "WS_LIB";
    /**
     * Debug logging switch, paired with the WS_LOG_DEBUG tag above; being a final constant it
     * cannot be turned on at run time, only by changing this line.
     */
    public static final boolean WS_LOG_ON = false;
    /**
     * ReactiveX (Global Listener of OnGetTokenInvalidateException)
     */
    public static ApiListener.OnGetTokenInvalidateExceptionListener globalListener;
    //Static strings
    public static final String WS_BEARER = "Bearer ";
    /**
     * Yes/no flags as the server expects them in request bodies; getSearchStations sends
     * WS_BOOLEAN_YES as the second field of its StationSearchRequest.
     */
    public static final String WS_BOOLEAN_NO = "no";
    public static final String WS_BOOLEAN_YES = "yes";
    /**
     * Status values as plain strings that callers can compare with the status that createUser
     * passes through unchanged from the server's answer.
     */
    public static final String WS_STATUS_CODE_FAILED = "failed";
    public static final String WS_STATUS_CODE_SUCCESS = "success";
    //Variables
    private WSParams params;
    /**
     * Kept so that getSession can build a new AppDataManager for each token it has not seen yet.
     */
    private Context context;
    /**
     * Data manager built with the constructor's token; every request method in this class goes
     * through this one, not through the per-token session managers.
     */
    private AppDataManager dataManager;
    /**
     * Sessions keyed by access token, plus the literal key "null" that getSession uses for an
     * empty or null token; entries stay until closeSession removes them.
     */
    private HashMap<String, Session> sessions;

    /**
     * Connect, read and write timeouts given to the OkHttp client in the constructor, all in
     * seconds, so a stalled connection, read or write each fails after 30 seconds.
     */
    public static final int WS_HTTP_TIMEOUT_CONNECT = 30; //In seconds
    public static final int WS_HTTP_TIMEOUT_WRITE = 30; //In seconds
    public static final int WS_HTTP_TIMEOUT_READ = 30; //In seconds
    /**
     * Write timeout for document uploads, 300 seconds, ten times WS_HTTP_TIMEOUT_WRITE; the client
     * built in the constructor uses the 30-second value, not this one.
     */
    public static final int WS_HTTP_TIMEOUT_UPLOAD_DOCUMENT_WRITE = 300; //In seconds



    /**
     * Initialize Web Service Library
     *
     * @param context App context
     * @param params  Web Service parameters
     */
    public WSLibrary(Context context, WSParams params, String token) {

        // On API level 19 and below, asks Google Play services to install its security provider
        // and then sets up a TLSv1.2 SSL context, all before the networking client below is
        // created.
        if(Build.VERSION.SDK_INT < 20) {
            try {
                // Throws when Play services are missing or need repair; both exceptions land in
                // the shared catch below rather than stopping construction.
                ProviderInstaller.installIfNeeded(context);
                SSLContext sslContext;
                sslContext = SSLContext.getInstance("TLSv1.2");
                // Null key managers, trust managers and random source select the platform defaults
                // for each.
                sslContext.init(null, null, null);
                // Neither the context nor the engine is stored; these calls only force the TLSv1.2
                // context to be created and initialised.
                sslContext.createSSLEngine();
            } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException
                    | NoSuchAlgorithmException | KeyManagementException e) {
                // Any of the four failures is only printed; construction goes on and the client
                // below is built the same way.
                e.printStackTrace();
            }
        }

        //Init AndroidNetworking
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(WS_HTTP_TIMEOUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(WS_HTTP_TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(WS_HTTP_TIMEOUT_WRITE, TimeUnit.SECONDS)
                .build();

        // AndroidNetworking is set up through static calls, so each WSLibrary construction
        // re-initialises the process-wide client and parser factory, and the last construction's
        // settings apply to all instances.
        AndroidNetworking.initialize(context, okHttpClient);
        // With this setting Gson reads and writes only fields marked @Expose; a response field
        // without the annotation stays at its Java default after parsing, even when the server
        // sends it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        // The instance-wide manager receives the token through its constructor, unlike session
        // managers in getSession, which are built without one and get it through setAccessToken.
        this.dataManager = new AppDataManager(context, params, token);
        this.context = context;
        this.params = params;
        // Starts with no sessions; the constructor's token is not added to this map, so getSession
        // with that token builds a second, separate manager.
        this.sessions = new HashMap<>();
    }

    /**
     * Returns the instance-wide manager that every request method here uses, not a session's
     * manager.
     */
    public AppDataManager getDataManager() {
        return dataManager;
    }

    /**
     * The same params object the constructor received, which getSession also hands to each new
     * session manager.
     */
    public WSParams getParams() {
        return params;
    }


    /**
     * Removes the session cached under exactly this key. Unlike getSession it does not turn an
     * empty or null token into "null", so the shared entry for empty tokens is removed only by
     * passing the string "null"; an unknown key leaves the map unchanged.
     */
    public void closeSession(String token) {
        sessions.remove(token);
    }


    /**
     * get a session for a given token. Session is created or reused if already exists
     *
     * @param token token of session to get (create)
     * @return a session object
     */
    public Session getSession(String token) {

        // Empty or null tokens all share one cache entry under the string "null", and that entry's
        // manager is given the same string as its access token.
        if (TextUtils.isEmpty(token)) {
            token = "null";
        }
        //Reuse session
        Session session = sessions.get(token);
        // Only the first request for a token builds a session; later calls with the same token
        // return that same object, so state kept in a Session is shared by every caller using that
        // token.
        if (session == null) {
            //Create session
            AppDataManager dataManager = new AppDataManager(context, params);
            dataManager.setAccessToken(token);
            session = new Session(dataManager);
            sessions.put(token, session);
        }
        // Never returns null: either the cached session or the one just stored.
        return session;
    }


    /**
     * Exchanges the web-service login and password for a token through the instance-wide manager.
     * On success the token's session is created or reused in the cache before the listener hears
     * of it, so a listener calling getSession with the token gets the cached object rather than a
     * new one.
     */
    public Disposable getToken(String LoginWS, String PasswordWS, final ApiListener.OnGetTokenListener listener) {
        TokenRequest request = new TokenRequest(LoginWS, PasswordWS);

        // subscribeOn moves the request onto RxJava's io pool, and observeOn brings both callbacks
        // back to the Android main thread; every request method in this class repeats this
        // pairing.
        return dataManager.doServerTokenApiCall(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TokenResponse>() {
                    @Override
                    public void accept(TokenResponse tokenResponse) throws Exception {
                        // The session returned by getSession is discarded; the call is kept for
                        // its side effect of filling the sessions map under this token.
                        String tok = tokenResponse.getToken();
                        //Create Session from token
                        getSession(tok);

                        // Like every listener call in this class, the listener is passed itself as
                        // the first argument; the token is read again from the response, the same
                        // getter that produced tok.
                        listener.onGetToken(listener, tokenResponse.getToken());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // For a failed call the throwable is converted by
                        // AppErrorUtils.GetAppError and routed through the static
                        // Session.handleError with this listener, so error routing does not depend
                        // on any cached session, and the success callback is not called.
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Requests a password reset for the given email
     *
     * @param email    account email
     * @param listener notified once the reset has been requested
     */
    public Disposable resetPassword(String email, final ApiListener.OnResetPasswordListener listener) {

        // Only the email goes into the request; success carries nothing the listener needs, so the
        // response object is not read.
        ResetPasswordRequest request = new ResetPasswordRequest(email);

        return dataManager.resetPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResetPasswordResponse>() {
                    @Override
                    public void accept(ResetPasswordResponse resetPasswordResponse) {
                        listener.onPasswordReset(listener);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }


    /**
     * Unlike the other calls this one returns nothing, so the caller cannot dispose the
     * subscription and the listener is called whenever the request finishes.
     */
    public void getObbezaCardPrice(final ApiListener.OnGetObbezaCardPriceListener listener) {
        dataManager.getObbezaCardPrice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ObbezaCardPriceResponse>() {
                    @Override
                    public void accept(ObbezaCardPriceResponse obbezaCardPriceResponse) {
                        // Only the price is taken from the response; the rest of
                        // ObbezaCardPriceResponse is not passed on.
                        listener.onGetObbezaCardPrice(listener, obbezaCardPriceResponse.getObbezaCardPrice());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    @NonNull
    public Disposable getStations(double lat1, double lon1, double lat2, double lon2, final ApiListener.OnGetStationsListener listener) {
        StationCoordinateRequest request = new StationCoordinateRequest(lat1, lon1, lat2, lon2);

        return dataManager.getStations(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StationResponse>>() {
                    @Override
                    public void accept(List<StationResponse> stationResponses) {
                        // The output keeps the response order; an empty response gives the
                        // listener an empty list, not an error.
                        ArrayList<Station> stationsList = new ArrayList<>();
                        // getStation() and getGps() are dereferenced without a check, so every
                        // item of the response must carry both the nested station and its GPS
                        // position.
                        for (StationResponse stationResponse : stationResponses) {
                            Station stationCompact = new Station();
                            // Identity, state, name, code, electric flag, incident text, due date
                            // and position come from the nested station object, while bike and
                            // dock counts, card and kiosk state, overflow settings and sponsor
                            // station name come from the response itself.
                            stationCompact.setId(stationResponse.getStation().getId());
                            stationCompact.setNbBike(stationResponse.getNbBike());
                            stationCompact.setNbEbike(stationResponse.getNbEbike());
                            stationCompact.setNbBikeOverflow(stationResponse.getNbBikeOverflow());
                            stationCompact.setNbEBikeOverflow(stationResponse.getNbEBikeOverflow());
                            stationCompact.setNbFreeDock(stationResponse.getNbFreeDock());
                            stationCompact.setNbFreeEDock(stationResponse.getNbFreeEDock());
                            stationCompact.setNbDock(stationResponse.getNbDock());
                            stationCompact.setNbEDock(stationResponse.getNbEDock());
                            stationCompact.setCreditCard(stationResponse.getCreditCard());
                            stationCompact.setKioskState(stationResponse.getKioskState());
                            stationCompact.setOverflow(stationResponse.getOverflow());
                            stationCompact.setOverflowActivation(stationResponse.getOverflowActivation());
                            stationCompact.setState(stationResponse.getStation().getState());
                            stationCompact.setName(stationResponse.getStation().getName());
                            stationCompact.setCode(stationResponse.getStation().getCode());
                            // isElectric called with an argument acts as the setter for the
                            // electric flag.
                            stationCompact.isElectric(stationResponse.getStation().isElectric());
                            stationCompact.setIncidentDescription(stationResponse.getStation().getIncidentDescription());
                            stationCompact.setDueDate(stationResponse.getStation().getDueDate());
                            // getGps exposes latitude and longitude as public fields, split here
                            // into two plain values on Station.
                            stationCompact.setLatitude(stationResponse.getStation().getGps().latitude);
                            stationCompact.setLongitude(stationResponse.getStation().getGps().longitude);
                            stationCompact.setSponsorStationName(stationResponse.getSponsorStationName());
                            stationCompact.setMaxBikeOverflow(stationResponse.getMaxBikeOverflow());
                            stationsList.add(stationCompact);
                        }
                        listener.onGetStations(listener, stationsList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Searches stations by free text. The mapping matches the area lookup, but each station also
     * carries its list of bikes, which the other station lookups leave out.
     */
    public Disposable getSearchStations(String txtSearch, final ApiListener.OnGetSearchStationsListener listener) {
        StationSearchRequest request = new StationSearchRequest(txtSearch, WS_BOOLEAN_YES);

        return dataManager.getSearchStations(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StationResponse>>() {
                    @Override
                    public void accept(List<StationResponse> stationResponses) {
                        ArrayList<Station> stationsList = new ArrayList<>();
                        for (StationResponse stationResponse : stationResponses) {
                            Station station = new Station();
                            station.setId(stationResponse.getStation().getId());
                            station.setNbBike(stationResponse.getNbBike());
                            station.setNbEbike(stationResponse.getNbEbike());
                            station.setNbBikeOverflow(stationResponse.getNbBikeOverflow());
                            station.setNbEBikeOverflow(stationResponse.getNbEBikeOverflow());
                            station.setNbFreeDock(stationResponse.getNbFreeDock());
                            station.setNbFreeEDock(stationResponse.getNbFreeEDock());
                            station.setNbDock(stationResponse.getNbDock());
                            station.setNbEDock(stationResponse.getNbEDock());
                            station.setCreditCard(stationResponse.getCreditCard());
                            station.setKioskState(stationResponse.getKioskState());
                            station.setOverflow(stationResponse.getOverflow());
                            station.setOverflowActivation(stationResponse.getOverflowActivation());
                            station.setState(stationResponse.getStation().getState());
                            station.setName(stationResponse.getStation().getName());
                            station.setCode(stationResponse.getStation().getCode());
                            station.isElectric(stationResponse.getStation().isElectric());
                            station.setIncidentDescription(stationResponse.getStation().getIncidentDescription());
                            station.setDueDate(stationResponse.getStation().getDueDate());
                            station.setLatitude(stationResponse.getStation().getGps().latitude);
                            station.setLongitude(stationResponse.getStation().getGps().longitude);
                            station.setSponsorStationName(stationResponse.getSponsorStationName());
                            station.setMaxBikeOverflow(stationResponse.getMaxBikeOverflow());

                            // Bikes ////////////////////////////////
                            List<Bike> bikes = new ArrayList<>();
                            // Every response item must carry a bike list, as it is iterated
                            // without a null check; each bike's dock position, name, electric
                            // flag, status and rating data are copied.
                            for (StationResponse.BikeResponse bikeResponse : stationResponse.getBikes())
                            {
                                Bike bike = new Bike();
                                bike.setDockPosition(bikeResponse.getDockPosition());
                                bike.setBikeName(bikeResponse.getBikeName());
                                bike.setBikeElectric(bikeResponse.getBikeElectric());
                                bike.setBikeStatus(bikeResponse.getBikeStatus());
                                bike.setBikeRate(bikeResponse.getBikeRate());
                                bike.setNumberOfRates(bikeResponse.getNumberOfRates());
                                bike.setLastRateDate(bikeResponse.getLastRateDate());
                                bikes.add(bike);
                            }
                            // Collections.sort uses Bike's natural ordering, so Bike must
                            // implement Comparable; the listener sees bikes in that order, not in
                            // the order the server sent them.
                            Collections.sort(bikes);
                            station.setBikes(bikes);
                            // Bikes ////////////////////////////////

                            stationsList.add(station);
                        }
                        listener.onGetSearchStations(listener, stationsList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Turns a dependent-picklist style response into a two-level tree: one category per controller
     * key, holding every value whose validFor list contains that key's number. With controller
     * values {"A"=0, "B"=1}, a value with validFor [0, 1] appears as a subcategory under both A
     * and B, and one with validFor [1] only under B.
     */
    private ArrayList<CrcCategory> buildCategoryTree(CrcCategoryResponse crcValue) {
        ArrayList<CrcCategory> TreeCategoryList = new ArrayList<>();
        HashMap<String, Integer> map = crcValue.getControllerValues();
        // A response without controller values yields an empty list rather than an error.
        if (map != null) {
            // Category order follows HashMap iteration, which is not the server's order and is not
            // guaranteed to be stable.
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                // The full value list is scanned once per controller key, so the work grows as
                // keys times values.
                List<CrcCategoryResponse.Value> listValue = crcValue.getValues();
                ArrayList<CrcCategory.CrcSubCategory> subCategories = new ArrayList<>();
                CrcCategory category = new CrcCategory(); //Create the category
                category.setValue(entry.getKey());  //new category to insert into the collection
                for (CrcCategoryResponse.Value value : listValue) {
                    if (value.getValidFor().contains(entry.getValue())) {
                        CrcCategory crcCategory = new CrcCategory();
                        // CrcSubCategory is an inner class, so a throwaway CrcCategory is made
                        // only to supply the enclosing instance; the subcategory ends up in
                        // category below, not in this object.
                        final CrcCategory.CrcSubCategory crcSubCategory = crcCategory.new CrcSubCategory();
                        crcSubCategory.setLable(value.getLabel());
                        crcSubCategory.setValue(value.getValue());
                        subCategories.add(crcSubCategory);

                    }
                }
                // A key with no matching values still gets a category, holding an empty
                // subcategory list.
                category.setSubCategory(subCategories); //insert the list of categories contained in the category (the subCategory list)
                TreeCategoryList.add(category); //insert the category into the collection
            }
        }
        return TreeCategoryList;
    }

    /**
     * Flattens the same response type into one category per value, with label and value only and
     * no subcategories; controller values are not read, and the output keeps the response order.
     */
    private ArrayList<CrcCategory> buildCategoryList(CrcCategoryResponse crcValue) {
        HashMap<String, String> _values = new HashMap<>();
        List<CrcCategoryResponse.Value> value = crcValue.getValues();

        ArrayList<CrcCategory> crcCategories = new ArrayList<>();

        for (CrcCategoryResponse.Value value1 : value) {
            CrcCategory crcCategory = new CrcCategory();
            crcCategory.setLable(value1.getLabel());
            crcCategory.setValue(value1.getValue());
            crcCategories.add(crcCategory);
        }

        return crcCategories;
    }

    /**
     * Lookup by a list of station ids. Only id, name, code and position are copied, so counts,
     * states, overflow and sponsor fields are left unset on the returned stations.
     */
    public Disposable getStations(ArrayList<String> stationIdArrayList, final ApiListener.OnGetStationsListener listener) {

        StationListIdRequest request = new StationListIdRequest(stationIdArrayList);
        return dataManager.getStations(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StationResponse>>() {
                    @Override
                    public void accept(List<StationResponse> stationResponses) {

                        ArrayList<Station> stationsList = new ArrayList<>();
                        for (StationResponse stationResponse : stationResponses) {
                            Station stationCompact = new Station();
                            stationCompact.setId(stationResponse.getStation().getId());
                            stationCompact.setName(stationResponse.getStation().getName());
                            stationCompact.setCode(stationResponse.getStation().getCode());
                            stationCompact.setLatitude(stationResponse.getStation().getGps().latitude);
                            stationCompact.setLongitude(stationResponse.getStation().getGps().longitude);
                            stationsList.add(stationCompact);

                        }
                        listener.onGetStations(listener, stationsList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Lookup by device id through TotemIdRequest, mapped with the same full field set as the area
     * lookup. This overload and the sponsored one both take a String, and Java picks between them
     * by the listener's declared type.
     */
    public Disposable getStations(String devId, final ApiListener.OnGetStationsListener listener) {

        TotemIdRequest request = new TotemIdRequest(devId);
        return dataManager.getStations(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StationResponse>>() {
                    @Override
                    public void accept(List<StationResponse> stationResponses) {

                        ArrayList<Station> stationsList = new ArrayList<>();
                        for (StationResponse stationResponse : stationResponses) {
                            Station stationCompact = new Station();
                            stationCompact.setId(stationResponse.getStation().getId());
                            stationCompact.setNbBike(stationResponse.getNbBike());
                            stationCompact.setNbEbike(stationResponse.getNbEbike());
                            stationCompact.setNbBikeOverflow(stationResponse.getNbBikeOverflow());
                            stationCompact.setNbEBikeOverflow(stationResponse.getNbEBikeOverflow());
                            stationCompact.setNbFreeDock(stationResponse.getNbFreeDock());
                            stationCompact.setNbFreeEDock(stationResponse.getNbFreeEDock());
                            stationCompact.setNbDock(stationResponse.getNbDock());
                            stationCompact.setNbEDock(stationResponse.getNbEDock());
                            stationCompact.setCreditCard(stationResponse.getCreditCard());
                            stationCompact.setKioskState(stationResponse.getKioskState());
                            stationCompact.setOverflow(stationResponse.getOverflow());
                            stationCompact.setOverflowActivation(stationResponse.getOverflowActivation());
                            stationCompact.setState(stationResponse.getStation().getState());
                            stationCompact.setName(stationResponse.getStation().getName());
                            stationCompact.setCode(stationResponse.getStation().getCode());
                            stationCompact.isElectric(stationResponse.getStation().isElectric());
                            stationCompact.setIncidentDescription(stationResponse.getStation().getIncidentDescription());
                            stationCompact.setDueDate(stationResponse.getStation().getDueDate());
                            stationCompact.setLatitude(stationResponse.getStation().getGps().latitude);
                            stationCompact.setLongitude(stationResponse.getStation().getGps().longitude);
                            stationCompact.setSponsorStationName(stationResponse.getSponsorStationName());
                            stationCompact.setMaxBikeOverflow(stationResponse.getMaxBikeOverflow());
                            stationsList.add(stationCompact);

                        }
                        listener.onGetStations(listener, stationsList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Copies the caller's form field by field into the wire request of the same simple name, then
     * sends it as a map to the URL carried in the form itself rather than to a fixed endpoint.
     */
    public Disposable sendCrcForm(CrcRequest crcFormContent, final ApiListener.OnCrcDataSentListener listener) {
        // Fully qualified because the corelibrary CrcRequest is imported under the same simple
        // name.
        fr.jalterix.wslibrary.core.data.crc.CrcRequest request = new fr.jalterix.wslibrary.core.data.crc.CrcRequest();

        //init
        request.keyOrgid = crcFormContent.keyOrgid;
        request.valueOrgid = crcFormContent.valueOrgid;
        request.keyRetURL = crcFormContent.keyRetURL;
        request.valueRetURL = crcFormContent.valueRetURL;
        request.keyUserId = crcFormContent.keyUserId;
        request.valueUserId = crcFormContent.valueUserId;
        request.keyFirstName = crcFormContent.keyFirstName;
        request.valueFirstName = crcFormContent.valueFirstName;
        request.keyName = crcFormContent.keyName;
        request.valueName = crcFormContent.valueName;
        request.keyEmail = crcFormContent.keyEmail;
        request.valueEmail = crcFormContent.valueEmail;
        request.keyPhone = crcFormContent.keyPhone;
        request.valuePhone = crcFormContent.valuePhone;
        request.keyRecordType = crcFormContent.keyRecordType;

        // The record type is resolved rather than copied: incident sends the form's incidentValue,
        // request sends its requestValue, and any other constant leaves valueRecordType as the new
        // wire request holds it. valueRecordType must not be null, since a switch on a null enum
        // throws NullPointerException.
        switch (crcFormContent.valueRecordType) {
            case incident:
                request.valueRecordType = crcFormContent.incidentValue;
                break;
            case request:
                request.valueRecordType = crcFormContent.requestValue;
                break;
            default:
                break;
        }

        request.keyCategory = crcFormContent.keyCategory;
        request.valueCategory = crcFormContent.valueCategory;
        request.keySubcategory = crcFormContent.keySubcategory;
        request.valueSubcategory = crcFormContent.valueSubcategory;
        request.keyItem = crcFormContent.keyItem;
        request.valueItem = crcFormContent.valueItem;
        request.keyDescription = crcFormContent.keyDescription;
        request.valueDescription = crcFormContent.valueDescription;
        request.keyHardwareIdentifier = crcFormContent.keyHardwareIdentifier;
        request.valueHardwareIdentifier = crcFormContent.valueHardwareIdentifier;
        request.keyParam1 = crcFormContent.keyParam1;
        request.valueParam1 = crcFormContent.valueParam1;
        request.keyDebugEmail = crcFormContent.keyDebugEmail;
        request.valueDebugEmail = crcFormContent.valueDebugEmail;
        request.keyAddress = crcFormContent.keyAddress;
        request.valueAddress = crcFormContent.valueAddress;
        request.keyPhoto = crcFormContent.keyPhoto;
        request.valuePhoto = crcFormContent.valuePhoto;
        request.keyDockingPoint = crcFormContent.keyDockingPoint;
        // Last copied field; toMap in the return below receives true only when the form's record
        // type is incident.
        request.valueDockingPoint = crcFormContent.valueDockingPoint;

        //noinspection ConstantConditions
        return dataManager.sendCrcForm(crcFormContent.crcRequestUrl, request.toMap(crcFormContent.valueRecordType == CrcRequest.RecordType.incident))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Void>() {
                    // The success value is Void, so nothing from the answer reaches the listener;
                    // success is only reported.
                    @Override
                    public void accept(Void aVoid) {
                        listener.onCrcDataSent(listener);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Lookup by code that also attaches sponsor data, reported through onGetSponsorizedStations
     * rather than onGetStations.
     */
    public Disposable getStations(String code, final ApiListener.OnGetSponsorizedStationsListener listener) {

        StationCodeRequest request = new StationCodeRequest(code);
        return dataManager.getStations(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StationResponse>>() {
                    @Override
                    public void accept(List<StationResponse> stationResponses) {

                        ArrayList<Station> stationsList = new ArrayList<>();
                        for (StationResponse stationResponse : stationResponses) {
                            Station station = new Station();
                            station.setId(stationResponse.getStation().getId());
                            station.setNbBike(stationResponse.getNbBike());
                            station.setNbEbike(stationResponse.getNbEbike());
                            station.setNbBikeOverflow(stationResponse.getNbBikeOverflow());
                            station.setNbEBikeOverflow(stationResponse.getNbEBikeOverflow());
                            station.setNbFreeDock(stationResponse.getNbFreeDock());
                            station.setNbFreeEDock(stationResponse.getNbFreeEDock());
                            station.setNbDock(stationResponse.getNbDock());
                            station.setNbEDock(stationResponse.getNbEDock());
                            station.setCreditCard(stationResponse.getCreditCard());
                            station.setKioskState(stationResponse.getKioskState());
                            station.setOverflow(stationResponse.getOverflow());
                            station.setOverflowActivation(stationResponse.getOverflowActivation());
                            station.setState(stationResponse.getStation().getState());
                            station.setName(stationResponse.getStation().getName());
                            station.setCode(stationResponse.getStation().getCode());
                            // Set first from the response itself; when a sponsor block is present,
                            // this value is replaced below by the sponsor block's station name.
                            station.setSponsorStationName(stationResponse.getSponsorStationName());
                            station.isElectric(stationResponse.getStation().isElectric());
                            station.setIncidentDescription(stationResponse.getStation().getIncidentDescription());
                            station.setDueDate(stationResponse.getStation().getDueDate());
                            station.setLatitude(stationResponse.getStation().getGps().latitude);
                            station.setLongitude(stationResponse.getStation().getGps().longitude);
                            station.setMaxBikeOverflow(stationResponse.getMaxBikeOverflow());
                            // Stations without a sponsor block get no Sponsor object and keep the
                            // sponsor station name set above.
                            if (stationResponse.getSponsorResponse() != null) {
                                Sponsor sponsor = new Sponsor();
                                sponsor.setName(stationResponse.getSponsorResponse().getId());
                                sponsor.setIconUrl(stationResponse.getSponsorResponse().getIconUrl());
                                station.setSponsor(sponsor);
                                // Runs after the outer sponsor station name was set, so when both
                                // exist the sponsor block's name is the one the listener sees.
                                station.setSponsorStationName(stationResponse.getSponsorResponse().getStationName());
                            }
                            stationsList.add(station);

                        }
                        listener.onGetSponsorizedStations(listener, stationsList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Sends the form request as given and hands only the access token from the answer to the
     * listener; any other fields of CrcTokenResponse are dropped.
     */
    public Disposable getCrcToken(CrcRequest request, final ApiListener.OnGetCrcTokenListener listener) {
        return dataManager.getCrcToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CrcTokenResponse>() {
                    @Override
                    public void accept(CrcTokenResponse crcToken) {
                        listener.OnGetCrcToken(listener, crcToken.getAccessToken());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Fetches the CRC setup and converts it into one CrcData holding flat settings, optional
     * credential parameters and a three-level tree of categories, subcategories and items, each
     * level in server order.
     */
    public Disposable getCrcData(final ApiListener.OnGetCrcDataListener listener) {
        return dataManager.getCrcData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CrcDataResponse>() {
                    @Override
                    public void accept(CrcDataResponse crcDataResponse) {
                        CrcData crcData = new CrcData();
                        crcData.setAction(crcDataResponse.getAction());
                        crcData.setOrgid(crcDataResponse.getOrgid());
                        crcData.setDebug(crcDataResponse.getDebug());
                        crcData.setDebugEmail(crcDataResponse.getDebugEmail());
                        crcData.setHardwareId(crcDataResponse.getHardwareId());
                        crcData.setParam1(crcDataResponse.getParam1());
                        crcData.setAbonne(crcDataResponse.getAbonne());
                        crcData.setFirstname(crcDataResponse.getFirstname());
                        crcData.setSubCategory(crcDataResponse.getSubCategory());
                        crcData.setSpecificCase(crcDataResponse.getSpecificCase());
                        crcData.setVersion(crcDataResponse.getVersion());
                        crcData.setIncident(crcDataResponse.getIncident());
                        crcData.setRequest(crcDataResponse.getRequest());
                        crcData.setBaseUrlSalesforceKnowledgeApi(crcDataResponse.getBaseUrlSalesforceKnowledgeApi());
                        crcData.setBaseUrlLoginApi(crcDataResponse.getBaseUrlLoginApi());

                        // The parameters block is optional: without it the credential fields of
                        // CrcData are simply left unset, and the tree below is still built.
                        CrcDataResponse.CrcParametersResponse parameters = crcDataResponse.getParameters();
                        if (parameters != null) {
                            crcData.setClient_id(parameters.getClient_id());
                            crcData.setClient_secret(parameters.getClient_secret());
                            crcData.setGrant_type(parameters.getGrant_type());
                            crcData.setPassword(parameters.getPassword());
                            crcData.setUsername(parameters.getUsername());
                            crcData.setRedirect_uri(parameters.getRedirect_uri());
                        }

                        final ArrayList<Category> categories = new ArrayList<>();

                        //parsing the Categories
                        for (fr.jalterix.wslibrary.core.data.crc.Category categoryResponse : crcDataResponse.getCategories()) {

                            // Each level is copied into a new corelibrary object, so the tree the
                            // listener gets shares no objects with the response, only field
                            // values. Category, subcategory and item lists must all be present in
                            // the response, as each is iterated without a null check.
                            Category category = new Category();
                            category.setId(categoryResponse.getId());
                            category.setLabelKey(categoryResponse.getLabelKey());
                            category.setNeedSubscription(categoryResponse.needSubscription());
                            category.setType(categoryResponse.getType());
                            category.setValue(categoryResponse.getValue());

                            ArrayList<SubCategory> subCategories = new ArrayList<>();

                            //parsing the SubCategories
                            for (fr.jalterix.wslibrary.core.data.crc.SubCategory subCategoryResponse : categoryResponse.getSubCategories()) {
                                // SubCategory takes its label key and value through the
                                // constructor; the remaining fields are set afterwards.
                                SubCategory subCategory = new SubCategory(subCategoryResponse.getLabelKey(), subCategoryResponse.getValue());
                                subCategory.setId(subCategoryResponse.getId());
                                subCategory.setNeedSubscription(subCategoryResponse.needSubscription());
                                subCategory.setType(subCategoryResponse.getType());
                                subCategory.setHardware(subCategoryResponse.getHardware());
                                subCategory.setCatId(subCategoryResponse.getCatId());

                                ArrayList<Item> items = new ArrayList<>();

                                //parsing the Items
                                for (fr.jalterix.wslibrary.core.data.crc.Item itemResponse : subCategoryResponse.getItems()) {
                                    Item item = new Item();
                                    item.setId(itemResponse.getId());
                                    item.setLabelKey(itemResponse.getLabelKey());
                                    item.setNeedSubscription(itemResponse.needSubscription());
                                    item.setType(itemResponse.getType());
                                    item.setValue(itemResponse.getValue());
                                    item.setSubCatId(itemResponse.getSubCatId());

                                    items.add(item);
                                }

                                // Items are attached before the subcategory is added, so the
                                // subcategory is complete when it joins the list.
                                subCategory.setItems(items);
                                subCategories.add(subCategory);
                            }

                            category.setSubCategories(subCategories);
                            categories.add(category);
                        }

                        // Categories are attached last, after the whole tree is built, and the
                        // listener is then called once with the finished object.
                        crcData.setCategories(categories);

                        listener.onGetCrcData(listener, crcData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Category values for a brand and category name, returned as the two-level tree from
     * buildCategoryTree.
     */
    public Disposable getCrcCategory(String brand, CrcRequest request, String category, final ApiListener.OnGetCrcCategoryListener listener) {
        return dataManager.getCrcCategory(brand, request, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CrcCategoryResponse>() {
                    @Override
                    public void accept(CrcCategoryResponse crcCategoryResponse) {
                        ArrayList<CrcCategory> crcCategories = buildCategoryTree(crcCategoryResponse);
                        listener.onGetCrcCategory(listener, crcCategories);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Same response type as getCrcCategory, but flattened by buildCategoryList and reported
     * through the same onGetCrcCategory callback, so the callback itself does not show which of
     * the two calls produced the list.
     */
    public Disposable getCrcValue(String brand, String values, final ApiListener.OnGetCrcCategoryListener listener) {
        return dataManager.getCrcValue(brand, values)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CrcCategoryResponse>() {
                    @Override
                    public void accept(CrcCategoryResponse crcCategoryResponse) {
                        ArrayList<CrcCategory> crcCategories = buildCategoryList(crcCategoryResponse);
                        listener.onGetCrcCategory(listener, crcCategories);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Builds the same tree shape as getCrcCategory, but reports through onGetCrcSubCategory on its
     * own listener type.
     */
    public Disposable getCrcSubCategory(String brand, CrcRequest request, String subcategory, final ApiListener.OnGetCrcSubCategoryListener listener) {
        return dataManager.getCrcSubCategory(brand, request, subcategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CrcCategoryResponse>() {
                    @Override
                    public void accept(CrcCategoryResponse crcCategoryResponse) {
                        ArrayList<CrcCategory> crcCategories = buildCategoryTree(crcCategoryResponse);
                        listener.onGetCrcSubCategory(listener, crcCategories);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Only the language part of the locale is sent, so Locale.FRANCE and Locale.FRENCH produce the
     * same "fr" request; the HTML string reaches the listener as received.
     */
    public Disposable loadCgau(CgauType type, Locale locale, final ApiListener.OnGetCgauListener listener) {
        //Get CGAU
        return dataManager.getCgauHtml(type, locale.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String html) {
                        //Completed
                        listener.onGetCgau(listener, html);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }


    /**
     * Fetches offers for the locale's language and merges them in two passes: the first converts
     * every response and separates top-level offers from a lookup pool, the second fills each plan
     * from the pool offer that its payment id points to. Only top-level offers reach the listener.
     */
    public Disposable loadOffers(Locale locale, final ApiListener.OnGetOffersListener listener) {

        //Get Offers
        return dataManager.getOffers(locale.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OfferResponse>>() {
                    @Override
                    public void accept(List<OfferResponse> offersResponse) {


                        // offers collects the offers with no category, for the listener; lOffers
                        // is the pool that plans are matched against, holding every categorised
                        // offer plus each uncategorised one that has a plan map.
                        List<Offer> offers = new ArrayList<Offer>();
                        List<Offer> lOffers = new ArrayList<Offer>();
                        ListIterator<OfferResponse> iter = offersResponse.listIterator();
                        while (iter.hasNext()) {
                            OfferResponse offerResponse = iter.next();
                            //Create a new Offer
                            Offer offer = new Offer();
                            offer.setId(offerResponse.getId());
                            offer.setTitle(offerResponse.getTitle());
                            offer.setSubtitle(offerResponse.getSubtitle());
                            offer.setDescription(offerResponse.getDescription());
                            offer.setShortTerm(offerResponse.isShort());
                            OfferDetail details = new OfferDetail();
                            HashMap<String, List<String>> map = new HashMap<>();
                            // The informations map is copied into a new HashMap, so later changes
                            // to the Offer's map do not reach the response; the lists inside it
                            // are still shared. getDetails must not be null, as it is read without
                            // a check.
                            map.putAll(offerResponse.getDetails().getInformations());
                            details.setCautionElec(offerResponse.getDetails().getCautionElec());
                            details.setCautionMeca(offerResponse.getDetails().getCautionMeca());
                            details.setInformations(map);
                            details.setPrices(offerResponse.getDetails().getPrices());
                            details.setTarifs(offerResponse.getDetails().getTarifs());
                            offer.setDetails(details);
                            offer.setNbVelo(offerResponse.getNbVelo());
                            offer.setReceiptRequested(offerResponse.isReceiptRequested());
                            offer.setResubscriptionAllowed(offerResponse.isResubscriptionAllowed());
                            offer.setCategory(offerResponse.getCategory());
                            offer.setOverflow(offerResponse.isOverFlow());
                            offer.setBonus(offerResponse.isBonus());

                            // A null category marks a top-level offer; an offer with any category
                            // goes only into the pool and never reaches the listener directly.
                            if (offer.getCategory() == null) {
                                ArrayList<Plan> plans = new ArrayList<>();

                                //parsing the plans
                                HashMap<String, OfferResponse.PlanResponse> planResponses = offerResponse.getDetails().getPlansResponse();
                                // An uncategorised offer without a plan map gets no plans set and
                                // stays out of the pool, and the second pass skips it when
                                // getPlans returns null.
                                if (planResponses != null) {
                                    lOffers.add(offer);
                                    for (Map.Entry<String, OfferResponse.PlanResponse> entry : planResponses.entrySet()) {
                                        Plan plan = new Plan();
                                        // Name and originalName both start as the map key; the
                                        // second pass may replace the name with the matched
                                        // offer's title, while originalName keeps the key.
                                        plan.setName(entry.getKey());
                                        plan.setOriginalName(entry.getKey());

                                        OfferResponse.PlanResponse planResponse = entry.getValue();
                                        plan.setDescription(planResponse.getDescription());
                                        plan.setInformations(planResponse.getInformations());

                                        // Keyed by PeriodicPaymentType, so a plan holds at most
                                        // one yearly and one monthly payment.
                                        HashMap<PeriodicPaymentType, PeriodicPayment> periodicPayments = new HashMap<>();

                                        // The yearly and monthly blocks are each optional; a plan
                                        // with neither gets an empty payment map and is never
                                        // matched in the second pass.
                                        OfferResponse.PeriodicPaymentResponse periodicPaymentResponse = planResponse.getAnnuelle();
                                        if (periodicPaymentResponse != null) {
                                            PeriodicPayment periodicPayment = new PeriodicPayment();
                                            periodicPayment.setOfferId(periodicPaymentResponse.getOfferId());
                                            periodicPayment.setPrice(periodicPaymentResponse.getPrice());
                                            periodicPayments.put(PeriodicPaymentType.yearly, periodicPayment);
                                        }

                                        periodicPaymentResponse = planResponse.getMensuelle();
                                        if (periodicPaymentResponse != null) {
                                            PeriodicPayment periodicPayment = new PeriodicPayment();
                                            periodicPayment.setOfferId(periodicPaymentResponse.getOfferId());
                                            periodicPayment.setPrice(periodicPaymentResponse.getPrice());
                                            periodicPayments.put(PeriodicPaymentType.monthly, periodicPayment);
                                        }

                                        plan.setPeriodicPayments(periodicPayments);
                                        plans.add(plan);

                                    }
                                    // Plans are attached in HashMap iteration order of the plan
                                    // map, not in the server's order.
                                    offer.setPlans(plans);
                                }
                                // Added after its plans are built; the pool entry added above
                                // refers to this same Offer object.
                                offers.add(offer);
                            } else {
                                lOffers.add(offer);
                            }

                        }
                        // Second pass: each plan looks for the pool offer whose id equals its
                        // monthly payment's offer id, or its yearly one when there is no monthly
                        // id, and copies that offer's data into the plan.
                        String Id;
                        for (Offer of : offers) {
                            ArrayList<Plan> p = of.getPlans();
                            // Offers that never got a plan list return null here and are skipped.
                            if (p != null) {
                                for (Plan pd : p) {
                                    // A payment type missing from the plan gives a null id.
                                    PeriodicPayment monthlyPayment = pd.getPeriodicPayments().get(PeriodicPaymentType.monthly);
                                    PeriodicPayment yearlyPayment = pd.getPeriodicPayments().get(PeriodicPaymentType.yearly);
                                    // Monthly wins: when a monthly id exists the yearly id is not
                                    // tried, even if no pool offer has the monthly id. A plan with
                                    // monthly id M1 and yearly id Y1, with only Y1 in the pool,
                                    // keeps its key as name and leaves Y1 in the pool.
                                    Id = monthlyPayment != null ? monthlyPayment.getOfferId() : null;
                                    String yearlyId = yearlyPayment != null ? yearlyPayment.getOfferId() : null;
                                    if (Id != null) {
                                        // A new iterator for each plan; pool offers matched by
                                        // earlier plans have already been removed.
                                        Iterator<Offer> iter0 = lOffers.iterator();
                                        Boolean testM = false;

                                        // testM is checked first, so once a match has been removed
                                        // from lOffers the loop ends without calling next on the
                                        // iterator again, which would throw
                                        // ConcurrentModificationException after the list changed.
                                        while (!testM && iter0.hasNext()) {

                                            Offer offerM = iter0.next();

                                            // The first pool offer with an equal id wins.
                                            if (offerM.getId().equals(Id)) {
                                                //Add informations to Plan
                                                pd.setName(offerM.getTitle());
                                                pd.setResubscriptionAllowed(offerM.isResubscriptionAllowed());
                                                pd.setNbVelo(offerM.getNbVelo());
                                                pd.setOverflow(offerM.isOverflow());
                                                pd.setReceiptRequested(offerM.isReceiptRequested());
                                                testM = true;
                                                // Removing the match means each pool offer can fill
                                                // at most one plan; a later plan with the same id
                                                // finds nothing and keeps its key as name.
                                                lOffers.remove(offerM);
                                            }
                                        }

                                    } else {
                                        // Reached only when the monthly id is null, which includes
                                        // plans that have no monthly payment at all.
                                        Id = yearlyId;

                                        if (Id != null) {
                                            Iterator<Offer> iter1 = lOffers.iterator();
                                            Boolean testY = false;

                                            // Same early-exit guard as the monthly search, so
                                            // removing offerY does not lead to another next call.
                                            while (!testY && iter1.hasNext()) {
                                                Offer offerY = iter1.next();

                                                if (offerY.getId().equals(Id)) {
                                                    pd.setName(offerY.getTitle());
                                                    pd.setResubscriptionAllowed(offerY.isResubscriptionAllowed());
                                                    pd.setNbVelo(offerY.getNbVelo());
                                                    pd.setOverflow(offerY.isOverflow());
                                                    pd.setReceiptRequested(offerY.isReceiptRequested());
                                                    testY = true;
                                                    lOffers.remove(offerY);
                                                }
                                            }

                                        }
                                    }

                                }
                            }
                        }


                        // Offers arrive in response order; categorised offers are not in this list
                        // and show up only through the plan fields copied from them.
                        listener.onGetOffers(listener, offers);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Maps the device configuration response field by field into the corelibrary
     * DeviceConfiguration, covering lock and upgrade flags, minimal version, blog, action, PSP id
     * and the promotion dates, code and texts.
     */
    public Disposable getDeviceConfiguration(final ApiListener.OnGetDeviceConfigurationListener listener) {

        return dataManager.getDeviceConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DeviceConfigurationResponse>() {
                    @Override
                    public void accept(DeviceConfigurationResponse deviceConfigurationResponse) {

                        DeviceConfiguration deviceConfiguration = new DeviceConfiguration();
                        deviceConfiguration.setForceLock(deviceConfigurationResponse.isForce_lock());
                        deviceConfiguration.setUseObbeza(deviceConfigurationResponse.getUse_obbeza());
                        deviceConfiguration.setMinimalVersion(deviceConfigurationResponse.getMinimalVersion());
                        deviceConfiguration.setBlog(deviceConfigurationResponse.getBlog());
                        deviceConfiguration.setAction(deviceConfigurationResponse.getAction());
                        deviceConfiguration.setPspId(deviceConfigurationResponse.getPspId());
                        deviceConfiguration.setDatePromoStart(deviceConfigurationResponse.getDatePromoStart());
                        deviceConfiguration.setDatePromoEnd(deviceConfigurationResponse.getDatePromoEnd());
                        deviceConfiguration.setOfferPromoCode(deviceConfigurationResponse.getOfferPromoCode());
                        deviceConfiguration.setOfferPromoDescriptionEN(deviceConfigurationResponse.getOfferPromoDescriptionEN());
                        deviceConfiguration.setOfferPromoDescriptionFR(deviceConfigurationResponse.getOfferPromoDescriptionFR());
                        deviceConfiguration.setUpgradeOnly(deviceConfigurationResponse.isUpgradeOnly());
                        listener.onGetDeviceConfiguration(listener, deviceConfiguration);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }

    /**
     * Builds the creation request synchronously on the calling thread, then sends it as a
     * JSONObject. Customer details, their contact details, name and address, and the user's
     * preference, terms and device blocks must all be non-null, as each is read without a check.
     */
    public Disposable createUser(final User user, final ApiListener.OnCreateUserListener listener) {

        CustomerDetails customerDetails = user.getCustomerDetails();


        UserCreateRequest userCreateRequest = new UserCreateRequest();
        userCreateRequest.setPassword(customerDetails.getPassword());
        userCreateRequest.setLogin(customerDetails.getLogin());
        userCreateRequest.setPinCode(customerDetails.getPinCode());
        userCreateRequest.setAutomaticSubscriptionRenewal(customerDetails.getAutomaticSubscriptionRenewal());
        userCreateRequest.setOrigin(user.getOrigin());
        userCreateRequest.setBirthDate(customerDetails.getBirthDate());

        // ContactDetails -----------------------------------------
        userCreateRequest.getContactDetails().setEmail(customerDetails.getContactDetails().getEmail());
        userCreateRequest.getContactDetails().setInd_mobile(customerDetails.getContactDetails().getInd_mobile());
        userCreateRequest.getContactDetails().setNum_mobile(customerDetails.getContactDetails().getNum_mobile());
        userCreateRequest.getContactDetails().setMobile(customerDetails.getContactDetails().getMobile());
        userCreateRequest.getContactDetails().setInd_phone(customerDetails.getContactDetails().getInd_phone());
        userCreateRequest.getContactDetails().setNum_phone(customerDetails.getContactDetails().getNum_phone());
        userCreateRequest.getContactDetails().setPhone(customerDetails.getContactDetails().getPhone());


        // CIVILITE -----------------------------------------------------------
        if (customerDetails.getName().getCivility() == People.Civility.M) {
            userCreateRequest.getName().setTitle("M");
        } else if (customerDetails.getName().getCivility() == People.Civility.MME) {
            userCreateRequest.getName().setTitle("MME");
        } else if (customerDetails.getName().getCivility() == People.Civility.Undefined) {
            userCreateRequest.getName().setTitle("CIVILITE");
        } else {
            userCreateRequest.getName().setTitle("CIVILITE");
        }
        // -----------------------------------------------------------

        userCreateRequest.getName().setFirstName(customerDetails.getName().getFirstName());
        userCreateRequest.getName().setLastName(customerDetails.getName().getLastName());

        // Address -----------------------------------------------------------
        userCreateRequest.getAddress().setAddress1(user.getCustomerDetails().getAddress().getAddress1());
        userCreateRequest.getAddress().setAddress2(user.getCustomerDetails().getAddress().getAddress2());
        userCreateRequest.getAddress().setAddress3(user.getCustomerDetails().getAddress().getAddress3());
        userCreateRequest.getAddress().setCity(user.getCustomerDetails().getAddress().getCity());
        userCreateRequest.getAddress().setZipCode(user.getCustomerDetails().getAddress().getZipCode());
        userCreateRequest.getAddress().setCountry(user.getCustomerDetails().getAddress().getCountry());
        // -----------------------------------------------------------

        userCreateRequest.getCustomerPreferrences().setPreferredUsageNFC(user.getCustomerPreferrences().getPreferredUsageNFC());
        userCreateRequest.getCustomerPreferrences().setPreferredCardSupport(user.getCustomerPreferrences().getPreferredCardSupport());
        userCreateRequest.getCustomerPreferrences().setPreferredLanguage(user.getCustomerPreferrences().getPreferredLanguage());
        userCreateRequest.getCustomerPreferrences().setAllowObbezaSmsContact(user.getCustomerPreferrences().getAllowObbezaSmsContact());
        userCreateRequest.getCustomerPreferrences().setAllowObbezaMailContact(user.getCustomerPreferrences().getAllowObbezaMailContact());
        userCreateRequest.getCustomerPreferrences().setAllowPartnersSmsContact(user.getCustomerPreferrences().getAllowPartnersSmsContact());
        userCreateRequest.getCustomerPreferrences().setAllowPartnersEmailContact(user.getCustomerPreferrences().getAllowPartnersEmailContact());

        userCreateRequest.getCustomerPreferencesMail().setAllowMailInfoService(user.getCustomerPreferencesMail().getAllowMailEndOfUsage());
        userCreateRequest.getCustomerPreferencesMail().setAllowMailMarketing(user.getCustomerPreferencesMail().getAllowMailMarketing());

        // General terms -----------------------------------------------------------
        userCreateRequest.getCustomerGeneralTermsDetails().setGeneralTermsStatus(user.getCustomerGeneralTermsDetails().getGeneralTermsStatus());
        userCreateRequest.getCustomerGeneralTermsDetails().setGeneralTermsVersion(user.getCustomerGeneralTermsDetails().getGeneralTermsVersion());
        userCreateRequest.getCustomerGeneralTermsDetails().setGeneralTermsUpdatedDate(user.getCustomerGeneralTermsDetails().getGeneralTermsUpdatedDate());

        userCreateRequest.getCustomerDeviceDetails().setDeviceOperatingSystem(user.getCustomerDeviceDetails().getDeviceOperatingSystem());
        userCreateRequest.getCustomerDeviceDetails().setDeviceTokenValue(user.getCustomerDeviceDetails().getDeviceTokenValue());

        // A plain Gson, unlike the parser set up in the constructor, serialises every
        // non-transient field whether or not it carries @Expose; the string is then parsed into a
        // JSONObject for the manager.
        Gson gson = new Gson();
        JSONObject obj;
        try {
            obj = new JSONObject(gson.toJson(userCreateRequest));
        } catch (JSONException e) {
            Session.handleError(listener, AppErrorUtils.GetAppError(e));
            return null;
        }

        // The request body is fixed before subscribing, so changes to the User object after this
        // call do not affect what is sent.
        return dataManager.setCustomerHierarchyCreation(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserCreateResponse>() {
                    @Override
                    public void accept(UserCreateResponse userCreateResponse) {

                        // Fully qualified because the wire UserCreateResponse is imported under
                        // the same simple name. Status and error description are passed through
                        // unchanged, so a creation the server marks as failed in the body still
                        // reaches onUserCreated, not the error path.
                        fr.jalterix.corelibrary.data.user.UserCreateResponse result = new fr.jalterix.corelibrary.data.user.UserCreateResponse();
                        result.setCustomerInternalCode(userCreateResponse.getCustomerInternalCode());
                        result.setErrorDescription(userCreateResponse.getErrorDescription());
                        result.setStatus(userCreateResponse.getStatus());

                        listener.onUserCreated(listener, result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Session.handleError(listener, AppErrorUtils.GetAppError(throwable));
                    }
                });
    }



}
