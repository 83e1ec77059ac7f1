/*
 * Fragment that lists the report reasons and forwards the index of the tapped reason to its host
 * activity. The host must implement OnEventListener. The bike id travels in the arguments. On the
 * first request the fragment-scoped ChoiceListViewModel supplies the list that the adapter
 * displays.
 */
package com.welvetor.obbeza.views.crc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentCrcChoiceBinding;
import com.welvetor.obbeza.views.global.SpaceItemDecoration;

import org.jetbrains.annotations.NotNull;

/** Contains the list of reasons that lead to a report */
public class ChoiceFragment extends CrcBaseFragment implements ChoiceAdapter.AdapterOnClickListener {
    private OnEventListener listener;

    public interface OnEventListener {
        void onClickOnChoice(int position);
    }

    /**
     * Stores the bike id under "bikeId", the same key the later steps read from their arguments.
     */
    static ChoiceFragment newInstance(String bikeId) {
        ChoiceFragment fragment = new ChoiceFragment();
        Bundle args = new Bundle();
        args.putString("bikeId", bikeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Attaching to a host without OnEventListener fails right away instead of at the first
        // tap.
        if(context instanceof OnEventListener) {
            listener = (OnEventListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEventListener");
        }
    }

    @Override
    public void onClick(RecyclerView.Adapter adapter, View view, int viewId) {
        // viewId is the item index computed by the adapter, so the header is already excluded: 0
        // is the first reason.
        listener.onClickOnChoice(viewId);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCrcChoiceBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crc_choice, container, false);
        // Scoped to this fragment, so the list survives configuration changes of the view.
        ChoiceListViewModel choiceViewModel = ViewModelProviders.of(this).get(ChoiceListViewModel.class);
        binding.setViewModel(choiceViewModel);

        RecyclerView recyclerView = binding.list;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The row count never changes after creation, so item changes need not resize the
        // RecyclerView.
        recyclerView.setHasFixedSize(true);
        ChoiceAdapter adapter = new ChoiceAdapter(
                getActivity(),
                choiceViewModel.getItemChoices(),
                this
        );
        recyclerView.setAdapter(adapter);
        // Adds spacing between rows using the block_space_item dimension.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), R.dimen.block_space_item));
        // Back leaves the whole report flow for the home screen instead of popping the back stack.
        // The view lifecycle is the owner, so the callback is removed along with the view.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backToHomeScreen();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the detached activity is not kept.
        listener = null;
    }
}
