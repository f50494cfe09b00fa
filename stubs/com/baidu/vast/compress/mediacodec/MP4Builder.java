/*
 * Stand-in for the in-tree video SDK's MP4 writer (com.baidu.vast.compress.mediacodec.MP4Builder), over
 * android.media.MediaMuxer. VideoController adds the audio track only after all video samples are
 * written, which MediaMuxer does not allow, so samples are kept in a side file (movie file + ".samples")
 * and muxed at finishMovie: every track added, then each track's samples in the order written.
 */
package com.baidu.vast.compress.mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MP4Builder {
    private Mp4Movie movie;
    private File sampleFile;
    private RandomAccessFile samples;
    private final List<MediaFormat> tracks = new ArrayList<>();
    private final List<long[]> index = new ArrayList<>();

    public MP4Builder createMovie(Mp4Movie movie) throws IOException {
        this.movie = movie;
        sampleFile = new File(movie.getCacheFile().getPath() + ".samples");
        samples = new RandomAccessFile(sampleFile, "rw");
        samples.setLength(0);
        return this;
    }

    /** Returns the new track's index. */
    public int addTrack(MediaFormat format, boolean isAudio) {
        tracks.add(format);
        return tracks.size() - 1;
    }

    public boolean writeSampleData(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info, boolean isAudio)
            throws IOException {
        if (trackIndex < 0 || trackIndex >= tracks.size() || info.size <= 0) {
            return false;
        }
        byte[] data = new byte[info.size];
        ByteBuffer view = buffer.duplicate();
        view.position(info.offset);
        view.limit(info.offset + info.size);
        view.get(data);
        long offset = samples.length();
        samples.seek(offset);
        samples.write(data);
        index.add(new long[]{trackIndex, offset, info.size, info.presentationTimeUs, info.flags});
        return true;
    }

    /** Writes the movie file; with discard set, only the side file is removed. */
    public void finishMovie(boolean discard) throws IOException {
        try {
            if (discard || tracks.isEmpty()) {
                return;
            }
            MediaMuxer muxer = new MediaMuxer(movie.getCacheFile().getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            try {
                muxer.setOrientationHint(movie.getRotation());
                int[] muxerTracks = new int[tracks.size()];
                for (int i = 0; i < tracks.size(); i++) {
                    muxerTracks[i] = muxer.addTrack(tracks.get(i));
                }
                muxer.start();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                for (int track = 0; track < tracks.size(); track++) {
                    for (long[] sample : index) {
                        if (sample[0] != track) {
                            continue;
                        }
                        byte[] data = new byte[(int) sample[2]];
                        samples.seek(sample[1]);
                        samples.readFully(data);
                        info.set(0, data.length, sample[3], (int) sample[4]);
                        muxer.writeSampleData(muxerTracks[track], ByteBuffer.wrap(data), info);
                    }
                }
                muxer.stop();
            } finally {
                muxer.release();
            }
        } finally {
            samples.close();
            sampleFile.delete();
        }
    }
}
