/*
 * One province from the offline data: a name from its tag and the cities attached during parsing.
 */
package com.fenvalio.maps.offline;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * offline data province
 */
public class Province {
    public String name = null;
    public List<City> cities = null;

    protected void addCity(City city) {
        // Created on the first add, so a province with no cities keeps null, which every lookup in
        // the manager skips.
        if (this.cities == null)
            this.cities = new ArrayList<City>();
        this.cities.add(city);
    }

    protected void parseAttributes(XmlPullParser parser, int eventType) {

        switch (eventType) {
            case XmlPullParser.START_TAG:
                int nCount = parser.getAttributeCount();

                for (int i = 0; i < nCount; i++) {
                    String attrib = parser.getAttributeName(i);
                    String value = parser.getAttributeValue(i);
                    // Only the name attribute is read; other attributes and non-start events are
                    // ignored.
                    if (attrib.equals("name")) {
                        this.name = value;
                    }
                }
                break;
        }
    }
}
