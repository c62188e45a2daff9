package com.fenvalio.android.tile;

/**
 * Work of a NetworkTask: onRun on the worker thread, then onFinish on the thread that started it.
 */
public interface TaskListener {

	void onRun();

	void onFinish();
}
