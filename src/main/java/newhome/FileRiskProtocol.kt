package newhome

import cn.evterel.app.feature.common.anticheat.RiskResult

/** The anti-cheat check of one cloud file (by name, fsId and MIME type) before it is used. */
interface FileRiskProtocol {
    suspend fun checkFileRisk(fileName: String, fsId: Long?, mimeType: String?): RiskResult
}
