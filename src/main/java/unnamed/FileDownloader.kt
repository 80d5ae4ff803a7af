/*
 * Downloads and JSON reads share one worker thread, so they run strictly one at a time in the
 * order they were requested. Each posts its callbacks to the main looper in order. open builds
 * every request and turns a non-200 status into an IOException. Connection, status and read
 * failures therefore all end as a logged error and success false.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Fetches files and JSON from the resource server (ResourceConfig.baseUrl + a relative path) on a
 * background thread; the callbacks run on the main thread. A file is written beside its target
 * and moved there only when complete, so the target exists only after a finished download.
 */
object FileDownloader {
    interface ProgressCallback {
        fun onStart()
        fun onProgress(progress: Float)
        fun onFinished(success: Boolean, file: File?)
    }

    interface JsonCallback {
        fun onJsonLoaded(success: Boolean, json: String)
    }

    /**
     * A single thread means a queued icon waits behind any earlier, larger download.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun download(context: Context, url: String, dest: File, callback: ProgressCallback) {
        executor.execute {
            mainHandler.post { callback.onStart() }
            // Its own part file, so two downloads of one target (an icon bound twice) don't mix.
            val tmp = File(dest.path + "." + System.nanoTime() + ".part")
            var ok = false
            try {
                dest.parentFile?.mkdirs()
                val conn = open(url)
                // This is -1 when the server sends no length, and then no progress calls are made.
                val total = conn.contentLength
                conn.inputStream.use { input ->
                    FileOutputStream(tmp).use { out ->
                        val buf = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            if (total > 0) {
                                // For example, 8192 of 20480 bytes gives 0.4.
                                val p = done.toFloat() / total
                                mainHandler.post { callback.onProgress(p) }
                            }
                        }
                    }
                }
                // Set only after both streams closed without error; a broken read leaves the part
                // file to be deleted below.
                ok = true
            } catch (e: IOException) {
                ErrorLogger.log(e)
            }
            mainHandler.post {
                // Moved in place after every progress call has run.
                val done = ok && tmp.renameTo(dest)
                if (!done) tmp.delete()
                callback.onFinished(done, if (done) dest else null)
            }
        }
    }

    fun fetch(context: Context, relativePath: String, callback: JsonCallback) {
        executor.execute {
            // Stays empty on failure, so the callback receives it together with false.
            var text = ""
            var ok = false
            try {
                text = open(relativePath).inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
                ok = true
            } catch (e: IOException) {
                ErrorLogger.log(e)
            }
            mainHandler.post { callback.onJsonLoaded(ok, text) }
        }
    }

    private fun open(relativePath: String): HttpURLConnection {
        val conn = URL(ResourceConfig.getInstance().baseUrl + relativePath).openConnection() as HttpURLConnection
        // Each limit is 10 seconds, so a stalled server fails instead of blocking the single
        // worker thread and every request queued behind it.
        conn.connectTimeout = 10000
        conn.readTimeout = 10000
        // Reading responseCode sends the request; any status other than 200 becomes an IOException
        // that the callers log.
        if (conn.responseCode != HttpURLConnection.HTTP_OK) {
            conn.disconnect()
            throw IOException("HTTP " + conn.responseCode + " for " + relativePath)
        }
        return conn
    }
}
