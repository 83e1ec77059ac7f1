/*
 * Keeps one CreateContactRequest_Factory instance, built when this class loads, for every reader
 * to share.
 */
package app.contact.request;

import com.welvetor.obbeza.contact.usecase.CreateContactRequest_Factory;

/**
 * Static factory holder for {@code CreateContactRequest_Factory}.
 */
public abstract class CreateContactRequestFactoryHolder {
  public static final CreateContactRequest_Factory INSTANCE = new CreateContactRequest_Factory();
}
