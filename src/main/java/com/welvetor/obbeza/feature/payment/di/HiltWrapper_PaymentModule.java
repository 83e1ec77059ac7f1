/*
 * An empty Dagger module that only includes PaymentModule and installs it into the
 * application-wide SingletonComponent, so PaymentModule's bindings are available there.
 */
package com.welvetor.obbeza.feature.payment.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PaymentModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = PaymentModule.class
)
public final class HiltWrapper_PaymentModule {
}
