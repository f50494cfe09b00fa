package cn.evterel.app.feature.common.filepicker.selector

import newhome.PathSegment

/** The breadcrumb segment a file selector hands back on a tap. */
typealias FileSelectorPathSegment = PathSegment
