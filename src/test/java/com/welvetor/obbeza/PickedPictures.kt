package com.welvetor.obbeza

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import java.io.File
import java.io.FileNotFoundException
import java.net.URLConnection
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A gallery app's provider, as the photo picker hands its pictures over: the files registered
 * with [add], with their name and, when given, their type; their content is served as a file
 * descriptor of the file, as a provider does.
 */
class PickedPictures : ContentProvider() {
    override fun onCreate() = true

    override fun getType(uri: Uri): String? = pictures[uri]?.second

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            pictures[uri]?.first?.let { addRow(arrayOf<Any>(it.name, it.length())) }
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(pictures[uri]?.first ?: throw FileNotFoundException("$uri"), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.example.gallery"
        private val pictures = mutableMapOf<Uri, Pair<File, String?>>()

        fun add(file: File, type: String?): Uri =
            Uri.parse("content://$AUTHORITY/pictures/${file.name}").also { uri -> pictures[uri] = file to type }
    }
}

/**
 * Answers the picture request the app has just made (the last activity it started for a result), as
 * the device does, with success: the camera app writes [image] to the URI the app handed over; the
 * photo picker hands over a [PickedPictures] URI that reads it. Returns the request.
 */
fun AndroidComposeTestRule<*, MainActivity>.answerPictureRequest(image: File): Intent {
    val request = shadowOf(activity).nextStartedActivityForResult ?: error("the app has asked for no picture")
    val answer = when (request.intent.action) {
        MediaStore.ACTION_IMAGE_CAPTURE -> {
            @Suppress("DEPRECATION")
            val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            activity.contentResolver.openOutputStream(output, "w")!!.use { it.write(image.readBytes()) }
            null
        }
        MediaStore.ACTION_PICK_IMAGES -> {
            Robolectric.setupContentProvider(PickedPictures::class.java, PickedPictures.AUTHORITY)
            Intent().setData(PickedPictures.add(image, URLConnection.guessContentTypeFromName(image.name)))
        }
        else -> error("the app's last request is no picture request: ${request.intent}")
    }
    runOnUiThread { shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer) }
    return request.intent
}
