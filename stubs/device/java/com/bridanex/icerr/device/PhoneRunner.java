// Part of the device stand-in: a Robolectric runner that also loads Android's EGL classes inside its sandbox,
// so that their native calls become no-ops and ShadowEGLImpl can answer for the phone's GPU.
package com.bridanex.icerr.device;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class PhoneRunner extends RobolectricTestRunner {

	private static final String EGL = "javax.microedition.khronos.";
	private static final String GLES_JNI = "com.google.android.gles_jni.";

	public PhoneRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(
				super.createClassLoaderConfig(method)).addInstrumentedPackage(EGL).addInstrumentedPackage(GLES_JNI);
		return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
				b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
				b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
			@Override
			public boolean shouldAcquire(String name) {
				return name.startsWith(EGL) || name.startsWith(GLES_JNI) || super.shouldAcquire(name);
			}
		};
	}
}
