package newhome

/** The logout dialogs' name for the setting colour set. */
typealias SettingColors = PickerColors
