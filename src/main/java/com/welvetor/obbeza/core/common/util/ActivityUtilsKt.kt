package com.welvetor.obbeza.core.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/*
 * This method opens the settings of this app.
 */
fun Activity.openAppSetting() {
  // The package URI opens this app's own details screen rather than the generic app list.
  val intent = Intent(
    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
    Uri.fromParts("package", packageName, null)
  )
  startActivity(intent)
}

/**
 * Open the location settings.
 */
fun Activity.openLocationSetting() {
  val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
  startActivity(intent)
}

/**
 * Open the NFC settings.
 */
fun Activity.openNfcSetting() {
  // startActivity throws ActivityNotFoundException when no settings screen handles the action, for
  // example on devices without NFC.
  val intent = Intent(Settings.ACTION_NFC_SETTINGS)
  startActivity(intent)
}
