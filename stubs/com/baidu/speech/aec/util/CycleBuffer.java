// Stand-in for the speech SDK's ring buffer (com.baidu.speech.aec.util.CycleBuffer) that holds the
// playback reference audio: writes wrap around, and a reader follows the writer at a position of its
// own. Positions given to and returned by the buffer are ring indexes; getLimit is the total written.
package com.baidu.speech.aec.util;

public class CycleBuffer {
    private final byte[] data;
    private final String name;
    private long limit;

    public CycleBuffer(int size, String name) {
        this.data = new byte[size];
        this.name = name;
    }

    /** Appends len bytes and returns the ring index the next write starts at. */
    public synchronized int write(byte[] src, int offset, int len) {
        for (int i = 0; i < len; i++) {
            data[(int) ((limit + i) % data.length)] = src[offset + i];
        }
        limit += len;
        return (int) (limit % data.length);
    }

    public synchronized long getLimit() {
        return limit;
    }

    public synchronized void reset() {
        limit = 0;
    }

    public CycleReader reader() {
        return new CycleReader();
    }

    public class CycleReader {
        private long position;

        /** Moves to the ring index, at the most recent place the buffer still holds. */
        public void setPosition(int ringIndex) {
            synchronized (CycleBuffer.this) {
                long base = limit - (limit % data.length);
                long candidate = base + ringIndex;
                if (candidate > limit) {
                    candidate -= data.length;
                }
                position = Math.max(0, Math.max(candidate, limit - data.length));
            }
        }

        public int available() {
            synchronized (CycleBuffer.this) {
                clamp();
                return (int) (limit - position);
            }
        }

        /** Reads up to len bytes and moves past them; returns the count read. */
        public int read(byte[] dest, int offset, int len) {
            synchronized (CycleBuffer.this) {
                int count = copy(dest, offset, len);
                position += count;
                return count;
            }
        }

        /** Copies up to len bytes without moving; the rest of dest is left as it is. */
        public int getData(byte[] dest, int offset, int len) {
            synchronized (CycleBuffer.this) {
                return copy(dest, offset, len);
            }
        }

        private int copy(byte[] dest, int offset, int len) {
            clamp();
            int count = (int) Math.min(len, limit - position);
            for (int i = 0; i < count; i++) {
                dest[offset + i] = data[(int) ((position + i) % data.length)];
            }
            return count;
        }

        private void clamp() {
            if (position > limit || position < limit - data.length) {
                position = Math.max(0, Math.min(position, limit));
                position = Math.max(position, limit - data.length);
            }
        }
    }
}
