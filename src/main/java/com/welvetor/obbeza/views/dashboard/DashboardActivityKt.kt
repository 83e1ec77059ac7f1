/*
 * Base activity that tells the NFC view model an agent was installed whenever the activity
 * receives an intent with the nfcagentinstalled action. The check runs both at creation and on
 * intents delivered later.
 */
package com.welvetor.obbeza.views.dashboard

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.welvetor.obbeza.feature.nfc.presentation.INfcAssociationContract
import com.welvetor.obbeza.feature.nfc.presentation.NfcViewModel
import com.welvetor.obbeza.views.BaseActivity

abstract class DashboardActivityKt : BaseActivity() {

    private val viewModel: INfcAssociationContract.ViewModel by viewModels<NfcViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if ("com.melrodex.nfclib.nfcagentinstalled" == intent.action) {
            viewModel.onAgentInstalled()
        }
    }

    /**
     * Handles an instance that is already running and gets the intent here instead of being
     * recreated. The parameter is the newly delivered intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if ("com.melrodex.nfclib.nfcagentinstalled" == intent?.action) {
            viewModel.onAgentInstalled()
        }
    }

}
