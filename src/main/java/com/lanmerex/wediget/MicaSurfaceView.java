/*
 * Ties a drawing thread to the life of the view's surface. When the holder reports the surface
 * created, a new RenderThread is built with this view and holder, marked running and started. When
 * the surface is destroyed, the thread is marked stopped and awaited before the field is cleared.
 * The renderer passed to setRenderer is kept in a package-visible field.
 */
package com.lanmerex.wediget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView whose renderer draws on a RenderThread while the surface exists.
 */
public class MicaSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /** Draws one frame. */
    public interface Renderer {
        void draw(Canvas canvas);
    }

    Renderer renderer;
    private RenderThread renderThread;

    public MicaSurfaceView(Context context) {
        this(context, null);
    }

    public MicaSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A fresh thread each time, since a Java thread can be started only once and the surface
        // can be created again.
        renderThread = new RenderThread(this, holder);
        renderThread.setRunning(true);
        renderThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        renderThread.setRunning(false);
        try {
            renderThread.join();
        } catch (InterruptedException ignored) {
        }
        renderThread = null;
    }
}
