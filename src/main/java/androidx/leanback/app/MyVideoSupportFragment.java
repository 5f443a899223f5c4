package androidx.leanback.app;

import android.view.InputEvent;
import android.view.KeyEvent;

import androidx.leanback.widget.BaseOnItemViewClickedListener;

/**
 * The player's fragment: leanback's VideoSupportFragment on the project's lb_playback_fragment
 * layout, which replaces leanback's own and adds the subtitles and the age disclaimer. It adds a
 * getter for the item click listener and a switch that stops key presses from showing or hiding
 * the controls overlay.
 */
public class MyVideoSupportFragment extends VideoSupportFragment {

    boolean mShowOrHideControlsOverlayOnUserInteraction = true;

    public BaseOnItemViewClickedListener getOnItemViewClickedListener() {
        return mExternalItemClickedListener;
    }

    @Override
    public void setOnItemViewClickedListener(BaseOnItemViewClickedListener listener) {
        super.setOnItemViewClickedListener(listener);
    }

    /**
     * With false, D-pad keys no longer bring up the controls and Back no longer hides them. The key
     * intercept listener still receives every key first.
     */
    public void setShowOrHideControlsOverlayOnUserInteraction(boolean showOrHide) {
        mShowOrHideControlsOverlayOnUserInteraction = showOrHide;
    }

    @Override
    boolean onInterceptInputEvent(InputEvent event) {
        final boolean controlsHidden = !mControlVisible;
        boolean consumeEvent = false;
        int keyCode = KeyEvent.KEYCODE_UNKNOWN;
        int keyAction = 0;

        if (event instanceof KeyEvent) {
            keyCode = ((KeyEvent) event).getKeyCode();
            keyAction = ((KeyEvent) event).getAction();
            if (mInputEventHandler != null) {
                consumeEvent = mInputEventHandler.onKey(getView(), keyCode, (KeyEvent) event);
            }
        }

        // The switch is read after the intercept listener, which may change it for this key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (controlsHidden) {
                    consumeEvent = true;
                }
                if (mShowOrHideControlsOverlayOnUserInteraction
                        && keyAction == KeyEvent.ACTION_DOWN) {
                    tickle();
                }
                break;
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                if (mInSeek) {
                    return false;
                }
                if (mShowOrHideControlsOverlayOnUserInteraction && !controlsHidden) {
                    consumeEvent = true;
                    if (keyAction == KeyEvent.ACTION_UP) {
                        hideControlsOverlay(true);
                    }
                }
                break;
            default:
                if (mShowOrHideControlsOverlayOnUserInteraction && consumeEvent
                        && keyAction == KeyEvent.ACTION_DOWN) {
                    tickle();
                }
        }
        return consumeEvent;
    }
}
