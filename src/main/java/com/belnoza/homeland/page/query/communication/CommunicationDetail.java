/*
 * Lists the entries that belong to one AreaResources record, page by page, selected by its
 * division code and optionally narrowed by a keyword. The record arrives as the serializable bean
 * extra set by DetailClickListener. initViews must run before loadData, because the request reads
 * both that record and the keyword field. DetailCallBack fills the adapter with Griding items, and
 * DetailSearchClickListener resets paging for a new keyword.
 */
package com.belnoza.homeland.page.query.communication;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GridingAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.AreaResources;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class CommunicationDetail extends BaseListActivity {

    private AreaResources area;

    BasesListAdapter adapter;

    EditText keywordInput;

    private void initViews() {
        // loadData dereferences this record, so the bean extra is required.
        area = (AreaResources)getIntent().getSerializableExtra("bean");

        keywordInput = (EditText)findViewById(R.id.query_keyword);
        keywordInput.setHint("请输入关键字查询");

        adapter = new GridingAdapter<>(CommunicationDetail.this);

        setupListView(R.id.list, adapter);
        bindStatusView(R.id.TextView_null);

        sendDialogMessage("加载中");

        ImageButton searchButton = (ImageButton)findViewById(R.id.btn_query_list);
        searchButton.setOnClickListener(new DetailSearchClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comm_list_layout);

        setTextView(R.id.titleText, "详情");
        bindFinishOnClick(R.id.back);

        initViews();
    }

    @Override
    public void loadData() {
        AjaxParams params = new AjaxParams();
        // The keyword is trimmed before it is sent, so surrounding spaces never reach the query.
        params.put("name", keywordInput.getText().toString().trim());
        params.put("divisionCode", area.getDivisionCode());

        FinalHttp http = new FinalHttp();
        http.post("http://portal.example:8080/home/app/query/areaByDivisionCode/" + currentPage,
                params, new DetailCallBack(this));
    }
}
