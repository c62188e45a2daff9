/*
 * Shows a fixed introduction, eight collapsible topic sections and bus directions, and requests
 * ticket data in loadData, whose response goes to ZhuantiDataCallback. onCreate fills a pair of
 * StringBuffers for each section: one holds the heading alone, the other the heading plus its
 * paragraph. It then shows each summary and sets that TextView's tag to false. onClick flips the
 * Boolean tag and swaps the text between the two forms, so the tag is the only record of whether a
 * section is open. The reservation and record buttons hand control to listener classes that are
 * given this activity.
 */
package com.belnoza.homeland.page.cultural;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.bean.MarshTicket;
import com.belnoza.homeland.util.DateUtils;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 专题页面
 */
public class Zhuanti extends BaseListActivity implements View.OnClickListener {
	ScrollView scrollView;
	TextView introText, item1Text, item2Text, item3Text, item4Text, item5Text, item6Text, item7Text, item8Text;
	TextView carText;
	/**
	 * Stays null in this class; nothing shown here assigns or reads it.
	 */
	List<MarshTicket> ticketList = null;
	/**
	 * Each itemN pair follows one rule: the FullText buffer starts with exactly the text of its
	 * Summary buffer, then a newline and the paragraph. The buffers are filled once in onCreate
	 * and only read afterwards.
	 */
	StringBuffer item1FullText = new StringBuffer();
	StringBuffer item1Summary = new StringBuffer();
	StringBuffer item2FullText = new StringBuffer();
	StringBuffer item2Summary = new StringBuffer();
	StringBuffer item3FullText = new StringBuffer();
	StringBuffer item3Summary = new StringBuffer();
	StringBuffer item4FullText = new StringBuffer();
	StringBuffer item4Summary = new StringBuffer();
	StringBuffer item5FullText = new StringBuffer();
	StringBuffer item5Summary = new StringBuffer();
	StringBuffer item6FullText = new StringBuffer();
	StringBuffer item6Summary = new StringBuffer();
	StringBuffer item7FullText = new StringBuffer();
	StringBuffer item7Summary = new StringBuffer();
	StringBuffer item8FullText = new StringBuffer();
	StringBuffer item8Summary = new StringBuffer();
	
	Button reservationButton, listButton;
	
