/*
 * Holds the station data behind the map and turns it into GeoJSON features for the current data
 * option. initStations or updateStations fetch real-time stations for some bounds, store them by
 * code, save them to disk and build POI stations on an IO thread. Those POI stations are merged
 * and published into poiStations. refreshPredictiveData loads 30- and 60-minute predictions into
 * their own LiveData. mapFeatures is a MediatorLiveData over the option, the POI stations and both
 * prediction maps, and each relevant change rebuilds the feature list through refreshMapFeatures.
 * All subscriptions live in disposables and are disposed in onCleared.
 */
package com.welvetor.obbeza.views.map.poi

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.welvetor.obbeza.data.network.utils.RxLogSingleSubscriber
import com.welvetor.obbeza.utils.FileUtils
import com.welvetor.obbeza.utils.OffLineManager
import com.welvetor.obbeza.views.home.presentation.model.MapFilterViewState
import com.welvetor.obbeza.views.home.usecase.IsPredictiveInfoEnabled
import com.welvetor.obbeza.views.map.domain.model.PredictiveStationOccupation
import com.welvetor.obbeza.views.map.domain.model.PredictiveTimeOption
import com.welvetor.obbeza.views.map.domain.usecase.BuildPoiFeatureUseCase
import com.welvetor.obbeza.views.map.domain.usecase.BuildPoiStationUseCase
import com.welvetor.obbeza.views.map.domain.usecase.FetchRealTimeStationDataUseCase
import com.welvetor.obbeza.views.map.domain.usecase.predictive.GetPredictiveStationsDataUseCase
import com.welvetor.obbeza.views.map.layers.StationLayer.LayerFilter
import com.welvetor.obbeza.views.map.poi.StationsViewModel.StationsDelegate
import com.welvetor.obbeza.views.map.presentation.model.MapDataOption
import com.welvetor.obbeza.views.map.presentation.model.MapFilter
import com.welvetor.obbeza.views.map.presentation.model.PoiStation
import fr.jalterix.corelibrary.data.station.Station
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

abstract class StationsViewModelKt(app: Application) : AndroidViewModel(app) {

    /**
     * Collects the station fetch, POI build and prediction subscriptions so that onCleared can
     * dispose them all at once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Starts in REAL_TIME. Each change triggers a feature rebuild through the mapFeatures source
     * added in init.
     */
    val currentMapOption = MutableLiveData<MapDataOption>(MapDataOption.REAL_TIME)

    /**
     * Sources only deliver while mapFeatures itself has an active observer, so feature rebuilds
     * depend on observeMapFeatures being observed.
     */
    private val mapFeatures = MediatorLiveData<List<Feature>>()

    val currentLayerFilter: MutableLiveData<LayerFilter> = MutableLiveData(LayerFilter.PERCENT)

    /**
     * Accumulates stations across fetches. Entries for a code are overwritten but never removed.
     */
    private val stationsByCode = MutableLiveData<MutableMap<String, Station>>()
    private val poiStations = MutableLiveData<MutableMap<String, PoiStation>>(mutableMapOf())
    /**
     * The running merge of every published POI batch. It is guarded by synchronizing on itself
     * because batches are published from IO threads.
     */
    private val mergedPoiStations = mutableMapOf<String, PoiStation>()
    private val predictiveOccupations30 = MutableLiveData<Map<String, PredictiveStationOccupation>>()
    private val predictiveOccupations60 = MutableLiveData<Map<String, PredictiveStationOccupation>>()
    /**
     * Gates refreshPredictiveData. Turning it off does not clear predictions that were already
     * loaded.
     */
    private val predictiveModeEnabled = MutableLiveData(false)

    var stationsDelegate: StationsDelegate? = null
    protected var offLineManager: OffLineManager? = null

    init {
        predictiveModeEnabled.value = IsPredictiveInfoEnabled().execute(app)

        mapFeatures.addSource(currentMapOption) { onMapOptionChanged(it) }
        mapFeatures.addSource(poiStations) { onPoiStationsChanged(it) }
        mapFeatures.addSource(predictiveOccupations30) { onPredictive30Changed(it) }
        mapFeatures.addSource(predictiveOccupations60) { onPredictive60Changed(it) }
    }

    private fun onMapOptionChanged(option: MapDataOption?) {
        refreshMapFeatures()
    }

    private fun onPoiStationsChanged(stations: Map<String, PoiStation?>?) {
        refreshMapFeatures()
    }

    /**
     * Prediction updates only rebuild features when their own horizon is selected. The other
     * horizon's data is read later when the option switches.
     */
    private fun onPredictive30Changed(stations: Map<String, PredictiveStationOccupation?>?) {
        if (currentMapOption.value == MapDataOption.PREDICTIVE_30_MIN) {
            refreshMapFeatures()
        }
    }

