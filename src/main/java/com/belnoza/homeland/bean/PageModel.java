package com.belnoza.homeland.bean;

import java.util.List;

/**
	 * 分页模型类
	 */
	public class PageModel<T> {

		/**
		 * 每页条数
		 */
		private int pageSize = 10;
		/**
		 * 当前页码
		 */
		private int pageNo = 1;
		/**
		 * 总记录数
		 */
		private long totalCount;
		/**
		 * 总页码数
		 */
		private int totalPage;
		/**
		 * 上页页码
		 */
		private int upPage;
		/**
		 * 下页页码
		 */
		private int nextPage;

		/**
		 * 分页地址
		 */
		private String pageUrl;

		/**
		 * 当前行记录
		 */
		private List<T> datas;

		/**
		 * 初始化.
		 */
		public PageModel() {
		}

		/**
		 * 初始化.
		 * 
		 * @param pageNo
		 *            当前页码
		 * @param pageSize
		 *            每页大小
		 */
		public PageModel(int pageNo, int pageSize) {
			// Only pageNo and pageSize are set here. totalPage, upPage and nextPage stay 0 until
			// init runs.
			this.setPageNo(pageNo);
			this.setPageSize(pageSize);
		}

		/**
		 * 初始化分页信息.
		 * 
		 * @param pageNo
		 *            当前页码
		 * @param pageSize
		 *            每页大小
		 * @param totalCount
		 *            总记录数
		 */
		public PageModel(int pageNo, int pageSize, long totalCount) {
			this.setPageNo(pageNo);
			this.setPageSize(pageSize);
			this.setTotalCount(totalCount);
			this.init();
		}

		/**
		 * 获取前后页码、总页码数等其他信息
		 */
		private void init() {
			// totalPage must be set first because setNextPage compares pageNo against it.
			this.setTotalPage();
			this.setUpPage();
			this.setNextPage();
		}

		/**
		 * 当前页列表.
		 * 
		 * @return 实体列表
		 */
		public List<T> getDatas() {
			return this.datas;
		}

		/**
		 * 根据当前页码计算起始行码.
		 * 
		 * @return 起始行码
		 */
		public int getFirstResult() {
			// Zero-based start row: page 3 with size 10 starts at 20.
			return (this.getPageNo() - 1) * this.getPageSize();
		}

		/**
		 * 根据当前页码、每页大小计算最后行码.
		 * 
		 * @return 最后行码
		 */
		public int getLastResult() {
			// End row, exclusive: page 3 with size 10 ends at 30.
			return this.getPageNo() * this.getPageSize();
		}

		/**
		 * 下一页页码.
		 * 
		 * @return 下一页页码
		 */
		public int getNextPage() {
			return nextPage;
		}

		/**
		 * 页码，起始值为1.
		 * 
		 * @return 页码
		 */
		public int getPageNo() {
			return this.pageNo;
		}

		/**
		 * 每页大小.
		 * 
		 * @return 每页大小
		 */
		public int getPageSize() {
			return this.pageSize;
		}

		/**
		 * 分页地址，
		 * 
		 * @return 地址
		 */
		public String getPageUrl() {
			return pageUrl;
		}

		/**
		 * 总记录数.
		 * 
		 * @return 总记录数
		 */
		public long getTotalCount() {
			return this.totalCount;
		}

		/**
		 * 总页码数
		 * 
		 * @return 总页码数
		 */
		public int getTotalPage() {
			return totalPage;
		}

		/**
		 * 上一页页码.
		 * 
		 * @return 上一页页码
		 */
		public int getUpPage() {
			return upPage;
		}

		/**
		 * 设置当前页列表.
		 * 
		 * @param datas
		 *            当前页列表
		 */
		public void setDatas(List<T> datas) {
			this.datas = datas;
		}

		/**
		 * 设置下一页页码
		 */
		public void setNextPage() {
			// On the last page, the next page is the current one.
			this.nextPage = (this.pageNo == this.totalPage) ? this.pageNo
					: this.pageNo + 1;
		}

		/**
		 * 设置当前页码
		 * 
		 * @param pageNo
		 *            页码
		 */
		public void setPageNo(int pageNo) {
			// Page numbers below 1 become 1.
			this.pageNo = (pageNo < 1) ? 1 : pageNo;
		}

		/**
		 * 设置当前页大小
		 * 
		 * @param pageSize
		 *            每页大小
		 */
		public void setPageSize(int pageSize) {
			// Sizes below 1 become 1, which also keeps setTotalPage from dividing by zero.
			this.pageSize = (pageSize < 1) ? 1 : pageSize;
		}

		/**
		 * 设置分页地址
		 * 
		 * @param pageUrl
		 *            分页地址
		 */
		public void setPageUrl(String pageUrl) {
			this.pageUrl = pageUrl;
		}

		/**
		 * 设置总记录数
		 * 
		 * @param totalCount
		 *            总记录数
		 */
		public void setTotalCount(long totalCount) {
			// Does not recompute the derived page numbers; use the two-argument form with true for
			// that.
			this.totalCount = totalCount;
		}

		/**
		 * 设置总记录数
		 * 
		 * @param totalCount
		 *            总记录数
		 * @param hadInit
		 *            是否初始化分页数据
		 */
		public void setTotalCount(long totalCount, boolean hadInit) {
			if (hadInit) {
				this.setTotalCount(totalCount);
				this.init();
			} else {
				this.setTotalCount(totalCount);
			}
		}

		/**
		 * 设置总页数
		 */
		public void setTotalPage() {
			// Ceiling division: 25 records at size 10 give 3 pages, 20 give 2, and 0 give 0.
			this.totalPage = (int) ((this.totalCount % this.pageSize > 0) ? this.totalCount
					/ this.pageSize + 1
					: this.totalCount / this.pageSize);
		}

		/**
		 * 设置上一页数
		 */
		public void setUpPage() {
			this.upPage = (this.pageNo > 1) ? this.pageNo - 1 : this.pageNo;
		}

	}
