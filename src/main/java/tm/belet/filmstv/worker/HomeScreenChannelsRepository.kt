/*
 * Keeps one preview channel on the Android TV home screen filled with programs fetched from
 * ApiService. schedulePeriodicUpdate enqueues network-constrained periodic work for
 * HomeScreenChannelsUpdateWorker. synchronize runs on the IO dispatcher. It reuses or creates the
 * channel, stores its logo and requests that it be browsable, then replaces the channel's programs
 * with the API results. resourceUri supplies the logo's resource URI.
 */
package tm.belet.filmstv.worker

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.ChannelLogoUtils
import androidx.tvprovider.media.tv.PreviewChannelHelper
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.HttpException

import tm.belet.filmstv.R
import tm.belet.filmstv.belet.Utils
import tm.belet.filmstv.data.data_source.ApiService

class HomeScreenChannelsRepository @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val api : ApiService,
    private val ioDispatcher: CoroutineDispatcher,
    private val workManager: WorkManager
) {

    /**
     * The unique name "HomeScreen" with the UPDATE policy means each app start updates the
     * existing request instead of adding a second schedule. The work runs only while a network is
     * connected.
     */
    fun schedulePeriodicUpdate(repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) {
        workManager.enqueueUniquePeriodicWork(
            "HomeScreen",
            ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequest.Builder(
                HomeScreenChannelsUpdateWorker::class.java,
                repeatInterval,
                repeatIntervalTimeUnit
            ).setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).build()
        )
    }

    suspend fun synchronize() = withContext(ioDispatcher) {
        val previewChannelHelper = PreviewChannelHelper(appContext)
        val existingRecommendationsChannel = previewChannelHelper.allChannels

        // Only the first channel returned is reused; any further channels are left unchanged.
        val recommendChannel = existingRecommendationsChannel.firstOrNull()

        // Built on every sync so its values can overwrite a reused channel row as well as fill a
        // new one.
        var channel = Channel.Builder()
            .setType(TvContractCompat.Channels.TYPE_PREVIEW)
            .setInternalProviderId("RECOMMENDED_CHANNEL")
            .setDisplayName(appContext.getString(R.string.contunue_watching))
            .setDescription(appContext.getString(R.string.contunue_watching))
            .setAppLinkIntentUri(Uri.parse("https://film.belet.me"))
            .build()


        // Reuse an existing channel (clearing its programs) or insert a new one
        val recommendChannelId = if (recommendChannel != null) {
            // Clearing the channel's programs first means each sync replaces the list instead of
            // appending duplicates.
            val uri = TvContractCompat.buildPreviewProgramsUriForChannel(recommendChannel.id)
            appContext.contentResolver.delete(uri, null, null)
            appContext.contentResolver.update(TvContractCompat.buildChannelUri(recommendChannel.id),channel.toContentValues(),null,null)
            recommendChannel.id
        } else {
            val channelUri = appContext.contentResolver
                .insert(TvContractCompat.Channels.CONTENT_URI, channel.toContentValues())
            // insert returns the new channel's URI, and parseId reads the trailing numeric row id
            // from it.
            ContentUris.parseId(channelUri ?: Uri.EMPTY)

        }

            // The logo is stored on every sync, for both reused and newly inserted channels.
            ChannelLogoUtils.storeChannelLogo(
                appContext,
                recommendChannelId,
                Utils.getBitmap(appContext, resourceUri(R.drawable.belet_logo_svg))
            )

            TvContractCompat.requestChannelBrowsable(
                appContext,
                recommendChannelId
            )

        // Failures are logged and swallowed, so synchronize returns normally. The channel then
        // stays with its programs already cleared above.
        try {
            val res =  api.getHomeById(3,10,0)
            Log.e("UpdateWorker", "synchronize: ${res}", )
            // A null result publishes nothing. Each item's id becomes the internal provider id.
            // Its duration in seconds is converted to milliseconds, for example 90 to 90000, and a
            // null duration becomes 0. Poster and thumbnail share the same medium image URL, or
            // null when any part of that path is missing.
            res.result?.forEach{ data ->
                val program = PreviewProgram.Builder()
                    .setChannelId(recommendChannelId)
                    .setInternalProviderId(data.id.toString())
                    .setType(TvContractCompat.PreviewProgramColumns.TYPE_CLIP)
                    .setTitle(data.name)
                    .setDurationMillis(data.duration?.let{it.toInt() * 1000} ?: 0)
                    .setIntentUri(Uri.parse("https://film.belet.me/0/${data.id}"))
                    .setPosterArtUri(data.images?.horizontal_with_name?.medium?.url?.let { Uri.parse(it) })
                    .setPosterArtAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9)
                    .setThumbnailUri(data.images?.horizontal_with_name?.medium?.url?.let { Uri.parse(it) })
                    .setThumbnailAspectRatio(TvContractCompat.PreviewProgramColumns.ASPECT_RATIO_16_9)
                    .build()
                PreviewChannelHelper(appContext).publishPreviewProgram(program)
            }
        }catch (e: HttpException) {
            Log.e("RepositoryHome", "HttpException: ${e.message()}")
        }
        catch (e  : IOException){
            Log.e("RepositoryHome", "IOException: ${e.message }")
        }catch (e  : Exception){
            Log.e("RepositoryHome", "Exception: ${e.message }")
        }
    }

    private fun resourceUri(id: Int): Uri {
        val resources = appContext.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(id))
            .appendPath(resources.getResourceTypeName(id))
            .appendPath(resources.getResourceEntryName(id))
            .build()
    }

}
