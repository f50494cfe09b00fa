/*
 * Builds the signing parameters for a request. createParams takes the current epoch-second
 * timestamp and a device id, and addSignatureParams adds rand and time, plus rand2, to the params
 * being built. Both values are lowercase hex SHA-1 digests of the user credential joined with the
 * timestamp and device id. rand2 also mixes in two platform values and secondarySecret. Each value
 * is left out when the credential has an empty field, and rand2 is also left out when its last
 * platform value is empty.
 */
package newhome;

import kotlin.Unit;
import okio.ByteString;

public  final class SignatureHelper {



    public  static final SignatureHelper INSTANCE = new SignatureHelper();

    /**
     * Both secrets are decoded once, when the class is initialised.
     */
    public static final String primarySecret= XorStringDecoder.decode(new int[]
            {107, 35, 29, 105, 12, 111, 34, 99, 54, 48, 104, 22, 25, 29, 25, 56,
                    51, 98, 48, 40, 106, 47, 57, 55, 59, 23,14, 56, 108, 109, 57, 9});
    public static final String secondarySecret=XorStringDecoder.decode(new int[]
            {54,104, 63, 105, 57, 28, 108, 24, 45, 30, 16, 27, 3, 63, 53, 29,
                    41, 54, 109, 2, 34, 27, 3, 111, 53,9, 3, 32, 11, 15, 13,111});


    /**
     * time is added only together with rand, so an incomplete credential leaves both out; rand2 is
     * checked on its own. The platform's default value and device identifier fill buildRand2's
     * clientType and appVersion parameters.
     */
    public  static  final   Unit addSignatureParams(String timestamp, UserSignCredential credential, String deviceId, PlatformParams platform, HttpParamsBuilder params) {

        String rand = INSTANCE.buildRand(timestamp, credential, deviceId);

        if (rand.length() > 0) {

            params.put("rand", rand);
            params.put("time", timestamp);


        }

        String rand2 = INSTANCE.buildRand2(timestamp, credential, deviceId, platform.getDefaultValue(), platform.getDeviceIdentifier());

        if (rand2.length() > 0) {
            params.put("rand2", rand2);
        }

        return Unit.INSTANCE;
    }

    public final String getPrimarySecret() {
        return SignatureHelper.primarySecret;
    }

    public final boolean isCredentialIncomplete(UserSignCredential credential) {
        return credential.getBduss().length() == 0 ||
                credential.getUid().length() == 0 ||
                credential.getSignKey().length() == 0;
    }

    /**
     * Hashes bduss on its own first. It then hashes that 40-character hex digest joined with uid,
     * signKey, timestamp and deviceId, with no separators.
     */
    public final String buildRand(String timestamp, UserSignCredential credential, String deviceId) {
        if (isCredentialIncomplete(credential)) {
            return "";
        }else {
            String bduss = credential.getBduss();
            String uid = credential.getUid();
            String signKey = credential.getSignKey();
            return sha1Hex(
                    sha1Hex(bduss) + uid + signKey + timestamp + deviceId
                    );
        }
    }

    /**
     * Same inner construction as buildRand, with clientType, secondarySecret and appVersion
     * appended; an empty appVersion also yields "".
     */
    public final String buildRand2(String timestamp, UserSignCredential credential, String deviceId, String clientType, String appVersion) {

        if (!isCredentialIncomplete(credential) && appVersion.length() != 0) {
            String bduss = credential.getBduss();
            String uid = credential.getUid();
            String signKey = credential.getSignKey();
            return sha1Hex(
                    sha1Hex(bduss) + uid + signKey + timestamp + deviceId + clientType + secondarySecret + appVersion);
        }
       return "" ;
 }

    /**
     * Encodes input as UTF-8 and returns its SHA-1 digest as 40 lowercase hex characters.
     */
    public final String sha1Hex(String input) {

 ByteString byteString = ByteString.Companion.encodeUtf8(input);
 return byteString.sha1().hex();

    }
    public final  HttpParams createParams(UserSignCredential credential,
                                          PlatformParams platform) {
        // Epoch seconds as a decimal string; the same value goes into rand, rand2 and time.
        String timestamp = String.valueOf(kotlin.time.Clock.System.INSTANCE.now().getEpochSeconds());
        String secondaryIdentifier = platform.getSecondaryIdentifier();
        // A null secondary identifier becomes the empty string, so the concatenation never writes
        // "null".
        String deviceId = secondaryIdentifier == null ? "" : secondaryIdentifier;
        return ParamsFactory.INSTANCE.build(it -> {
            SignatureHelper.addSignatureParams(timestamp, credential, deviceId, platform, it);
            return Unit.INSTANCE;
        });
    }




}
