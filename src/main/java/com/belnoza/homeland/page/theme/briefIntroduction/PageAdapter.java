/*
 * Gives a pager one fragment per drawable in PAGES, and each fragment shows a single picture,
 * centred.
 */
package com.belnoza.homeland.page.theme.briefIntroduction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnoza.homeland.R;

/**
 * The prize-activity intro pages, one picture each.
 */
class PageAdapter extends FragmentPagerAdapter {
	/**
	 * The array order is the page order, and getCount follows its length, so adding a drawable
	 * adds a page.
	 */
	static final int[] PAGES = { R.drawable.participate_page1, R.drawable.participate_page2,
			R.drawable.participate_page3 };

	PageAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		PageFragment fragment = new PageFragment();
		Bundle args = new Bundle();
		// The resource id goes in the arguments bundle instead of a field, so it is kept when the
		// system recreates the fragment.
		args.putInt("image", PAGES[position]);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return PAGES.length;
	}

	/**
	 * It is public and static with the implicit no-argument constructor, so the framework can
	 * create it again.
	 */
	public static class PageFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			ImageView image = new ImageView(getActivity());
			// FIT_CENTER scales the picture to fit whole inside the view and keeps its aspect
			// ratio.
			image.setScaleType(ImageView.ScaleType.FIT_CENTER);
			image.setImageResource(getArguments().getInt("image"));
			return image;
		}
	}
}
