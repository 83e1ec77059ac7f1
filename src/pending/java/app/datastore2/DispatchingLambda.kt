/*
 * Bundles many unrelated one-argument callbacks into one class: the constructor captures an object
 * and an id, and invoke picks a branch by that id. Each branch casts the captured object and the
 * argument to the types it expects, so a mismatched pairing fails with a ClassCastException before
 * any work is done. Branches return a copied UI state, a Boolean test, a formatted String, a
 * computed value, or Unit after a side effect. Several act through the captured object or the
 * argument, for example by moving a scroll offset, editing preferences, loading a web view or
 * clearing focus.
 */
package app.datastore2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.selectionHandleInfoKey
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.datastorage.JavaDataStorage
import com.google.firebase.sessions.SessionDataSerializer
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.ui.component.webview.WebViewData
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.myaccount.modifypassword.usecase.CheckPasswords
import com.welvetor.obbeza.feature.myaccount.myaccount.model.UploadedPreferences
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.feature.search.presentation.SearchState
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentState
import com.welvetor.obbeza.nfc.domain.model.NfcEvent
import com.welvetor.obbeza.nfc.presentation.NfcState
import com.welvetor.obbeza.feature.search.model.RecentSearch
import storage.ExpiringSetPruner
import java.util.Collections
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.sequences.Sequence
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.b
import contextmenu.ContextMenuProvider

