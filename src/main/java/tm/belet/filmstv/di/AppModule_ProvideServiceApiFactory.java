/*
 * Builds the ApiService from an OkHttpClient taken from its provider, handing construction to the
 * module's provideServiceApi method on every get() call without caching the result.
 */
package tm.belet.filmstv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tm.belet.filmstv.data.data_source.ApiService;

public final class AppModule_ProvideServiceApiFactory implements Factory<ApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideServiceApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // The client is fetched when get() runs, not when the factory is built, so the factory can
    // exist before the client does.
    return provideServiceApi(okHttpClientProvider.get());
  }

  public static AppModule_ProvideServiceApiFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideServiceApiFactory(okHttpClientProvider);
  }

  public static ApiService provideServiceApi(OkHttpClient okHttpClient) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideServiceApi(okHttpClient));
  }
}
