/*
 * Shows frames of raw RGB_565 pixel data on a SurfaceView, scaled to fit and centred on black.
 * Callers set the frame size with setBitmapSize, which builds the backing bitmap and scaling
 * matrix, then push each frame's bytes through drawFrame. Surface callbacks record the surface
 * size, rebuild the matrix and pick an orientation icon. They then pass each event on to the
 * Callback from setCallback, which must be set before the surface is created.
 */
package com.lanmerex.wediget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmerex.R;

import java.nio.ByteBuffer;

public class PEMSurfaceLayout extends LinearLayout implements Callback {

	private SurfaceHolder surfaceHolder;
	private ImageButton iconButton;
	private TextView statusText;
	private SurfaceView surfaceView;
	private RelativeLayout overlayLayout;
	private LinearLayout container;
	private Callback callback; // SurfaceHolder callback

	protected int bitmapWidth, bitmapHeight;
	private int surfaceWidth, surfaceHeight;
	protected float scale;

	private Paint paint;
	private Matrix matrix;
	private Bitmap bitmap;
	// 画面大于SurfaceView时置为true
	private boolean needsFit = false;

	/**
	 * 是否对缩放后的画面开启过滤，默认开启
	 */
	private boolean filterEnabled = true;

	public PEMSurfaceLayout(Context context) {
		this(context, null);
	}

	public PEMSurfaceLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(2130903161,
				this, true);

		surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);// Callback接口的三个方法被执行
		surfaceHolder.setKeepScreenOn(true);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_NORMAL);
		container = (LinearLayout) findViewById(R.id.container);
		iconButton = (ImageButton) findViewById(R.id.clipButton);
		overlayLayout = (RelativeLayout) findViewById(R.id.overlay_layout);
		statusText = (TextView) findViewById(R.id.statusText);

		// Keeps the surface behind the window, so this layout's own overlay views show above it.
		surfaceView.setZOrderOnTop(false);
	}

	/**
	 * Resets the matrix each time so earlier scale and translate steps don't pile up.
	 */
	private void updateMatrix() {
		if (matrix == null)
			this.matrix = new Matrix();
		else
			this.matrix.reset();

		if (surfaceHeight < bitmapHeight || surfaceWidth < bitmapWidth)
			needsFit = true;

		// Picks the axis that limits the fit: surface 1920x1080 and frame 640x480 compare 921600 >
		// 691200. That gives scale = 1080/480 = 2.25, so the frame becomes 1440x1080, centred by
		// dx = 240 and dy = 0.
		if (surfaceWidth * bitmapHeight > bitmapWidth * surfaceHeight)
			// fit to height
			scale = (float) surfaceHeight / (float) bitmapHeight;
		else
			// fit to width
			scale = (float) surfaceWidth / (float) bitmapWidth;

		// Turns filtering on for frames under 700 pixels wide; setBitmapSize then reapplies
		// filterEnabled.
		setAntiAlias(true);
		float dx = (surfaceWidth - bitmapWidth * scale) * 0.5f, dy = (surfaceHeight - bitmapHeight * scale) * 0.5f;
		matrix.postScale(scale, scale);
		matrix.postTranslate(dx, dy);
	}

	/**
	 * reset() clears every paint flag, so wide frames or a false argument draw without filtering.
	 */
	private void setAntiAlias(boolean enabled) {
		if (paint == null)
			paint = new Paint();

		if (enabled && (bitmapWidth < 700)) {
			paint.setFilterBitmap(true);
		} else
			paint.reset();
	}

	/**
	 * Zero sizes and an unchanged size are ignored, so the bitmap is reallocated only when the
	 * frame size really changes.
	 */
	public void setBitmapSize(int width, int height) {
		if (width != 0 && height != 0)
			if (this.bitmapWidth != width || this.bitmapHeight != height) {
				this.bitmapWidth = width;
				this.bitmapHeight = height;
				bitmap = Bitmap.createBitmap(width, height,
						Bitmap.Config.RGB_565);
				updateMatrix();
				setAntiAlias(filterEnabled);
			}
	}

	/**
	 * Needs a prior setBitmapSize call, which creates bitmap and matrix. buf must hold at least
	 * width*height*2 bytes for RGB_565, or the copy throws.
	 */
	public void drawFrame(byte[] buf) {
		// 将缓冲区数据写入位图
		bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(buf, 0, buf.length));
		Canvas canvas = surfaceHolder.lockCanvas();// 锁定画布
		// lockCanvas returns null when the surface isn't ready, and the frame is then dropped.
		if (canvas != null) {
			// 首先渲染为纯黑色
			canvas.drawRGB(0, 0, 0);
			// The black fill clears the bars left around a centred frame that doesn't cover the
			// surface.
			canvas.drawBitmap(bitmap, matrix, paint);
			surfaceHolder.unlockCanvasAndPost(canvas);// 解锁画布，并且发布
		}
	}

	public SurfaceHolder getHolder() {
		return surfaceHolder;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void setOnClick(OnClickListener onClickListener) {
		this.surfaceView.setOnClickListener(onClickListener);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		Rect surfaceFrame = holder.getSurfaceFrame();
		surfaceWidth = surfaceFrame.width();
		surfaceHeight = surfaceFrame.height();
		// A surface wider than tall gets one icon, any other shape the other.
		if (surfaceHeight < surfaceWidth) {// 判断屏幕方向
			this.iconButton.setImageResource(2130837675);
		} else {
			this.iconButton.setImageResource(2130837674);
		}

		updateMatrix();// 更新矩阵
		callback.surfaceChanged(holder, format, width, height);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		Rect surfaceFrame = holder.getSurfaceFrame();
		surfaceWidth = surfaceFrame.width();
		surfaceHeight = surfaceFrame.height();
		callback.surfaceCreated(holder);
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		callback.surfaceDestroyed(holder);
	}

}
