/*
 * Builds LocaleControllerImpl for Dagger from a SharedPreferences Provider. get() resolves the
 * preferences at call time and passes them to newInstance. Unlike the ApiService-backed factories,
 * this one depends only on stored preferences, not on the network service.
 */
package tm.belet.filmstv.data.data_source.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleControllerImpl_Factory implements Factory<LocaleControllerImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocaleControllerImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocaleControllerImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * create only stores the Provider; the SharedPreferences are not obtained until get() runs.
   */
  public static LocaleControllerImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocaleControllerImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * A new LocaleControllerImpl is constructed on every call, whether or not it receives the same
   * SharedPreferences each time.
   */
  public static LocaleControllerImpl newInstance(SharedPreferences sharedPreferences) {
    return new LocaleControllerImpl(sharedPreferences);
  }
}
