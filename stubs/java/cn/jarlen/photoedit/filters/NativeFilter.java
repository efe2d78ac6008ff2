// Stand-in for the photo-edit library's pixel filters (cn.jarlen.photoedit.filters): not served by the registry.
package cn.jarlen.photoedit.filters;

/**
 * Pixel filters over ARGB pixels in rows of width w. v (0-1) blends from the original to the full
 * effect; alpha is kept.
 */
public class NativeFilter {
    public static int[] gray(int[] pixels, int w, int h, float v) {
        return run(pixels, w, h, v, 0);
    }

    public static int[] nostalgic(int[] pixels, int w, int h, float v) {
        return run(pixels, w, h, v, 1);
    }

    public static int[] brown(int[] pixels, int w, int h, float v) {
        return run(pixels, w, h, v, 2);
    }

    public static int[] comics(int[] pixels, int w, int h, float v) {
        return run(pixels, w, h, v, 3);
    }

    public static int[] lomo(int[] pixels, int w, int h, float v) {
        return run(pixels, w, h, v, 4);
    }

    public static int[] sketchPencil(int[] pixels, int w, int h, float v) {
        return run(pixels, w, h, v, 5);
    }

    /**
     * Blocks of size x size pixels take the colour at their centre; a size below 2 keeps the input.
     */
    public static int[] mosatic(int[] pixels, int w, int h, int size) {
        if (size < 2) return pixels;
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                out[y * w + x] = pixels[Math.min(y / size * size + size / 2, h - 1) * w + Math.min(x / size * size + size / 2, w - 1)];
        return out;
    }

    private static int[] run(int[] p, int w, int h, float v, int kind) {
        int[] out = new int[p.length];
        float cx = w / 2f, cy = h / 2f, far = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = p[i], r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
                float l = luma(c), nr, ng, nb;
                switch (kind) {
                    case 0: // grey
                        nr = ng = nb = l;
                        break;
                    case 1: // sepia
                        nr = .393f * r + .769f * g + .189f * b;
                        ng = .349f * r + .686f * g + .168f * b;
                        nb = .272f * r + .534f * g + .131f * b;
                        break;
                    case 2: // warm brown cast
                        nr = r * 1.1f + 20;
                        ng = g * .9f + 10;
                        nb = b * .7f;
                        break;
                    case 3: // four tone levels per channel
                        nr = r / 64 * 85;
                        ng = g / 64 * 85;
                        nb = b / 64 * 85;
                        break;
                    case 4: // contrast with dark corners
                        float f = 1 - .7f * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / far;
                        nr = ((r - 128) * 1.3f + 128) * f;
                        ng = ((g - 128) * 1.3f + 128) * f;
                        nb = ((b - 128) * 1.3f + 128) * f;
                        break;
                    default: // dark lines where the brightness changes to the right or below
                        float edge = Math.abs(l - luma(p[x < w - 1 ? i + 1 : i])) + Math.abs(l - luma(p[y < h - 1 ? i + w : i]));
                        nr = ng = nb = 255 - edge * 3;
                }
                out[i] = c & 0xff000000 | mix(r, nr, v) << 16 | mix(g, ng, v) << 8 | mix(b, nb, v);
            }
        }
        return out;
    }

    private static float luma(int c) {
        return .299f * (c >> 16 & 255) + .587f * (c >> 8 & 255) + .114f * (c & 255);
    }

    private static int mix(int from, float to, float v) {
        return Math.max(0, Math.min(255, Math.round(from + (to - from) * v)));
    }
}
