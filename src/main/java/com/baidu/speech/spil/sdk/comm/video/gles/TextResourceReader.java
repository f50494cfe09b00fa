/*
 * Reads a raw Android resource into one string for use as shader source, line by line, with each
 * line ending in a newline.
 */
package com.baidu.speech.spil.sdk.comm.video.gles;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextResourceReader {
	public static String readTextFileFromResource(Context context, int resourceId) {
		StringBuilder body = new StringBuilder();
		
		InputStream inputStream = null;
		
		try {
			inputStream = context.getResources().openRawResource(resourceId);
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

			// 加载shader内的代码
			String nextLine;

			// readLine drops line terminators, so the appended newline keeps the GLSL line
			// structure, e.g. "a\r\nb" becomes "a\nb\n".
			while ((nextLine = bufferedReader.readLine()) != null) {
				body.append(nextLine);
				body.append('\n');
			}
		} catch (Exception e) {
			// Failures are only printed, so the caller gets whatever was read so far, possibly an
			// empty string.
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return body.toString();
	}
}
