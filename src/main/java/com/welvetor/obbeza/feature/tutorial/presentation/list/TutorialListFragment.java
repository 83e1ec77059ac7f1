/*
 * Hosts the tutorial list: it builds a RecyclerView fed by TutorialListViewModel's items and
 * forwards a tapped item to the hosting activity. The host must implement
 * OnTutorialsInterractionListener. onAttach captures the host and onDetach drops it, so taps that
 * arrive while detached are ignored. The fragment also registers itself as the ViewModel's
 * navigator.
 */
package com.welvetor.obbeza.feature.tutorial.presentation.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentTutorialListBinding;
import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem;
import com.welvetor.obbeza.feature.tutorial.presentation.OnTutorialsInterractionListener;

public class TutorialListFragment extends Fragment implements TutorialListAdapter.ItemClickListener, TutorialListNavigator {



	private OnTutorialsInterractionListener listener;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		FragmentTutorialListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_list, container, false);

		// bind the ViewModel
		TutorialListViewModel viewModel = ViewModelProviders.of(this).get(TutorialListViewModel.class);
		// ViewModelProviders.of(this) scopes the ViewModel to this fragment. The ViewModel keeps a
		// reference to this fragment for its onClick forwarding.
		viewModel.setmNavigator(this);

		RecyclerView recyclerviewTutorials = binding.recyclerviewTutorials;
		recyclerviewTutorials.setLayoutManager(new LinearLayoutManager(getContext()));

		// The list is fetched once per view creation and handed to the adapter. The adapter
		// reports taps back to this fragment's onClick(TutorialItem).
		TutorialListAdapter adapter = new TutorialListAdapter(getActivity(), viewModel.getTutorials(), this);
		recyclerviewTutorials.setAdapter(adapter);
		recyclerviewTutorials.smoothScrollToPosition(0);
		return binding.getRoot();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Fails at attach time when the host cannot receive selections, rather than on the first
		// tap.
		if (context instanceof OnTutorialsInterractionListener) {
			this.listener = (OnTutorialsInterractionListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement OnOfferInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}


	@Override
	public void onClick(TutorialItem tutorial) {
		// listener is null after onDetach, so a tap delivered then is dropped.
		if (listener != null)
			listener.onTutorialSelected(tutorial);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onClick() {

	}
}
