/*
 * Handles Android Handler messages in one of two roles chosen by the constructor. The ScaleBarImpl
 * constructor binds to the main looper and holds the scale bar weakly. The no-argument constructor
 * serves dialog button clicks and dismissal. In scale bar mode, each update message redraws and
 * then reposts itself after the settings' refreshInterval, so a single update keeps a periodic
 * loop running.
 */
package scalebar

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl
import java.lang.ref.WeakReference

private const val MESSAGE_DRAW = 0
private const val MESSAGE_UPDATE = 1
/**
 * This shares the value 1 with MESSAGE_UPDATE, which works because handleMessage reads each one
 * only in its own mode.
 */
private const val MESSAGE_DISMISS_DIALOG = 1
private const val MESSAGE_CLICK_BUTTON_1 = -1
private const val MESSAGE_CLICK_BUTTON_2 = -2
private const val MESSAGE_CLICK_BUTTON_3 = -3

/**
 * Handler serving either a scale bar (redraw messages) or a dialog (button click and dismiss
 * messages), depending on the constructor used.
 */
class ScaleBarHandler : Handler {

    // 0: scale bar, 1: dialog
    val mode: Int

    var reference: WeakReference<*>? = null

    constructor() : super() {
        mode = 1
    }

    constructor(scaleBarImpl: ScaleBarImpl) : super(Looper.getMainLooper()) {
        mode = 0
        reference = WeakReference(scaleBarImpl)
    }

    override fun handleMessage(msg: Message) {
        when (mode) {
            0 -> {
                // Once the ScaleBarImpl has been collected, the message is dropped and no further
                // update is posted, which ends the loop.
                val scaleBarImpl = reference!!.get() as ScaleBarImpl? ?: return
                when (msg.what) {
                    MESSAGE_DRAW -> {
                        scaleBarImpl.invalidate()
                    }
                    MESSAGE_UPDATE -> {
                        // When q is null, the handler invalidates instead of drawing, and it
                        // reschedules in both cases.
                        val canvas = scaleBarImpl.q
                        if (canvas == null) {
                            scaleBarImpl.invalidate()
                        } else {
                            scaleBarImpl.draw(canvas)
                        }
                        this.sendEmptyMessageDelayed(
                            MESSAGE_UPDATE,
                            scaleBarImpl.settings.refreshInterval
                        )
                    }
                }
            }
            else -> {
                when (msg.what) {
                    // The three negative values match DialogInterface's button constants, so
                    // msg.what is passed on as the button id. The reference must be set before
                    // these messages arrive, because the !! throws on null.
                    MESSAGE_CLICK_BUTTON_1, MESSAGE_CLICK_BUTTON_2, MESSAGE_CLICK_BUTTON_3 -> {
                        (msg.obj as DialogInterface.OnClickListener).onClick(
                            reference!!.get() as DialogInterface?,
                            msg.what
                        )
                    }
                    MESSAGE_DISMISS_DIALOG -> (msg.obj as DialogInterface).dismiss()
                }
            }
        }
    }
}
