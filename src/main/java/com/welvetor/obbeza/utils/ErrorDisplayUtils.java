/*
 * Maps an AppError's code to the drawable and string resource ids that describe it, and shows an
 * ErrorDialog built from a message, title, image and button text. The four get methods switch on
 * the same code, so one error yields a matching set of resources. For
 * APP_ERROR_WS_FAVORITES_TOO_MUCH, all four pick the too-many-favorites resources, while any code
 * not listed falls back to the robot image and the generic technical texts. The showError
 * overloads cascade, filling missing arguments with those generic defaults before the full
 * overload builds and shows the dialog.
 */
package com.welvetor.obbeza.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dialogs.error.ErrorDialog;
import com.welvetor.obbeza.views.dialogs.error.OnErrorDialogListenerClick;

import fr.jalterix.corelibrary.utils.AppError;

public final class ErrorDisplayUtils {

    /**
     * Returns a drawable resource id, not a Drawable; only the too-many-favorites code has its own
     * image.
     */
    public static int getAppErrorImage(AppError error) {
        int res;

        switch (error.getCode()) {
            case APP_ERROR_WS_FAVORITES_TOO_MUCH:
                res = R.drawable.fav_fail;
                break;
            default:
                res = R.drawable.robot;
        }

        return res;
    }

    /**
     * Network and web-service transport codes share one web error message, and favorite technical
     * and delete errors share another; any unlisted code gets the generic technical message.
     */
    public static int getAppErrorMessage(AppError error) {
        int res;

        switch (error.getCode()) {
            case APP_ERROR_HTTP_UNAUTHORIZED:
            case APP_ERROR_HTTP_BAD_REQUEST:
            case APP_ERROR_HTTP_INTERNAL:
            case APP_ERROR_WS_CONNECTION_ERROR:
            case APP_ERROR_WS_RESPONSE_FROM_SERVER_ERROR:
            case APP_ERROR_WS_REQUEST_PARSE_ERROR:
                res = R.string.web_error;
                break;

            case APP_ERROR_WS_INVALID_EMAIL_DOMAIN:
                res = R.string.temporaly_email_error;
                break;

            case APP_ERROR_WS_LOGIN_ALREADY_EXISTS:
                res = R.string.login_already_exit;
                break;

            case APP_ERROR_WS_CHANGE_PASSWORD_ERROR:
                res = R.string.same_password_already_used;
                break;

            case APP_ERROR_WS_FAVORITES_TECHNIC:
            case APP_ERROR_WS_FAVORITES_DELETE_ERROR:
                res = R.string.technical_error_favorite_msg;
                break;

            case APP_ERROR_WS_FAVORITES_TOO_MUCH:
                res = R.string.too_much_favorite_error_msg;
                break;

            default:
                res = R.string.technical_error;
        }

        return res;
    }

    public static int getAppErrorOkButton(AppError error) {
        int res;

        switch (error.getCode()) {
            case APP_ERROR_WS_FAVORITES_TOO_MUCH:
                res = R.string.too_much_error_ok_button;
                break;
            default:
                res = R.string.default_ok_button;
        }

        return res;
    }

    public static int getAppErrorTitle(AppError error) {
        int res;

        switch (error.getCode()) {
            case APP_ERROR_WS_FAVORITES_TOO_MUCH:
                res = R.string.too_much_error_title;
                break;
            default:
                res = R.string.technical_error_title;
        }

        return res;
    }

    public static void showError(Context context, FragmentManager fm, String message) {
        showError(context, fm, message, null);
    }

    /**
     * Takes the title, robot image and button text from resources, so a caller passing only a
     * message gets the same look as an unlisted AppError code.
     */
    public static void showError(Context context, FragmentManager fm, String message, OnErrorDialogListenerClick listenerClick) {
        ErrorDisplayUtils.showError(context, fm, message, context.getString(R.string.technical_error_title), ContextCompat.getDrawable(context, R.drawable.robot), context.getString(R.string.default_ok_button), listenerClick);
    }

    /**
     * Preconditions: context must be an Activity and drawable a BitmapDrawable, since both are
     * cast without checks. Nothing is shown when the activity is finishing or fm is null.
     */
    public static void showError(Context context, FragmentManager fm, String message, String title, Drawable drawable, String buttonText, OnErrorDialogListenerClick listenerClick) {
        // An IllegalStateException thrown while building or showing the dialog is swallowed, so
        // that error simply goes unshown.
        try {
            if (!((Activity) context).isFinishing()) {
                ErrorDialog dialogError = new ErrorDialog();
                dialogError.setMessage(message);
                dialogError.setTitle(title);
                dialogError.setImage(((BitmapDrawable) drawable).getBitmap());
                dialogError.setButtonText(buttonText);
                dialogError.setListener(listenerClick);

                if (fm != null) {
                    dialogError.show(fm, "error_dialog");
                }
            }
        } catch (IllegalStateException ex) {
            // Do Nothing in this case.
        }
    }
}
