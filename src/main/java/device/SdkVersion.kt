/*
 * Supplies the running device's Android API level, read from Build.VERSION.SDK_INT, each time it
 * is invoked.
 */
package device

import android.os.Build

object SdkVersion: () -> Int {
    override fun invoke(): Int = Build.VERSION.SDK_INT
}
