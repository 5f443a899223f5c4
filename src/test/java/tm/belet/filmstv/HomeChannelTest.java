/*
 * Checks that creating androidx.startup's InitializationProvider enqueues the unique work named
 * HomeScreen, and that when that work runs on a network marked online the app inserts a preview
 * channel and one preview program per watched item into TvContract. Watch progress is recorded
 * through StandIn before start-up, so the work has items to publish. The inserts are then read
 * back from Robolectric's shadow content resolver through inserted, which keeps only those made to
 * one URI.
 */
package tm.belet.filmstv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.media.tv.TvContract;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import tm.belet.filmstv.stub.StandIn;

/** The TV home screen's continue-watching channel, kept by the periodic work that start-up schedules. */
@RunWith(RobolectricTestRunner.class)
public class HomeChannelTest {

    @BeforeClass
    public static void standIn() {
        StandIn.start();
    }

    @Test
    public void startUpSchedulesTheWorkThatPublishesTheContinueRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.signIn(app, 99361000051L);
        // Two watch records are made, so two preview programs are expected below.
        StandIn.watch(app, 101, 0, 600);
        StandIn.watch(app, 5002, 301, 300);
        // The network is marked online before the provider runs, so a network constraint on the
        // work is already met when the work is enqueued.
        online(app);

        // Android creates the manifest's providers as the process starts; Robolectric leaves it to the test.
        Robolectric.buildContentProvider(InitializationProvider.class).create("tm.belet.filmstv.androidx-startup");
        // get blocks on the future; a size of 1 means the unique name holds a single piece of
        // work.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("HomeScreen").get().size());
        // The work runs asynchronously, so this waits for both program inserts rather than reading
        // them at once.
        assertTrue(StandIn.waitFor(() -> inserted(app, TvContract.PreviewPrograms.CONTENT_URI.toString()).size() == 2, 20));

        ContentValues channel = inserted(app, TvContract.Channels.CONTENT_URI.toString()).get(0);
        assertEquals(app.getString(R.string.contunue_watching), channel.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME));
        assertEquals(TvContract.Channels.TYPE_PREVIEW, channel.getAsString(TvContract.Channels.COLUMN_TYPE));
        List<ContentValues> programs = inserted(app, TvContract.PreviewPrograms.CONTENT_URI.toString());
        // Programs are compared in insert order, so the serial must be written before the film.
        ContentValues serial = programs.get(0), film = programs.get(1);
        assertEquals("Karakum Stories", serial.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE));
        // Durations are in milliseconds: 44 minutes is 44 × 60 × 1000 = 2,640,000. Unboxing with
        // the int cast picks the numeric assertEquals overload.
        assertEquals(44 * 60 * 1000, (int) serial.getAsInteger(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS));
        assertEquals("The Silk Road Caravan", film.getAsString(TvContract.PreviewPrograms.COLUMN_TITLE));
        assertEquals(104 * 60 * 1000, (int) film.getAsInteger(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS));
        assertEquals("https://film.belet.me/0/101", film.getAsString(TvContract.PreviewPrograms.COLUMN_INTENT_URI));
        // The poster address is built on StandIn's base URL, with the image size passed as query
        // parameters.
        assertEquals(StandIn.STUB.baseUrl() + "img/film-101-named.png?w=640&h=360",
                film.getAsString(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI));
    }

    /** The TV's network: connected and validated, as the work's constraint asks. */
    private static void online(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Both the older NetworkInfo and the capabilities of the active network are set, so a
        // check made through either API sees a connected network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** What the app wrote to Android's TvContract provider under this address. */
    private static List<ContentValues> inserted(Application app, String uri) {
        // Every insert is recorded; the exact string match separates channel inserts from program
        // inserts, so a URI with an appended id would not be counted.
        return shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .filter(insert -> insert.getUri().toString().equals(uri)).map(insert -> insert.getContentValues())
                .collect(Collectors.toList());
    }
}
