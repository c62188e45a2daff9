/*
 * Hosts four tabs, each showing its own activity and switched through a radio group, and turns
 * horizontal flings on the screen into navigation. dispatchTouchEvent feeds every touch to the
 * gesture detector before normal dispatch. When onFling starts another screen it sets skipTouch,
 * so the event that finished the fling is withheld from the child views and the flag is cleared. A
 * leftward fling opens MyQueryActivity, and a rightward one opens MainIndicatorActivity and
 * finishes this screen.
 */
package com.belnoza.homeland.page.infor;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.MyQueryActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;

public class InforCustomizeActivity extends TabActivity
    implements android.view.GestureDetector.OnGestureListener, android.view.View.OnTouchListener
{

  private GestureDetector gestureDetector;
  private RadioGroup.OnCheckedChangeListener tabCheckedListener;
  /**
   * Set by onFling during the detector call, then read and cleared in the same dispatchTouchEvent
   * pass.
   */
  boolean skipTouch;
  TabHost tabHost;
  RadioGroup tabRadioGroup;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean flag;
		//将Touch指令在划屏监听器中完成预处理、此处表示允许划屏监听器获取touch指令
		gestureDetector.onTouchEvent(ev);

		//如果本次touch指令已经被处理，下面的语句不执行，否则、将touch指令向下传递，向目标子控件传递
		if(!skipTouch) {
			flag = super.dispatchTouchEvent(ev);
		}else{
			// Returning false reports the event as unhandled; resetting the flag means only this
			// one event is dropped.
			flag = false;
			skipTouch = false;
		}

		return flag;
	}

	public InforCustomizeActivity()
  {
    // Created in the constructor because onCreate hands it to the radio group.
    tabCheckedListener = new TabSwitchListener(this);
    skipTouch = false;
  }

  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(1);
    setContentView(R.layout.main4);
    //手势
    gestureDetector = new GestureDetector(this);
    LinearLayout linearLayout = (LinearLayout)findViewById(R.id.weather_layout);
    // Touches on this layout go to onTouch, which returns false so the view's own handling still
    // runs.
    linearLayout.setLongClickable(true);
    linearLayout.setOnTouchListener(this);
    /********************以上是手势切画面*************************/
    if (AppConfig.enabled)
      setRequestedOrientation(1);

    tabHost = getTabHost();
    tabHost.addTab(tabHost.newTabSpec("Dynamic").setIndicator("\u6D77\u73E0\u52A8\u6001").setContent((new Intent(this, DynamicActivity.class)).addFlags(0x4000000)));
    tabHost.addTab(tabHost.newTabSpec("Active").setIndicator("\u901A\u77E5\u516C\u544A").setContent((new Intent(this, ActiveActivity.class)).addFlags(0x4000000)));
    tabHost.addTab(tabHost.newTabSpec("rszk").setIndicator("\u4EBA\u4E8B\u62DB\u8003").setContent((new Intent(this, RSZKActivity.class)).addFlags(0x4000000)));
    tabHost.addTab(tabHost.newTabSpec("hdyg").setIndicator("\u6D3B\u52A8\u9884\u544A").setContent((new Intent(this, HDYGActivity.class)).addFlags(0x4000000)));
    tabRadioGroup = (RadioGroup)findViewById(R.id.radiogroup);
    tabRadioGroup.setOnCheckedChangeListener(tabCheckedListener);
    ((Button)findViewById(R.id.back_dz)).setOnClickListener(new CloseClickListener(this));
    ((Button)findViewById(R.id.btn_setting)).setOnClickListener(new SettingsClickListener(this));
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public boolean onDown(MotionEvent e)
  {
  	return false;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // Both a distance over 100 px and a horizontal speed over 50 are needed. A swipe from x 400
      // to x 250 at 80 px/s moves 150 and opens MyQueryActivity, while an 80 px swipe does
      // nothing.
      if((e1.getX() - e2.getX() > 100) && Math.abs(velocityX) > 50) {
          ActivityUtils.startActivityWithTransition(this, 1, MyQueryActivity.class);
          skipTouch = true;
      }
      else if((e2.getX() - e1.getX() > 100) && Math.abs(velocityX) > 50) {
          Intent intent = new Intent();
          intent.setClass(this, MainIndicatorActivity.class);
          intent.putExtra("mch", false);
          startActivity(intent);
          overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
          finish();//结束被调用方
          skipTouch = true;//阻止touch操作向下传递
      }
      return false;
  }
  
  @Override
  public void onLongPress(MotionEvent e)
  {
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return false;
  }

  @Override
  public void onShowPress(MotionEvent e)
  {
  }
  @Override
  public boolean onSingleTapUp(MotionEvent e) {
      return false;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
      return false;
  }

}
