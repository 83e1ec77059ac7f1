/*
 * Defines a binder IPC contract for an NFC agent service, with the client and service ends that
 * carry each call between processes. A client turns an IBinder into an INFCAgentInterface with
 * Stub.asInterface. It gets the service object itself when that object lives in the same process,
 * or a Proxy otherwise. Each Proxy method writes the interface token and its arguments into a
 * Parcel in a fixed order and calls transact with a numeric code; Stub.onTransact switches on that
 * code, reads the arguments back in the same order, calls the matching abstract method and writes
 * any result. Methods that take an INFCAgentCallback also send a callbackID, and their reply
 * carries only the exception status. A process-wide fallback, set through Stub.setDefaultImpl,
 * receives a Proxy call when transact returns false.
 */
package com.melrodex.nfcagent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.melrodex.nfcagent.model.NfcServiceInstance;

import java.util.List;

/**
 * The interface declares 37 operations, and each has its own transaction code from 1 to 37 in
 * Stub. The void methods that take a callback and callbackID get a reply parcel holding nothing
 * but the exception status. The methods with a return type read their value from the reply after
 * that status.
 */
public interface INFCAgentInterface extends IInterface {

    /**
     * Sends only the callback binder and the index, with no callbackID.
     * removeServiceInstancesListener takes the same pair in the same parcel order.
     */
    void addServiceInstancesListener(INFCAgentCallback callback, int index) throws RemoteException;

    /**
     * The cgu string travels as a plain Parcel string, so a null value arrives as null on the
     * service side.
     */
    void authenticateAgent(INFCAgentCallback callback, long callbackID, int flags, String cgu) throws RemoteException;

    /**
     * The Proxy implementation calls the last parameter aid rather than atr, but both write it as
     * the same string slot after flags.
     */
    void checkEligibility(INFCAgentCallback callback, long callbackID, int flags, String atr) throws RemoteException;

    /**
     * Proxy names these parameters OIDServiceCategory, serviceName and serviceInfo. The wire order
     * is what matters: int, then string, then a presence marker and the entity.
     */
    void declareActiveService(INFCAgentCallback callback, long callbackID, int transport, String serviceLabel, ActiveServiceEntity activeServiceEntity) throws RemoteException;

    void delete(INFCAgentCallback callback, long callbackID, int flags, NfcServiceInstance instance) throws RemoteException;

    void deleteTag(INFCAgentCallback callback, long callbackID, int flags) throws RemoteException;

    /**
     * Can return null. The service-side case writes a 0 marker instead of the instance, and the
     * Proxy turns that marker back into null.
     */
    NfcServiceInstance getDefaultInstanceForService(int OIDServiceCategory) throws RemoteException;

    /**
     * Returns a raw long from the reply. When the Default implementation answers through the
     * fallback path, the value is 0L.
     */
    long getHceInstanceExpirationTimestamp(NfcServiceInstance nfcServiceInstance) throws RemoteException;

    void getIdentityCard(INFCAgentCallback callback, long callbackID) throws RemoteException;

    /**
     * The list crosses as a typed list, so a null list (length -1 on the wire) comes back as null
     * and an empty list comes back empty.
     */
    List<NfcServiceInstance> getInstancesForService(int OIDServiceCategory) throws RemoteException;

    void getServiceNfcInstanceStatus(INFCAgentCallback callback, long callbackID, int flags, String aid) throws RemoteException;

    String getServicesInfos(String packageName) throws RemoteException;

    /**
     * Shares the SendApduResponse return type with sendApdu, and uses the same marker-then-object
     * reply layout.
     */
    SendApduResponse getTag(int flags) throws RemoteException;

    String getVersion() throws RemoteException;

    int hasIccCard() throws RemoteException;

    void install(INFCAgentCallback callback, long callbackID, int flags, FormEntity formEntity) throws RemoteException;

    void installTag(INFCAgentCallback callback, long callbackID, int transportNfc, String tagData) throws RemoteException;

    boolean isAuthenticated(int transportNfc) throws RemoteException;

    void isBlacklisted(INFCAgentCallback callback, long callbackID, int flags) throws RemoteException;

    void removeServiceInstancesListener(INFCAgentCallback callback, int index) throws RemoteException;

    void requestAgentNFCVersion(INFCAgentCallback callback, long callbackID, int transport) throws RemoteException;

    /**
     * One of the few operations with no callback. The caller learns only whether the service
     * threw, through readException.
     */
    void requestDelete(int flags, String formAsString) throws RemoteException;

    /**
     * Carries two independently nullable objects, so the parcel holds two presence markers, each
     * written just before its object.
     */
    void requestInstall(int flags, String serviceName, Apdu apdu, FormEntity formEntity) throws RemoteException;

    void requestUpgrade(int flags, String serviceName, FormEntity formEntity) throws RemoteException;

