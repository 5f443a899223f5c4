/*
 * Produces a WorkManager from a Context pulled from its provider, passing the context to the
 * module's workManager method on each get() call.
 */
package tm.belet.filmstv.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_WorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public WorkManagerModule_WorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // The context is resolved on every call and nothing is cached, so repeated get() calls reach
    // the module each time.
    return workManager(contextProvider.get());
  }

  public static WorkManagerModule_WorkManagerFactory create(Provider<Context> contextProvider) {
    return new WorkManagerModule_WorkManagerFactory(contextProvider);
  }

  public static WorkManager workManager(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.INSTANCE.workManager(context));
  }
}
