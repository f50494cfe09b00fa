/*
 * Writes log lines under the SseFrame tag for server-sent event frames. logFrame summarises a
 * parsed frame's data keys and any top-level keys outside the standard envelope. logRawFrame logs
 * the frame header and the raw text after masking token values. Heartbeat and empty frames go to
 * one Verbose line. Other kinds go through logChunked, which splits text longer than 800
 * characters into numbered Debug lines. Every log call is gated on the logger's minimum severity.
 */
package newhome;

import cn.evterel.app.foundation.sse.FrameKind;
import cn.evterel.app.foundation.sse.SseSourceScope;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlinx.serialization.json.JsonObject;

public abstract class SseFrameLogger {
	public static final Set topLevelKeys = SetsKt.setOf(new String[]{"type", "sub_type", "client_session_id", "data_from", "device_type", "created_at", "created_at_str", "data", "errno"});
	/**
	 * Group 1 captures a listed key name, its quotes (optionally backslash-escaped, as in nested
	 * JSON), the colon and the opening quote of the value. The run of characters that are neither
	 * quote nor backslash after it is the value. Matching ignores case. For example,
	 * "access_token":"abc" becomes "access_token":"***".
	 */
	public static final Regex sensitivePattern = new Regex("(\\\\?\"(?:bdstoken|uinfo|bduss|stoken|ptoken|access_token|refresh_token|authorization)\\\\?\"\\s*:\\s*\\\\?\")[^\"\\\\]*", RegexOption.IGNORE_CASE);

	public static final void logFrame(final long frameNo, final String eventKey, final String id, final boolean isSelf, final SseSourceScope sourceScope, final JsonObject data, final JsonObject rawTopLevel) {
		Intrinsics.checkNotNullParameter(eventKey, "eventKey");
		Intrinsics.checkNotNullParameter(sourceScope, "sourceScope");
		Intrinsics.checkNotNullParameter(rawTopLevel, "rawTopLevel");
		Set keys;
		String dataKeys;
		if (data != null && (keys = data.keySet()) != null) {
			// A limit of -1 turns off truncation, so every key is joined with commas.
			dataKeys = CollectionsKt.joinToString((Iterable) keys, ",", "", "", -1, "...", null);
		} else {
			dataKeys = null;
		}
		// A null data object, or one without keys, leaves the brackets empty.
		if (dataKeys == null) {
			dataKeys = "";
		}
		// Top-level keys beyond the standard envelope fields
		final String extraKeys = CollectionsKt.joinToString((Iterable) SetsKt.minus(rawTopLevel.keySet(), (Iterable) topLevelKeys), ",", "", "", -1, "...", null);
		final Logger logger = AppGraph.INSTANCE.getLogger();
		final Severity severity = Severity.Debug;
		// A compareTo result of 0 or less means the configured minimum is at or below Debug, so
		// the line is emitted.
		if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
			logger.log(severity, "SseFrame", null,
					"#" + frameNo + " \u4e1a\u52a1\u5e27 " + eventKey + " id=" + id + " isSelf=" + isSelf + " scope=" + sourceScope
					+ " data\u952e=[" + dataKeys + "] \u9876\u5c42\u9644\u52a0\u952e=[" + extraKeys + "]");
		}
	}

	// Long text is split into 800-character chunks, each logged on its own line.
	public static final void logChunked(final String prefix, final String text) {
		// Text of exactly 800 characters still goes out as a single line with no chunk counter.
		if (text.length() <= 800) {
			final Logger logger = AppGraph.INSTANCE.getLogger();
			final Severity severity = Severity.Debug;
			if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
				logger.log(severity, "SseFrame", null, prefix + " " + text);
				return;
			}
		} else {
			// This is ceiling division. For 1700 characters, (1700 + 799) / 800 = 3 chunks
			// covering 0-800, 800-1600 and 1600-1700, labeled [1/3] to [3/3].
			final int chunkCount = (text.length() + 799) / 800;
			for (int index = 0; index < chunkCount; index++) {
				final int start = index * 800;
				final String chunk = text.substring(start, Math.min(start + 800, text.length()));
				Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
				final Logger logger = AppGraph.INSTANCE.getLogger();
				final Severity severity = Severity.Debug;
				if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
					logger.log(severity, "SseFrame", null, prefix + " [" + (index + 1) + "/" + chunkCount + "] " + chunk);
				}
			}
		}
	}

	public static final void logRawFrame(final long frameNo, final FrameKind kind, final String event, final String id, final String raw) {
		Intrinsics.checkNotNullParameter(kind, "kind");
		final StringBuilder header = new StringBuilder();
		header.append("#").append(frameNo).append(" ");
		header.append(kind.getLabel()).append(" \u539f\u6587: event=");
		header.append(event).append(" id=");
		header.append(id).append(" len=");
		// The logged length is that of the raw text before redaction. A null raw gives 0 and is
		// redacted as an empty string.
		header.append(raw != null ? raw.length() : 0);

		final String redacted = redact(raw == null ? "" : raw);
		// Only HEARTBEAT and EMPTY take the single Verbose line. Every other kind goes through
		// chunking at Debug.
		if ((kind != FrameKind.HEARTBEAT) && (kind != FrameKind.EMPTY)) {
			logChunked(header.toString(), redacted);
			return;
		}
		final Logger logger = AppGraph.INSTANCE.getLogger();
		final Severity severity = Severity.Verbose;
		if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
			logger.log(severity, "SseFrame", null, header + " " + redacted);
		}
	}

	// Masks the values of token-like JSON fields while keeping their keys.
	public static final String redact(final String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		return sensitivePattern.replace(text, match -> redactMatch(match));
	}

	public static final CharSequence redactMatch(final MatchResult match) {
		Intrinsics.checkNotNullParameter(match, "match");
		// Keeps group 1, the key and the opening quote, and replaces only the value with ***, so
		// the closing quote is left intact.
		return match.getGroupValues().get(1) + "***";
	}
}
