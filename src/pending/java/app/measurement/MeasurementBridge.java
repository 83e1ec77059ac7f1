/*
 * Adapts a zzfb object to the zzlk interface. Each interface method forwards to a single zzfb
 * method, keeps the argument order and returns the result unchanged. The bridge keeps no state
 * besides the delegate, so null handling, threading and errors are whatever the delegate does.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzlk {
    /**
     * Target of every forwarded call; set once in the constructor and never replaced.
     */
    public final zzfb delegate;

    public MeasurementBridge(zzfb delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(String first, String second, Bundle bundle) {
        this.delegate.zzi(first, second, bundle);
    }

    @Override
    public final void zzb(String first, String second, Bundle bundle, long time) {
        this.delegate.zzj(first, second, bundle, time);
    }

    /**
     * Returns the delegate's Map object itself; nothing here copies or filters it.
     */
    @Override
    public final Map zzd(String first, String second, boolean flag) {
        return this.delegate.zzC(first, second, flag);
    }

    /**
     * Method names on the two sides do not line up (zze forwards to zzd), so check each pairing
     * before changing a forward.
     */
    @Override
    public final void zze(zzjp interceptor) {
        this.delegate.zzd(interceptor);
    }

    @Override
    public final void zzf(zzjq listener) {
        this.delegate.zzf(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        this.delegate.zzg(listener);
    }

    /**
     * The four String getters map crosswise: zzh to zzA, zzi to zzB, zzj to zzy and zzk to zzx.
     */
    @Override
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override
    public final void zzm(String text) {
        this.delegate.zzu(text);
    }

    @Override
    public final void zzn(String text) {
        this.delegate.zzv(text);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override
    public final void zzp(String first, String second, Bundle bundle) {
        this.delegate.zzm(first, second, bundle);
    }

    @Override
    public final List zzq(String first, String second) {
        return this.delegate.zzn(first, second);
    }

    @Override
    public final int zzr(String text) {
        return this.delegate.zzF(text);
    }

    /**
     * The int key goes straight to zzJ with no range check in this class.
     */
    @Override
    public final Object zzx(int key) {
        return this.delegate.zzJ(key);
    }
}