    private fun onPredictive60Changed(stations: Map<String, PredictiveStationOccupation?>?) {
        if (currentMapOption.value == MapDataOption.PREDICTIVE_60_MIN) {
            refreshMapFeatures()
        }
    }

    /**
     * Starts two independent requests on IO threads. Each result is posted to its own LiveData, so
     * either may arrive first or fail alone. When the mode is disabled, this does nothing.
     */
    private fun refreshPredictiveData() {
        if (predictiveModeEnabled.value == true) {
            disposables.add(
                GetPredictiveStationsDataUseCase()
                    .execute(PredictiveTimeOption.IN_30_MIN)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        publishPredictive30(it)
                    }
                    .subscribeWith(RxLogSingleSubscriber("GetPredictiveStationsDataUseCase - IN_30_MIN"))
            )

            disposables.add(
                GetPredictiveStationsDataUseCase()
                    .execute(PredictiveTimeOption.IN_60_MIN)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        publishPredictive60(it)
                    }
                    .subscribeWith(RxLogSingleSubscriber("GetPredictiveStationsDataUseCase - IN_60_MIN"))
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Maps the filter to a layer filter, with NONE and ALL_BIKE_TYPES both becoming PERCENT. For
     * example, PARKING posts DOCK. The map option is assigned only when it differs, because
     * setting the same value again would still trigger a feature rebuild. That assignment uses
     * value, so this must run on the main thread.
     */
    fun onFilterStateChanged(valueFilter: MapFilterViewState?) {
        val filter = valueFilter?.filter ?: return
        val layerFilter = when (filter) {
            MapFilter.ALL_BIKE_TYPES -> LayerFilter.PERCENT
            MapFilter.BIKE_ELEC -> LayerFilter.ELEC
            MapFilter.BIKE_MECA -> LayerFilter.MECA
            MapFilter.PARKING -> LayerFilter.DOCK
            MapFilter.NONE -> LayerFilter.PERCENT
        }
        currentLayerFilter.postValue(layerFilter)
        if (valueFilter.predictiveOption != currentMapOption.value) {
            currentMapOption.value = valueFilter.predictiveOption
        }
    }

    /**
     * postValue is used because this runs in doOnSuccess on an IO thread. Several posts before the
     * main thread runs keep only the last one.
     */
    private fun publishPredictive30(occupations: Map<String, PredictiveStationOccupation>) {
        predictiveOccupations30.postValue(occupations)
    }

    private fun publishPredictive60(occupations: Map<String, PredictiveStationOccupation>) {
        predictiveOccupations60.postValue(occupations)
    }

    fun initOfflineManager(context: Context) {
        offLineManager = OffLineManager.getInstance(context)
    }

    /**
     * Fetches inside a fixed box spanned by two corner points, then loads predictions if the mode
     * is enabled.
     */
    fun initStations() {
        // Default bounds used for the initial station fetch
        val bounds = LatLngBounds.Builder()
            .include(LatLng(49.05546, 2.662193))
            .include(LatLng(48.572554, 1.898879))
            .build()

        fetchStations(bounds)
        refreshPredictiveData()
    }

    /**
     * Without the "stations" source in the style, this falls back to a full initStations, which
     * also refreshes predictions. With the source present but either corner null, nothing is
     * fetched.
     */
    fun updateStations(style: Style, northEast: LatLng?, southWest: LatLng?) {
        val stationsSource = style.getSourceAs<GeoJsonSource>("stations")
        if (stationsSource == null) {
            initStations()
            return
        }
        if (northEast != null && southWest != null) {
            val bounds = LatLngBounds.Builder().include(northEast).include(southWest).build()
            fetchStations(bounds)
        }
    }

    /**
     * On success the stations are stored before the delegate is notified and before POI building,
     * so getStationByCode already sees them. The file save uses getStations, which holds every
     * accumulated station and not only this batch.
     */
    private fun fetchStations(bounds: LatLngBounds) {
        disposables.add(
            FetchRealTimeStationDataUseCase().execute(bounds,
                object : FetchRealTimeStationDataUseCase.OnGetStationsCallback {
                    override fun onSuccess(availableStations: List<Station>) {
                        storeStations(availableStations)
                        offLineManager?.let {
                            if (it.isOfflineModeActive) {
                                it.lastRefreshDate = Calendar.getInstance().getTime()
                            }
                            // A successful fetch resets the flag set by the offline fallback,
                            // which allows that fallback to run again on the next failure.
                            if (it.isReadingFromJSON) {
                                it.isReadingFromJSON = false
                            }
                        }
                        stationsDelegate?.onGetStations(availableStations)
                        if (currentLayerFilter.value == null) {
                            currentLayerFilter.value = LayerFilter.PERCENT
                        }
                        buildPoiStations(availableStations)
                        FileUtils.saveStation(appContext, getStations())
                    }

                    override fun onFailure(error: Throwable) {
                        // While offline, fall back to the stations stored on disk
                        offLineManager?.let { offLineManager ->
                            if (offLineManager.isOnOffline && !offLineManager.isReadingFromJSON) {
                                offLineManager.isReadingFromJSON = true
                                FileUtils.readStation(appContext)?.let { storedStations ->
                                    if (storedStations.isNotEmpty()) {
                                        storeStations(storedStations)
                                        stationsDelegate?.onGetError()
                                        currentLayerFilter.value = LayerFilter.OFFLINE
                                        buildPoiStations(storedStations)
                                    }
                                }
                            }
                        }
                    }
                })
        )
    }

    private val appContext: Context
        get() = getApplication<Application>().applicationContext

    /**
     * Does nothing when no option is set. REAL_TIME passes an empty prediction map and false. The
     * predictive options pass their cached map, which is still null before its first load,
     * together with true. The result is posted, so observers see it asynchronously.
     */
    private fun refreshMapFeatures() {
        currentMapOption.value?.let { currentOption ->
            val poiStations = poiStations.value?.values

            val features = when (currentOption) {
                MapDataOption.REAL_TIME -> BuildPoiFeatureUseCase()
                    .execute(poiStations, mapOf(), false)
                MapDataOption.PREDICTIVE_30_MIN -> BuildPoiFeatureUseCase()
                    .execute(poiStations, predictiveOccupations30.value, true)
                MapDataOption.PREDICTIVE_60_MIN -> BuildPoiFeatureUseCase()
                    .execute(poiStations, predictiveOccupations60.value, true)
            }
            mapFeatures.postValue(features)
        }
    }

    /**
     * Mutates the existing map in place and then reassigns it. Assigning value requires the main
     * thread.
     */
    private fun storeStations(stations: List<Station>) {
        val storedStations = stationsByCode.value ?: mutableMapOf()
        storedStations.putAll(stations.map {
            it.code to it
        })
        stationsByCode.value = storedStations
    }

    private fun buildPoiStations(availableStations: List<Station>) {
        disposables.add(
            BuildPoiStationUseCase()
                .execute(availableStations)
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    publishPoiStations(it)
                }
                .subscribeWith(RxLogSingleSubscriber("BuildPoiFeatureUseCase"))
        )
    }

