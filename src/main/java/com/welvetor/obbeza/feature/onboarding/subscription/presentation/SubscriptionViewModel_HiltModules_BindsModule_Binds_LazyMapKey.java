/*
 * Holds the fully qualified name of SubscriptionViewModel as a string, the lazy class key for
 * BindsModule's ViewModel map binding.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel";
}
