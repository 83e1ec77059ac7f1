/*
 * Adds typed user-property getters on top of zzlk; both bridges extend it, and the delegating one
 * answers them through zzlk's zzx codes.
 */
package app.measurement.bridge;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.Map;

public abstract class UserPropertiesBase implements zzlk {
    public abstract Map getUserProperties(boolean includeInternal);

    public abstract Boolean getBooleanProperty();

    public abstract Integer getIntegerProperty();

    public abstract String getStringProperty();

    public abstract Long getLongProperty();

    public abstract Double getDoubleProperty();
}
