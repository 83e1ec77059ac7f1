/*
 * Scans barcodes through the camera preview and returns the first detected barcode's raw value to
 * the caller under CONTENT_RESULT with RESULT_OK. An activity-scoped WorkflowModel is the shared
 * state: the BarcodeProcessor attached in onResume reports to it, and this activity observes its
 * workflow state and detected barcode. Each state change updates the prompt chip and starts or
 * stops the preview. onResume resets the local state and sets DETECTING, so every return to the
 * screen restarts detection. A link button instead opens CrcActivity in the mode passed in the
 * launching extras.
 */
package com.welvetor.obbeza.views.crc;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.chip.Chip;
import com.google.common.base.Objects;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.utils.qrcode.Utils;
import com.welvetor.obbeza.utils.qrcode.barcodedetection.BarcodeProcessor;
import com.welvetor.obbeza.utils.qrcode.camera.CameraSource;
import com.welvetor.obbeza.utils.qrcode.camera.CameraSourcePreview;
import com.welvetor.obbeza.utils.qrcode.camera.GraphicOverlay;
import com.welvetor.obbeza.utils.qrcode.camera.WorkflowModel;

import java.io.IOException;

import timber.log.Timber;

/**
 * Scans a barcode with the camera preview and returns its raw value as result.
 */
