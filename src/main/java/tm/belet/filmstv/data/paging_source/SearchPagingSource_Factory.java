/*
 * Builds SearchPagingSource for Dagger from an ApiService and a HashMap of search parameters.
 * get() reads both Providers at call time and passes the results to newInstance, so every call
 * builds a new paging source.
 */
package tm.belet.filmstv.data.paging_source;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class SearchPagingSource_Factory implements Factory<SearchPagingSource> {
  private final Provider<ApiService> serviceProvider;

  /**
   * Map values are typed as Object, so this factory puts no limits on what the search parameters
   * hold.
   */
  private final Provider<HashMap<String, Object>> mapProvider;

  public SearchPagingSource_Factory(Provider<ApiService> serviceProvider,
      Provider<HashMap<String, Object>> mapProvider) {
    this.serviceProvider = serviceProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public SearchPagingSource get() {
    return newInstance(serviceProvider.get(), mapProvider.get());
  }

  public static SearchPagingSource_Factory create(Provider<ApiService> serviceProvider,
      Provider<HashMap<String, Object>> mapProvider) {
    return new SearchPagingSource_Factory(serviceProvider, mapProvider);
  }

  /**
   * This factory hands the map to the constructor without copying it, so later changes to that map
   * object are visible to anyone holding it.
   */
  public static SearchPagingSource newInstance(ApiService service, HashMap<String, Object> map) {
    return new SearchPagingSource(service, map);
  }
}
