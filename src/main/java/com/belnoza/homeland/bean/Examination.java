/*
 * Carries one appointment application as a plain data holder: the applicant's and spouse's
 * identity, residence, the certifying community and street, the booked slot and number, the
 * booking user, the review outcome, timestamps and the stored names of uploaded document photos.
 * Each private field has one getter that returns it and one setter that assigns it directly, with
 * no checks, conversion or copying, so null or malformed values pass through unchanged. Only the
 * default constructor exists, so an instance is filled field by field and the order of setter
 * calls does not matter. It is Serializable, and its fields are all String, Integer, Long, int or
 * Date, so it can be written whole to an object stream.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.Date;

public class Examination implements Serializable {

	/**
	 * Held as a String rather than a Date, so its format is whatever the caller stores; nothing in
	 * this class parses or checks it.
	 */
	private String nowDate;
	private String householdType;//户籍类型
	private String presentAddress;//现居地址
	/**
	 * Also a String, so comparing it with another date means parsing it elsewhere; an unparsable
	 * value is stored without complaint.
	 */
	private String juzhuPermitDate;//居住证到期时间
	private String certificateCommunityName;//开具证明的所属社区
	private String certificateStreetName;//开具证明的所属街道
	/**
	 * The community and street ids are Strings, unlike the Long id and userId, so any text is
	 * accepted as an id.
	 */
	private String certificateCommunityId;//开具证明的所属社区->id
	private String certificateStreetId;//开具证明的所属街道->id
	/**
	 * An Integer rather than int, so it reads null until set; a value other than 1 or 0 is stored
	 * as given.
	 */
	private Integer isJieHun;//是否结婚  ， 1 结婚，0 未结婚
	/**
	 * Nothing here ties the spouse fields to isJieHun; they can be filled or empty whatever that
	 * flag holds.
	 */
	private String spouse;//配偶姓名
	private String spouseIdCard;//配偶身份证号
	private Long id;
	private String name;//申请人姓名
	private String idCard;//申请人身份证号
	/**
	 * A free String; nothing restricts it to the half-day or full-day values named beside it.
	 */
	private String type;//半天（上午、下午），全天
	private String appointmentTime;
	private String appointmentDate;//预约日期
	private String appointmentNum;//预约号码
	private String valiCode;
	private Long userId;//预约人id
	private String userName;//预约人姓名
	/**
	 * userPhone and phone are separate fields with separate accessors; setting one never changes
	 * the other.
	 */
	private String userPhone;
	private String phone;//预约人手机号
	private String party;//所属窗口   民政窗口
	/**
	 * No state values are defined in this class; any Integer, including null, is stored.
	 */
	private Integer state;//状态
	/**
	 * A fresh instance reads null here, which differs from 0, so a null check tells an unset
	 * result apart from 0.
	 */
	private Integer isExamine;//是否审核  1、同意；0、拒绝
	private String examineOpinion;//审核意见
	private String  examineUserId;//审核人
	
	/**
	 * The setter stores the caller's Date object and the getter returns that same object, so
	 * mutating the Date after setting or getting it changes the value held here.
	 */
	private Date createDate;//创建时间
	private Date updateDate;//修改时间
	/**
	 * A String kept beside createDate; this class does not keep the two in step.
	 */
	private String createTime;//预约时间
	
	/**
	 * A primitive int, so a fresh instance reads 0 rather than null, and the setter accepts any
	 * int without a range check.
	 */
	private int isExpire;//0 正常时间，1 过期时间，2 没时间了
	
	/**
	 * These eight fields hold file names as Strings, not image data, and each is set on its own.
	 */
	private String imageIdCardName;//申请人身份证照片
	private String imageHukouName;//申请人户口本照片
	private String imageSpouseIdCardName;//配偶身份证照片
	private String imageSpouseHukouName;//配偶户口本照片
	private String imageHunyuName;//申请人与配偶婚育证明照片
	private String imageJiehunName;//申请人与配偶结婚证照片
	private String imageJuzhuName;//居住证照片
	private String imageJuzhuBackName;//居住证背面照片

	public String getAppointmentDate() {
		return appointmentDate;
	}

	public String getAppointmentNum() {
		return appointmentNum;
	}

	public String getAppointmentTime() {
		return appointmentTime;
	}

	public String getCertificateCommunityId() {
		return certificateCommunityId;
	}

	public String getCertificateCommunityName() {
		return certificateCommunityName;
	}

	public String getCertificateStreetId() {
		return certificateStreetId;
	}

	public String getCertificateStreetName() {
		return certificateStreetName;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getExamineOpinion() {
		return examineOpinion;
	}

	public String getExamineUserId() {
		return examineUserId;
	}

	public String getHouseholdType() {
		return householdType;
	}

	public Long getId() {
		return id;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getImageHukouName() {
		return imageHukouName;
	}

	public String getImageHunyuName() {
		return imageHunyuName;
	}

	public String getImageIdCardName() {
		return imageIdCardName;
	}

	public String getImageJiehunName() {
		return imageJiehunName;
	}

	public String getImageJuzhuBackName() {
		return imageJuzhuBackName;
	}

	public String getImageJuzhuName() {
		return imageJuzhuName;
	}

	public String getImageSpouseHukouName() {
		return imageSpouseHukouName;
	}

	public String getImageSpouseIdCardName() {
		return imageSpouseIdCardName;
	}

	public Integer getIsExamine() {
		return isExamine;
	}

	/**
	 * Never null, unlike the Integer flags; it stays 0 until setIsExpire is called with another
	 * value.
	 */
	public int getIsExpire() {
		return isExpire;
	}

	/**
	 * May return null; unboxing the result straight into an int would throw NullPointerException.
	 */
	public Integer getIsJieHun() {
		return isJieHun;
	}

	public String getJuzhuPermitDate() {
		return juzhuPermitDate;
	}

	public String getName() {
		return name;
	}

	public String getNowDate() {
		return nowDate;
	}

	public String getParty() {
		return party;
	}

	public String getPhone() {
		return phone;
	}

	public String getPresentAddress() {
		return presentAddress;
	}

	public String getSpouse() {
		return spouse;
	}

	public String getSpouseIdCard() {
		return spouseIdCard;
	}

	public Integer getState() {
		return state;
	}

	public String getType() {
		return type;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public String getValiCode() {
		return valiCode;
	}

	public void setAppointmentDate(String appointmentDate) {
		this.appointmentDate = appointmentDate;
	}

	public void setAppointmentNum(String appointmentNum) {
		this.appointmentNum = appointmentNum;
	}

	public void setAppointmentTime(String appointmentTime) {
		this.appointmentTime = appointmentTime;
	}

	public void setCertificateCommunityId(String certificateCommunityId) {
		this.certificateCommunityId = certificateCommunityId;
	}

	public void setCertificateCommunityName(String certificateCommunityName) {
		this.certificateCommunityName = certificateCommunityName;
	}

	public void setCertificateStreetId(String certificateStreetId) {
		this.certificateStreetId = certificateStreetId;
	}

	public void setCertificateStreetName(String certificateStreetName) {
		this.certificateStreetName = certificateStreetName;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setExamineOpinion(String examineOpinion) {
		this.examineOpinion = examineOpinion;
	}

	public void setExamineUserId(String examineUserId) {
		this.examineUserId = examineUserId;
	}

	public void setHouseholdType(String householdType) {
		this.householdType = householdType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setImageHukouName(String imageHukouName) {
		this.imageHukouName = imageHukouName;
	}

	public void setImageHunyuName(String imageHunyuName) {
		this.imageHunyuName = imageHunyuName;
	}

	public void setImageIdCardName(String imageIdCardName) {
		this.imageIdCardName = imageIdCardName;
	}

	public void setImageJiehunName(String imageJiehunName) {
		this.imageJiehunName = imageJiehunName;
	}

	public void setImageJuzhuBackName(String imageJuzhuBackName) {
		this.imageJuzhuBackName = imageJuzhuBackName;
	}

	public void setImageJuzhuName(String imageJuzhuName) {
		this.imageJuzhuName = imageJuzhuName;
	}

	public void setImageSpouseHukouName(String imageSpouseHukouName) {
		this.imageSpouseHukouName = imageSpouseHukouName;
	}

	public void setImageSpouseIdCardName(String imageSpouseIdCardName) {
		this.imageSpouseIdCardName = imageSpouseIdCardName;
	}

	public void setIsExamine(Integer isExamine) {
		this.isExamine = isExamine;
	}

	public void setIsExpire(int isExpire) {
		this.isExpire = isExpire;
	}

	public void setIsJieHun(Integer isJieHun) {
		this.isJieHun = isJieHun;
	}

	public void setJuzhuPermitDate(String juzhuPermitDate) {
		this.juzhuPermitDate = juzhuPermitDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNowDate(String nowDate) {
		this.nowDate = nowDate;
	}

	public void setParty(String party) {
		this.party = party;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPresentAddress(String presentAddress) {
		this.presentAddress = presentAddress;
	}

	public void setSpouse(String spouse) {
		this.spouse = spouse;
	}

	public void setSpouseIdCard(String spouseIdCard) {
		this.spouseIdCard = spouseIdCard;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public void setValiCode(String valiCode) {
		this.valiCode = valiCode;
	}
	
}
