/*
 * Renders the contact form in Jetpack Compose and sends every user input back out as a
 * ContactAction through the action lambda, so these composables hold no form data themselves.
 * ContactScreenContent reads one ContactState and lays out the fields. Each of the three subject
 * levels goes through ContactPicker, which shows the current label and a dropdown built from label
 * and callback pairs. The only state held here is whether each dropdown is open: those flags live
 * in remember inside ContactScreenContent and are handed to the picker, which opens its menu on
 * click and closes it on dismiss or selection. ContactFieldsContent renders the e-mail field the
 * same way and reports edits as OnEmailChanged.
 */
package com.welvetor.obbeza.contact.presentation

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.item.CustomDropdownItem
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedText
import com.welvetor.obbeza.core.ui.component.textfield.CommentField
import com.welvetor.obbeza.core.ui.component.textfield.TextFieldType
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.typography

/**
 * The contact form: a heading, the contact details for a user who is not connected, the subject,
 * sub-category and item pickers (each shown once the level above is chosen), the message and the
 * send button, in one scrolling column. While the categories load only a progress indicator is
 * shown. The photo dialog and
 * capture flags of the screen are handed over but the form has no photo field.
 */
@Composable
internal fun ColumnScope.ContactScreenContent(
    state: ContactState,
    action: ContactAction.() -> Unit,
    context: Context,
    showSendPhotoDialog: Boolean,
    onShowSendPhotoDialog: (Boolean) -> Unit,
    showWrongExtensionDialog: Boolean,
    onShowWrongExtensionDialog: (Boolean) -> Unit,
    capturing: Boolean,
    onCapturing: (Boolean) -> Unit,
) {
    // Each picker level has its own flag, so opening one menu leaves the others closed. remember
    // keeps the flags across recompositions, but they start again as closed whenever this
    // composable re-enters the composition.
    val categoryMenu = remember { mutableStateOf(false) }
    val subCategoryMenu = remember { mutableStateOf(false) }
    val itemMenu = remember { mutableStateOf(false) }
    // weight(1f) is available only on the ColumnScope receiver, which is why this function is an
    // extension. It makes the scrolling column take the space left in the parent, and
    // verticalScroll keeps the lower fields reachable on short screens.
    Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = marginPage),
            text = stringResource(R.string.contact_us),
            style = typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        SpacerRegular()
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = marginPage),
            text = stringResource(R.string.title_request_informatiuon),
            style = defaultTextStyleLight,
            textAlign = TextAlign.Center,
        )
        SpacerLarge()
        if (state.inFlight) {
            CenteredCircularProgress()
            // return@Column ends only the Column content lambda, not ContactScreenContent. The
            // heading, subtitle and spacer above stay on screen with the indicator below them, and
            // every field and the button are skipped.
            return@Column
        }
        // The contact details are asked only of a user who is not connected.
        if (!state.isConnected) {
            ContactInfoView(state = state, action = action)
            // This spacer sits inside the condition, so a connected user gets no empty gap above
            // the subject picker.
            SpacerLarge()
        }
        // With an empty category list the subject picker is hidden. The lower levels depend only
        // on the selections, so a selection still set in state keeps them visible.
        if (state.contactCategories.isNotEmpty()) {
            // Only this first level is given a label; the lower pickers pass none and show the
            // bare field.
            ContactPicker(
                label = stringResource(R.string.contact_subject_mandatory),
                text = state.selectedCategory?.label ?: stringResource(R.string.textFieldCategoryPlaceHolder),
                isError = state.isCategoryError,
                menu = categoryMenu,
                entries = state.contactCategories.map { it.label to { action(ContactAction.OnCategorySelected(it)) } },
            )
        }
        // Each lower level depends on the selection above it, so choosing a category reveals the
        // sub-category picker. An empty subCategories list gives a menu that opens with no
        // entries.
        state.selectedCategory?.let { category ->
            SpacerLarge()
            ContactPicker(
                text = state.selectedSubCategory?.label ?: stringResource(R.string.textFieldSubCategoryPlaceHolder),
                isError = state.isSubCategoryError,
                menu = subCategoryMenu,
                entries = category.subCategories.map { it.label to { action(ContactAction.OnSubCategorySelected(it)) } },
            )
        }
        // The item level follows the same rule one step down and is built from the items of the
        // chosen sub-category.
        state.selectedSubCategory?.let { subCategory ->
            SpacerLarge()
            ContactPicker(
                text = state.selectedItem?.label ?: stringResource(R.string.textFieldItemPlaceHolder),
                isError = state.isItemError,
                menu = itemMenu,
                entries = subCategory.items.map { it.label to { action(ContactAction.OnItemSelected(it)) } },
            )
        }
        SpacerLarge()
        // errorText switches to the empty-input message only while isMessageError is set.
        LabelledItem(
            modifier = Modifier.padding(horizontal = marginPage),
            label = stringResource(R.string.contact_message_mandatory),
            errorText = if (state.isMessageError) stringResource(R.string.input_error_empty) else "",
            style = defaultTextStyle,
        ) {
            CommentField(
                text = state.message,
                onTextChanged = { action(ContactAction.OnMessageChanged(it)) },
                placeHolderText = stringResource(R.string.contact_form_message_hint),
                isError = state.isMessageError,
            )
        }
        SpacerLarge()
        // Sending uses inFlightSend, apart from the inFlight flag that hides the form, so the form
        // stays visible while the button shows the progress.
        ButtonWithProgress(
            modifier = Modifier.padding(horizontal = marginPage),
            text = stringResource(R.string.buttonSend),
            enabled = !state.hasError,
            inProgress = state.inFlightSend,
            onClick = { action(ContactAction.OnSendClicked) },
        )
        // The trailing spacer leaves room below the button when the column is scrolled to its end.
        SpacerLarge()
    }
}

