/*
 * Runs the customer details form of the subscription flow. It inflates a data-bound form, binds
 * UserInformationFragmentViewModel and a FormHelper for field validation, and reports results to
 * the host through OnOfferInteractionListener. The view model calls back into this fragment as its
 * navigator for cancel, next and string-array lookups. Offer, plan, user and login-visibility
 * values can arrive before the view exists; they are cached in fields and replayed in
 * onCreateView. On Next the form is validated, an age of at least 14 years is required, and the
 * user is then handed to the host with Next disabled.
 */
package com.welvetor.obbeza.views.tunnel.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.listener.DrawableOnTouchListener;
import com.welvetor.obbeza.databinding.FragmentOfferSubscriptionBinding;
import com.welvetor.obbeza.views.dialogs.date.DatePickerDialogFragment;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.FormHelper;
import fr.jalterix.corelibrary.errors.TextViewHelper;

import java.util.Calendar;
import java.util.Date;

public class UserInformationFragment extends Fragment implements UserInformationFragmentNavigator {

    private OnOfferInteractionListener listener;
    private UserInformationFragmentViewModel viewModel;
    private FragmentOfferSubscriptionBinding binding;
    private Offer offer;
    private Plan selectedPlan;
    /**
     * Starts as a new User rather than null; setUserInformation ignores null, so this field never
     * becomes null.
     */
    private User userInformation = new User();
    private FormHelper formHelper;
    private boolean showLogin = false;

    /**
     * Any touch on the form's root closes the soft keyboard. Returning false leaves the event
     * unconsumed, so normal touch handling continues.
     */
    private boolean onFormTouch(View v, MotionEvent event)
    {
        listener.closeSoftKeyBoard();
        return false;
    }

    /**
     * The month is zero-based, as DatePicker reports it, and Calendar expects the same, so it is
     * passed through unchanged. Only year, month and day are set, so the time-of-day fields keep
     * the current time. The date goes into the user's customer details when they are present, and
     * always into the view model's display string.
     */
    private void onBirthdateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        Date birthday = c.getTime();
        if(viewModel.getUserInformation().get() != null && viewModel.getUserInformation().get().getCustomerDetails() != null)
            viewModel.getUserInformation().get().getCustomerDetails().setBirthDate(birthday);

