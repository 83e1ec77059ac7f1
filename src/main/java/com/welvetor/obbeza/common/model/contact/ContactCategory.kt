/*
 * Holds one contact category: value, label, subscription flag and nested subcategories.
 */
package com.welvetor.obbeza.common.model.contact

data class ContactCategory(
    val value: String,
    val label: String,
    val needSubscription: Boolean,
    val subCategories: List<ContactSubCategory>
)
