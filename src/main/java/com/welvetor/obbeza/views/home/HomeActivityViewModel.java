/*
 * Holds the home screen's UI state and applies it to views. Data-binding observables back the
 * search view, rent button, bike indicator and action button, and plain fields record toolbar,
 * sheet, FAB and interaction states. setToolBarState looks up the toolbar views in the given
 * activity and restyles them for each state. setActionButtonState maps a FabState to an enable
 * flag, tint and icon, and setUserInformation derives the rent button's visibility and text from
 * the user's access type. Clicks bound through onClick go to the HomeNavigator given to
 * setNavigator, so it must be set before the layout dispatches clicks.
 */
package com.welvetor.obbeza.views.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.map.State;
import com.welvetor.obbeza.views.global.FabState;

import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.User;

import org.jetbrains.annotations.NotNull;

public class HomeActivityViewModel extends HomeActivityViewModelKt {

    /**
     * Bound views read these observables, so changing them through set updates the screen; the
     * getters hand out the same instances, which are never reassigned.
     */
    private ObservableBoolean searchViewOpen = new ObservableBoolean();
    private ObservableBoolean showActionBtn = new ObservableBoolean(true);
    private ObservableBoolean showBike = new ObservableBoolean(false);
    private ObservableBoolean showRentButton = new ObservableBoolean(false);

    /**
     * Stays null until setUserInformation writes either the rent_bike string or the user's access
     * id.
     */
    private ObservableField<String> btnRentText = new ObservableField<>();
    private ObservableBoolean actionButtonEnable = new ObservableBoolean();
    private ObservableInt actionButtonColor = new ObservableInt();
    private ObservableField<Drawable> actionButtonDrawable = new ObservableField<>();


    /**
     * Plain values with no observers; changing them does not touch searchViewOpen or the toolbar.
     */
    private String searchedText;
    private Integer idSearchView;

    private State.ToolBarState toolbarState = State.ToolBarState.Default;
    private Object selectedFeature;
    private boolean soundButtonShow;
    private boolean soundButtonState;

    private State.InteractionState interactionState = State.InteractionState.Feature;
    private float rentBikeButtonAlpha = 1f;

    private FabState expandedState = FabState.Itinerary;


    /**
     * Both start hidden and are overwritten by the sheet callbacks, for example TopCallback writes
     * every new top sheet state through setTopSheetState.
     */
    private int topSheetState = BottomSheetBehavior.STATE_HIDDEN, bottomSheetState = BottomSheetBehavior.STATE_HIDDEN;


    private boolean showTripPopup = true;


    public HomeActivityViewModel(@NotNull Application application) {
        super(application);
    }

    public void openSearchView() {
        searchViewOpen.set(true);
    }

    public void closeSearchView() {
        searchViewOpen.set(false);
    }

    public ObservableBoolean getSearchViewOpen() {
        return searchViewOpen;
    }

    /**
     * Only stores the query; opening or closing the search view is a separate call.
     */
    public void searchedText(String searchText) {
        searchedText = searchText;
    }

    public String getSearchedText() {
        return searchedText;
    }

    public Integer getIdSearchView() {
        return idSearchView;
    }

    public void setIdSearchView(Integer idSearchView) {
        this.idSearchView = idSearchView;
    }

    public ObservableBoolean getShowActionBtn() {
        return showActionBtn;
    }

    public void setShowActionBtn(boolean showActionBtn) {
        this.showActionBtn.set(showActionBtn);
    }

    public State.ToolBarState getToolbarState() {
        return toolbarState;
    }

    public Object getSelectedFeature() {
        return selectedFeature;
    }

    public void setSelectedFeature(Object selectedFeature) {
        this.selectedFeature = selectedFeature;
    }

    public ObservableBoolean getShowBike() {
        return showBike;
    }

    public ObservableBoolean getShowRentButton() {
        return showRentButton;
    }

    private void setBtnRentText(String rentText) {
        btnRentText.set(rentText);
    }

    /**
     * Restores the default rent presentation: the rent_bike label with the bike and the button
     * shown. It is used for a missing user, an unrecognised access type, or a code user without an
     * access id.
     */
    private void resetRentBikeState(Context context) {
        setBtnRentText(context.getString(R.string.rent_bike));
        showBike.set(true);
        showRentButton.set(true);
    }

