/*
 * Turns a single argument into a screen action chosen by index and passes it to callback, so one
 * class serves many UI callbacks across the login, subscription, report, home and trip screens.
 * Most branches cast p1, wrap it and return Unit, while a few return a value derived from what
 * callback returns. A null or wrongly typed argument makes the cast throw before callback is
 * reached.
 */
package app.lambdas.common

import android.net.Uri
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.model.SearchType
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginAction
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionAction
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Action
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptAction
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationAction
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanAction
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateAction
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis
import java.util.LinkedHashMap

// Wraps the argument into the action selected by index and passes it to the callback
class ActionMapper(val callback: (Any?) -> Any?, val index: Int) : (Any?) -> Any? {
    /**
     * Only indexes 3, 14 and 27 return something other than Unit. Index 3 passes p1 unwrapped,
     * casts the callback result to Duration and converts it to milliseconds.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        // String wrappers (login / password)
        0 -> {
            callback(LoginAction.OnLoginChanged(p1 as String))
            Unit
        }

        1 -> {
            callback(LoginAction.OnPasswordChanged(p1 as String))
            Unit
        }

        2 -> {
            callback(TypeOptAction.OnCodeTyped(p1 as String))
            Unit
        }

        // Duration → milliseconds
        3 -> (callback(p1) as Duration).toDelayMillis()

        // Country objects
        4 -> {
            callback(PhoneNumberValidationAction.OnCountrySelected(p1 as Country))
            Unit
        }

        5 -> {
            callback(PhoneNumberValidationAction.OnPhoneChanged(p1 as String))
            Unit
        }

        6 -> {
            // An Int of 0 selects LegalMention and any other value selects Long, and the CgauType
            // is passed as is instead of being wrapped in an action.
            if ((p1 as Int) == 0) callback(CgauType.LegalMention) else callback(CgauType.Long)
            Unit
        }

        7 -> {
            callback(SubscriptionAction.OnLastNameChanged(p1 as String))
            Unit
        }

        8 -> {
            callback(SubscriptionAction.OnFirstNameChanged(p1 as String))
            Unit
        }

        9 -> {
            callback(SubscriptionAction.OnEmailChanged(p1 as String))
            Unit
        }

        10 -> {
            callback(SubscriptionAction.OnPhoneChanged(p1 as String))
            Unit
        }

        11 -> {
            callback(SubscriptionAction.OnPasswordChanged(p1 as String))
            Unit
        }

        12 -> {
            callback(SubscriptionAction.OnConfirmationPasswordChanged(p1 as String))
            Unit
        }

        13 -> {
            callback(SubscriptionAction.OnCountrySelected(p1 as Country))
            Unit
        }

        // Copies an exception; the copy is kept only if its message matches the original
        14 -> {
            // If callback throws or returns something that is not a Throwable, the error is caught
            // and the result is null. The copy is kept when its message equals the original's or
            // equals cause.toString(); for example, a cause with message "x" and a copy with
            // message "y" yields null.
            val cause = p1 as Throwable
            runCatching {
                val copy = callback(cause) as Throwable
                if (cause.message != copy.message && copy.message != cause.toString()) null else copy
            }.getOrNull()
        }

        15 -> {
            // Indexes 15 and 16 hand the String to callback without wrapping it in an action.
            callback(p1 as String)
            Unit
        }

        16 -> {
            callback(p1 as String)
            Unit
        }

        17 -> {
            callback(SelectUnlockMeanAction.OnAddress2Typed(p1 as String))
            Unit
        }

        18 -> {
            callback(SelectUnlockMeanAction.OnAddress3Typed(p1 as String))
            Unit
        }

        19 -> {
            callback(RenraRoStep2Action.OnMessageChanged(p1 as String))
            Unit
        }

        20 -> {
            (p1 as Uri?)?.let { callback(RenraRoStep2Action.OnPhotoPicked(it)) }
            // A null Uri skips callback entirely, so no photo action is sent, but Unit is still
            // returned.
            Unit
        }

        21 -> {
            callback(HomeAction.OnStationClicked(p1 as String))
            Unit
        }

        22 -> {
            // The address is always tagged with SearchType.Map, whichever caller supplies it.
            callback(HomeAction.OnAddressFound(p1 as Address, SearchType.Map))
            Unit
        }

        23 -> {
            callback(BikeRateAction.OnRatingChanged(p1 as Bike.Rate))
            Unit
        }

        // ---------------------------
        // Boolean wrappers
        // ---------------------------
        24 -> {
            callback(HomeAction.OnDisplayBikePathsChanged(p1 as Boolean))
            Unit
        }

        25 -> {
            callback(HomeAction.OnDownloadOfflineMapChanged(p1 as Boolean))
            Unit
        }

        26 -> {
            callback(HomeAction.OnPredictiveModeActivationChanged(p1 as Boolean))
            Unit
        }

        // Flat key/value list → map passed to the callback
        27 -> {
            val list = p1 as List<*>
            val map = LinkedHashMap<String, Any?>()
            // An odd-length list fails here with IllegalStateException before any entry is read,
            // and an empty list yields an empty map.
            check(list.size % 2 == 0) { "non-zero remainder" }
            for (i in list.indices step 2) {
                // Each even position must hold a String key. A repeated key keeps its first
                // insertion position but takes the later value; for example, ["a",1,"b",2,"a",3]
                // gives {a=3, b=2}.
                map[list[i] as String] = list[i + 1]
            }
            // Unlike most branches, this returns whatever callback returns.
            callback(map)
        }

        28 -> {
            callback(HomeAction.OnFavoriteStationClicked(p1 as String))
            Unit
        }

        else -> {
            // Any index not matched above, negative ones included, is treated as an itinerary
            // click on a Station.
            callback(HomeAction.OnStationItineraryClicked(p1 as Station))
            Unit
        }
    }
}
