/*
 * Holds the state of one document row in SupportDocAdapter and exposes it to the row's data
 * binding through observable fields. setSupportDoc changes the value inside a field that is never
 * replaced, so bound views are notified. The two m-prefixed setters instead replace the field
 * objects themselves.
 */
package com.welvetor.obbeza.views.tunnel.supporting;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;

public class SupportDocListViewModel extends ViewModel {

    /**
     * *************************************************************************
     * Instance attributes
     * *************************************************************************
     */
    // Observables
    private final ObservableField<SupportDoc> supportDoc = new ObservableField<>();
    private ObservableField<SupportDoc> mDocType = new ObservableField<>();
    private ObservableField<SupportDoc> mDocPath = new ObservableField<>();


    /**
     * *************************************************************************
     * Instance methods
     * *************************************************************************
     */
    /**
     * ------------------------------
     * Public methods
     * ------------------------------
     */
    public ObservableField<SupportDoc> getSupportDoc() {
        return supportDoc;
    }

    public ObservableField<SupportDoc> getmDocPath() {
        return mDocPath;
    }

    public ObservableField<SupportDoc> getmDocType() {
        return mDocType;
    }

    /**
     * Sets the value of the final field, so observers of that same field object are notified.
     */
    public void setSupportDoc(SupportDoc doc) {
        this.supportDoc.set(doc);
    }

    /**
     * Replaces the whole field object rather than setting a value inside it.
     */
    public void setmDocPath(ObservableField<SupportDoc> mDocPath) {
        this.mDocPath = mDocPath;
    }

    public void setmDocType(ObservableField<SupportDoc> mDocType) {
        this.mDocType = mDocType;
    }

}
