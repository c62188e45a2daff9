/*
 * Shows the user's ReceiveXFinfo messages in a list: onCreate builds the screen, attaches a
 * QZXXAdapter and calls loadData, which shows a loading dialog and posts the request whose
 * QZXXListCallBack fills the adapter and dismisses the dialog.
 */
package com.belnoza.homeland.page.myhome.message.qzxx;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class QZXX extends BaseActivity
{

    Dialog loadingDialog;
    QZXXAdapter adapter;
    ListView listView;

    public QZXX()
    {
        adapter = null;
        listView = null;
    }

    public void loadData()
    {
        showLoading();
        AjaxParams ajaxparams = new AjaxParams();
        ajaxparams.put("userName", AppConfig.userName);
        // A null or empty user name adds the device IMEI code as a second parameter; userName is
        // sent either way.
        if(AppConfig.userName == null || AppConfig.userName.equals(""))
            ajaxparams.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
        (new FinalHttp()).post("http://portal.example:8080/home/appmessage/qzxxlist", ajaxparams, new QZXXListCallBack(this));
    }

    void dismissLoading()
    {
        // Nulling the field makes a second call a no-op instead of cancelling an already released
        // dialog.
        if(loadingDialog != null)
        {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    public void showLoading()
    {
        loadingDialog = DialogUtils.createLoadingDialog(this, "\u52a0\u8f7d\u4e2d");
        loadingDialog.show();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(R.layout.my_home_message_two_list);
        ((TextView)findViewById(R.id.title_tv)).setText("\u533a\u957f\u4fe1\u7bb1");
        listView = (ListView)findViewById(R.id.list_view);
        adapter = new QZXXAdapter(this);
        // The adapter is attached before loadData so the callback's addItem and notify reach a
        // list that already shows it.
        listView.setAdapter(adapter);
        ((Button)findViewById(R.id.back_btn)).setOnClickListener(new BackClickListener(this));
        loadData();
    }
}
