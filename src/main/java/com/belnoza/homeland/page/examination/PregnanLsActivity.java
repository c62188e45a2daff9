/*
 * Screen listing stored examination records: every row from ExaminationDao.findAll is copied into
 * a separate list, which is bound to a PregnanLsAdapter along with the type from the launching
 * intent. A title-bar button gets a clear listener and list taps go to an item click listener,
 * both built with this activity. updateEmptyView swaps the list for an empty-state message when no
 * records exist.
 */
package com.belnoza.homeland.page.examination;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.PregnanLsAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.dao.ExaminationDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录
 */
public class PregnanLsActivity extends BaseActivity {
	private ListView listView;
	PregnanLsAdapter adapter;
	private Button clearButton;
	List<Examination> examinations;
	ExaminationDao examinationDao;
	private List<Examination> savedExaminations;
	private TextView titleView;
	private TextView emptyView;

	/**
	 * Reads examinations, so it needs the list filled and both views found first; zero records
	 * hide the list and show the message, otherwise the reverse.
	 */
	final void updateEmptyView() {
		if (examinations.size() == 0) {
			listView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			listView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pregnan_ls);
		super.bindFinishOnClick(R.id.back);

		this.examinationDao = new ExaminationDao(this);
		this.savedExaminations = examinationDao.findAll();
		this.examinations = new ArrayList<Examination>();
		
		String type = getIntent().getStringExtra("type");
		for (Examination t : savedExaminations) {
			examinations.add(t);
		}

		emptyView = (TextView) findViewById(R.id.tv_null);
		clearButton = (Button) findViewById(R.id.titleRight);
		clearButton.setVisibility(View.VISIBLE);
		clearButton.setText("清除记录");
		clearButton.setOnClickListener(new ClearListClickListener(this));

		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText("记录");

		listView = (ListView) findViewById(R.id.ls_listview);
		// Called before the adapter is set, so the visibility reflects the records loaded just
		// above.
		updateEmptyView();
		adapter = new PregnanLsAdapter(this, examinations, type);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ExaminationItemClickListener2(this));
	}
}
