/*
 * Builds AuthInterceptor objects for Dagger from two Providers kept since construction. Each get()
 * call asks both Providers for their current TokenManager and Context and hands them to
 * newInstance, which calls the constructor, so every call yields a new interceptor.
 */
package tm.belet.filmstv.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Context> contextProvider;

  public AuthInterceptor_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<Context> contextProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(tokenManagerProvider.get(), contextProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<Context> contextProvider) {
    return new AuthInterceptor_Factory(tokenManagerProvider, contextProvider);
  }

  /**
   * This is static, so code that already has a TokenManager and Context can build an interceptor
   * without any Providers; neither argument is checked here.
   */
  public static AuthInterceptor newInstance(TokenManager tokenManager, Context context) {
    return new AuthInterceptor(tokenManager, context);
  }
}
