/*
 * Hands out Dispatchers.IO for any unqualified CoroutineDispatcher injection; the binding is
 * unscoped, but Dispatchers.IO is one shared object anyway.
 */
package tm.belet.filmstv.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    @Provides
    fun ioDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
