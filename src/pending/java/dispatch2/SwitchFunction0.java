/*
 * A single Function0 carries a kind tag and two untyped operands; on invoke it casts the operands
 * to the types that kind expects and runs one small action. The actions forward UI events to
 * callbacks, notify HTTP/2 listeners, close web socket resources, build lazy-layout item
 * providers, build JSON name tables and map text-field selections. Instances never change after
 * construction, and the only state invoke changes lives in the objects passed in, such as Ref
 * holders, MutableState and Lifecycle. Every invoke reads its inputs afresh, so State and Ref
 * contents are taken at call time, not at construction. Most kinds return Unit; the rest return
 * the object, map, array, boxed offset, Integer or null they build.
 */
package dispatch2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformationKt;
import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator;
import androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity;
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.lifecycle.Lifecycle;

import com.welvetor.obbeza.common.model.Address;
import com.welvetor.obbeza.common.model.tutorial.TipType;
import com.welvetor.obbeza.common.model.tutorial.TutorialType;
import com.welvetor.obbeza.core.common.util.ContextUtilsKt;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserAction;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState;
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc;
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentAction;
import com.welvetor.obbeza.feature.tutorial.video.model.TutorialVideoInformation;
import com.welvetor.obbeza.nfc.domain.model.NfcEvent;
import com.welvetor.obbeza.nfc.presentation.NfcAction;

import app.locale.LifecycleObserverAdapter;
import lazylayout.SaveableStateProvider;
import app.pager.IndexedValueHolder;
import lazygrid.LazyGridItemProviderData;
import staggeredgrid.StaggeredGridItemProviderData;
import maps.MapFactory2;
import textfield.TextFieldSelectionKt;
import textfield.TransformedTextResult;

import java.io.Closeable;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.ws.RealWebSocket;

// Shared Function0 whose behaviour is selected by kind.
public final class SwitchFunction0 implements Function0 {
    /**
     * Selects the branch that invoke runs; values 0 to 28 have their own case, and any other value
     * falls to the default offer-info branch.
     */
    public final int kind;
    /**
     * First operand, usually the object acted on or the callback to call; each branch casts it to
     * its own expected type, so a pairing that does not match kind only fails, with
     * ClassCastException, when invoke runs.
     */
    public final Object receiver;
    /**
     * Second operand, usually the value handed to the receiver; it is cast only inside invoke, and
     * kind 13 is the one branch that accepts a null receiver alongside it.
     */
    public final Object argument;

