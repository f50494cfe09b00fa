package newhome

import androidx.compose.ui.unit.dp

/** The side inset of the expert/skill pages' content: the header's padding, which the "more" menu lines up with. */
val EditContentHorizontalPadding = 18.dp
