/*
 * Hosts the search tab: a keyword field, a query button handled by SearchClickListener2, and two
 * radio buttons that swap the child fragment in id_content between SearchResourcesFragment and
 * SearchGuideFragment. The views are looked up in onActivityCreated, after onCreateView has
 * inflated tab_search_fragment, and the resources fragment is shown first. The instance is
 * retained across activity re-creation.
 */
package com.belnoza.homeland.page.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.message.SearchGuideFragment;
import com.belnoza.homeland.page.v2.message.SearchResourcesFragment;

public class SearchFragment extends Fragment implements View.OnClickListener {
    
    /**
     * The application context that SearchClickListener2 uses to build its intents.
     */
    Context appContext;
    /**
     * This field and radioGroup are package-visible so SearchClickListener2 can read the keyword
     * and the checked button.
     */
    EditText searchInput;
    
    RadioGroup radioGroup;
    
    private View rootView;
    private FragmentManager childFragmentManager;
    private ImageView queryButton;
    private RadioButton resourcesRadio;
    private RadioButton guideRadio;
    private Activity activity;
    
    private void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }
    
    /**
     * Goes through the child fragment manager, so the swap stays inside this fragment; it replaces
     * whatever child currently sits in id_content.
     */
    private void replaceFragment(Fragment fragment, boolean backStackEnable) {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.id_content, fragment);
        transaction.commit();
    }
    
    /**
     * Must run after rootView is set, because every lookup goes through it.
     */
    public void initViews() {
        childFragmentManager = this.getChildFragmentManager();
        
        searchInput = (EditText)rootView.findViewById(R.id.query_keyword);
        queryButton = (ImageView)rootView.findViewById(R.id.btn_query_list);
        
        queryButton.setOnClickListener(new SearchClickListener2(this));
        
        radioGroup = (RadioGroup)rootView.findViewById(R.id.radiogroup);
        resourcesRadio = (RadioButton)rootView.findViewById(R.id.radio1);
        guideRadio = (RadioButton)rootView.findViewById(R.id.radio2);
        
        resourcesRadio.setOnClickListener(this);
        guideRadio.setOnClickListener(this);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView has already returned the inflated layout.
        rootView = this.getView();
        appContext = this.getActivity().getApplicationContext();
        activity = this.getActivity();
        
        initViews();
        
        // The resources list is the child shown when the tab first appears.
        replaceFragment(new SearchResourcesFragment());
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Each tap creates a new child fragment, so the previous child's state is not carried
        // over.
        case R.id.radio1:
            replaceFragment(new SearchResourcesFragment(), false);
            break;
        
        case R.id.radio2:
            replaceFragment(new SearchGuideFragment(), false);
            break;
        
        default:
            break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives activity re-creation, so its fields persist while
        // onActivityCreated runs again and re-binds the views.
        super.setRetainInstance(true);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.tab_search_fragment, container, false);
    }
    
}
