/*
 * Holds one public letter as received: its SLID, state, type, subject, place, date and content,
 * the writer's personal and contact details, the units involved, handling and transfer details,
 * and read and dealt-with flags. Every field is reached through one plain getter and setter with
 * no checks. All fields except id and isDeal are Strings, so dates, day limits and yes-or-no
 * answers are stored as text in whatever form the source gives. RreciveXFinfoAndTraninfo pairs one
 * of these with its list of ReceiveTraninfo handling steps.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 群众来信Bean类
 */
public class ReceiveXFinfo implements Serializable {
	private static final long serialVersionUID = 8004142949839434783L;

	private Integer id;// 主键
	private String SLID; // 信访唯一标识符ID
	private String PetitionLetterState; // 信访件来信状态
	private String PaperType; // 信件性质
	private String Subject; // 信件标题
	private String Address; // 事发地址
	/**
	 * Stored as text with no date format checked, so ordering letters by it only works if every
	 * source writes the same pattern.
	 */
	private String CreateDate; // 信件的登记日期
	private String Content; // 信件详细内容
	private String ReceiveUnit; // 来信单位
	private String IsOpen; // 信件是否公开
	private String Inform; // 是否参与民主评议
	private String PropertiesType; // 属性
	private String SubjectType; // 标题分类
	/**
	 * A String, so a day limit must be parsed, for example Integer.parseInt("15"), before any date
	 * arithmetic; a non-numeric value throws NumberFormatException at that point.
	 */
	private String BLSXDays; // 办理期限
	private String XFUserName;// 写信人
	private String Sex; // 性别
	private String Metier; // 职业
	private String ZZMM; // 政治面貌
	private String Tel; // 电话
	private String UAddress; // 涉及单位
	private String Street; // 所在街道
	private String FromType; // 来信受理机构
	private String Memo; // 来信备注
	private String PaperCode; // 信件重要分类
	private String ReplyOpinion; // 不参与评议原因
	private String TransType; // 转交办理方式
	private String TreatType; // 处理方式
	private String TransDTime; // 转交时间
	private String TransUnitName; // 转交单位
	/**
	 * Kept as a String coded 0 and 1, while isDeal below is an Integer with the same codes, so
	 * isRead must be compared as "1".equals(isRead) and isDeal as
	 * Integer.valueOf(1).equals(isDeal).
	 */
	private String isRead; // 是否已读 0是未读 1是已读
	private Integer isDeal; // 是否已经处理 0 是未处理 1是已经处理

	public String getAddress() {
		return Address;
	}

	/**
	 * Bean property names follow the JavaBeans rule: a name whose first two letters are capitals
	 * stays as it is. So getBLSXDays gives BLSXDays, getXFUserName gives XFUserName and
	 * getUAddress gives UAddress, while getAddress gives address.
	 */
	public String getBLSXDays() {
		return BLSXDays;
	}

	public String getContent() {
		return Content;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public String getFromType() {
		return FromType;
	}

	public Integer getId() {
		return id;
	}

	public String getInform() {
		return Inform;
	}

	/**
	 * Returns null, not 0, until set.
	 */
	public Integer getIsDeal() {
		return isDeal;
	}

	public String getIsOpen() {
		return IsOpen;
	}

	public String getIsRead() {
		return isRead;
	}

	public String getMemo() {
		return Memo;
	}

	public String getMetier() {
		return Metier;
	}

	public String getPaperCode() {
		return PaperCode;
	}

	public String getPaperType() {
		return PaperType;
	}

	public String getPetitionLetterState() {
		return PetitionLetterState;
	}

	public String getPropertiesType() {
		return PropertiesType;
	}

	public String getReceiveUnit() {
		return ReceiveUnit;
	}

	public String getReplyOpinion() {
		return ReplyOpinion;
	}

	public String getSLID() {
		return SLID;
	}

	public String getSex() {
		return Sex;
	}

	public String getStreet() {
		return Street;
	}

	public String getSubject() {
		return Subject;
	}

	public String getSubjectType() {
		return SubjectType;
	}

	public String getTel() {
		return Tel;
	}

	public String getTransDTime() {
		return TransDTime;
	}

	public String getTransType() {
		return TransType;
	}

	public String getTransUnitName() {
		return TransUnitName;
	}

	public String getTreatType() {
		return TreatType;
	}

	public String getUAddress() {
		return UAddress;
	}

	public String getXFUserName() {
		return XFUserName;
	}

	public String getZZMM() {
		return ZZMM;
	}

	/**
	 * Fields with capitalized names are assigned without this, since the lower-case parameter
	 * already differs from them.
	 */
	public void setAddress(String address) {
		Address = address;
	}

	public void setBLSXDays(String bLSXDays) {
		BLSXDays = bLSXDays;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public void setFromType(String fromType) {
		FromType = fromType;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setInform(String inform) {
		Inform = inform;
	}

	public void setIsDeal(Integer isDeal) {
		this.isDeal = isDeal;
	}

	public void setIsOpen(String isOpen) {
		IsOpen = isOpen;
	}

	/**
	 * Stores any String given; nothing here limits it to 0 or 1.
	 */
	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public void setMetier(String metier) {
		Metier = metier;
	}

	public void setPaperCode(String paperCode) {
		PaperCode = paperCode;
	}

	public void setPaperType(String paperType) {
		PaperType = paperType;
	}

	public void setPetitionLetterState(String petitionLetterState) {
		PetitionLetterState = petitionLetterState;
	}

	public void setPropertiesType(String propertiesType) {
		PropertiesType = propertiesType;
	}

	public void setReceiveUnit(String receiveUnit) {
		ReceiveUnit = receiveUnit;
	}

	public void setReplyOpinion(String replyOpinion) {
		ReplyOpinion = replyOpinion;
	}

	public void setSLID(String sLID) {
		SLID = sLID;
	}

	public void setSex(String sex) {
		Sex = sex;
	}

	public void setStreet(String street) {
		Street = street;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}

	public void setSubjectType(String subjectType) {
		SubjectType = subjectType;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

	public void setTransDTime(String transDTime) {
		TransDTime = transDTime;
	}

	public void setTransType(String transType) {
		TransType = transType;
	}

	public void setTransUnitName(String transUnitName) {
		TransUnitName = transUnitName;
	}

	public void setTreatType(String treatType) {
		TreatType = treatType;
	}

	public void setUAddress(String uAddress) {
		UAddress = uAddress;
	}

	public void setXFUserName(String xFUserName) {
		XFUserName = xFUserName;
	}

	public void setZZMM(String zZMM) {
		ZZMM = zZMM;
	}

}
