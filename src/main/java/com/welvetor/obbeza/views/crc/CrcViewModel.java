/*
 * Backs a data-bound request form: text-change callbacks copy typed values straight into one
 * shared CrcRequest, while the public observable fields feed the layout. Spinner choices cascade
 * from category to subcategory to item: each step rebuilds the next label list by turning label
 * keys into resource names through the navigator, and auto-selects when only one entry exists.
 * onOfferUpgrade pins all three selections to fixed positions, and from then on the subcategory
 * and item callbacks snap back to those positions whatever the user picks. onSendClick fills in
 * the remaining request fields and hands the request to the navigator only when the FormHelper
 * accepts every view. setNavigator and setCategories must run before any spinner callback, and
 * setFormHelper must run before onSendClick.
 */
package com.welvetor.obbeza.views.crc;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.crc.Category;
import fr.jalterix.corelibrary.data.crc.CrcData;
import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.corelibrary.data.crc.Item;
import fr.jalterix.corelibrary.data.crc.SubCategory;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.FormHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for CRC screen.
 */
public class CrcViewModel extends ViewModel {

    /**
     * Defaults to a plain request; onSendClick copies it into the request at send time.
     */
    public ObservableField<CrcRequest.RecordType> recordType = new ObservableField<>(CrcRequest.RecordType.request);
    public ObservableBoolean isConnected = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> firstname = new ObservableField<>();
    public ObservableField<String> lastname = new ObservableField<>();
    /**
     * Reset to initHardwareId whenever the chosen subcategory's hardware type changes.
     */
    public ObservableField<String> hardwareId = new ObservableField<>();

    // for spinners
    public ObservableField<List<String>> spinnerCategoryArray = new ObservableField<>();
    public ObservableField<List<String>> spinnerSubCategoryArray = new ObservableField<>();
    public ObservableField<List<String>> spinnerItemArray = new ObservableField<>();
    public ObservableField<Integer> selectedCategoryPosition = new ObservableField<>();
    public ObservableField<Integer> selectedSubCategoryPosition = new ObservableField<>();
    /**
     * Starts as undefined, so the first subcategory chosen with any other hardware type triggers a
     * hardwareId reset.
     */
    public ObservableField<SubCategory.HardwareType> selectedSubCategoryHardwareType = new ObservableField<>(SubCategory.HardwareType.undefined);
    private String initHardwareId;
    public ObservableField<Integer> selectedItemPosition = new ObservableField<>();

    public ObservableField<String> description = new ObservableField<>();
    public ObservableBoolean showProgressBar = new ObservableBoolean(false);
    public ObservableField<String> selectedStation = new ObservableField<>();
    public ObservableBoolean showRatingBar = new ObservableBoolean();

    private CrcNavigator navigator;
    /**
     * One instance for the whole screen: setCrcKeysAndValues fills its key and endpoint fields,
     * the text callbacks and onSendClick fill its value fields, and getCrcRequest exposes this
     * same object.
     */
    private CrcRequest crcRequest = new CrcRequest();
    private List<Category> categories = new ArrayList<>();
    private Category selectedCategory;
    private SubCategory selectedSubCategory;
    private Item selectedItem;
    private FormHelper formHelper;
    private User user;

    /**
     * Once set by onOfferUpgrade, nothing in this class sets it back to false.
     */
    private boolean offerUpgraded = false;
    /**
     * Fixed category, subcategory and item indexes used by onOfferUpgrade and by the snapping in
     * the spinner callbacks.
     */
    private int upgradeCategoryPosition = 4;
    private int upgradeSubCategoryPosition = 4;
    private int upgradeItemPosition = 2;

    private ObservableField<String> bikeId = new ObservableField<>();
    private ObservableBoolean showBikeIdInput = new ObservableBoolean(false);

    /**
     * The text callbacks write into crcRequest rather than into the observable fields, so what is
     * sent is whatever was last typed.
     */
    public void descriptionTextChanged(Editable s) {
        crcRequest.valueDescription = s.toString();
    }

    public void emailTextChanged(Editable s) {
        crcRequest.valueEmail = s.toString();
    }

    public void firstNameTextChanged(Editable s) {
        crcRequest.valueFirstName = s.toString();
    }

    public void hardwareIdentifierTextChanged(Editable s) {
        crcRequest.valueHardwareIdentifier = s.toString();
    }

    public void lastNameTextChanged(Editable s) {
        crcRequest.valueName = s.toString();
    }

