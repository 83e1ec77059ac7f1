/*
 * Lets the user enter a login to request a password reset. The view model rejects an empty login,
 * then this fragment calls the web service, showing the progress bar while the request runs. On
 * success the host is told through onResetPasswordSend with the login. A not-found error is
 * handled the same way, while any other error only hides the progress bar and leaves the user on
 * the form. The host activity must implement OnLoginInteractionListener.
 */
package com.welvetor.obbeza.views.connect.reset;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentResetPasswordBinding;
import com.welvetor.obbeza.views.connect.OnLoginInteractionListener;

import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

public class ResetPasswordFragment extends Fragment implements ResetPasswordFragmentNavigator {

    private OnLoginInteractionListener listener;

    private ResetPasswordFragmentViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is needed both to close the keyboard and to report the sent request, so a
        // host without it is refused at attach time.
        if (context instanceof OnLoginInteractionListener) {
            listener = (OnLoginInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnLoginInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentResetPasswordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password, container, false);
        viewModel = ViewModelProviders.of(this).get(ResetPasswordFragmentViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSendResetPasswordConfirmation(ResetPasswordFragmentViewModel resetPasswordFragmentViewModel) {
        listener.closeSoftKeyBoard();
        // Stays visible until one of the two callbacks below clears it.
        viewModel.showProgressBar.set(true);
        WSManager.getWsLib().resetPassword(viewModel.login.get(), new ApiListener.OnResetPasswordListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError e, boolean b) {
                viewModel.showProgressBar.set(false);
                // Only a not-found code moves the host forward like a success. Every other code
                // just stops the progress bar. The listener check covers a response that arrives
                // after onDetach has cleared it.
                if (e.getCode() == AppError.Code.APP_ERROR_HTTP_NOT_FOUND && listener != null) {
                    // The login is read from the view model when the callback runs, so it is the
                    // field's current text rather than a copy taken at request time.
                    listener.onResetPasswordSend(viewModel.login.get());
                }
            }

            @Override
            public void onPasswordReset(ApiListener.OnResetPasswordListener onResetPasswordListener) {
                viewModel.showProgressBar.set(false);
                // The fragment may already be detached when the response arrives, in which case
                // the host is not notified.
                if (listener != null) {
                    listener.onResetPasswordSend(viewModel.login.get());
                }
            }
        });
    }

}
