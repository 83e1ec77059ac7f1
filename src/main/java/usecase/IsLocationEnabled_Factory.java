/*
 * Dagger factory for IsLocationEnabled. get builds a fresh instance on each call via newInstance,
 * while create returns the shared factory held by LocationEnabledFactoryModule instead of
 * allocating a new one.
 */
package usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import location.LocationEnabledFactoryModule;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsLocationEnabled_Factory implements Factory<IsLocationEnabled> {
    @Override
    public IsLocationEnabled get() {
        return newInstance();
    }

    public static IsLocationEnabled_Factory create() {
        return LocationEnabledFactoryModule.factory;
    }

    public static IsLocationEnabled newInstance() {
        return new IsLocationEnabled();
    }
}
