/*
 * Stand-in for the backend's image side: the captcha picture (index/sms_yzm) and the pictures the
 * seed users and posts show. Plain PNG bytes drawn pixel by pixel, no AWT.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    private Png() {
    }

    /** 5x7 digit glyphs, one int per row, bit 4 = leftmost pixel. */
    private static final int[][] DIGITS = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31},
            {31, 2, 4, 2, 1, 17, 14}, {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14},
            {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8}, {14, 17, 17, 14, 17, 17, 14},
            {14, 17, 17, 15, 1, 2, 12}};

    /** The captcha text drawn as scaled digits with jitter and noise. */
    static byte[] captcha(String text) {
        int w = 120, h = 44;
        int[] px = new int[w * h];
        Random r = new Random(text.hashCode() * 31L + System.nanoTime());
        for (int i = 0; i < px.length; i++) {
            int v = 225 + r.nextInt(25);
            px[i] = v << 16 | v << 8 | Math.min(255, v + 8);
        }
        for (int n = 0; n < 4; n++) {
            line(px, w, h, r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h), 0x9AA5B8 - r.nextInt(0x303030));
        }
        for (int i = 0; i < text.length(); i++) {
            int color = (r.nextInt(100) << 16) | (r.nextInt(100) << 8) | (60 + r.nextInt(120));
            glyph(px, w, h, text.charAt(i), 10 + i * 26 + r.nextInt(4), 5 + r.nextInt(6), 4, color);
        }
        return encode(w, h, px);
    }

    /** A picture of the given size: a two-colour gradient chosen by seed, with label digits on it. */
    static byte[] picture(long seed, String label, int size) {
        Random r = new Random(seed);
        int c1 = r.nextInt(0xFFFFFF), c2 = r.nextInt(0xFFFFFF);
        int[] px = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                px[y * size + x] = mix(c1, c2, (x + y) / (2.0 * size));
            }
        }
        int scale = Math.max(1, size / (label.length() * 7 + 2));
        int left = (size - label.length() * 6 * scale) / 2, top = (size - 7 * scale) / 2;
        for (int i = 0; i < label.length(); i++) {
            glyph(px, size, size, label.charAt(i), left + i * 6 * scale, top, scale, 0xFFFFFF);
        }
        return encode(size, size, px);
    }

    private static int mix(int a, int b, double t) {
        int out = 0;
        for (int s = 0; s <= 16; s += 8) {
            int ca = a >> s & 255, cb = b >> s & 255;
            out |= ((int) (ca + (cb - ca) * t) & 255) << s;
        }
        return out;
    }

    private static void glyph(int[] px, int w, int h, char c, int x0, int y0, int scale, int color) {
        if (c < '0' || c > '9') {
            return;
        }
        int[] rows = DIGITS[c - '0'];
        for (int row = 0; row < 7; row++) {
            for (int col = 0; col < 5; col++) {
                if ((rows[row] >> (4 - col) & 1) == 0) {
                    continue;
                }
                for (int dy = 0; dy < scale; dy++) {
                    for (int dx = 0; dx < scale; dx++) {
                        set(px, w, h, x0 + col * scale + dx, y0 + row * scale + dy, color);
                    }
                }
            }
        }
    }

    private static void line(int[] px, int w, int h, int x0, int y0, int x1, int y1, int color) {
        int steps = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0)) + 1;
        for (int i = 0; i <= steps; i++) {
            set(px, w, h, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps, color);
        }
    }

    private static void set(int[] px, int w, int h, int x, int y, int color) {
        if (x >= 0 && y >= 0 && x < w && y < h) {
            px[y * w + x] = color;
        }
    }

    /** RGB pixels (0xRRGGBB) to PNG bytes. */
    static byte[] encode(int w, int h, int[] px) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int c = px[y * w + x];
                        row[1 + x * 3] = (byte) (c >> 16);
                        row[2 + x * 3] = (byte) (c >> 8);
                        row[3 + x * 3] = (byte) c;
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
