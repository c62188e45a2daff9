package com.fenvalio.maps;

import static org.junit.Assert.assertEquals;

import com.fenvalio.maps.offline.DownloadItem;
import com.fenvalio.maps.offlinemap.OfflineManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The map library's offline downloads, as their callers use them. */
@RunWith(RobolectricTestRunner.class)
public class MapLibraryTest {

	/** A started download counts as a running task. */
	@Test
	public void startedDownloadIsCounted() throws Exception {
		StandInServer.start();
		OfflineManager manager = new OfflineManager();
		manager.init(RuntimeEnvironment.getApplication());
		DownloadItem item = new DownloadItem();
		item.url = "http://download.geoportal.example/download/mobile/guangzhou.dat";
		manager.updateTask("广州", item);
		assertEquals(1, OfflineManager.getTaskCount());
	}
}
