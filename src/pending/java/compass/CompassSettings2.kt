/*
 * Holds compass display settings as a mutable Parcelable with hand-written equality, hashing and
 * string form. writeToParcel writes all twelve fields in a fixed order, with booleans as ints and
 * the optional image behind a presence marker. CREATOR reads them back in that same order, so
 * adding, removing or reordering a field means changing both together.
 */
package compass

import android.os.Parcel
import android.os.Parcelable

import com.mapbox.maps.ImageHolder
import kotlinx.parcelize.parcelableCreator

/**
 * The empty constructor leaves every field at its default, and CREATOR then assigns each var.
 */
class CompassSettings2() : Parcelable {
    var enabled: Boolean = false
    var position = 0
    var marginLeft = 0f
    var marginTop = 0f
    var marginRight = 0f
    var marginBottom = 0f
    var opacity = 0f
    var rotation = 0f
    var visible = false
    var fadeWhenFacingNorth = false
    var clickable = false
    var image: ImageHolder? = null

    /**
     * Zero reports no file descriptors among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(position)
        dest.writeFloat(marginLeft)
        dest.writeFloat(marginTop)
        dest.writeFloat(marginRight)
        dest.writeFloat(marginBottom)
        dest.writeFloat(opacity)
        dest.writeFloat(rotation)
        dest.writeInt(if (visible) 1 else 0)
        dest.writeInt(if (fadeWhenFacingNorth) 1 else 0)
        dest.writeInt(if (clickable) 1 else 0)
        // A local copy lets the null check and the write see one value of the mutable var.
        val it = image
        if (it == null) {
            // The 0 or 1 marker tells the reader whether ImageHolder data follows.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompassSettings2) return false

        if (enabled != other.enabled) return false
        if (position != other.position) return false
        // compareTo, unlike ==, treats NaN as equal to itself and 0.0f as different from -0.0f,
        // which matches Float.hashCode and keeps equals and hashCode consistent.
        if (marginLeft.compareTo(other.marginLeft) != 0) return false
        if (marginTop.compareTo(other.marginTop) != 0) return false
        if (marginRight.compareTo(other.marginRight) != 0) return false
        if (marginBottom.compareTo(other.marginBottom) != 0) return false
        if (opacity.compareTo(other.opacity) != 0) return false
        if (rotation.compareTo(other.rotation) != 0) return false
        if (visible != other.visible) return false
        if (fadeWhenFacingNorth != other.fadeWhenFacingNorth) return false
        if (clickable != other.clickable) return false
        if (image != other.image) return false

        return true
    }

    // Booleans are hashed as 1 or 0
    override fun hashCode(): Int {
        // Each step computes 31 * result + fieldHash; for example, enabled = true and position = 2
        // give 31 * 1 + 2 = 33 before the margins are added.
        var result = if (enabled) 1 else 0
        result = 31 * result + position
        result = 31 * result + marginLeft.hashCode()
        result = 31 * result + marginTop.hashCode()
        result = 31 * result + marginRight.hashCode()
        result = 31 * result + marginBottom.hashCode()
        result = 31 * result + opacity.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + (if (fadeWhenFacingNorth) 1 else 0)
        result = 31 * result + (if (clickable) 1 else 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text uses the prefix CompassSettingsData and the key visibility for the visible
        // property.
        return "CompassSettingsData(" +
                "enabled=" + enabled + ", " +
                "position=" + position + ", " +
                "marginLeft=" + marginLeft + ", " +
                "marginTop=" + marginTop + ", " +
                "marginRight=" + marginRight + ", " +
                "marginBottom=" + marginBottom + ", " +
                "opacity=" + opacity + ", " +
                "rotation=" + rotation + ", " +
                "visibility=" + visible + ", " +
                "fadeWhenFacingNorth=" + fadeWhenFacingNorth + ", " +
                "clickable=" + clickable + ", " +
                "image=" + image + ")"
    }

    companion object {
        // Reads the fields back in the order and encoding writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<CompassSettings2> = object : Parcelable.Creator<CompassSettings2> {
            override fun createFromParcel(source: Parcel): CompassSettings2 = CompassSettings2().apply {
                // Any nonzero int reads as true, mirroring the 1 or 0 that is written.
                enabled = source.readInt() != 0
                position = source.readInt()
                marginLeft = source.readFloat()
                marginTop = source.readFloat()
                marginRight = source.readFloat()
                marginBottom = source.readFloat()
                opacity = source.readFloat()
                rotation = source.readFloat()
                visible = source.readInt() != 0
                fadeWhenFacingNorth = source.readInt() != 0
                clickable = source.readInt() != 0
                // A nonzero marker means an ImageHolder follows, read through the parcelize
                // creator; zero reads nothing more and leaves image null.
                image = if (source.readInt() != 0) parcelableCreator<ImageHolder>().createFromParcel(source) else null
            }

            override fun newArray(size: Int): Array<CompassSettings2?> = arrayOfNulls(size)
        }
    }
}
