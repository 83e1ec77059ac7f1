/*
 * Builds a station-problem choice screen. On creation it loads CRC data, then fetches a token and
 * the category list, and adds one button for each subcategory of the category whose value equals
 * the lowercase C_PROBLEME_STATION mode name. A TaskQueue is started when the CRC data arrives and
 * stopped once the buttons are added or on an error in that chain; its listener callbacks show or
 * hide the progress bar. Tapping a button stores its value and plain-text label in
 * selectedSubCategory. The validate button then either opens step 3, or fetches a fresh token and
 * subcategories to send the form, whose success callback opens step 4.
 */
package com.welvetor.obbeza.views.crc;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceStationStep2Binding;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.LanguageUtils;
import com.welvetor.obbeza.utils.TaskQueue;

import fr.jalterix.corelibrary.data.crc.CrcCategory;
import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the station-problem subcategories as buttons. "Autre" and "sc_bornette" continue to step 3
 * for more detail. Any other choice sends the form directly and moves on to step 4 once it is sent.
 */
public class CrcChoiceStationStep2 extends CrcBaseFragment implements TaskQueue.TaskQueueListener {

    private CrcViewModel viewModel;
    private FragmentCrcChoiceStationStep2Binding mBinding;
    /**
     * Id of the currently highlighted button, -1 when none. Button ids are subcategory hash codes,
     * and onButtonClick only treats values above zero as a previous selection.
     */
    int selectedButtonId = -1;
    /**
     * Always the same object; selectButton only overwrites its value and label, so callbacks
     * created earlier still read the latest choice.
     */
    private CrcCategory.CrcSubCategory selectedSubCategory = new CrcCategory().new CrcSubCategory();
    /**
     * Set in onValidateClick to the first subcategory of the matching entry; its value is sent as
     * the form's second category level.
     */
    private CrcCategory.CrcSubCategory firstSubCategory = new CrcCategory().new CrcSubCategory();
    TaskQueue taskQueue;


