/*
 * Service-scoped component with no members of its own; all of its behaviour comes from
 * Application_HiltComponents.ServiceC.
 */
package com.welvetor.obbeza;

public final class ServiceComponentImpl extends Application_HiltComponents.ServiceC {
}
