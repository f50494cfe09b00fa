/* Stand-in for the vendor RTC stack's H.264 helper (org.webrtc.utils.H264Parse; no registry serves the
 * fork): parseSps reads an SPS NAL unit (header byte first, emulation-prevention bytes allowed) and
 * gives the picture size {width, height} after cropping (4:2:0 crop units).
 */
package org.webrtc.utils;

public final class H264Parse {
    private final byte[] data;
    private int bit;

    private H264Parse(byte[] data) {
        this.data = data;
    }

    public static int[] parseSps(byte[] sps) {
        byte[] rbsp = new byte[sps.length];
        int n = 0;
        for (int i = 0; i < sps.length; i++) {
            if (i >= 2 && sps[i] == 3 && sps[i - 1] == 0 && sps[i - 2] == 0) {
                continue;
            }
            rbsp[n++] = sps[i];
        }
        H264Parse r = new H264Parse(java.util.Arrays.copyOf(rbsp, n));
        r.bits(8);
        int profile = r.bits(8);
        r.bits(16);
        r.ue();
        if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44
                || profile == 83 || profile == 86 || profile == 118 || profile == 128) {
            int chroma = r.ue();
            if (chroma == 3) {
                r.bits(1);
            }
            r.ue();
            r.ue();
            r.bits(1);
            if (r.bits(1) == 1) {
                for (int list = 0; list < (chroma == 3 ? 12 : 8); list++) {
                    if (r.bits(1) == 1) {
                        int last = 8;
                        int next = 8;
                        for (int j = 0; j < (list < 6 ? 16 : 64) && next != 0; j++) {
                            next = (last + r.se() + 256) % 256;
                            last = next == 0 ? last : next;
                        }
                    }
                }
            }
        }
        r.ue();
        int pocType = r.ue();
        if (pocType == 0) {
            r.ue();
        } else if (pocType == 1) {
            r.bits(1);
            r.se();
            r.se();
            for (int i = r.ue(); i > 0; i--) {
                r.se();
            }
        }
        r.ue();
        r.bits(1);
        int widthMbs = r.ue() + 1;
        int heightMapUnits = r.ue() + 1;
        int frameMbsOnly = r.bits(1);
        if (frameMbsOnly == 0) {
            r.bits(1);
        }
        r.bits(1);
        int width = widthMbs * 16;
        int height = (2 - frameMbsOnly) * heightMapUnits * 16;
        if (r.bits(1) == 1) {
            width -= 2 * (r.ue() + r.ue());
            height -= 2 * (2 - frameMbsOnly) * (r.ue() + r.ue());
        }
        return new int[]{width, height};
    }

    private int bits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bit++) {
            int b = bit / 8 < data.length ? (data[bit / 8] >> (7 - bit % 8)) & 1 : 0;
            value = (value << 1) | b;
        }
        return value;
    }

    private int ue() {
        int zeros = 0;
        while (bits(1) == 0 && zeros < 31) {
            zeros++;
        }
        return (1 << zeros) - 1 + bits(zeros);
    }

    private int se() {
        int k = ue();
        return (k & 1) == 1 ? (k + 1) / 2 : -(k / 2);
    }
}
