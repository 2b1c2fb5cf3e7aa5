/*
 * Hosts the Unity player as the activity's whole content view and hands it lifecycle,
 * configuration, focus and input events. Lifecycle calls also go to an OpMain instance. The public
 * show, hide and back methods pass ad, icon and back-press actions to that OpMain, and a static
 * field lets other code reach the current activity. onCreate must run first, since every other
 * method uses the player or OpMain it creates.
 */
package speed.drive.simulator.streetracing;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.car.SDKAgent;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.plugin.op.OpMain;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends BaseGameActivity
{
	/**
	 * Set in onCreate to the most recently created instance and never cleared in onDestroy, so it
	 * can still point at a destroyed activity.
	 */
	public static UnityPlayerActivity mUnityPlayerActivity;
	protected UnityPlayer mUnityPlayer;
	protected OpMain opMain;

	// Setup activity layout
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		mUnityPlayerActivity = this;
		// Android requires the title feature to be requested before content is set, so this comes
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		SDKAgent.setUmengAnalyticsType(0);
		SDKAgent.setFacebookAnalytics(true);
		super.onCreate(savedInstanceState);

		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		getWindow().setFormat(PixelFormat.RGBX_8888);
		opMain = new OpMain(this, null, null);
	}

	public boolean hasVideo()
	{
		// The answer comes from a static OpMain call, not from the opMain instance.
		if (OpMain.callIsVideoReady())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public void showBanner()
	{
		// 如果定义了banner,在需要的时候再展示banner
		opMain.showBanner();
	}

	public void hideBanner()
	{
		// 如果定义了banner,在需要隐藏banner时调用
		opMain.hideBanner();
	}

	// The icon is square: its width is used for both dimensions
	public void showIcon(float w, float pointx, float pointy)
	{
		opMain.hasIcon();
		opMain.showIcon(w, w, pointx, pointy);
	}

	public void moreGame()
	{
		opMain.callToMore();
	}

	public void hideIcon()
	{
		opMain.hiddenIcon();
	}

	public void showNative(float percent)
	{
		opMain.showNativeAdByPostion2(percent);
	}

	public void hideNative()
	{
		opMain.hiddenNativeAd();
	}

	public void showInterstitial(String type)
	{
		opMain.callShowInterstitial(type);
		 opMain.callShowInterstitialByAfter(type);
	}

	public void showVideo(String type)
	{
		opMain.callVideoPlay(type);
		
		hasVideo();
	}

	// Quit Unity
	@Override
	protected void onDestroy()
	{

		// The player quits before the base activity tears down, and OpMain is shut down last.
		this.mUnityPlayer.quit();
		super.onDestroy();
		opMain.onDestroy();
	}

	// Pause Unity
	@Override
	protected void onPause()
	{
		// On pause the base activity runs first, then the player, then OpMain; onResume keeps the
		// same order.
		super.onPause();
		this.mUnityPlayer.pause();
		opMain.onPause();
	}

	// Resume Unity
	@Override
	protected void onResume()
	{
		super.onResume();
		this.mUnityPlayer.resume();
		opMain.onResume();

	}

	public void onBack()
	{
		opMain.callOnBackPressed();
	}

	// This ensures the layout will be correct.
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		this.mUnityPlayer.configurationChanged(newConfig);

	}

	// Notify Unity of the focus change.
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		this.mUnityPlayer.windowFocusChanged(hasFocus);

	}

	// Multiple-key events are injected straight into Unity
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// ACTION_MULTIPLE events skip normal dispatch and go straight to the player; any other key
		// takes the usual path and may reach onKeyDown or onKeyUp below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return this.mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);

	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// The player's return value is reported as whether the key was handled.
		return this.mUnityPlayer.injectEvent(event);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return this.mUnityPlayer.injectEvent(event);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Touches reaching the activity go to the player, which decides whether they count as
		// handled.
		return this.mUnityPlayer.injectEvent(event);

	}

	/* API12 */
	@Override
	public boolean onGenericMotionEvent(MotionEvent event)
	{
		return this.mUnityPlayer.injectEvent(event);

	}

}
