/*
 * Drives the add-document screen. UI actions enter through onAction, which loads route arguments
 * and initial data, adds or removes picked documents and, on next, uploads them in order before
 * emitting a navigation event. The route arguments are kept in args, which the final event reuses.
 * Upload progress lives in the state: inFlight disables the add button, and uploadedDocumentUUID
 * records finished uploads so a retry skips them.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.BuildSupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetInitialData
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.UploadDocument
import com.welvetor.obbeza.feature.subscription.navigation.unlockMeanAndDiscountTypeNav
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddDocumentViewModel @Inject constructor(
    private val getSavedData: GetSavedData,
    private val getInitialData: GetInitialData,
    private val buildSupportingDoc: BuildSupportingDoc,
    private val uploadDocument: UploadDocument,
    private val logger: Logger
) : BaseViewModel<AddDocumentState, AddDocumentViewModel.Event>(AddDocumentState()) {

    /**
     * Set only by the Initialize action; reading it before then, for example on a next tap, throws
     * because the lateinit property is still unset.
     */
    private lateinit var args: Screen.AddDocument

    sealed interface Event {
        data class GoToDormeDex(
            val offerTitle: String,
            val offerId: String,
            val bikeCount: Int,
            val isUpgrade: Boolean,
            val unlockMean: UnlockMean
        ) : Event {
            override fun toString() = "GoToDormeDex(offerTitle=$offerTitle, offerId=$offerId, " +
                    "bikeCount=$bikeCount, isUpgrade=$isUpgrade, unlockMean=$unlockMean)"
        }
    }

    internal fun onAction(action: AddDocumentAction) {
        when (action) {
            AddDocumentAction.Initialize -> {
                args = getSavedData()
                // The loaded state replaces the current one entirely rather than being merged into
                // it.
                runCoroutineIO(
                    { getInitialData(args.topBarTitle, args.discountType) },
                    { initialState -> updateState { initialState } }
                )
            }

            AddDocumentAction.OnNextClicked -> {
                updateState {
                    copy(inFlight = true)
                }
                // inFlight is set first so the add button stays disabled for the whole chain. The
                // chain always restarts at index 0 and relies on uploadedDocumentUUID to skip
                // earlier successes.
                uploadDocumentAt(0)
            }

            is AddDocumentAction.OnPhotoPicked -> {
                // The document is appended at the end, so uploads follow the order in which
                // documents were picked.
                updateState {
                    copy(
                        supportingDocuments = supportingDocuments +
                                buildSupportingDoc(action.supportingDocType, action.uri)
                    )
                }
            }

            is AddDocumentAction.OnSupportingDocTypeClicked -> updateState {
                copy(onSupportingDocTypeChoose = SingleDataEvent(action.supportingDocType))
            }

            is AddDocumentAction.OnSupportingDocRemoved -> {
                updateState {
                    // List minus removes only the first element equal to the given document. If
                    // that document was already uploaded, its UUID stays in uploadedDocumentUUID.
                    copy(supportingDocuments = supportingDocuments - action.supportingDoc)
                }
            }
        }
    }

    // Uploads the documents one after another, skipping those already uploaded,
    // then moves on to the offer summary.
    private fun uploadDocumentAt(index: Int) {
        // This branch is reached after the last document, or at once when the list is empty; in
        // that case the navigation event is sent with nothing uploaded.
        if (index >= currentState.supportingDocuments.size) {
            updateState {
                copy(inFlight = false)
            }
            sendEvent(
                Event.GoToDormeDex(
                    offerTitle = args.topBarTitle,
                    offerId = args.offerId,
                    bikeCount = args.bikeCount,
                    isUpgrade = args.isUpgrade,
                    unlockMean = args.unlockMean
                )
            )
            return
        }

        val doc = currentState.supportingDocuments[index]
        if (currentState.uploadedDocumentUUID.contains(doc.uuid)) {
            // Already-uploaded documents are skipped by a direct recursive call with no IO. For
            // example, when three documents are retried and the first two have succeeded, indexes
            // 0 and 1 pass through here and only index 2 is uploaded.
            return uploadDocumentAt(index + 1)
        }

        // The next index starts only after this upload succeeds, so uploads run one at a time. The
        // list is read again from currentState at each step. A failed or oversized upload stops
        // the chain and is shown; a new tap on next retries the documents not uploaded yet.
        runCoroutineIO(
            { uploadDocument(doc) },
            { result ->
                when (result) {
                    UploadDocument.Result.Success -> {
                        // The UUID is recorded before moving on, so a later failure followed by a
                        // retry does not send this document again.
                        updateState { copy(uploadedDocumentUUID = uploadedDocumentUUID + doc.uuid) }
                        uploadDocumentAt(index + 1)
                    }
                    // Both failure branches clear inFlight, which enables the add button again,
                    // and do not recurse, so the chain ends at this index.
                    UploadDocument.Result.Oversize -> updateState {
                        copy(inFlight = false, oversizeError = SingleEvent(true))
                    }
                    UploadDocument.Result.Error -> {
                        logger.e("Unable to upload document ${doc.name}")
                        updateState { copy(inFlight = false, uploadError = SingleEvent(true)) }
                    }
                }
            }
        )
    }

    /**
     * Decodes the Screen.AddDocument route from the saved state, passing
     * unlockMeanAndDiscountTypeNav as the type map.
     */
    data class GetSavedData @Inject constructor(private val savedStateHandle: SavedStateHandle) {
        operator fun invoke() =
            savedStateHandle.toRoute<Screen.AddDocument>(unlockMeanAndDiscountTypeNav)
    }
}
