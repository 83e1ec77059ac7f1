/*
 * Holds TutorialHomeViewModel's fully qualified name as a string for BindsModule's lazy class key.
 * @IdentifierNameString lets a code shrinker rewrite the string when it renames the class.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TutorialHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel";
}
