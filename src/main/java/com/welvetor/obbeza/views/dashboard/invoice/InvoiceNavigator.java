package com.welvetor.obbeza.views.dashboard.invoice;

import fr.jalterix.corelibrary.data.invoice.Invoice;

import java.io.File;

// Callbacks from the invoice ViewModel to its view.
public interface InvoiceNavigator {
    /**
     * Implemented by InvoiceFragment, which downloads, then saves the file.
     */
    void onDownloadInvoice(Invoice invoice);
    void onInvoicePDFDownloaded(File saveFile, String contentType);
    String getStringRessource(int res);
}