    /**
     * The synchronous counterpart of sendApduAsync. It takes the same flags, aid, apdu, command
     * list and boolean, but returns the SendApduResponse read from the reply instead of taking a
     * callback.
     */
    SendApduResponse sendApdu(int flags, String aid, Apdu apdu, List<Apdu> listCommands, boolean extendedLength) throws RemoteException;

    void sendApduAsync(INFCAgentCallback callback, long callbackID, int flags, String aid, Apdu apdu, List<Apdu> listCommands, boolean extendedLength) throws RemoteException;

    void sendApduToInstance(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance, List<Apdu> listCommands, boolean extendedLength) throws RemoteException;

    void sendForm(INFCAgentCallback callback, long callbackID, int flags, String form_as_string, FormEntity formEntity) throws RemoteException;

    /**
     * The int result is whatever the service returns, read back from the reply. Its meaning is not
     * fixed by this file.
     */
    int setDefaultInstanceForService(int OIDServiceCategory, NfcServiceInstance nfcServiceInstance) throws RemoteException;

    void setNfcRoutingForService(INFCAgentCallback callback, long callbackID, int OIDServiceCategory, boolean transactionOverNfc) throws RemoteException;

    /**
     * Sends only the string; nothing comes back beyond the exception status.
     */
    void setSeId(String seId) throws RemoteException;

    int shouldCheckEligibility(int flags) throws RemoteException;

    void sseRefreshToken(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance) throws RemoteException;

    /**
     * The command list is the only payload after flags. The int result comes from the reply.
     */
    int sseReload(int flags, List<Apdu> apdu) throws RemoteException;

    void sseReloadSignedData(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance, String signedData, String signature, String certificate) throws RemoteException;

    void syncTagContent(INFCAgentCallback callback, long callbackID, int flags) throws RemoteException;

    void upgradePackage(INFCAgentCallback callback, long callbackID, int flags, NfcServiceInstance instance) throws RemoteException;

    /**
     * The service-side base class. A concrete service extends Stub, implements the 37 interface
     * methods and publishes itself as an IBinder; incoming calls on that binder are dispatched
     * through onTransact.
     */
    public abstract class Stub extends Binder implements INFCAgentInterface {
        /**
         * Holds the same text as the descriptor literals in the constructor, asInterface,
         * onTransact, each CallbackReader call and each Proxy method. The token a Proxy writes
         * must equal the one enforceInterface checks, so every copy has to change together.
         */
        private static final String DESCRIPTOR = "com.melrodex.nfcagent.INFCAgentInterface";

        /**
         * Reads the interface token, then the callback binder that the proxy writes first.
         */
        private static final class CallbackReader {
            static INFCAgentCallback readCallback(String descriptor, Parcel data) {
                // Throws SecurityException when the token at the start of the parcel does not
                // match. This happens before any argument is read, so a request for another
                // interface never reaches the implementation.
                data.enforceInterface(descriptor);
                return INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
            }
        }
        /**
         * These codes are not referenced by the dispatch switch or by Proxy, which both use the
         * same numbers as literals. Changing a code means changing the constant, the case label
         * and the value passed to transact together, or the call lands on a different method.
         */
        static final int TRANSACTION_addServiceInstancesListener = 28;
        static final int TRANSACTION_authenticateAgent = 7;
        static final int TRANSACTION_checkEligibility = 2;
        static final int TRANSACTION_declareActiveService = 4;
        static final int TRANSACTION_delete = 25;
        static final int TRANSACTION_deleteTag = 35;
        static final int TRANSACTION_getDefaultInstanceForService = 23;
        static final int TRANSACTION_getHceInstanceExpirationTimestamp = 32;
        static final int TRANSACTION_getIdentityCard = 3;
        static final int TRANSACTION_getInstancesForService = 22;
        static final int TRANSACTION_getServiceNfcInstanceStatus = 12;
        static final int TRANSACTION_getServicesInfos = 14;
        static final int TRANSACTION_getTag = 36;
        static final int TRANSACTION_getVersion = 1;
        static final int TRANSACTION_hasIccCard = 18;
        static final int TRANSACTION_install = 24;
        static final int TRANSACTION_installTag = 34;
        static final int TRANSACTION_isAuthenticated = 15;
        static final int TRANSACTION_isBlacklisted = 16;
        static final int TRANSACTION_removeServiceInstancesListener = 29;
        static final int TRANSACTION_requestAgentNFCVersion = 17;
        static final int TRANSACTION_requestDelete = 11;
        static final int TRANSACTION_requestInstall = 9;
        static final int TRANSACTION_requestUpgrade = 10;
        static final int TRANSACTION_sendApdu = 6;
        static final int TRANSACTION_sendApduAsync = 5;
        static final int TRANSACTION_sendApduToInstance = 27;
        static final int TRANSACTION_sendForm = 8;
        static final int TRANSACTION_setDefaultInstanceForService = 21;
        static final int TRANSACTION_setNfcRoutingForService = 33;
        static final int TRANSACTION_setSeId = 13;
        static final int TRANSACTION_shouldCheckEligibility = 19;
        static final int TRANSACTION_sseRefreshToken = 31;
        static final int TRANSACTION_sseReload = 20;
        static final int TRANSACTION_sseReloadSignedData = 30;
        static final int TRANSACTION_syncTagContent = 37;
        static final int TRANSACTION_upgradePackage = 26;

