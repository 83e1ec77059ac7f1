/*
 * Sets the context field on a SecuredStorage created elsewhere. injectMembers fetches a Context
 * from the stored provider each time it is called, and the static injectContext performs the plain
 * field write that SecuredStorage_Factory also calls.
 */
package com.welvetor.obbeza.core.storage;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SecuredStorage_MembersInjector implements MembersInjector<SecuredStorage> {
    public final Provider<Context> contextProvider;

    public SecuredStorage_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<SecuredStorage> create(Provider<Context> contextProvider) {
        return new SecuredStorage_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(SecuredStorage instance) {
        injectContext(instance, contextProvider.get());
    }

    /**
     * Records the fully qualified field that this method writes.
     */
    @InjectedFieldSignature("com.welvetor.obbeza.core.storage.SecuredStorage.context")
    public static void injectContext(SecuredStorage instance, Context context) {
        instance.context = context;
    }
}
