package newhome

import java.util.concurrent.atomic.AtomicBoolean

/** Set once the Weibo SDK has registered the app; later shares skip the registration. */
val weiboSdkInitialized = AtomicBoolean(false)
