/*
 * Maps each TutorialType to a TutorialInformation holding the string and drawable resource IDs for
 * its title, optional description and steps, stored in list order. The mapping is one when
 * expression with no else branch that is returned directly, so it must be exhaustive: adding a
 * TutorialType entry stops compilation here until a branch is added. Each call builds a new object
 * and nothing is cached between calls. Null is used where a tutorial has no description or a step
 * has no text, and several drawables are shared between tutorials.
 */
package com.welvetor.obbeza.feature.tutorial.tuto.usecase

import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.tutorial.tuto.model.TutorialInformation

/**
 * In every branch the step list is passed as the third argument by position, after the two named
 * arguments. Kotlin accepts this only while the step list stays the constructor's third parameter,
 * so reordering TutorialInformation's parameters breaks every branch. Each step pairs an optional
 * text with a required image, and the number of steps differs per tutorial, from five to nine.
 */
fun TutorialType.toTutorialInformation(): TutorialInformation {
    // There is no else fallback, so every TutorialType entry needs its own branch, and branch
    // order here has no effect on the result. The on-screen tutorial number comes from the entry's
    // position in the enum, not from the tutoN prefix of the resource names; for example,
    // TAKE_BREAK_DURING_TRIP uses tuto4 resources and USE_ELECTRIC_BIKE uses tuto7.
    return when (this) {
        // Six steps, with a title and a description. Steps one to five pair text with an image,
        // and the sixth is image-only because its contentResId is null. Its first drawable,
        // tuto1_step1_image, is also the first image of the card, code and NFC tutorials, so
        // changing that drawable changes four tutorials at once.
        TutorialType.ACTIVATE_CARD -> TutorialInformation(
            titleResId = R.string.tuto1_title,
            descResId = R.string.tuto1_description,
            listOf(
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto1_step1_description,
                    imageResId = R.drawable.tuto1_step1_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto1_step2_description,
                    imageResId = R.drawable.tuto1_step2_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto1_step3_description,
                    imageResId = R.drawable.tuto1_step3_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto1_step4_description,
                    imageResId = R.drawable.tuto1_step4_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto1_step5_description,
                    imageResId = R.drawable.tuto1_step5_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = null,
                    imageResId = R.drawable.tuto1_step6_image
                )
            )
        )
        // Five steps, one fewer than most of the other tutorials, with the last one image-only.
        // Only steps two to four use tuto2 drawables. Step one borrows tuto1_step1_image, and step
        // five borrows tuto3_step6_image, which is also the closing image of
        // UNLOCK_BIKE_WITH_CODE. Its tuto2_step2_image is in turn reused by that tutorial, so
        // edits to these drawables affect both tutorials.
        TutorialType.UNLOCK_BIKE_WITH_CARD -> TutorialInformation(
            titleResId = R.string.tuto2_title,
            descResId = R.string.tuto2_description,
            listOf(
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto2_step1_description,
                    imageResId = R.drawable.tuto1_step1_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto2_step2_description,
                    imageResId = R.drawable.tuto2_step2_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto2_step3_description,
                    imageResId = R.drawable.tuto2_step3_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto2_step4_description,
                    imageResId = R.drawable.tuto2_step4_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = null,
                    imageResId = R.drawable.tuto3_step6_image
                )
            )
        )
        // Six steps, with the sixth image-only. All six texts are tuto3 strings, but the first two
        // images are borrowed: step one uses tuto1_step1_image and step two uses
        // tuto2_step2_image. Steps three to six use tuto3 drawables, including tuto3_step6_image,
        // which the card tutorial also shows last.
        TutorialType.UNLOCK_BIKE_WITH_CODE -> TutorialInformation(
            titleResId = R.string.tuto3_title,
            descResId = R.string.tuto3_description,
            listOf(
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto3_step1_description,
                    imageResId = R.drawable.tuto1_step1_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto3_step2_description,
                    imageResId = R.drawable.tuto2_step2_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto3_step3_description,
                    imageResId = R.drawable.tuto3_step3_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto3_step4_description,
                    imageResId = R.drawable.tuto3_step4_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto3_step5_description,
                    imageResId = R.drawable.tuto3_step5_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = null,
                    imageResId = R.drawable.tuto3_step6_image
                )
            )
        )

        // This tutorial has no description, because descResId is null. Its resources follow a
        // tuto_nfc_ naming scheme rather than tutoN_stepN_description, so searches by the numbered
        // pattern will miss them. Steps two to six use their own tuto_nfc drawables, while step
        // one shares tuto1_step1_image, and the sixth step is image-only.
        TutorialType.UNLOCK_BIKE_WITH_NFC -> TutorialInformation(
            titleResId = R.string.tuto_nfc_title,
            descResId = null,
            listOf(
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto_nfc_step1,
                    imageResId = R.drawable.tuto1_step1_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto_nfc_step2,
                    imageResId = R.drawable.tuto_nfc_step2
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto_nfc_step3,
                    imageResId = R.drawable.tuto_nfc_step3
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto_nfc_step4,
                    imageResId = R.drawable.tuto_nfc_step4
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto_nfc_step5,
                    imageResId = R.drawable.tuto_nfc_step5
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = null,
                    imageResId = R.drawable.tuto_nfc_step6
                )
            )
        )

        // This tutorial has no description and nine steps, the largest count along with
        // BRING_BACK_BIKE_TO_FULL_STATION. Unlike the six-step tutorials, every step here has
        // text, so there is no image-only closing step. All texts and images use their own tuto4
        // resources.
        TutorialType.TAKE_BREAK_DURING_TRIP -> TutorialInformation(
            titleResId = R.string.tuto4_title,
            descResId = null,
            listOf(
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step1_description,
                    imageResId = R.drawable.tuto4_step1_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step2_description,
                    imageResId = R.drawable.tuto4_step2_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step3_description,
                    imageResId = R.drawable.tuto4_step3_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step4_description,
                    imageResId = R.drawable.tuto4_step4_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step5_description,
                    imageResId = R.drawable.tuto4_step5_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step6_description,
                    imageResId = R.drawable.tuto4_step6_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step7_description,
                    imageResId = R.drawable.tuto4_step7_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step8_description,
                    imageResId = R.drawable.tuto4_step8_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto4_step9_description,
                    imageResId = R.drawable.tuto4_step9_image
                )
            )
        )
        // A title, a description and six steps, where steps one to five have text and step six is
        // image-only. Every string and drawable here is a tuto5 resource, none of which is used by
        // another branch of this mapping.
        TutorialType.BRING_BACK_BIKE_TO_STATION -> TutorialInformation(
            titleResId = R.string.tuto5_title,
            descResId = R.string.tuto5_description,
            listOf(
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto5_step1_description,
                    imageResId = R.drawable.tuto5_step1_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto5_step2_description,
                    imageResId = R.drawable.tuto5_step2_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto5_step3_description,
                    imageResId = R.drawable.tuto5_step3_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto5_step4_description,
                    imageResId = R.drawable.tuto5_step4_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto5_step5_description,
                    imageResId = R.drawable.tuto5_step5_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = null,
                    imageResId = R.drawable.tuto5_step6_image
                )
            )
        )
        // This is the only branch that sets isElectric. Every other branch omits it
        // and so gets the constructor default.
        TutorialType.USE_ELECTRIC_BIKE -> TutorialInformation(
            titleResId = R.string.tuto7_title,
            descResId = R.string.tuto7_description,
            listOf(
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto7_step1_description,
                    imageResId = R.drawable.tuto7_step1_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto7_step2_description,
                    imageResId = R.drawable.tuto7_step2_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto7_step3_description,
                    imageResId = R.drawable.tuto7_step3_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto7_step4_description,
                    imageResId = R.drawable.tuto7_step4_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto7_step5_description,
                    imageResId = R.drawable.tuto7_step5_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = null,
                    imageResId = R.drawable.tuto7_step6_image
                )
            ),
            isElectric = true
        )

        // This tutorial has no description and nine steps, each with text. Step three takes its
        // text from tuto_stationplus_row3 while keeping the tuto9_step3_image drawable, so
        // renaming resources by the tuto9 pattern would miss that string. Steps five to nine are
        // written with several constructor calls on shared lines, which changes formatting only,
        // not the order of the list.
        TutorialType.BRING_BACK_BIKE_TO_FULL_STATION -> TutorialInformation(
            titleResId = R.string.tuto9_title,
            descResId = null,
            listOf(
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto9_step1_description,
                    imageResId = R.drawable.tuto9_step1_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto9_step2_description,
                    imageResId = R.drawable.tuto9_step2_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto_stationplus_row3,
                    imageResId = R.drawable.tuto9_step3_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto9_step4_description,
                    imageResId = R.drawable.tuto9_step4_image
                ),
                TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto9_step5_description,
                    imageResId = R.drawable.tuto9_step5_image
                ), TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto9_step6_description,
                    imageResId = R.drawable.tuto9_step6_image
                ), TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto9_step7_description,
                    imageResId = R.drawable.tuto9_step7_image
                ), TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto9_step8_description,
                    imageResId = R.drawable.tuto9_step8_image
                ), TutorialInformation.TutorialStepItem(
                    contentResId = R.string.tuto9_step9_description,
                    imageResId = R.drawable.tuto9_step9_image
                )
            )
        )
    }
}
