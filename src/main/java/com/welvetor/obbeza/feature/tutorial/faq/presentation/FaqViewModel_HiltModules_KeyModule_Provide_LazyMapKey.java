/*
 * Holds FaqViewModel's fully qualified name as the string form of the LazyClassKey on
 * KeyModule.provide. It matches the key used by BindsModule.
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FaqViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqViewModel";
}
