package newhome

import com.baidu.library.Key
import com.baidu.library.Operation
import com.baidu.library.TaskCreateInfo

/**
 * The P2P SDK calls AndroidP2pSdkRuntime makes (it names this type P2pGateway); P2pService
 * implements it over com.baidu.library.P2P. Codes are the SDK's, 0 for success.
 */
interface P2pApi {
    fun initP2p(): Boolean

    fun setAndroidContext(): Boolean

    fun shutdown(): Int

    fun getUniversalTaskInfo(taskId: Long): Int

    fun setParameter(key: Key, value: String): Int

    fun logOff()

    fun controlUniversalTask(taskId: Long, operation: Operation): Int

    fun createUniversalTask(taskCreateInfo: TaskCreateInfo): Int

    fun setP2SPCallbackImpl(p2SPCallback: CallbackListener?)
}
