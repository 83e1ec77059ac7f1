/*
 * Holds the observable state behind the POI title card and keeps a waypoint with matching title
 * and coordinates. The card is filled either from a station or from a geocoded map feature. Each
 * setter writes the bound title, subtitle and flag fields and, when a StationNavigator is
 * attached, tells it whether to show the favorite button or a progress bar. Clicks on the like
 * button go back to the navigator to add or remove the station from favorites, so
 * setStationNavigator has to be called before setters and clicks take full effect.
 */
package com.welvetor.obbeza.views.map.poi.title;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.utils.OffLineManager;
import com.welvetor.obbeza.utils.PlacemarkFormatter;
import com.welvetor.obbeza.views.map.StationNavigator;

import fr.nornetor.core.engine.Waypoint;
import fr.jalterix.corelibrary.data.station.Station;

/**
 * ViewModel that contains data/logic of {@link PoiTitleFragment}
 */
public class PoiTitleFragmentViewModel extends ViewModel {
    private ObservableField<String> title;
    private ObservableField<String> subTitle;
    private ObservableBoolean isDisable;
    private ObservableBoolean isFavorite;
    private ObservableBoolean isConnected;
    private ObservableBoolean showIcon;
    private ObservableBoolean isModeOffline;
    private Station station;
    private CarmenFeature carmenFeature;
    private Context context;
    private Waypoint waypoint;
    private StationNavigator navigator;

    public PoiTitleFragmentViewModel() {
        title = new ObservableField<>();
        subTitle = new ObservableField<>();
        isDisable = new ObservableBoolean();
        isFavorite = new ObservableBoolean();
        isConnected = new ObservableBoolean();
        showIcon = new ObservableBoolean();
        isModeOffline = new ObservableBoolean();
        // Starts with an empty title at 0,0, so getWaypoint never returns null; setStation and
        // setCarmenFeature overwrite its fields in place rather than replacing the object.
        waypoint = new Waypoint("",0.0,0.0,null);
    }
    public CarmenFeature getCarmenFeature() {
        return carmenFeature;
    }

    public Context getContext() {
        return context;
    }
    public ObservableBoolean getIsConnected() {
        return isConnected;
    }
    public ObservableBoolean getIsDisable() {
        return isDisable;
    }
    public ObservableBoolean getIsFavorite() {
        return isFavorite;
    }
    public ObservableBoolean getIsModeOffline() {
        return isModeOffline;
    }
    public ObservableBoolean getShowIcon() {
        return showIcon;
    }

    public Station getStation() {
        return station;
    }
    public ObservableField<String> getSubTitle() {
        return subTitle;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public Waypoint getWaypoint()
    {
        return waypoint;
    }
    /**
     * Acts only on the like button, and only once a navigator and a station are set. The station's
     * current favorite flag picks the call, so a favorite is deleted and any other station is
     * added.
     */
    public void onClick(View view)
    {
        if(view.getId() == R.id.btn_like  && navigator != null)
        {
            if(station != null )
            {
                if(station.isFavorite())
                {
                    navigator.deleteFavoriteStation(station);
                }else navigator.addFavoriteStation(station);
            }

        }
    }
    /**
     * Fills the card from a geocoded feature, splitting its place name through PlacemarkFormatter
     * into a title and a description. Whatever the feature, including null, the favorite button is
     * then hidden without animation and the card is marked disabled and not connected.
     */
    public void setCarmenFeature(CarmenFeature carmenFeature) {
        if(carmenFeature != null) {
            waypoint.setLatitude(carmenFeature.center().latitude());
            waypoint.setLongitude(carmenFeature.center().longitude());
            showIcon.set(true);
            if (carmenFeature.placeName() != null) {
                String placeName = carmenFeature.placeName();
                PlacemarkFormatter placemark = new PlacemarkFormatter(placeName);
                title.set(placemark.getName());
                subTitle.set(placemark.getPlaceDescription());
                waypoint.setTitle(placemark.getName());
            }
        }
        isDisable.set(true);
        if(navigator != null)
        {
            navigator.showFavoriteButton(false, false);
        }
        isConnected.set(false);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Re-enables or blocks the favorite button around a favorite request, and does nothing without
     * a station or an access token. It first copies station.isFavorite() into isFavorite, so the
     * station's flag must already be updated for the heart to change. With true the button fades
     * in animated; with false the progress bar fades in instead.
     */
    public void setFavBtnVisibility(Boolean enabled) {
        if (station == null)
        {
            return;
        }
        if(DataManager.getInstance().getAccessToken() == null)
        {
            return;
        }
        isFavorite.set(station.isFavorite());
        if (enabled) {
            isDisable.set(false);
            if(navigator != null)
            {
                navigator.showFavoriteButton(true, true);
            }

        } else {

            isDisable.set(true);
            if(navigator != null)
            {
                navigator.showFavoriteButton(false, true);
            }
        }
    }

    public void setIsModeOffline(ObservableBoolean isModeOffline)
    {
        this.isModeOffline = isModeOffline;
    }
    /**
     * The title prefers a non-empty sponsor name. The subtitle is the code, prefixed by the
     * localized station-number label when a navigator can supply it. The connection check below
     * runs even for a null station.
     */
    public void setStation(Station station)
    {
        this.station = station;
        if (this.station != null  )
        {
            waypoint.setTitle(station.getName());
            waypoint.setLatitude(station.getLatitude());
            waypoint.setLongitude(station.getLongitude());
            if(station.getSponsorStationName() != null  && !station.getSponsorStationName().isEmpty()) {
                title.set(station.getSponsorStationName());
            }else title.set(station.getName());
            if(navigator != null )
            {
                String number = navigator.getStringRessource( R.string.station_number);
                subTitle.set(number+ " "+station.getCode());
            }else subTitle.set( station.getCode());

            showIcon.set(false);
            isFavorite.set(station.isFavorite());
        }
        // The favorite button is offered only with an access token and while OffLineManager
        // reports online; otherwise it is hidden without animation and disabled.
        try {
            if ( DataManager.getInstance().getAccessToken() != null  && !OffLineManager.getInstance(context).isOnOffline() ) {
                isConnected.set(true);
                isDisable.set(false);
                if (navigator != null) {
                    navigator.showFavoriteButton(true, false);
                }
            } else {
                isConnected.set(false);
                isDisable.set(true);
                if (navigator != null)
                {
                    navigator.showFavoriteButton(false, false);
                }
            }
        }catch (NullPointerException e)
        {
            System.out.print("NullPointerException Caught");
        }

    }

    public void setStationNavigator(StationNavigator stationNavigator) {
        this.navigator = stationNavigator;
    }
}
