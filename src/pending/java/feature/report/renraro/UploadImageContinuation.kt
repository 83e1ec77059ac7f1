/*
 * Resume frame for UploadImage.invoke: uri and the two saved locals carry that function's state
 * across suspensions, and invokeSuspend re-enters invoke with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature.report.renraro

import android.net.Uri
import com.welvetor.obbeza.feature.report.renraro.usecase.UploadImage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UploadImageContinuation : ContinuationImpl {
    constructor(uploadImage: UploadImage, completion: Continuation<Any?>?) : super(completion) {
        this.uploadImage = uploadImage
    }

    @JvmField var uri: Uri? = null

    // Locals saved across suspension points
    @JvmField var firstLocal: Any? = null

    @JvmField var secondLocal: Any? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    @JvmField val uploadImage: UploadImage

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // The Uri argument is null, so invoke continues from the label and fields saved here.
        return uploadImage.invoke(null, this)
    }
}
