/*
 * Collects extra detail for a station problem whose subcategory was chosen in step 2, then sends
 * the form. For "sc_bornette" it shows a docking point field, hides the comment, and sends on
 * validate or on the keyboard's enter, done or next action, but only once the field has text. For
 * "Autre" it shows a comment box and shows validate only while the comment is non-empty. The
 * subcategory value from the arguments is sent as both category levels, and after a successful
 * send the entered docking point and comment go on to step 4.
 */
package com.welvetor.obbeza.views.crc;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceStationStep3Binding;
import com.welvetor.obbeza.utils.TaskQueue;

import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import org.jetbrains.annotations.NotNull;

public class CrcChoiceStationStep3 extends CrcBaseFragment implements TaskQueue.TaskQueueListener {

    private CrcViewModel viewModel;
    private FragmentCrcChoiceStationStep3Binding mBinding;


    /**
     * All three values go into the arguments bundle; submitForm and onSendCrcSuccess read them
     * back by these keys.
     */
    static CrcChoiceStationStep3 newInstance(String station, String categoryLable, String categoryValue) {
        Bundle args = new Bundle();
        CrcChoiceStationStep3 fragment = new CrcChoiceStationStep3();
        args.putString("station", station);
        args.putString("subCategoryLable", categoryLable);
        args.putString("subCategoryValue", categoryValue);
        fragment.setArguments(args);
        return fragment;
    }



    private void onValidateClick(View view) {
        submitForm();
    }

    private void submitForm() {
        // Sends when the subcategory is not "sc_bornette", or when it is and the docking point
        // text is non-empty. An empty entry for "sc_bornette" does nothing and leaves the user on
        // this screen.
        if (("sc_bornette".equals(getArguments().getString("subCategoryValue")) && mBinding.dockingPointEntry.getText() != null &&
                !TextUtils.isEmpty(mBinding.dockingPointEntry.getText())) || !"sc_bornette".equals(getArguments().getString("subCategoryValue")))
            sendCrcForm(viewModel.getCrcRequest(),
                    viewModel.getUser(),
                    CrcActivity.MODE.C_PROBLEME_STATION.toString().toLowerCase(),
                    getArguments().getString("subCategoryValue"),
                    getArguments().getString("subCategoryValue"),
                    mBinding.addComment.getText().toString(),
                    formatStation(getArguments().getString("station")),
                    mBinding.dockingPointEntry.getText().toString(), "", "", viewModel.recordType.get());
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_crc_choice_station_step3, container, false);


        viewModel = ViewModelProviders.of(this).get(CrcViewModel.class);
        mBinding.setViewModel(viewModel);

        mBinding.selectedStation.setText(getArguments().getString("station"));
        mBinding.selectedCategory.setText(getArguments().getString("subCategoryLable"));
        // Hidden by default; only the "sc_bornette" branch below shows it.
        mBinding.dockingPoint.setVisibility(View.GONE);
        viewModel.setRecordType(CrcRequest.RecordType.incident);
        // Both callbacks are empty, so this screen does not react to the reply or to a load error.
        loadCrcData(new ApiListener.OnGetCrcDataListener() {
            @Override
            public void onGetCrcData(ApiListener.OnGetCrcDataListener listener, CrcData result) {
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean recover) {
            }
        });
        // The user is loaded only when an access token exists.
        if (DataManager.getInstance().getAccessToken() != null) {
            loadUser();
        }

        if ("sc_bornette".equals(getArguments().getString("subCategoryValue"))) {
            mBinding.dockingPoint.setVisibility(View.VISIBLE);
            mBinding.dockingPointEntry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent key) {
                    // Hardware enter or the keyboard's done or next action submits. Returning
                    // false lets the default editor handling run as well.
                    if ((key != null && (key.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                        submitForm();
                    }
                    return false;
                }
            });
            // For "sc_bornette" the comment box is hidden, so the comment sent is whatever text it
            // holds, normally empty.
            mBinding.addComment.setVisibility(View.GONE);
        }

        if ("Autre".equals(getArguments().getString("subCategoryValue"))) {
            mBinding.addComment.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space in the layout while the comment
            // is empty.
            mBinding.validateButton.setVisibility(View.INVISIBLE);
            mBinding.addComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Do Nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Do Nothing
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: typing "x" shows validate, and deleting it back to empty hides it
                    // again.
                    if (s.length() > 0) {
                        mBinding.validateButton.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.validateButton.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
        mBinding.selectedCategory.setSelected(true);
        mBinding.validateButton.setOnClickListener(this::onValidateClick);

        return mBinding.getRoot();
    }

    @Override
    protected void onSendCrcSuccess() {
        // Passes the docking point text, or an empty string if it is null, together with the
        // comment, so step 4 can show what was sent.
        makeFragmentTransaction(CrcChoiceStationStep4.newInstance(getArguments().getString("station"),
                getArguments().getString("subCategoryLable"), getArguments().getString("subCategoryValue"),
                mBinding.dockingPointEntry.getText() != null ? mBinding.dockingPointEntry.getText().toString() : "",
                mBinding.addComment.getText().toString()), R.id.container, true);
    }

    /**
     * Empty: this screen creates no TaskQueue, so it drives no progress bar.
     */
    @Override
    public void onProcessFinished() {

    }

    @Override
    public void onProcessStart() {

    }
}
