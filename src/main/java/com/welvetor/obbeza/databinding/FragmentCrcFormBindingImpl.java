/*
 * Binds a form layout to a CrcViewModel and a FormHelper. Observable view-model values flow into
 * text fields, spinners and view visibility, and text edits, spinner selections and button clicks
 * flow back to view-model methods. All pending work is held in the mDirtyFlags bit mask. Setters,
 * invalidateAll and onFieldChange set bits in it, and executeBindings takes and clears the mask
 * under the object lock, then refreshes only the views whose bits are set. Bits 0x1 to 0x10000
 * stand for the seventeen observable fields, 0x20000 for the form, 0x40000 for the view model and
 * 0x80000 for a full rebind; higher bits live only inside one executeBindings pass.
 */
package com.welvetor.obbeza.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.generated.callback.AfterTextChanged;
import com.welvetor.obbeza.generated.callback.OnClickListener;
import com.welvetor.obbeza.generated.callback.OnItemSelected;
import com.welvetor.obbeza.views.crc.CrcViewModel;

import fr.jalterix.corelibrary.data.crc.CrcRequest;
import fr.jalterix.corelibrary.data.crc.SubCategory;
import fr.jalterix.corelibrary.errors.BindingError;
import fr.jalterix.corelibrary.errors.FormHelper;

import java.util.List;

/**
 * Implements the three listener interfaces so that each callback object built in the constructor
 * can call back into this binding with its own source id, which the _internalCallback methods
 * switch on.
 */
