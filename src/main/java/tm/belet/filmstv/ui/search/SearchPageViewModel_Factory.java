/*
 * Builds SearchPageViewModel instances for Dagger from a filter-data provider and a search
 * use-case provider. The constructor and create only store the two providers. Each get call asks
 * both providers for a value and hands them to newInstance, which calls the SearchPageViewModel
 * constructor.
 */
package tm.belet.filmstv.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.use_case.FilterDataUseCase;
import tm.belet.filmstv.domain.use_case.SearchUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchPageViewModel_Factory implements Factory<SearchPageViewModel> {
  private final Provider<FilterDataUseCase> filterDataUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  public SearchPageViewModel_Factory(Provider<FilterDataUseCase> filterDataUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider) {
    this.filterDataUseCaseProvider = filterDataUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public SearchPageViewModel get() {
    // The providers are resolved only here, so the use cases are obtained for each view model and
    // not at factory construction. The order is filter-data first, then search.
    return newInstance(filterDataUseCaseProvider.get(), searchUseCaseProvider.get());
  }

  public static SearchPageViewModel_Factory create(
      Provider<FilterDataUseCase> filterDataUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider) {
    return new SearchPageViewModel_Factory(filterDataUseCaseProvider, searchUseCaseProvider);
  }

  // Lets callers that already hold both use cases build the view model without providers.
  public static SearchPageViewModel newInstance(FilterDataUseCase filterDataUseCase,
      SearchUseCase searchUseCase) {
    return new SearchPageViewModel(filterDataUseCase, searchUseCase);
  }
}
