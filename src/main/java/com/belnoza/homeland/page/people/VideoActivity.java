/*
 * Plays a local video file, whose path comes in the fileName extra, with standard media controls.
 * onCreate starts playback only when the file exists. onPause pauses the video and clears the
 * keep-screen-on flag; onResume resumes it and sets the flag again. onDestroy stops playback.
 */
package com.belnoza.homeland.page.people;

import android.os.Bundle;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

import java.io.File;

/**
 * 视频
 */
public class VideoActivity extends BaseActivity {

	private VideoView videoView;
	
	MediaController mediaController;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 加载界面
		setContentView(R.layout.activity_video);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "视频预览");
		
		// Requires intent extras containing fileName; a missing bundle or a null name fails here
		// or at new File.
		String fileName = getIntent().getExtras().getString("fileName");
		
		
		videoView=(VideoView) this.findViewById(R.id.video);
		// 实例化控制器
		this.mediaController = new MediaController(this);
		
		File file = new File(fileName);
		// When the file is missing, nothing is attached to the VideoView and nothing plays.
		if(file.exists()){
			videoView.setVideoPath(file.getAbsolutePath());// 指定视频文件的路径
			videoView.setMediaController(this.mediaController);//关联该控制器
			this.mediaController.setMediaPlayer(videoView);//关联控制器和视频控件
			videoView.start();
		}
	}
	
	
	//切出时暂停播放
	   @Override
	protected void onPause() {
		   super.onPause();
		  
		   getWindow().getDecorView().setKeepScreenOn(false);
		   if(videoView!=null)
			   videoView.pause();
	   }
	    
	    //继续播放
	   @Override
	protected void onResume() {
		 super.onResume();
		 getWindow().getDecorView().setKeepScreenOn(true);
		 if(videoView!=null)
			   videoView.resume();
	   }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(videoView!=null){
			// Playback is stopped and the field nulled, so the later null checks skip the
			// VideoView.
			videoView.stopPlayback();
			videoView = null;
		}
	}

	
	
}
