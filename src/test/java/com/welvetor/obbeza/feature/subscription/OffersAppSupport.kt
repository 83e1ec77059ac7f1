package com.welvetor.obbeza.feature.subscription

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.announceNetwork
import com.welvetor.obbeza.settle
import java.io.File
import java.io.FileInputStream
import kotlin.math.abs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** The seeded accounts of the backend stand-in (stubs/backend/data/accounts.json), password Demo-1234. */
const val DEMO = "demo@bikeshare.example"
const val WITHOUT_SUBSCRIPTION = "nouveau@bikeshare.example"
const val V_LIBRE_SUBSCRIBER = "vlibre@bikeshare.example"

/** Logs [login] in from Home's connection link, as a user does, on a fresh backend stand-in. */
fun AndroidComposeTestRule<*, MainActivity>.logInAs(login: String) {
    BackendServer.reset()
    announceNetwork()
    settle()
    tap("Connexion title label")
    onNode(hasSetTextAction() and hasText("Login text field")).performTextInput(login)
    onNode(hasSetTextAction() and hasText("Password text field")).performTextInput("Demo-1234")
    tap("Connexion button")
    settle(100)
}

/** Chooses [label] in Home's drawer. */
fun AndroidComposeTestRule<*, *>.fromDrawer(label: String) {
    onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
    settle(100)
}

/** Taps the text, scrolled into view first (a lazy list composes only what it shows). */
fun AndroidComposeTestRule<*, *>.tap(text: String) {
    runCatching { onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }
    onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    settle()
}

fun AndroidComposeTestRule<*, *>.string(id: Int): String = activity.getString(id)

/** Taps the checkbox or switch on the row of [label]. */
fun AndroidComposeTestRule<*, *>.checkBeside(label: String) = tapBeside(label, isToggleable())

/** Taps the node matching [matcher] closest to the row of [label] (its checkbox, its icon button). */
fun AndroidComposeTestRule<*, *>.tapBeside(label: String, matcher: SemanticsMatcher) {
    onNodeWithText(label).apply { runCatching { performScrollTo() } }
    val row = onNodeWithText(label, useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.center.y
    val node = onAllNodes(matcher and hasText(label).not()).fetchSemanticsNodes().minBy { abs(it.boundsInRoot.center.y - row) }
    onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
    settle()
}

/** The offer [login]'s subscription is on, as the backend stand-in answers it. */
fun subscribedOffer(login: String): String? {
    val client = OkHttpClient()
    val base = Backend.start()
    val credentials = JSONObject().put("_username", login).put("_password", "Demo-1234").toString()
    val token = client.newCall(
        Request.Builder().url("$base/api/secured/login_check_client").post(credentials.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JSONObject(it.body!!.string()).getString("token") }
    return client.newCall(Request.Builder().url("$base/api/private/subscription/fr").header("Authorization", "Bearer $token").build())
        .execute().use { response -> response.body!!.string().takeIf { it.isNotEmpty() }?.let { JSONObject(it).getString("offre") } }
}

/** The web view the hosted payment page opens in, keeping the form the app posts to the page. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to String(postData)
        loadUrl(url)
    }

    companion object {
        var posted: Pair<String, String>? = null
    }
}

/**
 * A gallery app's provider, as the photo picker hands its pictures over: the files registered
 * with [add], with their name and, when given, their type; their content is read as a stream.
 */
class PickedPictures : ContentProvider() {
    override fun onCreate() = true

    override fun getType(uri: Uri): String? = pictures[uri]?.second

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            pictures[uri]?.first?.let { addRow(arrayOf<Any>(it.name, it.length())) }
        }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "com.example.gallery"
        private val pictures = mutableMapOf<Uri, Pair<File, String?>>()

        fun add(file: File, type: String?): Uri =
            Uri.parse("content://$AUTHORITY/pictures/${file.name}").also { uri ->
                pictures[uri] = file to type
                shadowOf(ApplicationProvider.getApplicationContext<Application>().contentResolver)
                    .registerInputStreamSupplier(uri) { FileInputStream(file) }
            }
    }
}
