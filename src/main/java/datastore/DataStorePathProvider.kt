/*
 * Resolves the delegate's file name to a DataStore file for the given context and returns its
 * absolute path as an okio Path, rebuilt on every invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore

import android.content.Context
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.dataStoreFile
import okio.Path
import okio.Path.Companion.toPath

internal class DataStorePathProvider(
    val context: Context,
    val delegate: DataStoreSingletonDelegate<Any?>
) : Function0<Path> {

    override fun invoke(): Path {
        return context.dataStoreFile(delegate.fileName).absolutePath.toPath()
    }
}
