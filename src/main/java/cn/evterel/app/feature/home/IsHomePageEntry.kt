package cn.evterel.app.feature.home

import androidx.navigation.NavBackStackEntry

/** Whether [entry] is the home page ("home" route); no entry is not home. */
fun isHomePageEntry(entry: NavBackStackEntry?): Boolean = entry?.destination?.route == "home"
