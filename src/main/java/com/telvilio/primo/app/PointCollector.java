/*
 * Records the position of each touch event reaching the view it listens on, and passes every group
 * of four to the listener.
 */
package com.telvilio.primo.app;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the point of each touch and hands on every four at once.
 */
public class PointCollector implements OnTouchListener {
	private PointCollecterListener listener;
	private List<Point> points = new ArrayList<Point>();

	public boolean onTouch(View v, MotionEvent event) {
		points.add(new Point((int) event.getX(), (int) event.getY()));
		if (points.size() == 4) {
			// The listener starts out null, so setListener must be called before the fourth touch
			// arrives.
			listener.pointsCollected(points);
			// A new list is made rather than cleared, so the list the listener received is not
			// changed by later touches.
			points = new ArrayList<Point>();
		}
		return false;
	}

	public void setListener(PointCollecterListener listener) {
		this.listener = listener;
	}
}
