/*
 * Holds an error message and a flag saying whether to display it; the message starts as an empty
 * string, never null, and the flag starts false.
 */
package fr.jalterix.wslibrary.core.webService;

import androidx.annotation.NonNull;

/**
 * Error wrapper
 */
public class Error {
    private boolean showError = false;

    @NonNull
    private String error = "";

    @NonNull
    public String getError() {
        return error;
    }

    public boolean isShowError() {
        return showError;
    }

    public void setError(@NonNull String error) {
        this.error = error;
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }
}
