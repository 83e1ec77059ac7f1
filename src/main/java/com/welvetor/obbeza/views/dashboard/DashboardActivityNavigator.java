/*
 * Navigator type with no methods; DashboardViewModel stores a reference to it.
 */
package com.welvetor.obbeza.views.dashboard;

public interface DashboardActivityNavigator {
}
