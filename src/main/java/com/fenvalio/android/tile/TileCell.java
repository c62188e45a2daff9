/*
 * Reusable grid cell that MapState.fillTiles fills with a tile column and row, plus 21 flags that
 * reset clears.
 */
package com.fenvalio.android.tile;

public class TileCell
{
  public int column;
  public int row;
  public boolean[] flags;

  public TileCell()
  {
    reset();
  }

  public void reset()
  {
    this.column = 0;
    this.row = 0;
    this.flags = new boolean[21];
    for (int i = 0; i < this.flags.length; i++)
    {
      this.flags[i] = false;
    }
  }
}
