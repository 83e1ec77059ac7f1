/*
 * Declares the entry point that injects members into the Application instance; it is installed in
 * the singleton component, and SingletonC implements it.
 */
package com.welvetor.obbeza;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = Application.class
)
public interface Application_GeneratedInjector {
    void injectApplication(Application application);
}
