/*
 * Shows a title's description screen. onCreate reads three Parcelable objects from the fragment
 * arguments into nullable fields, onCreateView inflates the view binding, and onViewCreated fills
 * every row from those fields. Each list-valued row is joined with ", " or hidden when it has no
 * data. The lifecycle order matters: the fields and viewBinding must both be set before
 * createDescAdapter reads them.
 */
package tm.belet.filmstv.ui.detail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.databinding.FragmentDescBinding
import tm.belet.filmstv.domain.model.MediaInfo
import tm.belet.filmstv.ui.detail.model.DescModel
import tm.belet.filmstv.ui.detail.model.Production

@AndroidEntryPoint(Fragment::class)
class DescriptionFragment : Hilt_DescriptionFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentDescBinding

    /**
     * These stay null when the arguments or their keys are missing, which leaves text blank or
     * hides rows below.
     */
    private var descModel: DescModel? = null
    private var production: Production? = null
    private var mediaInfo: MediaInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key, or a value of another type, yields null through the Bundle.parcelable
        // helper below rather than a crash.
        descModel = arguments?.parcelable("desc_model")
        production = arguments?.parcelable("production")
        mediaInfo = arguments?.parcelable("media_info")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        viewBinding = FragmentDescBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here because the binding exists only after onCreateView, and the fields were filled
        // in onCreate.
        createDescAdapter()
    }

    private fun createDescAdapter() {

        viewBinding.filmName.text = descModel?.name
        viewBinding.filmDesc.text = descModel?.description

        viewBinding.year.text = production?.year.toString()

        // let is called without ?., so the block also runs when production is null; countries is
        // then null and the row is hidden. For example, countries named A and B display as "A, B".
        production?.countries.let { countries ->
            if (!countries.isNullOrEmpty()) {
                viewBinding.countries.text = countries.joinToString(", ") { "${it.name}" }
            } else {
                viewBinding.countryLine.visibility = View.GONE
                viewBinding.countries.text = ""
            }
        }

        Log.e("TAG", "openDescription: ${production?.platforms}")
        production?.platforms.let { platforms ->
            if (!platforms.isNullOrEmpty()) {
                viewBinding.platform.text = platforms.joinToString(", ") { "${it.name}" }
            } else {
                viewBinding.platformLine.visibility = View.GONE
                viewBinding.platform.text = ""
            }
        }

        production?.genres.let { genre ->
            if (!genre.isNullOrEmpty()) {
                // No transform is given, so each genre's own toString is what gets joined.
                viewBinding.genres.text = genre.joinToString(", ")
            } else {
                viewBinding.genreLine.visibility = View.GONE
                viewBinding.genres.text = ""
            }
        }

        // An age of 16 displays as "16+".
        viewBinding.age.text = "${production?.age}+"

        production?.directors.let { directors ->
            if (!directors.isNullOrEmpty()) {
                viewBinding.directors.text = directors.joinToString(", ") { "${it.name}" }
            } else {
                viewBinding.directorLine.visibility = View.GONE
                viewBinding.directors.text = ""
            }
        }

        // If duration is missing or not positive and seasonSize is also null, the duration text
        // keeps whatever the layout set.
        production?.duration.let { duration ->
            if (duration != null && duration > 0) {
                viewBinding.duration.text = Utils.minutesToStringShort(duration, requireContext())
            } else {
                // Series have no running time, show the number of seasons instead
                production?.seasonSize?.let {
                    viewBinding.duration.text = context?.getString(R.string.s_seasons, "$it")
                }
            }
        }

        // Without media info the whole media block is hidden, including the subtitles.
        if (mediaInfo == null) {
            viewBinding.mediaLine.visibility = View.GONE
        } else {
            // An empty audio list hides the voice, dubbing and studio rows, but subtitles are
            // still checked below.
            mediaInfo?.audioInfo.let { audioInfo ->
                if (!audioInfo.isNullOrEmpty()) {
                    val originalVoice =
                        mediaInfo?.originalVoice
                    if (originalVoice != null) {
                        // Locale.ROOT keeps the uppercase result independent of the device locale,
                        // so "en" always becomes "EN".
                        viewBinding.abbreviated.text =
                            originalVoice.abbreviated?.uppercase(Locale.ROOT)
                        viewBinding.voice.text =
                            getString(R.string.original_voice, originalVoice.language)
                    } else {
                        viewBinding.voiceLine.visibility = View.GONE
                    }

                    val dubbingVoices =
                        mediaInfo?.dubbingVoices
                    if (!dubbingVoices.isNullOrEmpty()) {
                        viewBinding.dubbing.text = dubbingVoices.joinToString(", ") { "${it.language}" }
                    } else {
                        viewBinding.dubbingLine.visibility = View.GONE
                    }

                    val studioVoices =
                        mediaInfo?.studioVoices
                    if (!studioVoices.isNullOrEmpty()) {
                        // groupBy keeps languages in first-seen order. Voices (ru, X), (en, Y),
                        // (ru, Z) give "ru: " plus the names for X and Z, then a new line with
                        // "en: " plus the names for Y.
                        val groupedByLanguage = studioVoices.groupBy { it.language }
                        var studioName = ""
                        groupedByLanguage.keys.forEachIndexed { index, language ->
                            studioName += if (index == 0) "$language: " else "\n$language: "
                            studioName +=
                                Utils.getStudioNameOnList(groupedByLanguage[language]).joinToString(", ")
                        }
                        viewBinding.studio.text = studioName
                    } else {
                        viewBinding.studioLine.visibility = View.GONE
                    }
                } else {
                    viewBinding.voiceLine.visibility = View.GONE
                    viewBinding.dubbingLine.visibility = View.GONE
                    viewBinding.studioLine.visibility = View.GONE
                }
            }

            val subtitleInfo =
                mediaInfo?.subtitleInfo
            // Subtitles are handled apart from the audio check, so they can show even when the
            // audio rows are hidden.
            if (!subtitleInfo.isNullOrEmpty()) {
                viewBinding.subtitles.text = subtitleInfo.joinToString(", ") { "${it.language}" }
            } else {
                viewBinding.subtitleLine.visibility = View.GONE
            }
        }
    }

    // The typed getters exist from API 33 on; older versions need a cast
    @Suppress("DEPRECATION")
    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(key, T::class.java)
        } else {
            // as? returns null instead of throwing when the stored object is not a T.
            getParcelableExtra<Parcelable>(key) as? T
        }

    @Suppress("DEPRECATION")
    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            getParcelable<Parcelable>(key) as? T
        }
}
