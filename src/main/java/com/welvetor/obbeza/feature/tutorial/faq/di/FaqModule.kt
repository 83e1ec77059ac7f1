/*
 * Makes Hilt supply FaqServiceRemote wherever FaqService is injected, and keeps a single shared
 * instance in the singleton component.
 */
package com.welvetor.obbeza.feature.tutorial.faq.di

import com.welvetor.obbeza.feature.tutorial.faq.service.FaqService
import com.welvetor.obbeza.feature.tutorial.faq.service.FaqServiceRemote
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface FaqModule {

  @Binds
  @Singleton
  fun provideFaqService(impl: FaqServiceRemote): FaqService
}
