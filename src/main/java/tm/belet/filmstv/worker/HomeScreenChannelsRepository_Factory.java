/*
 * Dagger factory for HomeScreenChannelsRepository. It keeps four providers: the application
 * context, the ApiService, the IO coroutine dispatcher and WorkManager. On each get call it
 * resolves all four and passes them to newInstance, which calls the repository constructor. The
 * repository is not cached here, so every get returns a new repository.
 */
package tm.belet.filmstv.worker;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tm.belet.filmstv.data.data_source.ApiService;

public final class HomeScreenChannelsRepository_Factory implements Factory<HomeScreenChannelsRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<ApiService> apiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<WorkManager> workManagerProvider;

  public HomeScreenChannelsRepository_Factory(Provider<Context> appContextProvider,
      Provider<ApiService> apiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public HomeScreenChannelsRepository get() {
    // The providers are resolved in the constructor's parameter order: context, api, dispatcher,
    // then work manager.
    return newInstance(appContextProvider.get(), apiProvider.get(), ioDispatcherProvider.get(), workManagerProvider.get());
  }

  public static HomeScreenChannelsRepository_Factory create(
      Provider<Context> appContextProvider, Provider<ApiService> apiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    return new HomeScreenChannelsRepository_Factory(appContextProvider, apiProvider, ioDispatcherProvider, workManagerProvider);
  }

  public static HomeScreenChannelsRepository newInstance(Context appContext, ApiService api,
      CoroutineDispatcher ioDispatcher, WorkManager workManager) {
    return new HomeScreenChannelsRepository(appContext, api, ioDispatcher, workManager);
  }
}
