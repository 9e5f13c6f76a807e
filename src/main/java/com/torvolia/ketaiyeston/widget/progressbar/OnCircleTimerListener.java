package com.torvolia.ketaiyeston.widget.progressbar;

/**
 * Callbacks from CircleTimerView. progress may arrive on a timer thread.
 */
public interface OnCircleTimerListener {
	/**
	 * 录音完成时调用
	 * @param voiceFilePath
	 */
	public void onVoiceRecordComplete(String voiceFilePath,int length);
	
	/**
	 * 取消或出错
	 */
	public void cancel(String msg);
	
	/**
	 * 通知开始录音
	 */
	public void start();
	
	/**
	 * 通知已经录制多长时间
	 * @param now
	 */
	public void progress(int now);
	

}
