/*
 * Packs two separate jobs into one Function0 so that either can be passed on as a no-argument
 * callback: sending a damaged bike report through DamagedBikeStep3ViewModel, or updating a
 * saveable holder and registering its entry again when needed. The constructor that is used
 * decides what each of the six generic fields holds, and kind, fixed at construction, decides how
 * invoke casts them back.
 */
package report.damagedbike

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.a_2

import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel

/**
 * Kinds 0 and 1 send the damaged bike report with the flag set to true or false;
 * any other kind refreshes a saveable holder with a new saver, registry, key, value and inputs.
 */
class DamagedBikeReportAction : Function0<Unit> {
    /**
     * The second constructor stores its kind argument without checking it, so it should get only 0
     * or 1; any other value sends invoke to the holder branch, which expects the fields the first
     * constructor fills.
     */
    val kind: Int
    val holderOrReference: Any?
    val saverOrViewModel: Any?
    val registryOrCategory: Any?
    val keyOrComment: String?
    val valueOrSpecificCase: Any?
    val inputsOrPhotos: Any?

    constructor(
        holder: a_2,
        saver: Saver<*, *>,
        registry: SaveableStateRegistry?,
        key: String,
        value: Any?,
        inputs: Array<out Any?>
    ) {
        kind = 2
        holderOrReference = holder
        saverOrViewModel = saver
        registryOrCategory = registry
        keyOrComment = key
        valueOrSpecificCase = value
        inputsOrPhotos = inputs
    }

    /**
     * The generic casts below, such as List<String>, are checked at runtime only against the raw
     * class, so a list with elements of another type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = saverOrViewModel as DamagedBikeStep3ViewModel
                // Arguments go in the order sendReport takes: flag, reference, sub-category,
                // specific case, comment, photos; a null comment is sent as an empty string.
                viewModel.sendReport(
                    true,
                    holderOrReference as String,
                    registryOrCategory as ReportSubCategory,
                    valueOrSpecificCase as ReportSpecificCase,
                    keyOrComment ?: "",
                    inputsOrPhotos as List<String>
                )
            }
            1 -> {
                val viewModel = saverOrViewModel as DamagedBikeStep3ViewModel
                viewModel.sendReport(
                    false,
                    holderOrReference as String,
                    registryOrCategory as ReportSubCategory,
                    valueOrSpecificCase as ReportSpecificCase,
                    keyOrComment ?: "",
                    inputsOrPhotos as List<String>
                )
            }
            else -> {
                val holder = holderOrReference as a_2
                val saver = saverOrViewModel as Saver<Any?, Any>
                val registry = registryOrCategory as SaveableStateRegistry?
                val inputs = inputsOrPhotos as Array<out Any?>
                // Only a change of registry (compared by identity) or of key (compared with
                // equals) marks the entry stale; saver, value and inputs are overwritten on every
                // call without forcing a new registration.
                var entryIsOutdated = false
                if (holder.g !== registry) {
                    holder.g = registry
                    entryIsOutdated = true
                }
                if (holder.h != keyOrComment) {
                    holder.h = keyOrComment
                    entryIsOutdated = true
                }
                holder.e = saver
                holder.i = valueOrSpecificCase
                holder.j = inputs
                // With no entry held yet, the update ends after the field writes and a() is not
                // called.
                val entry = holder.k
                // A new registry or key makes the registered entry stale, so register again
                if (entry != null && entryIsOutdated) {
                    entry.unregister()
                    holder.k = null
                    holder.a()
                }
            }
        }
    }

    constructor(
        comment: String?,
        viewModel: DamagedBikeStep3ViewModel,
        reference: String,
        subCategory: ReportSubCategory,
        specificCase: ReportSpecificCase,
        photos: List<String>,
        kind: Int
    ) {
        this.kind = kind
        keyOrComment = comment
        saverOrViewModel = viewModel
        holderOrReference = reference
        registryOrCategory = subCategory
        valueOrSpecificCase = specificCase
        inputsOrPhotos = photos
    }
}
