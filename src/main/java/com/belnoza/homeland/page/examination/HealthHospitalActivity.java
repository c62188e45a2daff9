/*
 * Builds the hospital introduction screen. It wires a booking-records button and three entry rows
 * (marriage checkup, pre-pregnancy checkup and topical knowledge), each to its own listener that
 * receives this activity. It then fills in the static description, phone, address and bus text,
 * and only afterwards makes the scroll view visible. loadData posts an empty request for the
 * ticket list and passes the reply to MarshTicketCallBack.
 */
package com.belnoza.homeland.page.examination;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.bean.MarshTicket;
import com.belnoza.homeland.util.DateUtils;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class HealthHospitalActivity extends BaseListActivity {
	ScrollView scrollView;
	Button recordButton;
	LinearLayout marriageCheckLayout;
	LinearLayout pregnancyCheckLayout;
	LinearLayout specialKnowledgeLayout;
	List<MarshTicket> tickets=null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(R.layout.health_hospital_activity);
        super.bindFinishOnClick(R.id.back);
        scrollView =(ScrollView)findViewById(R.id.scrollView);
        // setupButton labels the button, attaches RecordClickListener and returns the button,
        // which is kept in recordButton.
        recordButton = super.setupButton(R.id.btn_list, "预约记录", new RecordClickListener(this));
        marriageCheckLayout = (LinearLayout)findViewById(R.id.main_hunjian);
        marriageCheckLayout.setOnClickListener(new CheckupsHjClickListener(this));
        pregnancyCheckLayout =(LinearLayout)findViewById(R.id.main_yunjian);
        pregnancyCheckLayout.setOnClickListener(new CheckupsYjClickListener(this));
        specialKnowledgeLayout =(LinearLayout)findViewById(R.id.main_zhuantizhishi);
        specialKnowledgeLayout.setOnClickListener(new ThematicKnowledgeClickListener(this));
        // The description is four paragraphs joined with blank lines. Each paragraph starts with
        // full-width spaces for the indent.
        StringBuffer desc_sb = new StringBuffer();
        desc_sb.append("　　医院成立于1963年，是一所集医疗、教学、科研、妇幼保健、计划生育技术指导于一体的二级甲等妇幼保健机构。是海珠区妇女儿童健康指导中心，海珠区免费孕前优生健康检查、婚前医学检查、产前筛查医疗机构，广东省妇幼保健院海珠区宫颈疾病、乳腺疾病防治分中心。曾获得“省百家文明医院”、“广州市社会医疗保险定点医疗机构服务先进单位”、“广州市三八红旗集体”、“广州市文明医院”、“广州市青年文明号”等多项荣誉称号。\n\n");
        desc_sb.append("　　多年来通过抓“特色”、创“品牌”，逐步形成了“院有专科、科有特色、人有专长”知名医院。我院在省内率先普及与推广腹部横切口和改良新式剖宫产，率先全面开展无痛分娩、一对一陪伴分娩、无痛人流、产后盆底肌肉康复等新技术；妇科肿瘤、乳房肿瘤手术、遗传优生技术均达到同级同类医院先进水平。妇科开展非脱垂子宫阴道手术、宫、腹腔镜微创手术，妇科微创手术率占妇科同期手术98%。保健部开展的新概念母婴健康直通车、0-3岁儿童早期发展专科，阳光宝宝亲子园，均创出专科特色品牌。\n\n");
        desc_sb.append("　　我院设备齐全，拥有三维B超、彩色多普勒、全自动生化分析仪、500mAX光机、乳腺钼靶X光机、分娩监护系统等先进的医疗设备。十一五期间，建立起集HIS（医院信息管理系统）、RIS（放射科管理系统）、PACS(医学影像存储与管理系统)、LIS（实验室管理系统）、体检中心、移动查房系统、OA(办公自动化)为一体的医院信息管理系统，2006年率先在广州市医疗单位中取消排队挂号流程。\n\n");
        desc_sb.append("　　21世纪是改革、发展和竞争的年代，现在以至将来，全体职工都将本着“仁爱、团结、诚信、进取”的医院精神，认真贯彻落实“一法两纲”及妇幼卫生工作方针，为妇女儿童事业蓬勃发展作出应有的贡献。");
        TextView descText = (TextView)findViewById(R.id.desc);
        descText.setText(desc_sb.toString());
        
        TextView phoneText = (TextView)findViewById(R.id.phone);
        // Newlines put each phone entry on its own line.
        phoneText.setText("84449784（总机）\n84411759（客服中心）\n84496934（婚检、孕检专科）");
        TextView addressText = (TextView)findViewById(R.id.address);
        addressText.setText("广州市海珠区江南西路杏园大街15号");
        TextView carText = (TextView)findViewById(R.id.carText);
        // The bus route text goes through DateUtils.stripHtml before display.
        carText.setText(DateUtils.stripHtml("公共汽车(海珠区妇幼站) 244,273,270,65,121,53,250,285路"));
        // The scroll view becomes visible only after every text above has been set.
        scrollView.setVisibility(View.VISIBLE);
    }

	/**
	 * No parameters are sent. MarshTicketCallBack gets this activity so that it can act on the
	 * ticket list reply.
	 */
	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		String url = "http://homeland.example:8080/home/app/allMarshTicketList";
		FinalHttp fh = new FinalHttp();
		fh.post(url, params, new MarshTicketCallBack(this));
	}
	
}
