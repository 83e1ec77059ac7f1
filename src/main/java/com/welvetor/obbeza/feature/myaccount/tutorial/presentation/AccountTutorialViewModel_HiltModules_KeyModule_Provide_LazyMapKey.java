/*
 * Holds the same fully qualified AccountTutorialViewModel name as the BindsModule key holder, here
 * serving as the lazy class key string for the KeyModule entry.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AccountTutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =  "com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel" ;
}
