/*
 * Runs a NetworkTask's listener, calling onRun on this thread and posting onFinish to the owner's
 * handler. Each callback is skipped once halted, and running clears only inside the posted task.
 */
package com.fenvalio.android.tile;

class Worker extends PollingThread {

	final NetworkTask owner;

	Worker(NetworkTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		if ((owner.listener != null) && running) {
			owner.listener.onRun();
		}

		if (owner.handler != null) {

			// 在handler所在线程上通知完成
			owner.handler.post(new Runnable() {
				@Override
				public void run() {

					if ((owner.listener != null) && running) {
						owner.listener.onFinish();
					}
					running = false;
				}
			});
		}
	}
}
