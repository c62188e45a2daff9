/*
 * Static access to app settings kept in two SharedPreferences files: map type and selected layers
 * go to the layer file, and everything else goes to the settings file. setAppContext must be
 * called first. Until then each getter returns its default, and each saver returns false or does
 * nothing. Every write uses commit, so it finishes before the method returns.
 */
package com.fenvalio.android.tile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.util.ArrayList;

public class Preferences
{
   protected static final String SETTINGS_PREFS = "settings";
   private static final String LAYER_PREFS = "layer";
   private static final String KEY_GPS_OPEN = "gpsopen";
   private static final String KEY_MAP_TYPE = "maptype";
   private static final String KEY_ROUTE_TYPE = "routetype";
   private static final String KEY_MAP_CENTER_X = "mapcenterx";
   private static final String KEY_MAP_CENTER_Y = "mapcentery";
   private static final String KEY_MAP_SCALE = "mapscale";
   private static final String KEY_SELECTED_LAYERS = "selectedlayers";
   private static final String KEY_IS_FIRST = "isfirst";
   private static final String KEY_FIRST_TIME = "firsttime";
   private static final String KEY_SDK_VER = "sdkver";
   private static final String KEY_START = "start";
   private static final String KEY_TOOL_TYPE = "tooltype";

   /**
    * Fallback values returned when a key is missing or no context is set.
    */
   private static final boolean DEFAULT_GPS_OPEN = false;
   private static final int DEFAULT_MAP_TYPE = 2;
   private static final int DEFAULT_ROUTE_TYPE = 0;
   private static final int DEFAULT_TOOL_TYPE = 1;
   private static final String DEFAULT_CENTER_X = "116.40";
   private static final String DEFAULT_CENTER_Y = "39.90";
   private static final int DEFAULT_SCALE = 12;
   private static final boolean DEFAULT_IS_FIRST = true;
   private static final String DEFAULT_SDK_VER = "1.0";
   private static final String DEFAULT_LAYER_SELECTION = "地名";

   /**
    * Set by setAppContext; every method checks it before touching preferences.
    */
   protected static Context appContext = null;

   /**
    * Fills center with the saved longitude and latitude and returns the saved scale, 12 by
    * default. With no context or a null array it returns the value of DEFAULT_MAP_TYPE, 2, and
    * leaves center untouched.
    */
   public static int loadMapCenterAndScale(double[] center)
   {
      if(appContext == null || center == null)
      {
         return DEFAULT_MAP_TYPE;
      }
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      // Centres are stored as strings and parsed through Float, so the default "116.40" comes back
      // as about 116.4000015.
      center[0] = Float.valueOf(prefs.getString(KEY_MAP_CENTER_X, DEFAULT_CENTER_X)).doubleValue();
      center[1] = Float.valueOf(prefs.getString(KEY_MAP_CENTER_Y, DEFAULT_CENTER_Y)).doubleValue();
      return prefs.getInt(KEY_MAP_SCALE, DEFAULT_SCALE);
   }

   public static void setAppContext(Context context)
   {
      appContext = context;
   }

