/*
 * Base activity that tells its NfcViewModel the NFC agent is installed when it receives the
 * agent-installed intent action. It checks both the intent that creates the activity and any new
 * intent delivered to a running instance. The view model is reached only through its
 * INfcAssociationContract.ViewModel interface.
 */
package com.welvetor.obbeza.views.tunnel

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.welvetor.obbeza.feature.nfc.presentation.INfcAssociationContract
import com.welvetor.obbeza.feature.nfc.presentation.NfcViewModel
import com.welvetor.obbeza.views.BaseActivity

abstract class OfferSubscriptionActivityKt : BaseActivity() {
    private val viewModel: NfcViewModel by viewModels()
    private fun getViewModel(): INfcAssociationContract.ViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if ("com.melrodex.nfclib.nfcagentinstalled" == intent.action) {
            getViewModel().onAgentInstalled()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Checks the newly delivered intent, not the one the activity was started with.
        if ("com.melrodex.nfclib.nfcagentinstalled" == intent?.action) {
            getViewModel().onAgentInstalled()
        }
    }
}