// Runs one of several small lambdas, chosen by id, against the captured object.
class DispatchingLambda(
    val that: Any?,
    val id: Int
) : Function1<Any?, Any?> {
  /**
   * Any id outside 0 through 28, including a negative one, falls to the last branch, which expects
   * a FocusManager.
   */
  override fun invoke(p1: Any?): Any? {
    when (id) {
      0 -> {
        that as JavaDataStorage
        p1 as Context
        // Returns a one-element list holding a migration built from the given Context, with the
        // storage supplying the second argument.
        return listOf(SharedPreferencesMigration(p1, that.b))
      }
      1 -> {
        that as SearchViewModel
        p1 as SearchState
        // Only the two flags taken from the view model's args are overwritten; the rest of the
        // search state is kept.
        return p1.copy(shouldSearchStation = that.args.shouldSearchStation, shouldShowRecentSearch = that.args.shouldShowRecentSearch)
      }
      2 -> {
        that as OffsetProvider
        p1 as SemanticsPropertyReceiver
        // Publishes a cursor handle at the position the provider gives at this moment, anchored at
        // its middle, as a semantics property on the receiver.
        p1[selectionHandleInfoKey] = SelectionHandleInfo(
            Handle.Cursor,
            that.provide(),
            SelectionHandleAnchor.Middle,
            true
        )
        return Unit
      }
      3 -> {
        that as SecureTextFieldController
        p1 as FocusState
        // Gaining focus does nothing; only a lost focus triggers hide().
        if (!p1.isFocused) {
          that.b.hide()
        }
        return Unit
      }
      4 -> {
        that as TextFieldScrollerPosition
        p1 as Float
        val newValue: Float = that.offset + p1
        // Clamps the delta so offset stays within 0..maximum and returns the part actually
        // consumed. With offset 10 and maximum 50, a delta of 45 gives 55, so 40 is applied and
        // returned; a delta of -15 gives -5, so -10 is applied and offset ends at 0.
        val value: Float = when {
          newValue > that.maximum -> that.maximum - that.offset
          newValue < 0f -> -that.offset
          else -> p1
        }
        that.offset += value
        return value
      }
      5 -> {
        that as ExpiringSetPruner
        p1 as MutablePreferences
        // Trims every stored set to the entry for the current time, drops sets without it,
        // and records how many sets remain.
        val counterKey: Preferences.Key<Long> = ExpiringSetPruner.counterKey
        var numSetsRemaining: Long = 0L
        val entries: Iterator<Map.Entry<Preferences.Key<*>, Any>> =
            p1.asMap().entries.iterator()
        while (entries.hasNext()) {
          val (key, value) = entries.next() as Map.Entry<Preferences.Key<Any?>, Any>
          // Values that are not sets, including the Long stored under counterKey, are left
          // untouched.
          if (value !is Set<*>) {
            continue
          }
          val now: String = that.formatDate(System.currentTimeMillis())
          if ((value as Set<String>).contains(now)) {
            val prunedSet: Set<String> = hashSetOf(now)
            p1[key] = Collections.unmodifiableSet(prunedSet)
            ++numSetsRemaining
          } else {
            p1.remove(key)
          }
        }
        // With no sets left, the counter is deleted rather than stored as 0.
        if (numSetsRemaining == 0L) {
          p1.remove(counterKey)
        } else {
          p1[counterKey] = numSetsRemaining
        }
        // Returns null because the edit is applied to p1 in place.
        return null
      }
      6 -> {
        that as WebViewData
        p1 as WebView
        when (that) {
          is WebViewData.LoadUrl -> p1.loadUrl(that.url)
          is WebViewData.PostUrl -> {
            // The same URL and body are posted only once per view.
            val last = p1.tag as? WebViewData.PostUrl
            // The view's tag holds the last posted request, and the body is compared by content
            // rather than by array identity, so an equal request is skipped.
            if (last == null || last.url != that.url || !last.postData.contentEquals(that.postData)) {
              p1.tag = that
              p1.postUrl(that.url, that.postData)
            }
          }
          is WebViewData.LoadDataWithBaseURL -> p1.loadDataWithBaseURL(
              that.baseUrl,
              that.data,
              that.mimeType,
              that.encoding,
              null
          )
        }
        return Unit
      }
      7 -> {
        that as RecentSearch
        p1 as RecentSearch
        // Tests whether an item matches the captured search by RecentSearch's own isSameSearch
        // rule.
        return p1.isSameSearch(that)
      }
      8 -> {
        that as TypeReference
        p1 as KTypeProjection
        // A null variance marks a star projection; otherwise the type name gets an "in " or "out "
        // prefix, or none when invariant, so an OUT projection of T gives "out T".
        return if (p1.variance == null) {
          "*"
        } else {
          // Types that are TypeReference are rendered through their own formatting; any other type
          // falls back to toString().
          val typeName: String = (p1.type as? TypeReference)?.a(true) ?: p1.type.toString()
          when (p1.variance) {
            KVariance.INVARIANT -> {
              typeName
            }
            KVariance.IN -> {
              "in $typeName"
            }
            KVariance.OUT -> {
              "out $typeName"
            }
            null -> throw NoWhenBranchMatchedException()
          }
        }
      }
      9 -> {
        that as b
        p1 as JsonElement
        // Each element is passed along with the current tag.
        that.b(that.currentTag, p1)
        return Unit
      }
      10 -> {
        that as NfcEvent
        p1 as NfcState
        // Records the event and clears the in-flight flag in a single copy.
        return p1.copy(nfcEvent = that, inFlight = false)
      }
      11 -> {
        that as Drawable
        p1 as DrawScope
        val canvas: Canvas = p1.drawContext.canvas
        // Bounds are reset on every draw to the scope's size with fractions dropped, so a 100.7 by
        // 50.2 area draws at 100 by 50.
        that.setBounds(0, 0, p1.size.width.toInt(), p1.size.height.toInt())
        that.draw(canvas.nativeCanvas)
        return Unit
      }
      12 -> {
        that as ContextMenuProvider
        p1 as TextContextMenuBuilderScope
        // The builder receives the scope plus the Context read from the composition local at call
        // time.
        that.contextMenuBuilder.invoke(p1, that.currentValueOf(LocalContext))
        return Unit
      }
      13 -> {
        that as TextContextMenuBuilderScope
        p1 as Function1<TextContextMenuBuilderScope, Unit>
        // Here the roles are reversed: the argument is the builder and the captured scope is
        // passed to it.
        p1(that)
        return Unit
      }
      14 -> {
        that as BasicTextContextMenuProvider
        p1 as DisposableEffectScope
        // The returned result cancels the provider when the effect leaves composition.
        return p1.onDispose {
          that.cancel()
        }
      }
      15 -> {
        that as CheckPasswords.Result
        p1 as ModifyPasswordState
        // The current state is ignored; the checked result supplies the whole new state.
        return that.newState
      }
      16 -> {
        that as SupportingDocType
        p1 as AddDocumentState
        // The chosen type is stored wrapped in a SingleDataEvent rather than as a plain field.
        return p1.copy(onSupportingDocTypeChoose = SingleDataEvent(that))
      }
      17 -> {
        that as SupportingDoc
        p1 as SupportingDoc
        // Documents match by uuid alone, so two copies with the same uuid but different other
        // fields count as the same.
        return p1.uuid == that.uuid
      }
      18 -> {
        that as AddDocumentState
        p1 as AddDocumentState
        // Discards the current state and returns the captured one.
        return that
      }
      // A self-reference prints as a placeholder, so a collection that contains itself does not
      // recurse forever in toString().
      19 -> return if (p1 === that) "(this Collection)" else p1.toString()
      20 -> {
        that as Map<*, *>
        p1 as Map.Entry<*, *>
        val sb = StringBuilder()
        val key = p1.key
        // Key and value are each checked against the map itself, giving for example "(this Map)=1"
        // for an entry keyed by its own map.
        sb.append(if (key === that) "(this Map)" else key.toString()).append('=')
        val value = p1.value
        return sb.append(if (value === that) "(this Map)" else value.toString()).toString()
      }
      21 -> {
        that as RecordingInputConnection
        p1 as EditCommand
        // Each edit command is handed to the connection.
        that.a(p1)
        return Unit
      }
      22 -> {
        that as TextFieldCoreModifierNode
        p1 as LayoutCoordinates
        // When no visible bounds have been derived, Rect.Zero is translated instead, but missing
        // text layout coordinates throw.
        val rect: Rect = that.z.derivedVisibleContentBounds ?: Rect.Zero
        return translateRootToDestination(
            rect,
            that.x.textLayoutNodeCoordinates ?: throw IllegalStateException("Required value was null."),
            p1
        )
      }
      23 -> {
        that as MyAccountState.Loader
        p1 as MyAccountState
        // Only the loader changes.
        return p1.copy(loader = that)
      }
      24 -> {
        that as UploadedPreferences
        p1 as MyAccountState
        // Storing uploaded preferences also sets the loader to IN_FLIGHT.
        return p1.copy(loader = MyAccountState.Loader.IN_FLIGHT, uploadedPreferences = that)
      }
      // Type test: true when p1 is a non-null instance of the captured class.
      25 -> return (that as Class<*>).isInstance(p1)
      26 -> {
        that as Sequence<Any?>
        // Nulls are rejected with the whole sequence named in the message; other values pass
        // through unchanged.
        if (p1 == null) {
          throw IllegalArgumentException("null element found in $that.")
        } else {
          return p1
        }
      }
      // Tests membership in the captured array using equals.
      27 -> return (that as Array<Any?>).contains(p1)
      28 -> {
        that as SessionDataSerializer
        p1 as CorruptionException
        // Logs the corruption as a warning and returns the serializer's default value in place of
        // the unreadable data.
        Log.w("FirebaseSessions",
            "CorruptionException in session data DataStore",
            p1
        )
        return that.defaultValue
      }
      else -> {
        that as FocusManager
        p1 as Offset
        // The Offset argument is ignored; any call clears focus.
        that.clearFocus()
        return Unit
      }
    }
  }
}
