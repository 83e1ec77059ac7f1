/*
 * Implements the Mapbox Cancelable interface with one fixed action, chosen by the kind passed to
 * the constructor.
 */
package app.mapbox.cancel;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl;

public final class CancelAction implements Cancelable {

  /**
   * Kinds 1, 2 and 3 call the MapboxMap static methods l, k and d; 0 and any other value make no
   * call on MapboxMap.
   */
  public final int kind;

  public CancelAction(int kind) {
    this.kind = kind;
  }

  private final void doNothing() {
  }

  @Override
  public final void cancel() {
    switch (kind) {
      case 0:
        break;
      case 1:
        MapboxMap.l();
        break;
      case 2:
        MapboxMap.k();
        break;
      case 3:
        MapboxMap.d();
        break;
      default:
        CameraAnimationsPluginImpl.Companion companion = CameraAnimationsPluginImpl.Companion;
    }
  }
}
