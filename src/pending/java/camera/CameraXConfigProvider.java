/*
 * Supplies CameraX with a configuration that is fixed at construction and returned unchanged on
 * every request.
 */
package camera;

import androidx.camera.core.CameraXConfig;

public final class CameraXConfigProvider implements CameraXConfig.Provider {

  public final CameraXConfig mCameraXConfig;

  public CameraXConfigProvider(CameraXConfig cameraXConfig) {
    mCameraXConfig = cameraXConfig;
  }

  @Override
  public final CameraXConfig getCameraXConfig() {
    return mCameraXConfig;
  }
}
