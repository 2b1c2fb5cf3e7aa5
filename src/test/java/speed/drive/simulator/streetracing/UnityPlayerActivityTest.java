/*
 * Robolectric tests drive UnityPlayerActivity through launch, input, the lifecycle and ad calls,
 * then check what it did by reading the Android log that the stubbed SDKs write to. Each test
 * builds its own activity in the field initialisers, so every test starts from an activity that is
 * already created and resumed. The calls helper joins the matching log messages in order, so each
 * assertion compares the exact call sequence, including calls made during setup.
 */
package speed.drive.simulator.streetracing;

import static android.view.KeyEvent.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest
{
	/**
	 * setup() takes the activity through create, start and resume, which is why the expected logs
	 * begin with the resume calls.
	 */
	private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
	private final UnityPlayerActivity activity = controller.get();

	/**
	 * Keeps only messages whose tag is listed, in logging order, each followed by "; ". With names
	 * true only the text before the first space is kept, so "injectEvent KeyEvent{...}" becomes
	 * "injectEvent" and event details stay out of the comparison. No match gives "".
	 */
	private static String calls(boolean names, String... tags)
	{
		String calls = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (asList(tags).contains(item.tag))
				calls += (names ? item.msg.split(" ")[0] : item.msg) + "; ";
		return calls;
	}

	@Test
	public void launch()
	{
		assertSame(activity, UnityPlayerActivity.mUnityPlayerActivity);
		// The player view must hold focus and be a direct child of the content view.
		assertTrue(activity.mUnityPlayer.hasFocus() && activity.mUnityPlayer.getParent() == activity.findViewById(android.R.id.content));
		assertEquals(PixelFormat.RGBX_8888, activity.getWindow().getAttributes().format);
		assertEquals("setUmengAnalyticsType 0; setFacebookAnalytics true; ", calls(false, "SDKAgent"));
	}

	@Test
	public void engine()
	{
		activity.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, KEYCODE_A));
		activity.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_A));
		// This constructor makes an ACTION_MULTIPLE key event carrying characters, a third kind of
		// key input to forward.
		activity.dispatchKeyEvent(new KeyEvent(0, "race", 0, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, 1, 0));
		controller.windowFocusChanged(false).configurationChange().pause().resume().pause().stop().destroy();
		// Five events give five injectEvent entries: two keys, the character event, one touch and
		// one generic motion. stop logs nothing, and destroy quits the player before the ad SDK's
		// onDestroy.
		assertEquals("resume; onResume; injectEvent; injectEvent; injectEvent; injectEvent; injectEvent; windowFocusChanged; configurationChanged; "
				+ "pause; onPause; resume; onResume; pause; onPause; quit; onDestroy; ", calls(true, "UnityPlayer", "OpMain"));
	}

	@Test
	public void ads()
	{
		// Goes through the static instance, which launch shows is the created activity.
		UnityPlayerActivity game = UnityPlayerActivity.mUnityPlayerActivity;
		game.showBanner();
		game.hideBanner();
		game.showIcon(64, 10, 20);
		game.hideIcon();
		game.moreGame();
		game.showNative(0.3f);
		game.hideNative();
		game.showInterstitial("pause");
		game.showVideo("revive");
		assertFalse(game.hasVideo());
		game.onBack();
		// One showIcon(64, 10, 20) is expected to check hasIcon first and pass 64 as both width
		// and height. One showInterstitial is expected to produce both interstitial calls.
		assertEquals("onResume; showBanner; hideBanner; hasIcon; showIcon 64.0 64.0 10.0 20.0; hiddenIcon; callToMore; showNativeAdByPostion2 0.3; hiddenNativeAd; "
				+ "callShowInterstitial pause; callShowInterstitialByAfter pause; callVideoPlay revive; callOnBackPressed; ", calls(false, "OpMain"));
	}
}
