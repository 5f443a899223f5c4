/*
 * Holds process-wide shared state and navigation shortcuts: a Coil image loader built by init, a
 * nullable HomePageViewModel reference, a Glide field and the selected category id. The navigation
 * methods build ACTION_VIEW intents whose extras use fixed keys such as "id", "type_id" and
 * "film_name", which the receiving activities must read under the same names. The two player
 * launches are gated by Utils.isPaid and open NotPaidActivity for unpaid users. The fragment
 * helpers follow a context's ContextWrapper chain to the hosting HomeActivity or DetailActivity
 * and replace or remove fragments there by tag.
 */
package tm.belet.filmstv.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.bumptech.glide.Glide
import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.domain.model.Trailer
import tm.belet.filmstv.ui.activities.NotPaidActivity
import tm.belet.filmstv.ui.detail.DetailActivity
import tm.belet.filmstv.ui.error.ErrorFragment
import tm.belet.filmstv.ui.home.HomeActivity
import tm.belet.filmstv.ui.home.HomePageViewModel
import tm.belet.filmstv.ui.interfaces.OnErrorClickListener
import tm.belet.filmstv.ui.kids.PinFragment
import tm.belet.filmstv.ui.list.ListActivity
import tm.belet.filmstv.ui.player.PlayerActivity
import tm.belet.filmstv.ui.register.RegisterActivity
import tm.belet.filmstv.ui.setting.SettingsFragment

object Helper {

    /**
     * Assigned only in init, so reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    const val PHONE = "phone"
    const val AUTH_TOKEN = "auth_token"
    const val ERROR_TITLE = "error_title"
    const val ERROR_MESSAGE = "error_message"
    /**
     * Nullable, so readers must handle the case where no view model has been stored.
     */
    var homeViewModel: HomePageViewModel? = null
    /**
     * A lateinit like imageLoader, so it throws if read before something assigns it.
     */
    lateinit var glide: com.bumptech.glide.Glide
    /**
     * Starts at 0 until a caller stores a category id.
     */
    var selectedCategoryId: Int = 0

