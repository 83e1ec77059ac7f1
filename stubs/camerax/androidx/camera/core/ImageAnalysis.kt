// Stand-in for CameraX (not served here): while the use case is bound to a started lifecycle and
// has an analyzer, frames built from the still camera image (see StillCamera) are handed to the
// analyzer on its executor, about ten a second; as with STRATEGY_KEEP_ONLY_LATEST, the next frame
// comes only once the analyzer has closed the previous one.
package androidx.camera.core

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ImageAnalysis private constructor(
    val targetResolution: android.util.Size?,
    val backpressureStrategy: Int,
) : UseCase() {

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    @Volatile
    private var analyzer: Pair<Executor, Analyzer>? = null

    @Volatile
    private var active = false
    private var pump: Thread? = null
    private val frameOpen = AtomicBoolean(false)

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    override fun onBound(active: Boolean) {
        this.active = active
        if (active) startPump()
    }

    @Synchronized
    private fun startPump() {
        if (pump?.isAlive == true) return
        pump = Thread({
            while (active) {
                val target = analyzer
                if (target != null && frameOpen.compareAndSet(false, true)) {
                    val frame = StillCamera.frame()
                    if (frame == null) {
                        frameOpen.set(false)
                    } else {
                        val proxy = FrameProxy(frame) { frameOpen.set(false) }
                        target.first.execute { target.second.analyze(proxy) }
                    }
                }
                Thread.sleep(FRAME_INTERVAL_MS)
            }
        }, "stand-in camera frames").apply {
            isDaemon = true
            start()
        }
    }

    class Builder {
        private var targetResolution: android.util.Size? = null
        private var backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST

        fun setTargetResolution(resolution: android.util.Size): Builder =
            apply { targetResolution = resolution }

        fun setBackpressureStrategy(strategy: Int): Builder = apply { backpressureStrategy = strategy }

        fun build() = ImageAnalysis(targetResolution, backpressureStrategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        private const val FRAME_INTERVAL_MS = 100L
    }
}
