/*
 * Lists the kinds of FAQ answer, each paired with a string key.
 */
package com.welvetor.obbeza.common.model.tutorial

enum class FaqAnswerType(val key: String) {
    TEXT("textAnswer"),
    YOUTUBE("youtubeAnswer"),
    IMAGE("imageAnswer")
}
