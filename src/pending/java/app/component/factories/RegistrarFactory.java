/*
 * Builds Firebase components on request. The container calls create with itself, and kind picks
 * which registrar helper or executor supplies the object. Most kinds delegate to a static helper
 * that receives the container. Kinds 1 to 3 unwrap executor Lazy holders, kind 4 returns the UI
 * executor singleton, and kind 9 assembles a DefaultUserAgentPublisher directly.
 */
package app.component.factories;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import versions.VersionEntry;

public final class RegistrarFactory implements ComponentFactory {

  public final int kind;

  public RegistrarFactory(int i) {
    this.kind = i;
  }

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Values 0 to 10 have their own cases. Kind 11 and every other value fall to the default
    // FirebaseSessionsRegistrar helper.
    switch (kind) {
      case 0:
        return AbtRegistrar.a(componentContainer);
      case 1:
        // Kinds 1 to 3 read the Lazy fields a, c and b in that order, so kind 2 maps to c and kind
        // 3 maps to b. Each get result is cast to ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
      case 2:
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
      case 3:
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
      case 4: {
        // read only so that ExecutorsRegistrar is loaded
        Lazy executorLazy = ExecutorsRegistrar.a;
        return UiExecutor.INSTANCE;
      }
      case 5:
        return TransportRegistrar.c(componentContainer);
      case 6:
        return TransportRegistrar.b(componentContainer);
      case 7:
        return TransportRegistrar.a(componentContainer);
      case 8:
        return FirebaseInstallationsRegistrar.a(componentContainer);
      case 9:
        // The publisher is given the set of every VersionEntry registered in the container, plus
        // the global library-version registrar instance.
        return new DefaultUserAgentPublisher(componentContainer.setOf(VersionEntry.class), GlobalLibraryVersionRegistrar.getInstance());
      case 10:
        return FirebaseSessionsRegistrar.b(componentContainer);
      default:
        return FirebaseSessionsRegistrar.a(componentContainer);
    }
  }
}
