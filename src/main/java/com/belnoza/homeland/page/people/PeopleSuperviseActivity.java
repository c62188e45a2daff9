/*
 * Shows the public supervision menu. This is a title-less screen with a three-cell grid that
 * ImageAdapter builds from the titles and descriptions arrays. It also has a back button and a
 * report record button, each wired to its own listener. The bitmap cache is created by the adapter
 * and released here in onDestroy.
 */
package com.belnoza.homeland.page.people;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapCache;

public class PeopleSuperviseActivity extends BaseActivity {

    // 标题
    String[] titles = {"市场监管", "市容环境", "公务监督"};

    //简介
    String[] descriptions = {"市民群众发现自己的合法消费者权益受到侵害时.请随时拨打12345或者通过举报平台向监督部门进行举报",
            "市民群众发现任何影响我区市容环境.卫生的情况.请随时拨打12319或者通过举报平台向监督部门进行举报",
            "市民群众发现任何涉及我区公务监督的线索.可以通过拨打12388举报电话或者通过举报平台向监管部门进行举报"};

    /**
     * ImageAdapter's constructor sets this field; onDestroy clears it and sets it back to null.
     */
    public BitmapCache imageCache = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since the platform rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.people);

        Button back = (Button) findViewById(R.id.back_people);
        back.setOnClickListener(new PeopleSuperviseBackListener(this));

        GridView gridView = (GridView) findViewById(R.id.gridview_people);
        gridView.setAdapter(new ImageAdapter(this, this));
        gridView.setOnItemClickListener(new PeopleSuperviseItemListener(this));

        Button reportList = (Button) findViewById(R.id.report_list);
        reportList.setOnClickListener(new PeopleSuperviseRecordListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageCache != null) {
            imageCache.clear();
            imageCache = null;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

}
