package android.support.v4.media

import android.graphics.Canvas
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.zzbk
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzlm
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn
import com.google.android.gms.measurement.internal.zzic
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.mapbox.bindgen.RecordUtils

object n_2 {
    @JvmStatic fun A(baseSize: Int, tagSize: Int, sizeValue: Int): Int = zzdn.zzA(baseSize) + tagSize + sizeValue
    /**
     * computeUInt32SizeNoTag is the varint size, 1 to 5 bytes: poolSize 300 takes 2, and any
     * negative value takes 5.
     */
    @JvmStatic fun B(poolSize: Int, hits: Int, misses: Int, totalSize: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(poolSize) + hits + misses + totalSize
    @JvmStatic fun C(objectPool: zzic, msg: String?) {
        objectPool.zzaV().zzb().zza(msg)
    }
    @JvmStatic fun a(objectPool: Int, hits: Int, misses: Int): Int = zzlm.zzz(objectPool) + hits + misses
    /**
     * Integer math, multiplication first: budget 10, flushAfterSize 3, count 4 gives 30 / 4 = 7,
     * plus flushOldestCost. A count of 0 throws ArithmeticException, and a large product wraps
     * past Int.MAX_VALUE.
     */
    @JvmStatic fun b(budget: Int, flushAfterSize: Int, count: Int, flushOldestCost: Int): Int = budget * flushAfterSize / count + flushOldestCost
    /**
     * A null raw becomes "null", so it adds 4.
     */
    @JvmStatic fun c(removalId: Int, raw: String?): Int = removalId + raw.toString().length
    @JvmStatic fun d(input: zzbk, onEvent: Int, order: List<*>, index: Int): Any? {
        zzh.zza(input.name, onEvent, order)
        // The element is read only after zzh.zza has run with the same list.
        return order[index]
    }
    /**
     * Counts back from the end: maxHits 1 is the last element. A maxHits of 0, or one above size,
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic fun e(trees: ArrayList<*>, maxHits: Int): Any? = trees[trees.size - maxHits]
    /**
     * The Int constructor sets only capacity, so suffix never appears in the output; a negative
     * value throws NegativeArraySizeException.
     */
    @JvmStatic fun f(suffix: Int, length: Int, leftName: String?): String = StringBuilder(suffix).append(leftName).append(length).toString()
    @JvmStatic fun g(
        pathsToSearch: Int,
        removalId: Int,
        serverName: String,
        actionText: String?,
        methodName: String?,
    ): String = StringBuilder(serverName).append(pathsToSearch).append(actionText).append(removalId).append(methodName).toString()
    @JvmStatic fun h(rawLength: Int, parsedServer: String): String = StringBuilder(parsedServer).append(rawLength).toString()
    /**
     * Appends to the caller's builder and returns its whole content, not just the added part; a
     * null optString adds "null".
     */
    @JvmStatic fun i(
        millisecondsPerDay: Long,
        optString: String?,
        intent: StringBuilder,
    ): String {
        intent.append(millisecondsPerDay)
        intent.append(optString)
        return intent.toString()
    }
    @JvmStatic fun j(duration: RecyclerView, intent: StringBuilder): String {
        intent.append(duration.u())
        return intent.toString()
    }
    /**
     * A null class appends "null"; otherwise its toString, e.g. "class java.lang.String".
     */
    @JvmStatic fun k(pendingTrackCount: Class<*>?, name: String): String = StringBuilder(name).append(pendingTrackCount).toString()
    /**
     * Kotlin renders a null operand as "null", so two nulls give "nullnull".
     */
    @JvmStatic fun l(left: String?, right: String?): String = left + right
    @JvmStatic fun m(format: String, args: String?, quote: String?): String =
        StringBuilder(format).append(args).append(quote).toString()
    @JvmStatic fun n(
        originalCode: String?,
        startCode: StringBuilder,
        argTypes: String?,
    ): String {
        startCode.append(RecordUtils.fieldToString(originalCode))
        startCode.append(argTypes)
        return startCode.toString()
    }
    @JvmStatic fun o(
        builder: StringBuilder,
        trackOffset: Long,
        millisecondsPerDay: Char,
    ): String {
        builder.append(trackOffset)
        builder.append(millisecondsPerDay)
        return builder.toString()
    }
    @JvmStatic fun p(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }
    @JvmStatic fun q(
        startCode: StringBuilder,
        text: String?,
        argTypes: String?,
        sizeValue: String?,
        value: String?,
    ): String {
        startCode.append(text)
        startCode.append(argTypes)
        startCode.append(sizeValue)
        startCode.append(value)
        return startCode.toString()
    }
    /**
     * The flag is written as "true" or "false", followed by the char.
     */
    @JvmStatic fun r(
        format: StringBuilder,
        pendingTrackCount: Boolean,
        sizeValue: Char,
    ): String {
        format.append(pendingTrackCount)
        format.append(sizeValue)
        return format.toString()
    }
    /**
     * Here prefix is content, not capacity, so the result starts with it.
     */
    @JvmStatic fun s(
        baseSize: Int,
        prefix: String,
        text: String?,
    ): StringBuilder = StringBuilder(prefix).append(baseSize).append(text)
    /**
     * Starts a new builder, so nothing is shared with the caller; nulls become "null".
     */
    @JvmStatic fun t(startCode: String?, suffix: String?): StringBuilder = StringBuilder().append(startCode).append(suffix)
    /**
     * Pops the canvas save stack back to mMandatoryScreenshots.
     */
    @JvmStatic fun u(
        mExitTransition: Int,
        event: Canvas,
        mMandatoryScreenshots: Int,
        draggableState: Int,
    ) = event.restoreToCount(mMandatoryScreenshots)
    @JvmStatic fun v(
        entityId: Int,
        duration: DrawContext,
        stateSpec: Size,
        carouselIdOverride: Int,
    ) {
        // Undoes one save on the canvas before the draw size is replaced with stateSpec.
        duration.canvas.restore()
        duration.size = stateSpec
    }
    @JvmStatic fun w(
        builder: Long,
        suffix: String?,
        track: StringBuilder,
    ) {
        track.append(RecordUtils.fieldToString(builder))
        track.append(suffix)
    }
    @JvmStatic fun x(builder: zzic, e: String?) {
        builder.zzaV().zze().zza(e)
    }
    @JvmStatic fun y(
        styleElement: String?,
        builder: StringBuilder,
        index: String?,
    ) {
        builder.append(RecordUtils.fieldToString(styleElement))
        builder.append(index)
    }
    @JvmStatic fun z(
        settings: String?,
        builder: StringBuilder,
        styleElement: Boolean,
    ) {
        builder.append(RecordUtils.fieldToString(styleElement))
        builder.append(settings)
    }
}
