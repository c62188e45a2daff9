/*
 * Holds one map type parsed by LayerConfig: name, aliases, numeric id, inclusive zoom range and
 * one layer row per level.
 */
package com.fenvalio.android.tile;

import com.fenvalio.android.model.TileKey;

import java.util.ArrayList;

public class MapTypeInfo
{
   public String name = null;
   public ArrayList<String> aliases = new ArrayList<String>();
   public int id = 0;
   public int minLevel = 0;
   public int maxLevel = 0;
   public TileKey[][] levelLayers = null;
}