        /**
         * Returns the process-wide fallback held in Proxy.sDefaultImpl. It is null until
         * setDefaultImpl stores a non-null object.
         */
        public static INFCAgentInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public Stub() {
            // attachInterface ties this object to the descriptor. queryLocalInterface on the same
            // binder can then return it, which lets asInterface skip parceling for callers in the
            // same process.
            this.attachInterface(this, "com.melrodex.nfcagent.INFCAgentInterface");
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * For a null binder the result is null. When the binder is a Stub in this process attached
         * under this descriptor, the object itself is returned and calls become plain Java calls.
         * Otherwise a new Proxy wraps the binder on every call, so two calls give two Proxy
         * objects over one remote binder.
         */
        public static INFCAgentInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.melrodex.nfcagent.INFCAgentInterface");
                return iin != null && iin instanceof INFCAgentInterface ? (INFCAgentInterface)iin : new Stub.Proxy(obj);
            }
        }

        /**
         * Succeeds at most once through this method. A call made after a non-null object was
         * stored throws IllegalStateException. Passing null returns false and leaves the slot
         * empty, so a later call with a real object can still succeed.
         */
        public static boolean setDefaultImpl(INFCAgentInterface impl) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Each case reads arguments in exactly the order the matching Proxy method wrote them.
         * Java evaluates call arguments left to right, so the nested data reads inside one call
         * expression consume the parcel in sequence. Callback-bearing cases rely on CallbackReader
         * for the token check, while the rest call enforceInterface themselves. Returning true
         * tells Binder the code was handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                // The reply layout is the exception header, then the string. Proxy.getVersion
                // reads them in that order, and a null string survives as null.
                case 1: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    String _result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // The string read last is the value the Proxy passes under the name aid. Nothing
                // follows it in the parcel.
                case 2:
                    // The callback argument comes from CallbackReader.readCallback, given the descriptor and the
                    // incoming parcel. The reads that follow continue from wherever that call
                    // leaves the parcel's read position, so they depend on it consuming what the
                    // proxy wrote before callbackID.
                    this.checkEligibility(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // Only the callback binder and callbackID follow the token. The reply holds just
                // the no-exception header.
                case 3:
                    this.getIdentityCard(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong());
                    reply.writeNoException();
                    return true;
                // The ActiveServiceEntity sits behind a presence marker. A 0 means the Proxy sent
                // null and no entity fields follow; any other value makes createFromParcel read
                // the entity's fields from the current position.
                case 4:
                    this.declareActiveService(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readString(), data.readInt() != 0? ActiveServiceEntity.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    return true;
                // After the token the layout is: callback binder, callbackID, int, aid string,
                // Apdu marker and fields, typed Apdu list, then the boolean as an int, where any
                // nonzero value counts as true. For example, a null apdu and an empty list are
                // written as marker 0 and length 0.
                case 5:
                    this.sendApduAsync(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readString(), data.readInt() != 0? Apdu.CREATOR.createFromParcel(data): null, data.createTypedArrayList(Apdu.CREATOR), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                // The same layout as case 5 without the callback binder and callbackID, so the
                // token is checked here directly rather than through CallbackReader.
                case 6: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    SendApduResponse _result1 = this.sendApdu(data.readInt(), data.readString(), data.readInt() != 0? Apdu.CREATOR.createFromParcel(data): null, data.createTypedArrayList(Apdu.CREATOR), data.readInt() != 0);
                    reply.writeNoException();
                    // The result gets a presence marker and is written with flag 1, Parcelable's
                    // return-value flag. Proxy.sendApdu reads the marker before deciding whether
                    // to build a SendApduResponse.
                    if (_result1 != null) {
                        reply.writeInt(1);
                        _result1.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // The same shape as case 2: callback, callbackID, flags, then one string, here the
                // cgu value.
                case 7:
                    this.authenticateAgent(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // The form arrives twice in different shapes: first as a plain string, then as an
                // optional FormEntity behind its own marker.
                case 8:
                    this.sendForm(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readString(), data.readInt() != 0? FormEntity.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    return true;
                // The two markers are read in sequence. With a null Apdu, the first int is 0 and
                // no Apdu fields are consumed, so the next int read is the FormEntity marker.
                case 9:
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    this.requestInstall(data.readInt(), data.readString(), data.readInt() != 0? Apdu.CREATOR.createFromParcel(data): null, data.readInt() != 0? FormEntity.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    return true;
                // flags, serviceName and an optional FormEntity. No callback is involved, so the
                // token is checked inline.
                case 10:
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    this.requestUpgrade(data.readInt(), data.readString(), data.readInt() != 0? FormEntity.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    return true;
                // Two plain values and no objects; the reply holds only the exception header.
                case 11:
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    this.requestDelete(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // The same callback, callbackID, flags, string layout as cases 2 and 7.
                case 12:
                    this.getServiceNfcInstanceStatus(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // setSeId takes a single string and returns nothing beyond the exception header.
                case 13:
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    this.setSeId(data.readString());
                    reply.writeNoException();
                    return true;
                // The result string is written even when null. Proxy.getServicesInfos reads it
                // back as null in that case.
                case 14: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    String _result2 = this.getServicesInfos(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result2);
                    return true;
                }
                // The boolean is sent as 1 or 0. The Proxy treats any nonzero int as true.
                case 15: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    boolean _result3 = this.isAuthenticated(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result3?1:0);
                    return true;
                }
                // Callback, callbackID and flags only; no string follows.
                case 16:
                    this.isBlacklisted(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                // The same three-value layout as case 16.
                case 17:
                    this.requestAgentNFCVersion(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                // The int result is written unchanged after the exception header.
                case 18: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    int _result2 = this.hasIccCard();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                }
                // One int in, one int out, with no objects on either side.
                case 19: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    int _result2 = this.shouldCheckEligibility(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                }
                // The Apdu list is rebuilt with createTypedArrayList. A list the Proxy sent as
                // null (length -1) arrives as null, and the implementation must accept that.
                case 20: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    int _result2 = this.sseReload(data.readInt(), data.createTypedArrayList(Apdu.CREATOR));
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                }
                // The service-category int comes before the instance marker. Swapping the two
                // writes in the Proxy would make the category read as the marker.
                case 21: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    int _result2 = this.setDefaultInstanceForService(data.readInt(), data.readInt() != 0? NfcServiceInstance.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                }
                // The result list is written as a typed list. A null result gives length -1, which
                // the Proxy reads back as null, while an empty list stays empty.
                case 22: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    List<NfcServiceInstance> _result2 = this.getInstancesForService(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_result2);
                    return true;
                }
                // The same marker-and-return-flag reply as case 6, carrying an NfcServiceInstance
                // instead.
                case 23: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    NfcServiceInstance _result2 = this.getDefaultInstanceForService(data.readInt());
                    reply.writeNoException();
                    if (_result2 != null) {
                        reply.writeInt(1);
                        _result2.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // There is no form string here, unlike case 8. The FormEntity marker directly
                // follows flags.
                case 24:
                    this.install(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readInt() != 0? FormEntity.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    return true;
                // The NfcServiceInstance marker follows flags. delete and upgradePackage share
                // this exact layout, and only the code tells them apart.
                case 25:
                    this.delete(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readInt() != 0? NfcServiceInstance.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    return true;
                // The same parcel shape as case 25.
                case 26:
                    this.upgradePackage(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readInt() != 0? NfcServiceInstance.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    return true;
                // There is no flags int. The instance marker comes straight after callbackID, then
                // the typed Apdu list and the boolean int.
                case 27:
                    this.sendApduToInstance(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt() != 0? NfcServiceInstance.CREATOR.createFromParcel(data): null, data.createTypedArrayList(Apdu.CREATOR), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                // There is no callbackID. The index int follows the callback binder immediately.
                case 28:
                    this.addServiceInstancesListener(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readInt());
                    reply.writeNoException();
                    return true;
                // The mirror of case 28 with the same two values.
                case 29:
                    this.removeServiceInstancesListener(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readInt());
                    reply.writeNoException();
                    return true;
                // The three strings are read in the order signedData, signature, certificate. They
                // are only positional on the wire, so the order must match the Proxy exactly.
                case 30:
                    this.sseReloadSignedData(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt() != 0? NfcServiceInstance.CREATOR.createFromParcel(data): null, data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                // Callback, callbackID and an optional instance, with nothing after the instance.
                case 31:
                    this.sseRefreshToken(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt() != 0? NfcServiceInstance.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    return true;
                // The result is written with writeLong, and Proxy reads it with readLong. Changing
                // one side to an int would misalign the reply.
                case 32: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    long _result5 = this.getHceInstanceExpirationTimestamp(data.readInt() != 0? NfcServiceInstance.CREATOR.createFromParcel(data): null);
                    reply.writeNoException();
                    reply.writeLong(_result5);
                    return true;
                }
                // The routing boolean travels as a 1 or 0 int after the category int.
                case 33:
                    this.setNfcRoutingForService(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                // A string carrying the tag data follows the transport int.
                case 34:
                    this.installTag(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                // Only callback, callbackID and the transport int.
                case 35:
                    this.deleteTag(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                // The same marker-and-return-flag reply as case 6, for a SendApduResponse built
                // from a transport int.
                case 36: {
                    data.enforceInterface("com.melrodex.nfcagent.INFCAgentInterface");
                    SendApduResponse _result1 = this.getTag(data.readInt());
                    reply.writeNoException();
                    if (_result1 != null) {
                        reply.writeInt(1);
                        _result1.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
                // The same three-value layout as case 35.
                case 37:
                    this.syncTagContent(CallbackReader.readCallback("com.melrodex.nfcagent.INFCAgentInterface", data), data.readLong(), data.readInt());
                    reply.writeNoException();
                    return true;
                // This case skips the token check and the exception header. It writes only the
                // descriptor string as the reply.
                case 1598968902:
                    reply.writeString("com.melrodex.nfcagent.INFCAgentInterface");
                    return true;
                // Unknown codes go to Binder.onTransact, which handles the framework's built-in
                // codes and otherwise returns false.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements INFCAgentInterface {
            private IBinder mRemote;
            /**
             * Public and static, so every Proxy in the process shares one fallback.
             * Stub.getDefaultImpl reads it and Stub.setDefaultImpl writes it.
             */
            public static INFCAgentInterface sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder rather than this object. Handing a Proxy to
             * another API therefore passes along the original service binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Returns the same text the methods write as the interface token.
             */
            public String getInterfaceDescriptor() {
                return "com.melrodex.nfcagent.INFCAgentInterface";
            }

            public String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    // The fallback is used only when transact returns false and a fallback exists.
                    // When transact returns false with no fallback set, control continues to
                    // readException on the reply.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getVersion();
                        return _result;
                    }

                    // readException rethrows an exception the service wrote into the reply. It has
                    // to run before the result is read, because the status header comes first in
                    // the reply.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Writes the callback, callbackID, flags and aid in the order case 2 reads them.
             * Reordering these writes would shift every value the service reads.
             */
            public void checkEligibility(INFCAgentCallback callback, long callbackID, int flags, String aid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    // A null callback is sent as a null binder. The callback object itself never
                    // crosses; only its binder does.
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(flags);
                    _data.writeString(aid);
                    if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().checkEligibility(callback, callbackID, flags, aid);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Sends only the callback binder and callbackID. Any identity data has no way back
             * through this reply, which carries only the exception status.
             */
            public void getIdentityCard(INFCAgentCallback callback, long callbackID) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getIdentityCard(callback, callbackID);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Parameter names differ from the interface, but the write order of int, string and
             * marker plus entity is what case 4 depends on.
             */
            public void declareActiveService(INFCAgentCallback callback, long callbackID, int OIDServiceCategory, String serviceName, ActiveServiceEntity serviceInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(OIDServiceCategory);
                    _data.writeString(serviceName);
                    // The marker tells the service whether entity fields follow. The entity is
                    // written with flag 0 because it is an argument, not a return value.
                    if (serviceInfo != null) {
                        _data.writeInt(1);
                        serviceInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().declareActiveService(callback, callbackID, OIDServiceCategory, serviceName, serviceInfo);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * For example, with apdu null and apduList holding two entries, the parcel after
             * callbackID holds: the int, the aid string, 0, the list length 2 followed by both
             * Apdu bodies, then 1 or 0 for bool.
             */
            public void sendApduAsync(INFCAgentCallback callback, long callbackID, int OIDServiceCategory, String aid, Apdu apdu, List<Apdu> apduList, boolean bool) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(OIDServiceCategory);
                    _data.writeString(aid);
                    if (apdu != null) {
                        _data.writeInt(1);
                        apdu.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // writeTypedList writes -1 for a null list and the size followed by each
                    // element for a non-null one. Case 5 turns -1 back into null.
                    _data.writeTypedList(apduList);
                    // The boolean goes as 1 or 0, and case 5 reads any nonzero value as true.
                    _data.writeInt(bool?1:0);
                    if (!this.mRemote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendApduAsync(callback, callbackID, OIDServiceCategory, aid, apdu, apduList, bool);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes the same request layout as sendApduAsync minus the callback binder and
             * callbackID, then decodes a SendApduResponse from the reply.
             */
            public SendApduResponse sendApdu(int OIDServiceCategory, String aid, Apdu apdu, List<Apdu> apduList, boolean bool) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                SendApduResponse _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(OIDServiceCategory);
                    _data.writeString(aid);
                    if (apdu != null) {
                        _data.writeInt(1);
                        apdu.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeTypedList(apduList);
                    _data.writeInt(bool?1:0);
                    if (!this.mRemote.transact(6, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().sendApdu(OIDServiceCategory, aid, apdu, apduList, bool);
                        return _result;
                    }

                    _reply.readException();
                    // A 0 marker means the service returned null, so no createFromParcel call
                    // happens and the method returns null.
                    if (_reply.readInt() != 0) {
                        _result = SendApduResponse.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The layout is identical to checkEligibility and differs only in transaction code 7
             * and the meaning of the trailing string.
             */
            public void authenticateAgent(INFCAgentCallback callback, long callbackID, int flags, String cgu) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(flags);
                    _data.writeString(cgu);
                    if (!this.mRemote.transact(7, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().authenticateAgent(callback, callbackID, flags, cgu);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes the form both as a string and as an optional FormEntity. Either may be null
             * independently; a null entity becomes marker 0.
             */
            public void sendForm(INFCAgentCallback callback, long callbackID, int flags, String form_as_string, FormEntity formEntity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(flags);
                    _data.writeString(form_as_string);
                    if (formEntity != null) {
                        _data.writeInt(1);
                        formEntity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(8, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendForm(callback, callbackID, flags, form_as_string, formEntity);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Each optional object gets its own marker right before it. A null apdu with a
             * non-null formEntity writes 0 and then 1 followed by the form fields.
             */
            public void requestInstall(int OIDServiceCategory, String serviceName, Apdu apdu, FormEntity formEntity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(OIDServiceCategory);
                    _data.writeString(serviceName);
                    if (apdu != null) {
                        _data.writeInt(1);
                        apdu.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (formEntity != null) {
                        _data.writeInt(1);
                        formEntity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(9, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().requestInstall(OIDServiceCategory, serviceName, apdu, formEntity);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * No callback is sent, so completion is known only from the return of transact and the
             * exception check.
             */
            public void requestUpgrade(int flags, String serviceName, FormEntity formEntity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(flags);
                    _data.writeString(serviceName);
                    if (formEntity != null) {
                        _data.writeInt(1);
                        formEntity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(10, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().requestUpgrade(flags, serviceName, formEntity);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Sends two values and waits for the exception status alone.
             */
            public void requestDelete(int flags, String formAsString) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(flags);
                    _data.writeString(formAsString);
                    if (!this.mRemote.transact(11, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().requestDelete(flags, formAsString);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The same request shape as checkEligibility under code 12.
             */
            public void getServiceNfcInstanceStatus(INFCAgentCallback callback, long callbackID, int flags, String aid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(flags);
                    _data.writeString(aid);
                    if (!this.mRemote.transact(12, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getServiceNfcInstanceStatus(callback, callbackID, flags, aid);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Sends the string; a null seId reaches the service as null.
             */
            public void setSeId(String seId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeString(seId);
                    if (!this.mRemote.transact(13, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setSeId(seId);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The result string follows the exception header and may be null if the service
             * returned null.
             */
            public String getServicesInfos(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeString(packageName);
                    if (!this.mRemote.transact(14, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getServicesInfos(packageName);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * _result starts false, and only a nonzero reply int turns it true. The return inside
             * try still runs the finally block that recycles both parcels.
             */
            public boolean isAuthenticated(int transportNfc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(transportNfc);
                    boolean _result = false;
                    if (!this.mRemote.transact(15, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().isAuthenticated(transportNfc);
                        return _result;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes callback, callbackID and flags. Any blacklist answer cannot come back in this
             * reply, which holds only the exception status.
             */
            public void isBlacklisted(INFCAgentCallback callback, long callbackID, int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(flags);
                    if (!this.mRemote.transact(16, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().isBlacklisted(callback, callbackID, flags);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The same three-value request as isBlacklisted, sent under code 17.
             */
            public void requestAgentNFCVersion(INFCAgentCallback callback, long callbackID, int transportNfc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(transportNfc);
                    if (!this.mRemote.transact(17, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().requestAgentNFCVersion(callback, callbackID, transportNfc);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Sends only the token. The int result is read after the exception header.
             */
            public int hasIccCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    if (!this.mRemote.transact(18, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().hasIccCard();
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Sends flags and reads one int back. The fallback answers with its own value if
             * transact returns false.
             */
            public int shouldCheckEligibility(int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(flags);
                    if (!this.mRemote.transact(19, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().shouldCheckEligibility(flags);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The Apdu list may be null, and case 20 then hands null to the implementation.
             */
            public int sseReload(int OIDServiceCategory, List<Apdu> apduList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(OIDServiceCategory);
                    _data.writeTypedList(apduList);
                    if (!this.mRemote.transact(20, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().sseReload(OIDServiceCategory, apduList);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The category int is written before the instance marker, matching the read order in
             * case 21.
             */
            public int setDefaultInstanceForService(int OIDServiceCategory, NfcServiceInstance nfcServiceInstance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(OIDServiceCategory);
                    if (nfcServiceInstance != null) {
                        _data.writeInt(1);
                        nfcServiceInstance.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(21, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().setDefaultInstanceForService(OIDServiceCategory, nfcServiceInstance);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * createTypedArrayList returns null when the service wrote a null list, so callers
             * must handle both null and empty.
             */
            public List<NfcServiceInstance> getInstancesForService(int OIDServiceCategory) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<NfcServiceInstance> _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(OIDServiceCategory);
                    if (!this.mRemote.transact(22, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getInstancesForService(OIDServiceCategory);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.createTypedArrayList(NfcServiceInstance.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * Decodes the instance only when the marker is nonzero; otherwise it returns null.
             */
            public NfcServiceInstance getDefaultInstanceForService(int OIDServiceCategory) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                NfcServiceInstance _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(OIDServiceCategory);
                    if (!this.mRemote.transact(23, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getDefaultInstanceForService(OIDServiceCategory);
                        return _result;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = NfcServiceInstance.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * There is no form string in this request. The FormEntity marker directly follows
             * flags, matching case 24.
             */
            public void install(INFCAgentCallback callback, long callbackID, int flags, FormEntity formEntity) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(flags);
                    if (formEntity != null) {
                        _data.writeInt(1);
                        formEntity.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(24, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().install(callback, callbackID, flags, formEntity);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Writes the instance behind a marker after flags. A null instance reaches the service
             * as null.
             */
            public void delete(INFCAgentCallback callback, long callbackID, int flags, NfcServiceInstance instance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(flags);
                    if (instance != null) {
                        _data.writeInt(1);
                        instance.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(25, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().delete(callback, callbackID, flags, instance);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Shares its exact parcel layout with delete. Only transaction code 26 selects
             * upgradePackage on the service side.
             */
            public void upgradePackage(INFCAgentCallback callback, long callbackID, int flags, NfcServiceInstance instance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(flags);
                    if (instance != null) {
                        _data.writeInt(1);
                        instance.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(26, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().upgradePackage(callback, callbackID, flags, instance);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * There is no flags int. The instance marker follows callbackID, and then come the
             * list and the boolean.
             */
            public void sendApduToInstance(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance, List<Apdu> apduList, boolean bool) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    if (instance != null) {
                        _data.writeInt(1);
                        instance.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeTypedList(apduList);
                    _data.writeInt(bool?1:0);
                    if (!this.mRemote.transact(27, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendApduToInstance(callback, callbackID, instance, apduList, bool);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * There is no callbackID. The index is the only value after the callback binder.
             */
            public void addServiceInstancesListener(INFCAgentCallback callback, int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeInt(index);
                    if (!this.mRemote.transact(28, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().addServiceInstancesListener(callback, index);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Must send the same two values in the same order as addServiceInstancesListener,
             * which case 29 reads.
             */
            public void removeServiceInstancesListener(INFCAgentCallback callback, int index) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeInt(index);
                    if (!this.mRemote.transact(29, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeServiceInstancesListener(callback, index);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The three strings are written after the instance, in the fixed order signedData,
             * signature, certificate that case 30 reads.
             */
            public void sseReloadSignedData(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance, String signedData, String signature, String certificate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    if (instance != null) {
                        _data.writeInt(1);
                        instance.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeString(signedData);
                    _data.writeString(signature);
                    _data.writeString(certificate);
                    if (!this.mRemote.transact(30, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sseReloadSignedData(callback, callbackID, instance, signedData, signature, certificate);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Callback, callbackID and an optional instance; nothing else is sent.
             */
            public void sseRefreshToken(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    if (instance != null) {
                        _data.writeInt(1);
                        instance.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(31, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sseRefreshToken(callback, callbackID, instance);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * No callback is involved. The instance marker is the first value after the token, and
             * the reply carries a long.
             */
            public long getHceInstanceExpirationTimestamp(NfcServiceInstance nfcServiceInstance) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    if (nfcServiceInstance != null) {
                        _data.writeInt(1);
                        nfcServiceInstance.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.mRemote.transact(32, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getHceInstanceExpirationTimestamp(nfcServiceInstance);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The boolean is encoded as 1 or 0 after the category int.
             */
            public void setNfcRoutingForService(INFCAgentCallback callback, long callbackID, int OIDServiceCategory, boolean transactionOverNfc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(OIDServiceCategory);
                    _data.writeInt(transactionOverNfc?1:0);
                    if (!this.mRemote.transact(33, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setNfcRoutingForService(callback, callbackID, OIDServiceCategory, transactionOverNfc);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * The tag data string follows the transport int. A null string arrives as null.
             */
            public void installTag(INFCAgentCallback callback, long callbackID, int transportNfc, String tagData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(transportNfc);
                    _data.writeString(tagData);
                    if (!this.mRemote.transact(34, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().installTag(callback, callbackID, transportNfc, tagData);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Callback, callbackID and the transport int, read in that order by case 35.
             */
            public void deleteTag(INFCAgentCallback callback, long callbackID, int transportNfc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(transportNfc);
                    if (!this.mRemote.transact(35, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().deleteTag(callback, callbackID, transportNfc);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            /**
             * Decodes a SendApduResponse only when the reply marker is nonzero; otherwise it
             * returns null.
             */
            public SendApduResponse getTag(int transportNfc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                SendApduResponse _result;
                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeInt(transportNfc);
                    if (!this.mRemote.transact(36, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().getTag(transportNfc);
                        return _result;
                    }

                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = SendApduResponse.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            /**
             * The same request shape as deleteTag, sent under code 37.
             */
            public void syncTagContent(INFCAgentCallback callback, long callbackID, int transportNfc) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.melrodex.nfcagent.INFCAgentInterface");
                    _data.writeStrongBinder(callback != null?callback.asBinder():null);
                    _data.writeLong(callbackID);
                    _data.writeInt(transportNfc);
                    if (!this.mRemote.transact(37, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().syncTagContent(callback, callbackID, transportNfc);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * An inert implementation. Its void methods do nothing, the others return null, 0, 0L or
     * false, and asBinder returns null, so it has no binder of its own. A member class of an
     * interface is implicitly static, so it can be created without an outer instance and stored
     * through Stub.setDefaultImpl as the fallback.
     */
    public class Default implements INFCAgentInterface {
        public void addServiceInstancesListener(INFCAgentCallback callback, int index) {
        }

        public IBinder asBinder() {
            return null;
        }

        public void authenticateAgent(INFCAgentCallback callback, long callbackID, int flags, String cgu) {
        }

        public void checkEligibility(INFCAgentCallback callback, long callbackID, int flags, String atr) {
        }

        public void declareActiveService(INFCAgentCallback callback, long callbackID, int transport, String serviceLabel, ActiveServiceEntity activeServiceEntity) {
        }

        public void delete(INFCAgentCallback callback, long callbackID, int flags, NfcServiceInstance instance) {
        }

        public void deleteTag(INFCAgentCallback callback, long callbackID, int flags) {
        }

        public NfcServiceInstance getDefaultInstanceForService(int OIDServiceCategory) {
            return null;
        }

        public long getHceInstanceExpirationTimestamp(NfcServiceInstance nfcServiceInstance) {
            return 0L;
        }

        public void getIdentityCard(INFCAgentCallback callback, long callbackID) {
        }

        public List<NfcServiceInstance> getInstancesForService(int OIDServiceCategory) {
            // Returns null rather than an empty list, the same value a Proxy yields when the
            // service sends a null list.
            return null;
        }

        public void getServiceNfcInstanceStatus(INFCAgentCallback callback, long callbackID, int flags, String aid) {
        }

        public String getServicesInfos(String packageName) {
            return null;
        }

        public SendApduResponse getTag(int flags) {
            return null;
        }

        public String getVersion() {
            return null;
        }

        public int hasIccCard() {
            return 0;
        }

        public void install(INFCAgentCallback callback, long callbackID, int flags, FormEntity formEntity) {
        }

        public void installTag(INFCAgentCallback callback, long callbackID, int transportNfc, String tagData) {
        }

        public boolean isAuthenticated(int transportNfc) {
            // Returns false, the same value a Proxy yields when the reply int is 0.
            return false;
        }

        public void isBlacklisted(INFCAgentCallback callback, long callbackID, int flags) {
        }

        public void removeServiceInstancesListener(INFCAgentCallback callback, int index) {
        }

        public void requestAgentNFCVersion(INFCAgentCallback callback, long callbackID, int transport) {
        }

        public void requestDelete(int flags, String formAsString) {
        }

        public void requestInstall(int flags, String serviceName, Apdu apdu, FormEntity formEntity) {
        }

        public void requestUpgrade(int flags, String serviceName, FormEntity formEntity) {
        }

        public SendApduResponse sendApdu(int flags, String aid, Apdu apdu, List<Apdu> listCommands, boolean extendedLength) {
            return null;
        }

        public void sendApduAsync(INFCAgentCallback callback, long callbackID, int flags, String aid, Apdu apdu, List<Apdu> listCommands, boolean extendedLength) {
        }

        public void sendApduToInstance(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance, List<Apdu> listCommands, boolean extendedLength) {
        }

        public void sendForm(INFCAgentCallback callback, long callbackID, int flags, String form_as_string, FormEntity formEntity) {
        }

        public int setDefaultInstanceForService(int OIDServiceCategory, NfcServiceInstance nfcServiceInstance) {
            return 0;
        }

        public void setNfcRoutingForService(INFCAgentCallback callback, long callbackID, int OIDServiceCategory, boolean transactionOverNfc) {
        }

        public void setSeId(String seId) {
        }

        public int shouldCheckEligibility(int flags) {
            return 0;
        }

        public void sseRefreshToken(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance) {
        }

        public int sseReload(int flags, List<Apdu> apdu) {
            return 0;
        }

        public void sseReloadSignedData(INFCAgentCallback callback, long callbackID, NfcServiceInstance instance, String signedData, String signature, String certificate) {
        }

        public void syncTagContent(INFCAgentCallback callback, long callbackID, int flags) {
        }

        public void upgradePackage(INFCAgentCallback callback, long callbackID, int flags, NfcServiceInstance instance) {
        }
    }
}
