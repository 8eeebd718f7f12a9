package com.evvivel.QuizEckeaufDeutsch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * The package-name check runs as written and does not match this build's package, so the
	 * launch stops in onCreate before the splash timer starts; the other jobs begin at
	 * SubjectChooserActivity.
	 */
	@Test
	public void launcherStartsSplashWhosePackageCheckStopsTheApp() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch);
		assertThrows(NullPointerException.class, controller::setup);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
