/*
 * Dagger factory for SecuredStorage: get builds one through the no-argument newInstance, then
 * passes it with a Context from the provider to the members injector. Each get returns a new
 * instance.
 */
package com.welvetor.obbeza.core.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecuredStorage_Factory implements Factory<SecuredStorage> {
    public final Provider<Context> contextProvider;

    public SecuredStorage_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SecuredStorage_Factory create(Provider<Context> contextProvider) {
        return new SecuredStorage_Factory(contextProvider);
    }

    public static SecuredStorage newInstance() {
        return new SecuredStorage();
    }

    @Override
    public SecuredStorage get() {
        SecuredStorage instance = newInstance();
        // Context is assigned after construction, so the SecuredStorage constructor sees it still
        // unset.
        SecuredStorage_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
