package com.fenvalio.maps.offline;

import org.xmlpull.v1.XmlPullParser;

/**
 * One download of a city in the offline map list: a url element with its attributes type, size
 * and version; the address is the element's text.
 */
public class DownloadItem {
    public int type = 0;
    public long totalSize = 0;
    public String dataVersion = null;
    public String url = null;

    protected void parseAttributes(XmlPullParser parser, int eventType) {
        switch (eventType) {
            case XmlPullParser.START_TAG:
                int nCount = parser.getAttributeCount();

                for (int i = 0; i < nCount; i++) {
                    String attrib = parser.getAttributeName(i);
                    String value = parser.getAttributeValue(i);
                    if (attrib.equals("type")) {
                        this.type = Integer.parseInt(value);
                    } else if (attrib.equals("size")) {
                        this.totalSize = Long.parseLong(value);
                    } else if (attrib.equals("version")) {
                        this.dataVersion = value;
                    }
                }
                break;
            case XmlPullParser.TEXT:
                this.url = parser.getText().trim();
                break;
        }
    }
}
