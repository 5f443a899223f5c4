/*
 * The media the API stand-in (ApiStub) serves besides JSON, all made in memory: plain images,
 * QR codes drawn with zxing, HLS playlists over one silent audio segment and one subtitle cue, and
 * the update file.
 */
package tm.belet.filmstv.stub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class StubMedia {

    /** Frames of silent audio in a segment: 430 frames of 1024 samples at 44.1 kHz. */
    private static final int FRAMES = 430;
    private static final double SEGMENT_SECONDS = FRAMES * 1024 / 44100.0;

    /**
     * One ADTS frame of AAC-LC, 44.1 kHz, mono, 11 bytes: the 7-byte header (no CRC) and a single
     * channel element with no scale factor bands, which decodes to silence.
     */
    private static final byte[] SILENT_FRAME = {
            (byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, 0x7F, (byte) 0xFC,
            0x00, (byte) 0xC8, 0x00, 0x07
    };

    /** The one packed-audio segment every media playlist repeats. */
    static final byte[] SEGMENT = segment();

    private StubMedia() {
    }

    private static byte[] segment() {
        byte[] bytes = new byte[SILENT_FRAME.length * FRAMES];
        for (int i = 0; i < FRAMES; i++) System.arraycopy(SILENT_FRAME, 0, bytes, i * SILENT_FRAME.length, SILENT_FRAME.length);
        return bytes;
    }

    /** The text of the subtitle segment every subtitle playlist names: one cue. */
    static final String SUBTITLES = "WEBVTT\n\n00:00:01.000 --> 00:00:05.000\nSubtitles of the API stand-in\n";

    /**
     * A master playlist over the given variants (sd, hd), with an audio rendition per audio
     * language and a subtitle rendition per subtitle language.
     */
    static String masterPlaylist(List<String> variants, List<String> audio, List<String> subtitles) {
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
        for (String l : audio) {
            // The first language is the variants' own audio, so its rendition has no URI.
            text.append(String.format("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",LANGUAGE=\"%s\",NAME=\"%s\",%s\n", l, l,
                    l.equals(audio.get(0)) ? "DEFAULT=YES,AUTOSELECT=YES" : "AUTOSELECT=YES,URI=\"audio-" + l + ".m3u8\""));
        }
        for (String l : subtitles) {
            text.append(String.format("#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",LANGUAGE=\"%s\",NAME=\"%s\",URI=\"subs-%s.m3u8\"\n", l, l, l));
        }
        for (String v : variants) {
            text.append(String.format("#EXT-X-STREAM-INF:BANDWIDTH=%d,CODECS=\"mp4a.40.2\"%s%s\n%s.m3u8\n", v.equals("hd") ? 128000 : 64000,
                    audio.isEmpty() ? "" : ",AUDIO=\"audio\"", subtitles.isEmpty() ? "" : ",SUBTITLES=\"subs\"", v));
        }
        return text.toString();
    }

    /** A subtitle playlist: the one cue file, as long as the stream. */
    static String subtitlePlaylist(int seconds) {
        return String.format(Locale.ROOT, "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:%d\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                + "#EXTINF:%d,\n../subtitles.vtt\n#EXT-X-ENDLIST\n", seconds, seconds);
    }

    static String mediaPlaylist(int seconds) {
        StringBuilder text = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n"
                + "#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i < (int) Math.ceil(seconds / SEGMENT_SECONDS); i++) {
            text.append(String.format(Locale.ROOT, "#EXTINF:%.5f,\n../segment.aac\n", SEGMENT_SECONDS));
        }
        return text.append("#EXT-X-ENDLIST\n").toString();
    }

    /** A plain picture of w by h, its colour taken from the name. */
    static byte[] png(String name, int w, int h) {
        w = Math.max(1, Math.min(w, 1920));
        h = Math.max(1, Math.min(h, 1080));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        float hue = (name.replace(".png", "").hashCode() & 0xffff) / 65535f;
        int top = Color.HSBtoRGB(hue, 0.45f, 0.65f), bottom = Color.HSBtoRGB(hue, 0.55f, 0.35f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) image.setRGB(x, y, y < h * 2 / 3 ? top : bottom);
        }
        return write(image);
    }

    /** The text as a QR code, a Base64 PNG as get-qrcode sends it. */
    static String qrPng(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.MARGIN, 1));
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return Base64.getEncoder().encodeToString(write(image));
    }

    private static byte[] write(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The file /downloadApk serves: a small archive naming the version. */
    static byte[] updateFile(String versionName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("update.txt"));
            zip.write(("Update file of the API stand-in, version " + versionName + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
