/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): risk facts and the image cipher's XOR. */
package com.dalvolor.lite.facerecognize.util;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;

public class DXMSafeUtils {
    /** The vendor:product ids of the attached USB devices, comma-separated ("" for none). */
    public static String getUsbDeviceId(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null || manager.getDeviceList() == null) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (UsbDevice device : manager.getDeviceList().values()) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(device.getVendorId()).append(':').append(device.getProductId());
        }
        return ids.toString();
    }

    /** Whether the system has an HTTP proxy set. */
    public static boolean isProxyConnected() {
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"));
    }

    /** data XOR key (the key repeated), in place; returns data. */
    public static byte[] xor(byte[] data, byte[] key) {
        if (data == null || key == null || key.length == 0) {
            return data;
        }
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return data;
    }
}
