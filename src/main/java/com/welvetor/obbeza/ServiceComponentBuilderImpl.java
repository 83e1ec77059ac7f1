/*
 * Creates a service component after checking that a Service was supplied. The setter rejects null,
 * build() throws IllegalStateException if service() was skipped, and the component is constructed
 * without arguments.
 */
package com.welvetor.obbeza;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public Service service;

  @Override
  public ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl();
  }
}
