/*
 * Holds SearchViewModel's fully qualified class name as a string, serving as the lazy class key of
 * BindsModule's map binding.
 */
package com.welvetor.obbeza.feature.search.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.search.presentation.SearchViewModel";
}
