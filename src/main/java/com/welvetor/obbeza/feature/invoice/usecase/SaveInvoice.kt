/*
 * Decodes a Base64 invoice and writes it under the invoice's file name into the Downloads folder
 * of external storage. A name that resolves outside that folder returns Error, and an existing
 * file is returned as Success without being rewritten. Write failures are logged and become Error.
 */
package com.welvetor.obbeza.feature.invoice.usecase

import android.os.Environment
import android.util.Base64
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.feature.invoice.model.InvoiceFile
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class SaveInvoice @Inject constructor(private val logger: Logger) {

	operator fun invoke(invoice: InvoiceFile): SavedResult {
		val data = Base64.decode(invoice.content, Base64.DEFAULT)
		val directoryPath = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${Environment.DIRECTORY_DOWNLOADS}"
		val file = File("$directoryPath${File.separator}${invoice.fileName}")
		if (!isInsideDirectory(file, File(directoryPath))) {
			logger.e("Problem when saving invoice : invalid file name")
			return SavedResult.Error
		}
		return if (file.exists()) {
			SavedResult.Success(file)
		} else {
			try {
				FileOutputStream(file, false).use { stream -> stream.write(data) }
				SavedResult.Success(file)
			} catch (exception: Exception) {
				logger.e("Problem when saving invoice : $exception")
				SavedResult.Error
			}
		}
	}

	private fun isInsideDirectory(file: File, directory: File): Boolean =
		try {
			// Canonical paths resolve '..', so a name like '../x.pdf' fails this check. The
			// trailing separator also rejects a sibling folder whose name merely starts with the
			// same prefix.
			file.canonicalPath.startsWith("${directory.canonicalPath}${File.separator}")
		} catch (exception: Exception) {
			false
		}

	sealed interface SavedResult {
		data class Success(val file: File) : SavedResult
		data object Error : SavedResult
	}
}
