// Stand-in for the Helios device-id SDK's GAID plugin (no registry serves it); the advertising id it
// would read is not rebuilt.
package com.baidu.helios.ids.gaid;

public class GaidProvider {
}
