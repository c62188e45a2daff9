/*
 * Builds a table of map types and their per-zoom tile layers from an XML layers file, and answers
 * lookups against it for the map view. The constructor parses the bundled asset straight away
 * through handler. A background thread then downloads a fresh copy into a cache folder and parses
 * that file too. Each parse that yields at least one type replaces mapTypes as a whole under the
 * object lock. parseMapType walks one MapType element, filling one levelLayers row per Level
 * through storeLayer and recording every distinct TileKey in layers via addLayer. The synchronized
 * getters find a type by id or name and map a zoom level to row index zoom minus minLevel.
 */
package com.fenvalio.android.tile;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;

import com.fenvalio.android.model.TileKey;
import com.fenvalio.android.maps.MapView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LayerConfig
{
   /**
    * Message code handled by handler; msg.obj carries the path of the file to parse, or null for
    * the bundled asset.
    */
   public static final int MSG_LOAD_LAYERS = 1;
   public static final int MAX_LEVEL_LIMIT = 5;
   
   /**
    * Upper bound a MapType's maxLevel may reach in the XML; setPlaceNames also only accepts arrays
    * shorter than this.
    */
   public static final int DEFAULT_MAX_LEVEL = 20;
   
   /**
    * Current parsed set; loadLayers replaces its contents as a whole under the object lock, and
    * the synchronized getters read it.
    */
   private ArrayList<MapTypeInfo> mapTypes = null;
   /**
    * Every distinct TileKey seen across all parses, in first-seen order; it is only appended to,
    * so entries from earlier files stay.
    */
   private ArrayList<TileKey> layers = null;
   private final String layersFileName = "layers.xml";
   /**
    * Set false in startLoading and true at the end of each loadLayers run; getMapTypeNames returns
    * null until then.
    */
   private boolean loaded = false;
   
   private Context context = null;
   private MapView mapView = null;
   /**
    * Names copied by setPlaceNames and matched by isLayerSelected; null when nothing is chosen.
    */
   private String[] selectedNames = null;
   
   /**
    * Fallback zoom limits when no type matches, and the clamps applied by getMinLevel and
    * getMaxLevel.
    */
   private int defaultMinLevel = 2;
   private int defaultMaxLevel = 18;
   
   /**
    * Ends with a slash so layersFileName can be appended directly to form the cached file path.
    */
   String cachePath = null;
   
   public LayerConfig(Context context, MapView mapView)
   {
      this.mapView = mapView;
      this.context = context;
      // Built as the data directory plus /data/<package>/files/ and a fixed subfolder, before
      // startLoading reads it.
      cachePath = Environment.getDataDirectory().toString();
      cachePath += "/data/";
      cachePath += context.getPackageName();
      cachePath += "/files/tianditu/";
      mapTypes = new ArrayList<MapTypeInfo>();
      layers = new ArrayList<TileKey>();
      // Runs last because it reads cachePath and fills mapTypes and layers synchronously before
      // the constructor returns.
      startLoading();
   }
   
   /**
    * Reads one MapType element whose start tag is the parser's current event, and returns at its
    * end tag. Attributes are read by position: 0 name, 1 id, 2 minLevel, 3 maxLevel, 4
    * comma-separated aliases. A missing numeric attribute makes parseInt throw.
    */
   private MapTypeInfo parseMapType(XmlPullParser parser) throws IOException, XmlPullParserException
   {
      MapTypeInfo mapType = new MapTypeInfo();
      mapType.name = String.copyValueOf(parser.getAttributeValue(0).toCharArray());
      mapType.id = Integer.parseInt(parser.getAttributeValue(1));
      mapType.minLevel = Integer.parseInt(parser.getAttributeValue(2));
      mapType.maxLevel = Integer.parseInt(parser.getAttributeValue(3));
      // The allowed range is 0 <= minLevel <= maxLevel <= 20; anything else aborts the parse of
      // the whole file.
      if(mapType.minLevel < 0 || mapType.maxLevel > DEFAULT_MAX_LEVEL || mapType.maxLevel < mapType.minLevel)
      {
         throw new XmlPullParserException("Invalid level range for map type " + mapType.name);
      }
      String aliasStr = parser.getAttributeValue(4);
      if(aliasStr != null)
      {
         // Splits on commas: "a,b," yields a and b, while "a,,b" yields a, an empty string and b.
         while(aliasStr.contains(","))
         {
            String value = aliasStr.substring(0, aliasStr.indexOf(","));
            mapType.aliases.add(value);
            aliasStr = aliasStr.substring(aliasStr.indexOf(",") + 1);
         }
         if(aliasStr.length() != 0)
         {
            mapType.aliases.add(aliasStr);
         }
      }
      // One row per zoom level, so minLevel 2 and maxLevel 18 give 17 rows.
      mapType.levelLayers = new TileKey[(mapType.maxLevel - mapType.minLevel) + 1][];
      int event = parser.getEventType();
      // level counts Level elements in document order, so the Nth Level fills row N whatever its
      // own attributes say; layer counts Layer entries within the current level.
      int level = 0;
      int layer = 0;
      int levelTileCount = 0;
      TileKey tileKey = null;
      while(event != XmlPullParser.END_DOCUMENT)
      {
         switch(event)
         {
            case XmlPullParser.START_DOCUMENT:
               break;
            case XmlPullParser.START_TAG:
               String name = parser.getName();
               if(name.equals("Level"))
               {
                  // Attribute 1 caps how many Layer entries storeLayer accepts for this level; a
                  // negative count, or more Level elements than rows, throws.
                  int tileCount = Integer.parseInt(parser.getAttributeValue(1));
                  if(level >= mapType.levelLayers.length || tileCount < 0)
                  {
                     throw new XmlPullParserException("Invalid level in map type " + mapType.name);
                  }
                  levelTileCount = tileCount;
                  // An empty row marks the level as started, which storeLayer requires before it
                  // stores any Layer.
                  mapType.levelLayers[level] = new TileKey[0];
                  // Both branches reset layer to 0; level itself normally advances in the END_TAG
                  // case below.
                  event = parser.getEventType();
                  if(event == XmlPullParser.END_TAG)
                  {
                     level++;
                     layer = 0;
                  }
                  else
                  {
                     layer = 0;
                  }
               }
               else if(name.equals("Layer"))
               {
                  tileKey = new TileKey();
                  // Attribute 0 goes to setVersion, 1 to setZoomLevel and 2 to setName;
                  // getLayerUrl later matches chId against the zoom-level value and fileId against
                  // the version.
                  int ver = Integer.parseInt(parser.getAttributeValue(0));
                  int ft = Integer.parseInt(parser.getAttributeValue(1));
                  String layerName = parser.getAttributeValue(2);
                  tileKey.setVersion(ver);
                  tileKey.setZoomLevel(ft);
                  tileKey.setName(layerName);
                  // only the part before the first comma is used as the URL
                  String url = parser.nextText().trim();
                  if(url.contains(","))
                  {
                     String urlA = url.substring(0, url.indexOf(","));
                     String urlB = url.substring(url.indexOf(",") + 1);
                     url = urlA;
                     tileKey.setUrl(urlA);
                  }
                  tileKey.setUrl(url);
                  // addLayer records the key before any per-level check, so a Layer that
                  // storeLayer rejects still stays in layers.
                  addLayer(tileKey);
                  // nextText leaves the parser on the Layer end tag, so the entry is stored here,
                  // and the next() at the bottom of the loop moves past that end tag without
                  // entering the END_TAG case.
                  event = parser.getEventType();
                  if(event == XmlPullParser.END_TAG)
                  {
                     storeLayer(mapType.levelLayers, level, layer, levelTileCount, tileKey);
                     layer++;
                  }
               }
               break;
            case XmlPullParser.END_TAG:
               name = parser.getName();
               if(name.equals("Level"))
               {
                  level++;
               }
               else if(name.equals("Layer"))
               {
                  storeLayer(mapType.levelLayers, level, layer, levelTileCount, tileKey);
                  layer++;
               }
               else if(name.equals("MapType"))
               {
                  // Returning on the MapType end tag leaves the parser there; loadLayers then
                  // calls next() and carries on with the following element.
                  return mapType;
               }
               break;
            default:
               break;
         }
         event = parser.next();
      }
      
      // Reached only when the document ends before the MapType end tag.
      return mapType;
   }
   
   /**
    * Appends tileKey to row level at index layer, growing the row by one with Arrays.copyOf. It
    * throws if the level index is past the rows, if the Level start was never seen, or if layer
    * reaches that Level's tile count. With a count of 2, entries 0 and 1 are stored and a third
    * throws.
    */
   private static void storeLayer(TileKey[][] levelLayers, int level, int layer, int tileCount, TileKey tileKey) throws XmlPullParserException
   {
      if(level >= levelLayers.length || levelLayers[level] == null || layer >= tileCount)
      {
         throw new XmlPullParserException("Invalid layer entry in level " + level);
      }
      // The copy keeps earlier entries, so the row length ends up equal to the number of layers
      // stored.
      levelLayers[level] = Arrays.copyOf(levelLayers[level], layer + 1);
      levelLayers[level][layer] = tileKey;
   }
   
   /**
    * A linear scan with equals keeps layers free of duplicates; it is synchronized because both
    * the constructing thread and the download thread parse files.
    */
   private synchronized void addLayer(TileKey layer)
   {
      for(int i = 0; i < layers.size(); i++)
      {
         if(layers.get(i).equals(layer))
            return;
      }
      layers.add(layer);
   }
   
   /**
    * Created with the no-argument constructor, so it is bound to the Looper of the thread that
    * constructs LayerConfig. Exceptions from loadLayers are printed and swallowed, so a failed
    * parse keeps the previous mapTypes.
    */
   Handler handler = new Handler()
   {
      public void handleMessage(Message msg)
      {
         switch(msg.what)
         {
            case MSG_LOAD_LAYERS:
               try
               {
                  loadLayers((String)msg.obj);
               }
               catch(Exception e)
               {
                  e.printStackTrace();
               }
               break;
         }
      }
   };
   
   // Loads the bundled layers.xml, then downloads an updated copy in the background.
   private void startLoading()
   {
      // dispatchMessage calls handleMessage directly on the calling thread rather than queueing,
      // so the bundled asset (obj left null) is fully parsed before this method continues.
      loaded = false;
      Message msg = handler.obtainMessage();
      msg.what = MSG_LOAD_LAYERS;
      handler.dispatchMessage(msg);
      
      new Thread(new Runnable()
      {
         public void run()
         {
            // Both the connect timeout and the read timeout are 20 seconds.
            BasicHttpParams httpParameters = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
            HttpConnectionParams.setSoTimeout(httpParameters, 20000);
            HttpGet request = new HttpGet();
            
            File cacheFile = new File(cachePath);
            if(!cacheFile.exists())
            {
               cacheFile.mkdirs();
            }
            
            HttpClient client = new DefaultHttpClient(httpParameters);
            // With no service URL, the thread ends and only the bundled layers stay in use.
            String layerUrl = MapServices.getLayerService();
            if(layerUrl == null || layerUrl.equals(""))
               return;
            request.setURI(URI.create(layerUrl));
            try
            {
               HttpResponse hr = client.execute(request);
               int code = hr.getStatusLine().getStatusCode();
               // Only 200 and 206 responses are written to disk. Any other status, a missing
               // content type or an IOException ends the thread without touching the loaded
               // layers.
               if(code == HttpStatus.SC_OK || code == HttpStatus.SC_PARTIAL_CONTENT)
               {
                  InputStream in = hr.getEntity().getContent();
                  Header ctype = hr.getEntity().getContentType();
                  if(ctype != null)
                  {
                     RandomAccessFile raf = new RandomAccessFile(cachePath + layersFileName, "rw");
                     // drop any older, longer cached copy
                     raf.setLength(0);
                     byte[] buffer = new byte[1024];
                     int count = 0;
                     while((count = in.read(buffer)) != -1)
                     {
                        raf.write(buffer, 0, count);
                     }
                     in.close();
                     if(raf != null)
                     {
                        raf.close();
                     }
                  }
                  else
                     return;
               }
               else
                  return;
            }
            catch(IOException e)
            {
               return;
            }
            
            // This dispatch also runs synchronously, so the downloaded file is parsed on this
            // background thread.
            Message msg = handler.obtainMessage();
            msg.what = MSG_LOAD_LAYERS;
            msg.obj = cachePath + layersFileName;
            handler.dispatchMessage(msg);
         }
      }).start();
   }
   
   // Parses the given layers file, or the bundled asset when fileName is null.
   private void loadLayers(String fileName) throws IOException, XmlPullParserException
   {
      // Parses into a local list first, so readers keep seeing the old set while parsing runs.
      // parseMapType is called on each MapType start tag and leaves the parser on that element's
      // end tag.
      ArrayList<MapTypeInfo> mapTypes = new ArrayList<MapTypeInfo>();
      AssetManager assetManager = context.getAssets();
      InputStream in = null;
      if(fileName == null)
      {
         in = assetManager.open(layersFileName);
      }
      else
      {
         in = new FileInputStream(fileName);
      }
      XmlPullParser parser = Xml.newPullParser();
      parser.setInput(in, "UTF-8");
      int event = parser.getEventType();
      while(event != XmlPullParser.END_DOCUMENT)
      {
         switch(event)
         {
            case XmlPullParser.START_DOCUMENT:
               break;
            case XmlPullParser.START_TAG:
               String name = parser.getName();
               if(name.equals("MapType"))
               {
                  MapTypeInfo mapType = parseMapType(parser);
                  if(mapType != null)
                  {
                     mapTypes.add(mapType);
                  }
               }
               break;
            case XmlPullParser.END_TAG:
               break;
         }
         event = parser.next();
      }
      in.close();
      // An empty result, such as a file with no MapType elements, leaves the current set in place,
      // yet loaded is still set to true.
      if(mapTypes != null && mapTypes.size() > 0)
      {
         synchronized(this)
         {
            this.mapTypes.clear();
            this.mapTypes.addAll(mapTypes);
         }
      }
      loaded = true;
   }

   /**
    * Searches layers from all loaded files in first-seen order and returns the first match's
    * zoom-level value, or -1 when no layer has that name.
    */
   public synchronized int getLayerId(String name)
   {
      for(int i = 0; i < layers.size(); i++)
      {
         TileKey tk = layers.get(i);
         if(tk.getName().equals(name))
         {
            return tk.getZoomLevel();
         }
      }
      return -1;
   }
   
   /**
    * Returns the URL of the layer in mapTypeId's row for zoomLevel whose zoom-level value equals
    * chId and whose version equals fileId; with minLevel 3 and zoomLevel 5 it scans row 2. Returns
    * null for an unknown type, an out-of-range zoom, a row no Level element started, or no match.
    */
   public synchronized String getLayerUrl(int mapTypeId, int chId, int fileId, int zoomLevel)
   {
      MapTypeInfo mapTypeInfo = null;
      if(mapTypes != null)
      {
         for(int i = 0; i < mapTypes.size(); i++)
         {
            if(mapTypes.get(i).id == mapTypeId)
            {
               mapTypeInfo = mapTypes.get(i);
               break;
            }
         }
         if(mapTypeInfo == null)
         {
            return null;
         }
         if(zoomLevel > mapTypeInfo.maxLevel || zoomLevel < mapTypeInfo.minLevel)
         {
            return null;
         }
         if(mapTypeInfo.levelLayers[zoomLevel - mapTypeInfo.minLevel] == null)
         {
            return null;
         }
         for(int i = 0; i < mapTypeInfo.levelLayers[zoomLevel - mapTypeInfo.minLevel].length; i++)
         {
            TileKey layer = mapTypeInfo.levelLayers[zoomLevel - mapTypeInfo.minLevel][i];
            if(layer != null)
            {
               if(layer.getZoomLevel() == chId && layer.getVersion() == fileId)
               {
                  TileKey _layer = mapTypeInfo.levelLayers[zoomLevel  - mapTypeInfo.minLevel][i];
                  return _layer.getUrl();
               }
            }
         }
         return null;
      }
      return null;
   }
   
   /**
    * Copies the chosen layer names and turns the map's place-name display on when any copied name
    * contains the string Preferences uses as its default layer selection. Arrays of 20 or more
    * entries are ignored entirely, leaving the earlier selection in place.
    */
   public void setPlaceNames(String[] names)
   {
      if(names == null || names.length < DEFAULT_MAX_LEVEL)
      {
         // null clears the selection and switches place names off; an empty array ends up as an
         // empty selectedNames and also switches them off.
         if(names == null || names.length == 0)
         {
            selectedNames = null;
            if(names == null)
            {
               mapView.setPlaceName(false);
               return;
            }
         }
         selectedNames = new String[names.length];
         boolean isSelected = false;
         for(int i = 0, j = 0; i < selectedNames.length; i++)
         {
            // Copying stops at the first null or empty entry, so {"a", "", "b"} keeps only a and
            // leaves the remaining slots null.
            if(names[i] == null || names[i].length() == 0)
               break;
            selectedNames[j] = new String(names[i]);
            j++;
            if(selectedNames[i].contains("地名"))
            {
               isSelected = true;
            }
         }
         mapView.setPlaceName(isSelected);
      }
   }
   
   /**
    * Returns the stored row array itself, not a copy. Returns null for an unknown type, for a zoom
    * outside minLevel..maxLevel, or for a row no Level element filled.
    */
   public synchronized TileKey[] getLayersForLevel(int mapTypeId, int zoomLevel)
   {
      if(mapTypes != null)
      {
         for(int i = 0; i < mapTypes.size(); i++)
         {
            if(mapTypes.get(i).id == mapTypeId)
            {
               MapTypeInfo mapTypeInfo = mapTypes.get(i);
               if(zoomLevel > mapTypeInfo.maxLevel || zoomLevel < mapTypeInfo.minLevel)
               {
                  return null;
               }
               return mapTypeInfo.levelLayers[zoomLevel - mapTypeInfo.minLevel];
            }
         }
         return null;
      }
      return null;
   }
   
   /**
    * Returns null until the first loadLayers has finished, so callers can tell not-loaded apart
    * from an empty set.
    */
   public synchronized String[] getMapTypeNames()
   {
      if(loaded)
      {
         String[] names = new String[mapTypes.size()];
         for(int i = 0; i < mapTypes.size(); i++)
         {
            names[i] = mapTypes.get(i).name;
         }
         return names;
      }
      return null;
   }
   
   /**
    * Returns 0 when no types are loaded but -1 when the name is not among the loaded ones.
    */
   public synchronized int getMapTypeId(String mapTypeName)
   {
      if(mapTypes == null || mapTypes.size() == 0)
         return 0;
      for(int i = 0; i < mapTypes.size(); i++)
      {
         MapTypeInfo mapType = mapTypes.get(i);
         if(mapType.name.equals(mapTypeName))
         {
            return mapType.id;
         }
      }
      return -1;
   }
   
   public synchronized String getMapTypeName(int id)
   {
      if(mapTypes == null || mapTypes.size() == 0)
         return null;
      for(int i = 0; i < mapTypes.size(); i++)
      {
         MapTypeInfo mapType = mapTypes.get(i);
         if(mapType.id == id)
         {
            return mapType.name;
         }
      }
      return null;
   }
   
   public String[] getSelectedNames()
   {
      return selectedNames;
   }
   
   /**
    * Clamps the type's minLevel up to defaultMinLevel: a type starting at 1 with the default 2
    * yields 2. Unknown types or an empty set yield defaultMinLevel.
    */
   public synchronized int getMinLevel(int mapType)
   {
      if(mapTypes == null || mapTypes.size() == 0)
         return defaultMinLevel;
      for(int i = 0; i < mapTypes.size(); i++)
      {
         MapTypeInfo mti = mapTypes.get(i);
         if(mti.id == mapType)
         {
            return (mti.minLevel > defaultMinLevel) ? mti.minLevel : defaultMinLevel;
         }
      }
      return defaultMinLevel;
   }
   
   /**
    * A null or empty name is never selected. The one fixed name tested first is always selected,
    * even with no selection stored. Any other name must equal an entry of selectedNames.
    */
   public boolean isLayerSelected(String layerName)
   {
      if(layerName == null || layerName.length() == 0)
         return false;
      if(layerName.equals("背景"))
         return true;
      if(selectedNames == null || selectedNames.length == 0)
         return false;
      for(int i = 0; i < selectedNames.length; i++)
      {
         if(layerName.equals(selectedNames[i]))
         {
            return true;
         }
      }
      return false;
   }
   
   /**
    * Clamps the type's maxLevel down to defaultMaxLevel: a type reaching 20 with the default 18
    * yields 18.
    */
   public synchronized int getMaxLevel(int mapType)
   {
      if(mapTypes == null || mapTypes.size() == 0)
         return defaultMaxLevel;
      for(int i = 0; i < mapTypes.size(); i++)
      {
         MapTypeInfo mti = mapTypes.get(i);
         if(mti.id == mapType)
         {
            return (mti.maxLevel > defaultMaxLevel) ? defaultMaxLevel : mti.maxLevel;
         }
      }
      return defaultMaxLevel;
   }

   /**
    * Changes the clamp used by getMaxLevel from then on; nothing is reloaded.
    */
   public void setDefaultMaxLevel(int maxLevel)
   {
      this.defaultMaxLevel = maxLevel;
   }

   public void setDefaultMinLevel(int minLevel)
   {
      this.defaultMinLevel = minLevel;
   }

   /**
    * Returns a fresh array copied from the first matching type's aliases, or null when that type
    * has none or is not found.
    */
   public synchronized String[] getLayerNames(int mapType)
   {
      if(mapTypes != null)
      {
         for(int i = 0; i < mapTypes.size(); i++)
         {
            MapTypeInfo mti = mapTypes.get(i);
            if(mti.id == mapType && mti.aliases != null && mti.aliases.size() != 0)
            {
               String[] results = new String[mti.aliases.size()];
               for(int j = 0; j < results.length; j++)
               {
                  results[j] = mti.aliases.get(j);
               }
               return results;
            }
         }
      }
      return null;
   }
}
