package com.welvetor.obbeza;

/**
 * Hilt's builder module of ViewC, listed among the modules of ActivityC. Declares no members.
 */
public interface ViewCBuilderModule {
}
