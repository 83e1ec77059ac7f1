/*
 * Packs many small actions into one no-argument function object. The id picks the action, and
 * first and second carry its two inputs, each cast to the type that branch expects. Calling invoke
 * runs the chosen branch, and an input of the wrong type throws ClassCastException. Most branches
 * run only for their effect and fall to the shared return of Unit. A few return their own value:
 * the serial descriptors, the navigator state call, the marquee spacing and the stack trace
 * lookup. Any id outside 0 to 28 reaches the last branch.
 */
package app.previews

import android.os.ProfilingManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.invoice.PaidInvoice
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.common.model.tutorial.FaqTheme
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.model.BottomSheetType
import com.welvetor.obbeza.feature.invoice.presentation.list.InvoiceAction
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Action
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessState
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanAction
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqAction
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialItem
import com.welvetor.obbeza.navigation.Screen
import app.home.viewmodel.LambdaDispatcher
import app.foundation.MarqueeMeasureParams
import app.foundation.ShapeOutlineHolder
import app.profiling.ProfilingResultCallback
import serialization.SealedClassDescriptorBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlin.jvm.internal.Ref

/**
 * The id is fixed at construction, so one instance always runs the same branch each time it is
 * invoked.
 */
class DispatchLambda(val id: Int, val first: Any?, val second: Any?) :
    Function0<Any?> {

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
    override fun invoke(): Any? {
        when (this.id) {
            0 -> (first as (Any?) -> Unit).invoke((second as StatusItems.Item).action)
            1 -> {
                first as PaymentSuccessState
                second as UriHandler
                // Opens the tutorial video only when the state holds a URL. A null URL does
                // nothing.
                first.tutorialVideoUrl?.let { url ->
                    second.openUri(url)
                }
            }
            2 -> {
                val mutableState = first as MutableIntState
                // Cycles through the array's indices. With intValue 2 and a size of 3, (2 + 1) % 3
                // gives 0. An empty array makes the modulo divide by zero, which throws
                // ArithmeticException.
                mutableState.intValue = (mutableState.intValue + 1) % (second as Array<*>).size
            }
            3 -> {
                val composerImpl = first as ComposerImpl
                val movableContentStateReference = second as MovableContentStateReference
                // Replays the movable content held by the reference, with its captured locals and
                // parameter, in the given composer.
                composerImpl.invokeMovableContentLambda(
                    movableContentStateReference.content,
                    movableContentStateReference.locals,
                    movableContentStateReference.parameter,
                    true
                )
            }
            4 -> {
                val scatterSet: MutableScatterSet<*> = first as MutableScatterSet<*>
                val controlledComposition = second as ControlledComposition

                // Records a write for every element present in the set
                val elements = scatterSet.elements
                // Each metadata Long covers a group of eight slots, one byte per slot. Length is
                // the index of the last group to visit, so a metadata array with fewer than two
                // Longs gives a negative length and nothing is scanned.
                val metadata = scatterSet.metadata
                val length = metadata.size - 2
                if (length >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var readBits = metadata[groupIndex]
                        // Only groups that pass this mask test are scanned byte by byte. The rest
                        // go straight to the group-index check below.
                        if (readBits.inv() shl 7 and readBits and -9187201950435737472L != -9187201950435737472L) {
                            // The count is 8 for every group before the last and 7 for the last
                            // one. With length 2, groupIndex 0 gives (−2).inv() = 1, which shifts
                            // to 0, so the count is 8. GroupIndex 2 gives (0).inv() = −1, which
                            // shifts to 1, so the count is 7.
                            var elementCount = 8 - (groupIndex - length).inv().ushr(31)
                            for (bitsPresent in 0..<elementCount) {
                                // A low byte below 128 marks a filled slot. Its element index is
                                // the group index times eight plus the byte's position.
                                if (readBits and 255 < 128) {
                                    val slot = (groupIndex shl 3) + bitsPresent
                                    val element = elements[slot]

                                    controlledComposition.recordWriteOf(element)
                                }
                                readBits = readBits shr 8
                            }
                            // Fewer than eight scanned slots means this was the last group, so the
                            // scan ends here.
                            if (elementCount != 8) {
                                break
                            }
                        }
                        // Groups skipped by the mask test still reach this check, so the loop
                        // stops after the last group in every case.
                        if (groupIndex == length) {
                            break
                        } else {
                            groupIndex++
                        }
                    }
                }
            }
            5 -> {
                first as SelectUnlockMeanViewModel
                second as Address
                // This branch and the next wrap the same Address, each in its own screen's
                // OnAddressSet action.
                first.onAction(SelectUnlockMeanAction.OnAddressSet(second))
            }
            6 -> {
                first as RenraRoStep1ViewModel
                second as Address
                first.onAction(RenraRoStep1Action.OnAddressSet(second))
            }
            7 -> {
                val managedActivityResultLauncher = first as ManagedActivityResultLauncher<PickVisualMediaRequest, *>
                val mutableState = second as MutableState<Boolean>
                // The flag is cleared before the system picker opens, and the picker is limited to
                // images.
                mutableState.value = false
                managedActivityResultLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            8 -> {
                val coroutineScope = first as CoroutineScope
                val drawerState = second as DrawerState
                // DrawerState.close suspends, so it runs in a coroutine on the given scope. Invoke
                // returns before the drawer has finished closing.
                coroutineScope.launch {
                    drawerState.close()
                }
            }
            9 -> (first as (ReportSpecificCase) -> Unit).invoke(second as ReportSpecificCase)
            10 -> (first as (ReportSubCategory) -> Unit).invoke(second as ReportSubCategory)
            // This branch returns whatever a gives for the back stack entry, not Unit.
            11 -> return NavController.NavControllerNavigatorState.a(
                first as NavController.NavControllerNavigatorState, second as NavBackStackEntry
            )

            // Only a DisplayAddress sheet is accepted here. Its address becomes an itinerary-click
            // action for the handler.
            12 -> (first as (HomeAction) -> Unit).invoke(
                HomeAction.OnAddressItineraryClicked((second as BottomSheetType.DisplayAddress).address)
            )

            13 -> {
                val serialName = first as String
                val sealedClassSerializer = second as SealedClassSerializer<*>
                // Returns a sealed polymorphic descriptor named serialName. The element setup is
                // left to the builder object that receives the serializer.
                return buildSerialDescriptor(
                    serialName, PolymorphicKind.SEALED, builder = SealedClassDescriptorBuilder(
                        sealedClassSerializer, 0
                    )
                )
            }

            14 -> (first as DialogNavigator).dismiss(second as NavBackStackEntry)
            15 -> {
                (first as (Long?) -> Unit)((second as DatePickerState).selectedDateMillis)
            }

            // TrySend does not suspend, and its result is not kept, so invoke returns Unit whether
            // or not the channel took the value.
            16 -> (first as Channel<Any?>).trySend(second)
            17 -> {
                val enumSerializer = first as EnumSerializer<*>
                val string = second as String
                // An override descriptor, when one is set, is returned unchanged. Otherwise a new
                // EnumDescriptor is built on every call, with one non-optional element per
                // constant, named by the constant's name. Three constants give three elements.
                var serialDescriptor = enumSerializer.overriddenDescriptor
                if (serialDescriptor == null) {
                    val enums = enumSerializer.values
                    val descriptor = EnumDescriptor(
                        string, enums.size
                    )
                    serialDescriptor = descriptor
                    val length: Int = enums.size
                    for (index in 0..<length) {
                        descriptor.addElement(enums[index].name, false)
                    }
                }
                return serialDescriptor
            }

            18 -> {
                val serialName = first as String
                val objectSerializer = second as ObjectSerializer<*>
                // Returns an OBJECT-kind descriptor named serialName, built by a LambdaDispatcher
                // that holds the object serializer.
                return buildSerialDescriptor(
                    serialName, StructureKind.OBJECT, builder = LambdaDispatcher(objectSerializer, 13)
                )
            }

            19 -> {
                val shapeOutlineHolder = first as ShapeOutlineHolder
                val contentDrawScope = second as ContentDrawScope
                // The outline is computed from the current draw size, layout direction and
                // density, and is stored on the holder instead of being returned.
                shapeOutlineHolder.outline =
                    shapeOutlineHolder.shape.createOutline(
                        contentDrawScope.size, contentDrawScope.layoutDirection, contentDrawScope
                    )
            }

            20 -> {
                val objectRef = first as Ref.ObjectRef<Any?>
                // The result goes into the ref's element for the caller to read. It is the node's
                // current pinnable container from composition locals, and it may be null.
                objectRef.element = (second as FocusableNode)
                    .currentValueOf(LocalPinnableContainer)
            }

            21 -> {
                val marqueeSpacing = first as MarqueeSpacing
                val marqueeMeasureParams = second as MarqueeMeasureParams
                // Returns the spacing that MarqueeSpacing computes in the node's density from the
                // content and container widths.
                return with(marqueeSpacing) {
                    marqueeMeasureParams.requireDensity().calculateSpacing(
                        marqueeMeasureParams.contentWidth.intValue,
                        marqueeMeasureParams.containerWidth.intValue
                    )
                }
            }

            // Returns the stack trace that stackTraceForValue finds for the value in second.
            22 -> return (first as CompositionErrorContextImpl).e.stackTraceForValue(second)
            23 -> (first as NavController).navigate(Screen.ScanBikeCode(second as ReportType))
            24 -> (first as (FaqAction) -> Unit).invoke(FaqAction.OnThemeSelected(second as FaqTheme))
            25 -> (first as (TutorialItem) -> Unit).invoke(second as TutorialItem)
            26 -> {
                val profilingManager = first as ProfilingManager
                val profilingResultCallback = second as ProfilingResultCallback
                // Removes this callback from every profiling result it was registered for.
                profilingManager.unregisterForAllProfilingResults(profilingResultCallback)
            }

            27 -> {
                val focusManager = first as FocusManager
                val function0 = second as () -> Unit
                // Focus is cleared without forcing, and only then does the callback run, so it
                // runs after the clear request.
                focusManager.clearFocus(false)
                function0.invoke()
            }

            // Only the invoice's reference is passed on in the download action.
            28 -> (first as (InvoiceAction) -> Unit).invoke(
                InvoiceAction.OnDownloadClicked((second as PaidInvoice).reference)
            )

            else -> {
                (first as (String) -> Unit).invoke("")
                (second as () -> Unit).invoke()
            }
        }
        // This is the shared result for every branch that does not return a value of its own.
        return Unit
    }
}
