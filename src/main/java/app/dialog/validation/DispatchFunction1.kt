/*
 * Runs one of several fixed one-argument bodies chosen by an integer selector, after casting the
 * untyped argument to the type that body expects. Some bodies only check the argument's type and
 * return Unit. Others copy NfcState, MainViewState, DeleteAccountState, ModifyPasswordState or
 * AddDocumentState with one changed flag, map station DTO lists to models, parse an error body, or
 * build a SparseArray serializer. An argument of the wrong type throws at the cast.
 */
package app.dialog.validation

import androidx.savedstate.serialization.serializers.SparseArraySerializer
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.network.error.parseErrorBody
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountAction
import com.welvetor.obbeza.feature.myaccount.deleteaccount.DeleteAccountState
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordAction
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.station.service.station.api.dto.LocatedStationDto
import com.welvetor.obbeza.feature.station.service.station.api.dto.StationDto
import com.welvetor.obbeza.feature.station.service.station.api.dto.toModel
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentAction
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentState
import com.welvetor.obbeza.nfc.presentation.NfcState
import com.welvetor.obbeza.presentation.MainViewState
import kotlinx.serialization.KSerializer
import retrofit2.Response

/**
 * Bodies of several small one-argument lambdas kept in one class;
 * [selector] picks the body that runs.
 */
class DispatchFunction1(@JvmField val selector: Int) : (Any?) -> Any? {

    /**
     * Only the outer class of each cast is checked at run time. List element types are erased, so
     * a wrong element type fails only when toModel is called on that element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (selector) {
        0 -> {
            // The cast is the whole body: a non-String argument or null throws, and any String
            // returns Unit.
            input as String
            Unit
        }
        1 -> {
            input as String
            Unit
        }
        2 -> {
            input as String
            Unit
        }
        3 -> {
            input as String
            Unit
        }
        // Only NfcState's first constructor property is set to true; every other property keeps
        // its value.
        4 -> (input as NfcState).copy(true)
        5 -> {
            input as Unit
            Unit
        }
        6 -> parseErrorBody((input as Response<*>).errorBody())
        7 -> {
            input as Unit
            Unit
        }
        8 -> (input as List<StationDto>).map { it.toModel() }
        // Returns null for an empty list; otherwise maps only the first station to a model.
        9 -> (input as List<StationDto>).firstOrNull()?.toModel()
        10 -> (input as List<StationDto>).firstOrNull()?.toModel()
        11 -> (input as List<LocatedStationDto>).map { it.toModel() }
        12 -> (input as List<StationDto>).map { it.toModel() }
        13 -> (input as MainViewState).copy(SingleEvent(true))
        14 -> {
            input as DeleteAccountAction
            Unit
        }
        15 -> (input as DeleteAccountState).copy(true)
        16 -> (input as DeleteAccountState).copy(false)
        17 -> {
            input as Int
            ""
        }
        18 -> {
            input as Int
            Unit
        }
        // Serializer factory: the element serializer is the first argument serializer
        19 -> SparseArraySerializer((input as List<KSerializer<Any?>>).first())
        20 -> {
            input as ModifyPasswordAction
            Unit
        }
        21 -> {
            input as String
            Unit
        }
        22 -> {
            val state = input as ModifyPasswordState
            // Flips only the confirm-password visibility flag, so false becomes true, and copies
            // every other field unchanged.
            state.copy(showConfirmationPassword = !state.showConfirmationPassword)
        }
        23 -> {
            val state = input as ModifyPasswordState
            state.copy(showNewPassword = !state.showNewPassword)
        }
        24 -> {
            val state = input as ModifyPasswordState
            state.copy(showCurrentPassword = !state.showCurrentPassword)
        }
        25 -> (input as AddDocumentState).copy(false)
        26 -> (input as AddDocumentState).copy(true)
        27 -> (input as AddDocumentState).copy(false)
        // Sets the first property to false and raises a one-shot oversize error event in the same
        // copy.
        28 -> (input as AddDocumentState).copy(false, oversizeError = SingleEvent(true))
        else -> {
            // Any selector above 28, or a negative one, lands here and requires an
            // AddDocumentAction.
            input as AddDocumentAction
            Unit
        }
    }
}
