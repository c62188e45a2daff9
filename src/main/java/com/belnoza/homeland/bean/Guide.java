/*
 * Holds one service-guide item: its name, code, title, responsible body, online-handling link,
 * time limits, materials, process, result, category fields, handling targets, flags for deletion
 * and interface origin, and a detail link. Nearly all values are Strings stored as given; id is an
 * int, and categoryCode, isDelete and isFromInterface are Integers that stay null until set. Each
 * getter returns its field and each setter assigns it directly, with no checks, parsing or
 * splitting.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 服务指南实体
 */
public class Guide implements Serializable {
	/**
	 * Fixed so serialized instances stay readable while it is unchanged.
	 */
	private static final long serialVersionUID = 9021251836007910334L;
	/**
	 * A primitive int that reads 0 until setId is called.
	 */
	private int id;
	/**
	 * insertTime, lastoprDate and crtime are all Strings; this class neither fills nor compares
	 * them.
	 */
	private String insertTime;
	private String lastoprDate;
	//事项名称
	private String sxmc;
	//事项编码
	private String sxbm;
	//是否为非行政许可事项
	private String sfbzyj;
	//标题简称
	private String title;
	//实施主体统一社会信用代码
	private String zgbm;
	//实施主体名称
	private String chnldesc;
	//网上办理链接
	private String wsbllc;
	//法定期限
	private String fdqx;
	//承诺期限
	private String cnqx;
	//审查要点
	private String blyj;
	//办理结果
	private String sljg;
	//其他事项
	private String tddx;
	
	//创建时间
	private String crtime;
	//是否删除
	private Integer isDelete;
	//是否来自第三方接口
	private Integer isFromInterface;
	//事项材料
	private String sxcl;
	//存档办理流程
	private String ckbllct;
	//存档办理流程图
	private String ckbllc;
	//类型
	private String sjfl;
	//类型分类
	private String ztsxfl;
	
	//类型类型 1个人 2法人 3个人 法人
	private Integer categoryCode;
	//类型类型 1个人 2法人 3个人 法人
	private String category;
	//办理对象 多个逗号隔开
	private String bldx;
	/**
	 * Stored and returned as given, with no check on its content.
	 */
	private String bldj;
	//服务详情链接地址
	private String link;
	public String getBldj() {
		return bldj;
	}
	/**
	 * Returns the comma-separated text whole; splitting it into entries is left to callers.
	 */
	public String getBldx() {
		return bldx;
	}
	public String getBlyj() {
		return blyj;
	}
	
	/**
	 * category and categoryCode describe the same grouping as a String and an Integer; nothing
	 * here keeps the two consistent.
	 */
	public String getCategory() {
		return category;
	}
	public Integer getCategoryCode() {
		return categoryCode;
	}
	public String getChnldesc() {
		return chnldesc;
	}
	public String getCkbllc() {
		return ckbllc;
	}
	public String getCkbllct() {
		return ckbllct;
	}
	public String getCnqx() {
		return cnqx;
	}
	public String getCrtime() {
		return crtime;
	}
	public String getFdqx() {
		return fdqx;
	}
	public int getId() {
		return id;
	}
	public String getInsertTime() {
		return insertTime;
	}
	/**
	 * May return null, so compare with equals or check for null before unboxing.
	 */
	public Integer getIsDelete() {
		return isDelete;
	}
	/**
	 * Nullable like isDelete; the class does not set it when data arrives from elsewhere.
	 */
	public Integer getIsFromInterface() {
		return isFromInterface;
	}
	public String getLastoprDate() {
		return lastoprDate;
	}
	
	/**
	 * Returns the stored address text without any checking of its form.
	 */
	public String getLink() {
		return link;
	}
	public String getSfbzyj() {
		return sfbzyj;
	}
	public String getSjfl() {
		return sjfl;
	}
	public String getSljg() {
		return sljg;
	}
	public String getSxbm() {
		return sxbm;
	}
	public String getSxcl() {
		return sxcl;
	}
	public String getSxmc() {
		return sxmc;
	}
	public String getTddx() {
		return tddx;
	}
	public String getTitle() {
		return title;
	}
	
	public String getWsbllc() {
		return wsbllc;
	}
	public String getZgbm() {
		return zgbm;
	}
	
	public String getZtsxfl() {
		return ztsxfl;
	}
	public void setBldj(String bldj) {
		this.bldj = bldj;
	}
	public void setBldx(String bldx) {
		this.bldx = bldx;
	}
	public void setBlyj(String blyj) {
		this.blyj = blyj;
	}
	
	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * Any Integer is stored, including null or a value outside 1 to 3.
	 */
	public void setCategoryCode(Integer categoryCode) {
		this.categoryCode = categoryCode;
	}
	public void setChnldesc(String chnldesc) {
		this.chnldesc = chnldesc;
	}
	public void setCkbllc(String ckbllc) {
		this.ckbllc = ckbllc;
	}
	public void setCkbllct(String ckbllct) {
		this.ckbllct = ckbllct;
	}
	public void setCnqx(String cnqx) {
		this.cnqx = cnqx;
	}
	public void setCrtime(String crtime) {
		this.crtime = crtime;
	}
	public void setFdqx(String fdqx) {
		this.fdqx = fdqx;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}
	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}
	public void setIsFromInterface(Integer isFromInterface) {
		this.isFromInterface = isFromInterface;
	}
	public void setLastoprDate(String lastoprDate) {
		this.lastoprDate = lastoprDate;
	}
	
	public void setLink(String link) {
		this.link = link;
	}
	public void setSfbzyj(String sfbzyj) {
		this.sfbzyj = sfbzyj;
	}
	public void setSjfl(String sjfl) {
		this.sjfl = sjfl;
	}
	public void setSljg(String sljg) {
		this.sljg = sljg;
	}
	public void setSxbm(String sxbm) {
		this.sxbm = sxbm;
	}
	public void setSxcl(String sxcl) {
		this.sxcl = sxcl;
	}
	public void setSxmc(String sxmc) {
		this.sxmc = sxmc;
	}
	public void setTddx(String tddx) {
		this.tddx = tddx;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setWsbllc(String wsbllc) {
		this.wsbllc = wsbllc;
	}
	public void setZgbm(String zgbm) {
		this.zgbm = zgbm;
	}
	
	public void setZtsxfl(String ztsxfl) {
		this.ztsxfl = ztsxfl;
	}

}
