package newhome

/** The user-report request under the name DefaultUserReportApi implements (see UserActivitySink). */
typealias UserReportApi = UserActivitySink
