/*
 * Checks the cold start without a stored token: the splash shows its motion layout, starts nothing
 * before its delay, then after two seconds of main-looper time opens RegisterActivity and
 * finishes. The sign-in screen built from that intent is then checked for the phone field, a
 * 12-key keypad and the QR image.
 */
package tm.belet.filmstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tm.belet.filmstv.stub.StandIn;
import tm.belet.filmstv.ui.activities.StartActivity;
import tm.belet.filmstv.ui.register.RegisterActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Test
    public void withNoTokenTheSplashLeadsToSignIn() throws Exception {
        // Tokens persist across tests, so they are cleared to make the no-token path certain.
        StandIn.signOut(RuntimeEnvironment.getApplication());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNotNull(start.findViewById(R.id.motion_layout));
        // Nothing is started before the splash timer runs.
        assertNull(shadowOf(start).getNextStartedActivity());

        // Two seconds of looper time is enough for the splash delay to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        assertNotNull(register.findViewById(R.id.edit_phone));
        RecyclerView keypad = register.findViewById(R.id.rv_keyboard);
        // Ten digits plus two more keys make 12; SignInTest uses position 11 as next.
        assertEquals(12, keypad.getAdapter().getItemCount());
        assertNotNull(register.findViewById(R.id.qr_image));
    }
}
