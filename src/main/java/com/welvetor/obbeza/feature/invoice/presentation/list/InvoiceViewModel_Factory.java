/*
 * Builds InvoiceViewModel instances for Dagger from three use-case providers: GetInvoices,
 * DownloadInvoice and SendNotificationAndAskForOpen. The providers are fixed at construction,
 * either directly or through create. Each get call asks every provider once, in that order, and
 * passes the results to newInstance, which calls the InvoiceViewModel constructor in the same
 * argument order.
 */
package com.welvetor.obbeza.feature.invoice.presentation.list;

import com.welvetor.obbeza.feature.invoice.usecase.DownloadInvoice;
import com.welvetor.obbeza.feature.invoice.usecase.GetInvoices;
import com.welvetor.obbeza.feature.invoice.usecase.SendNotificationAndAskForOpen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  public final Provider<GetInvoices> getInvoicesProvider;

  public final Provider<DownloadInvoice> downloadInvoiceProvider;

  public final Provider<SendNotificationAndAskForOpen> sendNotificationAndAskForOpenProvider;

  public InvoiceViewModel_Factory(Provider<GetInvoices> getInvoicesProvider,
      Provider<DownloadInvoice> downloadInvoiceProvider,
      Provider<SendNotificationAndAskForOpen> sendNotificationAndAskForOpenProvider) {
    this.getInvoicesProvider = getInvoicesProvider;
    this.downloadInvoiceProvider = downloadInvoiceProvider;
    this.sendNotificationAndAskForOpenProvider = sendNotificationAndAskForOpenProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // No view model is cached, so each call returns a new InvoiceViewModel with freshly requested
    // use cases.
    return newInstance(getInvoicesProvider.get(), downloadInvoiceProvider.get(), sendNotificationAndAskForOpenProvider.get());
  }

  public static InvoiceViewModel_Factory create(Provider<GetInvoices> getInvoicesProvider,
      Provider<DownloadInvoice> downloadInvoiceProvider,
      Provider<SendNotificationAndAskForOpen> sendNotificationAndAskForOpenProvider) {
    return new InvoiceViewModel_Factory(getInvoicesProvider, downloadInvoiceProvider, sendNotificationAndAskForOpenProvider);
  }

  // The argument order must match the InvoiceViewModel constructor. Callers that already hold the
  // use cases can call this without providers.
  public static InvoiceViewModel newInstance(GetInvoices getInvoices,
      DownloadInvoice downloadInvoice,
      SendNotificationAndAskForOpen sendNotificationAndAskForOpen) {
    return new InvoiceViewModel(getInvoices, downloadInvoice, sendNotificationAndAskForOpen);
  }
}
