/*
 * Lets one class stand in for many single-argument callbacks. It carries a receiver and reflection
 * metadata through FunctionReferenceImpl. On each call it casts the receiver and the argument to
 * the types its `kind` expects and calls one member. The kinds cover a pull-refresh pull, action
 * dispatch to several screens' view models, OkHttp client creation, resuming a continuation with
 * camera options, Ktor header lookups, and kotlinx-datetime format accessors and predicates. A
 * `kind` paired with the wrong receiver or argument type fails with a ClassCastException at call
 * time, not at construction.
 */
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.adapters

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import com.mapbox.bindgen.Value
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.locationcomponent.model.AnimatableModel
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationViewModel
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsAction
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateAction
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginAction
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginViewModel
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionAction
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Action
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Action
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessAction
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptAction
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationAction
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferAction
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferViewModel
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanAction
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanViewModel
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import kotlin.coroutines.Continuation
import kotlinx.datetime.internal.DecimalFraction
import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.NamedEnumIntFieldFormatDirective
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective
import kotlinx.datetime.internal.format.Predicate
import kotlinx.datetime.internal.format.Truth
import kotlin.jvm.internal.FunctionReferenceImpl

// One-argument function reference; kind selects the referenced function.
class FunctionReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?) -> Any? {
    /**
     * The receiver is fixed when the reference is built, and only `it` varies per call. The
     * member's return value is passed back unchanged, or Unit for members that return nothing.
     */
    override fun invoke(it: Any?): Any? =
        when (kind) {
            // Accepts any Number and converts it, so a boxed Double 12.5 becomes 12.5f before
            // `onPull`.
            0 -> (this.receiver as PullRefreshState).onPull((it as Number).toFloat())
            // Kinds 1 to 8, 11, 13 and 22 all forward a screen action to that view model's
            // `onAction`. A null argument fails the non-null cast with a NullPointerException.
            1 -> (this.receiver as PaymentSuccessViewModel).onAction(it as PaymentSuccessAction)
            2 -> (this.receiver as LoginViewModel).onAction(it as LoginAction)
            3 -> (this.receiver as TypeOptViewModel).onAction(it as TypeOptAction)
            4 -> (this.receiver as FavoriteStationViewModel).onAction(it as FavoriteStationsAction)
            5 -> (this.receiver as PhoneNumberValidationViewModel).onAction(it as PhoneNumberValidationAction)
            6 -> (this.receiver as SubscriptionViewModel).onAction(it as SubscriptionAction)
            7 -> (this.receiver as ForceUpdateViewModel).onAction(it as ForceUpdateAction)
            8 -> (this.receiver as SelectOfferViewModel).onAction(it as SelectOfferAction)
            // This is the only branch whose argument cast is nullable, so a null timeout
            // configuration passes through to `createOkHttpClient`.
            9 -> (this.receiver as OkHttpEngine).createOkHttpClient(it as HttpTimeout.HttpTimeoutCapabilityConfiguration?)
            // Resumes the stored continuation successfully with the given CameraOptions. A
            // non-CameraOptions argument throws here, before the continuation is touched.
            10 -> (this.receiver as Continuation<Any?>).resumeWith(Result.success(it as CameraOptions))
            11 -> (this.receiver as SelectUnlockMeanViewModel).onAction(it as SelectUnlockMeanAction)
            12 -> (this.receiver as AnimatableModel).a(it as Value)
            13 -> (this.receiver as RenraRoStep1ViewModel).onAction(it as RenraRoStep1Action)
            // Kinds 14 and 16 return the first value for a header name, or null. Kinds 15 and 17
            // return all values for it, or null.
            14 -> (this.receiver as HeadersBuilder).get(it as String)
            15 -> (this.receiver as HeadersBuilder).getAll(it as String)
            16 -> (this.receiver as Headers).get(it as String)
            17 -> (this.receiver as Headers).getAll(it as String)
            // Kinds 18 to 21 make exactly the same calls as kinds 14 to 17.
            18 -> (this.receiver as HeadersBuilder).get(it as String)
            19 -> (this.receiver as HeadersBuilder).getAll(it as String)
            20 -> (this.receiver as Headers).get(it as String)
            21 -> (this.receiver as Headers).getAll(it as String)
            22 -> (this.receiver as RenraRoStep2ViewModel).onAction(it as RenraRoStep2Action)
            // The argument is passed uncast as the object the accessor reads from.
            23 -> (this.receiver as Accessor<Any?, DecimalFraction>).getterNotNull(it)
            24 -> (this.receiver as NamedEnumIntFieldFormatDirective<Any?, *>).getStringValue(it)
            25 -> (this.receiver as NamedUnsignedIntFieldFormatDirective<Any?>).getStringValue(it)
            // Kinds 26 and 27 return the Boolean result of testing the argument.
            26 -> (this.receiver as Predicate<Any?>).test(it)
            27 -> (this.receiver as Truth).test(it)
            // Kind 28, and any `kind` not listed above (including negative numbers or values above
            // 28), reads an Int through `getterNotNull`.
            28 -> (this.receiver as Accessor<Any?, Int>).getterNotNull(it)
            else -> (this.receiver as Accessor<Any?, Int>).getterNotNull(it)
        }
}
