/*
 * Provides the same zzlk and typed-getter surface by forwarding every call to another zzlk given
 * at construction. That delegate may itself be an AppMeasurementBridge or any other
 * UserPropertiesBase. Most zzlk methods pass through with their arguments unchanged. The typed
 * getters have no direct zzlk counterpart, so each one calls the delegate's zzx with a type code
 * and casts the result. getUserProperties becomes a zzd call with a null origin and a null prefix.
 */
package app.measurement.bridge;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasurementBridge extends UserPropertiesBase {
    /**
     * The only state, set once in the constructor and never null afterwards.
     */
    public final zzlk measurement;

    /**
     * With an AppMeasurementBridge delegate this reaches service.zzP(null, null, includeInternal),
     * not the zzO-based map that bridge builds in its own getUserProperties.
     */
    @Override
    public final Map getUserProperties(boolean includeInternal) {
        zzlk measurement = this.measurement;
        return measurement.zzd((String) null, (String) null, includeInternal);
    }

    /**
     * The codes follow AppMeasurementBridge.zzx: 4 for Boolean, 3 Integer, 0 String, 1 Long and 2
     * Double. If the delegate returns another type for a code, the cast throws ClassCastException,
     * while a null result passes the cast and is returned. For example, getLongProperty calls
     * zzx(1), which an AppMeasurementBridge answers with service.zzk().
     */
    @Override
    public final Boolean getBooleanProperty() {
        return (Boolean) this.measurement.zzx(4);
    }

    @Override
    public final Integer getIntegerProperty() {
        return (Integer) this.measurement.zzx(3);
    }

    @Override
    public final String getStringProperty() {
        return (String) this.measurement.zzx(0);
    }

    @Override
    public final Long getLongProperty() {
        return (Long) this.measurement.zzx(1);
    }

    @Override
    public final Double getDoubleProperty() {
        return (Double) this.measurement.zzx(2);
    }

    @Override
    public final void zza(String origin, String name, Bundle bundle) {
        zzlk measurement = this.measurement;
        measurement.zza(origin, name, bundle);
    }

    @Override
    public final void zzb(String origin, String name, Bundle bundle, long timestamp) {
        zzlk measurement = this.measurement;
        measurement.zzb(origin, name, bundle, timestamp);
    }

    @Override
    public final Map zzd(String origin, String prefix, boolean includeInternal) {
        zzlk measurement = this.measurement;
        return measurement.zzd(origin, prefix, includeInternal);
    }

    @Override
    public final void zze(zzjp callback) {
        zzlk measurement = this.measurement;
        measurement.zze(callback);
    }

    @Override
    public final void zzf(zzjq listener) {
        zzlk measurement = this.measurement;
        measurement.zzf(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        zzlk measurement = this.measurement;
        measurement.zzg(listener);
    }

    @Override
    public final String zzh() {
        zzlk measurement = this.measurement;
        return measurement.zzh();
    }

    @Override
    public final String zzi() {
        zzlk measurement = this.measurement;
        return measurement.zzi();
    }

    @Override
    public final String zzj() {
        zzlk measurement = this.measurement;
        return measurement.zzj();
    }

    @Override
    public final String zzk() {
        zzlk measurement = this.measurement;
        return measurement.zzk();
    }

    @Override
    public final long zzl() {
        zzlk measurement = this.measurement;
        return measurement.zzl();
    }

    @Override
    public final void zzm(String adUnitId) {
        zzlk measurement = this.measurement;
        measurement.zzm(adUnitId);
    }

    @Override
    public final void zzn(String adUnitId) {
        zzlk measurement = this.measurement;
        measurement.zzn(adUnitId);
    }

    @Override
    public final void zzo(Bundle bundle) {
        zzlk measurement = this.measurement;
        measurement.zzo(bundle);
    }

    @Override
    public final void zzp(String origin, String name, Bundle bundle) {
        zzlk measurement = this.measurement;
        measurement.zzp(origin, name, bundle);
    }

    @Override
    public final List zzq(String origin, String prefix) {
        zzlk measurement = this.measurement;
        return measurement.zzq(origin, prefix);
    }

    /**
     * Returns whatever the delegate returns, which for an AppMeasurementBridge delegate is always
     * 25.
     */
    @Override
    public final int zzr(String origin) {
        zzlk measurement = this.measurement;
        return measurement.zzr(origin);
    }

    /**
     * The raw code goes through unchanged, so codes outside 0 to 3 reach the delegate's own
     * default branch.
     */
    @Override
    public final Object zzx(int type) {
        return this.measurement.zzx(type);
    }

    /**
     * The null check runs before the assignment, so a built instance never holds a null delegate.
     */
    public DelegatingMeasurementBridge(zzlk measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
    }
}
