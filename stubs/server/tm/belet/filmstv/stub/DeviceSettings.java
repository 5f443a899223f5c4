/*
 * Stand-in for the TV's own settings, which Robolectric's device lacks: before the app is created
 * it gets the ANDROID_ID that every Android device has and the app takes as its fingerprint, and an
 * AAC decoder, which every TV has. The decoder takes the stand-in's silent audio and gives back
 * nothing, so the player gets ready and holds its position, as if nothing played.
 */
package tm.belet.filmstv.stub;

import android.media.MediaFormat;
import android.provider.Settings;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

public class DeviceSettings implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("tv.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)).build()).build());
        ShadowMediaCodec.addDecoder("tv.aac.decoder", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> { }));
    }
}
