/*
 * Shows a dialog listing five support document types by their localized titles, then maps the
 * tapped title back to a SupportDoc.Type and hands it to the listener given to setListener.
 * onCreateDialog writes each title onto its Type constant before filling the list. onTypeSelected
 * relies on those titles being set, because it finds the type by comparing them with the tapped
 * text. The cancel button only dismisses the dialog and sends no callback.
 */
package com.welvetor.obbeza.views.dialogs.supportdoc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;

public class SupportDocTypeDialog extends DialogFragment {
    //// VARIABLES //////////////////////////////////////////////////////////////////////////////////
    /**
     * Interface callback.
     */
    private DocTypeDialogListener listener;


    //// EVENT HANDLERS /////////////////////////////////////////////////////////////////////////////
    /**
     * listViewOnItemClick listener.
     * @param adapter the adapter.
     * @param dialog the dialog.
     * @param which the index.
     */
    private void onTypeSelected(ArrayAdapter adapter, DialogInterface dialog, int which) {
        // The adapter holds plain title strings, so the tapped row is read back as a String by its
        // row index.
        String selectedItem = (String) adapter.getItem(which);
        // The first Type, in values() order, whose title matches ignoring case wins. If no title
        // matches, nothing is reported.
        for (SupportDoc.Type type : SupportDoc.Type.values()) {
            if (type.getTitle().equalsIgnoreCase(selectedItem)) {
                if (listener != null) {
                    // With no listener set, the selection is dropped without any callback.
                    listener.onDialogTypeCallBack(SupportDocTypeDialog.this, type);
                }
                return;
            }
        }
    }


    //// DIALOG OVERRIDES ///////////////////////////////////////////////////////////////////////////
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Title
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.jutificatif_label);

        // Array to display
        SupportDoc.Type typeCNI = SupportDoc.Type.IDENTITY_CERT;
        // The titles are stored on the Type constants themselves, so they stay after this dialog
        // is gone. They are the values that onTypeSelected compares against.
        typeCNI.setTitle(getResources().getString(R.string.identity_proof_certificate));
        SupportDoc.Type typeGT = SupportDoc.Type.TRANSPORT_CERT;
        typeGT.setTitle(getResources().getString(R.string.free_transport_certificate));
        SupportDoc.Type typePA = SupportDoc.Type.YOUNG_PROJECT_ENROLLEMENT_CERT;
        typePA.setTitle(getResources().getString(R.string.young_project_enrollment_certificate));
        SupportDoc.Type typeCSBV = SupportDoc.Type.SCHOLARSHIP_CERT;
        typeCSBV.setTitle(getResources().getString(R.string.scholarship_student_certificate));
        SupportDoc.Type typePlug = SupportDoc.Type.PARENTAL_AUTHORIZATION;
        typePlug.setTitle(getResources().getString(R.string.parental_authorization_certificate));

        // List item view
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1);
        // The order in which titles are added fixes the row order, so row 0 is the identity proof
        // and row 4 is the parental authorization.
        adapter.add(typeCNI.getTitle());
        adapter.add(typeGT.getTitle());
        adapter.add(typePA.getTitle());
        adapter.add(typeCSBV.getTitle());
        adapter.add(typePlug.getTitle());

        // Listeners
        builder.setNegativeButton(R.string.cancel_button, (dialog, which) -> dialog.dismiss());
        // which is the index of the tapped row in the adapter.
        builder.setAdapter(adapter, (dialog, which) -> onTypeSelected(adapter, dialog, which));

        // Return
        return builder.create();
    }


    //// UTILS //////////////////////////////////////////////////////////////////////////////////////
    /**
     * Set DocTypeDialogListener.
     * @param listener the DocTypeDialogListener to set.
     */
    public void setListener(DocTypeDialogListener listener) {
        this.listener = listener;
    }


    //// INTERFACES /////////////////////////////////////////////////////////////////////////////////
    /**
     * Listener interface to handle document type dialog.
     */
    public interface DocTypeDialogListener {
        public void onDialogTypeCallBack(SupportDocTypeDialog dialog, SupportDoc.Type docType);
    }
}