	@Override
	public void loadData() {
		// The request carries an empty parameter set, so the server gets a POST with no fields.
		AjaxParams params = new AjaxParams();
		FinalHttp fh = new FinalHttp();
		// The call returns at once; the response arrives later through the callback, which holds a
		// reference to this activity.
		fh.post("http://district.example:8080/homeapp/app/allMarshTicketList", params, new ZhuantiDataCallback(this));		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//无标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zhuanti);
		super.bindFinishOnClick(R.id.back_zhuantiinfo);
		
		// Every findViewById lookup must follow setContentView, since before it the views do not
		// exist and the lookups return null.
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		
		reservationButton = (Button) findViewById(R.id.reservation);
		// The button is fetched directly and gets its own listener instead of going through
		// setupButton like listButton.
		reservationButton.setOnClickListener(new ZhuantiTicketClickListener(this));
		listButton = super.setupButton(R.id.btn_list, "预约记录",
				new ZhuantiRecordClickListener(this));
		introText = (TextView) findViewById(R.id.item0);
		item1Text = (TextView) findViewById(R.id.item1);
		item2Text = (TextView) findViewById(R.id.item2);
		item3Text = (TextView) findViewById(R.id.item3);
		item4Text = (TextView) findViewById(R.id.item4);
		item5Text = (TextView) findViewById(R.id.item5);
		item6Text = (TextView) findViewById(R.id.item6);
		item7Text = (TextView) findViewById(R.id.item7);
		item8Text = (TextView) findViewById(R.id.item8);
		carText = (TextView) findViewById(R.id.carText);
		
		// Example for section 1: the summary is "【城央绿核】" and the full text is that same heading,
		// then "\n", then the paragraph. onClick switches between those two strings.
		item1FullText.append("【城央绿核】\n");
		item1FullText.append("广州新中轴在湿地穿越而过，");
		item1FullText.append("琶洲国际会展与湿地内千年商埠黄埔古港交相辉映，");
		item1FullText.append("新地标小蛮腰在湖面倒影摇曳，CBD霓虹在林间闪烁光华");
		item1FullText.append("——海珠湿地是国内罕见的城央湿地，绿意盎然的果林成为了市民家门口的休闲区。");
		
		item1Summary.append("【城央绿核】");
		
		item2FullText.append("【独有水文】\n");
		item2FullText.append("海珠湿地是典型的三角洲城市湖泊与河流湿地，呈现了河涌交错，海湖相通，江渚密布，沟涧曲折的独特湿地景象。");
		item2FullText.append("其内水域每天“潮起潮落”，构成了以湖泊、河流、沼泽、果园与河涌水网融为一体的三角洲复合湿地生态系统。");
		
		item2Summary.append("【独有水文】");
		
		item3FullText.append("【鱼鸟天堂】\n");
		item3FullText.append("海珠湿地纵横交错的河网和幽深恬静的果林为鱼、鸟等生物营造了极佳的生境。");
		item3FullText.append("湿地的果林里硕果累累，树梢上鸟鸣啾啾，河涌内鱼儿腾跃，基塘内群虾拥挤，沟堑中螃蜞相逐。");
		item3FullText.append("鸟和鱼相伴甚欢，林与塘相益得彰。");
		
		item3Summary.append("【鱼鸟天堂】");
		
		item4FullText.append("【果源与基因库】\n");
		item4FullText.append("海珠湿地现存果林约1万亩，盛产荔枝、龙眼、杨桃、黄皮、香蕉、芒果、番石榴、番木瓜等岭南佳果，");
		item4FullText.append("其中石硖龙眼、红果杨桃、鸡心黄皮、胭脂番石榴等十多种名优果品名扬中外。");
		item4FullText.append("海珠湿地古老树种众多，是岭南水果的发源地、重要原产地和基因库，保存了丰富的果树种质资源，拥有古老的岭南基塘农业文化。");
		
		item4Summary.append("【果源与基因库】");
		
		item5FullText.append("【文化传承、荟萃区】\n");
		item5FullText.append("海珠湿地汇聚了千年商埠黄埔古港、岭南水乡小洲村等丰富的物质文化，孕育了粤剧、龙舟等非物质历史文化");
		item5FullText.append("，沾染了百年学府中山大学和岭南书画摇篮十香园的浓郁文化气息，积淀了厚重的岭南传统文化，形成了粤港地区历史悠久、个性鲜明、享誉国内外的岭南水乡特色，幽悠诉说着中国岭南文化发展史。");
		
		item5Summary.append("【文化传承、荟萃区】");
		
		item6FullText.append("【海珠湖】—水利工程与湿地生态结合\n");
		item6FullText.append("海珠湖约95公顷，是海珠区首个与水利工程结合的大型生态项目，");
		item6FullText.append("兼具调洪蓄涝、污水治理和生态环境营造等功能，与周边石榴岗河等6条河涌构成“一湖六脉、六涌环湖”的水网格局，");
		item6FullText.append("天然浑成“金镶玉”的美景。海珠湖与广州塔、花城广场、中信广场呈一直线，是广州新中轴上的生态焦点。");
				
		item6Summary.append("【海珠湖】—水利工程与湿地生态结合");
		
		item7FullText.append("【湿地一期】—湿地美景与岭南文化相映\n");
		item7FullText.append("海珠湿地一期约67公顷，是海珠湿地核心区和生态湿地示范区。");
		item7FullText.append("湿地一期注重将岭南水乡的本土文化特色融入湿地美景，");
		item7FullText.append("以恢弘大气的岭南式牌坊和历史悠久的镬耳屋作为湿地的标志性建筑。");
		item7FullText.append("在这里，您可以漫步于湖畔柳荫，赏菊观荷；可以启程于花洲古渡，寻访岭南古老的印记；");
		item7FullText.append("可以泛舟于湖漾烟渚，观曲殇飞绫，赏古荫帆影；可以徜徉于都市田园，怡然自乐，感叹造物者之无尽藏。");
		
		item7Summary.append("【湿地一期】—湿地美景与岭南文化相映");
		
		item8FullText.append("【湿地二期【—自然野趣与生物多样性凸显\n");
		item8FullText.append("海珠湿地二期约204公顷，着眼于“自然、生态、野趣”，着力提升生物多样性。");
		item8FullText.append("在原生果园的基础上，通过连通水系，调清活水、丰富植被、修复生境等方式，");
		item8FullText.append("湿地二期为鸟类营造良好的栖息、繁育、觅食等生态环境，成为真正的小鸟天堂。");
		item8FullText.append("湿地二期建成后，将与海珠湖和湿地一期连成367公顷的果园湿地景区，共同构建国际大都市城央的世外桃源。");
		
		item8Summary.append("【湿地二期【—自然野趣与生物多样性凸显");
		
		// The full-width spaces at the start of each paragraph act as first-line indents; the
		// first paragraph ends in a newline, and the later sentences are joined without breaks.
		introText.setText("　　海珠区古称“江南洲”，位于广州市的中部，是由珠江前后航道环绕的一个岛区，四面环江，是广州老四区当中唯一集江、涌、林、园为一体的生态区。\n"
				+ "　　海珠湿地，俗称万亩果园，位于广州市海珠区东南部，北面琶洲会展，南望大学城，东临国际生物岛，西跨城市新中轴，总面积约1100公顷，被誉为广州“绿心”。"
				+ "其中，海珠湿地核心区域869公顷为国家湿地公园建设范围，是我国特大城市最大、最美的城央国家湿地公园。"
				+ "目前开放区域包括海珠湖、海珠湿地一期和海珠湿地二期，游人可充分领略“水乡、花乡、果乡”的湿地特色风貌，是市民可及、可达、可享受的世外桃源。");
		
		// The first display sets the summary as plain text, while onClick later passes it through
		// Html.fromHtml. The summaries contain no markup, so both paths show the same heading.
		item1Text.setText(item1Summary.toString());
		item2Text.setText(item2Summary.toString());
		item3Text.setText(item3Summary.toString());
		item4Text.setText(item4Summary.toString());
		item5Text.setText(item5Summary.toString());
		item6Text.setText(item6Summary.toString());
		item7Text.setText(item7Summary.toString());
		item8Text.setText(item8Summary.toString());
		// The bus stop text goes through DateUtils.stripHtml before display, unlike the section
		// texts.
		carText.setText(DateUtils.stripHtml("公共汽车(龙潭村站):\n14、250、270、45、206、264、762"));
		
		// onClick casts each tag to Boolean and unboxes it. Every item TextView therefore needs
		// its tag set here before any click can reach it, or the unboxing would throw on a null
		// tag.
		item1Text.setTag(false);
		item2Text.setTag(false);
		item3Text.setTag(false);
		item4Text.setTag(false);
		item5Text.setTag(false);
		item6Text.setTag(false);
		item7Text.setTag(false);
		item8Text.setTag(false);
		
		item1Text.setOnClickListener(this);
		item2Text.setOnClickListener(this);
		item3Text.setOnClickListener(this);
		item4Text.setOnClickListener(this);
		item5Text.setOnClickListener(this);
		item6Text.setOnClickListener(this);
		item7Text.setOnClickListener(this);
		item8Text.setOnClickListener(this);
		
		// Sent only after all views, texts, tags and listeners are in place.
		super.sendDialogMessage("加载中");
	}

