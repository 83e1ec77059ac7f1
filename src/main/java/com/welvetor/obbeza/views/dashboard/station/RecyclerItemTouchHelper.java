/*
 * Swipe callback for the favourite-station list. It draws and resets only each row's foreground
 * view, so a swipe slides that layer while the rest of the row stays in place, and it hands every
 * completed swipe to the listener along with the row's adapter position. Every view holder it
 * receives is cast to StationArrayAdapter.StationViewHolder, so it only fits that adapter.
 */
package com.welvetor.obbeza.views.dashboard.station;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

	private RecyclerItemTouchHelperListener listener;

	public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
		super(dragDirs, swipeDirs);
		this.listener = listener;
	}


	@Override
	public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		// Resets the foreground view's drawing state once the swipe ends or is cancelled, so a
		// recycled row does not keep the swipe offset.
		final View foregroundView = ((StationArrayAdapter.StationViewHolder) viewHolder).binding.viewForeground;
		getDefaultUIUtil().clearView(foregroundView);
	}

	@Override
	public int convertToAbsoluteDirection(int flags, int layoutDirection) {
		return super.convertToAbsoluteDirection(flags, layoutDirection);
	}

	@Override
	public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		final View foregroundView = ((StationArrayAdapter.StationViewHolder) viewHolder).binding.viewForeground;
		getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
	}

	@Override
	public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		final View foregroundView = ((StationArrayAdapter.StationViewHolder) viewHolder).binding.viewForeground;
		getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
	}

	@Override
	public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
		// ItemTouchHelper passes a null holder when the gesture returns to idle, so the selection
		// hook runs only when a row is actually picked up.
		if (viewHolder != null){
			final View foregroundView = ((StationArrayAdapter.StationViewHolder) viewHolder).itemView;
			getDefaultUIUtil().onSelected(foregroundView);
		}
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		// The position is read at swipe time, and the listener uses it to find and remove the
		// matching station.
		listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		return true;
	}

	public interface RecyclerItemTouchHelperListener{
		void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
	}
}
