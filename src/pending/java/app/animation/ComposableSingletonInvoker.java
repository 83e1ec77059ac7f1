/*
 * Acts as a no-argument function whose result depends on kind. Most kinds only read the INSTANCE
 * field of a singleton holder class and return Unit, which forces that class to be initialized.
 * Kinds 16 to 18 return a started SnapshotStateObserver, a SavedStateViewModelFactory and a built
 * view-model factory with one initializer. Kinds 23 and 24 return an indication and an overscroll
 * configuration, and kinds 25 and 26 return null. Values above 28 or below 0 reach the default
 * branch.
 */
package app.animation;

import R.ChangeLambda;

import indication.NoIndication;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.navigation.internal.NavBackStackEntryImpl;

import com.welvetor.obbeza.core.ui.component.dialog.ComposableSingletons$TextInputDialogKt;
import com.welvetor.obbeza.core.ui.component.floatingbutton.ComposableSingletons$CircleFloatingButtonKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.address.ComposableSingletons$AddressBottomSheetHeaderKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ComposableSingletons$ItinerarySetupBottomSheetHeaderKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.ComposableSingletons$StationBottomSheetHeaderKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.ComposableSingletons$DamagedBikeStep1ScreenKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.ComposableSingletons$DamagedBikeStep2ScreenKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.ComposableSingletons$DamagedBikeStep3ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ComposableSingletonInvoker implements Function0 {

  /**
   * Fixed at construction, so every invoke call on the same instance takes the same branch.
   */
  public final int kind;

  public ComposableSingletonInvoker(int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke() {
    // The switch keeps no state between calls, so one instance can be invoked repeatedly. Kinds
    // 16, 17, 18 and 24 allocate a new object on each call.
    switch (kind) {
      case 0: {
        // Reading the static INSTANCE field initializes the holder class if that has not happened
        // yet; the local itself is not read afterwards.
        ComposableSingletons$TextInputDialogKt kt = ComposableSingletons$TextInputDialogKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 1: {
        ComposableSingletons$AddressBottomSheetHeaderKt kt = ComposableSingletons$AddressBottomSheetHeaderKt.INSTANCE;
        return Unit.INSTANCE;
      }
      // Kinds 2, 3, 14 and 15 touch nothing and just return Unit.
      case 2:
        return Unit.INSTANCE;
      case 3:
        return Unit.INSTANCE;
      case 4: {
        ComposableSingletons$CircleFloatingButtonKt kt = ComposableSingletons$CircleFloatingButtonKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 5: {
        ComposableSingletons$CircleFloatingButtonKt kt = ComposableSingletons$CircleFloatingButtonKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 6: {
        ComposableSingletons$CircleFloatingButtonKt kt = ComposableSingletons$CircleFloatingButtonKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 7: {
        ComposableSingletons$ItinerarySetupBottomSheetHeaderKt kt = ComposableSingletons$ItinerarySetupBottomSheetHeaderKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 8: {
        ComposableSingletons$ItinerarySetupBottomSheetHeaderKt kt = ComposableSingletons$ItinerarySetupBottomSheetHeaderKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 9: {
        ComposableSingletons$ItinerarySetupBottomSheetHeaderKt kt = ComposableSingletons$ItinerarySetupBottomSheetHeaderKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 10: {
        ComposableSingletons$ItinerarySetupBottomSheetHeaderKt kt = ComposableSingletons$ItinerarySetupBottomSheetHeaderKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 11: {
        ComposableSingletons$ItinerarySetupBottomSheetHeaderKt kt = ComposableSingletons$ItinerarySetupBottomSheetHeaderKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 12: {
        ComposableSingletons$DamagedBikeStep1ScreenKt kt = ComposableSingletons$DamagedBikeStep1ScreenKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 13: {
        ComposableSingletons$DamagedBikeStep1ScreenKt kt = ComposableSingletons$DamagedBikeStep1ScreenKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 14:
        return Unit.INSTANCE;
      case 15:
        return Unit.INSTANCE;
      case 16: {
        int i = TransitionKt.AnimationDebugDurationScale;
        SnapshotStateObserver snapshotStateObserver = new SnapshotStateObserver(new FunctionDispatcher(23));
        // start is called before returning, so the caller receives an observer that has already
        // been started.
        snapshotStateObserver.start();
        return snapshotStateObserver;
      }
      case 17:
        return new SavedStateViewModelFactory();
      case 18: {
        InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
        ChangeLambda changeLambda = new ChangeLambda(12);
        // The single initializer is keyed by the Kotlin class of NavBackStackEntryImpl.a_2 and
        // supplied by a ChangeLambda built with 12. build then produces the factory that is
        // returned.
        initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(NavBackStackEntryImpl.a_2.class), changeLambda);
        return initializerViewModelFactoryBuilder.build();
      }
      case 19: {
        ComposableSingletons$StationBottomSheetHeaderKt kt = ComposableSingletons$StationBottomSheetHeaderKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 20: {
        ComposableSingletons$StationBottomSheetHeaderKt kt = ComposableSingletons$StationBottomSheetHeaderKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 21: {
        ComposableSingletons$DamagedBikeStep2ScreenKt kt = ComposableSingletons$DamagedBikeStep2ScreenKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 22: {
        ComposableSingletons$DamagedBikeStep2ScreenKt kt = ComposableSingletons$DamagedBikeStep2ScreenKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 23: {
        // The field read plays no part in the result; this kind always yields the NoIndication
        // singleton.
        ProvidableCompositionLocal defaultIndication = IndicationKt.a;
        return NoIndication.INSTANCE;
      }
      case 24: {
        ProvidableCompositionLocal overscrollConfiguration = OverscrollConfiguration_androidKt.a;
        // A new OverscrollConfiguration is created on every call rather than shared.
        return new OverscrollConfiguration(0L, null, 3, null);
      }
      case 25: {
        ProvidableCompositionLocal compositionErrorContext = CompositionErrorContextKt.a;
        // Kinds 25 and 26 both return null after reading a static field, so callers must accept a
        // null result.
        return null;
      }
      case 26: {
        ProvidableCompositionLocal inspectionTables = InspectionTablesKt.a;
        return null;
      }
      case 27: {
        ComposableSingletons$DamagedBikeStep3ScreenKt kt = ComposableSingletons$DamagedBikeStep3ScreenKt.INSTANCE;
        return Unit.INSTANCE;
      }
      case 28: {
        ComposableSingletons$DamagedBikeStep3ScreenKt kt = ComposableSingletons$DamagedBikeStep3ScreenKt.INSTANCE;
        return Unit.INSTANCE;
      }
      // Covers kind 29 and above as well as negative values, touching the same holder as kinds 27
      // and 28.
      default: {
        ComposableSingletons$DamagedBikeStep3ScreenKt kt = ComposableSingletons$DamagedBikeStep3ScreenKt.INSTANCE;
        return Unit.INSTANCE;
      }
    }
  }
}
