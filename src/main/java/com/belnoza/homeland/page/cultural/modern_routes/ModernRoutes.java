/*
 * Shows the modern route grid. onCreate sets the title, binds a ModernAdapter to the grid, and
 * sends cell taps to ModernItemClickListener and the back button to ModernBackListener. onDestroy
 * calls clear on the adapter's bitmap cache, which depends on onCreate having created the adapter.
 */
package com.belnoza.homeland.page.cultural.modern_routes;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class ModernRoutes extends BaseActivity {
    ModernAdapter adapter = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, or Android rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.routes);
        TextView title = (TextView) findViewById(R.id.title_civilian);
        title.setText("炫品海珠");
        GridView gridView = (GridView) findViewById(R.id.hz_gridview);
        adapter = new ModernAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ModernItemClickListener(this));

        Button but = (Button) findViewById(R.id.back_hzsj);
        but.setOnClickListener(new ModernBackListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cache is the one ModernAdapter.getView fills each time a cell is drawn.
        adapter.imageManage.clear();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

}
