/*
 * Reads a Parcelable of one fixed type from a Bundle by key, returning null when nothing is stored
 * under that key. These functions use the class-checked getParcelable overload, which exists only
 * from API 33, so callers check the SDK level before calling them.
 */
package compat

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.welvetor.obbeza.common.model.phone.PhoneNumber
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean

// Typed Bundle reads (API 33+) of the subscription graph's route arguments.

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.getDiscountTypeParcelable(key: String): DiscountType? = getParcelable(key, DiscountType::class.java)

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.getUnlockMeanParcelable(key: String): UnlockMean? = getParcelable(key, UnlockMean::class.java)

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.getPhoneNumberParcelable(key: String): PhoneNumber? = getParcelable(key, PhoneNumber::class.java)
