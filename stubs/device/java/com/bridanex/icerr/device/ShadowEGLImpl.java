// Part of the device stand-in: the phone's EGL answers that it has a config, which libGDX asks for before it
// creates its GL view. Every other EGL call is a no-op under PhoneRunner.
package com.bridanex.icerr.device;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class ShadowEGLImpl {

	@Implementation
	protected boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
		if (configs != null && size > 0) {
			configs[0] = new EGLConfig() {
			};
		}
		count[0] = 1;
		return true;
	}
}
