/*
 * Shows the quotation summary for an offer chosen earlier in the flow. It fetches the quotation
 * from the web service, lets the user apply or remove a promo code, and loads the current payment
 * method that Next hands to the host with the quotation. Values given to newInstance are cached in
 * fields and copied into the view model once onCreateView creates it, so the setters work before
 * and after the view exists. onViewCreated starts the first quotation request;
 * onSubscriptionValidated either shows its result or, while the stored disposable marks it as the
 * first response, re-requests with the stored promo code and the new quotation id. TaskQueue start
 * and stop calls bracket each request to drive the progress state.
 */
package com.welvetor.obbeza.views.tunnel.quotation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.androidnetworking.error.ANError;
import com.google.android.material.textfield.TextInputLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.core.data.offers.PathType;
import com.welvetor.obbeza.databinding.FragmentDormeDexBinding;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.SpannableUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.OptionalService;
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.offer.Quotation;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.data.errors.ErrorResponse;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class DormeDexFragment extends Fragment implements DormeDexFragmentNavigator, TaskQueue.TaskQueueListener, ApiListener.OnGetQuotationListener {

    /**
     * Server error codes shown inline under the promo field; any other code falls back to the
     * generic error popup.
     */
    Map<String, Integer> promoErrorMessages = new HashMap<String, Integer>() {{
        put("ERR159", R.string.promocode_error_not_available);
        put("ERR156", R.string.promocode_error_invalid);
    }};

    private FragmentDormeDexBinding binding;
    private OnOfferInteractionListener listener;

    /**
     * Cached copies of the values pushed to the view model, so setters called from newInstance
     * before the view exists are replayed in onCreateView.
     */
    private Offer offer;
    private Quotation quotation;
    private boolean progress;
    private int bikeNumber;
    private OfferCard offerCard;
    private PeriodicPaymentType periodicPaymentType;
    private Plan selectedPlan;
    private DormeDexFragmentViewModel viewModel;

    /**
     * Created in onViewCreated; requestQuotation and loadCurrentPaymentMethod need it, so neither
     * can run earlier.
     */
    private TaskQueue taskQueue;

    private View progressView;
    private TextInputLayout promoInputLayout;
    private AlertDialog promoDialog;

    /**
     * Promo code found for this offer in onViewCreated; it is sent with the second request of the
     * first round.
     */
    private String promoCode;
    /**
     * Non-null only between the request in onViewCreated and its response; onSubscriptionValidated
     * reads it to tell that first response from later ones.
     */
    private Disposable disposable;
    /**
     * Quotation from the first response, whose id is used when requesting the promo version.
     */
    private Quotation validatedQuotation;
    private PathType pathType;

    /**
     * Values are stored in fields only, since the view model does not exist until onCreateView.
     */
    public static DormeDexFragment newInstance(Offer offer, int bikeNumber, OfferCard offerCard,
                                                 PeriodicPaymentType periodicPaymentType, Plan selectedPlan, PathType pathType) {
        DormeDexFragment fragment = new DormeDexFragment();
        fragment.setBikeNumber(bikeNumber);
        fragment.setOffer(offer);
        fragment.setOfferCard(offerCard);
        fragment.setPeriodicPaymentType(periodicPaymentType);
        fragment.setSelectedPlan(selectedPlan);
        fragment.setPathType(pathType);
        return fragment;
    }

    // Be careful of getting ressources after end of Activity Lifecycle

    @Override
    public String getStringRessource(@StringRes int stringId) {
        // Returns "" once the fragment is detached instead of calling getString, which needs a
        // host context.
        String msg;
        if (isAdded()) {
            msg = getString(stringId);
        } else {
            msg = "";
        }
        return msg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OnOfferInteractionListener, or attaching fails at once.
        if (context instanceof OnOfferInteractionListener) {
            this.listener = (OnOfferInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnOfferInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onDestroyView() {
        // Only the handle from onViewCreated's request is ever stored, and it is nulled when that
        // response arrives, so requests started later are not disposed here.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_offer_sum_up, container, false);

        // The view model is scoped to this fragment, and the navigator link lets it call back
        // through DormeDexFragmentNavigator.
        viewModel = ViewModelProviders.of(this).get(DormeDexFragmentViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        binding.textviewPromocodeDelete.setPaintFlags(binding.textviewPromocodeDelete.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Replays the cached values into the new view model. setQuotation(null) clears any
        // quotation, so the first request in onViewCreated is sent without a quotation id.
        setOffer(this.offer);
        setQuotation(null);
        setBikeNumber(this.bikeNumber);
        setOfferCard(this.offerCard);
        setPeriodicPaymentType(this.periodicPaymentType);
        setSelectedPlan(this.selectedPlan);

        inProgress(this.progress);
        setPathType(this.pathType);

        // Only builds the dialog; onClick shows it.
        showPromocodeDialog();

        return binding.getRoot();
    }

    private void showPromocodeDialog() {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_promocode_enter, null);
        progressView = view.findViewById(R.id.dialog_promocode_progress);
        promoInputLayout = view.findViewById(R.id.dialog_promocode_textinputlayout);
        promoInputLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Both buttons get null listeners. The positive one is replaced once the dialog is shown,
        // so a click does not dismiss it, while cancel keeps the default dismiss.
        // setCancelable(false) stops a back press or an outside touch from closing it.
        promoDialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .setPositiveButton(R.string.validate_button, null)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        promoDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Dialog buttons exist only after the dialog is shown, so their setup waits for the show
        // event.
        promoDialog.setOnShowListener(di -> setupPromocodeDialog(di));
    }

    private void setupPromocodeDialog(DialogInterface di) {
        Button okButton = promoDialog.getButton(Dialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(v -> onPromocodeConfirmed(v));
        // Validate stays disabled until the field holds at least one character, so the dialog
        // never submits an empty code.
        okButton.setEnabled(false);
        promoInputLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears any previous error shown under the field.
                promoInputLayout.setError(null);
                okButton.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onPromocodeConfirmed(View v) {
        // Clearing disposable makes onSubscriptionValidated display this response directly instead
        // of treating it as the first-round reply.
        disposable = null;
        requestQuotation();
    }

    private void inProgress(boolean progress) {
        // Cached so a state set before the view model exists is applied in onCreateView.
        this.progress = progress;
        if (viewModel != null) {
            viewModel.setInProgress(progress);
        }
    }

    /**
     * An explicit first argument always wins, even when it is null. With no argument, the code
     * comes from the dialog field only while the dialog is showing, so the delete link and the
     * first request send none.
     */
    private Disposable requestQuotation(String... args) {
        String promocode = null;
        if (args != null && args.length > 0) {
            promocode = args[0];
        } else {
            if (promoDialog.isShowing()) {
                promocode = promoInputLayout.getEditText().getText().toString();
            }
        }
        // Prefers the id of the quotation on screen and falls back to the first-round quotation,
        // so follow-up requests update the same quotation; with neither, no id is sent.
        String quotationId = null;
        if (viewModel != null && viewModel.getQuotationResponse() != null && viewModel.getQuotationResponse().get() != null) {
            quotationId = viewModel.getQuotationResponse().get().getQuotationId();
        } else if (validatedQuotation != null) {
            quotationId = validatedQuotation.getQuotationId();
        }
        List<OptionalService> services = new ArrayList<>();
        // if user buys card, add the card product to the request
        if (viewModel.getOfferCard().get() == OfferCard.CARD_BUY_CARD) {
            OptionalService optionalService = new OptionalService();
            optionalService.setProductCode("PRODUCT_CARD_OBBEZA");
            optionalService.setProductQuantity(1);
            services.add(optionalService);
        }

        // Both response paths, success and error, call processingStop to balance this start.
        taskQueue.processingStart();
        listener.closeSoftKeyBoard();
        // The answer arrives in this fragment's onSubscriptionValidated or onGetException.
        return WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken())
                .getQuotation(CompatUtils.getLocale(), viewModel.getOffer().get(),
                        viewModel.getBikeNumber().get(), services, quotationId, promocode, this);
    }

    private void setQuotation(Quotation quotation) {
        this.quotation = quotation;
        if (viewModel != null) {
            viewModel.setQuotationResponse(quotation);
        }
    }

    @Override
    public void onGetException(ApiListener.OnGetExceptionListener listener, AppError ex, boolean notPopupErrorIfActivityNotVisible) {
        taskQueue.processingStop();
        // -1 means no inline promo message. It stays -1 when the body cannot be read as an
        // ErrorResponse, or when the code is not in promoErrorMessages, because unboxing the
        // missing entry throws and is caught below.
        int errorMsgId = -1;
        try {
            String errorCode = ((ANError) ex.getThrowable()).getErrorAsObject(ErrorResponse.class).getErrorCode();
            errorMsgId = promoErrorMessages.get(errorCode);
        } catch (Exception e) {
            Timber.e(e, e.getLocalizedMessage());
        }
        // The generic popup appears only when the fragment is visible, the error is not a known
        // promo code and the caller allows it.
        if (this.isVisible() && errorMsgId == -1 && !notPopupErrorIfActivityNotVisible) {
            String msg = getString(ErrorDisplayUtils.getAppErrorMessage(ex));
            ErrorDisplayUtils.showError(getContext(), getFragmentManager(), msg);
        }
        // With the dialog open, the field is cleared and a known promo code error is shown under
        // it. A known code that arrives while the dialog is closed shows nothing.
        if (promoDialog.isShowing()) {
            promoInputLayout.getEditText().setText("");
            if (errorMsgId != -1) {
                promoInputLayout.setError(getString(errorMsgId));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The queue must exist before the requests below start it.
        this.taskQueue = new TaskQueue(this);

        // For promo offers, retrieve the promo code if it exists
        if (DataManager.getInstance().promoAvailable()
                && (offer.getId().contains("V_MAX") || offer.getId().contains("V_PLUS"))) {
            String promoCode = null;
            promoCode = DataManager.getInstance().getOfferPromoCode();
            this.promoCode = promoCode;
            if (promoCode != null) {
                // This flag later selects the stored French or English promo description in
                // onSubscriptionValidated.
                viewModel.setIsOfferPromoCase(true);
            }
            // For promo upgrade requests, retrieve the promo code if it exists
        } else if (DataManager.getInstance().isPromoUpgradeAvailable()
                && pathType == PathType.Upgrade) {

            String promoUpgradeCode = null;
            promoUpgradeCode = DataManager.getInstance().getOfferPromoCode();
            this.promoCode = promoUpgradeCode;
            if (promoUpgradeCode != null) {
                // The upgrade promo uses the same stored code as the offer promo; only the flag
                // differs.
                viewModel.setIsUpgradePromoCase(true);
            }
            // Requests without promo code
        } else {
            // This assigns the field, since the local above is not in scope here.
            promoCode = null;
            disposable = null;
        }

        // The first request carries no promo code and no quotation id. While disposable is set,
        // its response triggers the promo request in onSubscriptionValidated.
        disposable = requestQuotation();
        // Cleared after the call, since onSubscriptionValidated fills it from the response.
        validatedQuotation = null;
        // Runs alongside the quotation request, both tracked by the task queue.
        loadCurrentPaymentMethod();
    }

    @Override
    public void onCancelClick(DormeDexFragmentViewModel viewModel) {
        listener.onCancel(this);
    }

    @Override
    public void onNextClick(DormeDexFragmentViewModel viewModel) {
        // Hands the displayed quotation and the loaded payment method to the host.
        listener.onUserPaid(viewModel.getQuotationResponse().get(),
                viewModel.getPaymentMethod().get());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.offersumupfragment_add_promocode:
                promoDialog.show();
                break;
            case R.id.textview_promocode_delete:
                // Request quotation without the promo code
                requestQuotation();
                break;
            case R.id.textview_promocode_activated:
                showInfoDialog(R.string.promocode_label_info);
                break;
        }
    }

    private void showInfoDialog(int message_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message_id);
        builder.setPositiveButton(R.string.default_ok_button, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Each setter stores its value and forwards it when the view model exists, so it works before
     * and after onCreateView.
     */
    public void setOffer(Offer offer) {
        this.offer = offer;
        if (viewModel != null) {
            viewModel.setOffer(offer);
        }
    }

    public void setBikeNumber(int bikeNumber) {
        this.bikeNumber = bikeNumber;
        if (viewModel != null) {
            viewModel.setBikeNumber(bikeNumber);
        }

    }

    public void setOfferCard(OfferCard offerCard) {
        this.offerCard = offerCard;
        if (viewModel != null) {
            viewModel.setOfferCard(offerCard);
        }
    }

    public void setPeriodicPaymentType(PeriodicPaymentType periodicPaymentType) {
        this.periodicPaymentType = periodicPaymentType;
        if (viewModel != null) {
            viewModel.setPeriodicPaymentType(periodicPaymentType);
        }
    }

    public void setSelectedPlan(Plan selectedPlan) {
        this.selectedPlan = selectedPlan;
        if (viewModel != null) {
            viewModel.setSelectedPlan(selectedPlan);
        }
    }

    public void setPathType(PathType pathType) {
        this.pathType = pathType;
        if (viewModel != null) {
            viewModel.setPathType(pathType);
        }
    }

    private void loadCurrentPaymentMethod() {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getCurrentPaymentMethod(new ApiListener.OnGetCurrentPaymentMethodListener() {

            @Override
            public void onGetCurrentPaymentMethod(ApiListener.OnGetCurrentPaymentMethodListener listener, PaymentMethod paymentMethod) {
                taskQueue.processingStop();
                viewModel.setPaymentMethod(paymentMethod);
                // invalidateAll makes the binding redraw with the new payment method.
                binding.invalidateAll();

            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError ex, boolean notPopupErrorIfActivityNotVisible) {
                // On error the payment method is left as it was and only the progress is released.
                taskQueue.processingStop();

            }
        });

    }

    //region [TaskQueueListener implementation]

    @Override
    public void onProcessStart() {
        // The dialog spinner follows the progress only while the dialog is open.
        inProgress(true);
        if (promoDialog.isShowing()) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProcessFinished() {
        inProgress(false);
        if (promoDialog.isShowing()) {
            progressView.setVisibility(View.GONE);
        }
    }

    //endregion

    //region [ApiListener implementation]

    @Override
    public void onSubscriptionValidated(ApiListener.OnGetQuotationListener listener, Quotation quotation) {
        taskQueue.processingStop();

        if (this.listener != null) {
            // The host receives the customer internal code from each quotation response, the
            // first-round one included.
            this.listener.onCustomerInternalCodeReceived(quotation.getCustomerInternalCode());
        }

        // In the first round, disposable was set by onViewCreated, so this response becomes
        // validatedQuotation and a second request carries promoCode with that quotation's id.
        // disposable is then nulled, and the second response reaches setQuotation; every later
        // response is shown directly.
        validatedQuotation = null;
        if (disposable != null) {
            validatedQuotation = quotation;
            requestQuotation(promoCode);
        } else {
            setQuotation(quotation);
        }
        disposable = null;

        // For quotations with promo codes (initial promo or upgrade one)
        // display specific descriptions and mention
        if (quotation.getCoupon() != null && !TextUtils.isEmpty(quotation.getCoupon().getDescription())) {
            // In the offer promo case the server's coupon text is replaced by the stored one: the
            // language "fr" picks the French text, and any other language the English one.
            if (viewModel.getIsOfferPromoCase().get()) {
                String langue = CompatUtils.getLocale().getLanguage();
                String promoCaseDescription = langue.contentEquals(Locale.FRANCE.getLanguage())
                        ? DataManager.getInstance().getOfferPromoDescriptionFR()
                        : DataManager.getInstance().getOfferPromoDescriptionEN();

                quotation.getCoupon().setDescription(promoCaseDescription);
                viewModel.getPromoDesc().set(SpannableString.valueOf(SpannableUtils.giveSpanWithInfoIcon(getContext(), quotation.getCoupon().getDescription(), 1f)));
            } else {
                viewModel.getPromoDesc().set(SpannableString.valueOf(SpannableUtils.giveSpanWithInfoIcon(getContext(), quotation.getCoupon().getDescription(), 1f)));

            }
        }

        // On success the dialog closes and its field is emptied for the next use.
        if (promoDialog.isShowing()) {
            promoInputLayout.getEditText().setText("");
            promoDialog.dismiss();
        }
    }


    //endregion

}
