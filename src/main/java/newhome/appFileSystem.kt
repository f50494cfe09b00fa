package newhome

import okio.FileSystem

/** The device's file system, through which downloaded files are read. */
val appFileSystem: FileSystem get() = FileSystem.SYSTEM
