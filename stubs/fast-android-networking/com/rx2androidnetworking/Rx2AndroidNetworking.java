// Stands in for Fast Android Networking's Rx2AndroidNetworking (com.amitshekhar.android:rx2-android-networking),
// which is not served here. Written from its callers (fr.jalterix.wslibrary.core.webService.AppApiHelper).
package com.rx2androidnetworking;

public final class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {}

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url);
    }
}