    public ObservableField<String> getBtnRentText() {
        return btnRentText;
    }

    public boolean isSoundButtonShow() {
        return soundButtonShow;
    }

    public void setSoundButtonShow(boolean soundButtonShow) {
        this.soundButtonShow = soundButtonShow;
    }

    public boolean isSoundButtonState() {
        return soundButtonState;
    }

    public void setSoundButtonState(boolean soundButtonState) {
        this.soundButtonState = soundButtonState;
    }

    /**
     * The new state is stored before any lookup. Every view is fetched before the switch, so every
     * state, Hidden included, needs the activity's toolbar menu to hold the search item with a
     * SearchView as its action view.
     */
    public void setToolBarState(Activity activity, ActionBarDrawerToggle drawerToggle, State.ToolBarState toolBarState) {
        this.toolbarState = toolBarState;
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.menu_item_search);
        MenuItem accountItem = toolbar.getMenu().findItem(R.id.menu_item_account);
        ImageView imageViewLogo = activity.findViewById(R.id.toolbar_logo);
        AppBarLayout appBarLayout = activity.findViewById(R.id.appbar_layout);
        SearchView searchView = (SearchView) searchItem.getActionView();
        EditText editTextSearch = searchView.findViewById(R.id.search_src_text);
        ImageView imageViewClear = searchView.findViewById(R.id.search_close_btn);

