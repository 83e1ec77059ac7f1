// Stand-in for CameraX's preview view (not served here): shows the still camera image once the
// bound preview requests a surface; black before.
package androidx.camera.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Preview
import androidx.camera.core.StillCamera

class PreviewView(context: Context) : FrameLayout(context) {

    private val picture = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        setBackgroundColor(Color.BLACK)
        addView(picture, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider {
        picture.setImageBitmap(System.getProperty(StillCamera.IMAGE_PROPERTY)?.let(BitmapFactory::decodeFile))
    }
}
