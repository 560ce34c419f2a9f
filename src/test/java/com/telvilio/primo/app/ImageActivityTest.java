/*
 * Drives ImageActivity through Robolectric with simulated touches. It checks that the first four
 * touches are saved, that a near-miss group is refused, and that a group within range finishes the
 * activity with RESULT_OK.
 */
package com.telvilio.primo.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
	/**
	 * Each x,y pair becomes one ACTION_DOWN event, so every pair adds one point to the collector.
	 */
	private void touch(View image, int... xy) {
		for (int i = 0; i < xy.length; i += 2)
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[i], xy[i + 1], 0));
	}

	@Test
	public void savesThenChecksPasspoints() {
		Activity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
		View image = activity.findViewById(R.id.touch_image);
		touch(image, 10, 10, 100, 10, 10, 100);
		assertNull(ShadowToast.getLatestToast());
		// Only the fourth touch completes a group, so the save toast appears now and not after
		// three touches.
		touch(image, 100, 100);
		assertEquals(activity.getString(R.string.saving_passpoints), ShadowToast.getTextOfLatestToast());
		// The last point is 41 away in y from the stored 100,100, one past CLOSENESS, so access is
		// denied.
		touch(image, 10, 10, 100, 10, 10, 100, 100, 141);
		assertEquals(activity.getString(R.string.access_denied), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// Every point is exactly 40 away on each axis, the largest distance still accepted.
		touch(image, 50, 50, 140, 50, 50, 140, 140, 140);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
	}
}
