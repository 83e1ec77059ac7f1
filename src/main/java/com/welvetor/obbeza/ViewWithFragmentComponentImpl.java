/*
 * An empty Hilt fragment-view component that adds nothing to ViewWithFragmentC.
 */
package com.welvetor.obbeza;

public final class ViewWithFragmentComponentImpl extends Application_HiltComponents.ViewWithFragmentC {
}
