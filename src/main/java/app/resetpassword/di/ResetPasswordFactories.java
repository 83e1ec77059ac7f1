/*
 * Holds one shared CreateResetPasswordRequest_Factory, created when the class initializes, for
 * reuse by callers.
 */
package app.resetpassword.di;

import com.welvetor.obbeza.feature.resetpassword.usecase.CreateResetPasswordRequest_Factory;

public abstract class ResetPasswordFactories {
  public static final CreateResetPasswordRequest_Factory createResetPasswordRequestFactory = new CreateResetPasswordRequest_Factory();
}
