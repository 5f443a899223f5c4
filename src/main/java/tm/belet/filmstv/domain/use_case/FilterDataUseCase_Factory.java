/*
 * Produces FilterDataUseCase objects backed by a SearchRepository from its provider, and get()
 * constructs a new use case on each call.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.SearchRepository;

public final class FilterDataUseCase_Factory implements Factory<FilterDataUseCase> {
  /**
   * Held as a Provider so the search repository is created only when a use case is requested.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  public FilterDataUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public FilterDataUseCase get() {
    return newInstance(searchRepositoryProvider.get());
  }

  public static FilterDataUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new FilterDataUseCase_Factory(searchRepositoryProvider);
  }

  public static FilterDataUseCase newInstance(SearchRepository searchRepository) {
    // Takes just the repository, and no other dependency is passed.
    return new FilterDataUseCase(searchRepository);
  }
}
