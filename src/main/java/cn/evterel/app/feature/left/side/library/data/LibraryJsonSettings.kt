package cn.evterel.app.feature.left.side.library.data

import newhome.a57

/**
 * 解析接口响应所用的 Json 构建配置。
 */
class LibraryJsonSettings : (a57) -> Unit {
    /**
     * Lets an instance serve directly as the builderAction for b67.b.
     */
    override fun invoke(builder: a57) {
        builder.configure()
    }

    private fun a57.configure() {
        h(true)
        e(true)
        g(false)
    }
}