public class FragmentCrcFormBindingImpl extends FragmentCrcFormBinding implements com.welvetor.obbeza.generated.callback.AfterTextChanged.Listener, com.welvetor.obbeza.generated.callback.OnItemSelected.Listener, com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested binding layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array, so mapBindings can place it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
    }

    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * Progress bar shown while viewModel.showProgressBar is true and hidden otherwise.
     */
    @NonNull
    private final ProgressBar mboundView18;
    /**
     * Container shown only when the record type is request.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    // listeners
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mboundView13androidWidgetAdapterViewOnItemSelected;
    /**
     * Selection listener for spinnerItem, reporting source id 7.
     */
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mboundView23androidWidgetAdapterViewOnItemSelected;
    /**
     * Click listener for crcPhoneCallButton, reporting source id 1, which dials the phone number
     * string resource.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * After-text listener for lastName, reporting source id 4.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback3;
    /**
     * After-text listener for firstName, reporting source id 3.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback4;
    /**
     * After-text listener for email, reporting source id 2.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback5;
    /**
     * Selection listener for spinnerSubCategory, reporting source id 6.
     */
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback6;
    /**
     * After-text listener for hardwareIdentifier, reporting source id 8.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback7;
    /**
     * After-text listener for comment, reporting source id 9, which reaches
     * descriptionTextChanged.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback8;
    /**
     * Click listener for button2, reporting source id 10, which sends the form.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    // state
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // crc_scroll takes slot 18, and the constructor casts that slot to ScrollView; the other
        // ids take slots 19 to 22 in the same way.
        sViewsWithIds.put(R.id.crc_scroll, 18);
        sViewsWithIds.put(R.id.surtax_free_number_txt, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.object, 21);
        sViewsWithIds.put(R.id.message, 22);
    }

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array, placing tagged views
     * by their binding index and id-only views by sViewsWithIds, before the private constructor
     * reads the slots.
     */
    public FragmentCrcFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentCrcFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observable slots this binding can register, matching
        // localFieldId 0 to 16 in onFieldChange.
        super(bindingComponent, root, 17
                , (Button) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (EditText) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[5]
                , (ScrollView) bindings[18]
                , (TextView) bindings[2]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (Guideline) bindings[20]
                , (EditText) bindings[14]
                , (TextView) bindings[13]
                , (EditText) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (Spinner) bindings[10]
                , (Spinner) bindings[12]
                , (Spinner) bindings[11]
                , (TextView) bindings[19]
                );
        // Clears the tag that each bound view carried once mapBindings has used it to place that
        // view in the bindings array.
        this.button2.setTag(null);
        this.byEmail.setTag(null);
        this.byPhone.setTag(null);
        this.comment.setTag(null);
        this.crc.setTag(null);
        this.crcPhoneCallButton.setTag(null);
        this.editText.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.hardwareIdentifier.setTag(null);
        this.hardwareIdentifierTxt.setTag(null);
        this.lastName.setTag(null);
        // mboundView1, mboundView18 and mboundView4 have binding expressions but no id, so they
        // are kept here rather than passed to the superclass.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (ProgressBar) bindings[17];
        this.mboundView18.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.spinnerCategory.setTag(null);
        this.spinnerItem.setTag(null);
        this.spinnerSubCategory.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.welvetor.obbeza.generated.callback.AfterTextChanged(this, 4);
        // Selection listener for spinnerCategory, reporting source id 5.
        mboundView13androidWidgetAdapterViewOnItemSelected = new com.welvetor.obbeza.generated.callback.OnItemSelected(this, 5);
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.welvetor.obbeza.generated.callback.AfterTextChanged(this, 3);
        mCallback5 = new com.welvetor.obbeza.generated.callback.AfterTextChanged(this, 2);
        mCallback7 = new com.welvetor.obbeza.generated.callback.AfterTextChanged(this, 8);
        mCallback6 = new com.welvetor.obbeza.generated.callback.OnItemSelected(this, 6);
        mCallback8 = new com.welvetor.obbeza.generated.callback.AfterTextChanged(this, 9);
        mboundView23androidWidgetAdapterViewOnItemSelected = new com.welvetor.obbeza.generated.callback.OnItemSelected(this, 7);
        mCallback10 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 10);
        // Runs last because the first full rebind attaches the listener objects created just
        // above; calling it earlier would attach nulls.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 instead of ORing it in. Every mask tested in executeBindings contains
     * 0x80000, so the next pass rereads every value, redoes every view and reattaches all
     * listeners, and any bits that were pending are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The field starts at -1 and the constructor leaves it at
     * 0x80000, so a fresh binding always reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 12 are the ones setForm and setViewModel announce through notifyPropertyChanged.
     * An unknown id returns false without storing anything, and a value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setForm((FormHelper) variable);
        }
        else if (12 == variableId) {
            setViewModel((CrcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20000 appears only in the masks 0xa0000 and 0xe2020. So a new form reruns the
     * BindingError calls and the hardware-identifier required check, but no text or visibility
     * from the view model.
     */
    @Override
    public void setForm(@Nullable FormHelper Form) {
        this.mForm = Form;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the mask under the same
            // lock; a bit set during a pass is kept for the following pass.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is part of every per-field mask (0xc0001, 0xc0002 and so on), so a new view
     * model causes every field to be reread and every observable slot to be re-registered on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable CrcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so slot 0 is
     * lastname, 5 the selected sub-category hardware type and 16 subtitle. An id outside 0 to 16
     * returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLastname((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFirstname((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeEmail((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSelectedItemPosition((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeSelectedSubCategoryHardwareType((ObservableField<SubCategory.HardwareType>) object, fieldId);
            case 6 :
                return onChangeSelectedSubCategoryPosition((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeSpinnerCategoryArray((ObservableField<List<String>>) object, fieldId);
            case 8 :
                return onChangeSpinnerSubCategoryArray((ObservableField<List<String>>) object, fieldId);
            case 9 :
                return onChangeShowProgressBar((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeSelectedCategoryPosition((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeHardwareId((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeRecordType((ObservableField<CrcRequest.RecordType>) object, fieldId);
            case 14 :
                return onChangeSpinnerItemArray((ObservableField<List<String>>) object, fieldId);
            case 15 :
                return onChangeIsConnected((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice that ObservableField sends when its value is set; any
     * other property id is ignored. Returning true makes the framework schedule a rebind, which
     * refreshes lastName through mask 0xc0001.
     */
    private boolean onChangeLastname(ObservableField<String> ViewModelLastname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the firstName text.
     */
    private boolean onChangeFirstname(ObservableField<String> ViewModelFirstname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the email text.
     */
    private boolean onChangeEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the title shown in mboundView1.
     */
    private boolean onChangeTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reselects the position in spinnerItem.
     */
    private boolean onChangeSelectedItemPosition(ObservableField<Integer> ViewModelSelectedItemPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the hardware label, the identifier hint, both of their visibilities and the
     * required check, since it appears in the masks 0xc0020, 0xc2020 and 0xe2020.
     */
    private boolean onChangeSelectedSubCategoryHardwareType(ObservableField<SubCategory.HardwareType> ViewModelSelectedSubCategoryHardwareType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reselects the position in spinnerSubCategory.
     */
    private boolean onChangeSelectedSubCategoryPosition(ObservableField<Integer> ViewModelSelectedSubCategoryPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 resets the entries and visibility of spinnerCategory.
     */
    private boolean onChangeSpinnerCategoryArray(ObservableField<List<String>> ViewModelSpinnerCategoryArray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 resets the entries and visibility of spinnerSubCategory.
     */
    private boolean onChangeSpinnerSubCategoryArray(ObservableField<List<String>> ViewModelSpinnerSubCategoryArray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 toggles the progress bar.
     */
    private boolean onChangeShowProgressBar(ObservableBoolean ViewModelShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reselects the position in spinnerCategory.
     */
    private boolean onChangeSelectedCategoryPosition(ObservableField<Integer> ViewModelSelectedCategoryPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites the comment text from description.
     */
    private boolean onChangeDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rewrites the hardwareIdentifier text.
     */
    private boolean onChangeHardwareId(ObservableField<String> ViewModelHardwareId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 changes the byPhone and mboundView4 visibility and, through 0xc2020 and 0xe2020,
     * whether the hardware identifier is required.
     */
    private boolean onChangeRecordType(ObservableField<CrcRequest.RecordType> ViewModelRecordType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 resets the entries and visibility of spinnerItem.
     */
    private boolean onChangeSpinnerItemArray(ObservableField<List<String>> ViewModelSpinnerItemArray, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 toggles the contact fields byEmail, email, firstName and lastName.
     */
    private boolean onChangeIsConnected(ObservableBoolean ViewModelIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 rewrites editText from subtitle.
     */
    private boolean onChangeSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each observable whose bit is set and derives the values
     * to show. Then it writes only the views whose masks match. Bits above 0x80000 are ORed into
     * the local copy during the first phase to record which branch an expression took, and those
     * bits gate later derived values in the same pass.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask in one locked step means a change arriving mid-pass sets a
        // fresh bit that schedules the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable field once so the whole pass works on one form and one view model,
        // even if a setter runs meanwhile.
        FormHelper form = mForm;
        CrcViewModel viewModel = mViewModel;
        ObservableField<SubCategory.HardwareType> viewModelSelectedSubCategoryHardwareType = null;
        SubCategory.HardwareType viewModelSelectedSubCategoryHardwareTypeGet = null;
        boolean viewModelSelectedSubCategoryHardwareTypeIsStation = false;
        boolean viewModelSelectedSubCategoryHardwareTypeIsBike = false;
        String viewModelLastnameGet = null;
        String viewModelFirstnameGet = null;
        String viewModelEmailGet = null;
        String viewModelTitleGet = null;
        String viewModelDescriptionGet = null;
        String viewModelHardwareIdGet = null;
        String viewModelSubtitleGet = null;
        String hardwareIdentifierTxtViewModel = null;
        String stringResourceIdEditTextViewModelHardwareIdentifier = null;
        int viewModelSelectedItemPositionViewInt0ViewModelSelectedItemPositionGetViewInt0 = 0;
        int dataBindingUtilSafeUnboxViewModelSelectedSubCategoryPositionGet = 0;
        int viewModelSelectedCategoryPositionViewInt0ViewModelSelectedCategoryPositionGetViewInt0 = 0;
        List<String> viewModelSpinnerCategoryArrayGet = null;
        List<String> viewModelSpinnerSubCategoryArrayGet = null;
        List<String> viewModelSpinnerItemArrayGet = null;
        boolean viewModelSpinnerCategoryArrayNull = false;
        boolean viewModelSpinnerCategoryArrayAtMostOne = false;
        int spinnerCategoryViewModelSpinnerCategoryArrayEmpty = 0;
        int spinnerSubCategoryViewModelSpinnerSubCategoryArrayEmpty = 0;
        int viewModelSpinnerItemArrayInViewIsStationViewGONEViewVISIBLE = 0;
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        int viewModelRecordTypeGetInViewRequestViewGONEViewVISIBLE = 0;
        boolean viewModelRecordTypeGetInViewIncident = false;
        boolean hardwareIdRequired = false;
        int hardwareIdentifierVisibility = 0;
        int viewModelIsConnectedViewGONEViewVISIBLE = 0;

        // 0xfffff covers every input bit, 0x1 to 0x80000. When none is set, no read runs, no
        // higher bit gets set and every later section is skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {

            // Each read block follows one pattern: mask equals the field bit plus 0x40000 plus
            // 0x80000, the field is fetched null-safely from the view model, and
            // updateRegistration points the slot at the current ObservableField. Passing null
            // drops the old registration, so fields of a replaced view model stop causing rebinds.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    // read viewModel.lastname
                    ObservableField<String> viewModelLastname = (viewModel != null) ? viewModel.lastname : null;
                    updateRegistration(0, viewModelLastname);

                    if (viewModelLastname != null) {
                        viewModelLastnameGet = viewModelLastname.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                    // read viewModel.firstname
                    ObservableField<String> viewModelFirstname = (viewModel != null) ? viewModel.firstname : null;
                    updateRegistration(1, viewModelFirstname);

                    if (viewModelFirstname != null) {
                        viewModelFirstnameGet = viewModelFirstname.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                    // read viewModel.email
                    ObservableField<String> viewModelEmail = (viewModel != null) ? viewModel.email : null;
                    updateRegistration(2, viewModelEmail);

                    if (viewModelEmail != null) {
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                    // read viewModel.title
                    ObservableField<String> viewModelTitle = (viewModel != null) ? viewModel.title : null;
                    updateRegistration(3, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                    // read viewModel.selectedItemPosition
                    ObservableField<Integer> viewModelSelectedItemPosition = (viewModel != null) ? viewModel.selectedItemPosition : null;
                    updateRegistration(4, viewModelSelectedItemPosition);

                    // safeUnbox turns a null Integer into 0, so a missing view model, a missing
                    // field or an unset position all select entry 0 of spinnerItem.
                    viewModelSelectedItemPositionViewInt0ViewModelSelectedItemPositionGetViewInt0 = ViewDataBinding.safeUnbox(viewModelSelectedItemPosition != null ? viewModelSelectedItemPosition.get() : null);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                    // read viewModel.selectedSubCategoryHardwareType
                    viewModelSelectedSubCategoryHardwareType = (viewModel != null) ? viewModel.selectedSubCategoryHardwareType : null;
                    updateRegistration(5, viewModelSelectedSubCategoryHardwareType);

                    if (viewModelSelectedSubCategoryHardwareType != null) {
                        viewModelSelectedSubCategoryHardwareTypeGet = viewModelSelectedSubCategoryHardwareType.get();
                    }

                    // A null hardware type compares unequal to station and is handled as the bike
                    // case below.
                    viewModelSelectedSubCategoryHardwareTypeIsStation = viewModelSelectedSubCategoryHardwareTypeGet == SubCategory.HardwareType.station;
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(viewModelSelectedSubCategoryHardwareTypeIsStation) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                    // The label and hint resources are picked from the station flag alone, so
                    // station gives R.string.station and R.string.id_station, while bike, null or
                    // any other value gives R.string.bike and R.string.id_bike.
                    hardwareIdentifierTxtViewModel = hardwareIdentifierTxt.getResources().getString(viewModelSelectedSubCategoryHardwareTypeIsStation ? R.string.station : R.string.bike);
                    stringResourceIdEditTextViewModelHardwareIdentifier = hardwareIdentifier.getResources().getString(viewModelSelectedSubCategoryHardwareTypeIsStation ? R.string.id_station : R.string.id_bike);
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                    // read viewModel.selectedSubCategoryPosition
                    ObservableField<Integer> viewModelSelectedSubCategoryPosition = (viewModel != null) ? viewModel.selectedSubCategoryPosition : null;
                    updateRegistration(6, viewModelSelectedSubCategoryPosition);

                    dataBindingUtilSafeUnboxViewModelSelectedSubCategoryPositionGet = ViewDataBinding.safeUnbox(viewModelSelectedSubCategoryPosition != null ? viewModelSelectedSubCategoryPosition.get() : null);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                    // read viewModel.spinnerCategoryArray
                    ObservableField<List<String>> viewModelSpinnerCategoryArray = (viewModel != null) ? viewModel.spinnerCategoryArray : null;
                    updateRegistration(7, viewModelSpinnerCategoryArray);

                    if (viewModelSpinnerCategoryArray != null) {
                        viewModelSpinnerCategoryArrayGet = viewModelSpinnerCategoryArray.get();
                    }

                    // The null outcome is kept in 0x80000000 or 0x40000000. The non-null bit lets
                    // the size check run further down, and the null flag itself later forces the
                    // spinner to hide.
                    viewModelSpinnerCategoryArrayNull = viewModelSpinnerCategoryArrayGet == null;
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(viewModelSpinnerCategoryArrayNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                    // read viewModel.spinnerSubCategoryArray
                    ObservableField<List<String>> viewModelSpinnerSubCategoryArray = (viewModel != null) ? viewModel.spinnerSubCategoryArray : null;
                    updateRegistration(8, viewModelSpinnerSubCategoryArray);

                    if (viewModelSpinnerSubCategoryArray != null) {
                        viewModelSpinnerSubCategoryArrayGet = viewModelSpinnerSubCategoryArray.get();
                    }

                    // Only null hides spinnerSubCategory. An empty list still leaves it VISIBLE,
                    // unlike spinnerCategory, which also hides for zero or one entry.
                    boolean viewModelSpinnerSubCategoryArrayNull = viewModelSpinnerSubCategoryArrayGet == null;
                if((dirtyFlags & 0xc0100L) != 0) {
                    if(viewModelSpinnerSubCategoryArrayNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    spinnerSubCategoryViewModelSpinnerSubCategoryArrayEmpty = viewModelSpinnerSubCategoryArrayNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                    // read viewModel.showProgressBar
                    ObservableBoolean viewModelShowProgressBar = (viewModel != null) ? viewModel.showProgressBar : null;
                    updateRegistration(9, viewModelShowProgressBar);

                    // A missing view model or missing ObservableBoolean reads as false, which
                    // keeps the progress bar GONE.
                    boolean viewModelShowProgressBarGet = false;
                    if (viewModelShowProgressBar != null) {
                        viewModelShowProgressBarGet = viewModelShowProgressBar.get();
                    }
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(viewModelShowProgressBarGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    viewModelShowProgressBarViewVISIBLEViewGONE = viewModelShowProgressBarGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                    // read viewModel.selectedCategoryPosition
                    ObservableField<Integer> viewModelSelectedCategoryPosition = (viewModel != null) ? viewModel.selectedCategoryPosition : null;
                    updateRegistration(10, viewModelSelectedCategoryPosition);

                    // Null unboxes to 0, as for the item position, so the category spinner then
                    // falls back to its first entry.
                    viewModelSelectedCategoryPositionViewInt0ViewModelSelectedCategoryPositionGetViewInt0 = ViewDataBinding.safeUnbox(viewModelSelectedCategoryPosition != null ? viewModelSelectedCategoryPosition.get() : null);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                    // read viewModel.description
                    ObservableField<String> viewModelDescription = (viewModel != null) ? viewModel.description : null;
                    updateRegistration(11, viewModelDescription);

                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                    // read viewModel.hardwareId
                    ObservableField<String> viewModelHardwareId = (viewModel != null) ? viewModel.hardwareId : null;
                    updateRegistration(12, viewModelHardwareId);

                    if (viewModelHardwareId != null) {
                        viewModelHardwareIdGet = viewModelHardwareId.get();
                    }
            }
            // This mask also holds the form bit 0x20000 and the hardware-type bit 0x20, because
            // hardwareIdRequired depends on the record type and the FormHelper call that uses it
            // reruns when either of those changes.
            if ((dirtyFlags & 0xe2020L) != 0) {
                    // read viewModel.recordType
                    ObservableField<CrcRequest.RecordType> viewModelRecordType = (viewModel != null) ? viewModel.recordType : null;
                    updateRegistration(13, viewModelRecordType);

                    CrcRequest.RecordType viewModelRecordTypeGet = null;
                    if (viewModelRecordType != null) {
                        viewModelRecordTypeGet = viewModelRecordType.get();
                    }

                // The narrower mask 0xc2000 skips this visibility work when only the form or the
                // hardware type changed. request gives VISIBLE, while incident, any other value or
                // null give GONE.
                if((dirtyFlags & 0xc2000L) != 0) {
                    boolean viewModelRecordTypeGetInViewRequest = viewModelRecordTypeGet == CrcRequest.RecordType.request;
                    if((dirtyFlags & 0xc2000L) != 0) {
                        if(viewModelRecordTypeGetInViewRequest) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    viewModelRecordTypeGetInViewRequestViewGONEViewVISIBLE = viewModelRecordTypeGetInViewRequest ? View.VISIBLE : View.GONE;
                }

                    // When the record type is incident, bit 0x80000000000 is set, and that bit is
                    // what lets the hardware type be examined further down.
                    viewModelRecordTypeGetInViewIncident = viewModelRecordTypeGet == CrcRequest.RecordType.incident;
                if((dirtyFlags & 0xe2020L) != 0) {
                    if(viewModelRecordTypeGetInViewIncident) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                    // read viewModel.spinnerItemArray
                    ObservableField<List<String>> viewModelSpinnerItemArray = (viewModel != null) ? viewModel.spinnerItemArray : null;
                    updateRegistration(14, viewModelSpinnerItemArray);

                    if (viewModelSpinnerItemArray != null) {
                        viewModelSpinnerItemArrayGet = viewModelSpinnerItemArray.get();
                    }

                    boolean viewModelSpinnerItemArrayNull = viewModelSpinnerItemArrayGet == null;
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(viewModelSpinnerItemArrayNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // Only a null item list hides spinnerItem; an empty list keeps it VISIBLE.
                    viewModelSpinnerItemArrayInViewIsStationViewGONEViewVISIBLE = viewModelSpinnerItemArrayNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                    // read viewModel.isConnected
                    ObservableBoolean viewModelIsConnected = (viewModel != null) ? viewModel.isConnected : null;
                    updateRegistration(15, viewModelIsConnected);

                    // A missing isConnected reads as false, which leaves the contact fields
                    // VISIBLE.
                    boolean viewModelIsConnectedGet = false;
                    if (viewModelIsConnected != null) {
                        viewModelIsConnectedGet = viewModelIsConnected.get();
                    }
                if((dirtyFlags & 0xc8000L) != 0) {
                    if(viewModelIsConnectedGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read viewModel.isConnected.get() ? View.GONE : View.VISIBLE
                    viewModelIsConnectedViewGONEViewVISIBLE = viewModelIsConnectedGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                    // read viewModel.subtitle
                    ObservableField<String> viewModelSubtitle = (viewModel != null) ? viewModel.subtitle : null;
                    updateRegistration(16, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }

        // Runs only when the category list is non-null. Example: ["A"] has size 1, so the flag is
        // true and the spinner hides; ["A","B"] has size 2 and it shows; an empty list has size 0
        // and hides too.
        if ((dirtyFlags & 0x40000000L) != 0) {
                // read viewModel.spinnerCategoryArray.get().size() <= 1
                viewModelSpinnerCategoryArrayAtMostOne = ((viewModelSpinnerCategoryArrayGet != null) ? viewModelSpinnerCategoryArrayGet.size() : 0) <= 1;
        }
        // Reached only for an incident. The hardware type is read again because the earlier read
        // block may have been skipped this pass, for example when only the record type or form
        // changed. If the field is missing, the value read earlier in the pass is kept.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedSubCategoryHardwareType = viewModel.selectedSubCategoryHardwareType;
                }
                updateRegistration(5, viewModelSelectedSubCategoryHardwareType);
                viewModelSelectedSubCategoryHardwareTypeGet = viewModelSelectedSubCategoryHardwareType != null ? viewModelSelectedSubCategoryHardwareType.get() : viewModelSelectedSubCategoryHardwareTypeGet;

                // A non-bike type sets 0x4000000000, which sends the pass on to the station test
                // below.
                viewModelSelectedSubCategoryHardwareTypeIsBike = viewModelSelectedSubCategoryHardwareTypeGet == SubCategory.HardwareType.bike;
            if((dirtyFlags & 0x80000000000L) != 0) {
                if(viewModelSelectedSubCategoryHardwareTypeIsBike) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // A null list also counts as at most one entry, so spinnerCategory is GONE for null, empty
        // or single-entry lists and VISIBLE from two entries up.
        if ((dirtyFlags & 0xc0080L) != 0) {
                if (viewModelSpinnerCategoryArrayNull) {
                    viewModelSpinnerCategoryArrayAtMostOne = true;
                }
            if((dirtyFlags & 0xc0080L) != 0) {
                if(viewModelSpinnerCategoryArrayAtMostOne) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                spinnerCategoryViewModelSpinnerCategoryArrayEmpty = viewModelSpinnerCategoryArrayAtMostOne ? View.GONE : View.VISIBLE;
        }
        // Recomputes the station flag here because the earlier station test runs only when the
        // hardware-type block ran in this pass.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                viewModelSelectedSubCategoryHardwareTypeIsStation = viewModelSelectedSubCategoryHardwareTypeGet == SubCategory.HardwareType.station;
            if((dirtyFlags & 0xc0020L) != 0) {
                if(viewModelSelectedSubCategoryHardwareTypeIsStation) {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
                // an incident needs the identifier of the bike or station concerned
                hardwareIdRequired = viewModelSelectedSubCategoryHardwareTypeIsBike || viewModelSelectedSubCategoryHardwareTypeIsStation;
        }
        // Trace: incident with station makes isBike false, then isStation true, so the field is
        // required and VISIBLE. Request with station skips the incident branch, so required stays
        // false and the field is GONE. Any non-incident type forces false here regardless of
        // hardware type.
        if ((dirtyFlags & 0xe2020L) != 0) {
                if (!viewModelRecordTypeGetInViewIncident) {
                    hardwareIdRequired = false;
                }
            if((dirtyFlags & 0xe2020L) != 0) {
                if(hardwareIdRequired) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc2020L) != 0) {
                if(hardwareIdRequired) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Visibility skips updates caused by the form bit alone, while hardwareIdRequired
            // still reaches the FormHelper call for those updates.
            if((dirtyFlags & 0xc2020L) != 0) {
                hardwareIdentifierVisibility = hardwareIdRequired ? View.VISIBLE : View.GONE;
            }
        }

        // Runs only on a full rebind, from the constructor or invalidateAll. setViewModel does not
        // reattach listeners; the callbacks read mViewModel when fired, so they follow whichever
        // view model is current.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.button2.setOnClickListener(mCallback10);
            // Only the after-change hook is set; the before and on-change hooks and the inverse
            // listener are null, so edits reach the view model only through the *TextChanged
            // methods, and view-model values come back through setText.
            TextViewBindingAdapter.setTextWatcher(this.comment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback8, (androidx.databinding.InverseBindingListener)null);
            this.crcPhoneCallButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback5, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.hardwareIdentifier, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback7, (androidx.databinding.InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.lastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            // All three spinners end in the same view-model method; their listeners differ only in
            // source id.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerCategory, mboundView13androidWidgetAdapterViewOnItemSelected, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerItem, mboundView23androidWidgetAdapterViewOnItemSelected, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerSubCategory, mCallback6, null, null);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            // A connected session hides the contact fields and a disconnected one shows them.
            this.byEmail.setVisibility(viewModelIsConnectedViewGONEViewVISIBLE);
            this.email.setVisibility(viewModelIsConnectedViewGONEViewVISIBLE);
            this.firstName.setVisibility(viewModelIsConnectedViewGONEViewVISIBLE);
            this.lastName.setVisibility(viewModelIsConnectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.byPhone.setVisibility(viewModelRecordTypeGetInViewRequestViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelRecordTypeGetInViewRequestViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.comment, viewModelDescriptionGet);
        }
        // Reruns the BindingError calls for the comment, email and name fields whenever the form
        // changes or a full rebind happens. The comment and email calls pass true as the final
        // argument, and the hardware field instead passes the computed hardwareIdRequired.
        if ((dirtyFlags & 0xa0000L) != 0) {
            BindingError.bindingEmptyField(this.comment, form, comment.getResources().getString(R.string.input_error_empty), true);
            BindingError.bindingEmptyField(this.email, form, email.getResources().getString(R.string.input_error_empty), true);
            BindingError.bindingEmailFormat(this.email, form, email.getResources().getString(R.string.input_error_email));
            BindingError.bindingNameFormat(this.firstName, form, firstName.getResources().getString(R.string.input_error_firstname));
            BindingError.bindingNameFormat(this.lastName, form, lastName.getResources().getString(R.string.input_error_lastname));
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelSubtitleGet);
        }
        // TextViewBindingAdapter.setText returns early when the new text matches the current text,
        // so echoing a typed value back from the view model does not rewrite the field.
        if ((dirtyFlags & 0xc0004L) != 0) {
            TextViewBindingAdapter.setText(this.email, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.firstName, viewModelFirstnameGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            // Hint and label change together with the hardware type, using the strings resolved in
            // the hardware-type block.
            this.hardwareIdentifier.setHint(stringResourceIdEditTextViewModelHardwareIdentifier);
            TextViewBindingAdapter.setText(this.hardwareIdentifierTxt, hardwareIdentifierTxtViewModel);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            TextViewBindingAdapter.setText(this.hardwareIdentifier, viewModelHardwareIdGet);
        }
        if ((dirtyFlags & 0xc2020L) != 0) {
            this.hardwareIdentifier.setVisibility(hardwareIdentifierVisibility);
            this.hardwareIdentifierTxt.setVisibility(hardwareIdentifierVisibility);
        }
        if ((dirtyFlags & 0xe2020L) != 0) {
            // Runs for form, record-type and hardware-type changes, so the empty-field rule tracks
            // whether an incident needs an identifier.
            BindingError.bindingEmptyField(this.hardwareIdentifier, form, hardwareIdentifier.getResources().getString(R.string.input_error_empty), hardwareIdRequired);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextViewBindingAdapter.setText(this.lastName, viewModelLastnameGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.mboundView18.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            // Entries are replaced before the selected position is applied, so within one pass the
            // position refers to the new list.
            AbsSpinnerBindingAdapter.setEntries(this.spinnerCategory, viewModelSpinnerCategoryArrayGet);
            this.spinnerCategory.setVisibility(spinnerCategoryViewModelSpinnerCategoryArrayEmpty);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerCategory, viewModelSelectedCategoryPositionViewInt0ViewModelSelectedCategoryPositionGetViewInt0);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinnerItem, viewModelSpinnerItemArrayGet);
            this.spinnerItem.setVisibility(viewModelSpinnerItemArrayInViewIsStationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerItem, viewModelSelectedItemPositionViewInt0ViewModelSelectedItemPositionGetViewInt0);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinnerSubCategory, viewModelSpinnerSubCategoryArrayGet);
            this.spinnerSubCategory.setVisibility(spinnerSubCategoryViewModelSpinnerSubCategoryArrayEmpty);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerSubCategory, dataBindingUtilSafeUnboxViewModelSelectedSubCategoryPositionGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        CrcViewModel viewModel = mViewModel;

        // Source ids match those given in the constructor: 2 email, 3 first name, 4 last name, 8
        // hardware identifier, 9 comment (passed to descriptionTextChanged). With no view model
        // the edit is dropped; an unknown id does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.emailTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.firstNameTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.lastNameTextChanged(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.hardwareIdentifierTextChanged(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.descriptionTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Source 1 passes the R.string.crc_request_phone_number string to onDialCrcClick, and source
     * 10 calls onSendClick. Clicks made while no view model is set are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CrcViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onDialCrcClick(crcPhoneCallButton.getResources().getString(R.string.crc_request_phone_number));
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.onSendClick();
                }
                break;
            }
        }
    }
    /**
     * Ids 5, 6 and 7 come from spinnerCategory, spinnerSubCategory and spinnerItem. Each forwards
     * the same arguments to onItemSelected, so the AdapterView argument is the only thing that
     * tells the three spinners apart.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        CrcViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 5: {
                if (viewModel != null) {
                    viewModel.onItemSelected(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onItemSelected(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onItemSelected(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
}
