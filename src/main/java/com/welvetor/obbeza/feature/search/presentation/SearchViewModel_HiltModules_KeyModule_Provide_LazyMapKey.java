/*
 * Stores SearchViewModel's fully qualified name as a string for KeyModule's lazy class key, the
 * same string BindsModule's key uses.
 */
package com.welvetor.obbeza.feature.search.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.search.presentation.SearchViewModel";
}