        viewModel.setBirthdayDate(birthday);
    }

    private void showDatePicker(View v) {
        // A dialog already shown under the datePicker tag blocks a second one, so repeated taps
        // open only one picker.
        Fragment fragment = getFragmentManager().findFragmentByTag("datePicker");

        if (fragment != null) {
            return;
        }

        DatePickerDialogFragment newFragment = new DatePickerDialogFragment();

        // Future dates cannot be picked because the maximum is the current instant.
        newFragment.setMaxDate(Calendar.getInstance().getTimeInMillis());

        if(viewModel.getUserInformation().get() != null && viewModel.getUserInformation().get().getCustomerDetails() != null)
            newFragment.setDate(viewModel.getUserInformation().get().getCustomerDetails().getBirthDate());

        newFragment.setListener((view, year, month, dayOfMonth) -> onBirthdateSet(view, year, month, dayOfMonth));

        newFragment.show(getFragmentManager().beginTransaction(), "datePicker");
    }

    private void finishActivity(DialogInterface dialog, int id) {
        getActivity().finish();
    }

    /**
     * When the confirm flag is true, the confirmation text is shown in clear and the flag is set
     * to false; otherwise masking is applied and the flag is set to true.
     */
    private boolean toggleConfirmPasswordVisibility(EditText editText)
    {
        if(viewModel.isPasswordHide() != null && viewModel.isConfirmPasswordHide.get())
        {
            editText.setTransformationMethod(null);
            viewModel.setConfirmPasswordHide(false);
        }
        else
        {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            viewModel.setConfirmPasswordHide(true);
        }
        return false;
    }

    /**
     * A true hide flag switches the password field to clear text; false or null applies a
     * PasswordTransformationMethod and sets the flag to true.
     */
    private boolean togglePasswordVisibility(EditText editText)
    {
        if(viewModel.isPasswordHide() != null && viewModel.isPasswordHide().get())
        {
            editText.setTransformationMethod(null);
            viewModel.setPasswordHide(false);
        }
        else
        {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            viewModel.setPasswordHide(true);
        }
        return false;
    }

    /**
     * Lets the view model read string arrays such as the civility choices through the fragment's
     * resources.
     */
    @Override
    public String[] getStringArrayRessource(int resId)
    {
        return getResources().getStringArray(resId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnOfferInteractionListener or attaching fails.
        if (context instanceof OnOfferInteractionListener) {
            listener = (OnOfferInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnOfferInteractionListener");
        }
    }

    @Override
    public void onCancelClick(UserInformationFragmentViewModel viewModel) {
        listener.onCancel(UserInformationFragment.this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_subscription, container, false);

        viewModel = ViewModelProviders.of(this).get(UserInformationFragmentViewModel.class);

        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        // Each new view starts with Next enabled, which undoes a disable left by an earlier
        // submission.
        viewModel.setNextButtonEnable(true);

        formHelper = new FormHelper();
        binding.setForm(formHelper);

        String passwordCondition = binding.fragmentOfferSubscriptionPasswordFields.getText().toString();
        // When the password hint contains the symbol list, that list is made bold. The list string
        // is 19 characters long (10 symbols and 9 spaces), so the span covers exactly those
        // characters.
        if(passwordCondition.contains("@ $ € # % * . ; ! ?")) {
            SpannableString boldText = new SpannableString(passwordCondition);
            boldText.setSpan(new StyleSpan(Typeface.BOLD), passwordCondition.indexOf("@ $ € # % * . ; ! ?"), passwordCondition.indexOf("@ $ € # % * . ; ! ?") + 19, 18);
            binding.fragmentOfferSubscriptionPasswordFields.setText(boldText);
        }

        binding.FragmentOfferSubscription.setOnTouchListener((View v, MotionEvent event) -> onFormTouch(v, event));

        binding.OfferSubscriptionActivityInputBirthdate.setOnClickListener((View v) -> showDatePicker(v));

        // Replays values cached before the view model existed. setUserInformation must run after
        // setNavigator, because the view model looks up civility names through the navigator.
        setOffer(offer);

        setSelectedPlan(selectedPlan);

        // Because binding is already set, this call also empties the email field and passes the
        // message to showEmailError.
        showLogin(showLogin, R.string.login_already_exit);
        setUserInformation(userInformation);

        // Both fields start masked. The toggles below read these flags, so they must be set before
        // any touch arrives.
        viewModel.setPasswordHide(true);
        viewModel.setConfirmPasswordHide(true);

        EditText passwordEditText = binding.OfferSubscriptionActivityInputPassword;
        passwordEditText.setOnTouchListener(new DrawableOnTouchListener(passwordEditText) {
            @Override
            public boolean onDrawableTouch() {
                CharSequence errorMessage = passwordEditText.getError();
                // While the field shows a non-empty error, touching the drawable does not toggle
                // visibility.
                if(errorMessage != null && !TextUtils.isEmpty(errorMessage))
                    return false;
                else
                    return togglePasswordVisibility(passwordEditText);
            }
        });

        EditText passwordConfirmationEditText = binding.OfferSubscriptionActivityInputPasswordConfirmation;
        passwordConfirmationEditText.setOnTouchListener(new DrawableOnTouchListener(passwordConfirmationEditText) {
            @Override
            public boolean onDrawableTouch() {
                CharSequence errorMessage = passwordConfirmationEditText.getError();
                if(errorMessage != null && !TextUtils.isEmpty(errorMessage))
                    return false;
                else
                    return toggleConfirmPasswordVisibility(passwordConfirmationEditText);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onNextClick(UserInformationFragmentViewModel viewModel) {
        // A user with a customer internal code skips the password and confirmation checks.
        // Otherwise the login field is checked only while the login row is shown.
        if(!TextUtils.isEmpty(viewModel.getUserInformation().get().getCustomerInternalCode()))
        {
            TextViewHelper passwordTextViewHelper = formHelper.fieldsToCheck.get(binding.OfferSubscriptionActivityInputPassword);
            if(passwordTextViewHelper != null)
                passwordTextViewHelper.checkEnable = false;

            TextViewHelper passwordConfirmationTextViewHelper = formHelper.fieldsToCheck.get(binding.OfferSubscriptionActivityInputPasswordConfirmation);
            if(passwordConfirmationTextViewHelper != null)
                passwordConfirmationTextViewHelper.checkEnable = false;
        }
        else
        {
            TextViewHelper emailTextViewHelper = formHelper.fieldsToCheck.get(binding.OfferSubscriptionActivityInputLogin);
            if(viewModel.getShowLogin().get()) {
                if(emailTextViewHelper != null)
                    emailTextViewHelper.checkEnable = true;
            }
            else {
                if(emailTextViewHelper != null)
                    emailTextViewHelper.checkEnable = false;
            }
        }

        formHelper.setValidateInvisibleFields(false);
        if(!formHelper.validAllViews(true))
            return;

        // Reads the fragment's user, which is the same object setUserInformation stored in the
        // view model and which onBirthdateSet updates.
        Date birthday = userInformation.getCustomerDetails().getBirthDate();

        // Age in years is computed from whole elapsed days; a day is 86,400,000 ms, which fits in
        // an int. For a birth date 5,000 days ago, 5000 / 365.25 ≈ 13.69, which is under 14. A
        // missing birth date yields 0 and also opens the under-age dialog.
        long timeOfDay = birthday != null ? Calendar.getInstance().getTimeInMillis() - birthday.getTime() : 0;
        long timeOfDayInDays = timeOfDay / (1000 * 60 * 60 * 24);
        double age = timeOfDayInDays / 365.25;
        if(age < 14) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.alertDialogMultiple);
            alertDialogBuilder.setMessage(R.string.child_error_alert)
                    .setCancelable(true)
                    .setNeutralButton(R.string.go_back_home_message, (DialogInterface dialog, int id) -> finishActivity(dialog, id));

            AlertDialog alertDialog = alertDialogBuilder.create();

            // The dialog is shown only while the activity is not finishing, and its neutral button
            // finishes the activity.
            if(!getActivity().isFinishing())
                alertDialog.show();
        }
        else
        {
            // After the hand-off, Next stays disabled until setNextButtonEnable(true) is called or
            // a new view is created.
            this.viewModel.setNextButtonEnable(false);
            listener.onUserInformationValidated(this, viewModel.getUserInformation().get());
        }
    }

    public void setNextButtonEnable(boolean enable)
    {
        if(viewModel != null)
            viewModel.setNextButtonEnable(enable);
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
        if(viewModel != null)
            viewModel.setOffer(offer);
    }

    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan = selectedPlan;
        if(viewModel != null)
            viewModel.setSelectedPlan(selectedPlan);
    }

    /**
     * Null is ignored, so the cached user keeps its previous value.
     */
    public void setUserInformation(User userInformation) {
        if(userInformation == null)
            return;

        this.userInformation = userInformation;
        if(viewModel != null)
            viewModel.setUserInformation(userInformation);
    }

    /**
     * Does nothing before the view exists or when the email field is not registered in the form
     * helper. Otherwise it shows the message, focuses the field, and clears the stored login and
     * both password inputs.
     */
    public void showEmailError(int messageId) {

        if(binding != null) {
            TextViewHelper emailTextViewHelper = formHelper.fieldsToCheck.get(binding.OfferSubscriptionActivityInputEmail);
            if (emailTextViewHelper != null) {
                emailTextViewHelper.showError(getString(messageId));

                formHelper.requestFocusOnView(emailTextViewHelper.textView);

                userInformation.getCustomerDetails().setLogin("");

                binding.OfferSubscriptionActivityInputPassword.setText("");
                binding.OfferSubscriptionActivityInputPasswordConfirmation.setText("");
            }
        }
    }

    /**
     * The flag is cached so a later onCreateView can replay it; the view model update is skipped
     * while no view model exists.
     */
    public void showLogin(boolean showLogin, int messageId) {
        this.showLogin = showLogin;

        if(binding != null)
        {
            binding.OfferSubscriptionActivityInputEmail.setText("");
            showEmailError(messageId);
        }
        if(viewModel != null)
            viewModel.setShowLogin(showLogin);
    }
}
