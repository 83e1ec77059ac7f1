/*
 * Maps a fixed integer id to a value through a Kotlin no-argument function, mixing two kinds of
 * results. Ids 0 to 9 and 15 return kotlinx.serialization serializers for navigation screens or
 * their argument types, in the same style as ScreenSerializerProvider. Every other id returns
 * Unit, a zero IntOffset, or null, often after reading a static field of a UI component class.
 * Callers must therefore cast the Object result according to the id they constructed with.
 */
package app.navigation.serializers;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.IntOffset;

import com.welvetor.obbeza.common.model.subscription.DiscountType;
import com.welvetor.obbeza.common.model.subscription.UnlockMean;
import com.welvetor.obbeza.common.model.tutorial.TipType;
import com.welvetor.obbeza.common.model.tutorial.TutorialType;
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedTextKt;
import com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons$ClickableRoundedTextKt;
import com.welvetor.obbeza.core.ui.component.textfield.ComposableSingletons$RoundedTextFieldKt;
import com.welvetor.obbeza.core.ui.compound.ComposableSingletons$CardWithTextAndCtaKt;
import com.welvetor.obbeza.core.ui.compound.ComposableSingletons$ImageAndTextVerticalKt;
import com.welvetor.obbeza.feature.modifyuser.presentation.ComposableSingletons$ModifyUserScreenKt;
import com.welvetor.obbeza.feature.search.presentation.component.ComposableSingletons$SearchItemKt;
import com.welvetor.obbeza.feature.search.presentation.component.ComposableSingletons$StationItemKt;
import com.welvetor.obbeza.navigation.Screen;
import com.welvetor.obbeza.navigation.model.ReportSpecificCaseNav;
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ComposableSingletonProvider implements Function0 {
  /**
   * Fixed at construction and used only by invoke(). Its value alone decides both the branch taken
   * and the runtime type of the result.
   */
  public final int $id;

  public ComposableSingletonProvider(int i) {
    this.$id = i;
  }

  @Override
  public final Object invoke() {
    switch (this.$id) {
      case 0:
        // The serial name is the screen object's fully qualified name, and decoding yields
        // Screen.SelectSubscriptionOffer.INSTANCE. A new ObjectSerializer is built on each call.
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.SelectSubscriptionOffer", Screen.SelectSubscriptionOffer.INSTANCE, new Annotation[0]);
      case 1:
        Screen.SelectUnlockMean.Companion companion = Screen.SelectUnlockMean.Companion;
        return DiscountType.Companion.serializer();
      case 2:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.SellaRelStep1", Screen.SellaRelStep1.INSTANCE, new Annotation[0]);
      case 3:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Subscribe", Screen.Subscribe.INSTANCE, new Annotation[0]);
      case 4:
        Screen.Tip.Companion companion2 = Screen.Tip.Companion;
        return TipType.Companion.serializer();
      case 5:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Trips", Screen.Trips.INSTANCE, new Annotation[0]);
      case 6:
        Screen.Tutorial.Companion companion3 = Screen.Tutorial.Companion;
        return TutorialType.Companion.serializer();
      case 7:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.TutorialHome", Screen.TutorialHome.INSTANCE, new Annotation[0]);
      case 8:
        Screen.TypeOpt.Companion companion4 = Screen.TypeOpt.Companion;
        // Ids 8 and 9 both read the TypeOpt companion but return different serializers: id 8 gives
        // UnlockMean's and id 9 gives DiscountType's.
        return UnlockMean.Companion.serializer();
      case 9:
        Screen.TypeOpt.Companion companion5 = Screen.TypeOpt.Companion;
        return DiscountType.Companion.serializer();
      case 10:
        float f = ClickableRoundedTextKt.borderWidth;
        // Ids 10 to 14 and 19 upward return Unit.INSTANCE, and nothing from the field read is
        // passed back to the caller.
        return Unit.INSTANCE;
      case 11:
        ComposableSingletons$ClickableRoundedTextKt composableSingletons$ClickableRoundedTextKt = ComposableSingletons$ClickableRoundedTextKt.INSTANCE;
        return Unit.INSTANCE;
      case 12:
        ComposableSingletons$ClickableRoundedTextKt composableSingletons$ClickableRoundedTextKt2 = ComposableSingletons$ClickableRoundedTextKt.INSTANCE;
        return Unit.INSTANCE;
      case 13:
        ComposableSingletons$RoundedTextFieldKt composableSingletons$RoundedTextFieldKt = ComposableSingletons$RoundedTextFieldKt.INSTANCE;
        return Unit.INSTANCE;
      case 14:
        return Unit.INSTANCE;
      case 15:
        ReportSubCategoryNav.Companion companion6 = ReportSubCategoryNav.Companion;
        // Id 15 returns a list serializer whose elements use ReportSpecificCaseNav.$serializer, so
        // the decoded value is a list of ReportSpecificCaseNav items.
        return new ArrayListSerializer(ReportSpecificCaseNav.$serializer.INSTANCE);
      case 16:
        ProvidableCompositionLocal providableCompositionLocal = BasicText_androidKt.a;
        // Id 16 is the only branch that returns null, so a caller that dereferences the result
        // without checking must not use this id.
        return null;
      case 17:
        // IntOffset.Companion.getZero_nOcc_ac() yields the zero offset as a packed primitive, and
        // box_impl wraps it in an IntOffset object because invoke() must return Object. Ids 17 and
        // 18 both return an offset equal to zero.
        IntOffset intOffset = IntOffset.box_impl(IntOffset.Companion.getZero_nOcc_ac());
        return intOffset;
      case 18:
        IntOffset intOffset2 = IntOffset.box_impl(IntOffset.Companion.getZero_nOcc_ac());
        return intOffset2;
      case 19:
        ComposableSingletons$SearchItemKt composableSingletons$SearchItemKt = ComposableSingletons$SearchItemKt.INSTANCE;
        return Unit.INSTANCE;
      case 20:
        ComposableSingletons$SearchItemKt composableSingletons$SearchItemKt2 = ComposableSingletons$SearchItemKt.INSTANCE;
        return Unit.INSTANCE;
      case 21:
        ComposableSingletons$SearchItemKt composableSingletons$SearchItemKt3 = ComposableSingletons$SearchItemKt.INSTANCE;
        return Unit.INSTANCE;
      case 22:
        ComposableSingletons$StationItemKt composableSingletons$StationItemKt = ComposableSingletons$StationItemKt.INSTANCE;
        return Unit.INSTANCE;
      case 23:
        ComposableSingletons$ModifyUserScreenKt composableSingletons$ModifyUserScreenKt = ComposableSingletons$ModifyUserScreenKt.INSTANCE;
        return Unit.INSTANCE;
      case 24:
        ComposableSingletons$CardWithTextAndCtaKt composableSingletons$CardWithTextAndCtaKt = ComposableSingletons$CardWithTextAndCtaKt.INSTANCE;
        return Unit.INSTANCE;
      case 25:
        ComposableSingletons$ImageAndTextVerticalKt composableSingletons$ImageAndTextVerticalKt = ComposableSingletons$ImageAndTextVerticalKt.INSTANCE;
        return Unit.INSTANCE;
      case 26:
        return Unit.INSTANCE;
      case 27:
        return Unit.INSTANCE;
      case 28:
        return Unit.INSTANCE;
      default:
        // Any id not handled above, including negatives, returns Unit.INSTANCE just as ids 26 to
        // 28 do. An out-of-range id therefore yields Unit instead of raising an exception.
        return Unit.INSTANCE;
    }
  }
}
