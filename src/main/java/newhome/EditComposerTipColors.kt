package newhome

/** The composer panels' palette under the name the skill section and summon grid give it. */
typealias EditComposerTipColors = EditPanelColors
