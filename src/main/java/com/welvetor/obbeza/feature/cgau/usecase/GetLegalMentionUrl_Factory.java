/*
 * Supplies GetLegalMentionUrl without dependencies; each get() call delegates to newInstance,
 * which builds a new object.
 */
package com.welvetor.obbeza.feature.cgau.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLegalMentionUrl_Factory implements Factory<GetLegalMentionUrl> {
  @Override
  public GetLegalMentionUrl get() {
    return newInstance();
  }

  /**
   * One shared factory is enough because it keeps no fields; the holder class defers creating it
   * until first access.
   */
  public static GetLegalMentionUrl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLegalMentionUrl newInstance() {
    return new GetLegalMentionUrl();
  }

  private static final class InstanceHolder {
    private static final GetLegalMentionUrl_Factory INSTANCE = new GetLegalMentionUrl_Factory();
  }
}
