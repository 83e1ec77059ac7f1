/*
 * Tutorial categories in chip display order, each with its string resource title.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation

import com.welvetor.obbeza.core.ui.R

internal enum class TutorialItem(val title:Int) {
    TIPS(R.string.information_and_tips),
    FAQ(R.string.faq),
    TUTORIALS(R.string.tutorial),
    VIDEO_TUTORIALS(R.string.tutorial_video)
}
