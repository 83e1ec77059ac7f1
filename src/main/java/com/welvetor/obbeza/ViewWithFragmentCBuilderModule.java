package com.welvetor.obbeza;

/**
 * Hilt's builder module of ViewWithFragmentC, listed among the modules of FragmentC. Declares no members.
 */
public interface ViewWithFragmentCBuilderModule {
}
