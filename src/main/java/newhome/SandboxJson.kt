package newhome

import kotlinx.serialization.json.Json

/** Reads the sandbox config file; fields the app does not know are skipped. */
internal val sandboxJson = Json { ignoreUnknownKeys = true }
