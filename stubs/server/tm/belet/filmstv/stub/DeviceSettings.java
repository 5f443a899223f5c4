package tm.belet.filmstv.stub;

import android.provider.Settings;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The TV's own settings, which Robolectric's device lacks: before the app is created it gets the
 * ANDROID_ID that every Android device has and the app takes as its fingerprint.
 */
public class DeviceSettings implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }
}
