// Stands in for Fast Android Networking's ANError (com.amitshekhar.android:android-networking), which is
// not served here. Written from its callers: the error a request's Observable ends with; an HTTP error
// carries the status and the answer's body, a connection failure has code 0 and its cause.
package com.androidnetworking.error;

import com.androidnetworking.AndroidNetworking;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    /** The error body parsed as the given class; null when there is none or it is not that JSON. */
    public <T> T getErrorAsObject(Class<T> objectClass) {
        if (errorBody == null) return null;
        try {
            return AndroidNetworking.getParserFactory().fromJson(errorBody, objectClass);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
