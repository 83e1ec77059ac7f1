package com.welvetor.obbeza.feature.myaccount

import android.webkit.WebView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.announceNetwork
import com.welvetor.obbeza.backendToken
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.settle
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** The demo account of the backend stand-in, read and changed over HTTP as another device would. */
object Demo {
    const val LOGIN = "demo@bikeshare.example"
    const val PASSWORD = "Demo-1234"
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    /** The session token for [password], or null when the backend refuses it. */
    fun logIn(password: String = PASSWORD): String? = backendToken(LOGIN, password)

    /** The account as the backend keeps it (GET /api/private/getCurrentUser). */
    fun user(): JSONObject = http.newCall(
        Request.Builder().url("${Backend.start()}/api/private/getCurrentUser").header("Authorization", "Bearer ${logIn()}").build()
    ).execute().use { JSONObject(it.body!!.string()) }

    /** Stores [user] as the account (POST /api/private/profile/updateUser). */
    fun update(user: JSONObject) {
        http.newCall(
            Request.Builder().url("${Backend.start()}/api/private/profile/updateUser").header("Authorization", "Bearer ${logIn()}")
                .post(user.toString().toRequestBody(json)).build()
        ).execute().close()
    }
}

/**
 * The app as its user starts it: MainActivity on Home, the demo user logs in through the login
 * screen, then [drawerItem] is picked in the drawer that opens.
 */
fun AndroidComposeTestRule<*, MainActivity>.logInAndOpen(drawerItem: Int) {
    announceNetwork()
    settle()
    fun text(id: Int) = activity.getString(id)
    onNode(hasText(text(R.string.connexion_title_label)) and hasClickAction()).performClick()
    settle()
    onNode(hasSetTextAction() and hasText(text(R.string.loginTextField))).performTextInput(Demo.LOGIN)
    onNode(hasSetTextAction() and hasText(text(R.string.passwordTextField))).performTextInput(Demo.PASSWORD)
    onNode(hasText(text(R.string.connexion_button)) and hasClickAction()).performClick()
    settle()
    // The menu button beside the search bar opens the drawer.
    onNode(hasClickAction() and hasAnySibling(hasText(text(R.string.where_are_you_going)))).performClick()
    settle()
    onNode(hasText(text(drawerItem)) and hasClickAction()).performScrollTo().performClick()
    settle()
}

/** Robolectric's WebView loads nothing; this one also keeps what the app posts to it. */
@Implements(WebView::class)
class PostRecordingWebView : ShadowWebView() {
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        lastPost = url to postData
    }

    companion object {
        var lastPost: Pair<String, ByteArray>? = null
    }
}
