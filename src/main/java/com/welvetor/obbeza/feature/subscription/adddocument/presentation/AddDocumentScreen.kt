/*
 * Draws the add-document screen from AddDocumentState and turns taps into AddDocumentAction calls.
 * Adding a document takes three steps. The add button opens the type dialog, and the chosen type
 * goes to the view model. When state then offers a type through onSupportingDocTypeChoose, the
 * system photo picker opens, and its uri returns as OnPhotoPicked. Oversize and upload errors
 * arrive as state flags that raise local dialogs.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation

import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.ErrorDialog
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.component.ChooseDocumentTypeDialog
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.component.SupportingDocItem
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirementItem
import androidx.compose.material3.Text
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.button.OutlinedCta
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import java.util.Locale

private val DocumentItemSize = 97.dp

@Composable
internal fun AddDocumentScreen(
    state: AddDocumentState,
    action: (AddDocumentAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    val context = LocalContext.current

    // Dialog visibility lives here, not in state: the state flags below only switch a dialog on,
    // and only its dismiss switches it off, so it stays up after the flag has been reset.
    var showOversizeError by remember { mutableStateOf(false) }
    var showChooseDocumentTypeDialog by remember { mutableStateOf(false) }
    var showUploadError by remember { mutableStateOf(false) }

    // A document type was chosen: open the photo picker once for it. The type is kept until the
    // picker answers, and the launcher stays registered meanwhile so its answer arrives.
    var supportingDocTypeToPick by rememberSaveable { mutableStateOf<SupportingDocType?>(null) }
    val imagePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    )
    { uri ->
        showChooseDocumentTypeDialog = false
        val docType = supportingDocTypeToPick
        // Cleared before acting so a later picker answer cannot reuse this type.
        supportingDocTypeToPick = null
        // The picker gives a null uri when the user backs out; then nothing is sent.
        if (uri != null && docType != null) {
            action(AddDocumentAction.OnPhotoPicked(uri, docType))
        }
    }
    // Read with getAndReset during composition; a non-null type both records what the picker is
    // for and schedules the launch.
    state.onSupportingDocTypeChoose.getAndReset()?.let { docType ->
        supportingDocTypeToPick = docType
        // SideEffect runs the launch after this composition is applied rather than in the middle
        // of it.
        SideEffect {
            imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    if (state.oversizeError.getAndReset()) {
        showOversizeError = true
    }

    if (showOversizeError) {
        // The limit is formatted by Formatter.formatFileSize with this context, so its units
        // follow the device settings.
        ErrorDialog(
            stringResource(R.string.proofFileTooLarge),
            // 5 MB
            "${stringResource(R.string.proofFileMaxSizeAllowed)} ${Formatter.formatFileSize(context, 5242880L)}",
            stringResource(R.string.commoni_understand),
            onDismiss = { showOversizeError = false },
        )
    }

    // A failed upload is shown the same way; the user may try again.
    if (state.uploadError.getAndReset()) {
        showUploadError = true
    }

    if (showUploadError) {
        ErrorDialog(
            stringResource(R.string.error),
            stringResource(R.string.technical_error),
            stringResource(R.string.commoni_understand),
            onDismiss = { showUploadError = false },
        )
    }

    if (showChooseDocumentTypeDialog) {
        ChooseDocumentTypeDialog(
            state.requiredSupportingDocuments.flatMap { it.allowedTypes },
            { showChooseDocumentTypeDialog = false },
            { docType ->
                action(AddDocumentAction.OnSupportingDocTypeClicked(docType))
            },
        )
    }

    Scaffold(
        title = state.offerTitle.uppercase(Locale.ROOT),
        onBackPressed = onBackPressed,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
        ) {
            SupportingDocsGrid(
                requiredItems = state.requiredSupportingDocItems,
                supportingDocs = state.supportingDocuments,
                itemSize = DocumentItemSize,
                onAddClicked = { showChooseDocumentTypeDialog = true },
                onSupportingDocRemoved = { supportingDoc ->
                    action(AddDocumentAction.OnSupportingDocRemoved(supportingDoc))
                }
            )
            // The weighted spacer takes the leftover height, pushing the button to the bottom of
            // the column.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            ButtonWithProgress(
                text = stringResource(R.string.add_credit_card_form_button_next_name),
                enabled = state.isCtaEnabled && !state.inFlight,
                inProgress = state.inFlight,
                onClick = {
                    action(AddDocumentAction.OnNextClicked)
                }
            )
        }
    }
}

/**
 * Renders with a default AddDocumentState under the French locale; actions do nothing.
 */
@Preview(device = "id:pixel_5", locale = "fr", showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        AddDocumentScreen(
            state = AddDocumentState(),
            action = {},
            onBackPressed = {},
        )
    }
}

/**
 * The documents the offer requires, the documents added so far (each can be removed) and the
 * button that adds one.
 */
@Composable
private fun SupportingDocsGrid(
    requiredItems: List<SupportingDocRequirementItem>,
    supportingDocs: List<SupportingDoc>,
    itemSize: androidx.compose.ui.unit.Dp,
    onAddClicked: () -> Unit,
    onSupportingDocRemoved: (SupportingDoc) -> Unit,
) {
    Text(text = stringResource(R.string.proof_description_label), style = defaultTextStyleBold)
    // Each requirement shows its name and, only when it has one, a smaller description line.
    requiredItems.forEach { item ->
        SpacerSmaller()
        Text(text = stringResource(item.nameResId))
        item.descResId?.let { Text(text = stringResource(it), style = lightBodyTiny) }
    }
    // Added documents follow the requirement list, in the order of state.supportingDocuments.
    supportingDocs.forEach { supportingDoc ->
        SpacerSmaller()
        SupportingDocItem(
            supportingDocType = supportingDoc.type,
            name = supportingDoc.name,
            onDeleteClicked = { onSupportingDocRemoved(supportingDoc) },
        )
    }
    SpacerSmaller()
    // Opens the type dialog through onAddClicked; the picker is never launched directly from here.
    OutlinedCta(
        text = stringResource(R.string.send_proof_msg),
        icon = R.drawable.plus_rounded,
        onClick = onAddClicked,
    )
}
