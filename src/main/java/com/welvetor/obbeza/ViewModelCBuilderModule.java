package com.welvetor.obbeza;

/**
 * Hilt's builder module of ViewModelC, listed among the modules of ActivityRetainedC. Declares no members.
 */
public interface ViewModelCBuilderModule {
}
