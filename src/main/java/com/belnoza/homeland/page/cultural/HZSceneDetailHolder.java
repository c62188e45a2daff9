/*
 * Holds only a reference to the scene detail activity and has no behavior of its own.
 */
package com.belnoza.homeland.page.cultural;

final class HZSceneDetailHolder {

	final HZSceneDetailActivity activity;

	HZSceneDetailHolder(HZSceneDetailActivity activity) {
		this.activity = activity;
	}
}
