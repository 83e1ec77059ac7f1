package com.welvetor.obbeza;

/**
 * Hilt's builder module of ActivityC, listed among the modules of ActivityRetainedC. Declares no members.
 */
public interface ActivityCBuilderModule {
}
