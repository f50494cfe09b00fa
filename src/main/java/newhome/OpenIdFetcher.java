/*
 * Binds to the HeyTap OpenID service and asks it for the calling app's OUID, reporting the outcome
 * through an OaidCallback. fetchOpenId only starts the bind; the reply arrives later in
 * onServiceConnected. That method builds a SHA1 fingerprint of the app's first signing
 * certificate, then sends a binder transaction carrying the package name, the fingerprint and the
 * key OUID, and unbinds. A null context goes to onFailure, a bind or transaction error goes to
 * onException, and a completed transaction goes to onResult.
 */
package newhome;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;

import java.security.MessageDigest;

/**
 * 通过 HeyTap OpenID 服务获取 OUID
 */
public abstract class OpenIdFetcher {

    public static void fetchOpenId(final Context context, final OaidCallback oaidDialogCallback) {
        // No binding is attempted when the context is null; the failure is reported immediately on
        // the calling thread.
        if (context == null) {
            oaidDialogCallback.onFailure(2000001, false, false);
        } else {
            try {
                ServiceConnection serviceConnection = new ServiceConnection() {

                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        service.queryLocalInterface("com.heytap.openid.IOpenID");
                        Signature[] packageInfo = null;

                        String signedKey = null;


                        String packageNmame = context.getPackageName();
                        try {
                            // If this lookup fails, packageInfo stays null and signedKey stays
                            // null, but the transaction below is still sent with a null
                            // fingerprint.
                            packageInfo = context.getPackageManager().getPackageInfo(packageNmame, PackageManager.GET_SIGNATURES).signatures;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (packageInfo != null && packageInfo.length > 0) {
                            byte[] cipherSigned = packageInfo[0].toByteArray();
                            try {
                                MessageDigest sha1Digest = MessageDigest.getInstance("SHA1");
                                if (sha1Digest != null) {
                                    byte[] cipherdigest = sha1Digest.digest(cipherSigned);
                                    StringBuilder sb = new StringBuilder();
                                    for (byte b : cipherdigest) {
                                        // OR-ing with 0x100 forces three hex digits, and
                                        // substring(1, 3) keeps the low two, which preserves a
                                        // leading zero. For example, byte 0x0A becomes 0x10A, then
                                        // "10a", then "0a". The 20-byte SHA1 digest therefore
                                        // yields 40 lowercase hex characters.
                                        sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                                    }
                                    signedKey = sb.toString();
                                }

                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }

                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        String oaid;
                        try {
                            String transactKey = "OUID";
                            // The fields are written in a fixed order: interface token, package
                            // name, fingerprint, then key, and they are sent as transaction code
                            // 1.
                            _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                            _data.writeString(packageNmame);
                            _data.writeString(signedKey);
                            _data.writeString(transactKey);
                            service.transact(1, _data, _reply, 0);
                            // readException rethrows an exception reported by the remote side, so
                            // it reaches the catch below instead of being read as a string.
                            _reply.readException();
                            oaid = _reply.readString();
                        } catch (Exception e) {
                            e.printStackTrace();
                            oaidDialogCallback.onException(e);
                            return;
                        } finally {
                            _data.recycle();
                            _reply.recycle();
                            context.unbindService(this);
                        }
                        // oaid is whatever string the service wrote and may be null.
                        oaidDialogCallback.onResult(true, oaid, true, false);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                };
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // The return value of bindService is not checked, so if the system refuses the
                // bind without throwing, neither callback method runs.
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            } catch (Throwable e) {
                // Catching Throwable routes errors thrown while binding, such as a
                // SecurityException, to the callback instead of the caller.
                oaidDialogCallback.onException(e);
            }
        }
    }
}
