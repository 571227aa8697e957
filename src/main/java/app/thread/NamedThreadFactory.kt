/*
 * Creates threads that all share one fixed name and the daemon flag given at construction.
 */
package app.thread

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(@JvmField val threadName: String, @JvmField val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        val result = Thread(runnable, threadName)
        result.isDaemon = daemon
        return result
    }
}
