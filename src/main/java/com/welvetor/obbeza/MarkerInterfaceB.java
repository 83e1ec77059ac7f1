package com.welvetor.obbeza;

/**
 * Declares no members. Any meaning comes from where it is implemented.
 */
public interface MarkerInterfaceB {
}
