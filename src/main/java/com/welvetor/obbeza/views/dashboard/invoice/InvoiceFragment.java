/*
 * Lists the user's invoices and lets the user download one as a file. loadInvoices asks the
 * web-service session for invoices and hands the result to the activity-scoped InvoiceViewModel,
 * while a TaskQueue, with this fragment as its listener, drives the progress state and the
 * swipe-refresh spinner. A download request comes back from the view model through
 * onDownloadInvoice. A successful file is kept in a field, saved through the view model once
 * write-storage permission is held (right away, or after the permission result), and then opened
 * by onInvoicePDFDownloaded, which registers it with DownloadManager and offers an app chooser.
 */
package com.welvetor.obbeza.views.dashboard.invoice;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentDashboardInvoiceBinding;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.dashboard.OnDashboardInteractionListener;

import fr.jalterix.corelibrary.data.invoice.Invoice;
import fr.jalterix.corelibrary.data.invoice.InvoiceFile;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.io.File;
import java.util.ArrayList;

public class InvoiceFragment extends Fragment implements InvoiceNavigator, TaskQueue.TaskQueueListener {
    private FragmentDashboardInvoiceBinding binding;
    private OnDashboardInteractionListener interactionListener;
    private TaskQueue taskQueue;
    private View rootView;
    private InvoiceViewModel viewModel;
    /**
     * Keeps the last successful download so onRequestPermissionsResult can save it after a
     * permission prompt.
     */
    private InvoiceFile invoiceFile;

    /**
     * Uses request code 1, the same code the direct request in onCheckStoragePermissions uses and
     * the one onRequestPermissionsResult handles.
     */
    private void requestStoragePermission(View v) {
        // Request the permission. The result will be received in onRequestPermissionsResult().
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    public void downloadInvoice(Invoice invoice) {
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).downloadInvoice(invoice, new ApiListener.OnDownloadInvoiceListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener req, AppError ex, boolean silent) {
                // Silent errors are dropped, and a detached fragment cannot show a dialog, so
                // nothing is shown in either case.
                if (!silent && isAdded()) {
                    int errMsgID = ErrorDisplayUtils.getAppErrorMessage(ex);
                    String msg = getString(errMsgID);
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), msg);
                }
            }

            @Override
            public void onInvoiceDownloaded(ApiListener.OnDownloadInvoiceListener req, InvoiceFile invoiceFile) {
                // Only a status of "success" (case ignored) counts; a missing status is treated as
                // a failure and dropped without a message.
                if (invoiceFile.getStatus() == null || !invoiceFile.getStatus().equalsIgnoreCase("success"))
                    return;

                //Save file
                InvoiceFragment.this.invoiceFile = invoiceFile;
                // When permission is missing, the check starts a prompt and returns false; the
                // save then happens in onRequestPermissionsResult.
                if (isAdded() && onCheckStoragePermissions()) {
                    //Storage permission granted
                    viewModel.saveInvoice(invoiceFile);
                }
            }
        });
    }

    @Override
    public String getStringRessource(int res) {
        return this.getString(res);
    }

    public void loadInvoices() {
        // Each call marks processing start and both callbacks mark stop, so pull-to-refresh and
        // the first load each pair up.
        this.taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getInvoices(new ApiListener.OnGetInvoicesListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener req, AppError ex, boolean silent) {
                taskQueue.processingStop();
                if (!silent && isAdded()) {
                    int errMsgID = ErrorDisplayUtils.getAppErrorMessage(ex);
                    String msg = getString(errMsgID);
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), msg);
                }
            }

            @Override
            public void onGetInvoices(ApiListener.OnGetInvoicesListener req, ArrayList<Invoice> invoices) {
                taskQueue.processingStop();
                //Notify the viewModel that invoices have been loaded
                viewModel.setInvoices(invoices);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDashboardInteractionListener) {
            this.interactionListener = (OnDashboardInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDashboardInteractionListener");
        }
    }

    /**
     * Returns true only when permission is already granted. Otherwise it shows a Snackbar
     * explaining the need, whose action starts the request, or it requests directly when no
     * explanation is needed, and in both cases it returns false.
     */
    public boolean onCheckStoragePermissions() {
        // Check if the 'Write Storage' permission is granted
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is missing and must be requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Display a SnackBar with a button to request the missing permission.
                String message = InvoiceFragment.this.getString(R.string.storage_authorization);
                Snackbar.make(InvoiceFragment.this.getView(), message,
                        Snackbar.LENGTH_LONG).setAction(R.string.permission_Activation, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestStoragePermission(view);
                    }
                }).show();
            } else {
                // No explanation needed, we can request the permission.
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
           }
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_invoice, container, false);
        // Scoped to the activity, so the invoice list and its state outlive this fragment's view.
        this.viewModel = ViewModelProviders.of(this.getActivity()).get(InvoiceViewModel.class);
        this.viewModel.setNavigator(this);

        binding.setViewModel(this.viewModel);

        this.rootView = binding.getRoot();
        RecyclerView recyclerView = this.rootView.findViewById(R.id.bill_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // The adapter's constructor registers itself with the view model, so the view model must
        // be set up first.
        recyclerView.setAdapter(new InvoiceArrayAdapter(this.getContext(), this.viewModel));
        // Created after the adapter, and loadInvoices below uses it, so this order must hold.
        taskQueue = new TaskQueue(this);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadInvoices();
            }
        });

        //Load invoices
        this.loadInvoices();

        return this.rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.interactionListener = null;
    }

    @Override
    public void onDownloadInvoice(Invoice invoice) {
        downloadInvoice(invoice);
    }

    @Override
    public void onInvoicePDFDownloaded(File saveFile, String contentType) {
        // The file is saved in the background, so the user may have left the screen by now.
        if (!isAdded())
            return;
        // The file is added to the system downloads list with notification shown; a missing
        // service skips only this step.
        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            downloadManager.addCompletedDownload(saveFile.getName(), saveFile.getName(), true,
                    contentType, saveFile.getAbsolutePath(), saveFile.length(), true);
        }

        //Open the file to display result to the user
        Uri targetUri;
        Intent target = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT > 23) {
            //Android N and above require a content provider
            targetUri = FileProvider.getUriForFile(getContext(), "com.welvetor.obbeza.provider", saveFile);
        } else {
            targetUri = Uri.fromFile(saveFile);
        }
        target.setDataAndType(targetUri, contentType);
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The viewer needs read access to the content URI, and the flag is set again on the
        // chooser intent below so that it carries over.
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent intent = Intent.createChooser(target, getContext().getResources().getString(R.string.action_open_pdf_file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // With no app able to open the file, nothing is started and the file only stays in the
            // downloads list.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                getContext().startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // No app available to open the file
        }
    }

    @Override
    public void onProcessFinished() {
        if (this.viewModel != null)
            this.viewModel.inProgress(false);
        // Stops the pull-to-refresh spinner whether or not the load succeeded.
        this.binding.swipeRefresh.setRefreshing(false);

    }

    @Override
    public void onProcessStart() {
        if (this.viewModel != null)
            this.viewModel.inProgress(true);
        this.binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Saves the file kept from the last download that was waiting for permission;
                    // with no pending download, granting permission does nothing.
                    if (invoiceFile != null)
                        viewModel.saveInvoice(invoiceFile);

                }
                return;
            }
        }
    }
}
