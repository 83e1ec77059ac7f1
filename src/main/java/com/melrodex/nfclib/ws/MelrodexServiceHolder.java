package com.melrodex.nfclib.ws;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Holds the client of the Melrodex platform. Its address is not in the tree: the placeholder host
 * is used unless the system property {@code obbeza.backendUrl} points elsewhere.
 */
public final class MelrodexServiceHolder {
    private static final String DEFAULT_BASE_URL = "https://nfc-platform.melrodex.example/";

    private static MelrodexService service;

    private MelrodexServiceHolder() {
    }

    public static synchronized void init(Context context) {
        if (service == null) {
            String baseUrl = System.getProperty("obbeza.backendUrl");
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl != null ? baseUrl + "/" : DEFAULT_BASE_URL)
                    .addConverterFactory(MoshiConverterFactory.create())
                    .build()
                    .create(MelrodexService.class);
        }
    }

    public static MelrodexService getService() {
        return service;
    }
}