    /**
     * Holding the lock across putAll and postValue keeps concurrent batches from interleaving.
     * Posting a copy keeps later merges from changing a map that observers already hold.
     */
    private fun publishPoiStations(poiStationsByCode: Map<String, PoiStation>) {
        synchronized(mergedPoiStations) {
            mergedPoiStations.putAll(poiStationsByCode)
            poiStations.postValue(mergedPoiStations.toMutableMap())
        }
    }

    fun observeMapFeatures(): LiveData<List<Feature>> {
        return mapFeatures
    }

    /**
     * Enabling starts both prediction fetches. Disabling only stops future fetches.
     */
    fun activatePredictiveMode(isEnabled: Boolean) {
        predictiveModeEnabled.value = isEnabled
        refreshPredictiveData()
    }

    fun isPredictiveModeSelected(): Boolean {
        return currentMapOption.value == MapDataOption.PREDICTIVE_30_MIN || currentMapOption.value == MapDataOption.PREDICTIVE_60_MIN
    }

    fun setOfflineMapFilter() {
        currentLayerFilter.postValue(LayerFilter.OFFLINE)
    }

    fun getStationByCode(stationCode: String): Station? = stationsByCode.value?.get(stationCode)

    /**
     * Returns null in REAL_TIME mode, before the selected horizon has loaded, or when the code has
     * no prediction.
     */
    fun getPredictiveStationDataByCode(stationCode: String): PredictiveStationOccupation? {
        return when (currentMapOption.value) {
            MapDataOption.PREDICTIVE_30_MIN -> predictiveOccupations30.value?.get(stationCode)
            MapDataOption.PREDICTIVE_60_MIN -> predictiveOccupations60.value?.get(stationCode)
            else -> null
        }
    }

    /**
     * Returns a snapshot list, or an empty list before any stations are stored.
     */
    fun getStations(): List<Station> = stationsByCode.value?.values?.toList() ?: listOf()
}
