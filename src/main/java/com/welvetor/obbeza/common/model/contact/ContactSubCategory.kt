/*
 * Groups contact items under a value and label, nested inside a ContactCategory.
 */
package com.welvetor.obbeza.common.model.contact

data class ContactSubCategory(
    val value: String,
    val label: String,
    val items: List<ContactItem>
)
