/*
 * Declares an empty final class with no members.
 */
package com.welvetor.obbeza.feature.dashboard;

public final class DashboardResources {
}
