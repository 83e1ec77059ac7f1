/*
 * Shows the contact and address form of the subscription tunnel and hands the validated user back
 * to the hosting activity. Offer, plan and user can be set before the view exists; onCreateView
 * pushes the user into the new ViewModel and builds its title from offer and plan. Tapping the
 * first address field opens an address search through an activity result contract, and a chosen
 * address goes to the ViewModel. Next validates the form through FormHelper and, on success, sends
 * the ViewModel's updated user to onAddressValidated.
 */
package com.welvetor.obbeza.views.tunnel.address;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentContactSubscriptionBinding;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity;
import com.welvetor.obbeza.views.tunnel.address.search.SelectAddressActivityContract;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.FormHelper;

public class ContactFragment extends Fragment implements ContactFragmentNavigator {

    private Plan plan;
    private Offer offer;
    private FragmentContactSubscriptionBinding binding;
    private User userInformation;
    private FormHelper formHelper;
    private ContactFragmentViewModel viewModel;
    private OnOfferInteractionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnOfferInteractionListener; otherwise attaching fails
        // with a RuntimeException naming the context.
        if (context instanceof OnOfferInteractionListener) {
            listener = (OnOfferInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnOfferInteractionListener");
        }
    }

    @Override
    public void onCancelClick(ContactFragmentViewModel obj) {

        listener.onCancel(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_subscription,
                container, false);
        viewModel = ViewModelProviders.of(this).get(ContactFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.setNavigator(this);
        // Each new view starts with next enabled, which undoes a disable left in a ViewModel kept
        // from an earlier view.
        viewModel.setNextButtonEnable(true);
        formHelper = new FormHelper();
        binding.setForm(formHelper);
        binding.FragmentContactSubscription.setOnTouchListener((view, event) -> onFormTouch(view, event));

        // Re-applies values set before the view existed: setUserInformation only reaches the
        // ViewModel now that it is non-null, and setTitle runs afterwards so it gets offer and
        // plan.
        setOffer(offer);
        setSelectedPlan(plan);
        setUserInformation(userInformation);
        viewModel.setTitle(offer, plan);

        binding.etAddress1.setOnClickListener(view -> onAddressClick(view));

        return binding.getRoot();
    }

    private void onAddressClick(View view) {
        addressLauncher.launch(null);
    }

    /**
     * Registered in a field initializer, which runs when the fragment is constructed; AndroidX
     * requires registerForActivityResult to be called before the fragment is created. The input
     * type is Void, so launch passes null.
     */
    private ActivityResultLauncher<Void> addressLauncher = registerForActivityResult(new SelectAddressActivityContract(), result -> onAddressResult(result));

    private void onAddressResult(MapBoxAddressEntity entity) {
        // A null result is ignored, leaving the address fields unchanged.
        if (entity != null) {
            viewModel.onAddressSelected(entity);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onNextClick(ContactFragmentViewModel obj) {
        // Invisible-field validation is switched off before validAllViews(true) checks the form.
        // Only when it passes is next disabled and the user sent, so an invalid form stays
        // editable with next still enabled.
        formHelper.setValidateInvisibleFields(false);
        if (formHelper.validAllViews(true)) {
            viewModel.setNextButtonEnable(false);
            listener.onAddressValidated(this, viewModel.getUpdatedUserInformation());
        }
    }

    private boolean onFormTouch(View view, MotionEvent event) {
        listener.closeSoftKeyBoard();

        // Returning false leaves the touch unconsumed, so the fields inside the form still receive
        // it after the keyboard is closed.
        return false;
    }

    public void setNextButtonEnable(boolean enabled) {
        // Before onCreateView there is no ViewModel yet, so the call is dropped rather than
        // stored.
        if (viewModel != null) {
            viewModel.setNextButtonEnable(enabled);
        }
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }

    public void setSelectedPlan(Plan plan) {
        this.plan = plan;
    }

    public void setUserInformation(User userInformation) {
        // A null user is ignored and any user set earlier is kept. A non-null one is stored for
        // onCreateView and forwarded at once if the ViewModel already exists.
        if (userInformation == null) {
            return;
        }
        this.userInformation = userInformation;
        if (viewModel != null) {
            viewModel.setUserInformation(userInformation);
        }

    }
}
