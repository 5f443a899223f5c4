/*
 * Dagger factory that builds a HomeChannelsUpdateWorkerFactory from a provided
 * HomeScreenChannelsUpdateWorker.Factory. Callers use create to wrap the provider, and get then
 * resolves the provider and hands its result to newInstance. Nothing is cached here, so each get
 * call builds a new instance.
 */
package tm.belet.filmstv.worker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeChannelsUpdateWorkerFactory_Factory implements Factory<HomeChannelsUpdateWorkerFactory> {
  private final Provider<HomeScreenChannelsUpdateWorker.Factory> homeScreenChannelsUpdateWorkerFactoryProvider;

  public HomeChannelsUpdateWorkerFactory_Factory(
      Provider<HomeScreenChannelsUpdateWorker.Factory> homeScreenChannelsUpdateWorkerFactoryProvider) {
    this.homeScreenChannelsUpdateWorkerFactoryProvider = homeScreenChannelsUpdateWorkerFactoryProvider;
  }

  @Override
  public HomeChannelsUpdateWorkerFactory get() {
    // The provider is resolved on every call, so its own scoping decides whether the delegate
    // factory is shared.
    return newInstance(homeScreenChannelsUpdateWorkerFactoryProvider.get());
  }

  public static HomeChannelsUpdateWorkerFactory_Factory create(
      Provider<HomeScreenChannelsUpdateWorker.Factory> homeScreenChannelsUpdateWorkerFactoryProvider) {
    return new HomeChannelsUpdateWorkerFactory_Factory(homeScreenChannelsUpdateWorkerFactoryProvider);
  }

  public static HomeChannelsUpdateWorkerFactory newInstance(
      HomeScreenChannelsUpdateWorker.Factory homeScreenChannelsUpdateWorkerFactory) {
    return new HomeChannelsUpdateWorkerFactory(homeScreenChannelsUpdateWorkerFactory);
  }
}
