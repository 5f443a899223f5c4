/*
 * Builds ErrorFragment objects for Dagger. The factory keeps a provider of OnErrorClickListener,
 * and each get() pulls a listener from that provider and passes it to the fragment constructor
 * through newInstance.
 */
package tm.belet.filmstv.ui.error;

import dagger.internal.Factory;

import javax.inject.Provider;

import tm.belet.filmstv.ui.interfaces.OnErrorClickListener;

public final class ErrorFragment_Factory implements Factory<ErrorFragment> {
  private final Provider<OnErrorClickListener> errorClickListenerProvider;

  public ErrorFragment_Factory(Provider<OnErrorClickListener> errorClickListenerProvider) {
    this.errorClickListenerProvider = errorClickListenerProvider;
  }

  @Override
  public ErrorFragment get() {
    // The provider is asked again on every call, so each new fragment receives whatever instance
    // the listener binding yields at that moment.
    return newInstance(errorClickListenerProvider.get());
  }

  public static ErrorFragment_Factory create(
      Provider<OnErrorClickListener> errorClickListenerProvider) {
    return new ErrorFragment_Factory(errorClickListenerProvider);
  }

  public static ErrorFragment newInstance(OnErrorClickListener errorClickListener) {
    return new ErrorFragment(errorClickListener);
  }
}
