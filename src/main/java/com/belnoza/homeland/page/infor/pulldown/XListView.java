/*
 * Pull-to-refresh and pull-to-load list built from a header row, whose container height follows a
 * downward drag, and a footer, whose content bottom margin follows an upward drag. onTouchEvent
 * turns each move into a damped size change. On release it fires onRefresh or startLoadMore when
 * the threshold was passed, then starts mScroller to animate the header or footer back, and
 * computeScroll applies each animation step. mScrollBack records which of the two the scroller
 * drives, and a new scroll replaces the running one. While mPullRefreshing or mPullLoading is set,
 * no second request starts; the caller ends each one with stopRefresh or stopLoadMore.
 */
package com.belnoza.homeland.page.infor.pulldown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;

import com.belnoza.homeland.R;

/**
 * ListView that refreshes when pulled down past its header and loads more when pulled up past
 * its footer (or when the footer is clicked). Results go to the XListViewListener.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * setHeaderState maps each state to a hint: NORMAL is the pull hint, READY means a release now
	 * refreshes, and REFRESHING also shows the progress bar.
	 */
	final static int HEADER_NORMAL = 0;
	final static int HEADER_READY = 1;
	final static int HEADER_REFRESHING = 2;

	private final static int SCROLLBACK_HEADER = 0;
	private final static int SCROLLBACK_FOOTER = 1;
	private final static int SCROLL_DURATION = 400;
	/** Pull-up distance (px) past which a release loads more. */
	private final static int PULL_LOAD_MORE_DELTA = 50;
	/** Drag is damped by this factor. */
	private final static float OFFSET_RADIO = 1.8f;

	/**
	 * -1 means no touch is being tracked; a release resets it, and the next event re-seeds it.
	 */
	private float mLastY = -1;
	private Scroller mScroller;
	/**
	 * Tells computeScroll whether the running animation resizes the header or the footer.
	 */
	private int mScrollBack;
	/**
	 * The caller's scroll listener; the overridden setOnScrollListener only stores it, and the
	 * list forwards its own scroll events here.
	 */
	private AbsListView.OnScrollListener mScrollListener;
	private XListViewListener mListViewListener;

	/** The header row, its visible part (height changes with the pull) and its fixed content. */
	LinearLayout mHeaderView;
	View mHeaderContainer;
	public View mHeaderViewContent;
	TextView mHeaderHintView;
	TextView mHeaderTimeView;
	View mHeaderProgressBar;
	/**
	 * Refresh threshold in px, 0 until assigned: a header taller than this is READY, and during a
	 * refresh the header rests at this height.
	 */
	public int mHeaderViewHeight;
	int mHeaderState = HEADER_NORMAL;
	boolean mEnablePullRefresh = true;
	boolean mPullRefreshing = false;

	public XListViewFooter mFooterView;
	boolean mEnablePullLoad;
	/**
	 * True from startLoadMore until stopLoadMore; while set, releases start no new load and drags
	 * do not change the footer state.
	 */
	boolean mPullLoading;
	private boolean mIsFooterReady = false;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		mScroller = new Scroller(context);
		// super is needed because this class's own setOnScrollListener only stores the listener,
		// so the list registers itself to get scroll events and forward them.
		super.setOnScrollListener(this);

		mHeaderView = new LinearLayout(context);
		mHeaderContainer = LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		// The container starts at height 0, so the header row takes no space until pulled.
		mHeaderView.addView(mHeaderContainer, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0));
		mHeaderViewContent = mHeaderContainer.findViewById(R.id.xlistview_header_content);
		mHeaderHintView = (TextView) mHeaderContainer.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTimeView = (TextView) mHeaderContainer.findViewById(R.id.xlistview_header_time);
		mHeaderProgressBar = mHeaderContainer.findViewById(R.id.xlistview_header_progressbar);
		// Added before any adapter, so the header is list position 0, which the touch code tests
		// with getFirstVisiblePosition.
		addHeaderView(mHeaderView);

		mFooterView = new XListViewFooter(context);

		mHeaderViewContent.getViewTreeObserver().addOnGlobalLayoutListener(
				new XListViewLayoutListener(this));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, as the last footer row.
		if (mIsFooterReady == false) {
			mIsFooterReady = true;
			addFooterView(mFooterView);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		// INVISIBLE hides only the content; the container still stretches on drags, but a release
		// never starts a refresh.
		mHeaderViewContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (!mEnablePullLoad) {
			mFooterView.hide();
			mFooterView.setOnClickListener(null);
		} else {
			// Re-enabling clears a load that was never stopped, so it cannot block the next one.
			mPullLoading = false;
			mFooterView.show();
			mFooterView.setState(XListViewFooter.STATE_NORMAL);
			mFooterView.setOnClickListener(new XListViewLoadMoreListener(this));
		}
	}

	public void stopRefresh() {
		// The flag is cleared before resetHeaderHeight so that method scrolls the header fully
		// closed instead of back to its resting height.
		if (mPullRefreshing == true) {
			mPullRefreshing = false;
			setHeaderState(HEADER_NORMAL);
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (mPullLoading == true) {
			mPullLoading = false;
			// Only the footer state is reset; its margin was already animated back on release.
			mFooterView.setState(XListViewFooter.STATE_NORMAL);
		}
	}

	public void setRefreshTime(String time) {
		mHeaderTimeView.setText(time);
	}

	public XListViewFooter getListFooter() {
		return mFooterView;
	}

	public void setXListViewListener(XListViewListener l) {
		mListViewListener = l;
	}

	public void startLoadMore() {
		// Reached from a release past the footer threshold or a footer click; the footer shows its
		// progress bar until stopLoadMore.
		mPullLoading = true;
		mFooterView.setState(XListViewFooter.STATE_LOADING);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
			// Lists with pull-down refresh off page in onRefresh (BaseListActivity and most others),
			// so the load also reaches it there.
			if (!mEnablePullRefresh) {
				mListViewListener.onRefresh();
			}
		}
	}

	int getHeaderHeight() {
		return mHeaderContainer.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContainer.getLayoutParams();
		// Negative heights clamp to 0, so an upward drag can close the header but not shrink it
		// further.
		lp.height = height < 0 ? 0 : height;
		mHeaderContainer.setLayoutParams(lp);
	}

	private void setHeaderState(int state) {
		mHeaderState = state;
		mHeaderProgressBar.setVisibility(state == HEADER_REFRESHING ? View.VISIBLE : View.INVISIBLE);
		if (state == HEADER_READY) {
			mHeaderHintView.setText(R.string.xlistview_header_hint_ready);
		} else if (state == HEADER_REFRESHING) {
			mHeaderHintView.setText(R.string.xlistview_header_hint_loading);
		} else {
			mHeaderHintView.setText(R.string.xlistview_header_hint_normal);
		}
	}

	private void invokeOnScrolling() {
		// Only a listener that also implements XListViewScrollListener is told when the header or
		// scroller moves.
		if (mScrollListener instanceof XListViewScrollListener) {
			((XListViewScrollListener) mScrollListener).onScrollView(this);
		}
	}

	private void updateHeaderHeight(float delta) {
		// Example: header at 100 px, finger moves 36 px down, damped to 20, header becomes 120 px.
		setHeaderHeight((int) delta + getHeaderHeight());
		if (mEnablePullRefresh && !mPullRefreshing) {
			// The hint flips between READY and NORMAL as the height crosses mHeaderViewHeight; a
			// running refresh keeps REFRESHING.
			setHeaderState(getHeaderHeight() > mHeaderViewHeight ? HEADER_READY : HEADER_NORMAL);
		}
		// Keeps the list pinned at its top while the header changes size.
		setSelection(0);
	}

	/** Scrolls the header back: fully shown while refreshing, hidden otherwise. */
	private void resetHeaderHeight() {
		int height = getHeaderHeight();
		if (height == 0)
			return;
		// A refreshing header at or below its resting height stays where it is.
		if (mPullRefreshing && height <= mHeaderViewHeight) {
			return;
		}
		int finalHeight = 0;
		// Example: refreshing at 180 px with a threshold of 120 scrolls by -60 to 120; when not
		// refreshing, the target stays 0 and the header closes.
		if (mPullRefreshing && height > mHeaderViewHeight) {
			finalHeight = mHeaderViewHeight;
		}
		mScrollBack = SCROLLBACK_HEADER;
		mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		// A positive delta is an upward pull and widens the footer's bottom margin.
		int height = mFooterView.getBottomMargin() + (int) delta;
		if (mEnablePullLoad && !mPullLoading) {
			// Example: margin 40, finger up 27 px, damped to 15, giving 55, which is over 50, so
			// the state is READY.
			mFooterView.setState(height > PULL_LOAD_MORE_DELTA ? XListViewFooter.STATE_READY
					: XListViewFooter.STATE_NORMAL);
		}
		// setBottomMargin drops negative values, so a downward drag past closed leaves the margin
		// unchanged.
		mFooterView.setBottomMargin(height);
	}

	private void resetFooterHeight() {
		int bottomMargin = mFooterView.getBottomMargin();
		// Animates back only if the footer is open; a closed footer needs no scroll.
		if (bottomMargin > 0) {
			mScrollBack = SCROLLBACK_FOOTER;
			mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Seeds mLastY when no DOWN has been seen since the last release, so the first MOVE yields
		// a small delta.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		// getCount includes the header and footer rows, so reaching this position means the footer
		// is on screen.
		int lastItem = getCount() - 1;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Screen coordinates: a positive deltaY is a downward finger move.
			final float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// Once the header is open, moves in both directions resize it until it is closed
			// again.
			if (getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				// At the top and pulling down: the header grows.
				updateHeaderHeight(deltaY / OFFSET_RADIO);
				invokeOnScrolling();
			} else if (getLastVisiblePosition() == lastItem
					&& (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
				// At the bottom and pulling up: the footer grows.
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		// Any other action, such as up or cancel, is treated as a release.
		default:
			mLastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (mEnablePullRefresh && !mPullRefreshing
						&& getHeaderHeight() > mHeaderViewHeight) {
					mPullRefreshing = true;
					setHeaderState(HEADER_REFRESHING);
					if (mListViewListener != null) {
						mListViewListener.onRefresh();
					}
				}
				// Runs after mPullRefreshing is set, so a header past the threshold settles at its
				// resting height instead of closing.
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == lastItem) {
				if (mEnablePullLoad && !mPullLoading
						&& mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		// The base class still gets every event, so normal scrolling and item clicks keep working.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// True while the animation runs; each frame writes the current value to the header or
		// footer and asks for another frame.
		if (mScroller.computeScrollOffset()) {
			if (mScrollBack == SCROLLBACK_HEADER) {
				setHeaderHeight(mScroller.getCurrY());
			} else {
				mFooterView.setBottomMargin(mScroller.getCurrY());
			}
			postInvalidate();
			invokeOnScrolling();
		}
		super.computeScroll();
	}

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener l) {
		// Only stored; the list itself stays registered with the base class from initWithContext.
		mScrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}
