/*
 * Base screen shown after a subscription. It binds its layout and a nested info panel to one view
 * model and sends dashboard and home navigation to the host activity. Each setter from the host
 * caches its value and forwards it only once the view model exists, so calls may come before or
 * after the view is made. onCreateView then replays every cached value. onCreate creates the view
 * model, so the normal order of onCreate before onCreateView is relied on.
 */
package com.welvetor.obbeza.views.tunnel.success.presentation.legacy;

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
import com.welvetor.obbeza.core.data.offers.PathType;
import com.welvetor.obbeza.databinding.FragmentOfferSubscriptionSuccessBinding;
import com.welvetor.obbeza.databinding.ViewOfferSubscriptionSuccessBinding;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.user.User;

public abstract class OfferSubscriptionSuccessFragment extends Fragment
        implements
        OfferSubscriptionSuccessNavigator {

    protected OfferSubscriptionSuccessFragmentViewModel _viewModel;
    protected FragmentOfferSubscriptionSuccessBinding binding;

    private User user;
    private Offer offer;
    private int bikeNumber;
    /**
     * onCreateView pushes these defaults when the host set nothing: Tunnel path, not in progress
     * and no error.
     */
    private PathType pathType = PathType.Tunnel;
    private boolean inProgress = false;
    private boolean error = false;

    protected OnOfferInteractionListener mListener;

    public PathType getPathType() {
        return pathType;
    }

    public String getStringRessource(int ressourceId) {
        return getString(ressourceId);
    }

    public void inProgress(boolean inProgress) {
        this.inProgress = inProgress;
        // Before onCreate the view model is null, so the value is only cached for the replay in
        // onCreateView.
        if (_viewModel != null) {
            _viewModel.setInProgress(inProgress);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement OnOfferInteractionListener fail at attach with a
        // RuntimeException.
        if (context instanceof OnOfferInteractionListener) {
            mListener = (OnOfferInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnOfferInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _viewModel = ViewModelProviders.of(this).get(OfferSubscriptionSuccessFragmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_subscription_success, container, false);

        _viewModel.setNavigator(this);
        binding.setViewModel(_viewModel);

        // The nested payment info panel has its own binding and gets the same view model, so both
        // read the same observables.
        ViewOfferSubscriptionSuccessBinding valueBinding = binding.successPaymentInfoContainer;
        _viewModel.setBikeNumber(bikeNumber);
        valueBinding.setViewModel(_viewModel);

        setOffer(offer);
        setUserInformation(user);
        setPathType(pathType);
        setError(error);
        // Replaying the cached flag replaces the view model's own in-progress default of true, so
        // the screen shows as finished unless the host called inProgress(true).
        inProgress(inProgress);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach; the click handlers below assume they run while the fragment is
        // attached.
        mListener = null;
    }

    @Override
    public void onGoToDashboardSubscriptionInfoClick() {
        mListener.onGoToDashboardSubscriptionInfo();
    }

    @Override
    public void onGoToHomeClick() {
        mListener.onGoToHome();
    }

    public void setBikeNumber(int bikeNumber) {
        this.bikeNumber = bikeNumber;
        if (_viewModel != null) {
            _viewModel.setBikeNumber(bikeNumber);
        }
    }

    public void setError(boolean isError) {
        this.error = isError;
        if (_viewModel != null) {
            _viewModel.setUpgradeError(isError);
        }
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
        if (_viewModel != null) {
            _viewModel.setOffer(offer);
        }
    }

    public void setPathType(PathType pathType) {
        this.pathType = pathType;
        if (_viewModel != null) {
            _viewModel.setPathType(pathType);
        }
    }

    public void setUserInformation(User user) {
        this.user = user;
        if (_viewModel != null) {
            _viewModel.setUserInformation(user);
        }
    }
}
