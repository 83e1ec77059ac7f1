package com.welvetor.obbeza.views.crc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.views.home.HomeActivity;

import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import org.jetbrains.annotations.NotNull;

/** Base class of the fragments used in the CRC process. It contains helper methods. */
public class CrcBaseFragment extends Fragment {

    /**
     * Scoped to this fragment; a subclass asking ViewModelProviders.of(this) for CrcViewModel gets
     * this same instance.
     */
    private CrcViewModel viewModel;

    /**
     * Backs to the home screen
     */
    protected void backToHomeScreen() {
        // CLEAR_TOP reuses an existing HomeActivity and closes the activities above it; the
        // current activity is then finished so it does not stay behind.
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 2);
        getActivity().finish();
    }

    protected String formatStation(String dockingPoint) {
        String[] substrings = null;
        if (!TextUtils.isEmpty(dockingPoint)) {
            // Drops the first two characters and keeps the text up to the first whitespace, e.g.
            // "AB12 34" gives "12". Null or empty input gives "".
            substrings = dockingPoint.substring(2).split("\\s+");
        }
        return substrings != null && substrings.length != 0 ? substrings[0]: "";
    }

    /**
     * Loads data from the API that is then used to build the report
     */
    protected void loadCrcData(ApiListener.OnGetCrcDataListener callback) {

        // The data is stored in the view model before the caller's callback runs, so the callback
        // can read it from there.
        WSManager.getWsLib().getCrcData(new ApiListener.OnGetCrcDataListener() {
            @Override
            public void onGetCrcData(ApiListener.OnGetCrcDataListener listener, CrcData crcData) {
                viewModel.setCrcKeysAndValues(crcData);
                callback.onGetCrcData(listener, crcData);
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError appError, boolean isSilentNotification) {
                // Silent errors show nothing here; either way the caller's callback is still told
                // of the failure.
                if (!isSilentNotification) {
                    int errorId = ErrorDisplayUtils.getAppErrorMessage(appError);
                    String textMessage = getString(errorId);
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), textMessage);
                }
                callback.onGetException(listener, appError, isSilentNotification);
            }
        });
    }

    /**
     * Retrieves information about the current user
     */
    protected void loadUser() {

        String mAccessToken = DataManager.getInstance().getAccessToken();

        // The user is only stored in the view model; nothing else is notified on success or on
        // failure.
        WSManager.getWsLib().getSession(mAccessToken).getUserInformation(new ApiListener.OnGetUserListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError appError, boolean isSilentNotification) {
                if (!isSilentNotification) {
                    int errorId = ErrorDisplayUtils.getAppErrorMessage(appError);
                    String textMessage = getString(errorId);
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), textMessage);
                }
            }

            @Override
            public void onGetUser(ApiListener.OnGetUserListener listener, User user) {
                viewModel.setUser(user);
            }
        });
    }

    static public CrcRequest buildCrcRequest(CrcRequest crcRequest, User user, String category, String subCategory, String reason, String comment, String bikeId, String station, String address, String bitmap, CrcRequest.RecordType recordType) {

        // Name and id come from the user only when it has a non-empty internal code; otherwise
        // they are sent as empty strings.
        if(user != null && !user.getCustomerInternalCode().equalsIgnoreCase("")) {
            crcRequest.valueFirstName = user.getCustomerDetails().getName().getFirstName();
            crcRequest.valueName = user.getCustomerDetails().getName().getLastName();
            crcRequest.valueUserId = user.getCustomerInternalCode();
            crcRequest.valueEmail = user.getCustomerDetails().getContactDetails().getEmail();
        } else {
            crcRequest.valueFirstName = "";
            crcRequest.valueName = "";
            crcRequest.valueUserId = "";
        }

        crcRequest.valueCategory = category;
        crcRequest.valueSubcategory = subCategory;

        // The "sc_" prefix is stripped only for station problems that have a sub-category, e.g.
        // "sc_x" becomes "x"; any other reason is sent as is.
        if(!(subCategory.isEmpty()) && reason.startsWith("sc_") && (category.equals(CrcActivity.MODE.C_PROBLEME_STATION.toString().toLowerCase()))) {
            crcRequest.valueItem = reason.substring(3);
        } else {
            crcRequest.valueItem = reason;
        }

        crcRequest.valueDescription = comment;

        // Left-pads the bike id with zeros to five characters, e.g. "123" becomes "00123"; ids of
        // five or more characters are kept unchanged. bikeId must not be null.
        StringBuilder prefix = new StringBuilder();
        int bikeIdLength = bikeId.length();
        for(int i = 0 ; i < 5 - bikeIdLength ; i++) {
            prefix.append("0");
        }
        bikeId = prefix.append(bikeId).toString();
        crcRequest.valueHardwareIdentifier = bikeId;
        crcRequest.valueDockingPoint = station;
        crcRequest.valueRecordType = recordType;
        crcRequest.valuePhone = "";
        crcRequest.valuePhoto = bitmap;
        crcRequest.valueAddress = address;

        return crcRequest;
    }

    /**
     * Starts a new fragment replacing the current one
     * @param fragment the new fragment
     * @param container the view where to display the fragment
     * @param toBackStack indicates if the transaction should be added to the back stack
     */
    protected void makeFragmentTransaction(Fragment fragment, int container, Boolean toBackStack) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(container, fragment);
        // toBackStack must not be null since it is unboxed here; with true, Back returns to the
        // replaced fragment.
        if (toBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        // commit() only schedules the change, so the new fragment is not yet in place when this
        // method returns.
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        viewModel = ViewModelProviders.of(this).get(CrcViewModel.class);
        // Keeps this fragment instance, and with it the view model field, across configuration
        // changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No view of its own; subclasses supply the layout.
        return null;
    }

    /**
     * Sends the data of the report to the API
     * @param crcRequest the data to send
     * @param user the user sending the report
     * @param category the category of the report
     * @param subCategory the sub-category of the report
     * @param reason the reason of the report
     * @param comment the comment of the report
     * @param bikeId the id of the bike
     * @param station the docking point of the report
     * @param address the address of the report
     * @param bitmap the photo of the report
     * @param recordType the record type of the report
     */
    protected void sendCrcForm(CrcRequest crcRequest, User user, String category, String subCategory, String reason, String comment, String bikeId, String station, String address, String bitmap, CrcRequest.RecordType recordType) {
        CrcRequest request = buildCrcRequest(crcRequest, user, category, subCategory, reason, comment, bikeId, station, address, bitmap, recordType);
        WSManager.getWsLib().sendCrcForm(request, new ApiListener.OnCrcDataSentListener() {

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean isSilent) {
                if (error.getCode() == AppError.Code.APP_ERROR_NONE) {
                    onSendCrcSuccess();
                } else {
                    if (!isSilent) {
                        int errorId = ErrorDisplayUtils.getAppErrorMessage(error);
                        String textMessage = getString(errorId);
                        ErrorDisplayUtils.showError(getContext(), getFragmentManager(), textMessage);
                    } else {
                        ((CrcActivity) getActivity()).showCrcError();
                    }
                }
            }

            @Override
            public void onCrcDataSent(ApiListener.OnCrcDataSentListener listener) {
                onSendCrcSuccess();
            }
        });

    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    protected void onSendCrcSuccess() {}
}
