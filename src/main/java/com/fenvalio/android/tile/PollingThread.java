/*
 * Thread with a running flag that begin sets before the thread starts and halt clears. Its default
 * run sleeps 10 ms per pass until halted.
 */
package com.fenvalio.android.tile;

public class PollingThread extends Thread {
	
	protected boolean running = false;

	public void begin() {
		running = true;
		super.start();
	}
	
	public void halt() {
		running = false;
	}

	public boolean isRunning() {
		return running;
	}

	@Override
	public void run() {
		// Enter the polling loop
		while (running) {
			// Wait for 10ms
			try {
				sleep(10);					
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
