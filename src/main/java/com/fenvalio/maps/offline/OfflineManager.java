/*
 * Keeps the province and city list read from offline.xml in a data directory and hands it to a
 * listener. initDataFile must run first: it fixes the directory and copies the file from the app
 * assets when it is absent. load and refresh each start a background task; both tasks write
 * provinces and status on this manager and call notifyListener, which posts onLoaded to the
 * Handler's thread. The find and search methods read whatever list the last task stored.
 */
package com.fenvalio.maps.offline;

import android.content.Context;
import android.os.Handler;

import com.fenvalio.android.tile.MapServices;
import com.fenvalio.android.tile.PollingThread;
import com.fenvalio.maps.ErrorCode;
import com.fenvalio.maps.util.AssetUtils;
import com.fenvalio.maps.util.FileUtils;
import com.fenvalio.maps.util.UrlToFileTask;

import java.io.File;
import java.util.ArrayList;

/**
 * manager class for offline data
 */
public class OfflineManager {

    private final static String OFFLINE_FILE_NAME = "offline.xml";

    String dataDir = null;
    ArrayList<Province> provinces = null;
    ErrorCode status = ErrorCode.TERROR_OFFLINE_OK;
    /**
     * Created with the manager, so onLoaded runs on the looper thread that constructed this
     * object.
     */
    private Handler handler = new Handler();// ui handler for notifylistener
    private LoadTask loadTask = null;
    private RefreshTask refreshTask = null;
    /**
     * Shared by both tasks and read only when the posted runnable runs, so a listener set by a
     * later load or refresh also receives results that were still pending.
     */
    OfflineListener listener = null;
    UrlToFileTask downloader = null;

    /**
     * find city by name
     */
    public City findCity(String name) {
        if (provinces == null || provinces.size() == 0)
            return null;
        for (Province pv : provinces) {
            if (pv.cities == null)
                continue;
            for (City cy : pv.cities) {
                // Exact, case-sensitive match; when names repeat, the first city found across
                // provinces in list order wins.
                if (cy.name.equals(name))
                    return cy;
            }
        }
        return null;
    }

    /**
     * find download item by city name and url type. return null if not found
     */
    public DownloadItem findUrl(String name, int urlType) {
        if (provinces == null || provinces.size() == 0)
            return null;
        for (Province pv : provinces) {
            if (pv.cities == null)
                continue;
            for (City cy : pv.cities) {
                // Stops at the first city with this name even when it has no item of the requested
                // type, returning null without checking later cities.
                if (cy.name.equals(name))
                    return cy.getUrl(urlType);
            }
        }
        return null;
    }

    /**
     * notify load completed.
     */
    public void notifyListener() {
        handler.post(new Runnable() {
            public void run() {
                if (listener != null)
                    listener.onLoaded(provinces, status);
            }
        });
    }

    /**
     * load offline data
     * 
     * @param listener
     */
    public void load(OfflineListener listener) {
        // Only an earlier load is halted here; a running refresh keeps going and may still replace
        // provinces and notify.
        if (loadTask != null && loadTask.isRunning()) {
            loadTask.halt();
        }

        this.listener = listener;
        this.loadTask = new LoadTask(this) {
            public void run() {
                loadLocal();
            }
        };
        this.loadTask.begin();
    }

    /**
     * init offline data file, copying it from the assets if missing
     * 
     * @param targetDir
     * @param ctx
     */
    public void initDataFile(String targetDir, Context ctx) {
        this.dataDir = targetDir;
        // Plain concatenation, so targetDir needs its trailing separator: "maps/" gives
        // "maps/offline.xml", while "maps" would give "mapsoffline.xml".
        String dataFile = new StringBuilder(String.valueOf(targetDir)).append(OFFLINE_FILE_NAME)
                .toString();

        File file = new File(dataFile);
        // An existing file is left as it is, so a copy already in the directory takes precedence
        // over the asset.
        if (!file.exists()) {
            FileUtils.ensureDirectory(targetDir);
            AssetUtils.copyAsset(ctx, OFFLINE_FILE_NAME, dataFile, true);
        }
    }

    /**
     * get the loaded provinces
     */
    public ArrayList<Province> getProvinces() {
        return provinces;
    }

    /**
     * search cities by name in the loaded cities.if cities null or nothing
     * matches, return null.
     */
    public ArrayList<City> searchCities(String name) {
        if (provinces == null || provinces.size() == 0)
            return null;

        ArrayList<City> cities = new ArrayList<City>();
        for (Province pv : provinces) {
            if (pv.cities == null)
                continue;
            for (City ct : pv.cities) {
                // Substring, case-sensitive match; an empty result is turned into null, so callers
                // test for null rather than for an empty list.
                if (ct.name.contains(name)) {
                    cities.add(ct);
                }
            }
        }

        return cities.size() > 0 ? cities : null;
    }

