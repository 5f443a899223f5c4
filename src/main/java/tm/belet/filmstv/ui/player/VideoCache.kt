package tm.belet.filmstv.ui.player

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * One SimpleCache for the whole process, since a cache folder can be opened only once.
 */
@OptIn(UnstableApi::class)
object VideoCache {

    private const val MAX_CACHE_BYTES = 100L * 1024 * 1024

    private var simpleCache: SimpleCache? = null

    fun getCacheForPlay(context: Context): SimpleCache {
        if (simpleCache == null) {
            val appContext = context.applicationContext
            simpleCache = SimpleCache(
                File(appContext.cacheDir, "video"),
                LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
                StandaloneDatabaseProvider(appContext)
            )
        }
        return simpleCache!!
    }

    /**
     * Removes every cached resource; the cache itself stays open for the next source.
     */
    fun clearVideoCache(context: Context) {
        val cache = getCacheForPlay(context)
        cache.keys.forEach { cache.removeResource(it) }
    }
}
