/*
 * Stores the AddDocumentViewModel class name string that serves as the lazy class key for
 * KeyModule's provide binding. Its text matches the BindsModule key.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AddDocumentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel";
}
