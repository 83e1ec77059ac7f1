/*
 * Builds an options dialog from a data-bound layout whose switches are filled in and reported
 * through an OptionsDialogListener. onCreateDialog binds an OptionsDialogViewModel, points its
 * navigator back at this fragment and sets its developer flag from the default shared preferences.
 * It then walks the layout to set each switch's starting state. Switch changes go through the view
 * model and the navigator to checked, and from there to the listener. The listener must be set
 * before the dialog is created if the starting values are to come from it.
 */
package com.welvetor.obbeza.views.dialogs.options;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.DialogMapOptionsBinding;

public class OptionsDialog extends DialogFragment implements OptionsDialogNavigator {

    private OptionsDialogListener listener;


    private OptionsDialogViewModel viewModel;

    /**
     * Sets the checked state of all the switches, recursively
     *
     * @param viewGroup the group to scan
     */
    private void initSwitches(ViewGroup viewGroup) {
        // Recurses into nested groups so switches at any depth are set; with no listener, every
        // switch starts unchecked.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof SwitchCompat) {
                SwitchCompat value = (SwitchCompat) child;
                if (listener != null)
                    viewModel.setChecked(value, listener.onGetOptionValue(this, value));
                else
                    viewModel.setChecked(value, false);
            } else if (child instanceof ViewGroup) {
                initSwitches((ViewGroup) child);
            }
        }

    }

    @Override
    public void checked(View view, boolean checked) {
        if (listener != null)
            listener.onCheckedChanged(this, view, checked);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        DialogMapOptionsBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_map_options, null, false);


        viewModel = ViewModelProviders.of(this).get(OptionsDialogViewModel.class);
        // The view model forwards switch changes through this reference back to checked.
        viewModel.navigator = this;
        binding.setViewModel(viewModel);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Defaults to false when the key has never been stored.
        boolean developer = prefs.getBoolean("IS_DEVELOPER",false);
        viewModel.isDeveloper(developer);

        initSwitches((ViewGroup) binding.getRoot());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        return builder.create();
    }

    /**
     * set Listener
     *
     * @param listener the listener
     */
    public void setListener(OptionsDialogListener listener) {
        this.listener = listener;
    }


    public interface OptionsDialogListener {
        void onCheckedChanged(OptionsDialog sender, View view, boolean checked);

        boolean onGetOptionValue(OptionsDialog sender, View view);
    }
}
