/*
 * Watches a lifecycle and forwards its start, stop and destroy events to a CameraRegistry. Each
 * callback passes on the owner it receives, which marks that owner active, inactive, or removes it
 * from the registry.
 */
package camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleEventForwarder implements LifecycleObserver {

  public final LifecycleOwner owner;
  public final CameraRegistry forwarder;

  public LifecycleEventForwarder(LifecycleOwner owner, CameraRegistry forwarder) {
    this.owner = owner;
    this.forwarder = forwarder;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart(LifecycleOwner owner) {
    forwarder.setActive(owner);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  public void onStop(LifecycleOwner owner) {
    forwarder.setInactive(owner);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy(LifecycleOwner owner) {
    // Destroy is the final event, so this call removes the owner from the registry.
    forwarder.unregisterLifecycle(owner);
  }
}
