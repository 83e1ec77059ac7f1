/*
 * Lets Parcelize store a nullable Instant in a Parcel as its ISO-8601 text.
 */
package fr.nornetor.core.plateforms.specifics

import android.os.Parcel
import kotlinx.datetime.Instant
import kotlinx.parcelize.Parceler

object InstantParceler : Parceler<Instant?> {
    override fun create(parcel: Parcel): Instant? {
        // A null string returns null before parsing is attempted.
        return Instant.parse(parcel.readString() ?: return null)
    }

    override fun Instant?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
