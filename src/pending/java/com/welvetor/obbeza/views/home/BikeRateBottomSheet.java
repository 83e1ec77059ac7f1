/*
 * Shows a bike rating prompt as a bottom sheet dialog fragment that opens fully expanded and snaps
 * back to expanded when dragged. The host passes the bike id, trip duration and trip through
 * setters before showing it. onSaveInstanceState stores each value, falling back to the previously
 * restored one, and onCreateView reads them back so the prompt survives recreation. The rate
 * button posts a BikeRate to the web service, bracketed by the TaskQueue. On success, the ride and
 * rate are recorded in DataManager and the sheet is removed; a rating below two also opens
 * CrcActivity. Dismissal clears the host's popup flag and records the trip's usage id.
 */
package com.welvetor.obbeza.views.home;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentBikeRateBottomsheetBinding;
import com.welvetor.obbeza.utils.CustomTypefaceSpan;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.crc.CrcActivity;

import fr.jalterix.corelibrary.data.trip.ArrivalStationDetails;
import fr.jalterix.corelibrary.data.trip.BikeRate;
import fr.jalterix.corelibrary.data.trip.Trip;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import org.jetbrains.annotations.NotNull;

public class BikeRateBottomSheet extends BottomSheetDialogFragment implements TaskQueue.TaskQueueListener , View.OnClickListener , BikeRateBottomSheetNavigator {
    public static final String TAG = "BikeRateBottomSheet";

