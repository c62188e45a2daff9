/*
 * Paged questionnaire: questions are held in a QuestionRepository and shown up to 10 at a time
 * across 6 pages. onCreate reads the type extra, injects views, and creates the repository and
 * adapter. initData then either fetches the list from the server when the store is empty or shows
 * the current page. Navigation clears the shared questions list before showPage refills it, and
 * moving forward requires each question on the page to have a nonzero answer. submitAnswers maps
 * each stored answer code to a word, encodes the items and posts them with the AppConfig number
 * and user.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.data.QuestionRepository;
import com.belnoza.homeland.util.AnswerEncoder;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtil;
import com.belnoza.homeland.bean.Question;
import com.belnoza.homeland.widget.RadioGroup;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class PhysicalquestionnaireActivity extends Activity {

	@ViewInject(R.id.question_list)
	ListView questionList;
	@ViewInject(R.id.cur_total)
	TextView pageIndicator;
	@ViewInject(R.id.commit)
	TextView commitButton;
	Dialog loadingDialog;
	/**
	 * 1-based page number, kept between 1 and pageSize by the navigation cases.
	 */
	int currentPage = 1;
	/**
	 * pageSize is the number of pages, not items per page; questionPerPage is the item count
	 * passed to getPage.
	 */
	final int pageSize = 6;
	final int questionPerPage = 10;
	/**
	 * Backing list read by MyAdapter; showPage appends to it, so callers clear it first or rows
	 * from the previous page would remain.
	 */
	List<Question> questions = new ArrayList<Question>();
	QuestionRepository questionStore;
	private MyAdapter adapter;
	private String questionType = "";

	@OnClick({ R.id.nextpage, R.id.backpage, R.id.commit, R.id.firstpage,
			R.id.endpage, R.id.back })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.firstpage:
			currentPage = 1;
			questions.clear();
			showPage();
			break;
		case R.id.endpage:
			// Only page pageSize - 1 (page 5) is checked before jumping to page 6.
			if (isPageComplete((pageSize - 1))) {
				currentPage = pageSize;
				questions.clear();
				showPage();
			} else {
				Toast.makeText(this, "题目未做完，不能进入尾页！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.nextpage:
			// On the last page Next does nothing; otherwise the current page must be complete
			// before advancing, e.g. moving from page 2 to page 3 needs every question on page 2
			// answered.
			if (currentPage != pageSize) {
				if (isPageComplete(currentPage)) {
					currentPage++;
					questions.clear();
					showPage();
				} else {
					Toast.makeText(this, "本页题目还未完成！", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case R.id.backpage:
			// Going back needs no completeness check.
			if (currentPage != 1) {
				currentPage--;
				questions.clear();
				showPage();
			}
			break;
		case R.id.commit:
			submitAnswers();
			break;
		}

	}
 

	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.body_health_check);
		// Used only as the type parameter of the question-list request.
		questionType = this.getIntent().getStringExtra("type");
		ViewUtils.inject(this);
		initAdapter();
		initData();
	}

	/**
	 * 初始化adapter
	 */
	private void initAdapter() {
		questionStore = new QuestionRepository(this);
		adapter = new MyAdapter(this);
		questionList.setAdapter(adapter);
	}

	/**
	 * 页面是否完成
	 */
	private boolean isPageComplete(int pageIndex) {
		boolean isComplete = true;
		// Reads the page from the repository, not the on-screen list, so answers must already be
		// stored there; answer 0 means unanswered and the loop returns false at the first one,
		// while an empty page counts as complete.
		List<Question> data = questionStore.getPage(pageIndex, questionPerPage).getDatas();
		for (Question que : data) {
			if (que.getAnswer() == 0) {
				isComplete = false;
				return isComplete;
			}
		}
		return isComplete;
	}

    private void initData() {
        // An empty store triggers a server fetch handled by QuestionListCallback; showPage is not
        // called in that branch.
        long total = questionStore.countQuestions();
        if (total == 0) {
            fetchQuestionList();
        } else {
            showPage();
        }
    }

	/**
	 * 提交答案
	 */
	private void submitAnswers() {
		// isAllAnswered covers the whole store, whereas isPageComplete checks a single page.
		if (questionStore.isAllAnswered() == true) {
			List<Question> all = questionStore.getAllQuestions();
			List<AnswerItem> items = new ArrayList<AnswerItem>();
			for (Question q : all) {
				AnswerItem item = new AnswerItem(this);
				item.setNumber(q.getNumber());
				String answer = "";
				// Codes 1 to 5 map to five frequency words; any other code leaves the empty
				// string, e.g. an answer of 0 would be sent as "".
				switch (q.getAnswer()) {
				case 1:
					answer = "没有";
					break;
				case 2:
					answer = "很少";
					break;
				case 3:
					answer = "有时";
					break;
				case 4:
					answer = "经常";
					break;
				case 5:
					answer = "总是";
					break;
				}
				item.setAnswer(answer);
				items.add(item);
			}
			// AnswerEncoder turns the item list into the text sent as questionAnswer.
			String itemJson = AnswerEncoder.encode(items);
			loadingDialog = DialogUtil.createLoadingDialog(this, "提交中");
			loadingDialog.show();
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			// AppConfig.checkNo is the value stored by PhysicalFunctionActivity.queryAnswer; the
			// AppConfig user fields identify the sender.
			params.addBodyParameter("checkNo", AppConfig.checkNo);
			params.addBodyParameter("questionAnswer", itemJson);
			params.addBodyParameter("userId", AppConfig.userId);
			params.addBodyParameter("userName", AppConfig.userName);
			http.configSoTimeout(120000);
			http.send(HttpMethod.POST,
					"http://portal.example:8080/portal/app/chospital/addAnswer", params,
					new SubmitAnswersCallback(this));
		} else {
			Toast.makeText(this, "您还有题未完成，请完成！", Toast.LENGTH_SHORT).show();
		}
	}

    private void fetchQuestionList() {
        loadingDialog = DialogUtil.createLoadingDialog(this, "加载中");
        loadingDialog.show();
        HttpUtils http = new HttpUtils();
        RequestParams params = new RequestParams();
        params.addBodyParameter("type", this.questionType);
        http.send(HttpMethod.POST,
                "http://portal.example:8080/portal/app/chospital/constitutionList", params,
                new QuestionListCallback(this));
    }

	final void showPage() {
		// The indicator reads current/total, e.g. "3/6".
		pageIndicator.setText(new StringBuilder(String.valueOf(currentPage))
				.append("/").append(pageSize).toString());
		// The commit button is visible only on the last page.
		if (currentPage == pageSize) {
			commitButton.setVisibility(View.VISIBLE);
		} else {
			commitButton.setVisibility(View.GONE);
		}
		try {
			List<Question> data = questionStore.getPage(currentPage, questionPerPage).getDatas();
			// Rows are added only when the page has data; otherwise the list stays as the caller
			// left it, and any exception is caught and ignored, leaving the screen as it is.
			if (data != null && data.size() > 0) {
				questions.addAll(data);
				questionList.setVisibility(View.VISIBLE);
				adapter.notifyDataSetChanged();
				// Scrolls back to the top for the new page.
				questionList.setSelection(0);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 问题列表adapter
	 * 
	 */
	class MyAdapter extends BaseAdapter {

		private LayoutInflater inflater;
		/**
		 * Activity whose questions list this adapter reads; counts and items come straight from
		 * it.
		 */
		final PhysicalquestionnaireActivity owner;

		MyAdapter(PhysicalquestionnaireActivity activity) {
			owner = activity;
			inflater = LayoutInflater.from(activity);
		}

		@Override
		public int getCount() {
			return owner.questions.size();
		}

		@Override
		public Object getItem(int position) {
			return owner.questions.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Question question = (Question) owner.questions.get(position);
			// A fresh row is inflated on every call and convertView is not reused, so each row's
			// radio state comes only from the stored answer.
			View view = inflater.inflate(R.layout.question_list_item, null);
			TextView questionText = (TextView) view.findViewById(R.id.question);
			RadioGroup answerGroup = (RadioGroup) view
					.findViewById(R.id.answer_group);
			RadioButton answerNo = (RadioButton) view
					.findViewById(R.id.answer_no);
			RadioButton answerLittle = (RadioButton) view
					.findViewById(R.id.answer_little);
			RadioButton answerSome = (RadioButton) view
					.findViewById(R.id.answer_some);
			RadioButton answerOften = (RadioButton) view
					.findViewById(R.id.answer_often);
			RadioButton answerAlready = (RadioButton) view
					.findViewById(R.id.answer_already);
			// Answer codes 1 to 5 check the matching radio button and colour the question text
			// #F5700E to mark it answered; code 0 leaves every button unchecked and the default
			// colour.
			switch (question.getAnswer()) {
			case 1:
				answerNo.setChecked(true);
				questionText.setTextColor(Color.parseColor("#F5700E"));
				break;
			case 2:
				answerLittle.setChecked(true);
				questionText.setTextColor(Color.parseColor("#F5700E"));
				break;
			case 3:
				answerSome.setChecked(true);
				questionText.setTextColor(Color.parseColor("#F5700E"));
				break;
			case 4:
				answerOften.setChecked(true);
				questionText.setTextColor(Color.parseColor("#F5700E"));
				break;
			case 5:
				answerAlready.setChecked(true);
				questionText.setTextColor(Color.parseColor("#F5700E"));
				break;
			}
			questionText.setText(question.getTitle());
			// The listener is attached only after the saved answer has been checked;
			// AnswerCheckListener receives the adapter, the question and its text view.
			answerGroup
					.setOnCheckedChangeListener(new AnswerCheckListener(this,
							question, questionText));
			return view;
		}
	}
}
