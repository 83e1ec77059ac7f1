@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.report.renraro

import com.welvetor.obbeza.feature.report.renraro.usecase.SendRenraRoReport
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resume frame for SendRenraRoReport.invoke. It holds the saved locals, the last result and
 * the label between suspensions.
 */
class ReportInvokeContinuation : ContinuationImpl {
    constructor(report: SendRenraRoReport, completion: Continuation<Any?>?) : super(completion) {
        this.report = report
    }

    // Locals saved across suspension points
    @JvmField var firstLocal: Any? = null

    @JvmField var secondLocal: Any? = null

    @JvmField var thirdLocal: Any? = null

    @JvmField var fourthLocal: Any? = null

    @JvmField var fifthLocal: Any? = null

    @JvmField var sixthLocal: Any? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    @JvmField val report: SendRenraRoReport

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing in the sign bit marks a resume and keeps the low bits of label unchanged.
        label = label or Int.MIN_VALUE
        return report.invoke(null, null, null, null, this)
    }
}
