/*
 * Android fragment that shows the CRC contact, incident or offer-change form and runs its network
 * and database work. onCreateView binds the layout, attaches a fragment-scoped CrcViewModel, sets
 * the title and record type from the mode argument, and starts loading CRC data and, when an
 * access token exists, the user. The CRC data goes to the view model and then to DataBaseTask,
 * which refreshes the local database and builds the category tree off the main thread.
 * onCategoriesLoaded fills the spinners and may resolve a hardware id from a QR code URL. Each
 * async call is wrapped in taskQueue start and stop calls that drive the progress bar.
 */
package com.welvetor.obbeza.views.crc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.core.data.databases.CrcBdd;
import com.welvetor.obbeza.databinding.FragmentCrcFormBinding;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;

import fr.jalterix.corelibrary.data.crc.Category;
import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.corelibrary.data.crc.Item;
import fr.jalterix.corelibrary.data.crc.SubCategory;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.FormHelper;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.corelibrary.utils.TaskQueue;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class CrcFormFragment extends Fragment implements TaskQueue.TaskQueueListener, CrcNavigator {

    /**
     * Created in onCreateView; its listener callbacks on this fragment toggle the view model's
     * progress bar.
     */
    private TaskQueue taskQueue;
    /**
     * True only in CHANGE_OFFER mode until the first onCategoriesLoaded, which clears it so the
     * offer upgrade is applied once.
     */
    private boolean changeOffer;

    /**
     * Set in onAttach, which rejects any host that does not implement OnEventListener.
     */
    private OnEventListener listener;

    private CrcViewModel viewModel;
    private FragmentCrcFormBinding binding;


    /**
     * Passes a null QR code URL, so onCategoriesLoaded takes its non-URL branch.
     */
    static Fragment newInstance(CrcActivity.MODE mode) {
        return newInstanceWithQrCodeUrl(mode, null);
    }

    /**
     * The mode argument is required by onCreateView; the QR code URL may be null.
     */
    static CrcFormFragment newInstanceWithQrCodeUrl(CrcActivity.MODE mode, String qrCodeUrl) {
        CrcFormFragment fragment = new CrcFormFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.welvetor.obbeza.views.crc.ARGS_REQUESTTYPE", mode);
        args.putString("com.welvetor.obbeza.views.crc.ARGS_QRCODEURL", qrCodeUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("SwitchStatementWithoutDefaultBranch")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_form, container, false);
        this.taskQueue = new TaskQueue(this);

        FormHelper formHelper = new FormHelper();
        binding.setForm(formHelper);

        // The view model is scoped to this fragment, so navigator and form helper are set again on
        // every view creation to point at the current fragment and binding.
        this.viewModel = ViewModelProviders.of(this).get(CrcViewModel.class);
        this.viewModel.setNavigator(this);
        this.viewModel.setFormHelper(formHelper);
        binding.setViewModel(viewModel);

        // Requires arguments built by the factory methods; a switch on a null mode throws
        // NullPointerException.
        CrcActivity.MODE mode = (CrcActivity.MODE) getArguments().getSerializable("com.welvetor.obbeza.views.crc.ARGS_REQUESTTYPE");
        boolean isIncident = false;

        // INCIDENT yields the incident record type and titles; CHANGE_OFFER and CONTACT both yield
        // request, and they differ only in changeOffer.
        switch (mode) {
            case INCIDENT:
                isIncident = true;
                changeOffer = false;
                break;
            case CHANGE_OFFER:
                changeOffer = true;
                break;
            case CONTACT:
                changeOffer = false;
                break;
        }

        viewModel.setTitle(isIncident ? getString(R.string.title_incident) : getString(R.string.title_request));
        viewModel.setSubtitle(isIncident ? getString(R.string.title_incident_information) : getString(R.string.title_request_informatiuon));

        // The record type, together with isConnected, filters which categories DataBaseTask loads.
        viewModel.setRecordType(isIncident ? CrcRequest.RecordType.incident : CrcRequest.RecordType.request);

        loadCrcData();

        if (DataManager.getInstance().getAccessToken() != null)
            loadUser();

        viewModel.setIsConnected(DataManager.getInstance().getAccessToken() != null);

        // Keeps the soft keyboard hidden when the form first appears.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        return binding.getRoot();
    }


    @Override
    public void onNextClick(ViewModel v) {
        //not used here
    }

    @Override
    public String getRessourceString(String label) {
        // Treats the label as a string resource name in the app package; getIdentifier returns 0
        // when no resource matches, so the label itself is returned, as it is when no activity is
        // attached.
        String str = label;
        if (getActivity() != null && getActivity().getPackageName() != null) {
            int resId = getResources().getIdentifier(label, "string", getActivity().getPackageName());
            if (resId != 0)
                str = getResources().getString(resId);
        }
        return str;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Fails at attach time rather than later, so a host that does not implement
        // OnEventListener is caught immediately.
        if (context instanceof OnEventListener) {
            listener = (OnEventListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEventListener");
        }
    }

    @Override
    public void onDialCrcClick(String phoneNumber) {
        // Null or empty numbers do nothing.
        if (TextUtils.isEmpty(phoneNumber))
            return;

        try {
            String tel = "tel:";
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // any failure to start it is printed and swallowed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(tel + phoneNumber)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCrcData() {
        taskQueue.processingStart();
        WSManager.getWsLib().getCrcData(new ApiListener.OnGetCrcDataListener() {
            @Override
            public void onGetCrcData(ApiListener.OnGetCrcDataListener getCrcDataListener, CrcData crcData) {
                taskQueue.processingStop();
                // Both branches store the data, but for an offer change the three spinners are
                // also locked so the preset selection cannot be changed.
                if (changeOffer) {
                    viewModel.setCrcKeysAndValues(crcData);
                    binding.spinnerCategory.setEnabled(false);
                    binding.spinnerSubCategory.setEnabled(false);
                    binding.spinnerItem.setEnabled(false);
                } else {
                    viewModel.setCrcKeysAndValues(crcData);
                }
                // The task reads the connection state and record type at response time; its result
                // comes back through onCategoriesLoaded.
                new DataBaseTask(CrcFormFragment.this, crcData, viewModel.isConnected.get(), viewModel.recordType.get()).execute();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener getExceptionListener, AppError error, boolean silentOrigin) {
                // Silent errors are not shown, but progress is stopped in every case.
                if (!silentOrigin) {
                    int id = ErrorDisplayUtils.getAppErrorMessage(error);
                    String txt = getString(id);
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), txt);
                }
                taskQueue.processingStop();
            }
        });
    }

    private void fetchHardwareIdFromUrl(String url) {
        taskQueue.processingStart();
        OkHttpClient httpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        // Selects the second subcategory before the request, whatever the outcome of the request.
        viewModel.selectedSubCategoryPosition.set(1);
        // OkHttp runs these callbacks on a background thread, not the main thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                taskQueue.processingStop();
                Timber.e(e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // Progress is stopped first so it ends even when the status check below throws;
                // closing the body early is fine because only the request URL is read afterwards.
                taskQueue.processingStop();
                response.close();
                if (!response.isSuccessful()) {
                    throw new IOException("response not sucessful");
                }
                // response.request() is the final request after redirects, so the id comes from
                // where the QR link resolved; for example, a final query containing c_num=A12
                // yields A12, and a missing parameter leaves the hardware id untouched.
                String hardwareId = response.request().url().queryParameter("c_num");
                if (hardwareId != null) {
                    viewModel.hardwareId.set(hardwareId);
                    viewModel.setInitValueForHardwareId(hardwareId);
                }
            }
        });
    }

    /**
     * Only called when an access token exists; the token opens the session used to fetch the user,
     * who is then handed to the view model.
     */
    private void loadUser() {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getUserInformation(new ApiListener.OnGetUserListener() {
            @Override
            public void onGetUser(ApiListener.OnGetUserListener getUserListener, User user) {
                taskQueue.processingStop();
                viewModel.setUser(user);
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener getExceptionListener, AppError appError, boolean silentOrigin) {
                if (!silentOrigin) {
                    int id = ErrorDisplayUtils.getAppErrorMessage(appError);
                    String txt = getString(id);
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), txt);
                }
                taskQueue.processingStop();
            }
        });
    }

    @Override
    public void saveBikeId() {

    }

    /**
     * Called on the main thread with the category tree from DataBaseTask. Spinner labels come from
     * each label key with dots turned into underscores and resolved as a resource name, for
     * example crc.cat.one becomes crc_cat_one, falling back to that text.
     */
    void onCategoriesLoaded(List<Category> response) {
        List<String> list = new ArrayList<>();
        for (Category category : response)
            list.add(getRessourceString(category.getLabelKey().replace(".", "_")));
        viewModel.setCategories(response);
        viewModel.spinnerCategoryArray.set(list);

        // An offer change applies the offer preset; otherwise the first category is selected,
        // which cascades into its subcategories.
        if (changeOffer)
            viewModel.onOfferUpgrade();
        else
            viewModel.onCategorySpinnerSelected(0);

        changeOffer = false;

        String qrCodeUrl = getArguments().getString("com.welvetor.obbeza.views.crc.ARGS_QRCODEURL");
        // A valid URL is resolved asynchronously. Anything else, including null or plain text,
        // selects the second subcategory and is used directly as the initial hardware id.
        if (qrCodeUrl != null && URLUtil.isValidUrl(qrCodeUrl)) {
            fetchHardwareIdFromUrl(qrCodeUrl);
        } else {
            viewModel.selectedSubCategoryPosition.set(1);
            viewModel.setInitValueForHardwareId(qrCodeUrl);
        }
    }

    @Override
    public void onMissingObjectSelection(String label) {
        // The OK button has no handler, so it only dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(label)
                .setNeutralButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onProcessFinished() {
        // TaskQueue may call back before onCreateView assigns the view model, hence the null
        // check.
        if (viewModel != null)
            viewModel.setShowProgressBar(false);
    }

    @Override
    public void onProcessStart() {
        if (viewModel != null)
            viewModel.setShowProgressBar(true);
    }

    @Override
    public void onSendCrcSuccess() {
        // When the fragment is not added or not visible, no dialog is shown and the activity stays
        // open; otherwise OK finishes the host activity.
        if (isAdded() && isVisible())
            new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.sendWithSUccess))
                    .setNeutralButton(android.R.string.ok, (dialog, which) -> closeActivity(dialog, which)).show();
    }

    private void closeActivity(DialogInterface dialog, int which) {
        getActivity().finish();
    }

    @Override
    public void sendCrcForm(CrcRequest crcRequest) {
        // Checks run in category, subcategory, item order; the first empty field shows its
        // placeholder text in a dialog and nothing is sent.
        if (TextUtils.isEmpty(crcRequest.valueCategory))
            onMissingObjectSelection(getString(R.string.textFieldCategoryPlaceHolder));
        else if (TextUtils.isEmpty(crcRequest.valueSubcategory))
            onMissingObjectSelection(getString(R.string.textFieldSubCategoryPlaceHolder));
        else if (TextUtils.isEmpty(crcRequest.valueItem))
            onMissingObjectSelection(getString(R.string.textFieldItemPlaceHolder));
        else {
            taskQueue.processingStart();
            WSManager.getWsLib().sendCrcForm(viewModel.getCrcRequest(), new ApiListener.OnCrcDataSentListener() {
                @Override
                public void onCrcDataSent(ApiListener.OnCrcDataSentListener crcDataSentListener) {
                    taskQueue.processingStop();
                    onSendCrcSuccess();
                    viewModel.resetCrcData();
                }

                @Override
                public void onGetException(ApiListener.OnGetExceptionListener getExceptionListener, AppError error, boolean silentOrigin) {
                    // An error carrying APP_ERROR_NONE is handled exactly like a successful send:
                    // confirmation dialog and reset of the form data.
                    if (error.getCode() == AppError.Code.APP_ERROR_NONE) {
                        onSendCrcSuccess();
                        viewModel.resetCrcData();
                    } else if (!silentOrigin) {
                        int id = ErrorDisplayUtils.getAppErrorMessage(error);
                        String txt = getString(id);
                        ErrorDisplayUtils.showError(getContext(), getFragmentManager(), txt);
                    }
                    taskQueue.processingStop();
                }
            });
        }
    }

    /**
     * Background loader that refreshes the local CRC database and builds the category, subcategory
     * and item tree. The fragment is held weakly so a pending task does not keep it in memory, and
     * the result is dropped if the fragment is gone.
     */
    public static class DataBaseTask extends AsyncTask<Integer, Integer, List<Category>> {

        private WeakReference<CrcFormFragment> fragmentRef;
        private CrcBdd crcBdd;
        private CrcData crcData;
        private boolean connected;
        private CrcRequest.RecordType recordType;

        DataBaseTask(CrcFormFragment fragment, CrcData crcData, boolean connected, CrcRequest.RecordType recordType) {
            this.fragmentRef = new WeakReference<>(fragment);
            // Runs on the calling thread, so the fragment must still have a context when the task
            // is created.
            this.crcBdd = CrcBdd.getInstance(fragment.getContext());
            this.crcData = crcData;
            this.connected = connected;
            this.recordType = recordType;
        }

        @Override
        protected List<Category> doInBackground(Integer... params) {
            // When the stored data is out of date, it is replaced in order: clear, record the new
            // version, then refill.
            if (crcBdd.needToUpdate(crcData)) {
                crcBdd.clearDataBase();
                crcBdd.updateVersion(crcData);
                crcBdd.fillDatabase(crcData);
            }

            List<Category> categories = crcBdd.dao().getCategories(connected, recordType.getLabel());
            // A list of exactly two drops its first entry, for example [A, B] becomes [B]; lists
            // of any other size are kept. The same rule applies to subcategories and items.
            if (categories.size() == 2)
                categories.remove(0);

            List<Category> res = new ArrayList<>();

            // The category objects are filled in place: each gets its subcategories and each
            // subcategory its items, all filtered by connection state and record type label.
            for (Category category : categories) {
                res.add(category);
                List<SubCategory> subCategories = crcBdd.dao().getSubCategoriesForCategory(category.getId(), connected, recordType.getLabel());
                if (subCategories.size() == 2)
                    subCategories.remove(0);
                category.setSubCategories(subCategories);
                for (SubCategory subCategory : subCategories) {
                    List<Item> items = crcBdd.dao().getItemsForSubCategory(subCategory.getId(), connected, recordType.getLabel());
                    if (items.size() == 2)
                        items.remove(0);
                    subCategory.setItems(items);
                }
            }
            return res;
        }

        @Override
        protected void onPostExecute(List<Category> crcData) {
            // Runs on the main thread; a collected fragment means no one receives the categories.
            CrcFormFragment fragment = fragmentRef.get();
            if (fragment != null)
                fragment.onCategoriesLoaded(crcData);
        }

    }

    /**
     * Declares no methods; it is only used in onAttach to require a compatible host.
     */
    interface OnEventListener {

    }
}