/**
 * One level of the contact tree: the chosen label, opening a menu of the entries of that level.
 */
@Composable
private fun ContactPicker(
    label: String? = null,
    text: String,
    isError: Boolean,
    menu: MutableState<Boolean>,
    entries: List<Pair<String, () -> Unit>>,
) {
    // The Box is the anchor of the DropdownMenu, so the menu opens at the picker field. TopStart
    // places both the field and the menu's anchor at the top left corner.
    Box(modifier = Modifier.padding(horizontal = marginPage), contentAlignment = Alignment.TopStart) {
        // The field is defined once as a composable lambda, so it can be passed as LabelledItem's
        // item or called directly, depending on whether a label is given.
        val picker = @Composable {
            ClickableRoundedText(
                text = text,
                trailingIcon = { Icon(imageVector = Icons.Sharp.KeyboardArrowDown, contentDescription = null) },
                isError = isError,
                onClick = { menu.value = true },
            )
        }
        if (label != null) LabelledItem(label = label, style = defaultTextStyle, item = picker) else picker()
        // Dismissing the menu, for example by tapping outside it, closes it without calling any
        // entry, so the selection stays as it was.
        DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
            entries.forEach { (entryLabel, select) ->
                CustomDropdownItem(entryLabel) {
                    // The menu is closed before the entry's callback runs, so it is shut whatever
                    // action that callback sends.
                    menu.value = false
                    select()
                }
            }
        }
    }
}

/**
 * The e-mail field of a user who is not connected.
 */
@Composable
internal fun ContactFieldsContent(state: ContactState, action: ContactAction.() -> Unit) {
    // Only whether emailErrorMessage is non-null is used here; this field does not display the
    // message text itself.
    ClearableRoundedTextField(
        value = state.email,
        placeholder = stringResource(R.string.hint_email),
        onValueChanged = { action(ContactAction.OnEmailChanged(it)) },
        isError = state.emailErrorMessage != null,
        textFieldType = TextFieldType.Email,
    )
}
