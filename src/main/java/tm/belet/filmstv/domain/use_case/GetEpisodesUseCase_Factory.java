/*
 * Creates GetEpisodesUseCase instances around a DetailRepository fetched from the injected
 * provider, one new use case per get() call.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.DetailRepository;

public final class GetEpisodesUseCase_Factory implements Factory<GetEpisodesUseCase> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  public GetEpisodesUseCase_Factory(Provider<DetailRepository> detailRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
  }

  @Override
  public GetEpisodesUseCase get() {
    // The repository is resolved on each call rather than once when the factory is constructed.
    return newInstance(detailRepositoryProvider.get());
  }

  public static GetEpisodesUseCase_Factory create(
      Provider<DetailRepository> detailRepositoryProvider) {
    return new GetEpisodesUseCase_Factory(detailRepositoryProvider);
  }

  public static GetEpisodesUseCase newInstance(DetailRepository detailRepository) {
    // Direct constructor path for callers that already hold a repository.
    return new GetEpisodesUseCase(detailRepository);
  }
}
