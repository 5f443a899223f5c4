/*
 * Provides the I/O CoroutineDispatcher from the dispatcher module and, having no dependencies,
 * hands the same factory object to every create() caller.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return ioDispatcher();
  }

  public static DispatcherModule_IoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher ioDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.ioDispatcher());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which gives lazy, thread-safe
   * creation of the single factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DispatcherModule_IoDispatcherFactory INSTANCE = new DispatcherModule_IoDispatcherFactory();
  }
}
