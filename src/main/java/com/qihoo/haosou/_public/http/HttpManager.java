/*
 * Lazily creates one Volley request queue on the application context, with an ImageLoader on top
 * of it, and shares both with the app through getInstance.
 */
package com.qihoo.haosou._public.http;

import android.graphics.Bitmap;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.qihoo.haosou.QihooApplication;

public class HttpManager {
	private static HttpManager instance;
	/**
	 * QihooApplication.onCreate must have run before the first getInstance, because the queue is
	 * built from that instance.
	 */
	private final RequestQueue queue = Volley.newRequestQueue(QihooApplication.getInstance());
	private final ImageLoader imageLoader;

	private HttpManager() {
		imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
			// This cache never returns a bitmap and never keeps one, so ImageLoader finds nothing
			// in memory and requests every image through the queue.
			public Bitmap getBitmap(String url) {
				return null;
			}

			public void putBitmap(String url, Bitmap bitmap) {
			}
		});
	}

	public static synchronized HttpManager getInstance() {
		if (instance == null) instance = new HttpManager();
		return instance;
	}

	public void addToRequestQueue(Request<?> request) {
		queue.add(request);
	}

	/** Loads images through the one request queue. */
	public ImageLoader getImageLoader() {
		return imageLoader;
	}
}
