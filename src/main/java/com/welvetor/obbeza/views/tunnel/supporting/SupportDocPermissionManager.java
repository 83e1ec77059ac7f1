/*
 * Requests and checks the camera and external-storage-write permissions, both of which must be
 * granted before the camera option is offered.
 */
package com.welvetor.obbeza.views.tunnel.supporting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SupportDocPermissionManager {
    private static final String[] permissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    public void requestPermission(Activity activity) {
        // The grant result goes to the activity's permission callback; no caller in these files
        // waits for it.
        ActivityCompat.requestPermissions(activity, permissions, 101);

    }

    public boolean userHasPermission(Context context) {
        int capture = ContextCompat.checkSelfPermission(context, permissions[0]);
        int write = ContextCompat.checkSelfPermission(context, permissions[1]);


        // Returns true only when both are granted; if either is missing it returns false.
        return capture == PackageManager.PERMISSION_GRANTED &&
                write == PackageManager.PERMISSION_GRANTED;

    }
}
