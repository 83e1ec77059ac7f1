package dagger.hilt.android.internal.lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * Test support while the app's Hilt component can't compile yet: the entry points hiltViewModel()
 * asks an activity for, answered with view models built by hand from the destination's
 * SavedStateHandle. (In Hilt's package because ActivityCreatorEntryPoint is package-private.)
 */
class HandBuiltViewModels(
    private val factories: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel>,
) : GeneratedComponent, HiltViewModelFactory.ActivityCreatorEntryPoint {

    override fun getViewModelKeys(): Map<Class<*>, Boolean> = factories.keys.associateWith { true }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        private lateinit var handle: SavedStateHandle

        override fun savedStateHandle(handle: SavedStateHandle) = apply { this.handle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

        override fun build(): ViewModelComponent = Component(handle)
    }

    private inner class Component(private val handle: SavedStateHandle) :
        ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            factories.mapValues { (_, create) -> Provider { create(handle) } }

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
