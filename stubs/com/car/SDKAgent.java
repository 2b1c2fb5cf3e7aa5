// Stand-in for the analytics SDK, not rebuilt here: it logs the settings given.
package com.car;

import android.util.Log;

public class SDKAgent
{
	public static void setUmengAnalyticsType(int type)
	{
		Log.i("SDKAgent", "setUmengAnalyticsType " + type);
	}

	public static void setFacebookAnalytics(boolean enabled)
	{
		Log.i("SDKAgent", "setFacebookAnalytics " + enabled);
	}
}
