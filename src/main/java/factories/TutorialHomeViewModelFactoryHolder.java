/*
 * Gives callers one reusable factory instance through a static field.
 */
package factories;

import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel_Factory;

/**
 * Static factory holder for {@code TutorialHomeViewModel_Factory}.
 */
public final class TutorialHomeViewModelFactoryHolder {
  /**
   * Created at class initialization, final thereafter.
   */
  public static final TutorialHomeViewModel_Factory INSTANCE = new TutorialHomeViewModel_Factory();
}