	@Override
	public void onClick(View v) {
		// Only the eight item ids are handled; a click from any other view falls through the
		// switch with no effect.
		switch(v.getId()) {
			case R.id.item1:
				// A true tag means the section is showing its full text. Clicking then collapses
				// it back to the one-line heading; otherwise it expands. For example, the first
				// click on item1 reads false, sets true and shows the full text, and a second
				// click restores the summary.
				if((Boolean)item1Text.getTag()) {
					item1Text.setTag(false);
					// Single-line mode keeps the collapsed heading on one line; the expanded
					// branch turns it off so the longer paragraph can wrap over several lines.
					item1Text.setSingleLine(true);
					item1Text.setText(Html.fromHtml(item1Summary.toString()));
				} else {
					item1Text.setTag(true);
					item1Text.setSingleLine(false);
					// Html.fromHtml treats the "\n" in the full text as ordinary whitespace, so
					// the heading and paragraph display as one run of text. The line breaks come
					// only from wrapping.
					item1Text.setText(Html.fromHtml(item1FullText.toString()));
				}
				break;
			// The remaining seven cases repeat the item1 logic, each using its own TextView, tag
			// and buffer pair.
			case R.id.item2:
				if((Boolean)item2Text.getTag()) {
					item2Text.setTag(false);
					item2Text.setSingleLine(true);
					item2Text.setText(Html.fromHtml(item2Summary.toString()));
				} else {
					item2Text.setTag(true);
					item2Text.setSingleLine(false);
					item2Text.setText(Html.fromHtml(item2FullText.toString()));
				}
				break;
			case R.id.item3:
				if((Boolean)item3Text.getTag()) {
					item3Text.setTag(false);
					item3Text.setSingleLine(true);
					item3Text.setText(Html.fromHtml(item3Summary.toString()));
				} else {
					item3Text.setTag(true);
					item3Text.setSingleLine(false);
					item3Text.setText(Html.fromHtml(item3FullText.toString()));
				}
				break;
			case R.id.item4:
				if((Boolean)item4Text.getTag()) {
					item4Text.setTag(false);
					item4Text.setSingleLine(true);
					item4Text.setText(Html.fromHtml(item4Summary.toString()));
				} else {
					item4Text.setTag(true);
					item4Text.setSingleLine(false);
					item4Text.setText(Html.fromHtml(item4FullText.toString()));
				}
				break;
			case R.id.item5:
				if((Boolean)item5Text.getTag()) {
					item5Text.setTag(false);
					item5Text.setSingleLine(true);
					item5Text.setText(Html.fromHtml(item5Summary.toString()));
				} else {
					item5Text.setTag(true);
					item5Text.setSingleLine(false);
					item5Text.setText(Html.fromHtml(item5FullText.toString()));
				}
				break;
			case R.id.item6:
				if((Boolean)item6Text.getTag()) {
					item6Text.setTag(false);
					item6Text.setSingleLine(true);
					item6Text.setText(Html.fromHtml(item6Summary.toString()));
				} else {
					item6Text.setTag(true);
					item6Text.setSingleLine(false);
					item6Text.setText(Html.fromHtml(item6FullText.toString()));
				}
				break;
			case R.id.item7:
				if((Boolean)item7Text.getTag()) {
					item7Text.setTag(false);
					item7Text.setSingleLine(true);
					item7Text.setText(Html.fromHtml(item7Summary.toString()));
				} else {
					item7Text.setTag(true);
					item7Text.setSingleLine(false);
					item7Text.setText(Html.fromHtml(item7FullText.toString()));
				}
				break;
			case R.id.item8:
				if((Boolean)item8Text.getTag()) {
					item8Text.setTag(false);
					item8Text.setSingleLine(true);
					item8Text.setText(Html.fromHtml(item8Summary.toString()));
				} else {
					item8Text.setTag(true);
					item8Text.setSingleLine(false);
					item8Text.setText(Html.fromHtml(item8FullText.toString()));
				}
				break;
		}
	}
}
