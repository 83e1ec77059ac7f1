/*
 * Wraps a camera control and a future completer so that running the task passes the completer to
 * the control's a method. The id given at construction chooses a branch of the switch in run.
 */
package app.camera2;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraCompleterTask implements Runnable {
    public final int id;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraCompleterTask(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int id) {
        this.id = id;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 and every other value each reach the same call, so the id does not change
        // what run does.
        switch (this.id) {
            case 0:
                this.control.a(this.completer);
                return;
            case 1:
                this.control.a(this.completer);
                return;
            default:
                this.control.a(this.completer);
                return;
        }
    }
}
