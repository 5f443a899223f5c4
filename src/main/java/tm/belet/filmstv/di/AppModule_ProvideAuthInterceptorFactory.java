/*
 * Dagger factory that builds an AuthInterceptor from a TokenManager and a Context by delegating to
 * AppModule.INSTANCE.provideAuthInterceptor. The two providers are kept from construction and
 * queried on each get call, and the result is checked to be non-null before it is returned.
 */
package tm.belet.filmstv.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tm.belet.filmstv.data.AuthInterceptor;
import tm.belet.filmstv.data.TokenManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthInterceptorFactory(Provider<TokenManager> tokenManagerProvider,
      Provider<Context> contextProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Resolves both dependencies again on every call and caches nothing here, so any reuse depends
    // on the providers and on how the factory is wrapped.
    return provideAuthInterceptor(tokenManagerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAuthInterceptorFactory create(
      Provider<TokenManager> tokenManagerProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthInterceptorFactory(tokenManagerProvider, contextProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(TokenManager tokenManager, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthInterceptor(tokenManager, context));
  }
}
