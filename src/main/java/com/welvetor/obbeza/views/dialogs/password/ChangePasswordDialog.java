/*
 * Lets the signed-in user choose a new password in a data-bound dialog and sends it to the web
 * service. onCreateDialog builds the form, the view model, the task queue and the AlertDialog;
 * onResume then takes over the positive button, so validation runs before anything closes. A valid
 * form goes to onChangePassword. Its PasswordChangeCallback, and then TokenCallback, read this
 * fragment's taskQueue, viewModel and listener fields to show progress and errors, notify the host
 * activity and dismiss. The host must implement OnChangePasswordDialogInteractionListener, and
 * setForcePasswordUpdate only takes effect when it is called before the dialog is created.
 */
package com.welvetor.obbeza.views.dialogs.password;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.core.listener.DrawableOnTouchListener;
import com.welvetor.obbeza.core.widget.PasswordEditText;
import com.welvetor.obbeza.databinding.DialogFragmentChangePasswordBinding;
import com.welvetor.obbeza.utils.TaskQueue;

import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.FormHelper;

public class ChangePasswordDialog extends DialogFragment implements TaskQueue.TaskQueueListener {

    /**
     * These package-visible fields are read directly by the two callback classes in this package;
     * listener is set in onAttach, and viewModel and taskQueue in onCreateDialog.
     */
    OnChangePasswordDialogInteractionListener listener;
    ChangePasswordDialogViewModel viewModel;
    TaskQueue taskQueue;
    /**
     * Copied into the view model once, in onCreateDialog; later changes are not pushed to the
     * view.
     */
    private boolean forcePasswordUpdate = false;
    private DialogFragmentChangePasswordBinding binding;

    private FormHelper form;

    public ChangePasswordDialog() {
    }

    final void hideSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1, 0);
    }

    private void onValidateClick(View view) {
        // The new password is sent only when every view of the form validates and a host listener
        // is still attached, that is, between onAttach and onDetach.
        boolean success = form.validAllViews(true);
        if (success && listener != null) {
            onChangePassword(viewModel.getLogin().get(), binding.newPasswordValue.getText().toString());
        }
    }

    private boolean toggleConfirmPasswordVisibility(EditText editText) {
        if (viewModel.isPasswordHide() != null && viewModel.isConfirmPasswordHide().get()) {
            editText.setTransformationMethod(null);
            viewModel.setConfirmPasswordHide(false);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            viewModel.setConfirmPasswordHide(true);
        }
        return false;
    }

    private boolean togglePasswordVisibility(EditText editText) {
        // From a hidden state, the text is shown plainly by removing the transformation; any other
        // state, an unset flag included, masks the text again.
        if (viewModel.isPasswordHide() != null && viewModel.isPasswordHide().get()) {
            editText.setTransformationMethod(null);
            viewModel.setPasswordHide(false);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            viewModel.setPasswordHide(true);
        }
        return false;
    }

    public boolean isForcePasswordUpdate() {
        return forcePasswordUpdate;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is the only source of the listener; attaching to anything else fails
        // at once.
        if (context instanceof OnChangePasswordDialogInteractionListener) {
            listener = (OnChangePasswordDialogInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnChangePasswordDialogInteractionListener");
        }
    }

    public void onChangePassword(String login, String password) {
        // Marks work as started before the asynchronous call; stopping it is left to the
        // callbacks.
        taskQueue.processingStart();
        // The request runs in the session of the stored access token; the login and password are
        // kept in the callback for the sign-in that follows success.
        WSManager.getWsLib()
                .getSession(DataManager.getInstance().getAccessToken())
                .changePassword(login, password, new PasswordChangeCallback(this, login, password));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_change_password, null, false);
        viewModel = ViewModelProviders.of(this).get(ChangePasswordDialogViewModel.class);
        binding.setViewModel(viewModel);

        form = new FormHelper();
        binding.setForm(form);
        // Bolds the list of allowed special characters in the hint when it appears exactly; for
        // example, if the tag starts at index 20, the 19-character span covers 20 to 39.
        String text = binding.passwordHint.getText().toString();
        String specialTag = "@ $ € # % * . ; ! ?";
        if (text.contains(specialTag)) {
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(specialTag), text.indexOf(specialTag) + specialTag.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.passwordHint.setText(spannable);
        }

        taskQueue = new TaskQueue(this);

        User currentUser = DataManager.getInstance().getUserInformation();
        // With no stored user, the login stays null.
        String login = currentUser != null ? currentUser.getCustomerDetails().getLogin() : null;
        viewModel.setLogin(login);
        viewModel.inProgress(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The positive button gets no listener here because onResume installs its own on the
        // button, which stops the dialog from closing when validation fails.
        builder.setView(binding.getRoot())
                .setCancelable(false)
                .setPositiveButton(R.string.validate_button, null);

        // Add cancel button if it's not for an update of password
        User user = DataManager.getInstance().getUserInformation();
        // Cancel is offered only when there is no user, or when the user has neither a temporary
        // nor a forced password; otherwise, with the dialog also not cancelable, it can't be left
        // without changing the password.
        if (user == null || (!user.getCustomerControls().getTemporaryPasswordTag() && !user.getCustomerControls().getForcePasswordTag())) {
            builder.setNegativeButton(R.string.cancel_button, null);
        }

        viewModel.setForcePasswordUpdate(this.isForcePasswordUpdate());

        // Both fields start masked, matching the toggles, which treat a true flag as hidden.
        viewModel.setPasswordHide(true);
        viewModel.setConfirmPasswordHide(true);

        PasswordEditText newPasswordValue = binding.newPasswordValue;
        newPasswordValue.setOnTouchListener(new DrawableOnTouchListener(newPasswordValue) {
            @Override
            public boolean onDrawableTouch() {
                return togglePasswordVisibility(newPasswordValue);
            }
        });
        PasswordEditText newPasswordConfirmationValue = binding.newPasswordConfirmationValue;
        newPasswordConfirmationValue.setOnTouchListener(new DrawableOnTouchListener(newPasswordConfirmationValue) {
            @Override
            public boolean onDrawableTouch() {
                return toggleConfirmPasswordVisibility(newPasswordConfirmationValue);
            }
        });
        showSoftKeyBoard();
        return builder.create();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onValidateClick stops sending once the host is gone.
        listener = null;
    }


    @Override
    public void onProcessFinished() {
        viewModel.inProgress(false);
    }


    @Override
    public void onProcessStart() {
        viewModel.inProgress(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The buttons exist only once the dialog is shown, so the positive button is wired here
        // and not in onCreateDialog; setting its listener directly bypasses AlertDialog's
        // automatic dismiss.
        AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            Button positiveButton = d.getButton(Dialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(this::onValidateClick);
        }
    }

    public void setForcePasswordUpdate(boolean forcePasswordUpdate) {
        this.forcePasswordUpdate = forcePasswordUpdate;
    }

    public void showSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }
}
