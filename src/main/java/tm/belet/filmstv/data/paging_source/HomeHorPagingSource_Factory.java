/*
 * Builds HomeHorPagingSource for Dagger from six Providers: the ApiService plus an id, two strings
 * and a limit and offset. get() reads every Provider once, in constructor-argument order, and
 * passes the values to newInstance, so a new paging source is built on each call with whatever
 * values the Providers return at that moment.
 */
package tm.belet.filmstv.data.paging_source;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.data.data_source.ApiService;

public final class HomeHorPagingSource_Factory implements Factory<HomeHorPagingSource> {
  private final Provider<ApiService> serviceProvider;

  /**
   * Boxed Integer; newInstance takes an int, so a null from this Provider would throw
   * NullPointerException during unboxing in get().
   */
  private final Provider<Integer> idProvider;

  private final Provider<String> typeProvider;

  private final Provider<String> categoryTypeProvider;

  /**
   * The limit and offset are fixed when the source is built; this factory computes nothing from
   * them.
   */
  private final Provider<Integer> limitProvider;

  private final Provider<Integer> offsetProvider;

  public HomeHorPagingSource_Factory(Provider<ApiService> serviceProvider,
      Provider<Integer> idProvider, Provider<String> typeProvider,
      Provider<String> categoryTypeProvider, Provider<Integer> limitProvider,
      Provider<Integer> offsetProvider) {
    this.serviceProvider = serviceProvider;
    this.idProvider = idProvider;
    this.typeProvider = typeProvider;
    this.categoryTypeProvider = categoryTypeProvider;
    this.limitProvider = limitProvider;
    this.offsetProvider = offsetProvider;
  }

  @Override
  public HomeHorPagingSource get() {
    // Argument order matters: id comes before the two String values, and limit before offset.
    // Swapping limitProvider and offsetProvider would still compile, because both are Integer.
    return newInstance(serviceProvider.get(), idProvider.get(), typeProvider.get(), categoryTypeProvider.get(), limitProvider.get(), offsetProvider.get());
  }

  public static HomeHorPagingSource_Factory create(Provider<ApiService> serviceProvider,
      Provider<Integer> idProvider, Provider<String> typeProvider,
      Provider<String> categoryTypeProvider, Provider<Integer> limitProvider,
      Provider<Integer> offsetProvider) {
    return new HomeHorPagingSource_Factory(serviceProvider, idProvider, typeProvider, categoryTypeProvider, limitProvider, offsetProvider);
  }

  /**
   * The int parameters unbox the Provider values, for example limit 20 and offset 0 are passed
   * unchanged to the constructor.
   */
  public static HomeHorPagingSource newInstance(ApiService service, int id, String type,
      String categoryType, int limit, int offset) {
    return new HomeHorPagingSource(service, id, type, categoryType, limit, offset);
  }
}
