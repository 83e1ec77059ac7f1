// Stands in for Fast Android Networking's AndroidNetworking (com.amitshekhar.android:android-networking),
// which is not served here. Written from its callers (fr.jalterix.wslibrary.WSLibrary): it keeps the
// OkHttp client and the Gson parser that the requests of Rx2AndroidNetworking use.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.welvetor.obbeza.core.network.interceptor.BackendRedirectInterceptor;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {

    private static OkHttpClient client = new OkHttpClient();
    private static GsonParserFactory parserFactory = new GsonParserFactory(new com.google.gson.Gson());

    private AndroidNetworking() {}

    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setParserFactory(GsonParserFactory factory) {
        parserFactory = factory;
    }

    public static GsonParserFactory getParserFactory() {
        return parserFactory;
    }

    /**
     * The client a request is sent with: its own when it set one, else the initialized one; with the
     * app's redirect to the system property obbeza.backendUrl when that is set.
     */
    public static OkHttpClient clientFor(OkHttpClient own) {
        OkHttpClient base = own != null ? own : client;
        BackendRedirectInterceptor redirect = BackendRedirectInterceptor.Companion.fromSystemProperty();
        return redirect == null ? base : base.newBuilder().addInterceptor(redirect).build();
    }
}
