/*
 * Gives network tests a real HTTP endpoint. The server starts in its initializer, so url works at
 * once, and close stops it.
 */
package com.welvetor.obbeza.core.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A JDK HTTP server on 127.0.0.1 for tests: answers each request with the next queued status and
 * JSON body (200 "[]" when none is queued) and records what it received.
 */
class LocalServer : AutoCloseable {
    /**
     * authorization holds every value sent for that header, and is an empty list when the header
     * is absent.
     */
    class Received(val path: String, val query: String?, val authorization: List<String>)

    val received = CopyOnWriteArrayList<Received>()
    private val answers = ConcurrentLinkedQueue<Pair<Int, String>>()
    /**
     * Port 0 lets the OS choose a free port, which url reads back from the bound address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            received += Received(
                exchange.requestURI.path,
                exchange.requestURI.query,
                exchange.requestHeaders["Authorization"].orEmpty(),
            )
            // Queued answers are served first in, first out, one per request.
            val (code, body) = answers.poll() ?: (200 to "[]")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer no body follows, as with a 204 and "". Any other
            // size is sent as a fixed-length body.
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun answer(code: Int, body: String) {
        answers += code to body
    }

    /**
     * stop(0) shuts down without waiting for exchanges still running.
     */
    override fun close() = server.stop(0)
}
