/*
 * Lets the user pick one offer card from the list shown by OffersCardsAdapter and reports the
 * choice to the host activity. The offer and the chosen plan are cached until the view exists, and
 * onCreateView replays them once the view model is built. The cards are shared static OfferCard
 * constants, so onCreate resets their titles and selection flags. Each tap moves the selected flag
 * from the old card to the new one, and Cancel and Next come back from the view model through the
 * navigator methods.
 */
package com.welvetor.obbeza.views.tunnel.subscribeCard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.FragmentOffersCardsBinding;
import com.welvetor.obbeza.views.global.SpaceItemDecoration;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.Plan;

public class OffersCardsFragment extends Fragment
        implements
        OffersCardsAdapter.AdapterOnClickListener,
        OffersCardsFragmentNavigator
{

    private OffersCardsFragmentViewModel viewModel;

    private Offer offer;
    private Plan selectedPlan;
    /**
     * Tracks which shared card carries the selected flag, so the next tap can clear it.
     */
    private OfferCard selectedCard = null;

    private OnOfferInteractionListener listener;

    @Override
    public String getStringRessource(int ressourceId) {
        return getResources().getString(ressourceId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnOfferInteractionListener; any other host fails at
        // attach with a RuntimeException.
        if (context instanceof OnOfferInteractionListener) {
            listener = (OnOfferInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnOfferInteractionListener");
        }
    }

    @Override
    public void onCancelClick(OffersCardsFragmentViewModel viewModel) {
        listener.onCancel(this);
    }

    @Override
    public void onClick(RecyclerView.Adapter adapter, View layout, int position) {
        // Taps the adapter reports as NO_POSITION come from a row that is changing and are
        // ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        OfferCard card = ((OffersCardsAdapter) adapter).getItemAtPosition(position);

        // Tapping the card already chosen does nothing. A null selectedCard counts as not equal
        // under the equals contract.
        if (card.equals(selectedCard)) {
            return;
        }

        if (selectedCard != null) {
            selectedCard.isSelected(false);
        }

        selectedCard = card;
        selectedCard.isSelected(true);
        // Rebinds every row so both the old card and the new card redraw their selected state.
        adapter.notifyDataSetChanged();

        // Pushes the cached plan into the view model again after a selection.
        setSelectedPlan(selectedPlan);

        viewModel.setOfferCardIsSelected(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets titles and the NFC drawable on the static card constants and clears every selected
        // flag, since the same objects outlive earlier instances of this screen.
        OfferCard.CARD_BUY_CARD.setTitle(getString(R.string.no_card_name));
        OfferCard.CARD_BUY_CARD.isSelected(false);
        OfferCard.CARD_PASS_NAVIGO.setTitle(getString(R.string.navigo_card_name));
        OfferCard.CARD_PASS_NAVIGO.isSelected(false);
        OfferCard.CARD_OBBEZA.setTitle(getString(R.string.obbeza_card_name));
        OfferCard.CARD_OBBEZA.isSelected(false);
        OfferCard.CARD_NFC.setTitle(getString(R.string.nfc_use_smartphone));
        OfferCard.CARD_NFC.setDrawableResId(R.drawable.offer_card_nfc_selector);
        OfferCard.CARD_NFC.isSelected(false);

        selectedCard = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentOffersCardsBinding binding = FragmentOffersCardsBinding.inflate(inflater, container, false);

        // The view model is scoped to this fragment, so its card list survives recreation of the
        // view.
        viewModel = ViewModelProviders.of(this).get(OffersCardsFragmentViewModel.class);
        viewModel.setNavigator(this);
        binding.setViewModel(viewModel);

        RecyclerView recyclerView = binding.FragmentOffersCardsOffersCardsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        OffersCardsAdapter mAdapter = new OffersCardsAdapter(getActivity(),
                viewModel.getOffersCard(),
                getString(R.string.headerLbl), this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), R.dimen.block_space_item));

        // Replays values given before the view existed, now that viewModel is set.
        setOffer(offer);
        setSelectedPlan(selectedPlan);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onNextClick(OffersCardsFragmentViewModel viewModel) {
        listener.onOfferCardSelected(selectedCard);
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
        if (viewModel != null) {
            viewModel.setOffer(offer);
        }
    }

    public void setSelectedPlan(Plan plan) {
        this.selectedPlan = plan;
        if (viewModel != null) {
            viewModel.setSelectedPlan(plan);
        }
    }
}
