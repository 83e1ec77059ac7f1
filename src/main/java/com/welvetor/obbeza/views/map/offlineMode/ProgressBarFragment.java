/*
 * Shows a progress bar and relays cancel clicks to the host activity. onCreateView binds the
 * layout to an activity-scoped ProgressBarFragmentViewModel, registers this fragment as its
 * navigator and casts the activity to ProgressBarInteractionListener. A cancel click goes from the
 * layout through the view model's onClick to onCancelClick here and then to the activity.
 * onDestroyView clears the navigator so the longer-lived view model stops pointing at this
 * fragment.
 */
package com.welvetor.obbeza.views.map.offlineMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentProgressOfflineBinding;

import javax.annotation.Nullable;

public class ProgressBarFragment extends Fragment implements ProgressBarNavigator {

    public static final String TAG = "ProgressBarFragment";

    private FragmentProgressOfflineBinding binding;
    private ProgressBarFragmentViewModel viewModel;
    private ProgressBarInteractionListener interactionListener;
    private ProgressBar progressBar;

    @Override
    public void onCancelClick() {
        interactionListener.onCancelClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress_offline, container, false);
        // Scoped to the activity, so the same instance and its stored progress survive this
        // fragment's view being recreated.
        viewModel = ViewModelProviders.of(getActivity()).get(ProgressBarFragmentViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        // Throws ClassCastException if the host activity does not implement
        // ProgressBarInteractionListener.
        interactionListener = (ProgressBarInteractionListener) getActivity();
        progressBar = binding.progressBar;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Apply the view model's stored values to the bar first, so a fresh view keeps the progress.
        binding.executePendingBindings();
        // Reads the bar's value back into the view model so both hold the same number.
        setProgressBar(progressBar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.setNavigator(null);
        }
    }

    /**
     * Sets the bar directly, without touching the view model; does nothing while no binding has
     * been inflated.
     */
    public void setProgress(int progress) {
        if (binding != null) {
            ProgressBar progressBar = binding.progressBar;
            if(progressBar != null){
                progressBar.setProgress(progress);
            }
        }
    }

    /**
     * Keeps the given bar and copies its value into the view model; the bar must be non-null.
     */
    public void setProgressBar(ProgressBar progressBar){
        this.progressBar = progressBar;
        if(viewModel != null){
            viewModel.setProgress(progressBar.getProgress());
        }
    }
}
