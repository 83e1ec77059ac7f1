package fr.jalterix.wslibrary.utils;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;

import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.data.errors.ErrorResponse;

import org.json.JSONException;

/**
 * Turns what a web-service call failed with into an AppError: the HTTP status picks the HTTP code,
 * and an error code of the service (ERR135, ...) that has an app code of the same name
 * (BOC_ERROR_WS_X, APP_ERROR_WS_X) picks that one; no answer at all is a connection error.
 */
public final class AppErrorUtils {

    private AppErrorUtils() {}

    public static AppError GetAppError(Throwable throwable) {
        AppError error = new AppError();
        error.setThrowable(throwable);
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            AppError.Code code = fromServiceCode(serviceCode(anError));
            if (code == null) {
                code = fromStatus(anError.getErrorCode());
            }
            error.setCode(code);
        } else if (throwable instanceof JSONException || throwable instanceof com.google.gson.JsonParseException) {
            error.setCode(AppError.Code.APP_ERROR_WS_REQUEST_PARSE_ERROR);
        } else {
            error.setCode(AppError.Code.APP_ERROR_INTERNAL);
        }
        return error;
    }

    /** A refusal the service gave in a successful answer (its reason code). */
    public static AppError GetAppError(String reason) {
        AppError error = new AppError();
        error.setThrowable(new Exception(reason));
        AppError.Code code = fromServiceCode(reason);
        error.setCode(code != null ? code : AppError.Code.APP_ERROR_WS_RESPONSE_FROM_SERVER_ERROR);
        return error;
    }

    private static String serviceCode(ANError error) {
        if (error.getErrorBody() == null) return null;
        try {
            ErrorResponse response = AndroidNetworking.getParserFactory().fromJson(error.getErrorBody(), ErrorResponse.class);
            return response == null ? null : response.getErrorCode();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static AppError.Code fromServiceCode(String serviceCode) {
        if (serviceCode == null) return null;
        String digits = serviceCode.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return null;
        int value = Integer.parseInt(digits);
        for (AppError.Code code : AppError.Code.values()) {
            if (code.name().startsWith("BOC_") && code.getValue() == value) {
                return AppError.Code.valueOf(code.name().replaceFirst("^BOC_", "APP_"));
            }
        }
        return null;
    }

    private static AppError.Code fromStatus(int status) {
        if (status == 0) return AppError.Code.APP_ERROR_WS_CONNECTION_ERROR;
        if (status == 401) return AppError.Code.APP_ERROR_HTTP_UNAUTHORIZED;
        if (status == 404) return AppError.Code.APP_ERROR_HTTP_NOT_FOUND;
        if (status >= 500) return AppError.Code.APP_ERROR_HTTP_INTERNAL;
        if (status >= 400) return AppError.Code.APP_ERROR_HTTP_BAD_REQUEST;
        return AppError.Code.APP_ERROR_WS_RESPONSE_FROM_SERVER_ERROR;
    }
}
