package com.welvetor.obbeza.core.data;

import com.welvetor.obbeza.core.network.security.DecryptionKt;

import fr.jalterix.wslibrary.WSLibrary;
import fr.jalterix.wslibrary.WSParams;

/**
 * The older screens' web-service library, one per process, built on first use for the service's API
 * root with the secured credentials the app decrypts (the same as the current clients send). Its
 * requests go through the system property obbeza.backendUrl like the app's other clients. The
 * library only keeps the context and gets no preferences name, so none is given.
 */
public class WSManager {

    private static final String API_URL = "https://www.bikeshare.example/api";
    private static final String BASE_URL = "https://www.bikeshare.example";

    private static WSLibrary wsLib;

    public static synchronized WSLibrary getWsLib() {
        if (wsLib == null) {
            WSParams params = new WSParams(API_URL, BASE_URL, BASE_URL,
                    DecryptionKt.getSecuredUser(), DecryptionKt.getSecuredToken());
            wsLib = new WSLibrary(null, params, null);
        }
        return wsLib;
    }
}
