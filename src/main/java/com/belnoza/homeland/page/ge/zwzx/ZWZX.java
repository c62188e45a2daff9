/*
 * Screen with two icon grids, each backed by a parallel array of drawables and names. setupGrids
 * binds each grid to an ImageAdapter and a GuideItemClickListener that share one array, so a
 * tapped position opens ZWZXGuideActivity for the matching name. A BitmapCache created in
 * setupGrids is shared by both adapters and cleared in onDestroy. The title button shows the
 * under-construction dialog.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.os.Bundle;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.widget.MyGridView;

public class ZWZX extends BaseActivity {

    private MyGridView guideGridView;
    private MyGridView licenseGridView;
    private BitmapCache helper = null;

	/**
	 * Each of the 18 icons pairs by index with the 18 names in licenseNames; adding or removing an
	 * entry in one array needs the same change in the other.
	 */
	private Integer[] licenseIcons = { R.drawable.zwzx5_icon1, R.drawable.zwzx5_icon2, R.drawable.zwzx5_icon3,
        R.drawable.zwzx5_icon4, R.drawable.zwzx5_icon5, R.drawable.zwzx5_icon6, R.drawable.zwzx5_icon7,
        R.drawable.zwzx5_icon8, R.drawable.zwzx5_icon9, R.drawable.zwzx5_icon10, R.drawable.zwzx5_icon11, 
        R.drawable.zwzx5_icon12, R.drawable.zwzx5_icon13, R.drawable.zwzx5_icon14, R.drawable.zwzx5_icon15,
        R.drawable.zwzx5_icon16, R.drawable.zwzx5_icon17, R.drawable.zwzx5_icon18  };
    
    private String[] licenseNames = { "区发改局","区国土房管分局", "区规划局", "区建设园林局", "区环保局",
    		"区气象局", "区城管局", "区公安分局", "区水务农业局","区文广新局", "区安监局", "区民政局", 
    		"区民防办", "区档案局", "区体育发展中心", "区残联", "海珠公证处", "建设工程联合审批专区"};
    		
	// 政务办事指南
    private Integer[] guideIcons = {R.drawable.zwzx4_icon1, R.drawable.zwzx4_icon2, R.drawable.zwzx4_icon3,
    		R.drawable.zwzx4_icon4};
    /**
     * These short names are what get passed on as "unitName"; ZWZXGuideActivity turns the
     * shortened food and drug name back into its full form before querying.
     */
    private String[] guideNames = {"区卫生局", "区食品药品监管局", "区人社局", "区经贸局"};
    
    // 单位全称
    private String[] guideNamesAlt = {"区卫生局", "区食品药品监督管理局", "区人社局", "区经贸局"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ge_zwfw);
        super.bindFinishOnClick(R.id.back);
        super.setTextView(R.id.titleText, "政务服务中心");
        super.setupButton(R.id.titleRight,"网上预约",new BuildingNoticeListener(ZWZX.this));
        setupGrids();
    }
    
    private void setupGrids() {
		// One cache serves both grids; it is created here and cleared and nulled in onDestroy.
		helper = new BitmapCache(this);
		// 政务办事指南
		guideGridView = (MyGridView) findViewById(R.id.gridview4);
		// The listener gets the same names array as the adapter, so grid position i opens the
		// guide for guideNames[i].
		guideGridView.setOnItemClickListener(new GuideItemClickListener(guideNames, this));
		ImageAdapter adapter1 = new ImageAdapter(this, helper, guideIcons, guideNames);
		guideGridView.setAdapter(adapter1);
		guideGridView.setHaveScrollbar(false);

		licenseGridView = (MyGridView) findViewById(R.id.gridview5);
		// The license grid also opens ZWZXGuideActivity, using the name at the tapped position
		// from licenseNames.
		licenseGridView.setOnItemClickListener(new GuideItemClickListener(licenseNames, this));
		ImageAdapter adapter2 = new ImageAdapter(this, helper, licenseIcons, licenseNames);
		licenseGridView.setAdapter(adapter2);
		licenseGridView.setHaveScrollbar(false);
	}

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before setupGrids has run.
        if (helper != null) {
            helper.clear();
            helper = null;
        }
    }

}
