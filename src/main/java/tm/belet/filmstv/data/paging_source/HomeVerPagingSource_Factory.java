/*
 * Builds HomeVerPagingSource for Dagger from an ApiService Provider and four Integer Providers:
 * typeId, limit, offset and h_limit. get() reads each Provider once per call, in constructor
 * order, and passes the values to newInstance, so a new paging source is built each time.
 */
package tm.belet.filmstv.data.paging_source;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class HomeVerPagingSource_Factory implements Factory<HomeVerPagingSource> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<Integer> typeIdProvider;

  private final Provider<Integer> limitProvider;

  private final Provider<Integer> offsetProvider;

  /**
   * Kept separate from limitProvider, and both are Integer, so a mix-up in wiring would not be
   * caught by type checks.
   */
  private final Provider<Integer> h_limitProvider;

  public HomeVerPagingSource_Factory(Provider<ApiService> serviceProvider,
      Provider<Integer> typeIdProvider, Provider<Integer> limitProvider,
      Provider<Integer> offsetProvider, Provider<Integer> h_limitProvider) {
    this.serviceProvider = serviceProvider;
    this.typeIdProvider = typeIdProvider;
    this.limitProvider = limitProvider;
    this.offsetProvider = offsetProvider;
    this.h_limitProvider = h_limitProvider;
  }

  @Override
  public HomeVerPagingSource get() {
    // All four Integer values are unboxed into newInstance's int parameters; a null from any of
    // these Providers makes this line throw NullPointerException.
    return newInstance(serviceProvider.get(), typeIdProvider.get(), limitProvider.get(), offsetProvider.get(), h_limitProvider.get());
  }

  public static HomeVerPagingSource_Factory create(Provider<ApiService> serviceProvider,
      Provider<Integer> typeIdProvider, Provider<Integer> limitProvider,
      Provider<Integer> offsetProvider, Provider<Integer> h_limitProvider) {
    return new HomeVerPagingSource_Factory(serviceProvider, typeIdProvider, limitProvider, offsetProvider, h_limitProvider);
  }

  /**
   * Values pass through unchanged, for example typeId 3, limit 10, offset 0 and h_limit 5 reach
   * the constructor in that order.
   */
  public static HomeVerPagingSource newInstance(ApiService service, int typeId, int limit,
      int offset, int h_limit) {
    return new HomeVerPagingSource(service, typeId, limit, offset, h_limit);
  }
}
