/*
 * Supplies GetProfileUseCase instances backed by a ProfileRepository, and each get() call asks the
 * provider for the repository and constructs a fresh use case.
 */
package tm.belet.filmstv.domain.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.ProfileRepository;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  /**
   * A Provider is stored so repository creation waits until a use case is actually requested.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfileUseCase_Factory(profileRepositoryProvider);
  }

  public static GetProfileUseCase newInstance(ProfileRepository profileRepository) {
    // Static construction step shared by get() and direct callers.
    return new GetProfileUseCase(profileRepository);
  }
}
