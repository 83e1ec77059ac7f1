/*
 * Backs a data-bound invoice screen. It keeps the invoice list and the observable flags the layout
 * reads, formats each invoice's date and amount, tracks a page index, and saves a received invoice
 * file into the external Downloads folder on a background task. setInvoices notifies the adapter
 * passed to setInvoiceArrayAdapter, so that adapter must be set first. Download requests and
 * finished saves go to the navigator, which must be set before onDownloadInvoice is called or a
 * save completes.
 */
package com.welvetor.obbeza.views.dashboard.invoice;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import fr.jalterix.corelibrary.data.invoice.Invoice;
import fr.jalterix.corelibrary.data.invoice.InvoiceFile;
import fr.jalterix.corelibrary.utils.PriceUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;

public class InvoiceViewModel extends ViewModel {
	private        InvoiceArrayAdapter    arrayAdapter;
	private        ObservableBoolean      inProgress        = new ObservableBoolean(false);
	private        ObservableInt          pageIndex         = new ObservableInt(0);
	private        ObservableBoolean      showNextInvoices  = new ObservableBoolean(false);
	private        ObservableBoolean      showPreviousInvoices = new ObservableBoolean(false);
	private        ObservableBoolean 	  downloadingPDF 	= new ObservableBoolean(false);
	private        ObservableBoolean      showEmptyInvoice  = new ObservableBoolean(false);
	public         Boolean                showProgressBar   = false;
	private        ArrayList<Invoice>     invoiceList       = new ArrayList<>();
	private        InvoiceNavigator       navigator;

	public ObservableBoolean getDownloadingPDF() {
		return downloadingPDF;
	}

	public String getFormattedDate(Invoice invoice) {
		return DateFormat.getDateInstance(DateFormat.SHORT).format(invoice.getDate());
	}

	public String getFormattedPrice(Invoice invoice) {
		// A payment code of "RF" puts a " - " prefix before the formatted amount, and any other
		// code shows the amount alone. The payment code must not be null, since equals is called
		// on it.
		if (invoice.getPaymentCode().equals("RF")) {
			return String.valueOf(" - " + PriceUtils.getPriceFormattedWithCurrencyCode(invoice.getAmount()));
		}
		return String.valueOf(PriceUtils.getPriceFormattedWithCurrencyCode(invoice.getAmount()));
	}

	public ObservableBoolean getInProgress() {
		return inProgress;
	}

	public ArrayList<Invoice> getInvoiceList() {
		return invoiceList;
	}

	public ObservableBoolean getShowEmptyInvoice() {
		return showEmptyInvoice;
	}

	public ObservableBoolean getShowNextInvoicesBtn() {
		return showNextInvoices;
	}

	public ObservableBoolean getShowPreviousInvoicesBtn() {
		return showPreviousInvoices;
	}

	public void inProgress(boolean progress) {
		inProgress.set(progress);
	}

	public void onDownloadInvoice(Invoice invoice) {
		navigator.onDownloadInvoice(invoice);
	}

	public void onShowNextInvoices() {
		pageIndex.set(pageIndex.get() + 1);
	}

	public void onShowPreviousInvoices() {
		// Steps back one page but never below zero: index 3 becomes 2, and index 0 stays 0.
		// onShowNextInvoices has no upper bound of its own.
		int page = pageIndex.get() != 0 ? pageIndex.get() - 1 : 0;
		pageIndex.set(page);
	}

	public void saveInvoice(final InvoiceFile invoiceFile) {
		// TextUtils.isEmpty is also true for null, so a file missing either its name or its
		// content is skipped and no task is started.
		if (!TextUtils.isEmpty(invoiceFile.getFileName()) && !TextUtils.isEmpty(invoiceFile.getContent())) {

			// onPostExecute runs after the background task, so the navigator is called only after
			// the write has finished. The task returns null when the name resolves outside the
			// download folder or the write fails, and nothing is reported as downloaded then.
			AsyncTask<InvoiceFile, Void, File> invoiceDownloadTask = new InvoiceDownloadTask() {
				@Override
				protected void onPostExecute(File handlePdf) {
					if (handlePdf != null) {
						navigator.onInvoicePDFDownloaded(handlePdf, invoiceFile.getMimetype());
					}
				}
			};
			invoiceDownloadTask.execute(invoiceFile);
		}
	}

	public void setInvoiceArrayAdapter(InvoiceArrayAdapter adapter) {
		arrayAdapter = adapter;
	}

	public void setInvoices(ArrayList<Invoice> invoices) {
		// The list is refilled in place, so the reference handed out by getInvoiceList stays
		// current. A null argument leaves it empty and turns the empty-state flag on.
		invoiceList.clear();
		if (invoices != null) {
			invoiceList.addAll(invoices);
		}
		showEmptyInvoice.set(invoiceList.isEmpty());
		arrayAdapter.notifyDataSetChanged();
	}

	public void setNavigator(InvoiceNavigator navigator) {
		this.navigator = navigator;
	}

	private static class InvoiceDownloadTask extends AsyncTask<InvoiceFile, Void, File> {
		@Override
		protected File doInBackground(InvoiceFile... content) {
			// Flag 0 is Base64.DEFAULT, so the content is decoded as standard Base64 before any
			// path is resolved.
			final byte[] pdfAsBytes = Base64.decode(content[0].getContent(), 0);

			String path = Environment.getExternalStorageDirectory().getAbsolutePath();
			path += File.separator + Environment.DIRECTORY_DOWNLOADS;

			File downloadDir = new File(path);
			File outputFile = new File(downloadDir, content[0].getFileName());
			try {
				// Appending the separator makes the prefix test exact. A name such as
				// ../Download2/x resolves to a sibling that starts with the folder name but not
				// with the folder name plus separator, so it returns null, while report.pdf
				// passes.
				String basePath = downloadDir.getCanonicalPath() + File.separator;
				if (!outputFile.getCanonicalPath().startsWith(basePath)) {
					return null;
				}
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}

			// An existing file with the same name is not overwritten; it is returned as is and
			// reported as downloaded.
			if (!outputFile.exists()) {
				FileOutputStream fos = null;
				try {
					fos = new FileOutputStream(outputFile, false);
					fos.write(pdfAsBytes);
					fos.flush();
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
					// On a failed write the stream is closed and the partial file deleted, so no
					// truncated file is left behind and null is returned.
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException ignored) {
						}
					}
					outputFile.delete();
					return null;
				}
			}
			return outputFile;
		}
	}
}
