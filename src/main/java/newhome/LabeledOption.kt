package newhome

import org.jetbrains.compose.resources.StringResource

/** One option of a fixed list ([TaskCategories]): the key reported for it and its label. */
class LabeledOption(val id: String, val res: StringResource)
