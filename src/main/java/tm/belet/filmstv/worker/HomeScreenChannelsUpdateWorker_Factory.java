/*
 * Assisted-injection factory for HomeScreenChannelsUpdateWorker. The Context and WorkerParameters
 * arrive from the caller at call time, and only the repository comes from a provider. For this
 * reason it does not implement the zero-argument Dagger Factory.
 */
package tm.belet.filmstv.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class HomeScreenChannelsUpdateWorker_Factory {
  private final Provider<HomeScreenChannelsRepository> homeScreenChannelsRepositoryProvider;

  public HomeScreenChannelsUpdateWorker_Factory(
      Provider<HomeScreenChannelsRepository> homeScreenChannelsRepositoryProvider) {
    this.homeScreenChannelsRepositoryProvider = homeScreenChannelsRepositoryProvider;
  }

  public HomeScreenChannelsUpdateWorker get(Context appContext, WorkerParameters params) {
    // Resolves a repository from the provider on every call and places it between the two
    // caller-supplied arguments.
    return newInstance(appContext, homeScreenChannelsRepositoryProvider.get(), params);
  }

  public static HomeScreenChannelsUpdateWorker_Factory create(
      Provider<HomeScreenChannelsRepository> homeScreenChannelsRepositoryProvider) {
    return new HomeScreenChannelsUpdateWorker_Factory(homeScreenChannelsRepositoryProvider);
  }

  public static HomeScreenChannelsUpdateWorker newInstance(Context appContext,
      HomeScreenChannelsRepository homeScreenChannelsRepository, WorkerParameters params) {
    return new HomeScreenChannelsUpdateWorker(appContext, homeScreenChannelsRepository, params);
  }
}
