/*
 * Covers the three ways into the app under Robolectric, with StandIn's server playing the phone
 * and the backend: a QR code confirmed from outside, phone number plus one-time code, and clearing
 * a device at the account's limit. Each test starts signed out on a fresh RegisterActivity; digits
 * are typed as key events to the activity, and screens are told apart by the navigation host's
 * current fragment. Success is recognised as a restart of StartActivity together with a non-empty
 * stored token.
 */
package tm.belet.filmstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tm.belet.filmstv.stub.StandIn;
import tm.belet.filmstv.ui.activities.StartActivity;
import tm.belet.filmstv.ui.home.HomeActivity;
import tm.belet.filmstv.ui.register.LimitDeviceFragment;
import tm.belet.filmstv.ui.register.OTPFragment;
import tm.belet.filmstv.ui.register.RegisterActivity;

/** The three ways in (QR code, phone and one-time code, past the device limit) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Built anew before each test.
     */
    private RegisterActivity activity;

    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Before
    public void openSignIn() throws Exception {
        // Tokens and handed-out QR codes persist between tests, so both are cleared to let
        // pendingQrCode see only this screen's code.
        StandIn.signOut(RuntimeEnvironment.getApplication());
        StandIn.forgetQrCodes();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @Test
    public void qrCodeSignsInOnceAPhoneConfirmsIt() throws Exception {
        // Waits until the server has issued a code and the screen shows it.
        assertTrue(StandIn.waitFor(() -> StandIn.pendingQrCode() != null
                && activity.findViewById(R.id.qr_image).getVisibility() == View.VISIBLE, 10));
        String code = StandIn.pendingQrCode();
        // Five seconds of polling an unconfirmed code must start nothing.
        StandIn.pass(5);
        assertNull("an unconfirmed code keeps the screen polling", started());

        // Confirming as a phone would makes the next poll succeed and start StartActivity.
        StandIn.confirmQr(code, 99361000011L);
        assertTrue(StandIn.waitFor(() -> startedNext(), 10));
        assertFalse(StandIn.token(activity).isEmpty());

        // A cold start with the kept token goes straight to Home.
        StartActivity restart = Robolectric.buildActivity(StartActivity.class).setup().get();
        StandIn.pass(2.5);
        assertEquals("the kept token goes past sign-in", HomeActivity.class.getName(),
                shadowOf(restart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneAndOneTimeCodeSignIn() throws Exception {
        type("61000012");
        // Eight digits are formatted behind the +993 prefix as "+993 (61) 00-00-12".
        assertEquals("+993 (61) 00-00-12", ((TextView) activity.findViewById(R.id.edit_phone)).getText().toString());
        pressNext();
        assertTrue(StandIn.waitFor(() -> shown() instanceof OTPFragment, 10));

        // Types a code that surely differs from the right one: "11111" when the right code is
        // "00000", and "00000" otherwise.
        type("00000".equals(StandIn.codeFor(99361000012L)) ? "11111" : "00000");
        assertTrue(StandIn.waitFor(() -> ((TextView) activity.findViewById(R.id.error_otp)).getText().length() > 0, 10));
        assertEquals("Invalid code", ((TextView) activity.findViewById(R.id.error_otp)).getText().toString());

        // Five deletes clear the wrong code before the real one is typed.
        for (int i = 0; i < 5; i++) {
            activity.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }

        View retry = activity.findViewById(R.id.button_retry_send_sms);
        // Advances the main looper 61 seconds so the resend control can be used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Makes the stub fail calls while resending; the finally block turns it back on so later
        // steps and tests reach a working server.
        StandIn.STUB.down(true);
        try {
            retry.performClick();
            // After the failed resend the retry control must show again.
            assertTrue("a failed resend can be tried again", StandIn.waitFor(() -> retry.getVisibility() == View.VISIBLE, 10));
        } finally {
            StandIn.STUB.down(false);
        }

        List<String> logged = new ArrayList<>();
        // Collects every message logged through the root java.util.logging logger while the
        // correct code is entered.
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger("").addHandler(handler);
        try {
            type(StandIn.codeFor(99361000012L));
            assertTrue(StandIn.waitFor(() -> startedNext(), 10));
        } finally {
            // Removed in finally so the handler never outlives this test.
            Logger.getLogger("").removeHandler(handler);
        }
        String token = StandIn.token(activity);
        assertFalse(token.isEmpty());
        // Null messages are skipped; no message may contain the issued token.
        assertTrue("no token reaches the log", logged.stream().noneMatch(line -> line != null && line.contains(token)));
    }

    @Test
    public void atTheDeviceLimitRemovingAnInactiveDeviceSignsIn() throws Exception {
        // 99361000002 is the number used here for an account already at its device limit, which
        // leads past the code to LimitDeviceFragment.
        type("61000002");
        pressNext();
        assertTrue(StandIn.waitFor(() -> shown() instanceof OTPFragment, 10));
        type(StandIn.codeFor(99361000002L));
        assertTrue(StandIn.waitFor(() -> shown() instanceof LimitDeviceFragment, 10));
        StandIn.pass(1);

        RecyclerView active = activity.findViewById(R.id.active_device_list);
        // The list apart from the pickable one holds exactly one device.
        assertEquals("the active device is listed apart, not to be picked", 1, active.getAdapter().getItemCount());
        activity.findViewById(R.id.btn_continue).performClick();
        StandIn.pass(2);
        // Continuing with nothing picked must start nothing.
        assertNull("nothing picked, nothing removed", started());

        ViewGroup rows = activity.findViewById(R.id.device_list);
        assertEquals(1, rows.getChildCount());
        // The clickable card is the first child of row_content in the single pickable row.
        View card = ((ViewGroup) ((ViewGroup) rows.getChildAt(0)).findViewById(R.id.row_content)).getChildAt(0);
        card.performClick();
        activity.findViewById(R.id.btn_continue).performClick();
        assertTrue(StandIn.waitFor(() -> startedNext(), 10));
        assertFalse(StandIn.token(activity).isEmpty());
    }

    @Test
    public void aMissingOrRefusedNumberShowsTheErrorView() throws Exception {
        TextView error = activity.findViewById(R.id.error_phone);
        pressNext();
        // An empty number shows the error at once.
        assertEquals(View.VISIBLE, error.getVisibility());

        type("6");
        // Any typed digit hides the error again.
        assertEquals("typing hides the error", View.GONE, error.getVisibility());
        pressNext();
        // The single digit "6" is sent, and the error shows once the server refuses it.
        assertTrue(StandIn.waitFor(() -> error.getVisibility() == View.VISIBLE, 10));
        assertEquals("Enter a valid phone number", error.getText().toString());
        assertFalse(shown() instanceof OTPFragment);
    }

    private void type(String digits) throws Exception {
        for (char c : digits.toCharArray()) {
            // Digit key codes are consecutive, so '7' gives KEYCODE_0 + 7, which is KEYCODE_7.
            int code = KeyEvent.KEYCODE_0 + c - '0';
            activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        StandIn.pass(0.3);
    }

    private void pressNext() throws Exception {
        RecyclerView keypad = activity.findViewById(R.id.rv_keyboard);
        // Position 11 is the last key of the 12-key keypad and acts as next.
        keypad.findViewHolderForAdapterPosition(11).itemView.performClick();
        StandIn.pass(0.3);
    }

    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        // The navigation host's primary fragment is the screen currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Intent started() {
        // Peeks, so the intent stays queued for a later getNextStartedActivity.
        return shadowOf(activity).peekNextStartedActivity();
    }

    private boolean startedNext() {
        Intent next = started();
        // A finished sign-in restarts through StartActivity; any other started screen does not
        // count.
        return next != null && next.getComponent().getClassName().equals(StartActivity.class.getName());
    }
}
