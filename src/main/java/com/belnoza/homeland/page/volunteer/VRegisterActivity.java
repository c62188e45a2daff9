/*
 * Static guide to registering as a volunteer. onCreate fills four text views with fixed,
 * newline-separated numbered lists: eligibility conditions, rights, duties and ways to register.
 * It then wires the back button to VRegisterBackListener. Nothing is loaded or stored, so changing
 * the guide means editing these string literals.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

/**
 * 志愿者注册指南
 */
public class VRegisterActivity extends BaseActivity {

    TextView conditionsView = null, rightsView = null, dutiesView = null, registerWayView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vregister_layout);

        conditionsView = (TextView) findViewById(R.id.tj);
        rightsView = (TextView) findViewById(R.id.ql);
        dutiesView = (TextView) findViewById(R.id.yw);
        registerWayView = (TextView) findViewById(R.id.fs);

        // 设置内容
        conditionsView
                .setText("1、年满16周岁,7－16周岁者须经家长同意，并提交家长同意书面证明及电话；\n"
                        + "2、具备参加志愿服务相应的基本能力和身体素质；\n"
                        + "3、承认志愿时系统的管理权，服从归口组织的管理；\n"
                        + "4、在广州常住、学习或工作。");

        // Each item carries its number in the text and ends with "\n", so inserting an item means
        // renumbering the ones after it by hand.
        rightsView.setText("1、参加志愿服务活动。\n2、接受相关的志愿服务培训。\n"
                + "3、要求获得从事志愿服务的必需条件和必要保障。\n"
                + "4、优先获得志愿服务。\n5、对志愿服务工作提出意见和建议。\n"
                + "6、相关法律、法规、政策所赋予的权利。\n7、可申请取消注册志愿者身份。");

        dutiesView.setText("1、遵守国家法律法规及团组织、志愿者组织的相关规定。"
                + "\n2、履行志愿服务承诺，传播志愿服务理念。\n3、自觉维护团组织、志愿者组织和志愿者的形象。"
                + "\n4、自觉维护服务对象的合法权益。\n5、自觉抵制以志愿者身份从事赢利活动或其他违背社会公德的活动（行为）。"
                + "\n6、履行相关法律法规及团组织、志愿者组织规定的其它义务。");
        // Holds two numbered routes, one online and one in person; the web addresses are part of
        // the plain string.
        registerWayView
                .setText("1、网上注册：志愿时网站注册【链接转入志愿时网站：http://www.125cn.net/site/personalRegisterAction!register.do  】或下载志愿时系统安卓手机客户端【链接链接下载网址：http://www.125cn.net/upload/volunteer-mobile.apk】\n"
                        + "2、现场报名：市民可到海珠区青年志愿者协会办公室进行现场报名");
        Button back = (Button) findViewById(R.id.back_register);
        back.setOnClickListener(new VRegisterBackListener(this));
    }

}