public class LiveBarcodeScanningActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Extra key that holds the scanned raw value in the result intent.
     */
    public static final String CONTENT_RESULT = "com.welvetor.obbeza.views.crc.CONTENT_RESULT";
    private CameraSource cameraSource;
    private CameraSourcePreview cameraPreview;
    private GraphicOverlay graphicOverlay;

    private Chip bottomPrompt;
    private AnimatorSet promptAnimator;
    private View flashButton;
    private WorkflowModel workflowModel;
    /**
     * Last state applied to the UI; updateWorkflowState compares against it to skip repeats.
     */
    private WorkflowModel.WorkflowState workflowState;
    private TextView qrCodeProblemButton;

    private void startCrcActivity(CrcActivity.MODE mode, View v) {
        startActivity(CrcActivity.getLaunchingIntent(this,mode,true));
    }

    /**
     * Null and repeated states are ignored, so a camera start or stop runs once per real
     * transition.
     */
    private void updateWorkflowState(WorkflowModel.WorkflowState workflowState) {
        if (workflowState == null || Objects.equal(this.workflowState, workflowState)) {
            return;
        }

        this.workflowState = workflowState;
        Timber.d("Current workflow state: %s", workflowState.name());

        // Read before the switch, so that only a change from gone to visible plays the entering
        // animation.
        boolean wasPromptChipGone = (bottomPrompt.getVisibility() == View.GONE);

        // DETECTING and CONFIRMING show a prompt and start the preview, SEARCHING shows a prompt
        // and stops it, and DETECTED or SEARCHED hide the prompt and stop it.
        switch (workflowState) {
            case DETECTING:
                bottomPrompt.setVisibility(View.VISIBLE);
                bottomPrompt.setText(R.string.prompt_point_at_a_barcode);
                startCamera();
                break;
            case CONFIRMING:
                bottomPrompt.setVisibility(View.VISIBLE);
                bottomPrompt.setText(R.string.prompt_move_camera_closer);
                startCamera();
                break;
            case SEARCHING:
                bottomPrompt.setVisibility(View.VISIBLE);
                bottomPrompt.setText(R.string.prompt_searching);
                stopCamera();
                break;
            case DETECTED:
            case SEARCHED:
                bottomPrompt.setVisibility(View.GONE);
                stopCamera();
                break;
            default:
                bottomPrompt.setVisibility(View.GONE);
                break;
        }

        // animate the prompt chip only when it just became visible
        boolean shouldPlayPromptChipEnteringAnimation = wasPromptChipGone && (bottomPrompt.getVisibility() == View.VISIBLE);
        if (shouldPlayPromptChipEnteringAnimation && !promptAnimator.isRunning()) {
            promptAnimator.start();
        }
    }

    /**
     * A null barcode is ignored. Otherwise the activity returns the raw value and finishes.
     */
    private void returnBarcodeResult(FirebaseVisionBarcode barcode) {

        if (barcode != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(LiveBarcodeScanningActivity.CONTENT_RESULT, barcode.getRawValue());
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Starts only when the preview is not live and a source exists. Without camera permission it
     * returns before marking the camera live, so a later call can try again.
     */
    private void startCamera() {
        if (!workflowModel.isCameraLive() && cameraSource != null) {
            if (!Utils.cameraPermissionGranted(this)) {
                return;
            }
            try {
                workflowModel.markCameraLive();
                cameraPreview.start(cameraSource);
            } catch (IOException e) {
                // After a failure the source is released and nulled, so later startCamera calls
                // and flash clicks do nothing.
                Timber.e(e, "Failed to start camera preview!");
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    private void stopCamera() {
        if (workflowModel.isCameraLive()) {
            workflowModel.markCameraFrozen();
            // The flash button's selected state is cleared whenever the preview stops.
            flashButton.setSelected(false);
            cameraPreview.stop();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                onBackPressed();
                break;
            case R.id.flash_button:
                // With no camera source, a flash tap is ignored.
                if (cameraSource == null) {
                    break;
                }
                if (flashButton.isSelected()) {
                    flashButton.setSelected(false);
                    cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else {
                    flashButton.setSelected(true);
                    cameraSource.updateFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_barcode);

        cameraPreview = findViewById(R.id.camera_preview);
        graphicOverlay = findViewById(R.id.camera_preview_graphic_overlay);

        qrCodeProblemButton = findViewById(R.id.btn_qrcode_problem);
        qrCodeProblemButton.getPaint().setUnderlineText(true);
        final Bundle extra = getIntent().getExtras();
        // Falls back to this mode only when there are no extras; extras without a "mode" entry
        // give null here.
        CrcActivity.MODE mode = CrcActivity.MODE.C_VELO_ENDOMMAGE;
        if(extra != null){
            mode = (CrcActivity.MODE) extra.getSerializable("mode");
        }
        // The lambda needs an effectively final copy, because mode may be reassigned above.
        final CrcActivity.MODE finalMode = mode;
        qrCodeProblemButton.setOnClickListener(view -> {
            startCrcActivity(finalMode,view);
        });

        graphicOverlay.setOnClickListener(this);
        cameraSource = new CameraSource(graphicOverlay);

        bottomPrompt = findViewById(R.id.bottom_prompt_chip);
        promptAnimator =
                (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.bottom_prompt_chip_enter);
        promptAnimator.setTarget(bottomPrompt);

        findViewById(R.id.close_button).setOnClickListener(this);
        flashButton = findViewById(R.id.flash_button);
        flashButton.setOnClickListener(this);

        // Runs after the views are bound, because the observers call updateWorkflowState, which
        // uses bottomPrompt and flashButton.
        setUpWorkflowModel();

        // This only asks for permission; startCamera checks it again before each start.
        if (!Utils.cameraPermissionGranted(this)) {
            Utils.checkPermissionForCamera(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the remembered state means the state that arrives after resuming is applied
        // again instead of being skipped as a repeat.
        workflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marking the camera frozen lets startCamera restart the preview. Setting DETECTING then
        // goes through the observer, which calls updateWorkflowState and startCamera, with a fresh
        // frame processor attached first.
        workflowModel.markCameraFrozen();
        workflowState = WorkflowModel.WorkflowState.NOT_STARTED;
        if (cameraSource != null) {
            cameraSource.setFrameProcessor(new BarcodeProcessor(graphicOverlay, workflowModel));
        }
        workflowModel.setWorkflowState(WorkflowModel.WorkflowState.DETECTING);
    }

    private void setUpWorkflowModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the BarcodeProcessor
        // created in onResume and these observers share one instance.
        workflowModel = ViewModelProviders.of(this).get(WorkflowModel.class);

        // Observes the workflow state changes, if happens, update the prompt chip and
        // camera preview state.
        workflowModel.workflowState.observe(
                this,
                workflowState -> {
                    if (workflowState == null) {
                        return;
                    }
                    updateWorkflowState(workflowState);

                });

        // Observes the detected barcode, if any, return its value as result.
        workflowModel.detectedBarcode.observe(
                this,
                barcode -> {
                    // The first non-null barcode finishes the activity with its value.
                    returnBarcodeResult(barcode);

                });
    }
}
