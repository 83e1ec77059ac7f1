/*
 * Shows the automatic-renewal choice for an offer and reports the result to the hosting activity.
 * The host must implement OnOfferInteractionListener, or attaching throws. The offer and plan may
 * be given before the view exists; they are kept in fields and pushed into the view model once
 * onCreateView has created it. The fragment acts as the view model's navigator, turning cancel
 * into listener.onCancel and next into onRenewalSelected with the offer and the checkbox state.
 */
package com.welvetor.obbeza.views.tunnel.renewal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentOfferResubscriptionAutoBinding;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;

public class OfferResubscriptionAutoFragment extends Fragment implements OfferResubscriptionAutoFragmentNavigator {
    private OnOfferInteractionListener listener;
    private OfferResubscriptionAutoFragmentViewModel viewModel;
    private Offer offer;
    private Plan selectedPlan;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnOfferInteractionListener) {
            listener = (OnOfferInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnOfferInteractionListener");
        }
    }


    @Override
    public void onCancelClick(OfferResubscriptionAutoFragmentViewModel viewModel) {
        listener.onCancel(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        FragmentOfferResubscriptionAutoBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_offer_resubscription_auto, container, false);

        // The view model is scoped to this fragment. setNavigator must run before any click can
        // reach it.
        viewModel = ViewModelProviders.of(this).get(OfferResubscriptionAutoFragmentViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);
        setOffer(offer);
        setSelectedPlan(selectedPlan);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the host is no longer referenced after detaching; a click arriving after this
        // would hit a null listener.
        listener = null;
    }


    @Override
    public void onNextClick(OfferResubscriptionAutoFragmentViewModel viewModel) {
        listener.onRenewalSelected(offer, viewModel.getRenewalChecked().get());
    }

    /**
     * Before onCreateView runs, the view model is null, so the offer is only stored here and
     * applied once the view is created.
     */
    public void setOffer(Offer offer) {
        this.offer = offer;
        if (viewModel != null) {
            viewModel.setOffer(offer);
        }
    }


    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan = selectedPlan;
        if (viewModel != null) {
            viewModel.setSelectedPlan(selectedPlan);
        }
    }

}
