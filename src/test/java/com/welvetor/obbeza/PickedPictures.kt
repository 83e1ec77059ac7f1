package com.welvetor.obbeza

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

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