    /**
     * Stores the station name under "station", the key every later getArguments read in these
     * steps relies on.
     */
    static CrcChoiceStationStep2 newInstance(String station){
        Bundle args = new Bundle();
        CrcChoiceStationStep2 fragment = new CrcChoiceStationStep2();
        args.putString("station", station);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the token, category and button chain. The inflater and container go to
     * CategoryFetcher so buttons are inflated against the same parent. viewModel must already be
     * set, since its CrcRequest goes with the call.
     */
    public void loadSalesforceTokenAndData(LayoutInflater inflater, ViewGroup container) {
        ApiListener.OnGetCrcTokenListener onGetCrcTokenListener = new CategoryFetcher(this,inflater,container);
        WSManager.getWsLib().getCrcToken(viewModel.getCrcRequest(), onGetCrcTokenListener);
    }

    private void onValidateClick(View view) {
        if ("Autre".equals(selectedSubCategory.getValue()) || "sc_bornette".equals(selectedSubCategory.getValue())) {
            // These categories ask for more details on the next step
            makeFragmentTransaction(CrcChoiceStationStep3.newInstance(getArguments().getString("station"),selectedSubCategory.getLable(),selectedSubCategory.getValue()), R.id.container, true);
        } else {
            // For the other choices a new token is requested, then the subcategory list is fetched
            // in the device language, so the first subcategory under the selected value can be
            // sent with the form.
            WSManager.getWsLib().getCrcToken(viewModel.getCrcRequest(), new ApiListener.OnGetCrcTokenListener() {
                @Override
                public void OnGetCrcToken(ApiListener.OnGetCrcTokenListener listener, String salesforceToken) {
                    ApiListener.OnGetCrcSubCategoryListener onGetCrcSubCategoryListener = new ApiListener.OnGetCrcSubCategoryListener() {
                        @Override
                        public void onGetCrcSubCategory(ApiListener.OnGetCrcSubCategoryListener listener, ArrayList<CrcCategory> result) {
                            // Every entry whose value equals the selected value triggers one send,
                            // using its first subcategory. An entry with no subcategories sends
                            // nothing, and with no match nothing happens: no error is shown and
                            // the screen stays.
                            for (CrcCategory category : result) {
                                if (category.getValue().equals(selectedSubCategory.getValue())) {
                                    Iterator<CrcCategory.CrcSubCategory> iterator = category.getSubCategory().iterator();
                                    if (iterator.hasNext()) {
                                        firstSubCategory = iterator.next();

                                        // The positions that step 3 fills with the comment and
                                        // docking point text are empty strings here; the record
                                        // type is the incident type set in onCreateView.
                                        sendCrcForm(viewModel.getCrcRequest(),
                                                viewModel.getUser(),
                                                CrcActivity.MODE.C_PROBLEME_STATION.toString().toLowerCase(),
                                                selectedSubCategory.getValue(),
                                                firstSubCategory.getValue(),
                                                "",
                                                formatStation(getArguments().getString("station")),
                                                "",
                                                "",
                                                "", viewModel.recordType.get());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean recover) {
                            // The reply can arrive after the fragment has left its activity, so
                            // the cast is skipped when getActivity is null.
                            if (getActivity() != null)
                                ((CrcActivity) getActivity()).showCrcError();
                        }
                    };
                    WSManager.getWsLib().getCrcSubCategory(salesforceToken, viewModel.getCrcRequest(), LanguageUtils.handleLanguage(CompatUtils.getLocale().getLanguage()), onGetCrcSubCategoryListener);
                }

                @Override
                public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean recover) {
                    ((CrcActivity) getActivity()).showCrcError();
                }
            });
        }
    }

    /**
     * Moves on to step 4 only after a successful send, as step 3 does.
     */
    @Override
    protected void onSendCrcSuccess() {
        // Step 4 gets empty docking point and comment strings, since this path collects neither.
        makeFragmentTransaction(CrcChoiceStationStep4.newInstance(getArguments().getString("station"), selectedSubCategory.getLable(),selectedSubCategory.getValue(), "",""), R.id.container, true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_crc_choice_station_step2, container, false);
        // Created before loadCrcData so both callbacks can call processingStart or processingStop
        // on it; this fragment is its listener for the progress bar.
        taskQueue = new TaskQueue(this);

        viewModel = ViewModelProviders.of(this).get(CrcViewModel.class);
        mBinding.setViewModel(viewModel);
        mBinding.selectedStation.setText(getArguments().getString("station"));
        // Marks the request as an incident; viewModel.recordType is read again when sendCrcForm is
        // called.
        viewModel.setRecordType(CrcRequest.RecordType.incident);

        loadCrcData(new ApiListener.OnGetCrcDataListener() {
            @Override
            public void onGetCrcData(ApiListener.OnGetCrcDataListener listener, CrcData result) {
                // Progress starts only once CRC data has arrived; the category reply or an error
                // further on in the chain then calls processingStop.
                taskQueue.processingStart();
                loadSalesforceTokenAndData(inflater, container);
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean recover) {
                // A failed data load stops the queue without starting the token request, so no
                // buttons are built.
                taskQueue.processingStop();
            }
        });
        // The user is loaded only when an access token exists.
        if (DataManager.getInstance().getAccessToken() != null) {
            loadUser();
        }
        mBinding.validateButton.setOnClickListener(this::onValidateClick);

        return mBinding.getRoot();
    }

    @Override
    public void onProcessFinished() {
        // Called through TaskQueue when processing stops.
        mBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onProcessStart() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Records the tapped button as the current selection. The label is passed through
     * Html.fromHtml, so the stored text is plain; steps 3 and 4 show it as the category.
     */
    protected void selectButton(Button button, CrcCategory.CrcSubCategory subCategory) {
        selectedButtonId = button.getId();
        button.setSelected(true);
        selectedSubCategory.setValue(subCategory.getValue());
        //noinspection deprecation
        selectedSubCategory.setLable(Html.fromHtml(subCategory.getLable()).toString());
    }

    /**
     * First link of the loading chain: receives the token, asks for the category list, and hands
     * itself to CategoryButtonBuilder so the fragment, inflater and container stay reachable.
     */
    class CategoryFetcher implements ApiListener.OnGetCrcTokenListener {
        final CrcChoiceStationStep2 fragment;
        final LayoutInflater inflater;
        final ViewGroup group;

        CategoryFetcher(CrcChoiceStationStep2 fragment, LayoutInflater inflater, ViewGroup group)
        {
            this.fragment = fragment;
            this.inflater = inflater;
            this.group = group;
        }

        @Override
        public void OnGetCrcToken(ApiListener.OnGetCrcTokenListener listener, String salesforceToken) {
            ApiListener.OnGetCrcCategoryListener onGetCrcCategoryListener = new CategoryButtonBuilder(this);

            WSManager.getWsLib().getCrcCategory(salesforceToken, fragment.viewModel.getCrcRequest(), LanguageUtils.handleLanguage(CompatUtils.getLocale().getLanguage()), onGetCrcCategoryListener);
        }

        @Override
        public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean recover) {
            ((CrcActivity) fragment.getActivity()).showCrcError();
            // Stopping the queue hides the progress bar even when loading fails.
            fragment.taskQueue.processingStop();
        }

        class CategoryButtonBuilder implements ApiListener.OnGetCrcCategoryListener {

            final CategoryFetcher fetcher;

            CategoryButtonBuilder(CategoryFetcher fetcher) {
                this.fetcher = fetcher;
            }

            /**
             * Shows validate after any pick. When a different button was selected before, it is
             * looked up in the activity by its id and unhighlighted first. Example: ids 120 then
             * 457, so 120 is cleared and 457 selected. A previous id of zero or below, as a
             * negative hash code gives, is not cleared. Tapping the same button again just selects
             * it again.
             */
            private void onButtonClick(Button button, CrcCategory.CrcSubCategory subCategory, View v) {
                fetcher.fragment.mBinding.validateButton.setVisibility(View.VISIBLE);
                if (fetcher.fragment.selectedButtonId > 0 && fetcher.fragment.selectedButtonId != button.getId()) {
                    Button mButton = fetcher.fragment.getActivity().findViewById(fetcher.fragment.selectedButtonId);
                    if (mButton != null)
                        mButton.setSelected(false);

                    fetcher.fragment.selectButton(button, subCategory);
                } else
                    fetcher.fragment.selectButton(button, subCategory);
            }

            @Override
            public void onGetCrcCategory(ApiListener.OnGetCrcCategoryListener listener, ArrayList<CrcCategory> result) {
                for (CrcCategory category : result) {
                    // Only the category whose value matches the lowercase mode name provides
                    // buttons; every other category is skipped.
                    if (category.getValue().equals(CrcActivity.MODE.C_PROBLEME_STATION.toString().toLowerCase())) {
                        for (CrcCategory.CrcSubCategory subCategory : category.getSubCategory()) {
                            Button button = (Button) fetcher.inflater.inflate(R.layout.crc_button_template, fetcher.group, false);
                            button.setText(Html.fromHtml(subCategory.getLable()));
                            // The hash code becomes the view id, which onButtonClick later passes
                            // to findViewById to find the previously selected button.
                            button.setId(subCategory.hashCode());
                            button.setOnClickListener(v -> onButtonClick(button, subCategory, v));
                            fetcher.fragment.mBinding.flexboxlayout.addView(button);
                        }
                    }
                }
                // Runs after the loop, so the progress bar hides even when no category matched.
                fetcher.fragment.taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean recover) {
                ((CrcActivity) fetcher.fragment.getActivity()).showCrcError();
                fetcher.fragment.taskQueue.processingStop();
            }
        }
    }
}
