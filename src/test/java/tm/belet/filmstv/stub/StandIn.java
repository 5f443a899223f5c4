package tm.belet.filmstv.stub;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import tm.belet.filmstv.belet.Utils;
import tm.belet.filmstv.data.TokenManager;

/** The tests' side of the API stand-in: one server for the test run, which the app points at. */
public final class StandIn {
    public static final ApiStub STUB = ApiStub.start(0);

    static {
        System.setProperty("belet.api", STUB.baseUrl());
    }

    private StandIn() {
    }

    public static void start() {
    }

    /** Forgets the QR codes handed out so far, so that the next one is the only one pending. */
    public static void forgetQrCodes() {
        synchronized (STUB) {
            STUB.qrCodes.clear();
        }
    }

    /** The QR code handed out and not yet confirmed, or null. */
    public static String pendingQrCode() {
        synchronized (STUB) {
            return STUB.qrCodes.keySet().stream().filter(c -> !STUB.qrConfirmed.containsKey(c)).findFirst().orElse(null);
        }
    }

    /** What a phone scanning the QR code does. */
    public static void confirmQr(String code, long phone) {
        synchronized (STUB) {
            STUB.qrConfirmed.put(code, phone);
        }
    }

    public static String codeFor(long phone) {
        return STUB.codeFor(phone);
    }

    /** The stored access token, or null. */
    public static String token(Context context) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(new TokenManager(context).getToken(), cont));
    }

    /** Forgets the stored tokens, which outlive one test in the process-wide store. */
    public static void signOut(Context context) throws InterruptedException {
        TokenManager tokens = new TokenManager(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> tokens.deleteToken(cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> tokens.deleteRefreshToken(cont));
    }

    /** Lets time pass for the app: real time for its network calls, the main looper's for its timers. */
    public static void pass(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets time pass until the condition holds, at most the given seconds; tells whether it holds. */
    public static boolean waitFor(BooleanSupplier condition, double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            pass(0.1);
        }
        return condition.getAsBoolean();
    }

    /** The user's favourites as the stand-in keeps them. */
    public static List<Integer> favorites(long phone) {
        synchronized (STUB) {
            return List.copyOf(STUB.user(phone).favorites);
        }
    }

    /** 1 when the user likes the film, 0 when they dislike it, null when neither. */
    public static Integer like(long phone, int film) {
        synchronized (STUB) {
            return STUB.user(phone).likes.get(film);
        }
    }

    /** Signs this device in as a phone confirming its QR code would, and stores the tokens issued. */
    public static void signIn(Context context, long phone) throws Exception {
        String code = call("GET", "api/v1/auth/get-qrcode", null).get("code").getAsString();
        confirmQr(code.substring(code.lastIndexOf('/') + 1), phone);
        JsonObject body = new JsonObject();
        body.addProperty("fingerprint", Utils.INSTANCE.getFingerprint());
        body.addProperty("code", code);
        JsonObject answer = call("POST", "api/v1/auth/check-qrcode", body.toString());
        TokenManager tokens = new TokenManager(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> tokens.saveToken(answer.get("token").getAsString(), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> tokens.saveRefreshToken(answer.get("refresh_token").getAsString(), cont));
    }

    private static JsonObject call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(STUB.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
