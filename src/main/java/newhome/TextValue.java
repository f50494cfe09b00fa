/*
 * An immutable BaseApiResponse holding one text string, which is checked for null when
 * constructed.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements BaseApiResponse {
	public final String text;

	public TextValue(String str) {
		Intrinsics.checkNotNullParameter(str, "text");
		this.text = str;
	}

	public final String getText() {
		return this.text;
	}
}
