/*
 * Holds the target view and the display settings chosen at construction, and applies them only
 * together with a bitmap. The view keeps its earlier scale and bounds until an image actually
 * arrives, and an error leaves it as it was.
 */
package com.qihoo.haosou.view.image;

import android.content.Context;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/** Puts the loaded bitmap into the image with the given scale type. */
public class ImageViewListener implements ImageLoader.ImageListener {
	final ImageView image;
	final ImageView.ScaleType scaleType;
	final boolean adjustViewBounds;

	public ImageViewListener(ImageView image, Context context, ImageView.ScaleType scaleType, boolean adjustViewBounds) {
		this.image = image;
		this.scaleType = scaleType;
		this.adjustViewBounds = adjustViewBounds;
	}

	@Override
	public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
		// Volley can call back first with no bitmap while the request is still pending, and this
		// check skips that call.
		if (response.getBitmap() != null) {
			image.setScaleType(scaleType);
			image.setAdjustViewBounds(adjustViewBounds);
			image.setImageBitmap(response.getBitmap());
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}
}
