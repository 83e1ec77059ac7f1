package com.welvetor.obbeza

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import com.melrodex.nfcagent.INFCAgentInterface
import com.melrodex.nfcagent.NfcAgent
import org.robolectric.Shadows.shadowOf

private const val AGENT_PACKAGE = "com.melrodex.nfcagent"

/**
 * The phone's NFC parts, which Robolectric's device lacks: NFC hardware switched on or off
 * ([nfcOn]; null leaves Robolectric's device as it is) and, when [agentVersion] is given, the
 * Melrodex NFC agent app installed with that version code, its service answering the library's
 * bind with the agent stand-in (stubs/nfc-agent), which is returned.
 */
fun Application.nfcDevice(nfcOn: Boolean?, agentVersion: Long? = null): NfcAgent? {
    if (nfcOn != null) {
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(this)).setEnabled(nfcOn)
    }
    if (agentVersion == null) return null
    shadowOf(packageManager).installPackage(PackageInfo().apply {
        packageName = AGENT_PACKAGE
        longVersionCode = agentVersion
    })
    val agent = NfcAgent()
    shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
        Intent(INFCAgentInterface::class.java.name).setPackage(AGENT_PACKAGE),
        ComponentName(AGENT_PACKAGE, "$AGENT_PACKAGE.NfcAgentService"),
        agent
    )
    return agent
}

/** The phone's NFC parts as the system properties `nfc` (on / off) and `nfc.agent` (a version code) set them. */
fun Application.nfcDeviceFromProperties() =
    nfcDevice(System.getProperty("nfc")?.let { it == "on" }, System.getProperty("nfc.agent")?.toLong())
