package com.welvetor.obbeza;

/**
 * Hilt's builder module of FragmentC, listed among the modules of ActivityC. Declares no members.
 */
public interface FragmentCBuilderModule {
}
