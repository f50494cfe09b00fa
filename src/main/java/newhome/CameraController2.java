/*
 * Interface of three camera methods: initCamera takes four ints and returns a boolean,
 * processImage takes image bytes, and destroyCamera takes nothing.
 */
package newhome;

public interface CameraController2 {
    void destroyCamera();

    boolean initCamera(int i, int i2, int i3, int i4);

    void processImage(byte[] image);
}
