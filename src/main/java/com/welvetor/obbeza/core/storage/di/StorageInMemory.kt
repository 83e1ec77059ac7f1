/*
 * Qualifier annotation that selects the in-memory KeyValueStorage binding wherever it is injected.
 */
package com.welvetor.obbeza.core.storage.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StorageInMemory
