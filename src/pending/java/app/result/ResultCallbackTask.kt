/*
 * A Runnable that reports an outcome through deleteResult, chosen by maxHistoryRecordsSize.
 */
package app.result

import com.mapbox.search.record.HistoryDataProviderImpl

class ResultCallbackTask(
    private val deleteResult: (Result<Any?>) -> Unit,
    private val maxHistoryRecordsSize: Int
) : Runnable {
    override fun run() {
        // 0 passes a failure wrapping an Exception with the message "Not found", while 1 and every
        // other value pass success(false).
        when (maxHistoryRecordsSize) {
            0 -> {
                deleteResult(Result.failure(Exception("Not found")))
            }
            1 -> {
                deleteResult(Result.success(false))
            }
            else -> {
                HistoryDataProviderImpl.DEFAULT_MAX_HISTORY_RECORDS_AMOUNT
                deleteResult(Result.success(false))
            }
        }
    }

}
