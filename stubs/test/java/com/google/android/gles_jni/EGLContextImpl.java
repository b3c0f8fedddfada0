// Stand-in for the phone's EGL context, which EGL10's constants build; it holds no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Android's returns its GL; this one gives null.
		return null;
	}
}
