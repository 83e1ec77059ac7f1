/*
 * Holds the same fully qualified class name for KeyModule's lazy class key. It must match the
 * BindsModule key string so that both map entries refer to one class.
 */
package com.welvetor.obbeza.feature.tutorial.home.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TutorialHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeViewModel";
}
