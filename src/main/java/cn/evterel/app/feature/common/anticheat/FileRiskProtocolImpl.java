/*
 * Singleton FileRiskProtocol that forwards each file check unchanged to the top-level
 * checkFileRisk function.
 */
package cn.evterel.app.feature.common.anticheat;

import kotlin.coroutines.Continuation;
import newhome.FileRiskProtocol;

/**
 * anti_cheat 模块提供的 [FileRiskProtocol] 实现，委托给 [FileRiskProtocolKt.checkFileRisk]。
 */
public final class FileRiskProtocolImpl implements FileRiskProtocol {
    public static final FileRiskProtocolImpl INSTANCE = new FileRiskProtocolImpl();

    /**
     * Suspend-style call: the returned Object is either the result or the coroutine suspension
     * marker, and it is passed straight through.
     */
    @Override
    public final Object checkFileRisk(String fileName, Long fsId, String mimeType, Continuation continuation) {
        return FileRiskProtocolKt.checkFileRisk(fileName, fsId, mimeType, continuation);
    }
}
