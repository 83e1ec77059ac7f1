/*
 * Groups the tutorial screen contracts: ViewCapabilities lists what the view can be told to show,
 * and ViewEvent takes user interactions through the inherited listener.
 */
package com.welvetor.obbeza.feature.tutorial

import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem
import com.welvetor.obbeza.feature.tutorial.presentation.OnTutorialsInterractionListener

interface ITutorialsContract {

    interface ViewCapabilities {
        fun showTutorial(
            tutorial: TutorialItem,
            addToBackStack: Boolean,
        )
        fun showTutorialList()
    }

    interface ViewEvent : OnTutorialsInterractionListener {
    }
}
