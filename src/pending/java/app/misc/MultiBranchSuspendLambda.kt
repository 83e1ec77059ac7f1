/*
 * Runs one of several suspend operations chosen by caseIndex, casting receiver, firstArg and
 * secondArg to what that operation needs. invoke goes straight to invokeSuspend, which tests
 * indices in a fixed order and returns the matching branch's result; any index not tested falls
 * through to the last branch. Branches stream content into a byte channel, drive anchored-drag
 * states from three Compose libraries, snap a seekable transition to a target, call remote APIs or
 * a view model use case, or wait on a sheet and then dismiss it. Arguments of the wrong type fail
 * with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.misc

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.subscription.model.QuotationRequest
import com.welvetor.obbeza.feature.subscription.service.api.dto.buildOfferUpgradeRequestDto
import com.welvetor.obbeza.feature.subscription.service.api.dto.toDto
import com.welvetor.obbeza.feature.user.service.api.dto.TokenRequest
import io.ktor.http.content.OutputStreamContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.toOutputStream
import kotlinx.coroutines.withTimeout
import java.util.Locale

// Several suspend lambda bodies share this class; caseIndex picks the one to run.
class MultiBranchSuspendLambda(
    val receiver: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) : suspend () -> Any? {

    /**
     * Fixes caseIndex to 7 with no receiver, so the instance takes the channel-writing branch.
     */
    constructor(channel: ByteWriteChannel, content: OutputStreamContent) : this(null, channel, content, 7)

    override suspend fun invoke(): Any? {
        return invokeSuspend()
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? {
        // Hands the content an OutputStream view of the channel; use closes that stream
        // afterwards, also when writing throws.
        if (caseIndex == 7) {
            val writer = firstArg as ByteWriteChannel
            val content = secondArg as OutputStreamContent
            writer.toOutputStream().use { output -> content.b(output) }
            return Unit
        }
        if (caseIndex == 6) {
            val target = firstArg
            val anchorsChange = secondArg as suspend androidx.compose.foundation.gestures.AnchoredDragScope.(androidx.compose.foundation.gestures.DraggableAnchors<Any?>, Any?) -> Unit
            val draggable = receiver as androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>
            // dragTarget is set before the drag block starts, and restartable gets the anchors and
            // targetValue pair through its key lambda.
            draggable.dragTarget = target
            androidx.compose.foundation.gestures.restartable({ draggable.anchors to draggable.targetValue }) { (latestAnchors, latestTarget) ->
                anchorsChange(draggable.anchoredDragScope, latestAnchors, latestTarget)
            }
            // Only an accepted target moves the state to that target's anchor position and records
            // it as both settled and current value; a rejected target leaves them unchanged.
            val result = draggable.confirmValueChange(target)
            if (result) {
                val newOffset = draggable.anchors.positionOf(target)
                draggable.k.dragTo(newOffset, draggable.lastVelocity)
                draggable.settledValue = target
                draggable.currentValue = target
            }
            return Unit
        }
        if (caseIndex == 5) {
            val target = firstArg
            val content = secondArg as Transition<Any?>
            val state = receiver as SeekableTransitionState<Any?>

            state.b()
            state.l = Long.MIN_VALUE
            state.fraction = 0f

            // Equal to currentState gives -4f; differing from currentState but equal to
            // targetState gives -5f; any other target gives -3f.
            val fractionUpdate =
                if (target != state.currentState) {
                    if (target == state.targetState) {
                        -5f
                    } else {
                        -3f
                    }
                } else {
                    -4f
                }

            // The transition restarts at play time 0 on target, and the state ends with target as
            // both current and target value and fraction 0.
            content.updateTarget(target)
            content.playTimeNanos = 0L
            state.targetState = target
            state.fraction = 0f
            state.currentState = target
            content.resetAnimationFraction(fractionUpdate)
            // Only the -3f case, a target matching neither currentState nor targetState, waits for
            // composition before the transition end is signalled.
            if (fractionUpdate == -3f) {
                state.waitForCompositionAfterTargetStateChange()
            }
            content.onTransitionEnd()
            return Unit
        }
        if (caseIndex == 9) {
            val start = firstArg as LatLng
            val end = secondArg as LatLng
            // Passes start's latitude and longitude, then end's, plus the fixed argument 1, and
            // returns the API response.
            return (receiver as com.welvetor.obbeza.feature.station.service.station.StationServiceRemote).stationApi.getStations(
                start.latitude,
                start.longitude,
                end.latitude,
                end.longitude,
                1,
            )
        }
        if (caseIndex == 8) {
            val username = firstArg as String
            val password = secondArg as String
            // Username goes first in the TokenRequest; the login response is returned as is.
            return (receiver as com.welvetor.obbeza.feature.user.service.UserServiceRemote).userApi.login(
                TokenRequest(username, password)
            )
        }
        if (caseIndex == 4) {
            val userId = firstArg as String
            val unlockedBadges = secondArg as Map<String, Nothing>
            return (receiver as HomeViewModel).getUnlockedBadgesAndSave.invoke(
                userId,
                unlockedBadges,
            )
        }
        if (caseIndex == 3) {
            val quotationRef = firstArg as String
            val upgradeRef = secondArg as String
            // The request body is built from the two references in the order quotation, then
            // upgrade.
            return (receiver as com.welvetor.obbeza.feature.subscription.service.api.SubscriptionServiceRemote).subscriptionApi.postOfferUpgrade(
                buildOfferUpgradeRequestDto(
                    quotationRef,
                    upgradeRef,
                )
            )
        }
        if (caseIndex == 2) {
            // Only the language code is sent; for example, a French-Canadian locale yields fr,
            // dropping the country.
            val lang = (firstArg as Locale).language
            val quotationRequest = (secondArg as QuotationRequest).toDto()
            return (receiver as com.welvetor.obbeza.feature.subscription.service.api.SubscriptionServiceRemote).subscriptionApi.getSubscriptionValidation(
                lang,
                quotationRequest,
            )
        }
        if (caseIndex == 1) {
            val target = firstArg
            val contentFactory = secondArg as suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit
            val draggable = receiver as AnchoredDraggableState<Any?>
            // Same drag setup as the foundation branch, but for the material3 state, and it ends
            // without confirming or settling a value.
            draggable.dragTarget = target
            androidx.compose.material3.internal.restartable({ draggable.anchors to draggable.targetValue }) { (latestAnchors, latestTarget) ->
                contentFactory(draggable.anchoredDragScope, latestAnchors, latestTarget)
            }
            return Unit
        }
        if (caseIndex == 0) {
            val priority = secondArg as MutatePriority
            val awaitFn = firstArg as suspend () -> Unit
            val modalState = receiver as ModalSheetState
            // An expanded sheet waits without limit; otherwise the wait must end within 1500 ms or
            // withTimeout cancels it with a TimeoutCancellationException.
            try {
                if (modalState.isExpanded) {
                    awaitFn()
                } else {
                    withTimeout(1500L) {
                        awaitFn()
                    }
                }
            } finally {
                if (priority != MutatePriority.PreventUserInput) {
                    modalState.dismiss()
                }
            }
            return Unit
        }
        // Every unmatched caseIndex lands here and drives the androidx.compose.material drag state
        // like the material3 branch.
        val target = firstArg
        val dragBlock = secondArg as suspend androidx.compose.material.AnchoredDragScope.(androidx.compose.material.DraggableAnchors<Any?>, Any?) -> Unit
        val draggable = receiver as androidx.compose.material.AnchoredDraggableState<Any?>
        draggable.dragTarget = target
        androidx.compose.material.restartable({ draggable.anchors to draggable.targetValue }) { (latestAnchors, latestTarget) ->
            dragBlock(draggable.anchoredDragScope, latestAnchors, latestTarget)
        }
        return Unit
    }
}