    /**
     * A position past the end of the category list is ignored and leaves the current selection
     * unchanged.
     */
    public void onCategorySpinnerSelected(int position) {
        if (categories.size() <= position) return;
        selectedCategoryPosition.set(position);
        selectedCategory = categories.get(position);

        List<String> subCategoryLabels = new ArrayList<>();
        for (SubCategory subCategory : selectedCategory.getSubCategories()) {
            // A label key such as "a.b" becomes the resource name "a_b" before the navigator
            // resolves it.
            final String keyFromLabel = subCategory.getLabelKey().replace(".", "_");
            subCategoryLabels.add(navigator.getRessourceString(keyFromLabel));
        }
        if (subCategoryLabels.size() > 0) {
            spinnerSubCategoryArray.set(subCategoryLabels);
            // With a single subcategory it is selected directly, so its item list is built without
            // waiting for the user to choose.
            if (subCategoryLabels.size() == 1) {
                onSubCategorySpinnerSelected(0);
            } else {
                spinnerItemArray.set(null);
            }
        } else {
            spinnerSubCategoryArray.set(null);
            spinnerItemArray.set(null);
            selectedSubCategory = null;
            selectedItem = null;
        }
        // set(0) raises no change event when the position is already 0, so notifyChange forces the
        // bound spinner to refresh anyway.
        selectedSubCategoryPosition.set(0);
        selectedSubCategoryPosition.notifyChange();
    }

    public void onDialCrcClick(String phone) {
        navigator.onDialCrcClick(phone);
    }

    /**
     * Routes the shared spinner listener by view id; selections from any other view are ignored.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            case R.id.spinner_category:
                onCategorySpinnerSelected(position);
                break;
            case R.id.spinner_sub_category:
                onSubCategorySpinnerSelected(position);
                break;
            case R.id.spinner_item:
                onItemSpinnerSelected(position);
                break;
        }
    }

    public void onItemSpinnerSelected(int position) {
        if (selectedSubCategory == null) return;
        if (selectedSubCategory.getItems().size() <= position) return;
        // After an upgrade, the position is ignored and the item at upgradeItemPosition is
        // selected instead.
        if(offerUpgraded){
            selectedItemPosition.set(upgradeItemPosition);
            selectedItem = selectedSubCategory.getItems().get(upgradeItemPosition);
        }else{
            selectedItemPosition.set(position);
            selectedItem = selectedSubCategory.getItems().get(position);
        }
    }

    /**
     * Needs at least 5 categories, at least 5 subcategories in category 4 and at least 3 items in
     * that subcategory, or get throws IndexOutOfBoundsException. Only the selections and positions
     * are set here; the spinner label lists are left as they were.
     */
    public void onOfferUpgrade() {

        selectedCategoryPosition.set(upgradeCategoryPosition);
        selectedCategory = categories.get(upgradeCategoryPosition);

        selectedSubCategoryPosition.set(upgradeSubCategoryPosition);
        selectedSubCategory = categories.get(upgradeCategoryPosition).getSubCategories().get(upgradeSubCategoryPosition);

        selectedItemPosition.set(upgradeItemPosition);
        selectedItem =  categories.get(upgradeCategoryPosition).getSubCategories().get(upgradeSubCategoryPosition).getItems().get(upgradeItemPosition);

        offerUpgraded = true;
    }

    public void onSendClick() {

        // This logged-in test matches setUser. It means a non-null user with a non-empty internal
        // code.
        if (user != null && !user.getCustomerInternalCode().equalsIgnoreCase("")) {
            // set firstname/lastname/userid from user if logged in
            crcRequest.valueFirstName = firstname.get();
            crcRequest.valueName = lastname.get();
            crcRequest.valueUserId = user.getCustomerInternalCode();
        } else {
            crcRequest.valueUserId = null;
        }

        // A missing category, subcategory or item is sent as null rather than keeping an earlier
        // value.
        if (selectedCategory != null) {
            crcRequest.valueCategory = selectedCategory.getValue();
        } else {
            crcRequest.valueCategory = null;
        }
        if (selectedSubCategory != null) {
            crcRequest.valueSubcategory = selectedSubCategory.getValue();
        } else {
            crcRequest.valueSubcategory = null;
        }
        if (selectedItem != null) {
            crcRequest.valueItem = selectedItem.getValue();
        } else {
            crcRequest.valueItem = null;
        }
        crcRequest.valueRecordType = recordType.get();
        // always sent empty
        crcRequest.valuePhone = "";
        crcRequest.valueRetURL = "";


        // validAllViews(true) decides whether anything is sent; the request fields filled above
        // stay set either way.
        if (formHelper.validAllViews(true)) {
            navigator.sendCrcForm(crcRequest);
        }
    }

