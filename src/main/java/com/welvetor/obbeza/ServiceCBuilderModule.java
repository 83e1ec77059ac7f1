package com.welvetor.obbeza;

/**
 * Hilt's builder module of ServiceC, listed among the modules of the singleton component. Declares no members.
 */
public interface ServiceCBuilderModule {
}
