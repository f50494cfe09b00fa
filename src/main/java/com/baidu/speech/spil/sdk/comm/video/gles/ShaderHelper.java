package com.baidu.speech.spil.sdk.comm.video.gles;

import android.opengl.GLES20;

/**
 * Manages creating and linking Shaders in OpenGL.
 */
public class ShaderHelper {
	/**
	 * Every method here calls GLES20, so it must run on a thread that has a current GL context.
	 */
	private static final String TAG = "ShaderHelper";
	
	/**
	 * Helper function that compiles the shaders and links the program,
	 * returning the program ID.
	 */
	public static int buildProgram(String vertexShaderSource,
			String fragmentShaderSource) {
		int program;
		// A 0 from either compile step is passed on to linkProgram as is.
		int vertexShader = compileVertexShader(vertexShaderSource);
		int fragmentShader = compileFragmentShader(fragmentShaderSource);

		program = linkProgram(vertexShader, fragmentShader);

		// The shaders are no longer needed once linked; GL keeps attached ones until the program is deleted.
		GLES20.glDeleteShader(vertexShader);
		GLES20.glDeleteShader(fragmentShader);

		return program;
	}

	/**
	 * Loads and compiles a fragment shader, returning the OpenGL object ID.
	 */
	public static int compileFragmentShader(String shaderCode) {
		return compileShader(GLES20.GL_FRAGMENT_SHADER, shaderCode);
	}

	/**
	 * Loads and compiles a shader, returning the OpenGL object ID.
	 */
	private static int compileShader(int type, String shaderCode) {
		final int shaderObjectId = GLES20.glCreateShader(type);

		// glCreateShader returns 0 when no shader object could be made. Callers treat 0 as
		// failure.
		if (shaderObjectId == 0) {
			return 0;
		}

		// Pass in the shader source.
		GLES20.glShaderSource(shaderObjectId, shaderCode);

		// Compile the shader.
		GLES20.glCompileShader(shaderObjectId);

		// Get the compilation status.
		final int[] compileStatus = new int[1];
		GLES20.glGetShaderiv(shaderObjectId, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

		// If the compilation failed, delete the shader.
		if (compileStatus[0] == 0) {
			// The failed shader is deleted so its object is not kept. The result is the same 0 as
			// a create failure, so callers cannot tell the two apart.
			GLES20.glDeleteShader(shaderObjectId);

			return 0;
		}

		return shaderObjectId;
	}

	/**
	 * Loads and compiles a vertex shader, returning the OpenGL object ID.
	 */
	public static int compileVertexShader(String shaderCode) {
		return compileShader(GLES20.GL_VERTEX_SHADER, shaderCode);
	}

	/**
	 * Links a vertex shader and a fragment shader together into an OpenGL
	 * program. Returns the OpenGL program object ID, or 0 if linking failed.
	 */
	public static int linkProgram(int vertexShaderId, int fragmentShaderId) {
		// Create a new program object.
		final int programObjectId = GLES20.glCreateProgram();

		// 0 means no program object was created. The shaders are left untouched.
		if (programObjectId == 0) {
			return 0;
		}

		// Attach the vertex shader to the program.
		GLES20.glAttachShader(programObjectId, vertexShaderId);

		// Attach the fragment shader to the program.
		GLES20.glAttachShader(programObjectId, fragmentShaderId);

		// Link the two shaders together into a program.
		GLES20.glLinkProgram(programObjectId);

		// Get the link status.
		final int[] linkStatus = new int[1];
		GLES20.glGetProgramiv(programObjectId, GLES20.GL_LINK_STATUS, linkStatus, 0);

		// If the link failed, delete the program.
		if (linkStatus[0] == 0) {
			// Only the program is deleted. This method never deletes the shader objects passed in,
			// on any path.
			GLES20.glDeleteProgram(programObjectId);

			return 0;
		}

		return programObjectId;
	}

	/**
	 * Validates an OpenGL program, returning true if it is valid.
	 */
	public static boolean validateProgram(int programObjectId) {
		// Validation checks the program against the GL state current at the time of the call, so
		// the result can change with that state.
		GLES20.glValidateProgram(programObjectId);

		final int[] validateStatus = new int[1];
		GLES20.glGetProgramiv(programObjectId, GLES20.GL_VALIDATE_STATUS,
				validateStatus, 0);

		return validateStatus[0] != 0;
	}
}
