// Stand-in for the Melrodex NFC agent, the separate app (package com.melrodex.nfcagent) whose bound
// service the NFC library (com.melrodex.nfclib) drives through INFCAgentInterface. It plays the
// phone's one emulated secure element, kept in memory: the services authenticated, each service's
// tag and the state of its instance. It answers through the library's INFCAgentCallback, with the
// codes the library decodes. Only the members that the library calls on the association path are
// written; the others are the interface's own do-nothing Default. The device's side (NFC, the
// agent's package, the binding) is set up by the test support (NfcDevice.kt).
package com.melrodex.nfcagent

import android.os.IBinder
import com.melrodex.nfclib.response.MelrodexError
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

class NfcAgent : INFCAgentInterface.Stub(), INFCAgentInterface by INFCAgentInterface.Default() {

    private val authenticated = mutableSetOf<Int>()
    private val tags = mutableMapOf<Int, ByteArray>()
    private val instances = mutableMapOf<Int, ServiceNfcInstanceStatus>()
    private val listeners = mutableListOf<INFCAgentCallback>()

    override fun asBinder(): IBinder = this

    override fun addServiceInstancesListener(callback: INFCAgentCallback, index: Int) {
        listeners += callback
    }

    /** The app asking is authorised for the service (MmiAuthenticationResponse.MMI_AUTHORIZED, code 0). */
    override fun authenticateAgent(callback: INFCAgentCallback, callbackID: Long, serviceId: Int, pin: String?) {
        authenticated += serviceId
        callback.onAuthenticateAgent(callbackID, 0)
    }

    override fun isAuthenticated(serviceId: Int): Boolean = serviceId in authenticated

    override fun getServiceNfcInstanceStatus(callback: INFCAgentCallback, callbackID: Long, serviceId: Int, aid: String?) {
        callback.onInstall(callbackID, (instances[serviceId] ?: ServiceNfcInstanceStatus.NOT_DEPLOYED).code)
    }

    /** The service's tag, or no instance of the service (which the library reads as installable). */
    override fun getTag(serviceId: Int): SendApduResponse =
        tags[serviceId]?.let { SendApduResponse(0, listOf(Apdu(it))) }
            ?: SendApduResponse(MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE.code, emptyList())

    /** Writes [tagData] as the service's tag and answers with the tag as written. */
    override fun installTag(callback: INFCAgentCallback, callbackID: Long, serviceId: Int, tagData: String?) {
        val content = tagData.orEmpty().toByteArray()
        tags[serviceId] = content
        changed(serviceId, ServiceNfcInstanceStatus.ACTIVE)
        callback.onApdu(callbackID, listOf(Apdu(content)))
    }

    /** Removes the service's tag; its instance ends as TERMINATED, which the library reads as deleted. */
    override fun deleteTag(callback: INFCAgentCallback, callbackID: Long, serviceId: Int) {
        if (tags.remove(serviceId) == null) {
            callback.onError(callbackID, MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE.code)
            return
        }
        changed(serviceId, ServiceNfcInstanceStatus.TERMINATED)
        callback.onInstall(callbackID, ServiceNfcInstanceStatus.TERMINATED.code)
    }

    private fun changed(serviceId: Int, status: ServiceNfcInstanceStatus) {
        instances[serviceId] = status
        listeners.forEach { it.onServiceIntancesChanged(serviceId) }
    }
}
