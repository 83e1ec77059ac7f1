package debug.detect

import java.lang.management.ManagementFactory

/**
 * Any failure reading the runtime arguments reports no debugger instead of throwing.
 */
object DebuggerAttachedCheck : Function0<Boolean> {
    override fun invoke(): Boolean {
        // A JDWP agent among the JVM arguments means a debugger can be attached.
        return try {
            ManagementFactory
                .getRuntimeMXBean()
                .inputArguments
                .toString()
                .contains("jdwp")
        } catch (e: Throwable) {
            false
        }
    }
}