   public static boolean isGpsOpen()
   {
      if(appContext == null)
      {
         return DEFAULT_GPS_OPEN;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      return prefs.getBoolean(KEY_GPS_OPEN, DEFAULT_GPS_OPEN);
   }

   /**
    * Stores the centre with String.valueOf at double precision, which loadMapCenterAndScale later
    * reads back at float precision.
    */
   public static boolean saveMapState(double x, double y, int scaleChord)
   {
      if(appContext == null)
      {
         return false;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(KEY_MAP_CENTER_X, String.valueOf(x));
      editor.putString(KEY_MAP_CENTER_Y, String.valueOf(y));
      editor.putInt(KEY_MAP_SCALE, scaleChord);
      editor.commit();
      return true;
   }

   public static boolean saveRouteType(int type)
   {
      if(appContext == null)
      {
         return false;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt(KEY_ROUTE_TYPE, type);
      editor.commit();
      return true;
   }

   public static boolean saveSdkVersion(String sdkVersion)
   {
      if(appContext == null)
      {
         return false;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(KEY_SDK_VER, sdkVersion);
      editor.commit();
      return true;
   }

   public static boolean setGpsOpen(boolean open)
   {
      if(appContext == null)
      {
         return false;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean(KEY_GPS_OPEN, open);
      editor.commit();
      return true;
   }

   public static int getRouteType()
   {
      if(appContext == null)
      {
         return DEFAULT_ROUTE_TYPE;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      return prefs.getInt(KEY_ROUTE_TYPE, DEFAULT_ROUTE_TYPE);
   }

   public static boolean saveToolType(int type)
   {
      if(appContext == null)
      {
         return false;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt(KEY_TOOL_TYPE, type);
      editor.commit();
      return true;
   }

   /**
    * A null or empty name removes the key, since putString with null acts as remove.
    * getSelectedLayers then falls back to its default selection rather than to nothing.
    */
   public static boolean saveSelectedLayers(String layersName)
   {
      if(appContext == null)
      {
         return false;
      }
      // Layer choices go to the layer file, not to settings.
      SharedPreferences prefs = appContext.getSharedPreferences(LAYER_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      if(layersName == null || layersName.length() == 0)
      {
         editor.putString(KEY_SELECTED_LAYERS, null);
      }
      else
      {
         editor.putString(KEY_SELECTED_LAYERS, layersName);
      }
      editor.commit();
      return true;
   }

   public static int getToolType()
   {
      if(appContext == null)
      {
         return DEFAULT_TOOL_TYPE;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      return prefs.getInt(KEY_TOOL_TYPE, DEFAULT_TOOL_TYPE);
   }

   public static boolean saveMapType(int mapType)
   {
      if(appContext == null)
      {
         return false;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(LAYER_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt(KEY_MAP_TYPE, mapType);
      editor.commit();
      return true;
   }

   public static String getSdkVersion()
   {
      if(appContext == null)
      {
         return DEFAULT_SDK_VER;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      return prefs.getString(KEY_SDK_VER, DEFAULT_SDK_VER);
   }

   public static void saveStartCount(int count)
   {
      if(appContext == null)
      {
         return;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt(KEY_START, count);
      editor.commit();
   }

   public static int getMapType()
   {
      if(appContext == null)
      {
         return DEFAULT_MAP_TYPE;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(LAYER_PREFS, 0);
      return prefs.getInt(KEY_MAP_TYPE, DEFAULT_MAP_TYPE);
   }

   /**
    * Splits the stored comma list: "a,b" gives [a, b], and a trailing comma adds an empty string.
    * With nothing stored it returns a one-item list holding the default selection; it returns null
    * when no context is set.
    */
   public static ArrayList<String> getSelectedLayers()
   {
      if(appContext == null)
      {
         return null;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(LAYER_PREFS, 0);
      String name = prefs.getString(KEY_SELECTED_LAYERS, DEFAULT_LAYER_SELECTION);
      if(name == null)
         return null;
      ArrayList<String> names = new ArrayList<String>();
      while(name.contains(","))
      {
         String layer = name.substring(0, name.indexOf(","));
         name = name.substring(name.indexOf(",") + 1);
         names.add(layer);
      }
      names.add(name);
      return names;
   }

   /**
    * Reads and clears the flag in one call: the first call on a fresh install returns true and
    * later calls return false.
    */
   public static boolean isFirstRun()
   {
      if(appContext == null)
      {
         return DEFAULT_IS_FIRST;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      boolean result = prefs.getBoolean(KEY_IS_FIRST, DEFAULT_IS_FIRST);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean(KEY_IS_FIRST, false);
      editor.commit();
      return result;
   }

   public static void saveFirstTime()
   {
      if(appContext == null)
      {
         return;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putLong(KEY_FIRST_TIME, System.currentTimeMillis());
      editor.commit();
   }

   /**
    * Milliseconds since the epoch saved by saveFirstTime, or 0 when it was never saved or no
    * context is set.
    */
   public static long getFirstTime()
   {
      if(appContext == null)
      {
         return 0;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      return prefs.getLong(KEY_FIRST_TIME, 0);
   }

   /**
    * Returns 0 without a context but -1 when no count was ever saved.
    */
   public static int getStartCount()
   {
      if(appContext == null)
      {
         return 0;
      }
      SharedPreferences prefs = appContext.getSharedPreferences(SETTINGS_PREFS, 0);
      return prefs.getInt(KEY_START, -1);
   }

   /**
    * Same layout as LayerConfig's cache path without its subfolder, ending in a slash so file
    * names can be appended; null without a context.
    */
   public static String getDataPath()
   {
      if(appContext == null)
         return null;
      String path = Environment.getDataDirectory().toString();
      path += "/data/";
      path += appContext.getPackageName();
      path += "/files/";
      return path;
   }
}
