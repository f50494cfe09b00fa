package newhome

/** The user-report request under the name DefaultUserActivityReporter takes (see UserActivitySink). */
typealias UserActivityApi = UserActivitySink
