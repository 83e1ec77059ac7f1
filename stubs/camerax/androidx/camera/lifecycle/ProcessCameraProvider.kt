// Stand-in for CameraX's camera provider (not served here): binds use cases to a lifecycle; they
// run while it is started (frames flow, the preview shows) and are unbound when it is destroyed.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    private val bindings = mutableListOf<Binding>()

    private class Binding(val owner: LifecycleOwner, val useCases: List<UseCase>, val observer: DefaultLifecycleObserver)

    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase,
    ): Camera {
        // The camera selector is ignored in this stub, so any lens binds, unlike CameraX, which
        // throws IllegalArgumentException when no camera matches.
        val cases = useCases.toList()
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = cases.forEach { it.onBound(true) }
            override fun onStop(owner: LifecycleOwner) = cases.forEach { it.onBound(false) }
            override fun onDestroy(owner: LifecycleOwner) = unbind(*cases.toTypedArray())
        }
        // Binding a use case that is already bound just adds another binding here, unlike CameraX,
        // which throws IllegalStateException for another lifecycle.
        bindings += Binding(lifecycleOwner, cases, observer)
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : Camera {
            override val cameraControl = CameraControl()
        }
    }

    fun unbind(vararg useCases: UseCase) {
        bindings.filter { binding -> binding.useCases.any { it in useCases } }.forEach { binding ->
            binding.owner.lifecycle.removeObserver(binding.observer)
            binding.useCases.forEach { it.onBound(false) }
            bindings -= binding
        }
    }

    fun unbindAll() {
        unbind(*bindings.flatMap { it.useCases }.toTypedArray())
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(instance)
    }
}
