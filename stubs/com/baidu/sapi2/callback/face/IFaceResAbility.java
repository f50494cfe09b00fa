/* Stand-in for the passport SDK's IFaceResAbility (served by no registry): the host's store of the downloaded face package. */
package com.baidu.sapi2.callback.face;

public interface IFaceResAbility {
    void deletePackageInfo();
}
