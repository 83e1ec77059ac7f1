/*
 * Holds the fully qualified AddDocumentViewModel class name as a string, used as the lazy class
 * key for the BindsModule binding.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddDocumentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel";
}
