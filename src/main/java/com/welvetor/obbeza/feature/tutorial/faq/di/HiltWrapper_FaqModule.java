/*
 * Registers FaqModule in Hilt's application-wide SingletonComponent by including it in a module
 * installed there.
 */
package com.welvetor.obbeza.feature.tutorial.faq.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = FaqModule.class
)
@OriginatingElement(
    topLevelClass = FaqModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_FaqModule {
}
