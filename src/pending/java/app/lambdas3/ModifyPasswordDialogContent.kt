/*
 * Renders the body of a password-change dialog as composable content, with kind picking the layer.
 * Kind 0 draws a rounded dialog surface whose content is another instance of this class with kind
 * 1. Kind 1 builds a padded box layout node and puts the new-password form inside it. The form
 * reads its values from the state and reports edits through five callbacks, each built around the
 * same value-change function and remembered across recompositions.
 */
package app.lambdas3

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.node.ComposeUiNode
import app.home.topsheet.ActionCallback
import app.home.topsheet.ActionLambda
import app.layout.LayoutNodeSetup
import com.welvetor.obbeza.core.ui.component.password.NewPasswordKt
import com.welvetor.obbeza.core.ui.theme.ColorKt
import com.welvetor.obbeza.core.ui.theme.DimensKt
import com.welvetor.obbeza.core.ui.theme.MarginKt
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordState

/**
 * Each constructor value is passed on unchanged to the kind 1 instance, so both layers see the
 * same state, callback and focus manager.
 */
class ModifyPasswordDialogContent(
    val `$state`: ModifyPasswordState,
    val `$onValueChange`: (Any?) -> Unit,
    val `$focusManager`: FocusManager,
    val kind: Int
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, i: Int) {
    when (kind) {
      // Dialog surface
      0 -> {
        // The low two bits of i steer skipping. For i = 6, 6 and 3 is 2, so the first argument is
        // false and the composer may jump to the group end instead; for i = 1 it is true and the
        // body runs.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            // Trace start and end must pair, so both are guarded by the same isTraceInProgress
            // check.
            ComposerKt.traceEventStart(1814596156, i, -1,
                "com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordDialog.<anonymous> (ModifyPasswordDialog.kt:25)")
          }
          // The surface's content is remembered under key -1304901161, the same key the kind 1
          // branch reports when it starts its trace.
          SurfaceKt.Surface_T9BRK9s(null,
              RoundedCornerShapeKt.RoundedCornerShape_0680j_4(DimensKt.getDialogCornerRadius()),
              ColorKt.getDialogBackgroundColor(), 0L, 0.0f, 0.0f, null,
              ComposableLambdaKt.rememberComposableLambda(-1304901161, true,
                  ModifyPasswordDialogContent(`$state`, `$onValueChange`, `$focusManager`, 1), composer, 54),
              composer, 12582912, 121)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Padded box holding the password fields
      else -> {
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1304901161, i, -1,
                "com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordDialog.<anonymous>.<anonymous> (ModifyPasswordDialog.kt:29)")
          }
          val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, MarginKt.getMarginDialog())
          // Content aligns to the top start, and false keeps the box from passing its minimum
          // constraints on to children.
          val policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
          // The composite key hash is taken before the node opens and is written to the node below
          // only when needed.
          val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val currentCompositionLocalMap = composer.currentCompositionLocalMap
          val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
          val companion = ComposeUiNode.Companion
          val constructor = companion.Constructor
          if (composer.applier == null) {
            ComposablesKt.invalidApplier()
          }
          // startReusableNode must be matched by endNode after the form is emitted. A new node is
          // created only while the composer is inserting; otherwise the existing one is reused.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val composer1 = Updater.constructor_impl(composer)
          val function = LayoutNodeSetup.applyMeasurePolicyAndLocals(companion, composer1, policy, composer1,
              currentCompositionLocalMap)
          // The hash is written on the first composition or when the stored value differs, so an
          // unchanged key costs no update.
          if (composer1.inserting || composer1.rememberedValue() != hashCode) {
            LayoutNodeSetup.applyCompositeKeyHash(hashCode, composer1, hashCode, function)
          }
          Updater.set_impl_2(composer1, modifier1, companion.SetModifier)

          // Five remembered slots are read in a fixed order, and reordering or removing one would
          // shift which stored value each later read gets across recompositions.
          var rememberedValue = composer.rememberedValue()
          // Each callback is rebuilt only when the value-change function differs from last time or
          // the slot is still empty, so NewPassword otherwise gets the same instances.
          if (composer.changed(`$onValueChange`) || rememberedValue == Composer.Empty) {
            rememberedValue = ActionLambda(`$onValueChange`, 11)
            composer.updateRememberedValue(rememberedValue)
          }
          // The casts match the shapes passed to NewPassword: two callbacks take the new text and
          // three take nothing.
          val newPasswordChanged = rememberedValue as (String) -> Unit
          var rememberedValue2 = composer.rememberedValue()
          if (composer.changed(`$onValueChange`) || rememberedValue2 == Composer.Empty) {
            rememberedValue2 = ActionCallback(`$onValueChange`, 13)
            composer.updateRememberedValue(rememberedValue2)
          }
          val showNewPasswordChanged = rememberedValue2 as () -> Unit
          var rememberedValue3 = composer.rememberedValue()
          if (composer.changed(`$onValueChange`) || rememberedValue3 == Composer.Empty) {
            rememberedValue3 = ActionCallback(`$onValueChange`, 14)
            composer.updateRememberedValue(rememberedValue3)
          }
          val showConfirmationPasswordChanged = rememberedValue3 as () -> Unit
          var rememberedValue4 = composer.rememberedValue()
          if (composer.changed(`$onValueChange`) || rememberedValue4 == Composer.Empty) {
            rememberedValue4 = ActionLambda(`$onValueChange`, 12)
            composer.updateRememberedValue(rememberedValue4)
          }
          val passwordConfirmationChanged = rememberedValue4 as (String) -> Unit
          var rememberedValue5 = composer.rememberedValue()
          if (composer.changed(`$onValueChange`) || rememberedValue5 == Composer.Empty) {
            rememberedValue5 = ActionCallback(`$onValueChange`, 15)
            composer.updateRememberedValue(rememberedValue5)
          }
          val submitNewPassword = rememberedValue5 as () -> Unit
          // State fields are read fresh on each run of this branch, so any state change reaches
          // the form as new arguments.
          NewPasswordKt.NewPassword(
              `$state`.newPassword,
              `$state`.isErrorInNewPasswordFormat,
              `$state`.showNewPassword,
              `$state`.errorMessageInNewPassword,
              newPasswordChanged,
              showNewPasswordChanged,
              `$state`.passwordConfirmation,
              `$state`.isErrorInPasswordConfirmation,
              `$state`.showConfirmationPassword,
              showConfirmationPasswordChanged,
              passwordConfirmationChanged,
              `$state`.errorMessageInPasswordConfirmation,
              submitNewPassword,
              `$state`.inFlight,
              `$state`.isCtaEnabled,
              `$focusManager`,
              composer,
              0,
              0
          )
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
