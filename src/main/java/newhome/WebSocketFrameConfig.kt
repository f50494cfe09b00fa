package newhome

import kotlin.properties.Delegates

/**
 * Frame size and masking settings.
 */
public abstract class WebSocketFrameConfig : FrameSettings {

    /**
     * Maximum frame size.
     */
    public var maxFrameSize: Long by Delegates.notNull()

    /**
     * Whether frames are masked.
     */
    public var masking: Boolean by Delegates.notNull()
}
