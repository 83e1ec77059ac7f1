/*
 * Maps each TutorialType to the TutorialVideoInformation shown for it: a drawable id for the
 * thumbnail, a string id for the title, and a watch link opened for the video. It is a plain
 * lookup with no state, so the same type always yields the same three values.
 */
package com.welvetor.obbeza.feature.tutorial.video.usecase

import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.feature.tutorial.video.model.TutorialVideoInformation

/**
 * The when is used as an expression with no else branch, so it must cover every TutorialType;
 * adding a new type will not compile until a branch is added here.
 */
fun TutorialType.toTutorialVideoInformation(): TutorialVideoInformation =
    when (this) {
        // Image and title are resource ids from ResourceIds. The video link is a full YouTube watch link
        // kept as a literal, so changing a video means editing it here.
        TutorialType.ACTIVATE_CARD -> TutorialVideoInformation(
            img = ResourceIds.drawable.video_activation_card,
            text = ResourceIds.string.tutorial_activation_card,
            videoLink = "https://www.youtube.com/watch?v=-SOHZEdpfLs"
        )

        // Shares its video link with ACTIVATE_CARD, so both entries open the same video and differ
        // only in image and title.
        TutorialType.UNLOCK_BIKE_WITH_CARD -> TutorialVideoInformation(
            img = ResourceIds.drawable.video_unlock_card,
            text = ResourceIds.string.tuto2_title,
            videoLink = "https://www.youtube.com/watch?v=-SOHZEdpfLs"
        )

        // Each link is passed as a plain String that nothing here checks, so a mistyped link only
        // shows up when it is opened.
        TutorialType.UNLOCK_BIKE_WITH_CODE -> TutorialVideoInformation(
            img = ResourceIds.drawable.video_unlock_code,
            text = ResourceIds.string.tuto3_title,
            videoLink = "https://www.youtube.com/watch?v=YfF0szDQ_4s"
        )

        TutorialType.UNLOCK_BIKE_WITH_NFC -> TutorialVideoInformation(
            img = ResourceIds.drawable.video_unlock_phone,
            text = ResourceIds.string.tuto_nfc_title,
            videoLink = "https://www.youtube.com/watch?v=EiLfUd8ThMo"
        )

        TutorialType.TAKE_BREAK_DURING_TRIP -> TutorialVideoInformation(
            img = ResourceIds.drawable.video_restitution,
            text = ResourceIds.string.tuto5_title,
            videoLink = "https://www.youtube.com/watch?v=U7RA89Y8iO0"
        )

        TutorialType.BRING_BACK_BIKE_TO_STATION -> TutorialVideoInformation(
            img = ResourceIds.drawable.video_electric_bike,
            text = ResourceIds.string.tuto7_title,
            videoLink = "https://www.youtube.com/watch?v=BWlpDcPmxoY"
        )

        TutorialType.USE_ELECTRIC_BIKE -> TutorialVideoInformation(
            img = ResourceIds.drawable.video_break,
            text = ResourceIds.string.tuto4_title,
            videoLink = "https://www.youtube.com/watch?v=7zNzyt4mOdQ"
        )

        // The title comes from tutorial_back_to_station_plus instead of a numbered tuto title
        // string.
        TutorialType.BRING_BACK_BIKE_TO_FULL_STATION -> TutorialVideoInformation(
            img = ResourceIds.drawable.video_station_plus,
            text = ResourceIds.string.tutorial_back_to_station_plus,
            videoLink = "https://www.youtube.com/watch?v=F022V3XaIOo"
        )
    }
