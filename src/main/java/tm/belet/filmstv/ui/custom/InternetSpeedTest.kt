/*
 * Every five seconds, times one connect and input-stream open against TEST_URL and logs a speed
 * estimate. The loop never exits on its own and stops only when the calling coroutine is
 * cancelled.
 */
package tm.belet.filmstv.ui.custom

import android.util.Log

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.net.URL
import java.net.URLConnection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class InternetSpeedTest(private val TEST_URL: String) {
    private var startTime = 0L
    private var endTime = 0L

    suspend fun runSpeedTest() {
        while (true) {
            startTime = System.currentTimeMillis()
            try {
                withContext(Dispatchers.IO) {
                    val url = URL(TEST_URL)
                    val connection =
                        FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
                    connection.connectTimeout = 5000
                    connection.connect()
                    val inputStream = connection.inputStream
                    inputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()

            }
            endTime = System.currentTimeMillis()
            Log.e("TAG", "Speed: ${calculateSpeed(endTime - startTime)} kbps")
            delay(5000)
        }
    }

    /**
     * Assumes 8192 bits were moved, so 500 ms gives 8192 / 0.5 / 1024 = 16 kbps; 0 ms yields
     * Infinity.
     */
    private fun calculateSpeed(elapsedTime: Long): Double {
        val fileSizeInBits = 8 * 1024 // Assuming a 1 KB file
        val speedKbps = fileSizeInBits / (elapsedTime / 1000.0) / 1024 // Converting to kbps
        return speedKbps
    }
}
