/*
 * Supplies CreateContactRequest objects to the Dagger graph. The class has no dependencies, so get
 * calls newInstance, which runs the no-argument constructor and returns a new object on every
 * call.
 */
package com.welvetor.obbeza.contact.usecase;

import app.contact.request.CreateContactRequestFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateContactRequest_Factory implements Factory<CreateContactRequest> {
  @Override
  public CreateContactRequest get() {
    return newInstance();
  }

  public static CreateContactRequest_Factory create() {
    // Returns the shared INSTANCE from CreateContactRequestFactoryHolder instead of allocating a
    // new factory.
    return CreateContactRequestFactoryHolder.INSTANCE;
  }

  public static CreateContactRequest newInstance() {
    return new CreateContactRequest();
  }
}
