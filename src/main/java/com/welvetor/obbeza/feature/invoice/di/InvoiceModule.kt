/*
 * Binds InvoiceServiceImpl as the app-wide singleton behind InvoiceService, so every injection of
 * InvoiceService receives that class; Hilt generates this abstract binding.
 */
package com.welvetor.obbeza.feature.invoice.di

import com.welvetor.obbeza.feature.invoice.service.InvoiceService
import com.welvetor.obbeza.feature.invoice.service.InvoiceServiceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface InvoiceModule {

    @Binds
    @Singleton
    fun provideInvoiceService(
        invoiceServiceImpl: InvoiceServiceImpl
    ): InvoiceService
}
