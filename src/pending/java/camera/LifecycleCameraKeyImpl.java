/*
 * Identifies a camera binding by its lifecycle owner and camera id. Both fields are non-null, and
 * equality and hashing are based on both.
 */
package camera;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Value implementation of {@link LifecycleCameraKey}.
 */
public final class LifecycleCameraKeyImpl extends LifecycleCameraKey {
  public final LifecycleOwner lifecycleOwner;
  public final CameraUseCaseAdapter.CameraId cameraId;

  /**
   * Each field is checked before it is assigned, so a null lifecycleOwner throws before cameraId
   * is looked at.
   */
  public LifecycleCameraKeyImpl(LifecycleOwner lifecycleOwner, CameraUseCaseAdapter.CameraId cameraId) {
    if (lifecycleOwner == null) {
      throw new NullPointerException("Null lifecycleOwner");
    }
    this.lifecycleOwner = lifecycleOwner;
    if (cameraId == null) {
      throw new NullPointerException("Null cameraId");
    }
    this.cameraId = cameraId;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The argument only needs to be a LifecycleCameraKey to pass the type check; both fields must
    // then be equal.
    if (o instanceof LifecycleCameraKey) {
      LifecycleCameraKeyImpl that = (LifecycleCameraKeyImpl) (LifecycleCameraKey) o;
      if (lifecycleOwner.equals(that.lifecycleOwner) && cameraId.equals(that.cameraId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003. Multiplication binds tighter than XOR, so this computes ((ownerHash ^
    // 1000003) * 1000003) ^ cameraIdHash, with int overflow wrapping.
    return (lifecycleOwner.hashCode() ^ 0xf4243) * 1000003 ^ cameraId.hashCode();
  }

  @Override
  public final String toString() {
    return "Key{lifecycleOwner=" + lifecycleOwner + ", cameraId=" + cameraId + "}";
  }
}
