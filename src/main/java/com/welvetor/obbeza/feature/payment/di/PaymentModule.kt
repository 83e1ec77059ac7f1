/*
 * Binds PaymentService to PaymentServiceIngenico in the application-wide component. With
 * @Singleton the app shares one instance, so its lazily decrypted passphrase is computed only
 * once.
 */
package com.welvetor.obbeza.feature.payment.di

import com.welvetor.obbeza.feature.payment.service.PaymentService
import com.welvetor.obbeza.feature.payment.service.PaymentServiceIngenico
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface PaymentModule {
    @Binds
    @Singleton
    fun providePaymentService(impl: PaymentServiceIngenico): PaymentService
}
