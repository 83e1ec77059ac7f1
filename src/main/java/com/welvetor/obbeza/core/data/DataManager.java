package com.welvetor.obbeza.core.data;

import fr.jalterix.corelibrary.data.user.User;

/**
 * What the older screens share while the app runs: the session's access token and user, the
 * favourite-station notification choice, and the upgrade promotion that the device configuration
 * announces (SplashActivity sets it; it stays out of the build, so it reads unset). One instance
 * per process, held in memory.
 */
public class DataManager {

    private static DataManager instance;

    private String accessToken;
    private User userInformation;
    private boolean notifFavStation;
    private boolean promoUpgradeAvailable;
    private String offerPromoDescriptionEN;
    private String offerPromoDescriptionFR;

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

    public String getOfferPromoDescriptionEN() {
        return offerPromoDescriptionEN;
    }

    public String getOfferPromoDescriptionFR() {
        return offerPromoDescriptionFR;
    }
}