    /**
     * Stores the three values unchecked; matching the operand types to kind is the caller's
     * responsibility.
     */
    public SwitchFunction0(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both locals are used only by kind 28.
        Object mapped;
        TransformedTextResult transformedTextResult;
        switch (this.kind) {
            // Forwards the stored TipType to the callback; kinds 4 and 24 follow the same
            // forwarding pattern with other argument types.
            case 0:
                ((Function1) this.receiver).invoke((TipType) this.argument);
                return Unit.INSTANCE;
            case 1:
                Http2Connection http2Connection = (Http2Connection) this.receiver;
                Http2Stream http2Stream = (Http2Stream) this.argument;
                // If the listener throws IOException, the failure is logged under the connection
                // name and the stream is closed with PROTOCOL_ERROR; a second IOException from
                // that close is swallowed, so invoke still returns Unit.
                try {
                    http2Connection.getListener$okhttp().onStream(http2Stream);
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    Platform.Companion.get().log("Http2Connection.Listener failure for " + http2Connection.getConnectionName$okhttp(), 4, e);
                    try {
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
                        return Unit.INSTANCE;
                    } catch (IOException unused) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                Http2Connection http2Connection2 = (Http2Connection) this.receiver;
                // The Settings are read from the Ref's element when invoke runs, so whatever was
                // stored there after this object was built is what the listener receives.
                http2Connection2.getListener$okhttp().onSettings(http2Connection2, (Settings) ((Ref.ObjectRef) this.argument).element);
                return Unit.INSTANCE;
            case 3:
                ((Lifecycle) this.receiver).removeObserver((LifecycleObserverAdapter) this.argument);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.receiver).invoke((TutorialType) this.argument);
                return Unit.INSTANCE;
            case 5:
                State state = (State) this.receiver;
                LazyGridState lazyGridState = (LazyGridState) this.argument;
                // Interval content is read from State on each invoke, so the provider data
                // reflects the latest content, and the key index map is built only over the grid
                // state's nearest range.
                LazyGridIntervalContent lazyGridIntervalContent = (LazyGridIntervalContent) state.getValue();
                return new LazyGridItemProviderData(lazyGridState, lazyGridIntervalContent, new NearestRangeKeyIndexMap(lazyGridState.getNearestRange$foundation_release(), lazyGridIntervalContent));
            case 6:
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.receiver;
                // The supplier must return a non-null Boolean; a null result fails during unboxing
                // before the Ref is written.
                booleanRef.element = ((Boolean) ((Function0) this.argument).invoke()).booleanValue();
                return Unit.INSTANCE;
            case 7:
                // Builds a new provider on every invoke, passing MapFactory2.emptyMap() as its map
                // argument together with the registry and holder.
                return new SaveableStateProvider((SaveableStateRegistry) this.receiver, MapFactory2.emptyMap(), (SaveableStateHolder) this.argument);
            case 8:
                ((Context) this.receiver).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((TutorialVideoInformation) this.argument).getVideoLink())));
                return Unit.INSTANCE;
            case 9:
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.receiver;
                Ref.ObjectRef objectRef2 = (Ref.ObjectRef) this.argument;
                RealWebSocket.Companion companion = RealWebSocket.Companion;
                // Both holders are read when invoke runs; the first element goes to closeQuietly
                // without a null check, while the streams are closed only when one has been
                // stored.
                Closeable closeable = (Closeable) objectRef.element;
                _UtilCommonKt.closeQuietly(closeable);
                RealWebSocket.Streams streams = (RealWebSocket.Streams) objectRef2.element;
                if (streams != null) {
                    _UtilCommonKt.closeQuietly(streams);
                }
                return Unit.INSTANCE;
            case 10:
                State state2 = (State) this.receiver;
                LazyStaggeredGridState lazyStaggeredGridState = (LazyStaggeredGridState) this.argument;
                // Same pattern as kind 5 for a staggered grid: current interval content from State
                // plus a key index map over the state's nearest range.
                LazyStaggeredGridIntervalContent lazyStaggeredGridIntervalContent = (LazyStaggeredGridIntervalContent) state2.getValue();
                return new StaggeredGridItemProviderData(lazyStaggeredGridState, lazyStaggeredGridIntervalContent, new NearestRangeKeyIndexMap(lazyStaggeredGridState.getNearestRange$foundation_release(), lazyStaggeredGridIntervalContent));
            case 11:
                State state3 = (State) this.receiver;
                PagerState pagerState = (PagerState) this.argument;
                // Pager variant of kind 5: the holder read from State serves both as the
                // provider's content and as the source for the nearest-range key map.
                IndexedValueHolder indexedValueHolder = (IndexedValueHolder) state3.getValue();
                return new PagerLazyLayoutItemProvider(pagerState, indexedValueHolder, new NearestRangeKeyIndexMap(pagerState.getNearestRange$foundation_release(), indexedValueHolder));
            case 12:
                TextFieldValue textFieldValue = (TextFieldValue) this.receiver;
                MutableState mutableState = (MutableState) this.argument;
                // Only selection and composition are compared, and setValue runs when either
                // differs; for example a stored selection of 2..2 and a new one of 2..5 replace
                // the state.
                if (!TextRange.equals_impl0(textFieldValue.getSelection_d9O1mEE(), ((TextFieldValue) mutableState.getValue()).getSelection_d9O1mEE()) || !Intrinsics.areEqual(textFieldValue.getComposition_MzsxiRA(), ((TextFieldValue) mutableState.getValue()).getComposition_MzsxiRA())) {
                    mutableState.setValue(textFieldValue);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 13:
                TextLinkScope textLinkScope = (TextLinkScope) this.receiver;
                AnnotatedString annotatedString = (AnnotatedString) this.argument;
                // A null link scope is allowed; with a scope the annotators are applied, and the
                // original string is still returned when they yield null.
                if (textLinkScope != null) {
                    AnnotatedString applyAnnotators = textLinkScope.applyAnnotators$foundation_release();
                    return applyAnnotators == null ? annotatedString : applyAnnotators;
                }
                return annotatedString;
            case 14:
                ((ModifyUserViewModel) this.receiver).onAction$modifyuser_prodLiveRelease(new ModifyUserAction.OnAddressSelected((Address) this.argument));
                return Unit.INSTANCE;
            case 15:
                ((Function2) this.receiver).invoke(Boolean.valueOf(((NfcEvent.NfcAssociationFailed) this.argument).isNewSmartphone()), Boolean.valueOf(((NfcEvent.NfcAssociationFailed) this.argument).getDuringSubscription()));
                return Unit.INSTANCE;
            case 16:
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.receiver;
                Json json = (Json) this.argument;
                // Builds a table of alternative JSON names to element indexes for the descriptor,
                // from scratch on every invoke.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Lowercasing applies only when the Json configuration decodes enums
                // case-insensitively and the descriptor's kind is ENUM; for classes the flag stays
                // false even with that setting.
                boolean caseInsensitive = json.getConfiguration().getDecodeEnumsCaseInsensitive() && Intrinsics.areEqual(serialDescriptor.getKind(), SerialKind.ENUM.INSTANCE);
                JsonNamingStrategy namingStrategy = JsonNamesMapKt.namingStrategy(serialDescriptor, json);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int i = 0; i < elementsCount; i++) {
                    List<Annotation> elementAnnotations = serialDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // singleOrNull yields null when an element has no JsonNames annotation or more
                    // than one, so such elements contribute no aliases.
                    JsonNames jsonNames = (JsonNames) CollectionsKt___CollectionsKt.singleOrNull(arrayList);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                if (caseInsensitive) {
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // locale, so an alias "Title" becomes "title" everywhere.
                                    str = str.toLowerCase(Locale.ROOT);
                                }
                                // Each alias is passed to JsonNamesMapKt.a with the map, the
                                // descriptor and the element index.
                                JsonNamesMapKt.a(linkedHashMap, serialDescriptor, str, i);
                            }
                        }
                    }
                    // The element's own name is added in only two cases: lowercased when
                    // case-insensitive, or rewritten by the naming strategy when one exists;
                    // otherwise nothing is added. Example: a case-insensitive enum constant RED
                    // with alias "crimson" at index 0 passes crimson and then red, both with index
                    // 0.
                    String lowerCase = caseInsensitive ? serialDescriptor.getElementName(i).toLowerCase(Locale.ROOT) : namingStrategy != null ? namingStrategy.serialNameForJson(serialDescriptor, i, serialDescriptor.getElementName(i)) : null;
                    if (lowerCase != null) {
                        JsonNamesMapKt.a(linkedHashMap, serialDescriptor, lowerCase, i);
                    }
                }
                // An empty result is replaced by MapFactory2.emptyMap() instead of returning the
                // freshly allocated LinkedHashMap.
                return linkedHashMap.isEmpty() ? MapFactory2.emptyMap() : linkedHashMap;
            case 17:
                SerialDescriptor serialDescriptor2 = (SerialDescriptor) this.receiver;
                JsonNamingStrategy jsonNamingStrategy = (JsonNamingStrategy) this.argument;
                int elementsCount2 = serialDescriptor2.getElementsCount();
                String[] strArr = new String[elementsCount2];
                for (int i2 = 0; i2 < elementsCount2; i2++) {
                    // One strategy name per element index, in index order; a descriptor with zero
                    // elements gives an empty array.
                    strArr[i2] = jsonNamingStrategy.serialNameForJson(serialDescriptor2, i2, serialDescriptor2.getElementName(i2));
                }
                return strArr;
            case 18:
                // The callback is invoked only when an activity can be resolved from the context;
                // otherwise the click is dropped without any action.
                ComponentActivity activity = ContextUtilsKt.getActivity((Context) this.argument);
                if (activity != null) {
                    ((Function1) this.receiver).invoke(new NfcAction.OnAgentInstallClicked(activity));
                }
                return Unit.INSTANCE;
            case 19:
                ((Ref.ObjectRef) this.receiver).element = ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            case 20:
                // Coordinates are fetched from the supplier only at invoke time; the provider's
                // position for them is then rounded and boxed as an IntOffset.
                return IntOffset.box_impl(IntOffsetKt.round_k_4lQ0M(((TextContextMenuDataProvider) this.receiver).position_tuRUvjQ((LayoutCoordinates) ((Function0) this.argument).invoke())));
            case 21:
                ((TextContextMenuItem) this.receiver).getOnClick().invoke((TextContextMenuSession) this.argument);
                return Unit.INSTANCE;
            case 22:
                Context context = (Context) this.receiver;
                TextClassification textClassification = (TextClassification) this.argument;
                // Delegates to the API 28 helper, which receives the classification together with
                // the context to send from.
                TextClassificationHelperApi28.INSTANCE.sendLegacyIntent(context, textClassification);
                return Unit.INSTANCE;
            case 23:
                ((Function1) this.receiver).invoke(new AddDocumentAction.OnSupportingDocRemoved((SupportingDoc) this.argument));
                return Unit.INSTANCE;
            case 24:
                ((Function1) this.receiver).invoke((SupportingDocType) this.argument);
                return Unit.INSTANCE;
            case 25:
                TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) this.receiver;
                Ref.IntRef intRef = (Ref.IntRef) this.argument;
                textFieldCoreModifierNode.y.getVisualText();
                // The factor is 2 when the node is detached or its window lacks focus, else 1; the
                // attachment check comes first, so the composition local is read only on an
                // attached node.
                int focusFactor = !textFieldCoreModifierNode.isAttached() || !CompositionLocalConsumerModifierNodeKt.currentValueOf(textFieldCoreModifierNode, CompositionLocalsKt.getLocalWindowInfo()).isWindowFocused() ? 2 : 1;
                // The sign flips on every call.
                int i3 = intRef.element;
                // Example: with element 1 and a focused window the call returns 1 and leaves -1,
                // and the next call returns -1; unfocused, the same calls return 2 and then -2.
                intRef.element = i3 * (-1);
                return Integer.valueOf(focusFactor * i3);
            case 26:
                TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.receiver;
                // Focus is requested only while the selection state is unfocused, so repeated
                // calls on a focused field do nothing.
                if (!textFieldSelectionState.isFocused()) {
                    TextFieldDecoratorModifierNode._access$requestFocus((TextFieldDecoratorModifierNode) this.argument);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 27:
                TransformedTextFieldState transformedState = (TransformedTextFieldState) this.receiver;
                // Maps the selection of the value read from a through the output transformation,
                // using the state's wedge affinity.
                return TextFieldSelectionKt.mapSelection(transformedState.a.getValue$foundation_release(), (OutputTransformation) this.argument, transformedState.getSelectionWedgeAffinity());
            case 28:
                TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) this.receiver;
                State transformedTextState = transformedTextFieldState.e;
                // Uses the text of the TransformedTextResult read from e when present, otherwise
                // the value read from a.
                TextFieldCharSequence text = (transformedTextState == null || (transformedTextResult = (TransformedTextResult) transformedTextState.getValue()) == null) ? null : transformedTextResult.text;
                if (text == null) {
                    text = transformedTextFieldState.a.getValue$foundation_release();
                }
                SelectionWedgeAffinity selectionWedgeAffinity = transformedTextFieldState.getSelectionWedgeAffinity();
                OffsetMappingCalculator offsetMappingCalculator = new OffsetMappingCalculator();
                // The calculator records the offset changes made while transforming, so that the
                // selection can be mapped afterwards.
                CharSequence visualText2 = CodepointTransformationKt.toVisualText(text, (CodepointTransformation) this.argument, offsetMappingCalculator);
                // The check is by reference: when toVisualText hands back the same instance, no
                // result is built and null is returned.
                if (visualText2 != text) {
                    // Selection and, when present, composition go through the same calculator and
                    // affinity, so both line up with the visual text.
                    long selection = TextFieldSelectionKt.mapOffset(text.getSelection_d9O1mEE(), offsetMappingCalculator, selectionWedgeAffinity);
                    TextRange composition = text.getComposition_MzsxiRA();
                    TextRange mappedComposition = null;
                    if (composition != null) {
                        mappedComposition = TextRange.box_impl(TextFieldSelectionKt.mapOffset(composition.unbox_impl(), offsetMappingCalculator, selectionWedgeAffinity));
                    }
                    mapped = new TransformedTextResult(new TextFieldCharSequence(visualText2, selection, mappedComposition, null, null, null, 56, null), offsetMappingCalculator);
                } else {
                    mapped = null;
                }
                return mapped;
            default:
                ((Function1) this.receiver).invoke(new MyAccountAction.OnOfferInfoClicked(((MyAccountState) this.argument).getDisplayedMyOfferData().getOfferId()));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 18; the parameter order is reversed relative to the fields, with the callback
     * stored as receiver and the context as argument.
     */
    public SwitchFunction0(Context context, Function1 function1) {
        this.kind = 18;
        this.receiver = function1;
        this.argument = context;
    }
}
