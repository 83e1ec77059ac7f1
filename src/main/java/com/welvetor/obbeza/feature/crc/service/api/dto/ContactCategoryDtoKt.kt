/*
 * Maps the contact-form DTOs onto the app's model types. It recurses from category to subcategory
 * to specific case, so one call on a category converts the whole tree.
 */
package com.welvetor.obbeza.feature.crc.service.api.dto

import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.common.model.contact.ContactItem
import com.welvetor.obbeza.common.model.contact.ContactSubCategory

/**
 * needAccount is carried over as needSubscription.
 */
fun ContactCategoryDto.toModel(): ContactCategory = ContactCategory(
    value = this.value,
    label = this.label,
    needSubscription = this.needAccount,
    subCategories = this.subCategories.map { subCategory ->
        subCategory.toModel()
    }
)

/**
 * The specificCase list becomes the model's items.
 */
fun ContactSubCategoryDto.toModel(): ContactSubCategory = ContactSubCategory(
    value = this.value,
    label = this.label,
    items = this.specificCase.map { specificCase -> specificCase.toModel() }
)

fun ContactSpecificCaseDto.toModel(): ContactItem = ContactItem(
    value = this.value,
    label = this.label
)
