/*
 * Exposes one shared instance of this provide factory through a static constant.
 */
package factories;

import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static factory holder for {@code TutorialHomeViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public final class TutorialHomeKeyModuleFactoryHolder {
  /**
   * Built once at class initialization; final, so it is never replaced.
   */
  public static final TutorialHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialHomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
