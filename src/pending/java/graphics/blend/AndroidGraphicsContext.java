/*
 * Supplies Compose graphics layers for a host ViewGroup, picking the layer implementation by API
 * level and falling back to view-based layers when the API 23 one cannot be built. The constructor
 * registers component callbacks on the application context if the view is already attached, and
 * installs an attach-state listener built with this context. createGraphicsLayer and
 * releaseGraphicsLayer run under the same lock, and the shadow context is created on first
 * request.
 */
package graphics.blend;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.AndroidGraphicsContext$1;
import androidx.compose.ui.graphics.AndroidGraphicsContext$2;
import androidx.compose.ui.graphics.AndroidGraphicsContext$Companion;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayerV23;
import androidx.compose.ui.graphics.layer.GraphicsLayerV29;
import androidx.compose.ui.graphics.layer.GraphicsViewLayer;
import androidx.compose.ui.graphics.layer.view.ViewLayerContainer;
import androidx.compose.ui.graphics.shadow.AndroidShadowContext_androidKt;
import androidx.compose.ui.graphics.shadow.ShadowContext;

public final class AndroidGraphicsContext implements GraphicsContext {
    /**
     * Static, so after one GraphicsLayerV23 construction fails, every instance in the process goes
     * straight to view-based layers.
     */
    public static boolean useLayerV23;
    public ShadowContext shadowContext;
    public final Object lock;
    public final AndroidGraphicsContext$1 componentCallbacks;
    /**
     * Guards against registering componentCallbacks twice on the application context.
     */
    public boolean registered;
    public final ViewGroup viewGroup;
    /**
     * Created and added to viewGroup as a child the first time a view-based layer is needed, then
     * reused for all later ones.
     */
    public ViewLayerContainer viewLayerContainer;

    static {
        new AndroidGraphicsContext$Companion(null);
        useLayerV23 = true;
    }

    public AndroidGraphicsContext(ViewGroup viewGroup2) {
        this.viewGroup = viewGroup2;
        this.lock = new Object();
        this.componentCallbacks = new AndroidGraphicsContext$1(this);
        if (viewGroup2.isAttachedToWindow()) {
            Context context = viewGroup2.getContext();
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                this.registered = true;
            }
        }
        // The listener is added whether or not the view is attached at this moment.
        viewGroup2.addOnAttachStateChangeListener(new AndroidGraphicsContext$2(this));
    }

    @Override
    public GraphicsLayer createGraphicsLayer() {
        GraphicsLayer layer;
        synchronized (this.lock) {
            GraphicsLayerImpl impl;
            // Below API 29 there is no unique drawing id, so -1 is passed as the layer id.
            long layerId = Build.VERSION.SDK_INT >= 29 ? this.viewGroup.getUniqueDrawingId() : -1;
            if (Build.VERSION.SDK_INT >= 29) {
                impl = new GraphicsLayerV29(layerId, null, null, 6, null);
            } else if (useLayerV23) {
                try {
                    impl = new GraphicsLayerV23(this.viewGroup, layerId, null, null, 12, null);
                } catch (Throwable exception) {
                    // Fall back to view-based layers from now on
                    useLayerV23 = false;
                    if (this.viewLayerContainer == null) {
                        Context context = this.viewGroup.getContext();
                        ViewLayerContainer container = new ViewLayerContainer(context);
                        this.viewGroup.addView(container);
                        this.viewLayerContainer = container;
                    }
                    ViewLayerContainer container2 = this.viewLayerContainer;
                    impl = new GraphicsViewLayer(container2, layerId, null, null, 12, null);
                }
            } else {
                // Reached only once the static flag is false, so the API 23 layer is not attempted
                // here.
                if (this.viewLayerContainer == null) {
                    Context context3 = this.viewGroup.getContext();
                    ViewLayerContainer container3 = new ViewLayerContainer(context3);
                    this.viewGroup.addView(container3);
                    this.viewLayerContainer = container3;
                }
                ViewLayerContainer container4 = this.viewLayerContainer;
                impl = new GraphicsViewLayer(container4, layerId, null, null, 12, null);
            }
            layer = new GraphicsLayer(impl);
        }
        return layer;
    }

    @Override
    public ShadowContext getShadowContext() {
        // Created on the first call and cached in the field for later calls.
        ShadowContext it = this.shadowContext;
        if (it == null) {
            it = AndroidShadowContext_androidKt.ShadowContext();
            this.shadowContext = it;
        }
        return it;
    }

    @Override
    public void releaseGraphicsLayer(GraphicsLayer layer) {
        synchronized (this.lock) {
            // Takes the same lock as creation, so releasing a layer never overlaps building one
            // for this context.
            layer.release$ui_graphics_release();
        }
    }
}
