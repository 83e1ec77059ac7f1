/*
 * Maps a fixed integer id to a kotlinx.serialization serializer for a navigation screen or for one
 * of its argument types, and exposes it as a Kotlin no-argument function. The id is chosen once at
 * construction, and each invoke() call switches on it and returns the matching serializer.
 * Singleton screens get an ObjectSerializer for their INSTANCE. Screens that carry an argument get
 * the serializer of that argument's model type, such as UnlockMean or ReportType, or a list of
 * strings.
 */
package app.navigation.serializers;

import com.welvetor.obbeza.common.model.cgau.CgauType;
import com.welvetor.obbeza.common.model.report.ReportType;
import com.welvetor.obbeza.common.model.subscription.DiscountType;
import com.welvetor.obbeza.common.model.subscription.UnlockMean;
import com.welvetor.obbeza.navigation.Screen;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ScreenSerializerProvider implements Function0 {
  /**
   * Selects the branch of invoke() and never changes after construction. The mapping is
   * positional, so renumbering or reordering cases changes what every holder of a given id
   * receives.
   */
  public final int $id;

  public ScreenSerializerProvider(int id) {
    this.$id = id;
  }

  @Override
  public final Object invoke() {
    // The ObjectSerializer and ArrayListSerializer branches construct a new instance on each call.
    // The Companion.serializer() branches return whatever those methods return.
    switch (this.$id) {
      case 0:
        Screen.AddDocument.Companion companion = Screen.AddDocument.Companion;
        // Ids 0, 22, 23, 24 and 25 all yield the UnlockMean serializer, so several screens share
        // one argument type.
        return UnlockMean.Companion.serializer();
      case 1:
        Screen.BikeNumber.Companion companion2 = Screen.BikeNumber.Companion;
        return ReportType.Companion.serializer();
      case 2:
        Screen.Cgau.Companion companion3 = Screen.Cgau.Companion;
        return CgauType.Companion.serializer();
      case 3:
        // ObjectSerializer gets three things: the screen object's fully qualified name as its
        // serial name, the singleton INSTANCE to return on decode, and an empty annotation array.
        // The name is a literal rather than derived from the class, so it has to be kept in step
        // by hand if the screen moves.
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.ChangePaymentMeans", Screen.ChangePaymentMeans.INSTANCE, new Annotation[0]);
      case 4:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.ChangePaymentMeansInAccount", Screen.ChangePaymentMeansInAccount.INSTANCE, new Annotation[0]);
      case 5:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Contact", Screen.Contact.INSTANCE, new Annotation[0]);
      case 6:
        Screen.DamagedBikeStep1.Companion companion4 = Screen.DamagedBikeStep1.Companion;
        // Ids 6 through 9 each return a list serializer whose elements are encoded with
        // StringSerializer, for screens whose argument is a list of strings.
        return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 7:
        Screen.DamagedBikeStep2.Companion companion5 = Screen.DamagedBikeStep2.Companion;
        return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 8:
        Screen.DamagedBikeStep3.Companion companion6 = Screen.DamagedBikeStep3.Companion;
        return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 9:
        Screen.DamagedBikeSuccess.Companion companion7 = Screen.DamagedBikeSuccess.Companion;
        return new ArrayListSerializer(StringSerializer.INSTANCE);
      case 10:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Dashboard", Screen.Dashboard.INSTANCE, new Annotation[0]);
      case 11:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.DeleteAccount", Screen.DeleteAccount.INSTANCE, new Annotation[0]);
      case 12:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.DeleteAccountSuccess", Screen.DeleteAccountSuccess.INSTANCE, new Annotation[0]);
      case 13:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Discover", Screen.Discover.INSTANCE, new Annotation[0]);
      case 14:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.FavoriteStation", Screen.FavoriteStation.INSTANCE, new Annotation[0]);
      case 15:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.ForceUpdate", Screen.ForceUpdate.INSTANCE, new Annotation[0]);
      case 16:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Home", Screen.Home.INSTANCE, new Annotation[0]);
      case 17:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Invoices", Screen.Invoices.INSTANCE, new Annotation[0]);
      case 18:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Login", Screen.Login.INSTANCE, new Annotation[0]);
      case 19:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.ModifyPassword", Screen.ModifyPassword.INSTANCE, new Annotation[0]);
      case 20:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.ModifyUser", Screen.ModifyUser.INSTANCE, new Annotation[0]);
      case 21:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.MyAccount", Screen.MyAccount.INSTANCE, new Annotation[0]);
      case 22:
        Screen.OfferPayment.Companion companion8 = Screen.OfferPayment.Companion;
        return UnlockMean.Companion.serializer();
      case 23:
        Screen.DormeDex.Companion companion9 = Screen.DormeDex.Companion;
        return UnlockMean.Companion.serializer();
      case 24:
        Screen.PaymentSuccess.Companion companion10 = Screen.PaymentSuccess.Companion;
        return UnlockMean.Companion.serializer();
      case 25:
        Screen.PhoneNumberValidation.Companion companion11 = Screen.PhoneNumberValidation.Companion;
        return UnlockMean.Companion.serializer();
      case 26:
        Screen.PhoneNumberValidation.Companion companion12 = Screen.PhoneNumberValidation.Companion;
        // Id 26 reads the same companion as id 25 but returns the DiscountType serializer, so the
        // two ids differ only in the argument type they cover.
        return DiscountType.Companion.serializer();
      case 27:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.Report", Screen.Report.INSTANCE, new Annotation[0]);
      case 28:
        return new ObjectSerializer("com.welvetor.obbeza.navigation.Screen.ResetPassword", Screen.ResetPassword.INSTANCE, new Annotation[0]);
      default:
        // Any id not listed above, including negatives and values over 28, falls here and gets the
        // ReportType serializer, the same result as id 1. For example, id 29 and id -1 both return
        // it.
        Screen.ScanBikeCode.Companion companion13 = Screen.ScanBikeCode.Companion;
        return ReportType.Companion.serializer();
    }
  }
}
