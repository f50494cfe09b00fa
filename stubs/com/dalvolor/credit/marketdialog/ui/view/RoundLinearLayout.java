/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK). */
package com.dalvolor.credit.marketdialog.ui.view;

public class RoundLinearLayout {
}
