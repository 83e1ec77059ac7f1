/*
 * Shows the confirmation screen after a password reset request, with a view model that displays
 * the login and passes the done-button click on to the hosting activity. The host must implement
 * OnLoginInteractionListener, which onAttach checks. setLogin may be called before the view
 * exists. The value is then kept in a field and copied into the view model when onCreateView runs.
 */
package com.welvetor.obbeza.views.connect.done;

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
import com.welvetor.obbeza.databinding.FragmentResetPasswordDoneBinding;
import com.welvetor.obbeza.views.connect.OnLoginInteractionListener;

public class ResetPasswordDoneFragment extends Fragment implements ResetPasswordDoneFragmentNavigator {

    private String login;
    private OnLoginInteractionListener listener;

    private ResetPasswordDoneFragmentViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive the done click, rather than later when
        // the button is pressed.
        if (context instanceof OnLoginInteractionListener) {
            listener = (OnLoginInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnLoginInteractionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        FragmentResetPasswordDoneBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reset_password_done, container, false);
        // The navigator is set on every view creation, so the view model always calls the fragment
        // instance that currently owns the view.
        viewModel = ViewModelProviders.of(this).get(ResetPasswordDoneFragmentViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        // Copies a login given before the view existed into the newly obtained view model, so the
        // value set earlier appears on screen.
        setLogin(login);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment no longer holds the activity after detaching.
        listener = null;
    }

    @Override
    public void onResetPasswordDoneClick(ResetPasswordDoneFragmentViewModel resetPasswordDoneFragmentViewModel) {
        listener.onResetPasswordDoneClick();
    }

    public void setLogin(String login) {
        this.login = login;
        if (viewModel != null) {
            viewModel.login.set(login);
        }

    }
}
