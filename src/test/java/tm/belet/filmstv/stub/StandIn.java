package tm.belet.filmstv.stub;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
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

    /** The version the stand-in offers; the app's is current when its code is at least this one. */
    public static void setVersion(int code, String name) {
        synchronized (STUB) {
            STUB.seed.version.code = code;
            STUB.seed.version.name = name;
        }
    }

    /** The lifetime of the access tokens the stand-in issues from now on. */
    public static void setTokenSeconds(long seconds) {
        synchronized (STUB) {
            STUB.tokenSeconds = seconds;
        }
    }

    /** The model this TV registered for the user's account, or null. */
    public static String deviceModel(long phone) {
        synchronized (STUB) {
            return STUB.user(phone).devices.stream().filter(d -> d.fingerprint.equals(Utils.INSTANCE.getFingerprint()))
                    .map(d -> d.model).findFirst().orElse(null);
        }
    }

    /** The kids-mode PIN the stand-in sent to this user, or null. */
    public static String pinFor(long phone) {
        synchronized (STUB) {
            return STUB.user(phone).pin;
        }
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

    /**
     * Signs in as the TV's phone sign-in would (one-time code) and stores the tokens; returns the token.
     * The fingerprint is the device's, the TV's own when null.
     */
    public static String signIn(Context context, long phone, String fingerprint) throws Exception {
        String pending = call("POST", "api/v1/auth/sign-in", "{\"phone\":" + phone + "}", null).get("token").getAsString();
        JsonObject tokens = call("POST", "api/v1/auth/check-code-mobile", "{\"code_number\":\"" + codeFor(phone)
                + "\",\"deivce_id\":\"" + (fingerprint == null ? Utils.INSTANCE.getFingerprint() : fingerprint) + "\",\"last_token\":\"" + pending + "\"}", null);
        keep(context, tokens.get("token").getAsString(), tokens.get("refresh_token").getAsString());
        return tokens.get("token").getAsString();
    }

    /** Stores the given tokens as the app does after signing in. */
    public static void keep(Context context, String token, String refreshToken) throws InterruptedException {
        TokenManager tokens = new TokenManager(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> tokens.saveToken(token, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> tokens.saveRefreshToken(refreshToken, cont));
    }

    /** One request to the stand-in, as another client (a phone, the player) would make it; its JSON answer. */
    public static JsonObject call(String method, String path, String body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(STUB.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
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

    /** Makes this user paid or unpaid at the stand-in: the one way anything becomes paid. */
    public static void setPaid(long phone, boolean paid) {
        synchronized (STUB) {
            STUB.user(phone).paid = paid;
        }
    }

    /** The position the stand-in holds for this user and film or episode, in seconds, or null. */
    public static Double watched(long phone, int id) {
        synchronized (STUB) {
            return STUB.user(phone).watched.get(id);
        }
    }

    /** What a phone does to sign this device in: asks for a one-time code and sends it back; the tokens are stored. */
    public static void signIn(Context context, long phone) throws Exception {
        signOut(context);
        signIn(context, phone, null);
    }

    /** What another device of the signed-in account reports: seconds watched of a film, or of an episode of a season. */
    public static void watch(Context context, int id, int seasonId, int seconds) throws Exception {
        call("POST", "api/v1/users/watch-time?movie_id=" + id + "&watch_time=" + seconds + "&season_id=" + seasonId
                + "&play_time=" + seconds, "", token(context));
    }
}
