/*
 * Installs InvoiceModule into Hilt's SingletonComponent by including it in a module that carries
 * the InstallIn annotation.
 */
package com.welvetor.obbeza.feature.invoice.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InvoiceModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = InvoiceModule.class
)
public final class HiltWrapper_InvoiceModule {
}
