/*
 * Builds FavoritesPagingSource objects for Dagger. get() pulls the ApiService from the held
 * Provider at call time and passes it to newInstance, giving each call a new paging source.
 */
package tm.belet.filmstv.data.paging_source;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class FavoritesPagingSource_Factory implements Factory<FavoritesPagingSource> {
  private final Provider<ApiService> serviceProvider;

  public FavoritesPagingSource_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FavoritesPagingSource get() {
    return newInstance(serviceProvider.get());
  }

  public static FavoritesPagingSource_Factory create(Provider<ApiService> serviceProvider) {
    return new FavoritesPagingSource_Factory(serviceProvider);
  }

  /**
   * Static so a paging source can be built from an existing ApiService without Dagger.
   */
  public static FavoritesPagingSource newInstance(ApiService service) {
    return new FavoritesPagingSource(service);
  }
}
