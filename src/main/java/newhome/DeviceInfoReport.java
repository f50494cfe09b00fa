/*
 * Holds device and user identifier strings, writes them out as a JSON object with short keys, and
 * checks stored values against new ones. setIdentifier and matchesIdentifier share one scheme of
 * single-bit type codes, 1 through 512, each naming one field. For codes 1, 2, 4, 8 and 512, a
 * non-empty value is passed through DeviceInfoUtilKt.b both when stored and when compared. Values
 * must go through setIdentifier for a later match to hold. The other codes store and compare raw
 * text.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.searchbox.common.security.DeviceInfoUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DeviceInfoReport {
    /**
     * Type code 1. Holds the DeviceInfoUtilKt.b result when set through setIdentifier with a
     * non-empty value.
     */
    public String macAddress;
    /**
     * Type code 512, transformed on store and on compare like macAddress.
     */
    public String hashedOaid;

    /**
     * Carries nothing but constructors.
     */
    public static final Companion Companion = new Companion(null);

    public String imei;
    public String androidId;
    public String oaid;
    public String model;
    public String osVersion;
    public String osName;
    public String hardwareVersion;
    public String manufacturer;

    /**
     * Set only through setUid. No type code reaches it, so matchesIdentifier never checks it.
     */
    public String uid;

    /**
     * Builds a new JSONObject on every call. A null field removes its key, because JSONObject.put
     * with a null value drops the mapping, so unset fields are absent from the output. Any
     * throwable from building the JSON is rethrown unchanged through sneakyThrow.
     */
    @Override
    public String toString() {
        try {
            JSONObject object = new JSONObject();
            object.put("ma", this.macAddress);
            object.put("im", this.imei);
            object.put("ai", this.androidId);
            object.put("oa", this.oaid);
            object.put("mo", this.model);
            object.put("ov", this.osVersion);
            object.put("op", this.osName);
            object.put("hv", this.hardwareVersion);
            object.put("mn", this.manufacturer);
            object.put("u", this.uid);
            object.put("hoa", this.hashedOaid);
            String json = object.toString();
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            return json;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so no ClassCastException occurs. The given throwable propagates
        // as is, and the declared return is never reached.
        throw (T) thrown;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * A null or empty rawValue always gives false, as does any type outside the ten codes. For
     * example, type 16 compares model with rawValue as given, while type 4 compares androidId with
     * DeviceInfoUtilKt.b(rawValue). A null stored field never equals a non-null compared value, so
     * an unset field gives false.
     */
    public final boolean matchesIdentifier(int type, String rawValue) {
        if (TextUtils.isEmpty(rawValue)) {
            return false;
        }
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            if (type != 512) {
                                                return false;
                                            }
                                            // The isEmpty check above already ruled out null, so
                                            // this not-null check always passes. Comparing against
                                            // the transformed value mirrors how setIdentifier
                                            // stored it.
                                            String storedHashedOaid = this.hashedOaid;
                                            Intrinsics.checkNotNull(rawValue);
                                            return TextUtils.equals(storedHashedOaid, DeviceInfoUtilKt.b(rawValue));
                                        }
                                        return TextUtils.equals(this.manufacturer, rawValue);
                                    }
                                    return TextUtils.equals(this.hardwareVersion, rawValue);
                                }
                                return TextUtils.equals(this.osName, rawValue);
                            }
                            return TextUtils.equals(this.osVersion, rawValue);
                        }
                        return TextUtils.equals(this.model, rawValue);
                    }
                    String storedOaid = this.oaid;
                    Intrinsics.checkNotNull(rawValue);
                    return TextUtils.equals(storedOaid, DeviceInfoUtilKt.b(rawValue));
                }
                String storedAndroidId = this.androidId;
                Intrinsics.checkNotNull(rawValue);
                return TextUtils.equals(storedAndroidId, DeviceInfoUtilKt.b(rawValue));
            }
            String storedImei = this.imei;
            Intrinsics.checkNotNull(rawValue);
            return TextUtils.equals(storedImei, DeviceInfoUtilKt.b(rawValue));
        }
        String storedMacAddress = this.macAddress;
        Intrinsics.checkNotNull(rawValue);
        return TextUtils.equals(storedMacAddress, DeviceInfoUtilKt.b(rawValue));
    }

    /**
     * Null and empty values skip the transform and are stored as given, so any field can be
     * cleared to null or empty. An unknown type leaves every field unchanged.
     */
    public final void setIdentifier(String value, int type) {
        switch (type) {
            case 1:
                if (!TextUtils.isEmpty(value)) {
                    Intrinsics.checkNotNull(value);
                    value = DeviceInfoUtilKt.b(value);
                }
                this.macAddress = value;
                return;

            case 2:
                if (!TextUtils.isEmpty(value)) {
                    Intrinsics.checkNotNull(value);
                    value = DeviceInfoUtilKt.b(value);
                }
                this.imei = value;
                return;

            case 4:
                if (!TextUtils.isEmpty(value)) {
                    Intrinsics.checkNotNull(value);
                    value = DeviceInfoUtilKt.b(value);
                }
                this.androidId = value;
                return;

            case 8:
                if (!TextUtils.isEmpty(value)) {
                    Intrinsics.checkNotNull(value);
                    value = DeviceInfoUtilKt.b(value);
                }
                this.oaid = value;
                return;

            // Codes 16 through 256 store the value untouched, matching the raw comparison in
            // matchesIdentifier.
            case 16:
                this.model = value;
                return;

            case 32:
                this.osVersion = value;
                return;

            case 64:
                this.osName = value;
                return;

            case 128:
                this.hardwareVersion = value;
                return;

            case 256:
                this.manufacturer = value;
                return;

            case 512:
                if (!TextUtils.isEmpty(value)) {
                    Intrinsics.checkNotNull(value);
                    value = DeviceInfoUtilKt.b(value);
                }
                this.hashedOaid = value;
                return;
        }
    }

    /**
     * Holds only constructors; the marker overload just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
