/*
 * Returns every tutorial item, sorted by its position value in ascending order.
 */
package com.welvetor.obbeza.feature.tutorial.domain.usecase

import com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem

class GetTutorialItemsUseCase {
    fun execute(): List<TutorialItem> {
        return TutorialItem.values().sortedBy { it.position }
    }
}
