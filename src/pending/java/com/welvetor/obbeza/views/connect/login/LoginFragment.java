/*
 * Runs the login screen. It binds the view model, prefills the login from the "login" argument,
 * and wires the password field's keyboard action and drawable touch. On sign-in it requests a
 * token from the web service. The fragment implements TaskQueue.TaskQueueListener, whose
 * onProcessStart and onProcessFinished toggle the progress bar, and a new queue is created for
 * each attempt. On success the token is stored in DataManager and LoginManager runs with the same
 * queue. onProcessFinished calls the host's onFinish only once an access token is stored. On
 * failure, the HTTP code and the server's failure count decide which message is shown.
 */
package com.welvetor.obbeza.views.connect.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.androidnetworking.error.ANError;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.core.listener.DrawableOnTouchListener;
import com.welvetor.obbeza.databinding.FragmentLoginBinding;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.connect.LoginActivity;
import com.welvetor.obbeza.views.connect.LoginManager;
import com.welvetor.obbeza.views.connect.OnLoginInteractionListener;

import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.data.errors.ErrorResponse;
import fr.jalterix.wslibrary.core.webService.ApiListener;

public class LoginFragment extends Fragment implements LoginFragmentNavigator, TaskQueue.TaskQueueListener {

    private OnLoginInteractionListener listener;

    private LoginFragmentViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnLoginInteractionListener) {
            listener = (OnLoginInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnLoginInteractionListener");
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);

        viewModel = ViewModelProviders.of(this).get(LoginFragmentViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        // The password starts masked, and togglePasswordVisibility reads this flag to decide which
        // way to switch.
        viewModel.setPasswordHide(true);
        final Bundle args = getArguments();
        if (args != null) {
            // If the argument has no "login" key, getString gives null and the field starts empty.
            viewModel.setLogin(args.getString("login"));
        }

        final EditText etPassword = binding.LoginActivityInputPassword;
        etPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(textView, actionId, keyEvent));
        // Touching the field's drawable switches the masking through togglePasswordVisibility.
        etPassword.setOnTouchListener(new DrawableOnTouchListener(etPassword) {
            @Override
            public boolean onDrawableTouch() {
                return togglePasswordVisibility(etPassword);
            }
        });

        return binding.getRoot();
    }

    private boolean handleEditorAction(TextView text, int i, KeyEvent keyEvent) {
        // && binds tighter than ||, so this means "an Enter key event" or "the Go IME action". A
        // null keyEvent with IME_ACTION_GO still signs in.
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_GO) {
            ((LoginActivity) getActivity()).closeSoftKeyBoard();
            // The view model still checks for empty fields, so Enter on an incomplete form only
            // closes the keyboard. Returning true consumes the action either way.
            viewModel.onSignInClick();
            return true;
        }
        return false;
    }

    private boolean togglePasswordVisibility(EditText editText) {
        // A null flag counts as not hidden, so the else branch masks the text. Removing the
        // transformation method shows the password as plain text.
        if (viewModel.isPasswordHide() != null && viewModel.isPasswordHide().get()) {
            editText.setTransformationMethod(null);
            viewModel.setPasswordHide(false);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            viewModel.setPasswordHide(true);
        }
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onProcessFinished() {
        viewModel.showProgressBar.set(false);
        // Hides the progress bar on every finish, but moves on to the host only when a token has
        // been stored and the fragment is still attached.
        if (DataManager.getInstance().getAccessToken() != null && listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onProcessStart() {
        viewModel.showProgressBar.set(true);
    }

    @Override
    public void onSignInClick(LoginFragmentViewModel loginFragmentViewModel) {
        listener.closeSoftKeyBoard();

        // A fresh queue is created for each attempt. On success it is handed to LoginManager, so
        // that work is tracked by the same listener.
        TaskQueue taskQueue = new TaskQueue(this);

        taskQueue.processingStart();
        WSManager.getWsLib().getToken(viewModel.login.get(), viewModel.password.get(), new ApiListener.OnGetTokenListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError e, boolean b) {
                // The queue is stopped before the context check, so the progress state is closed
                // even when the fragment has detached.
                taskQueue.processingStop();
                if (getContext() == null) {
                    return;
                }
                // Not-found and unauthorized both show the bad-credential message, and bad-request
                // shows the temporary-block message. Other codes set no message, but whatever
                // error was shown before stays visible.
                switch (e.getCode()) {
                    case APP_ERROR_HTTP_NOT_FOUND:
                    case APP_ERROR_HTTP_UNAUTHORIZED:
                        viewModel.setError(getContext().getString(R.string.bad_credential_value_error));
                        viewModel.showError.set(true);
                        break;

                    case APP_ERROR_HTTP_BAD_REQUEST:
                        viewModel.setError(getContext().getString(R.string.login_temporaly_block_error));
                        viewModel.showError.set(true);
                }
                // The count-based message is cleared first and shown again below only when the
                // failure count calls for it.
                viewModel.showBadCredentialError.set(false);

                // Assumes the failure was an ANError. Its body is parsed into ErrorResponse to
                // read how many attempts have failed.
                ANError error = (ANError) e.getThrowable();
                ErrorResponse errorResponse = error.getErrorAsObject(ErrorResponse.class);

                ErrorResponse.Message message = null;
                if (errorResponse != null) {
                    message = errorResponse.getMessage();
                }
                // Stays 0 when the body or its message is missing, so no count-based message
                // appears.
                int numFailures = 0;
                if (message != null) {
                    numFailures = message.getNumFailures();
                }
                // For example, a count of 3 shows the _3 text, 4 shows the _4 text, and 5 or more
                // shows the _5 text. Counts from 0 to 2 keep the general error from the switch
                // above.
                if (numFailures == 3) {
                    showBadCredentialError(getContext().getString(R.string.bad_credential_value_error_3));
                }

                if (numFailures == 4) {
                    showBadCredentialError(getContext().getString(R.string.bad_credential_value_error_4));
                }

                if (numFailures > 4) {
                    showBadCredentialError(getContext().getString(R.string.bad_credential_value_error_5));
                }
            }

            @Override
            public void onGetToken(ApiListener.OnGetTokenListener onGetTokenListener, String s) {
                // The token is stored before LoginManager runs, which lets onProcessFinished find
                // it and call onFinish.
                DataManager.getInstance().setAccessToken(s);
                LoginManager loginManager = new LoginManager();
                loginManager.onExecute(getActivity(), taskQueue);
                viewModel.showError.set(false);
                viewModel.showBadCredentialError.set(false);
                // The stop comes after LoginManager has been given the queue, so the processing it
                // starts is registered on the same queue first.
                taskQueue.processingStop();
            }
        });
    }

    @Override
    public void onResetPasswordClick(LoginFragmentViewModel loginFragmentViewModel) {
        listener.onResetPasswordClick();
    }

    /**
     * Shows the count-based message and hides the general error, so only one of the two is visible
     * at a time.
     */
    public void showBadCredentialError(String message) {
        viewModel.setBadCredentialError(message);
        viewModel.showBadCredentialError.set(true);
        viewModel.showError.set(false);
    }
}
