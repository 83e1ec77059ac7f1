/*
 * Adapts a zzic, and the zzlj it exposes through zzj(), to the zzlk interface and to the typed
 * getters of UserPropertiesBase. The constructor fetches that zzlj once and keeps it as service,
 * and most methods forward straight to it. zzl, zzm and zzn reach past service through
 * measurement's zzk() and zzw(), and zzp fetches measurement.zzj() again on each call. The zzx
 * type codes select the same service methods as the typed getters, so both paths reach the same
 * data.
 */
package app.measurement.bridge;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzpl;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge extends UserPropertiesBase {
    /**
     * Kept for the methods that need more than the cached service: zzl, zzm, zzn and zzp.
     */
    public final zzic measurement;
    /**
     * Resolved once in the constructor, so it stays whatever measurement.zzj() returned at that
     * moment.
     */
    public final zzlj service;

    /**
     * Builds the map from the zzpl list that service.zzO returns, storing each entry's zza() value
     * under its zzb field. Entries whose zza() is null are dropped, and a later entry with the
     * same zzb replaces an earlier one. For example, three entries with one null value give a
     * two-entry map.
     */
    @Override
    public final Map getUserProperties(boolean includeInternal) {
        zzlj service = this.service;
        List<zzpl> properties = service.zzO(includeInternal);
        // The capacity is the list size, an upper bound because null values are skipped.
        ArrayMap arrayMap = new ArrayMap(properties.size());
        for (zzpl property : properties) {
            Object value = property.zza();
            if (value != null) {
                arrayMap.put(property.zzb, value);
            }
        }
        return arrayMap;
    }

    /**
     * The null check must come before measurement.zzj() is called, since that call sets the
     * service this bridge keeps for its whole life.
     */
    public AppMeasurementBridge(zzic measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        this.service = measurement.zzj();
    }

    /**
     * Each typed getter calls one service method, and zzx below maps its type codes onto these
     * same methods.
     */
    @Override
    public final Boolean getBooleanProperty() {
        return this.service.zzi();
    }

    @Override
    public final Integer getIntegerProperty() {
        return this.service.zzl();
    }

    @Override
    public final String getStringProperty() {
        return this.service.zzj();
    }

    @Override
    public final Long getLongProperty() {
        return this.service.zzk();
    }

    @Override
    public final Double getDoubleProperty() {
        return this.service.zzm();
    }

    @Override
    public final void zza(String origin, String name, Bundle bundle) {
        zzlj service = this.service;
        service.zzB(origin, name, bundle);
    }

    /**
     * Unlike zza, which passes only origin, name and bundle to zzB, this passes the fixed flags
     * true and false plus the caller's timestamp to zzC.
     */
    @Override
    public final void zzb(String origin, String name, Bundle bundle, long timestamp) {
        zzlj service = this.service;
        service.zzC(origin, name, bundle, true, false, timestamp);
    }

    @Override
    public final Map zzd(String origin, String prefix, boolean includeInternal) {
        zzlj service = this.service;
        return service.zzP(origin, prefix, includeInternal);
    }

    @Override
    public final void zze(zzjp callback) {
        zzlj service = this.service;
        service.zzV(callback);
    }

    @Override
    public final void zzf(zzjq listener) {
        zzlj service = this.service;
        service.zzW(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        zzlj service = this.service;
        service.zzX(listener);
    }

    @Override
    public final String zzh() {
        return this.service.zzad();
    }

    @Override
    public final String zzi() {
        return this.service.zzae();
    }

    @Override
    public final String zzj() {
        return this.service.zzQ();
    }

    @Override
    public final String zzk() {
        return this.service.zzaf();
    }

    /**
     * Reads from measurement.zzk() rather than from the cached service.
     */
    @Override
    public final long zzl() {
        return this.measurement.zzk().zzd();
    }

    /**
     * zzm and zzn both pass the adUnitId together with the current elapsedRealtime() reading from
     * measurement.zzaZ(), to zzw().zza and zzw().zzb respectively.
     */
    @Override
    public final void zzm(String adUnitId) {
        zzic measurement = this.measurement;
        measurement.zzw().zza(adUnitId, measurement.zzaZ().elapsedRealtime());
    }

    @Override
    public final void zzn(String adUnitId) {
        zzic measurement = this.measurement;
        measurement.zzw().zzb(adUnitId, measurement.zzaZ().elapsedRealtime());
    }

    @Override
    public final void zzo(Bundle bundle) {
        zzlj service = this.service;
        service.zzZ(bundle);
    }

    /**
     * Calls measurement.zzj() at call time instead of using the service cached by the constructor.
     */
    @Override
    public final void zzp(String origin, String name, Bundle bundle) {
        this.measurement.zzj().zzab(origin, name, bundle);
    }

    @Override
    public final List zzq(String origin, String prefix) {
        zzlj service = this.service;
        return service.zzac(origin, prefix);
    }

    /**
     * Calls zzY for the origin, then returns the constant 25 for every origin; the returned value
     * does not come from zzY.
     */
    @Override
    public final int zzr(String origin) {
        this.service.zzY(origin);
        return 25;
    }

    /**
     * Code 0 selects zzj, 1 zzk, 2 zzm and 3 zzl, and any other value, including 4, negatives and
     * larger numbers, selects zzi. These match getStringProperty, getLongProperty,
     * getDoubleProperty, getIntegerProperty and getBooleanProperty, which
     * DelegatingMeasurementBridge relies on when it passes 4 for the Boolean. For example, zzx(7)
     * fails all four checks and returns service.zzi().
     */
    @Override
    public final Object zzx(int type) {
        zzlj service = this.service;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return type != 3 ? service.zzi() : service.zzl();
                }
                return service.zzm();
            }
            return service.zzk();
        }
        return service.zzj();
    }
}
