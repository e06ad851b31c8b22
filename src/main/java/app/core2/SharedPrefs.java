/*
 * Static helpers that read and write single values in one fixed preferences file opened with mode
 * 0 (private). Every key is prefixed before use. Every failure is swallowed: writers do nothing
 * and readers return the caller's default.
 */
package app.core2;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.q5_2;

public final class SharedPrefs {
  public static void putInt(String key, int value) {
    try {
      SharedPreferences.Editor e =
          q5_2.h.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
      // All methods apply the same prefix, so callers pass unprefixed keys. Key "count" is stored
      // as the prefix followed by "count".
      key = "com.flurry.sdk.".concat(key);
      e.putInt(key, value);
      // apply queues the write asynchronously, so a read right afterwards still sees the in-memory
      // value, but disk errors are not reported.
      e.apply();
    } catch (Throwable t) {
    }
  }

  public static void putLong(String key, long value) {
    try {
      SharedPreferences.Editor e =
          q5_2.h.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
      key = "com.flurry.sdk.".concat(key);
      e.putLong(key, value);
      e.apply();
    } catch (Throwable t) {
    }
  }

  public static void putString(String key, String value) {
    try {
      SharedPreferences.Editor e =
          q5_2.h.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
      key = "com.flurry.sdk.".concat(key);
      e.putString(key, value);
      e.apply();
    } catch (Throwable t) {
    }
  }

  /**
   * A stored value of another type makes the getter throw ClassCastException, which is caught
   * here, so the default is returned.
   */
  public static int getInt(String key, int defaultValue) {
    try {
      SharedPreferences sp =
          q5_2.h.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0);
      key = "com.flurry.sdk.".concat(key);
      int i = sp.getInt(key, defaultValue);
      return i;
    } catch (Throwable t) {
      return defaultValue;
    }
  }

  public static long getLong(String key, long defaultValue) {
    try {
      SharedPreferences sp =
          q5_2.h.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0);
      key = "com.flurry.sdk.".concat(key);
      long l = sp.getLong(key, defaultValue);
      return l;
    } catch (Throwable t) {
      return defaultValue;
    }
  }

  public static String getString(String key, String defaultValue) {
    try {
      SharedPreferences sp =
          q5_2.h.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0);
      key = "com.flurry.sdk.".concat(key);
      String s = sp.getString(key, defaultValue);
      return s;
    } catch (Throwable t) {
      return defaultValue;
    }
  }

  /**
   * Removing a key that is absent leaves the file unchanged.
   */
  public static void remove(String key) {
    try {
      SharedPreferences.Editor e =
          q5_2.h.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
      key = "com.flurry.sdk.".concat(key);
      e.remove(key);
      e.apply();
    } catch (Throwable t) {
    }
  }
}
