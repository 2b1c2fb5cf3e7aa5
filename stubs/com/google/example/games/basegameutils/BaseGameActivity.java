// Stand-in for the Play Games sign-in base, not rebuilt here: a plain Activity.
package com.google.example.games.basegameutils;

/**
 * Empty body, so no Play Games sign-in runs, unlike the sample base class.
 */
public class BaseGameActivity extends android.app.Activity
{
}