        switch (toolBarState) {
            case Default:
                appBarLayout.setExpanded(true);
                imageViewLogo.setVisibility(View.VISIBLE);
                drawerToggle.setDrawerIndicatorEnabled(true);
                toolbar.setBackgroundResource(R.color.white_text_color);
                searchItem.setVisible(true);
                accountItem.setVisible(true);
                editTextSearch.setTextColor(Color.DKGRAY);
                imageViewClear.setColorFilter(Color.DKGRAY);
                break;
            // Search hides the logo and account item and swaps the drawer icon for the back
            // drawable, so the home button acts as a back arrow while searching.
            case Search:
                appBarLayout.setExpanded(true);
                imageViewLogo.setVisibility(View.GONE);
                drawerToggle.setDrawerIndicatorEnabled(false);

                drawerToggle.setHomeAsUpIndicator(R.drawable.btn_back_search);

                toolbar.setBackgroundColor(-1);
                searchItem.setVisible(true);
                accountItem.setVisible(false);
                editTextSearch.setTextColor(Color.DKGRAY);
                imageViewClear.setColorFilter(Color.DKGRAY);
                break;
            // SearchResult brings the drawer indicator back but keeps the logo and the account
            // item hidden.
            case SearchResult:
                appBarLayout.setExpanded(true);
                imageViewLogo.setVisibility(View.GONE);
                drawerToggle.setDrawerIndicatorEnabled(true);
                toolbar.setBackgroundResource(R.color.white_text_color);
                searchItem.setVisible(true);
                accountItem.setVisible(false);
                editTextSearch.setTextColor(Color.DKGRAY);
                imageViewClear.setColorFilter(Color.DKGRAY);
                break;
            // Hidden only collapses the app bar, so the logo, menu items and colors keep whatever
            // the previous state set.
            case Hidden:
                appBarLayout.setExpanded(false);
                break;
        }
    }

    public void setInteractionState(State.InteractionState interactionState) {
        this.interactionState = interactionState;
    }

    public State.InteractionState getInteractionState() {
        return interactionState;
    }


    /**
     * Dispatches on the clicked view's id. The five menu item layouts share one navigator call
     * that receives the view to tell them apart, and ids not listed are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rent_bike:
                navigator.rentBikeButtonClicked();
                break;
            case R.id.fab_location:
                navigator.locationButtonClicked();
                break;
            case R.id.fab_refresh:
                navigator.refreshMap();
                break;
            case R.id.fab_action:
                navigator.actionButtonClicked();
                break;
            case R.id.fab_sound:
                navigator.soundButtonClicked();
                break;
            case R.id.linearLayout_item_1:
            case R.id.linearLayout_item_2:
            case R.id.linearLayout_item_3:
            case R.id.linearLayout_item_4:
            case R.id.linearLayout_item_5:
                navigator.onMenuItemClicked(view);
                break;
        }

    }


    /**
     * Stored only, not observable, so views must read it back through the getter.
     */
    public void setRentBikeButtonAlpha(float alpha) {
        rentBikeButtonAlpha = alpha;
    }

    public float getRentBikeButtonAlpha() {
        return rentBikeButtonAlpha;
    }

    public FabState getExpandedState() {
        return expandedState;
    }

    public void setExpandedState(FabState expandedState) {
        this.expandedState = expandedState;
    }


    public int getTopSheetState() {
        return topSheetState;
    }

    public void setTopSheetState(int topSheetState) {
        this.topSheetState = topSheetState;
    }


    public int getBottomSheetState() {
        return bottomSheetState;
    }

    public void setBottomSheetState(int bottomSheetState) {
        this.bottomSheetState = bottomSheetState;
    }


    public ObservableBoolean getActionButtonEnable() {
        return actionButtonEnable;
    }

    public ObservableInt getActionButtonColor() {
        return actionButtonColor;
    }

    public ObservableField<Drawable> getActionButtonDrawable() {
        return actionButtonDrawable;
    }

    /**
     * NavigationStartDisable keeps NavigationStart's btn_go icon but turns the button off and
     * tints it default_hint, so only color and enablement differ. Any FabState not listed falls to
     * default: enabled, white tint and the map_options_off icon.
     */
    public void setActionButtonState(Context context, FabState fabState) {

        switch (fabState) {
            case Itinerary:
                actionButtonEnable.set(true);
                actionButtonColor.set(ContextCompat.getColor(context, R.color.colorAccent));
                actionButtonDrawable.set(ContextCompat.getDrawable(context, R.drawable.icon_navigation));
                break;
            case NavigationStart:
                actionButtonEnable.set(true);
                actionButtonColor.set(ContextCompat.getColor(context, R.color.map_bike_meca));
                actionButtonDrawable.set(ContextCompat.getDrawable(context, R.drawable.btn_go));
                break;
            case NavigationStartDisable:
                actionButtonEnable.set(false);
                actionButtonColor.set(ContextCompat.getColor(context, R.color.default_hint));
                actionButtonDrawable.set(ContextCompat.getDrawable(context, R.drawable.btn_go));
                break;
            case NavigationStop:
                actionButtonEnable.set(true);
                actionButtonColor.set(ContextCompat.getColor(context, R.color.red_incident));
                actionButtonDrawable.set(ContextCompat.getDrawable(context, R.drawable.btn_stop));
                break;
            default:
                actionButtonEnable.set(true);
                actionButtonColor.set(ContextCompat.getColor(context, R.color.white_text_color));
                actionButtonDrawable.set(ContextCompat.getDrawable(context, R.drawable.map_options_off));
                break;
        }
    }

    /**
     * Traces: a null user resets to the default label with bike and button visible. A card user
     * only hides the button. A code user with access id "4821" shows the button with "4821" as its
     * text and hides the bike. A code user with an empty access id, or any other access type,
     * resets to the default.
     */
    public void setUserInformation(Context context, User userProfile) {
        if (userProfile == null) {
            resetRentBikeState(context);
        } else if (userProfile.getCustomerDetails().getAccessType() == CustomerDetails.AccessType.ACCESS_TYPE_CARD) {
            showRentButton.set(false);
        } else if (userProfile.getCustomerDetails().getAccessType() == CustomerDetails.AccessType.ACCESS_TYPE_CODE) {
            showRentButton.set(true);
            if (!TextUtils.isEmpty(userProfile.getCustomerDetails().getAccessId())) {
                setBtnRentText(userProfile.getCustomerDetails().getAccessId());
                showBike.set(false);
            } else {
                resetRentBikeState(context);
            }
        } else {
            resetRentBikeState(context);
        }
    }


    /**
     * Package-private and unset until setNavigator; onClick calls through it for every matched id.
     */
    HomeNavigator navigator;

    public void setNavigator(HomeNavigator navigator) {
        this.navigator = navigator;
    }


    public void setShowTripPopup(boolean showTripPopup) {
        this.showTripPopup = showTripPopup;
    }

    public boolean showTripPopup() {
        return showTripPopup;
    }
}
