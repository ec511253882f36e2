package com.lanmerex.wediget;

import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceHolder;

class RenderThread extends Thread {
    final MicaSurfaceView surfaceView;
    private final SurfaceHolder holder;
    private volatile boolean running;
    private boolean paused;
    private final int frameDelay;

    RenderThread(MicaSurfaceView surfaceView, SurfaceHolder holder) {
        this.surfaceView = surfaceView;
        setName(RenderThread.class.getName());
        this.holder = holder;
        // 开始绘制前的等待时间（毫秒）
        if (Build.BRAND.equalsIgnoreCase("google") &&
                Build.MANUFACTURER.equalsIgnoreCase("asus") &&
                Build.MODEL.equalsIgnoreCase("Nexus 7")) {
            frameDelay = 500;
        } else if (Build.VERSION.SDK_INT == 18) {
            frameDelay = 500;
        } else {
            frameDelay = 5;
        }
    }
    /**
     * running is volatile, so the loop sees a stop set from another thread.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }
    /**
     * The loop waits while paused; notifyAll is called when resuming, to wake it.
     */
    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
        if (!this.paused)
            notifyAll();
    }
    @Override
    public void run() {
        try {
            Thread.sleep(frameDelay);
        } catch (InterruptedException ignored) { }
        Canvas canvas = null;
        // Draws about every 5 ms plus the draw time, for as long as running stays true, except
        // while paused.
        while (running) {
            try {
                Thread.sleep(5);
                // The timed wait lets a stop end the loop while it is paused.
                synchronized (this) {
                    while (paused && running)
                        wait(frameDelay);
                }
            } catch (InterruptedException ignored) {
            }

            try {
                canvas = holder.lockCanvas();
                // 锁定画布，画布不可用时返回null
                if (canvas != null) {
                    // Drawing holds the holder's monitor, so other code can lock it to keep the
                    // renderer's state steady between frames.
                    synchronized (holder) {
                        surfaceView.renderer.draw(canvas);
                    }
                }
            } finally {
                // The canvas is posted even if draw throws, so the surface is not left locked.
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                    // 解锁画布，并且显示新绘制的内容
                }
            }


        }
    }
}
