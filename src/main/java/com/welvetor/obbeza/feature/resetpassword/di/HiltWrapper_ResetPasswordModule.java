/*
 * Registers ResetPasswordModule with the singleton component by including it in a module installed
 * there, so its bindings are available application-wide.
 */
package com.welvetor.obbeza.feature.resetpassword.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = ResetPasswordModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ResetPasswordModule.class
)
public final class HiltWrapper_ResetPasswordModule {
}
