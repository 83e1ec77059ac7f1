/*
 * Decodes the image behind a content URI into a bitmap through the application's content resolver
 * and re-encodes it as JPEG at quality 90, returning the bytes for upload.
 */
package com.welvetor.obbeza.core.common.usecase

import android.app.Application
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class GetImageContentToUpload @Inject constructor(
  private val application: Application
) {
  operator fun invoke(uri: Uri): ByteArray {
    // ImageDecoder is only available from API 28, so older devices use the MediaStore call
    // instead.
    val bmp = if (Build.VERSION.SDK_INT >= 28) {
      val source = ImageDecoder.createSource(application.contentResolver, uri)
      ImageDecoder.decodeBitmap(source)
    } else {
      @Suppress("DEPRECATION")
      MediaStore.Images.Media.getBitmap(application.contentResolver, uri)
    }
    val stream = ByteArrayOutputStream()
    bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream)

    return stream.toByteArray()
  }
}
