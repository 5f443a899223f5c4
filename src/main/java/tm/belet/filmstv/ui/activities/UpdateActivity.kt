/*
 * Offers an app update and downloads it on request. onCreate builds a progress dialog, then a
 * DownloadController whose listener drives that dialog. OK enqueues the download. onStart resets
 * the bar and shows the dialog, onProgress moves it, and onEnd dismisses it and starts installing
 * the APK. Cancel acts as a back press.
 */
package tm.belet.filmstv.ui.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tm.belet.filmstv.R
import tm.belet.filmstv.databinding.ActivityUpdateBinding
import tm.belet.filmstv.di.host
import tm.belet.filmstv.ui.custom.DownloadController
import tm.belet.filmstv.ui.custom.NetworkUtil

class UpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpdateBinding
    /**
     * Assigned at the end of onCreate. The OK handler reads it only when clicked, which happens
     * after onCreate returns.
     */
    lateinit var downloadController: DownloadController
    private lateinit var dialog: AlertDialog
    private lateinit var pb: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Progress dialog shown while the update is downloading
        val context: Context = this
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.downloading))
        // Back presses and outside taps cannot dismiss the dialog. Only onEnd or onError closes
        // it.
        builder.setCancelable(false)
        // Horizontal determinate style with max 100, so progress values are a percentage:
        // onProgress(45) fills 45% of the bar.
        pb = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        pb.isIndeterminate = false
        pb.max = 100
        builder.setView(pb)
        dialog = builder.create()


        binding.btnOk.setOnClickListener {
            // The download is enqueued in a coroutine tied to this activity's lifecycle. Each
            // click enqueues again.
            lifecycleScope.launch {
                downloadController.enqueueDownload()
            }
        }

        binding.btnCancel.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The download URL is the result of host(...) with "downloadApk" appended.
        downloadController = DownloadController(
            context,
            "${host("https://downloads.example/")}downloadApk",
            object :
                NetworkUtil.DownloadFileFromURL.Listener {
                override fun onStart() {
                    // Resets the bar before showing it, so a retry does not begin from the
                    // previous download's progress.
                    pb.progress = 0
                    dialog.show()
                }

                override fun onProgress(progress: Int) {
                    pb.progress = progress
                }

                override fun onEnd() {

                    dialog.dismiss()
                    // Installation starts only after the dialog is gone and only on a completed
                    // download.
                    downloadController.installAPK()
                }

                // A failed download installs nothing; OK can be pressed again.
                override fun onError() {
                    dialog.dismiss()
                }
            })
        // Gives OK the initial focus when the screen opens.
        binding.btnOk.requestFocus()
    }

    private fun openGooglePlay() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