    /**
     * Mirrors onCategorySpinnerSelected one level down: it ignores positions out of range and does
     * nothing until a category is chosen.
     */
    public void onSubCategorySpinnerSelected(int position) {
        if (selectedCategory == null) return;
        if (selectedCategory.getSubCategories().size() <= position) return;
        if(offerUpgraded){

            // Upgrade branch: the position argument is ignored, and the item list is rebuilt with
            // the item pinned at upgradeItemPosition.
            selectedSubCategoryPosition.set(upgradeSubCategoryPosition);
            selectedSubCategory = selectedCategory.getSubCategories().get(upgradeSubCategoryPosition);

            List<String> itemLabels = new ArrayList<>();
            for (Item item : selectedSubCategory.getItems()) {
                final String keyFromLabel = item.getLabelKey().replace(".", "_");
                itemLabels.add(navigator.getRessourceString(keyFromLabel));
            }
            spinnerItemArray.set(itemLabels);
            selectedItemPosition.set(upgradeItemPosition);
            selectedItemPosition.notifyChange();
        }else{

            selectedSubCategoryPosition.set(position);
            selectedSubCategory = selectedCategory.getSubCategories().get(position);
            // Example: moving between two subcategories of the same hardware type keeps the typed
            // identifier, while moving to one of a different type restores initHardwareId.
            if (selectedSubCategoryHardwareType.get() != selectedSubCategory.getHardwareType()) {
                selectedSubCategoryHardwareType.set(selectedSubCategory.getHardwareType());
                hardwareId.set(initHardwareId);
                hardwareId.notifyChange();
            }
            List<String> itemLabels = new ArrayList<>();
            for (Item item : selectedSubCategory.getItems()) {
                final String keyFromLabel = item.getLabelKey().replace(".", "_");
                itemLabels.add(navigator.getRessourceString(keyFromLabel));
            }
            if (itemLabels.size() > 0) {
                spinnerItemArray.set(itemLabels);
                // A single item is selected directly, as for subcategories.
                if (itemLabels.size() == 1) {
                    onItemSpinnerSelected(0);
                }
            } else {
                spinnerItemArray.set(null);
                selectedItem = null;
            }
            // Same forced refresh as for the subcategory position, since set(0) alone may raise no
            // event.
            selectedItemPosition.set(0);
            selectedItemPosition.notifyChange();
        }
    }

    /**
     * Clears the text fields and moves the category spinner back to its first entry; notifyChange
     * makes sure the spinner is told even if it was already at 0.
     */
    public void resetCrcData() {
        hardwareId.set("");
        description.set("");
        selectedCategoryPosition.set(0);
        selectedCategoryPosition.notifyChange();
    }

    public void saveBikeId() {
        navigator.saveBikeId();
    }

    public void setBikeId(String bikeId) {
        this.bikeId.set(bikeId);
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Copies the form field keys, target URL, incident and request values and API settings from
     * crcData; the value fields are filled elsewhere.
     */
    public void setCrcKeysAndValues(CrcData crcData) {
        crcRequest.keyHardwareIdentifier = crcData.getHardwareId();
        crcRequest.keyUserId = crcData.getAbonne();
        crcRequest.keyParam1 = crcData.getParam1();
        crcRequest.keyFirstName = crcData.getFirstname();
        crcRequest.keySubcategory = crcData.getSubCategory();
        crcRequest.keyItem = crcData.getSpecificCase();
        crcRequest.valueOrgid = crcData.getOrgid();
        crcRequest.crcRequestUrl = crcData.getAction();
        crcRequest.incidentValue = crcData.getIncident();
        crcRequest.requestValue = crcData.getRequest();
        crcRequest.baseUrlSalesforceKnowledgeApi = crcData.getBaseUrlSalesforceKnowledgeApi();
        crcRequest.baseUrlLoginApi = crcData.getBaseUrlLoginApi();
        crcRequest.client_id = crcData.getClient_id();
        crcRequest.client_secret = crcData.getClient_secret();
        crcRequest.grant_type = crcData.getGrant_type();
        crcRequest.redirect_uri = crcData.getRedirect_uri();
        crcRequest.username = crcData.getUsername();
        crcRequest.password = crcData.getPassword();
    }

    public void setFormHelper(FormHelper helper) {
        formHelper = helper;
    }

    public void setInitValueForHardwareId(String initHardwareId) {
        this.initHardwareId = initHardwareId;
    }

    public void setIsConnected(boolean connected) {
        this.isConnected.set(connected);
    }

    public void setNavigator(CrcNavigator navigator) {
        this.navigator = navigator;
    }

    public void setRecordType(CrcRequest.RecordType type) {
        this.recordType.set(type);
    }

    public void setShowBikeIdInput(boolean showBikeIdInput) {
        this.showBikeIdInput.set(showBikeIdInput);
    }

    public void setShowProgressBar(boolean showProgress) {
        this.showProgressBar.set(showProgress);
    }

    public void setShowRatingBar(boolean showRatingBar) {
        this.showRatingBar.set(showRatingBar);
    }

    public void setStationSelected(String stationSelected) {
        this.selectedStation.set(stationSelected);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle.set(subtitle);
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Fills or clears the name and email fields shown in the form, depending on whether the user
     * counts as logged in.
     */
    public void setUser(User user) {
        this.user = user;
        if (user != null && !user.getCustomerInternalCode().equalsIgnoreCase("")) {
            // logged in
            isConnected.set(true);
            firstname.set(user.getCustomerDetails().getName().getFirstName());
            lastname.set(user.getCustomerDetails().getName().getLastName());
            email.set(user.getCustomerDetails().getContactDetails().getEmail());
        } else {
            // anonymous
            isConnected.set(false);
            firstname.set("");
            lastname.set("");
            email.set("");
        }
    }


    /**
     * bikeId and showBikeIdInput are private, so layouts reach them only through these getters.
     */
    public ObservableField<String> getBikeId() {
        return bikeId;
    }

    public CrcRequest getCrcRequest() {
        return crcRequest;
    }

    public ObservableBoolean getShowBikeIdInput() {
        return showBikeIdInput;
    }

    public ObservableBoolean getShowRatingBar() {
        return showRatingBar;
    }

    public User getUser() {
        return user;
    }
}
