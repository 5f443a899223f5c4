/*
 * Exposes the assisted worker factory through a provider. The static create wraps one adapter
 * around the delegate.
 */
package tm.belet.filmstv.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the delegate to the HomeScreenChannelsUpdateWorker.Factory interface.
 */
public final class HomeScreenChannelsUpdateWorker_Factory_Impl implements HomeScreenChannelsUpdateWorker.Factory {
  private final HomeScreenChannelsUpdateWorker_Factory delegateFactory;

  HomeScreenChannelsUpdateWorker_Factory_Impl(
      HomeScreenChannelsUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeScreenChannelsUpdateWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<HomeScreenChannelsUpdateWorker.Factory> create(
      HomeScreenChannelsUpdateWorker_Factory delegateFactory) {
    // InstanceFactory returns this same adapter instance on every get.
    return InstanceFactory.create(new HomeScreenChannelsUpdateWorker_Factory_Impl(delegateFactory));
  }
}
