package com.fenvalio.maps.mapfile;

/**
 * Header of a .data map file; read with the .map header layout.
 */
public class MapDataHeader extends MapFileHeader {
}
