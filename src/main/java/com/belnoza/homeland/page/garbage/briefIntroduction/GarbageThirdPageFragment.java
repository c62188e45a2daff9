/*
 * Supplies the third page of the garbage-sorting intro pager as a bare ImageView built in code,
 * with no layout file and no saved state.
 */
package com.belnoza.homeland.page.garbage.briefIntroduction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnoza.homeland.R;

/**
 * Garbage-sorting intro page 3: one picture.
 */
public class GarbageThirdPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        // FIT_CENTER scales the whole picture to fit the page and keeps its aspect ratio, so
        // nothing is cropped.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageResource(R.drawable.garbage_page3);
        return image;
    }
}