    private BikeRateBottomSheetViewModel viewModel;
    private TaskQueue taskQueue;
    private View rootView;
    private Typeface lightTypeface;
    private Typeface boldTypeface;
    private String bikeId;
    private RatingBar ratingBar;
    /**
     * Set by setDurationTrip before display. Zero means unset.
     */
    private int durationTrip;
    private TextView starMessage;
    private Button incidentButton;
    private Trip trip;
    /**
     * Restored from the saved state. The displayed bike number and duration prefer these values,
     * while the posted bike id and the trip prefer the setter values.
     */
    private String savedBikeId = null;
    private int savedDurationTrip = 0;
    private Trip finalTrip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored before the view is built so the texts below can use the saved values.
        if (savedInstanceState != null) {
            savedBikeId = savedInstanceState.getString("bikeId");
            savedDurationTrip = savedInstanceState.getInt("durationTrip");
            finalTrip = savedInstanceState.getParcelable("tripfinal");
        }
        FragmentBikeRateBottomsheetBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_bike_rate_bottomsheet,
                container,
                false);
        // Scoped to this fragment. The navigator is set immediately because the view model's
        // hideView and onClick forward to it.
        viewModel = ViewModelProviders.of(this).get(BikeRateBottomSheetViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        boldTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/nunito_bold.ttf");
        lightTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-ExtraLight.ttf");

        taskQueue = new TaskQueue(this);

        this.rootView = binding.getRoot();


        // Runs after the first layout, once the dialog's sheet view exists. The listener removes
        // itself first so later layouts do not reset the behavior.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();

                FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(com.welvetor.obbeza.R.id.design_bottom_sheet);
                final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheet);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // With a zero peek height, there is no collapsed resting position between expanded
                // and hidden.
                sheetBehavior.setPeekHeight(0);
                sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View view, int i) {
                        // Any drag is answered by setting the state back to expanded, which keeps
                        // the sheet fully open.
                        if (i == BottomSheetBehavior.STATE_DRAGGING) {
                            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View view, float v) {

                    }
                });
            }
        });


        // Copies the setter value into the view model. After recreation the setter value is zero,
        // and savedDurationTrip is used below instead.
        viewModel.setDurationTrip(durationTrip);


        // The setter-provided trip is checked first, then the restored finalTrip. The flag is
        // false when neither is present.
        if (trip != null || finalTrip != null) {
            viewModel.setIsElectrique(new ObservableBoolean(!(trip != null ? trip : finalTrip).isMeca()));
        } else {
            viewModel.setIsElectrique(new ObservableBoolean(false));
        }

        ((TextView) rootView.findViewById(R.id.bikeNumber)).setText(savedBikeId != null ? "Vélib' n°" + savedBikeId : "Vélib' n°" + bikeId);

        TextView msgTextView = ((TextView) rootView.findViewById(R.id.rateMessage));

        SpannableString ss1 = new SpannableString(new SpannedString(getText(R.string.bike_rate_popup_msg)));

        SpannableString ss2 = new SpannableString(new SpannedString(getText(R.string.bike_rate_popup_msg_2)));
        ss2.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, ss2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // A saved duration of zero falls back to the view model value. Example: saved 0 with
        // setter 15 shows 15, while saved 20 shows 20 whatever the setter holds.
        int d = savedDurationTrip == 0 ? viewModel.getDurationTrip().get() : savedDurationTrip;
        SpannableString ss3 = new SpannableString(new SpannedString(String.valueOf(d)));
        ss3.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, ss3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableString ss4 = new SpannableString(new SpannedString(getText(R.string.bike_rate_popup_msg_3)));
        ss4.setSpan(new CustomTypefaceSpan("", lightTypeface), 0, ss4.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Reads as the first message, the duration, the second message in bold and the third in
        // light. TextUtils.concat returns a SpannedString here because the pieces carry spans,
        // which the cast relies on.
        msgTextView.setText((SpannedString) TextUtils.concat(ss1, " ", ss3, " ", ss2, ss4));

        ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBar3);
        starMessage = (TextView) rootView.findViewById(R.id.starMsg);
        incidentButton = (Button) rootView.findViewById(R.id.tripIncidentButton2);

        starMessage.setText(" ");
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Any rating change, from the user or from code, enables the rate button.
                incidentButton.setEnabled(true);
                // The rating is truncated, so 2.5 stars selects the two-star message. Values of 0,
                // 4 or 5 keep the previous message.
                switch ((int) ratingBar.getRating()) {
                    case 1:
                        starMessage.setText(R.string.bike_rate_one_star_msg);
                        break;
                    case 2:
                        starMessage.setText(R.string.bike_rate_two_star_msg);
                        break;
                    case 3:
                        starMessage.setText(R.string.bike_rate_three_star_msg);
                        break;
                    default:
                        break;
                }
            }
        });

        return rootView;
    }

    public void BottomSheetFragment() {
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public void setDurationTrip(int durationTrip) {
        this.durationTrip = durationTrip;
    }

    /**
     * Each value falls back to the one restored earlier. A second recreation without the setters
     * being called again therefore still keeps the data. Example: bikeId null after recreation
     * stores savedBikeId.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bikeId != null) {
            outState.putString("bikeId", bikeId);
        } else {
            outState.putString("bikeId", savedBikeId);
        }

        if (durationTrip != 0) {
            outState.putInt("durationTrip", durationTrip);
        } else {
            outState.putInt("durationTrip", savedDurationTrip);
        }

        if (trip != null) {
            outState.putParcelable("tripfinal", trip);
        } else {
            outState.putParcelable("tripfinal", finalTrip);
        }
    }

    @Override
    public void onProcessStart() {

    }

    @Override
    public void onProcessFinished() {

    }

    public void setTripfinal(Trip trip) {
        this.trip = trip;
    }

    @Override
    public void hideView() {
        // A plain commit, which throws if the activity has already saved its state.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tripIncidentButton2) {
            final int rate = (int) ratingBar.getRating();
            BikeRate bikeRate = new BikeRate();
            // Setter values are used when present, otherwise the restored ones. The else branch
            // below relies on finalTrip whenever trip is null.
            if (bikeId != null)
                bikeRate.setBikeId(bikeId);
            else {
                bikeRate.setBikeId(savedBikeId);
            }
            ArrivalStationDetails d = new ArrivalStationDetails();
            if (trip != null) {
                bikeRate.setRideId(this.trip.getDetails().getUsageId());
                d.setId(this.trip.getDetails().getArrivalStationId());
                d.setName(this.trip.getDetails().getArrivalStationId());
            } else {
                bikeRate.setRideId(this.finalTrip.getDetails().getUsageId());
                d.setId(this.finalTrip.getDetails().getArrivalStationId());
                d.setName(this.finalTrip.getDetails().getArrivalStationId());
            }
            bikeRate.setArrivalStation(d);
            // Creation time in epoch milliseconds.
            bikeRate.setCreatedDate(System.currentTimeMillis());
            bikeRate.setRate(rate);
            // Matched by processingStop in both the error and success callbacks.
            taskQueue.processingStart();

            final BikeRate b = bikeRate;
            final BikeRateBottomSheet bottomSheetFragment = this;
            WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).postRateBike(bikeRate, new ApiListener.OnPostRateBikeListener() {
                @Override
                public void onGetException(ApiListener.OnGetExceptionListener api, AppError e, boolean isHttpError) {
                    final String msg = getString(R.string.web_error);
                    ErrorDisplayUtils.showError(getActivity(), getActivity().getSupportFragmentManager(), msg);
                    taskQueue.processingStop();
                }

                @Override
                public void onPostRateBike(ApiListener.OnPostRateBikeListener api) {
                    taskQueue.processingStop();
                    // The ride id and rate joined by a slash: ride 42 rated 3 gives "42/3".
                    String lastRideEvaluated = b.getRideId() + "/" + b.getRate();
                    DataManager.getInstance().addRideEvaluatedListCode(lastRideEvaluated);
                    // The response may arrive after the fragment has detached. In that case only
                    // the DataManager record is kept.
                    if (getActivity() == null)
                        return;
                    // commitAllowingStateLoss lets the removal proceed even if the host has
                    // already saved its state.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(bottomSheetFragment).commitAllowingStateLoss();
                    // Only ratings of 0 or 1 open CrcActivity, with the setter bike id or else the
                    // restored one.
                    if (rate < 2)
                        startActivity(CrcActivity.getLaunchingIntent(getActivity(), CrcActivity.MODE.C_VELO_ENDOMMAGE, bikeId != null ? bikeId : savedBikeId, false, false, rate));
                }
            });
        }
    }

    /**
     * The host must be a HomeActivity. The closed prompt is recorded by usage id only when the
     * setter trip or the restored trip is present.
     */
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        ((HomeActivity)getActivity()).setShowPopup(false);
        // The setter trip takes priority over the restored one. With neither present, nothing is
        // recorded.
        Trip closedTrip = trip != null ? trip : finalTrip;
        if (closedTrip != null)
            DataManager.getInstance().addLastRateClosed(closedTrip.getDetails().getUsageId());
        super.onDismiss(dialog);
    }
}
