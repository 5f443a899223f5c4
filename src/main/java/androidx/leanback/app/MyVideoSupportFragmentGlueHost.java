package androidx.leanback.app;

/**
 * Glue host of MyVideoSupportFragment. As a SurfaceHolderGlueHost it lets the player adapter
 * attach the video to the fragment's SurfaceView.
 */
public class MyVideoSupportFragmentGlueHost extends VideoSupportFragmentGlueHost {

    public MyVideoSupportFragmentGlueHost(MyVideoSupportFragment fragment) {
        super(fragment);
    }
}