    /**
     * refresh offline data by downloading data from the offline map service
     * 
     * @param listener
     */
    public void refresh(OfflineListener listener) {
        // A running load or earlier refresh is halted before the listener is replaced.
        if (loadTask != null && loadTask.isRunning()) {
            loadTask.halt();
        }
        if (refreshTask != null && refreshTask.isRunning()) {
            refreshTask.halt();
        }
        this.listener = listener;

        refreshTask = new RefreshTask(this) {
            public void run() {
                downloadData();
            }
        };
        refreshTask.begin();
    }

    public interface OfflineListener {
        public void onLoaded(ArrayList<Province> provinces, ErrorCode status);
    }

    /**
     * Background loader: reads the local file first and, when that file is expired, starts a
     * download whose contents are used only if the local read produced nothing.
     */
    static class LoadTask extends PollingThread {
        final OfflineManager manager;
        /**
         * Set when the local read yields no provinces; the download callback checks it so it never
         * overrides data already delivered.
         */
        public boolean needDownload = false;

        LoadTask(OfflineManager om) {
            manager = om;
        }

        /**
         * load offline data from local storage.
         */
        protected void loadLocal() {
            manager.status = ErrorCode.TERROR_OFFLINE_OK;
            String dataFile = new StringBuilder(String.valueOf(manager.dataDir)).append(OFFLINE_FILE_NAME)
                    .toString();

            OfflineXmlParser parser = new OfflineXmlParser();
            // A missing file gives null with FILE_NOTEXIST, and a broken file gives a partial list
            // with the parse-failed status; only a null or empty list counts as nothing loaded.
            manager.provinces = parser.loadCities(dataFile);
            manager.status = parser.getStatus();

            // The listener is notified now only when local data was found. Otherwise it is
            // notified from the download callback, or below when no download starts.
            if (manager.provinces == null || manager.provinces.size() <= 0) {
                needDownload = true;
            } else {
                manager.notifyListener();
            }

            // if expired, download a fresh file; it is only parsed when nothing was loaded locally.
            if (UrlToFileTask.isFileExpired(dataFile, 30)) {
                manager.downloader = new UrlToFileTask(
                        new UrlToFileTask.Callback() {

                            public void onResult(ErrorCode errCode,
                                    String filePath) {
                                // isRunning is the enclosing task's, so a callback arriving after
                                // the task stops, or after local data was already delivered,
                                // changes nothing.
                                if (!isRunning() || !needDownload)// not run,ignore
                                    return;
                                manager.status = manager.downloader.getStatus();
                                // On a failed download provinces keeps the null or empty local
                                // result and the listener gets the download's error status.
                                if (manager.status == ErrorCode.TERROR_OFFLINE_OK) {
                                    OfflineXmlParser parser = new OfflineXmlParser();
                                    manager.provinces = parser
                                            .loadCities(filePath);
                                    manager.status = parser.getStatus();
                                }
                                manager.notifyListener();
                            }
                        });

                String serviceUrl = MapServices.getOfflineMapService();
                manager.downloader.executeAsync(serviceUrl, dataFile);
            } else if (needDownload) {
                manager.notifyListener();
            }
        }
    }

    /**
     * Downloads the service file on every call; unlike LoadTask its callback checks only that the
     * task is still running, so a successful result replaces whatever list was loaded before.
     */
    static class RefreshTask extends PollingThread {
        final OfflineManager manager;

        RefreshTask(OfflineManager om) {
            manager = om;
        }

        /**
         * download data from the offline map service.
         */
        protected void downloadData() {
            // Reset at the start, so until the callback fires, readers see OK even if an earlier
            // attempt failed.
            manager.status = ErrorCode.TERROR_OFFLINE_OK;
            String dataFile = new StringBuilder(String.valueOf(manager.dataDir)).append(OFFLINE_FILE_NAME)
                    .toString();

            manager.downloader = new UrlToFileTask(
                    new UrlToFileTask.Callback() {

                        public void onResult(ErrorCode errCode, String filePath) {
                            if (!isRunning())// not run,ignore
                                return;
                            manager.status = manager.downloader.getStatus();
                            // A failed download leaves the previous provinces in place, so the
                            // listener receives the old list with the error status.
                            if (manager.status == ErrorCode.TERROR_OFFLINE_OK) {
                                OfflineXmlParser parser = new OfflineXmlParser();
                                manager.provinces = parser
                                        .loadCities(filePath);
                                manager.status = parser.getStatus();
                            }
                            manager.notifyListener();
                        }
                    });

            String serviceUrl = MapServices.getOfflineMapService();
            manager.downloader.executeAsync(serviceUrl, dataFile);
        }
    }
}
