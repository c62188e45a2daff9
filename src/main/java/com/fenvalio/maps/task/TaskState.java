/*
 * Mutable holder for a task's status code, integer progress and message text; isComplete tests for
 * STATUS_COMPLETE.
 */
package com.fenvalio.maps.task;

public class TaskState {

	/*!
	 * 无任务
	 */
	public static final int STATUS_IDLE = 0;
	/*!
	 * 运行中
	 */
	public static final int STATUS_RUNNING = 1;
	/*!
	 * 暂停
	 */
	public static final int STATUS_PAUSED = 2;
	/*!
	 * 完成
	 */
	public static final int STATUS_COMPLETE = 3;

	public static final String NO_RESOURCE = "no resource";

	/**
	 * Starts at STATUS_IDLE; setStatus accepts any int without checking it against the four
	 * constants.
	 */
	private int status = 0;
	private int progress = 0;
	private String message = null;

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public int getProgress() {
		return progress;
	}

	public boolean isComplete() {
		return getStatus() == STATUS_COMPLETE;
	}
}
