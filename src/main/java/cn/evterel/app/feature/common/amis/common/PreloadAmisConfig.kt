/*
 * Triggers an AMIS config update with a callback that does nothing.
 */
package cn.evterel.app.feature.common.amis.common

suspend fun preloadAmisConfig() {
    Amis.updateAmisConfig { }
}
