/*
 * Supplies LocaleRepositoryImpl to Dagger, built on the LocaleController interface rather than on
 * a concrete class. get() takes whatever LocaleController the Provider yields at call time and
 * hands it to newInstance. That lets the controller be bound to LocaleControllerImpl or any other
 * implementation.
 */
package tm.belet.filmstv.data.data_source.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.domain.repository.LocaleController;

public final class LocaleRepositoryImpl_Factory implements Factory<LocaleRepositoryImpl> {
  private final Provider<LocaleController> localeControllerProvider;

  public LocaleRepositoryImpl_Factory(Provider<LocaleController> localeControllerProvider) {
    this.localeControllerProvider = localeControllerProvider;
  }

  @Override
  public LocaleRepositoryImpl get() {
    return newInstance(localeControllerProvider.get());
  }

  public static LocaleRepositoryImpl_Factory create(
      Provider<LocaleController> localeControllerProvider) {
    return new LocaleRepositoryImpl_Factory(localeControllerProvider);
  }

  /**
   * Accepts any LocaleController implementation; each call builds a new repository.
   */
  public static LocaleRepositoryImpl newInstance(LocaleController localeController) {
    return new LocaleRepositoryImpl(localeController);
  }
}
