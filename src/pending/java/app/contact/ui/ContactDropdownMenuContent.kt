/*
 * Renders one level of the contact dropdown from ContactState: branch 0 lists all categories, 1
 * lists the selected category's subcategories, and any other value lists the selected
 * subcategory's items. Each entry's click handler is remembered, so it is rebuilt only when
 * onSelect or that entry changes.
 */
package app.contact.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.uiactions.UiActionRunner
import com.welvetor.obbeza.contact.presentation.ContactState
import com.welvetor.obbeza.core.ui.component.item.CustomDropdownItem

class ContactDropdownMenuContent(private val state: ContactState, private val onSelect: Function1<*, *>, private val expanded: MutableState<Boolean>, private val branch: Int) {
  /** Content of the contact dropdown menus; [branch] picks categories, sub-categories or items. */
  @Composable
  operator fun invoke(column: ColumnScope) {
    when (branch) {
      0 -> state.contactCategories.forEach { c ->
        val onClick = remember(onSelect, c) { UiActionRunner(onSelect, c, expanded, 15) }
        CustomDropdownItem(c.label, onClick)
      }
      // The non-null assertions mean branches 1 and above need a selected category or subcategory,
      // or they throw.
      1 -> state.selectedCategory!!.subCategories.forEach { sub ->
        val onClick = remember(onSelect, sub) { UiActionRunner(onSelect, sub, expanded, 16) }
        CustomDropdownItem(sub.label, onClick)
      }
      else -> state.selectedSubCategory!!.items.forEach { item ->
        val onClick = remember(onSelect, item) { UiActionRunner(onSelect, item, expanded, 14) }
        CustomDropdownItem(item.label, onClick)
      }
    }
  }
}
