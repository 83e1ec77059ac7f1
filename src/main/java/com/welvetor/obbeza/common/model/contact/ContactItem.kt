/*
 * Pairs a value with its label as the innermost level of contact categories.
 */
package com.welvetor.obbeza.common.model.contact

data class ContactItem(val value: String, val label: String)
