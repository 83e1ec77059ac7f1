package com.welvetor.obbeza.core.data;

import fr.jalterix.corelibrary.data.trip.Trip;
import fr.jalterix.corelibrary.data.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * What the older screens share while the app runs: the session's access token and user, the
 * favourite-station notification choice and favourite station codes, and the promotion, upgrade
 * promotion and promo code that the device configuration announces (SplashActivity sets them; it
 * stays out of the build, so they read unset). One instance per process, held in memory.
 */
public class DataManager {

    private static DataManager instance;

    private String accessToken;
    private User userInformation;
    private boolean notifFavStation;
    private boolean promoUpgradeAvailable;
    private boolean promoAvailable;
    private String offerPromoDescriptionEN;
    private String offerPromoDescriptionFR;
    private ArrayList<Trip> currentTrips;
    private List<String> favStationList = new ArrayList<>();
    private String offerPromoCode;

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public User getUserInformation() {
        return userInformation;
    }

    public void setUserInformation(User userInformation) {
        this.userInformation = userInformation;
    }

    public boolean getNotifFavStation() {
        return notifFavStation;
    }

    public void setNotifFavStation(boolean notifFavStation) {
        this.notifFavStation = notifFavStation;
    }

    public boolean isPromoUpgradeAvailable() {
        return promoUpgradeAvailable;
    }

    /** Codes of the user's favourite stations, as the station sheet and the dashboard keep them. */
    public List<String> getFavStationList() {
        return favStationList;
    }

    public void setFavStationList(List<String> favStationList) {
        this.favStationList = favStationList;
    }

    /** Whether the device configuration's promotion is on now (a subscription promo code applies). */
    public boolean promoAvailable() {
        return promoAvailable;
    }

    public String getOfferPromoCode() {
        return offerPromoCode;
    }

    public String getOfferPromoDescriptionEN() {
        return offerPromoDescriptionEN;
    }

    public String getOfferPromoDescriptionFR() {
        return offerPromoDescriptionFR;
    }

    /** The user's ongoing trips, as CurrentTripActivity shows them; nothing in the build fetches them yet, so they read unset. */
    public ArrayList<Trip> getCurrentTrips() {
        return currentTrips;
    }
}
