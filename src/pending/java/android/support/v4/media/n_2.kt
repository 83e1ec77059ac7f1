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
     * computeUInt32SizeNoTag is the varint size, 1 to 5 bytes: value 300 takes 2, and any
     * negative value takes 5.
     */
    @JvmStatic fun B(value: Int, size1: Int, size2: Int, size3: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3
    @JvmStatic fun C(source: zzic, message: String?) {
        source.zzaV().zzb().zza(message)
    }
    @JvmStatic fun a(value: Int, size1: Int, size2: Int): Int = zzlm.zzz(value) + size1 + size2
    /**
     * Integer math, multiplication first: multiplicand 10, multiplier 3, divisor 4 gives 30 / 4 = 7,
     * plus addend. A divisor of 0 throws ArithmeticException, and a large product wraps
     * past Int.MAX_VALUE.
     */
    @JvmStatic fun b(multiplicand: Int, multiplier: Int, divisor: Int, addend: Int): Int = multiplicand * multiplier / divisor + addend
    /**
     * A null text becomes "null", so it adds 4.
     */
    @JvmStatic fun c(base: Int, text: String?): Int = base + text.toString().length
    @JvmStatic fun d(input: zzbk, size: Int, list: List<*>, index: Int): Any? {
        zzh.zza(input.name, size, list)
        // The element is read only after zzh.zza has run with the same list.
        return list[index]
    }
    /**
     * Counts back from the end: fromEnd 1 is the last element. A fromEnd of 0, or one above size,
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic fun e(list: ArrayList<*>, fromEnd: Int): Any? = list[list.size - fromEnd]
    /**
     * The Int constructor sets only capacity, so capacity never appears in the output; a negative
     * value throws NegativeArraySizeException.
     */
    @JvmStatic fun f(capacity: Int, number: Int, text: String?): String = StringBuilder(capacity).append(text).append(number).toString()
    @JvmStatic fun g(
        firstNumber: Int,
        secondNumber: Int,
        prefix: String,
        firstText: String?,
        secondText: String?,
    ): String = StringBuilder(prefix).append(firstNumber).append(firstText).append(secondNumber).append(secondText).toString()
    @JvmStatic fun h(number: Int, prefix: String): String = StringBuilder(prefix).append(number).toString()
    /**
     * Appends to the caller's builder and returns its whole content, not just the added part; a
     * null text adds "null".
     */
    @JvmStatic fun i(
        number: Long,
        text: String?,
        builder: StringBuilder,
    ): String {
        builder.append(number)
        builder.append(text)
        return builder.toString()
    }
    @JvmStatic fun j(recyclerView: RecyclerView, builder: StringBuilder): String {
        builder.append(recyclerView.u())
        return builder.toString()
    }
    /**
     * A null class appends "null"; otherwise its toString, e.g. "class java.lang.String".
     */
    @JvmStatic fun k(type: Class<*>?, prefix: String): String = StringBuilder(prefix).append(type).toString()
    /**
     * Kotlin renders a null operand as "null", so two nulls give "nullnull".
     */
    @JvmStatic fun l(left: String?, right: String?): String = left + right
    @JvmStatic fun m(prefix: String, first: String?, second: String?): String =
        StringBuilder(prefix).append(first).append(second).toString()
    @JvmStatic fun n(
        field: String?,
        builder: StringBuilder,
        suffix: String?,
    ): String {
        builder.append(RecordUtils.fieldToString(field))
        builder.append(suffix)
        return builder.toString()
    }
    @JvmStatic fun o(
        builder: StringBuilder,
        number: Long,
        character: Char,
    ): String {
        builder.append(number)
        builder.append(character)
        return builder.toString()
    }
    @JvmStatic fun p(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }
    @JvmStatic fun q(
        builder: StringBuilder,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?,
    ): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }
    /**
     * The flag is written as "true" or "false", followed by the char.
     */
    @JvmStatic fun r(
        builder: StringBuilder,
        flag: Boolean,
        character: Char,
    ): String {
        builder.append(flag)
        builder.append(character)
        return builder.toString()
    }
    /**
     * Here prefix is content, not capacity, so the result starts with it.
     */
    @JvmStatic fun s(
        number: Int,
        prefix: String,
        text: String?,
    ): StringBuilder = StringBuilder(prefix).append(number).append(text)
    /**
     * Starts a new builder, so nothing is shared with the caller; nulls become "null".
     */
    @JvmStatic fun t(prefix: String?, suffix: String?): StringBuilder = StringBuilder().append(prefix).append(suffix)
    /**
     * Pops the canvas save stack back to saveCount.
     */
    @JvmStatic fun u(
        unusedFirst: Int,
        canvas: Canvas,
        saveCount: Int,
        unusedLast: Int,
    ) = canvas.restoreToCount(saveCount)
    @JvmStatic fun v(
        unusedFirst: Int,
        drawContext: DrawContext,
        size: Size,
        unusedLast: Int,
    ) {
        // Undoes one save on the canvas before the draw size is replaced with size.
        drawContext.canvas.restore()
        drawContext.size = size
    }
    @JvmStatic fun w(
        value: Long,
        suffix: String?,
        builder: StringBuilder,
    ) {
        builder.append(RecordUtils.fieldToString(value))
        builder.append(suffix)
    }
    @JvmStatic fun x(source: zzic, message: String?) {
        source.zzaV().zze().zza(message)
    }
    @JvmStatic fun y(
        field: String?,
        builder: StringBuilder,
        suffix: String?,
    ) {
        builder.append(RecordUtils.fieldToString(field))
        builder.append(suffix)
    }
    @JvmStatic fun z(
        suffix: String?,
        builder: StringBuilder,
        flag: Boolean,
    ) {
        builder.append(RecordUtils.fieldToString(flag))
        builder.append(suffix)
    }
}
