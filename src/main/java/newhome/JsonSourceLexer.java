/*
 * JSON lexer over an in-memory string that also skips block and line comments between tokens.
 * Every token read first calls skipWhitespaces, which moves currentPosition past blanks and
 * comments. The consume methods then step one character past the token start, while peekNextToken
 * leaves the position on it. A currentPosition of -1 is treated as exhausted input.
 */
package newhome;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.internal.AbstractJsonLexerKt;

public final class JsonSourceLexer extends kotlinx.serialization.json.internal.StringJsonLexer {
    public JsonSourceLexer(String source) {
        super(source);
        Intrinsics.checkNotNullParameter(source, "source");
    }

    @Override
    public boolean canConsumeValue() {
        int position = skipWhitespaces();
        // Both end of source and a -1 position mean no value can start.
        if (position < getSource().length() && position != -1) {
            return isValidValueStart(getSource().charAt(position));
        }
        return false;
    }

    @Override
    public byte consumeNextToken() {
        String str = getSource();
        int cpos = skipWhitespaces();
        if (cpos < str.length() && cpos != -1) {
            // Advances past only the first character; the token class comes from that character.
            this.currentPosition = cpos + 1;
            return AbstractJsonLexerKt.charToTokenClass(str.charAt(cpos));
        }
        // End-of-input token.
        return 10;
    }

    @Override
    public byte peekNextToken() {
        String str = getSource();
        int cpos = skipWhitespaces();
        if (cpos < str.length() && cpos != -1) {
            // Stores the skipped position but stays on the character, so the next consume sees the
            // same token.
            this.currentPosition = cpos;
            return AbstractJsonLexerKt.charToTokenClass(str.charAt(cpos));
        }
        // End-of-input token.
        return 10;
    }

    // Skips whitespace together with block and line comments.
    @Override
    public int skipWhitespaces() {
        int position = this.currentPosition;
        if (position == -1) {
            // -1 is returned unchanged so callers still see exhausted input.
            return position;
        }
        String str = getSource();
        while (position < str.length()) {
            char current = str.charAt(position);
            if (current != ' ' && current != '\n' && current != '\r' && current != '\t') {
                if (current != '/') {
                    break;
                }
                int peekPos = position + 1;
                // A slash as the last character is left for the token reader.
                if (peekPos >= str.length()) {
                    break;
                }
                char peek = str.charAt(peekPos);
                if (peek == '*') {
                    position = StringsKt.indexOf(str, "*/", position + 2, false);
                    if (position == -1) {
                        this.currentPosition = str.length();
                        fail("Expected end of the block comment: \"*/\", but had EOF instead", this.currentPosition, "");
                        throw new KotlinNothingValueException();
                    }
                    position += 2;
                    continue;
                }
                // A lone slash is not a comment and is left for the token reader.
                if (peek != '/') {
                    break;
                }
                // A line comment ends at its newline, which the shared increment below then skips;
                // with no newline the rest of the source is consumed.
                position = StringsKt.indexOf(str, '\n', position + 2, false);
                if (position == -1) {
                    position = str.length();
                    continue;
                }
            }
            position++;
        }
        this.currentPosition = position;
        return position;
    }

    @Override
    public void consumeNextToken(char expected) {
        String str = getSource();
        int cpos = skipWhitespaces();
        if (cpos >= str.length() || cpos == -1) {
            // Marks the input exhausted before reporting the missing token.
            this.currentPosition = -1;
            unexpectedToken(expected);
        }
        char current = str.charAt(cpos);
        // Moves past the character before comparing, so the error is reported after it.
        this.currentPosition = cpos + 1;
        if (current != expected) {
            unexpectedToken(expected);
        }
    }
}
