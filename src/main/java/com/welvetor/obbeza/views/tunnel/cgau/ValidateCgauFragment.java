/*
 * Hosts the screen where the user accepts the terms for an offer and picks mail consents. The
 * fragment inflates a data-bound layout, creates ValidateCgauFragmentViewModel and registers
 * itself as its navigator. The view model calls back into onCancelClick, onCgauClick or
 * onNextClick, which forward to the host activity through OnOfferInteractionListener. Offer, plan
 * and the marketing flag may be set before the view exists; they are cached in fields and pushed
 * to the view model in onCreateView.
 */
package com.welvetor.obbeza.views.tunnel.cgau;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentOfferSubscriptionValidationBinding;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;

public class ValidateCgauFragment extends Fragment implements ValidateCgauFragmentNavigator {

    private OnOfferInteractionListener listener;
    private ValidateCgauFragmentViewModel viewModel;
    private Offer offer;
    private Plan selectedPlan;
    /**
     * Kept on the fragment so it outlives the view; onCreateView copies it into the view model,
     * and onNextClick clears it when the view model's switch is off.
     */
    private boolean mailMarketingSwitchChecked;

    public boolean isMailMarketingSwitchChecked() {
        return mailMarketingSwitchChecked;
    }

    public ValidateCgauFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnOfferInteractionListener; any other host fails at
        // attach time with a RuntimeException.
        if (context instanceof OnOfferInteractionListener) {
            listener = (OnOfferInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnOfferInteractionListener");
        }
    }

    @Override
    public void onCancelClick(ValidateCgauFragmentViewModel viewModel) {
        listener.onCancel(ValidateCgauFragment.this);
    }

    @Override
    public void onCgauClick(ValidateCgauFragmentViewModel viewModel) {
        // Hands the offer held by the view model to the host; it is null if no offer was set.
        listener.onShowCgau(viewModel.getOffer().get());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentOfferSubscriptionValidationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_subscription_validation, container, false);

        viewModel = ViewModelProviders.of(this).get(ValidateCgauFragmentViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        viewModel.setMailMarketingSwitchChecked(isMailMarketingSwitchChecked());

        // Each new view starts with the information-service and terms switches off, while the
        // marketing switch takes the cached fragment value.
        viewModel.setMailInfoServiceSwitchChecked(false);

        viewModel.setCgauChecked(false);
        View view = binding.getRoot();

        Context context = view.getContext();
        String message = context.getString(R.string.allow_mail_info_service_label);
        TextView label = view.findViewById(R.id.OfferSubscriptionValidationActivity_consigne_mail_info_service);
        Spanned html = Html.fromHtml(message);
        SpannableString text = new SpannableString(html);
        // Linkify.addLinks removes URLSpans already on the text, so the anchors produced by
        // Html.fromHtml are copied back afterwards with their original start, end and flags.
        Linkify.addLinks(text, Linkify.ALL);
        for (URLSpan span : html.getSpans(0, html.length(), URLSpan.class)) {
            text.setSpan(span, html.getSpanStart(span), html.getSpanEnd(span), html.getSpanFlags(span));
        }
        label.setText(text);
        // Without LinkMovementMethod the links would render but taps on them would not open them.
        label.setMovementMethod(LinkMovementMethod.getInstance());


        setOffer(offer);
        setSelectedPlan(selectedPlan);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onNextClick(ValidateCgauFragmentViewModel viewModel) {
        // Nothing is reported to the host without an offer.
        if(viewModel.getOffer().get() == null)
            return;

        if(!viewModel.getMailMarketingSwitchChecked().get())
            setMailMarketingSwitchChecked(false);

        listener.onMailMarketingSwitchChecked(viewModel.getMailMarketingSwitchChecked().get());

        // When reached through ValidateCgauFragmentViewModel.onNextClick this is true, because
        // that method calls the navigator only when both the terms and information-service
        // switches are on.
        listener.onMailInfoServiceSwitchChecked(viewModel.getMailInfoServiceSwitchChecked().get());

        listener.onCgauValidated(viewModel.getOffer().get());
    }

    public void setMailMarketingSwitchChecked(boolean mailMarketingSwitchChecked) {
        this.mailMarketingSwitchChecked = mailMarketingSwitchChecked;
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


}
