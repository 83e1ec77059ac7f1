/*
 * Shows a list of TutorialItem entries in a RecyclerView, one row per item with its title, and
 * reports row taps through ItemClickListener. Rows are inflated from view_tutorials_item. Each
 * holder binds by position and, when tapped, looks the item up again in the shared list.
 */
package com.welvetor.obbeza.feature.tutorial.presentation.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem;

import java.util.List;

public class TutorialListAdapter extends RecyclerView.Adapter<TutorialListAdapter.TutorialsAdapterViewHolder> {

	private final Context context;

	/**
	 * The adapter keeps the list passed in and reads it on every bind, count and click. Nothing
	 * here calls a notify method when the list changes.
	 */
	private List<TutorialItem> tutorials;
	private ItemClickListener itemClickListener;

	interface ItemClickListener {
		void onClick(TutorialItem tutorial);
	}

	public TutorialListAdapter(Context context, List<TutorialItem> tutorials, ItemClickListener listener) {
		this.context = context;
		this.tutorials = tutorials;
		this.itemClickListener = listener;
	}

	@NonNull
	@Override
	public TutorialsAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View v = layoutInflater.inflate(R.layout.view_tutorials_item, parent, false);
		return new TutorialsAdapterViewHolder(v);
	}

	@Override
	public void onBindViewHolder(@NonNull TutorialsAdapterViewHolder holder, int position) {
		holder.bind(position);
	}

	@Override
	public int getItemCount() {
		return tutorials.size();
	}

	public class TutorialsAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		private TextView titleView;

		public TutorialsAdapterViewHolder(View v) {
			super(v);

			titleView = v.findViewById(R.id.tuto_item_title);

			v.setOnClickListener(this);
		}

		/**
		 * Sets the title from a string resource id through setText(int), so getTitleResId must
		 * return a valid string resource id.
		 */
		public void bind(final int itemPosition) {
			titleView.setText(tutorials.get(itemPosition).getTitleResId());
		}

		/**
		 * Uses the holder's position at tap time rather than the one passed to bind, so the
		 * reported item follows rows that moved after binding.
		 */
		@Override
		public void onClick(View view) {
			itemClickListener.onClick(tutorials.get(getAdapterPosition()));
		}


	}


}
