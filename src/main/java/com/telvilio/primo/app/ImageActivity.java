/*
 * Shows a touchable image and receives each group of four touch points from a PointCollector. The
 * first group is stored in the activity's private preferences. Each later group must match it
 * within CLOSENESS pixels per axis, and then the activity finishes with RESULT_OK.
 */
package com.telvilio.primo.app;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.Toast;

import java.util.List;

public class ImageActivity extends Activity implements PointCollecterListener {
	private static final int CLOSENESS = 40;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		PointCollector collector = new PointCollector();
		collector.setListener(this);
		findViewById(R.id.touch_image).setOnTouchListener(collector);
	}

	public void pointsCollected(List<Point> points) {
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		// The presence of x0 marks that points are already stored, so the first group of four
		// touches sets the points instead of being checked.
		if (!prefs.contains("x0")) {
			SharedPreferences.Editor editor = prefs.edit();
			for (int i = 0; i < points.size(); i++) {
				editor.putInt("x" + i, points.get(i).x);
				editor.putInt("y" + i, points.get(i).y);
			}
			editor.commit();
			Toast.makeText(this, R.string.saving_passpoints, Toast.LENGTH_SHORT).show();
			return;
		}
		for (int i = 0; i < points.size(); i++) {
			Point point = points.get(i);
			// Each axis is checked on its own, and a stored value that is missing reads as 0: with
			// a stored 100, a touch at 140 passes and one at 141 fails.
			if (Math.abs(point.x - prefs.getInt("x" + i, 0)) > CLOSENESS
					|| Math.abs(point.y - prefs.getInt("y" + i, 0)) > CLOSENESS) {
				Toast.makeText(this, R.string.access_denied, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		setResult(RESULT_OK);
		finish();
	}
}
