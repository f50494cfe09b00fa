package newhome

/** Marker of WebSocket frame settings (see WebSocketFrameConfig). */
interface FrameSettings
