/*
 * Holds FaqViewModel's fully qualified name as a string for the LazyClassKey on BindsModule.binds,
 * so the key can name the class without loading it.
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel";
}
