/*
 * Shows the detail page for one stop picked in the ModernRoutes grid. onCreate reads the
 * "position" extra set by ModernItemClickListener and indexes two parallel arrays with it:
 * string-array resources and drawables. It fills the shared hz_ls layout from them. onDestroy
 * passes the bitmap it created to BitmapUtils.recycleBitmap.
 */
package com.belnoza.homeland.page.cultural.modern_routes;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapUtils;

public class DetailModernRoutes extends BaseActivity {

    Resources res;
    /**
     * This array is parallel to pr_array, and one position indexes both, so the two must keep the
     * same length and order.
     */
    private Integer[] images1 = {R.drawable.hz_xp1, R.drawable.hz_xp2,
            R.drawable.hz_xp3, R.drawable.hz_xp4, R.drawable.hz_xp5};
    Button but = null;
    ImageView imageview2 = null;
    ImageView imageview = null;

    /**
     * These are ordered like ModernAdapter.arrayIds, so grid cell N opens text N. Each array needs
     * at least four strings: name, body, address and transit.
     */
    private Integer[] pr_array = {R.array.xpinf1, R.array.xpinf2,
            R.array.xpinf3, R.array.xpinf4, R.array.xpinf5};
    Bitmap bitmap = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hz_ls);

        res = getResources();
        Intent intent = getIntent();
        // The position defaults to 0 when the extra is absent. Values outside 0..4 throw
        // ArrayIndexOutOfBoundsException on the next lines.
        int position = intent.getIntExtra("position", 0);

        String[] detail_content = res.getStringArray(pr_array[position]);

        imageview = (ImageView) findViewById(R.id.img);
        bitmap = BitmapUtils.decodeResource(this, images1[position]);
        imageview.setImageBitmap(bitmap);

        TextView tv_title = (TextView) findViewById(R.id.title);
        TextView tv_name = (TextView) findViewById(R.id.name);
        TextView tv_content = (TextView) findViewById(R.id.content);
        TextView tv_address = (TextView) findViewById(R.id.address);
        TextView tv_Bus = (TextView) findViewById(R.id.jt);

        tv_title.setText(detail_content[0]);
        // Entry 0 fills both the header title and the name field.
        tv_name.setText(detail_content[0]);
        // The tab prefix indents the first line of the body.
        tv_content.setText("\t" + detail_content[1]);
        tv_address.setText(detail_content[2]);
        tv_Bus.setText(detail_content[3]);

        but = (Button) findViewById(R.id.back_hzinfo);
        but.setOnClickListener(new ModernDetailBackListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap field exists so that it can be handed back here after super.onDestroy.
        BitmapUtils.recycleBitmap(bitmap);
    }

}
