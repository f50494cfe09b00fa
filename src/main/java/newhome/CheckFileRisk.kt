package newhome

import cn.evterel.app.feature.common.anticheat.RiskResult

/** The anti-cheat check of one composer attachment: its name, fsId (when it has one) and MIME type. */
suspend fun checkFileRisk(fileRiskProtocol: FileRiskProtocol, model: CloudFileModel): RiskResult =
    fileRiskProtocol.checkFileRisk(model.fileName, model.fsId.takeIf { it > 0L }, ChatPayloadBuilderKt.resolveMimeType(model))
