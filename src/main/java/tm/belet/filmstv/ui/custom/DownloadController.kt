/*
 * Downloads an APK from the given URL into the app's external files directory, then starts a view
 * intent so the system installer can open it. enqueueDownload must run before installAPK. It sets
 * the companion fields destination and uri, and installAPK reads them; without it, lateinit access
 * throws. The download itself runs in NetworkUtil.DownloadFileFromURL, which reports to the
 * listener.
 */
package tm.belet.filmstv.ui.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import java.io.File

class DownloadController(
    private val context: Context,
    private val url: String,
    private val listener: NetworkUtil.DownloadFileFromURL.Listener
) {
    companion object {
        private const val FILE_NAME = "BeletFilmTV.apk"
        private const val MIME_TYPE = "application/vnd.android.package-archive"
        private const val FILE_BASE_PATH = "file://"
        private const val PROVIDER_PATH = ".provider"
        private const val APP_INSTALL_PATH = "\"application/vnd.android.package-archive\""
        /**
         * These lateinit fields live in the companion, so every instance shares them and the
         * latest enqueueDownload call wins.
         */
        private lateinit var destination: String
        private lateinit var uri: Uri
    }

    fun enqueueDownload() {
        destination = context.getExternalFilesDir(null).toString() + "/$FILE_NAME"
        uri = Uri.parse("$FILE_BASE_PATH$destination")
        NetworkUtil.DownloadFileFromURL(context, destination, listener).execute(url)
    }

    fun installAPK() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val apkURI = FileProvider.getUriForFile(
                context,
                "tm.belet.filmstv$PROVIDER_PATH",
                File(destination)
            )
            Log.e("TAG", "installAPK: $apkURI")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            intent.setData(apkURI)
            context.startActivity(intent)
        } else {
            val install = Intent(Intent.ACTION_VIEW)
            install.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            install.setDataAndType(uri, MIME_TYPE)
            context.startActivity(install)
        }
    }
}