    fun init(context: Context) {
        imageLoader = ImageLoader.Builder(context)
            .memoryCache {
                // Coil caps the memory cache at 25% of the memory it treats as available to the
                // app.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            .diskCache {
                // Decoded images go in an image_cache folder under the app cache directory, capped
                // at 2% of that volume's space, and the system may clear it when storage runs low.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            .build()
    }

    fun toDetail(context: Context, movieId: Int) {
        context.startActivity(Intent(context, DetailActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("id", movieId))
    }

    fun toList(context: Context, id: Int, title: String) {
        context.startActivity(Intent(context, ListActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("id", id)
            .putExtra("title", title))
    }

    fun toSetting(context: Context) {
        context.startActivity(Intent(context, SettingsFragment::class.java)
            .setAction(Intent.ACTION_VIEW))
    }

    fun startPlayer(context: Context, movieId: Int, typeId: Int, age: Int?, movieName: String) {
        // When Utils.isPaid is false, the player extras are not sent and NotPaidActivity opens
        // with a bare intent.
        if (!Utils.isPaid())
            context.startActivity(Intent(context, NotPaidActivity::class.java)
                .setAction(Intent.ACTION_VIEW))
        else
            context.startActivity(Intent(context, PlayerActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("id", movieId)
                .putExtra("type_id", typeId)
                .putExtra("age", age)
                .putExtra("film_name", movieName))
    }

    /**
     * Every argument is nullable and forwarded without checks; "film_name" carries movieName and
     * "season_name" carries filmAndSeasonName, behind the same paid check as startPlayer.
     */
    fun startPlayerWithEpisodes(
        context: Context,
        episodeId: Int?,
        typeId: Int?,
        seasonId: Int?,
        age: Int?,
        movieName: String?,
        filmAndSeasonName: String?,
        imageUrl: String?,
        duration: Int?
    ) {
        if (!Utils.isPaid())
            context.startActivity(Intent(context, NotPaidActivity::class.java)
                .setAction(Intent.ACTION_VIEW))
        else
            context.startActivity(Intent(context, PlayerActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("id", episodeId)
                .putExtra("type_id", typeId)
                .putExtra("season_id", seasonId)
                .putExtra("age", age)
                .putExtra("film_name", movieName)
                .putExtra("season_name", filmAndSeasonName)
                .putExtra("image_url", imageUrl)
                .putExtra("duration", duration))
    }

    fun startTrailer(context: Context, youtubeId: String?, movieName: String?, hls: String?,
                     trailers: ArrayList<Trailer>?) {
        // Trailers skip the Utils.isPaid check, and "is_trailer" set to true marks the intent as
        // trailer playback; youtubeId, hls and the trailers list are forwarded even when null.
        context.startActivity(Intent(context, PlayerActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("youtube_id", youtubeId)
            .putExtra("is_trailer", true)
            .putExtra("film_name", movieName)
            .putExtra("hls", hls)
            .putParcelableArrayListExtra("trailers", trailers))
    }

    fun toErrorFragment(context: Context, errorMessage: String?,
                        errorClickListener: OnErrorClickListener) {
        // The click listener goes in through the constructor, while the message travels in the
        // arguments Bundle under "error_msg".
        val fragment = ErrorFragment(errorClickListener)
        fragment.arguments = Bundle().apply {
            putString("error_msg", errorMessage)
        }
        // replace swaps out whatever sits in fragment_container, and the "ErrorFragment" tag lets
        // removeFragment find it by name; an IllegalStateException from commit is caught, and no
        // error screen is shown then.
        try {
            // context must lead to a HomeActivity; otherwise the cast in unwrapActivity throws
            // ClassCastException, which this catch does not handle.
            unwrapActivity(context).supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "ErrorFragment")
                .commit()
        } catch(e: IllegalStateException) {
            e.message
        }
    }

    fun toPinFragment(context: Context) {
        val fragment = PinFragment()
        // Same replace-and-catch pattern as toErrorFragment, tagged "PinFragment" and without
        // arguments.
        try {
            unwrapActivity(context).supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "PinFragment")
                .commit()
        } catch(e: IllegalStateException) {
            e.message
        }
    }

    fun removeFragment(context: Context, tag: String) {
        val fragment = unwrapActivity(context).supportFragmentManager
            .findFragmentByTag(tag)

        // Only a fragment that is found and visible is removed, so a missing tag or a hidden
        // fragment makes this a no-op.
        if (fragment?.isVisible == true) {
            // commit only schedules the removal, so the fragment is still attached when this
            // method returns.
            unwrapActivity(context).supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .remove(fragment)
                .commit()
        }
    }

    fun removeDetailFragment(context: Context, tag: String) {
        val fragment = unwrapDetailActivity(context).supportFragmentManager
            .findFragmentByTag(tag)

        if (fragment?.isVisible == true) {
            // commitNow applies the removal before returning, unlike the scheduled commit in
            // removeFragment.
            unwrapDetailActivity(context).supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .remove(fragment)
                .commitNow()
        }
    }

    /**
     * Follows baseContext links until it reaches a HomeActivity or a context that is not a
     * ContextWrapper, in which case the final cast throws. Example: a ContextThemeWrapper whose
     * base is the HomeActivity resolves after one step.
     */
    private fun unwrapActivity(context: Context): HomeActivity {
        var unwrappedContext = context
        while (unwrappedContext !is HomeActivity &&
            unwrappedContext is ContextWrapper
        ) {
            unwrappedContext = unwrappedContext.baseContext
        }
        return unwrappedContext as HomeActivity
    }

    /**
     * Same unwrapping as unwrapActivity, stopping at a RegisterActivity instead.
     */
    private fun unwrapRegActivity(context: Context): RegisterActivity {
        var unwrappedContext = context
        while (unwrappedContext !is RegisterActivity &&
            unwrappedContext is ContextWrapper
        ) {
            unwrappedContext = unwrappedContext.baseContext
        }
        return unwrappedContext as RegisterActivity
    }

    /**
     * Same unwrapping as unwrapActivity, stopping at a DetailActivity; removeDetailFragment relies
     * on it.
     */
    private fun unwrapDetailActivity(context: Context): DetailActivity {
        var unwrappedContext = context
        while (unwrappedContext !is DetailActivity &&
            unwrappedContext is ContextWrapper
        ) {
            unwrappedContext = unwrappedContext.baseContext
        }
        return unwrappedContext as DetailActivity
    }

}
