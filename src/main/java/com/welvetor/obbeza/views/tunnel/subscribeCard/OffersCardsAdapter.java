/*
 * Feeds a vertical list of offer cards with one header row in front. Row 0 is always the header,
 * inflated from its own layout and filled with the header text. Every later row maps to the card
 * one index lower in the shared list and is bound through a per-row list view model. Taps on card
 * rows go to the listener given at construction, with this adapter and the adapter position, and
 * that listener looks the card up with getItemAtPosition.
 */
package com.welvetor.obbeza.views.tunnel.subscribeCard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.databinding.ViewOfferCardItemBinding;

import fr.jalterix.corelibrary.data.offer.OfferCard;

import java.util.List;

public class OffersCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The list is kept by reference, so selection flags changed on its cards show after the owner
     * calls a notify method.
     */
    private List<OfferCard> offerCards;
    private String headerText;
    private AdapterOnClickListener listener;

    public OffersCardsAdapter(Context context, List<OfferCard> offerCards, String headerText, AdapterOnClickListener listener) {
        this.context 		= context;
        this.offerCards 	= offerCards;
        this.headerText 	= headerText;
        this.listener 		= listener;
    }

    /**
     * Skips the header when turning a position into a card: position 1 returns index 0. Position 0
     * would ask for index -1, so callers pass card rows only.
     */
    public OfferCard getItemAtPosition(int position) {
        return offerCards.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: with four cards the list shows five rows, and positions 1
        // to 4 map to indices 0 to 3.
        return offerCards.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the header and 1 marks every card; onCreateViewHolder relies on these
        // same two values.
        if (isHeaderPosition(position)) return 0;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_offer_card_header, parent, false);
            return new OffersCardsHeaderAdapterViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.view_offer_card_item, parent, false);
            return new OffersCardsAdapterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, picks how the row is bound; card rows use the same
        // minus-one offset as getItemAtPosition.
        if (holder instanceof OffersCardsHeaderAdapterViewHolder) {
            OffersCardsHeaderAdapterViewHolder headerHolder = (OffersCardsHeaderAdapterViewHolder) holder;
            headerHolder.headerText.setText(headerText);
        } else if (holder instanceof OffersCardsAdapterViewHolder) {
            ((OffersCardsAdapterViewHolder) holder).bind(offerCards.get(position - 1));
        }
    }

    public interface AdapterOnClickListener {
        void onClick(RecyclerView.Adapter adapter, View layout, int position);
    }

    public class OffersCardsHeaderAdapterViewHolder extends RecyclerView.ViewHolder {

        private final TextView headerText;

        public OffersCardsHeaderAdapterViewHolder(View itemView) {
            super(itemView);

            headerText 		= itemView.findViewById(R.id.header);
        }
    }

    public class OffersCardsAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ViewOfferCardItemBinding binding;
        /**
         * Each holder owns one list view model that stays bound to its layout; rebinding only
         * swaps the card it exposes.
         */
        private OffersCardsListViewModel viewModel = new OffersCardsListViewModel();

        public OffersCardsAdapterViewHolder(View layout) {
            super(layout);

            binding = DataBindingUtil.bind(layout);
            binding.setViewModel(viewModel);
            // The whole row is clickable. The header holder sets no listener, so clicks only come
            // from card rows.
            layout.setOnClickListener(this);
        }

        public void bind(OfferCard offerCard) {
            viewModel.setOfferCard(offerCard);

            // Selection is set in both directions because holders are recycled and may still carry
            // the previous row's state.
            if (offerCard.isSelected()) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }

            @Nullable Drawable drawable = null;
            @DrawableRes final Integer drawableRes = offerCard.getDrawableResId();
            // Cards without a drawable resource leave drawable null.
            if (drawableRes != null) {
                drawable = AppCompatResources.getDrawable(itemView.getContext(), drawableRes);
            }

            // Puts the drawable at the right end of the title; passing null also clears a drawable
            // left over from a recycled row.
            binding.FragmentOfferCardTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }

        @Override
        public void onClick(View layout) {
            // getAdapterPosition can be NO_POSITION while the row is changing, so the listener has
            // to check for it.
            listener.onClick(OffersCardsAdapter.this, layout, getAdapterPosition());
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }
}
