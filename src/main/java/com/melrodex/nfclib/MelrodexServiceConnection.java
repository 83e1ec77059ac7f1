package com.melrodex.nfclib;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.melrodex.nfcagent.INFCAgentInterface;
import com.melrodex.nfclib.listener.MelrodexListener;

/**
 * Keeps the agent state in melrodex in step with the binding. On connect it registers the agent
 * callback, pushes the current seId, then resumes a recorded operation or reports the connection.
 */
public final class MelrodexServiceConnection implements ServiceConnection {

    public final Melrodex melrodex;

    public MelrodexServiceConnection(Melrodex melrodex) {
        this.melrodex = melrodex;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        melrodex.agentInterface = INFCAgentInterface.Stub.asInterface(iBinder);
        melrodex.connected = true;

        try{
            // A failed registration is only logged; the connection goes on without
            // service-instance change events.
            melrodex.agentInterface.addServiceInstancesListener(melrodex.agentCallback, 0);
        }catch (RemoteException e){
            Log.e("Melrodex", "onServiceConnected: failed to register serviceInstancesChanged callback", e);
        }

        if(melrodex.agentInterface != null) {
            try {
                melrodex.agentInterface.setSeId(melrodex.seId);
            } catch (RemoteException e) {
                Log.e("Melrodex", "onServiceConnected: Cannot set seId", e);
            }
        }

        // -1 means no cardlet operation was recorded. Otherwise the status query is sent and
        // onMelrodexConnected is not called here.
        int operationInProgress = melrodex.prefsHelper.getInt("cardlet_operation_in_progress", -1);

        if (operationInProgress != -1) {
            melrodex.getServiceNfcInstanceStatus(new EligibilityChainCallback(melrodex, 7), operationInProgress, melrodex.context.getPackageName());
        } else {
            MelrodexListener listener = melrodex.listener;
            if (listener != null) {
                listener.onMelrodexConnected(false);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // All three fields are reset together so later calls see no agent.
        melrodex.bound = false;
        melrodex.agentInterface = null;
        melrodex.connected = false;

        MelrodexListener listener = melrodex.listener;
        if (listener != null) {
            listener.onMelrodexDisconnected();
        }
    }
}
