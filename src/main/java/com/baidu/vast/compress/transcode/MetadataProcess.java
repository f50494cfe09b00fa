package com.baidu.vast.compress.transcode;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Thin Java wrapper over native calls. The RPU methods forward to static native methods, so any
 * RPU state they share is not held by this instance.
 */
public class MetadataProcess {
    private static final String TAG = "MetadataProcess";
    /**
     * Volatile because stopCompress may run on another thread while processMetadata is blocked in
     * the native write; the flag is read only after that call returns.
     */
    private volatile boolean mStop=false;

    /**
     * Calculate estimated frame size (bits)
     * @param data Frame data
     * @return Estimated frame size (bits)
     */
    public double estimateFrameBits(byte[] data, int size, int width, int height) {
        return nativeEstimateFrameBits(data, size, width, height);
    }

    /**
     * Get video bitrate
     * @param path Video file path
     * @return Bitrate (bps)
     */
    public long getBitrate(String path) {
        return nativeGetBitrate(path);
    }

    /**
     * Extract RPU information
     * @param streamPath Stream file path
     * @return true if successful, false if failed
     */
    public boolean extractRPU(String streamPath) {
        return nativeExtractRPU(streamPath);
    }

    /**
     * Get RPU data by PTS
     * @param pts Presentation timestamp
     * @return Corresponding RPU ByteBuffer
     */
    public ByteBuffer getRPUByPts(long pts) {
        return nativeGetRPUByPts(pts);
    }

    /**
     * Get total RPU data frame count
     * @return RPU data count
     */
    public int getRPUCount() {
        return nativeGetRPUCount();
    }

    /**
     * Process metadata writing (first generate temporary file then replace original file)
     * @param videoPath Original video file path
     * @param sarWidth SAR width
     * @param sarHeight SAR height
     * @param range Metadata range string
     * @return Processing status code, 0 for success
     *         Additional error codes:
     *         -114 temporary file rename failed
     *         -113 original file delete failed
     */
    public int processMetadata(String videoPath, String sarWidth, String sarHeight, String range) {
        int result;
        File originalFile = new File(videoPath);
        // The temporary name keeps the original's directory, for example "clip.mp4" becomes
        // "clip_tmp.mp4". Any other name keeps its suffix, so "clip.mov" becomes
        // "clip.mov_tmp.mp4".
        String fileName = originalFile.getName();
        // Remove .mp4 extension (if original file has it)
        String fileNameWithoutExt = fileName.endsWith(".mp4") ? fileName.substring(0, fileName.length() - 4) : fileName;
        // Generate temporary file
        File tempFile = new File(originalFile.getParent(), fileNameWithoutExt + "_tmp.mp4");
        // The native side writes to the temporary path and never to the original, so the original
        // stays intact until the write reports 0.
        result = nativeWriteMetadata(videoPath, sarWidth, tempFile.getAbsolutePath(), sarHeight, range);
        if (result == 0) { // Processing successful
            // Delete original file
            if (originalFile.exists() && !originalFile.delete()) {
                tempFile.delete(); // Clean up temporary file on failure
                return -113; // Original file delete failed
            }
            if (!tempFile.renameTo(originalFile)) {
                if (originalFile.exists()) tempFile.delete(); // Keep the temporary file if it is the only copy left
                return -114; // Temporary file rename failed
            }
        }else { // Processing failed, clean up temporary file
            if (tempFile.exists()) tempFile.delete();


        }
        // Stopped: delete original and temporary files
        if(mStop){
            if(originalFile.exists()) originalFile.delete();
            if(tempFile.exists()) tempFile.delete();
        }
        return result;
    }

    /**
     * Stop metadata processing operation
     */
    public void stopCompress() {
        // The flag is set before the native stop so that, once the native write returns,
        // processMetadata already sees it.
        mStop = true;
        nativeStopCompress();
    }

    /**
     * JNI native method: Stop processing
     */
    private native void nativeStopCompress();

    /**
     * JNI native method: Write metadata
     */
    private native int nativeWriteMetadata(String inputPath, String sarWidth,
                                          String outputPath, String sarHeight, String range);

    /**
     * Inject RPU data into YUV data
     * @param yuvData YUV data
     * @param yuvSize YUV data size
     * @param rpuData RPU data
     * @param rpuSize RPU data size
     * @param outputData Output data buffer
     * @param outputSize Output data size
     * @param isHevc Whether it is HEVC format
     * @return Operation result
     */
    public int injectRPU(ByteBuffer yuvData, int yuvSize, ByteBuffer rpuData, int rpuSize,
                         ByteBuffer outputData, int outputSize, boolean isHevc) {
        return nativeInjectRPU(yuvData, yuvSize, rpuData, rpuSize, outputData, outputSize, isHevc);
    }

    /**
     * JNI native method: Inject RPU
     */
    public static native int nativeInjectRPU(ByteBuffer yuvData, int yuvSize, ByteBuffer rpuData, int rpuSize,
                                             ByteBuffer outputData, int outputSize, boolean isHevc);

    /**
     * JNI native method: Extract RPU
     */
    public static native boolean nativeExtractRPU(String streamPath);

    /**
     * JNI native method: Get total RPU count
     */
    public static native int nativeGetRPUCount();

    /**
     * JNI native method: Get RPU data by PTS
     */
    public static native ByteBuffer nativeGetRPUByPts(long pts);

    /**
     * JNI native method: Estimate frame size
     */
    public static native double nativeEstimateFrameBits(byte[] data, int size, int width, int height);

    /**
     * JNI native method: Get bitrate
     */
    public static native long nativeGetBitrate(String path);
}
