/*
 * Declares an empty final class with no fields or methods.
 */
package com.welvetor.obbeza.feature.tutorial;

public final class TutorialResources {

}
