/*
 * Application subclass that publishes itself through a static field and builds its shared objects
 * lazily. Both getters are synchronized on the application, so two threads making the first call
 * still get one SongDao or one RequestQueue.
 */
package com.braravia.englishchord;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import unnamed.SongDao;

/**
 * Holds the app-wide song store and request queue, each made once on first use.
 */
public class AppApplication extends Application {
	/**
	 * Set in onCreate, so getInstance returns null if it is called before the application has been
	 * created.
	 */
	private static AppApplication instance;
	private SongDao songDao;
	private RequestQueue requestQueue;

	public static AppApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public synchronized SongDao getSongDao() {
		if (songDao == null)
			songDao = new SongDao(this);
		return songDao;
	}

	public synchronized RequestQueue getRequestQueue() {
		if (requestQueue == null)
			requestQueue = Volley.newRequestQueue(this);
		return requestQueue;
	}
}
