/*
 * Shows the user's favourite stations. The list is fetched from the web service when the view is
 * created and on pull-to-refresh, sorted by name, stored in the activity-scoped StationsViewModel
 * and cached as JSON in shared preferences. A station is removed either through the view model's
 * delete action or by swiping its row left; both call the delete service and, on success, drop the
 * station code from DataManager's favourites list. Each request is bracketed by
 * taskQueue.processingStart and processingStop, and the queue's start and finish callbacks drive
 * both the progress flag and the refresh spinner. The host activity must implement
 * OnDashboardInteractionListener.
 */
package com.welvetor.obbeza.views.dashboard.station;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentDashboardStationBinding;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.FileUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.dashboard.OnDashboardInteractionListener;

import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StationsFragment extends Fragment implements StationsNavigator, TaskQueue.TaskQueueListener, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

	private                 FragmentDashboardStationBinding    binding;
	private OnDashboardInteractionListener interactionListener;
	private View                            rootView;
	private StationArrayAdapter adapter;
	private StationsViewModel   viewModel;
	private TaskQueue           taskQueue;

	/**
	 * taskQueue is created in onCreateView before the first call, so this must not run earlier.
	 * Each of the two callbacks calls processingStop once to balance the processingStart made
	 * here.
	 */
	public void loadStations() {

		taskQueue.processingStart();

		WSManager.getWsLib()
		         .getSession(DataManager.getInstance()
		                                .getAccessToken())
		         .getFavoriteStationList(new ApiListener.OnGetFavoriteStationListListener() {

			         @Override
			         public void OnGetFavoriteStationList(ApiListener.OnGetFavoriteStationListListener listener, ArrayList<Station> stationList) {

				         taskQueue.processingStop();

				         // Sorting uses String.compareTo on station names, which is
				         // case-sensitive: Beta, alpha and Zulu end up in the order Beta, Zulu,
				         // alpha.
				         Collections.sort(stationList, new ComparateurStation());
				         viewModel.setFavoriteStationList(stationList);
				         // The adapter holds the view model's list object, which
				         // setFavoriteStationList has just refilled in place, so a full refresh is
				         // enough to redraw the rows.
				         adapter.notifyDataSetChanged();

				         // The response can arrive after the fragment is detached, when getContext
				         // would return null, so the cache write is skipped in that case.
				         if (isAdded()) {
					         String json = FileUtils.encodeJson(stationList);
					         SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
					         prefs.edit().putString("favoritesStations", json).apply();
				         }



			         }

			         @Override
			         public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean silent) {

			         	taskQueue.processingStop();
				         // An error flagged as silent, or one that arrives after detach, shows no
				         // dialog; either way the progress indicator is still stopped.
				         if (!silent && isAdded()) {
					         String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
					         ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage);
				         }

			         }
		         });

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof OnDashboardInteractionListener) {
			interactionListener = (OnDashboardInteractionListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement OnDashboardInteractionListener");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_station, container, false);
		// The view model is scoped to the activity, so its list survives view recreation;
		// setNavigator points it back at this fragment each time the view is built.
		viewModel = ViewModelProviders.of(getActivity())
		                              .get(StationsViewModel.class);
		viewModel.setNavigator(this);
		binding.setViewModel(viewModel);


		rootView = binding.getRoot();

		RecyclerView recyclerView = rootView.findViewById(R.id.fav_station_recyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new StationArrayAdapter(getContext(), viewModel);
		recyclerView.setAdapter(adapter);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

		// Zero drag directions and swipe-left only; each completed swipe arrives in onSwiped
		// below.
		RecyclerItemTouchHelper helper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
		new ItemTouchHelper(helper).attachToRecyclerView(recyclerView);

		taskQueue = new TaskQueue(this);

		binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {

				loadStations();
			}
		});

		loadStations();

		return rootView;
	}

	@Override
	public void onDetach() {

		super.onDetach();
		interactionListener = null;
	}

	@Override
	public void onFavStationClicked(Station selectedStation) {
		interactionListener.favoriteStationClicked(selectedStation);

	}

	@Override
	public void onFavStationDeleted(Station favStation) {

		taskQueue.processingStart();

		WSManager.getWsLib()
				.getSession(DataManager.getInstance().getAccessToken())
				.deleteFavoriteStation(favStation, new ApiListener.OnFavoriteStationDeletedListener() {

					@Override
					public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean silent) {

						taskQueue.processingStop();
						if (!silent && isAdded()) {
							String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
							ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage);
						}
					}

					@Override
					public void onStationDeleted(ApiListener.OnFavoriteStationDeletedListener listener) {

						taskQueue.processingStop();
						// The station leaves the shown list only after the server confirms the
						// delete. That list is the adapter's own, so notifyDataSetChanged is
						// enough to redraw.
						favStation.setFavorite(false);

						// DataManager keeps favourites as station codes, so the code is removed
						// and the updated list is written back.
						List<String> favStationsList = DataManager.getInstance().getFavStationList();
						favStationsList.remove(favStation.getCode());
						DataManager.getInstance().setFavStationList(favStationsList);

						viewModel.getFavoriteStationList().remove(favStation);
						adapter.notifyDataSetChanged();

					}
				});
	}

	@Override
	public void onProcessFinished() {
		//hide the progress bar
		if (viewModel != null) viewModel.inProgress(false);
		binding.swipeRefresh.setRefreshing(false);

	}

	@Override
	public void onProcessStart() {
		//show the progress bar
		if (viewModel != null) viewModel.inProgress(true);
		binding.swipeRefresh.setRefreshing(true);

	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
		if (viewHolder instanceof StationArrayAdapter.StationViewHolder) {
			// Optimistic removal: the station is read before removeItem shifts the indexes, the
			// row disappears at once, and the request runs afterwards.
			taskQueue.processingStart();
			final Station selectedStation = viewModel.getFavoriteStationList()
			                                         .get(position);
			adapter.removeItem(position);
			WSManager.getWsLib()
			         .getSession(DataManager.getInstance()
			                                .getAccessToken())
			         .deleteFavoriteStation(selectedStation, new ApiListener.OnFavoriteStationDeletedListener() {

				         @Override
				         public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean silent) {

				         	taskQueue.processingStop();
					         if (!silent && isAdded()) {
						         String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
						         ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage);
					         }
					         // On failure the row is put back at its old index, so the list looks
					         // unchanged.
					         adapter.restoreItem(selectedStation, position);
				         }

				         @Override
				         public void onStationDeleted(ApiListener.OnFavoriteStationDeletedListener listener) {

				         	taskQueue.processingStop();
					         // The row was already removed when the swipe happened, so only the
					         // station's flag and DataManager's code list are updated here.
					         selectedStation.setFavorite(false);

					         List<String> favStationsList = DataManager.getInstance().getFavStationList();
					         favStationsList.remove(selectedStation.getCode());
					         DataManager.getInstance().setFavStationList(favStationsList);

				         }
			         });

		}

	}

	public class ComparateurStation implements Comparator<Station> {

		@Override
		public int compare(Station s1, Station s2) {
			return s1.getName()
			         .compareTo(s2.getName());
		}
	}
}
