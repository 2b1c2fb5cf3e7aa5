// Stand-in for the ad SDK, not rebuilt here: it reaches no network and logs what the game asks for.
package com.plugin.op;

import android.app.Activity;
import android.util.Log;

/**
 * Ignores its constructor arguments, every instance method only logs its own name and arguments
 * through log, and both boolean queries return false.
 */
public class OpMain
{
	public OpMain(Activity activity, Object first, Object second)
	{
	}

	private static void log(Object... arguments)
	{
		String message = new Throwable().getStackTrace()[1].getMethodName();
		for (Object argument : arguments)
			message += " " + argument;
		Log.i("OpMain", message);
	}

	public static boolean callIsVideoReady()
	{
		return false;
	}

	public boolean hasIcon()
	{
		log();
		return false;
	}

	public void showBanner()
	{
		log();
	}

	public void hideBanner()
	{
		log();
	}

	public void showIcon(float width, float height, float x, float y)
	{
		log(width, height, x, y);
	}

	public void callToMore()
	{
		log();
	}

	public void hiddenIcon()
	{
		log();
	}

	public void showNativeAdByPostion2(float percent)
	{
		log(percent);
	}

	public void hiddenNativeAd()
	{
		log();
	}

	public void callShowInterstitial(String type)
	{
		log(type);
	}

	public void callShowInterstitialByAfter(String type)
	{
		log(type);
	}

	public void callVideoPlay(String type)
	{
		log(type);
	}

	public void onDestroy()
	{
		log();
	}

	public void onPause()
	{
		log();
	}

	public void onResume()
	{
		log();
	}

	public void callOnBackPressed()
	{
		log();
	}
}
