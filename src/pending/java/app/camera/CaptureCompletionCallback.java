/*
 * Camera capture callback that turns the first capture event into a completed future: each
 * callback method, from capture start through failure, abort or sequence completion, calls
 * completePending, which sets the completer's value to null and then drops the completer. The
 * future is made in the constructor through CallbackToFutureAdapter, and the completer field must
 * be filled before any event arrives, or the future is not completed.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import resolvers.CompleterResolver;

/**
 * Completes its future on the first capture callback it receives.
 */
public final class CaptureCompletionCallback extends CameraCaptureSession.CaptureCallback {
    public final ListenableFuture future;

    /**
     * Null before it is set and after completion; clearing it turns later callbacks into no-ops,
     * so the future is set only once.
     */
    public CallbackToFutureAdapter.Completer completer;

    public CaptureCompletionCallback() {
        this.future = CallbackToFutureAdapter.getFuture(new CompleterResolver(this, 5));
    }

    /**
     * Reads the field into a local first, so the null check and the set act on the same completer.
     */
    public final void completePending() {
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) {
            completer.set(null);
            this.completer = null;
        }
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession cameracapturesession, CaptureRequest capturerequest, TotalCaptureResult totalcaptureresult) {
        completePending();
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession cameracapturesession, CaptureRequest capturerequest, CaptureFailure capturefailure) {
        completePending();
    }

    @Override
    public final void onCaptureSequenceAborted(CameraCaptureSession cameracapturesession, int i2) {
        completePending();
    }

    @Override
    public final void onCaptureSequenceCompleted(CameraCaptureSession cameracapturesession, int i2, long j2) {
        completePending();
    }

    @Override
    public final void onCaptureStarted(CameraCaptureSession cameracapturesession, CaptureRequest capturerequest, long j2, long j3) {
        completePending();
    }

}
