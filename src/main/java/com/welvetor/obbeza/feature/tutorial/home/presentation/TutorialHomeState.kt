/*
 * Holds the selected category; tips until the user picks another.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation

internal data class TutorialHomeState(val selectedTutorial:TutorialItem = TutorialItem.TIPS)
