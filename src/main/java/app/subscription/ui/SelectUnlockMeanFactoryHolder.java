/*
 * Stores one SelectUnlockMeanViewModel_HiltModules_KeyModule_ProvideFactory in a public static
 * final field, created when the holder class initialises; the class is abstract and serves only as
 * a container for that field.
 */
package app.subscription.ui;

import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Static factory holder for {@code SelectUnlockMeanViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public abstract class SelectUnlockMeanFactoryHolder {
  public static final SelectUnlockMeanViewModel_HiltModules_KeyModule_ProvideFactory instance = new SelectUnlockMeanViewModel_HiltModules_KeyModule_ProvideFactory();
}
