/*
 * Holds a map point with a title and snippet, plus an optional state-list marker. Item state is a
 * bitset of the ITEM_STATE masks, which stateFlagsToArray turns into Android drawable state
 * attributes. setMarker puts the marker in the normal state, and getMarker reads the image for a
 * given state without leaving that state applied.
 */
package com.fenvalio.android.maps;

import android.graphics.drawable.Drawable;

public class OverlayItem {
	
	protected Drawable marker = null;
	
	protected final GeoPoint point;
	protected final String snippet;
	protected final String title;
	
	public static final int ITEM_STATE_FOCUSED_MASK = 4;
	public static final int ITEM_STATE_NORMAL_MASK = 0;
	public static final int ITEM_STATE_PRESSED_MASK = 1;
	public static final int ITEM_STATE_SELECTED_MASK = 2;
	
	/**
	 * Copies the point into a new GeoPoint so the item holds its own object; a null point, title
	 * or snippet throws NullPointerException.
	 */
	public OverlayItem (GeoPoint point, String title, String snippet) {
		
		this.point = new GeoPoint(point.getLatitudeE6(), point
				.getLongitudeE6());
		
		this.title = new String(title);
		this.snippet = new String(snippet);
	}
	
	/**
	 * Flags map to pressed, selected and focused, in that order. Flags 5 (pressed and focused)
	 * yield a two-element array, and 0 yields an empty array, the normal state.
	 */
	private static int[] stateFlagsToArray(int flags) {
        int pos = 0;
        int[] states = new int[3];
        if ((flags & ITEM_STATE_PRESSED_MASK) != 0) {
            states[pos++] = android.R.attr.state_pressed;
        }
        if ((flags & ITEM_STATE_SELECTED_MASK) != 0) {
            states[pos++] = android.R.attr.state_selected;
        }
        if ((flags & ITEM_STATE_FOCUSED_MASK) != 0) {
            states[pos++] = android.R.attr.state_focused;
        }
        int[] retVal = new int[pos];
        for (int i = 0; i < pos; i++) {
            retVal[i] = states[i];
        }
        return retVal;
    }

    public static void setState(Drawable marker, int stateBitset) {
        int[] states = stateFlagsToArray(stateBitset);
        if (states != null) {
            marker.setState(states);
        }
    }
	
	/**
	 * Applies the requested state only long enough to read getCurrent, then restores the previous
	 * state so the shared marker is left unchanged. For example, bitset 1 returns the pressed
	 * image of a state-list drawable.
	 */
	public Drawable getMarker(int stateBitset) {
		
		if (this.marker == null) {
			return null;
		} else {
			int[] prevState = marker.getState();
			
			int[] states = stateFlagsToArray(stateBitset);
			
			marker.setState(states);
			Drawable d = marker.getCurrent();
			marker.setState(prevState);
			
			return d;
		}
	}
    
    public GeoPoint getPoint() {
        return this.point;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Formats the point as latitude,longitude in decimal degrees by dividing the microdegrees by
     * 1e6, so 39904200 gives 39.9042.
     */
    public String routableAddress() {
    	
    	return this.point.getLatitudeE6()/1e6+","+this.point.getLongitudeE6()/1e6;
    }
    
	public void setMarker(Drawable marker) {
		
		this.marker = marker;
		if (marker != null) {
			OverlayItem.setState(marker, 0);
		}
	}
}
