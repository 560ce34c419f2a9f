/*
 * Callback interface through which an implementer receives a list of Android Point objects in one
 * call.
 */
package com.telvilio.primo.app;

import android.graphics.Point;

import java.util.List;

public interface PointCollecterListener {
	public void pointsCollected(List<Point> points);
}
