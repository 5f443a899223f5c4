/*
 * Supplies a WorkManager Configuration by getting a HomeChannelsUpdateWorkerFactory from its
 * provider and passing it to the module's workerManagerConfiguration method. The worker factory is
 * resolved on each get() call, and this class does not cache the Configuration it returns.
 */
package tm.belet.filmstv.di;

import androidx.work.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.worker.HomeChannelsUpdateWorkerFactory;

public final class WorkerManagerConfigurationModule_WorkerManagerConfigurationFactory implements Factory<Configuration> {
  /**
   * The field holds a Provider rather than an instance, so the worker factory and its own
   * dependencies are built only when get() runs.
   */
  private final Provider<HomeChannelsUpdateWorkerFactory> workerFactoryProvider;

  public WorkerManagerConfigurationModule_WorkerManagerConfigurationFactory(
      Provider<HomeChannelsUpdateWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return workerManagerConfiguration(workerFactoryProvider.get());
  }

  public static WorkerManagerConfigurationModule_WorkerManagerConfigurationFactory create(
      Provider<HomeChannelsUpdateWorkerFactory> workerFactoryProvider) {
    return new WorkerManagerConfigurationModule_WorkerManagerConfigurationFactory(workerFactoryProvider);
  }

  public static Configuration workerManagerConfiguration(HomeChannelsUpdateWorkerFactory workerFactory) {
    // A null Configuration from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(WorkerManagerConfigurationModule.INSTANCE.workerManagerConfiguration(workerFactory));
  }
}
