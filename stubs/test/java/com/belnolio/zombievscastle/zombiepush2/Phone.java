// Stand-in for the phone under Robolectric: does the GL thread's part (a GL that compiles every
// shader and draws nothing, frames at about 60 a second), the touch screen's (taps in 800x480
// screen pixels, y from the top) and the media player's (every clip can be prepared).
package com.belnolio.zombievscastle.zombiepush2;

import android.os.SystemClock;
import android.view.MotionEvent;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

public class Phone {
	public final AndroidLauncher launcher;
	private final AndroidGraphics graphics;
	private final GL10 gl;
	private int ids;
	private long lastFrame;

	public Phone() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		gl = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GL20.class, GL10.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("equals")) return proxy == args[0];
					if (name.equals("glGetString")) return "OpenGL ES 2.0";
					if (name.equals("glGetShaderiv") && (int) args[1] == GL20.GL_COMPILE_STATUS
							|| name.equals("glGetProgramiv") && (int) args[1] == GL20.GL_LINK_STATUS)
						((IntBuffer) args[2]).put(0, 1);
					Class<?> type = method.getReturnType();
					// Unlike a real GL, other int queries answer 0; glGen and glCreate calls get
					// fresh nonzero names.
					if (type == int.class) return name.startsWith("glGen") || name.startsWith("glCreate") ? ++ids : 0;
					if (type == boolean.class) return false;
					return type == String.class ? "" : null;
				});
		graphics.onSurfaceCreated(gl, null);
		Gdx.gl = Gdx.gl20 = (GL20) gl;
		graphics.onSurfaceChanged(gl, 800, 480);
	}

	/** One frame, at least a sixtieth of a second after the last. */
	public void frame() {
		long wait = lastFrame + 16_666_667L - System.nanoTime();
		if (wait > 0) {
			try {
				Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		lastFrame = System.nanoTime();
		graphics.onDrawFrame(gl);
	}

	public void frames(float seconds) {
		for (long end = System.nanoTime() + (long) (seconds * 1e9); System.nanoTime() < end;)
			frame();
	}

	/** What the app last asked of its interstitial ad. */
	public Object interstitialRequest() {
		return launcher.interstitialAd.getLastRequest();
	}

	/** A finger down and up again at (x, y) in screen pixels, a frame each. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
}
