/*
 * Fetches the device's OAID through the MSA SDK on one shared helper: init loads the native
 * library, installs the certificate once, then starts the SDK, whose supplier reports the id to
 * the callback.
 */
package newhome;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MsaOaidHelper {

	public static volatile MsaOaidHelper instance;
	public boolean certInitialized = false;
	public boolean oaidSupported = false;

	public static MsaOaidHelper getInstance() {
		if (instance == null) {
			synchronized (MsaOaidHelper.class) {
				if (instance == null) {
					instance = new MsaOaidHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * Any Throwable on the way, such as a failed native library load, goes to onException, and
	 * onInitResult is then not called.
	 */
	public void init(Context context, OaidCallback callback) {
		try {
			System.loadLibrary("msaoaidsec");
			// certInitialized stays true on the shared instance, so later calls skip installing
			// the certificate.
			if (!certInitialized) {
				String certPem = OaidCertManager.getInstance(context).getCert();
				certInitialized = MdidSdkHelper.InitCert(context, certPem);
			}
			int errorCode;
			if (certInitialized) {
				if (OaidCertManager.getInstance(context).needsCertUpdate()) {
					OaidCertManager.getInstance(context).updateCert();
				}
				errorCode = MdidSdkHelper.InitSdk(context, false, new OaidListeners.SupplierListener() {
							@Override
							public void onIdSupplier(IdSupplier idSupplier) {
								if (idSupplier.isSupported()) {
									oaidSupported = true;
								} else if (oaidSupported) {
									return;
								}
								String oaid = idSupplier.getOAID();
								callback.onResult(true, oaid, idSupplier
										.isSupported(), idSupplier
										.isLimited());
							}
						});
			} else {
				OaidCertManager.getInstance(context).updateCert();
				// code reported when the certificate could not be initialized
				errorCode = 1008616;
			}
			callback.onInitResult(errorCode);
		} catch (Throwable e) {
			callback.onException(e);
		}
	}
}
