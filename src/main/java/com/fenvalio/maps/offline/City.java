/*
 * Holds one city of the offline data: its name, zoom level and center, read from a city tag's
 * attributes, plus at most one primary and one secondary download item attached while the XML is
 * parsed.
 */
package com.fenvalio.maps.offline;

import com.fenvalio.android.maps.GeoPoint;

import org.xmlpull.v1.XmlPullParser;

/**
 * offline map data,city, include url in it
 */
public class City {
    public String name = null;
    public GeoPoint center = null;
    /**
     * Stays 12 unless the tag has a level attribute; a non-numeric value makes parseInt throw,
     * which ends the whole file parse.
     */
    public int level = 12;

    private DownloadItem secondaryUrl = null;
    private DownloadItem primaryUrl = null;

    public City() {

    }

    /**
     * @param iurl
     *            : 1 primary , 2 secondary
     */
    public DownloadItem getUrl(int iurl) {
        return (iurl == 1) ? primaryUrl : ((iurl == 2) ? secondaryUrl : null);
    }

    protected void addUrl(DownloadItem url) {
        // An item whose type is neither 1 nor 2 is dropped, and a second item of the same type
        // replaces the first.
        if (url.type == 1) {
            this.primaryUrl = url;
        } else if (url.type == 2) {
            this.secondaryUrl = url;
        }
    }

    protected void parseAttributes(XmlPullParser parser, int eventType) {
        switch (eventType) {
            case XmlPullParser.START_TAG:
                int nCount = parser.getAttributeCount();

                for (int i = 0; i < nCount; i++) {
                    String attrib = parser.getAttributeName(i);
                    String value = parser.getAttributeValue(i);
                    if (attrib.equals("name")) {
                        this.name = value;
                    } else if (attrib.equals("level")) {
                        this.level = Integer.parseInt(value);
                    } else if (attrib.equals("center")) {
                        String[] ll = value.split(",");
                        if (ll.length >= 2) {
                            double x = Double.parseDouble(ll[0]);
                            double y = Double.parseDouble(ll[1]);
                            // The second value, scaled by 1E6, is passed first, so "0.5,2.25"
                            // gives GeoPoint(2250000, 500000); digits beyond six decimals are
                            // truncated by the cast.
                            this.center = new GeoPoint((int) (y * 1E6), (int) (x * 1E6));
                        }
                    }
                }
                break;
        }
    }

}
