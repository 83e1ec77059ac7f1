/*
 * Final class with no members, so it carries no state or behavior.
 */
package com.welvetor.obbeza.feature.report;

public final class AppResources {
}
