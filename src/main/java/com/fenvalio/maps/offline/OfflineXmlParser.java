/*
 * Turns an offline XML file into a list of provinces, each with its cities and their download
 * items, using a pull parser. loadCities is the entry point: it checks the file, runs the event
 * loop in parseFile and records the outcome in status, which callers read through getStatus after
 * the call. The loop keeps one current province, city and item and attaches each new element to
 * the current parent, so nesting in the file decides ownership.
 */
package com.fenvalio.maps.offline;

import android.util.Xml;

import com.fenvalio.maps.ErrorCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.ClientProtocolException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * parse xml offline data: provinces, cities and their urls
 */
public class OfflineXmlParser {

    /**
     * Per instance and reset by each loadCities call, so read it right after the call it
     * describes.
     */
    private ErrorCode status = ErrorCode.TERROR_OFFLINE_OK;

    /**
     * parse data
     * 
     * @param file
     *            : xml file to parse
     * @param provinces
     *            : list the parsed provinces are added to
     * @throws IOException
     * @throws XmlPullParserException
     */
    private void parseFile(File file, ArrayList<Province> provinces) throws IOException,
            XmlPullParserException {
        FileInputStream is = new FileInputStream(file);
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(is, "UTF-8");

        int eventType = parser.getEventType();
        Province province = null;
        City city = null;
        String tagName = null;
        DownloadItem url = null;

        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    tagName = parser.getName();
                    if (tagName.equals("province")) {
                        // Provinces are added to the caller's list as soon as they open, so a
                        // later parse error still leaves them in the list.
                        province = new Province();
                        province.parseAttributes(parser, eventType);
                        provinces.add(province);
                    } else if (tagName.equals("city")) {
                        // A city outside any open province, or an item outside any open city, is
                        // skipped along with its attributes.
                        if (province != null) {
                            city = new City();
                            city.parseAttributes(parser, eventType);
                            province.addCity(city);
                        }
                    } else if (tagName.equals("url")) {
                        if (city != null) {
                            url = new DownloadItem();
                            url.parseAttributes(parser, eventType);
                            city.addUrl(url);
                        }
                    }
                    break;
                case XmlPullParser.TEXT:
                    // Text goes to the object of the most recently opened tag; tagName is cleared
                    // at every end tag, so text after a closing tag, such as indentation, reaches
                    // nothing.
                    if (tagName != null) {
                        if (tagName.equals("province")) {
                            if (province != null)
                                province.parseAttributes(parser, eventType);
                        } else if (tagName.equals("city")) {
                            if (city != null)
                                city.parseAttributes(parser, eventType);
                        } else if (tagName.equals("url")) {
                            if (url != null)
                                url.parseAttributes(parser, eventType);
                        }
                    }
                    break;
                case XmlPullParser.END_TAG:
                    tagName = parser.getName();
                    if (tagName.equals("province")) {
                        if (province != null)
                            province.parseAttributes(parser, eventType);
                        // Clearing the current object on its end tag means a city or item
                        // appearing after its parent has closed is skipped rather than attached to
                        // the old parent.
                        province = null;
                    } else if (tagName.equals("city")) {
                        if (city != null)
                            city.parseAttributes(parser, eventType);
                        city = null;
                    } else if (tagName.equals("url")) {
                        if (url != null)
                            url.parseAttributes(parser, eventType);
                        url = null;
                    }
                    tagName = null;
                    break;
            }
            eventType = parser.next();
        }
    }

    protected ErrorCode getStatus() {
        return status;
    }

    /**
     * load cities data from the local xml file
     * 
     * @param filePath
     */
    protected ArrayList<Province> loadCities(String filePath) {
        ArrayList<Province> provinces = null;
        status = ErrorCode.TERROR_OFFLINE_OK;

        File file = new File(filePath);
        // A missing file gives null rather than an empty list, together with FILE_NOTEXIST.
        if (!file.exists()) {
            status = ErrorCode.TERROR_OFFLINE_FILE_NOTEXIST;
            return null;
        }

        provinces = new ArrayList<Province>();
        // 如果文件存在，就解析文件，形成对象集合
        try {
            parseFile(file, provinces);
            status = ErrorCode.TERROR_OFFLINE_OK;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            status = ErrorCode.TERROR_OFFLINE_JSON_PARSE_FAILED;
        } catch (IOException e) {
            e.printStackTrace();
            status = ErrorCode.TERROR_OFFLINE_JSON_PARSE_FAILED;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            status = ErrorCode.TERROR_OFFLINE_JSON_PARSE_FAILED;
        } catch (Exception e) {
            e.printStackTrace();
            status = ErrorCode.TERROR_OFFLINE_JSON_PARSE_FAILED;
        }

        return provinces;
    }

}
