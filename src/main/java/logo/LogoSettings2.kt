/*
 * Holds a logo's enabled flag, an integer position and four float margins as mutable fields, and
 * lets them travel through an Android Parcel. Equality and hashing cover all six fields, so two
 * distinct instances with the same values count as equal. writeToParcel and CREATOR must stay in
 * step, field for field.
 */
package logo

import android.os.Parcel
import android.os.Parcelable

class LogoSettings2() : Parcelable {
    var enabled: Boolean = false
    var position: Int = 0
    var marginLeft: Float = 0f
    var marginTop: Float = 0f
    var marginRight: Float = 0f
    var marginBottom: Float = 0f

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoSettings2) return false
        if (enabled != other.enabled) return false
        if (position != other.position) return false
        // Floats are compared with compareTo rather than ==, so NaN margins count as equal to each
        // other and 0f differs from -0f, which matches Float.hashCode below.
        if (marginLeft.compareTo(other.marginLeft) != 0) return false
        if (marginTop.compareTo(other.marginTop) != 0) return false
        if (marginRight.compareTo(other.marginRight) != 0) return false
        if (marginBottom.compareTo(other.marginBottom) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + position
        result = 31 * result + marginLeft.hashCode()
        result = 31 * result + marginTop.hashCode()
        result = 31 * result + marginRight.hashCode()
        result = 31 * result + marginBottom.hashCode()
        return result
    }

    override fun toString(): String =
        "LogoSettingsData(enabled=$enabled, position=$position, marginLeft=$marginLeft, marginTop=$marginTop, marginRight=$marginRight, marginBottom=$marginBottom)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes out as an int, 1 or 0; the parcel holds no field names, so adding or
        // reordering a write needs the same change in createFromParcel.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(position)
        parcel.writeFloat(marginLeft)
        parcel.writeFloat(marginTop)
        parcel.writeFloat(marginRight)
        parcel.writeFloat(marginBottom)
    }

    companion object {
        // Reads the fields back in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<LogoSettings2> = object : Parcelable.Creator<LogoSettings2> {
            override fun createFromParcel(source: Parcel): LogoSettings2 = LogoSettings2().apply {
                // Any nonzero int reads back as true.
                enabled = source.readInt() != 0
                position = source.readInt()
                marginLeft = source.readFloat()
                marginTop = source.readFloat()
                marginRight = source.readFloat()
                marginBottom = source.readFloat()
            }

            override fun newArray(size: Int): Array<LogoSettings2?> = arrayOfNulls(size)
        }
    }
}
