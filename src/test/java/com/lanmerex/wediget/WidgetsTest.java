/*
 * Tests three custom widgets under Robolectric with native graphics. A shadow swaps every
 * SurfaceView's holder for FramedHolder, whose frame the test sets and whose canvas draws into a
 * readable bitmap. turn() sets that frame and replays surfaceChanged to every registered callback,
 * then checks the clip button icon; the tests cover PEMSurfaceLayout's fit scale, icon and
 * centring, MicaSurfaceView's render loop stopping with its surface, and SquareLayout's measured
 * height.
 */
package com.lanmerex.wediget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View.MeasureSpec;
import android.widget.ImageButton;

import com.lanmerex.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetsTest.ShadowFramedSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Robolectric's holder, with a surface frame and a canvas over a bitmap. */
    static class FramedHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        final Rect frame = new Rect();
        /**
         * Sized as the landscape frame, 192x108, that the drawing test ends on.
         */
        final Bitmap surface = Bitmap.createBitmap(192, 108, Bitmap.Config.ARGB_8888);
        @Override public Rect getSurfaceFrame() { return frame; }
        /**
         * Each lock hands out a new Canvas over the same bitmap, so what the widget draws can be
         * read back afterwards.
         */
        @Override public Canvas lockCanvas() { return new Canvas(surface); }
    }

    @Implements(SurfaceView.class)
    public static class ShadowFramedSurfaceView extends ShadowSurfaceView {
        private final FramedHolder holder = new FramedHolder();
        @Implementation @Override protected SurfaceHolder getHolder() { return holder; }
    }

    /** The surface turns as the system tells the holder's callbacks; the icon follows. */
    private void turn(PEMSurfaceLayout layout, int width, int height, int icon) {
        FramedHolder holder = (FramedHolder) layout.getHolder();
        // The frame is set before the callbacks run so that a callback reading getSurfaceFrame
        // already sees the new size.
        holder.frame.set(0, 0, width, height);
        for (SurfaceHolder.Callback c : holder.getCallbacks()) c.surfaceChanged(holder, 0, width, height);
        ImageButton button = (ImageButton) layout.findViewById(R.id.clipButton);
        assertEquals(icon, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void frameFitsTheTurningSurfaceCentred() {
        PEMSurfaceLayout layout = new PEMSurfaceLayout(context);
        layout.setCallback(new SurfaceHolder.Callback() {
            public void surfaceCreated(SurfaceHolder h) { }
            public void surfaceChanged(SurfaceHolder h, int f, int w, int ht) { }
            public void surfaceDestroyed(SurfaceHolder h) { }
        });
        turn(layout, 108, 192, 2130837674);
        layout.setBitmapSize(64, 48);
        // The scale is the smaller fit ratio: in portrait 108x192, min(108/64, 192/48) is 1.6875,
        // so the width fits.
        assertEquals(108 / 64f, layout.scale, 0f);
        turn(layout, 192, 108, 2130837675);
        // In landscape 192x108, min(192/64, 108/48) is 2.25, so the height fits.
        assertEquals(108 / 48f, layout.scale, 0f);
        // 64x48 pixels at two bytes each; odd bytes get 0xF8 and even bytes stay 0, a frame the
        // layout must draw as pure red.
        byte[] red = new byte[64 * 48 * 2];
        for (int i = 1; i < red.length; i += 2) red[i] = (byte) 0xF8;
        layout.drawFrame(red);
        Bitmap surface = ((FramedHolder) layout.getHolder()).surface;
        // Scaled width is 64*2.25 = 144, centred in 192 gives an offset of (192-144)/2 = 24, so on
        // the middle row x=23 is still background and x=24 the first red pixel.
        assertEquals(Color.BLACK, surface.getPixel(23, 54));
        assertEquals(Color.RED, surface.getPixel(24, 54));
    }

    @Test
    public void micaRendersOnlyWhileItsSurfaceExists() throws Exception {
        MicaSurfaceView view = new MicaSurfaceView(context);
        AtomicInteger frames = new AtomicInteger();
        view.setRenderer(canvas -> frames.incrementAndGet());
        view.surfaceCreated(view.getHolder());
        // Waits up to 500 * 10 ms for at least three frames.
        for (int i = 0; i < 500 && frames.get() < 3; i++) Thread.sleep(10);
        view.surfaceDestroyed(view.getHolder());
        int drawn = frames.get();
        // A frame count unchanged 50 ms after surfaceDestroyed shows rendering has stopped.
        Thread.sleep(50);
        assertTrue(drawn >= 3 && drawn == frames.get());
    }

    @Test
    public void squareLayoutIsAsTallAsItIsWide() {
        SquareLayout layout = new SquareLayout(context);
        // Width exactly 300 and an unspecified height; the layout must copy the width into its
        // height.
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), 0);
        assertEquals(300, layout.getMeasuredHeight());
    }
}
