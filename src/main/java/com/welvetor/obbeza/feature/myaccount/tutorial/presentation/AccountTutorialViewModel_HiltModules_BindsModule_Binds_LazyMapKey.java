/*
 * Holds the fully qualified name of AccountTutorialViewModel as the lazy class key string for the
 * BindsModule map entry.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AccountTutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =  "com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialViewModel" ;
}
