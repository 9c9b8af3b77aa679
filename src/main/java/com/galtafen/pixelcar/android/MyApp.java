/*
 * Hands out Google Analytics trackers, building one lazily for each TrackerName and caching it in
 * mTrackers so later calls return the same instance. AndroidLauncher casts its application to this
 * class to get the app tracker.
 */
package com.galtafen.pixelcar.android;

import android.app.Application;

import com.galtafen.pixelcar.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApp extends Application {
    private static final String PROPERTY_ID = "UA-00000000-0";
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        E_COMMERCE_TRACKER
    }

    // Creates each tracker once and caches it
    synchronized Tracker getTracker(TrackerName trackerId) {
        Tracker t;
        // Because the method is synchronized, two threads cannot both miss here and create
        // duplicate trackers for one name.
        if (!this.mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            // APP_TRACKER is built from the property id; GLOBAL_TRACKER and the remaining name use
            // their XML tracker configs.
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(PROPERTY_ID);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.xml.global_trackers);
            } else {
                t = analytics.newTracker(R.xml.ecommerce_trackers);
            }
            this.mTrackers.put(trackerId, t);
        }
        return this.mTrackers.get(trackerId);
    }
}
