// Stand-in for the design support library's TabLayout, which is not served: a horizontal row of
// TextView tabs that can follow a ViewPager.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
	public static final int MODE_FIXED = 1;
	public static final int GRAVITY_FILL = 0;

	/** Text colours of the selected tab and of the others. */
	public static final int SELECTED_TEXT_COLOR = 0xFFFF7F00;
	public static final int UNSELECTED_TEXT_COLOR = Color.GRAY;

	private final List<Tab> tabs = new ArrayList<Tab>();
	private Tab selectedTab;
	private ViewPager viewPager;

	public static final class Tab {
		private final TabLayout parent;
		private final TextView view;

		Tab(TabLayout parent) {
			this.parent = parent;
			this.view = new TextView(parent.getContext());
			view.setGravity(Gravity.CENTER);
			view.setTextColor(UNSELECTED_TEXT_COLOR);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					select();
				}
			});
		}

		public Tab setText(CharSequence text) {
			view.setText(text);
			return this;
		}

		/** Index of this tab in its TabLayout, or -1 if it has not been added. */
		public int getPosition() {
			return parent.tabs.indexOf(this);
		}

		public void select() {
			parent.selectTab(this);
		}
	}

	public TabLayout(Context context) {
		this(context, null);
	}

	public TabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public Tab newTab() {
		return new Tab(this);
	}

	public void addTab(Tab tab) {
		tabs.add(tab);
		addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		if (selectedTab == null) {
			selectTab(tab, false);
		}
	}

	public void removeAllTabs() {
		tabs.clear();
		removeAllViews();
		selectedTab = null;
	}

	public Tab getTabAt(int index) {
		return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
	}

	public int getSelectedTabPosition() {
		return selectedTab != null ? selectedTab.getPosition() : -1;
	}

	/** The tabs always share the width equally. */
	public void setTabMode(int mode) {
	}

	/**
	 * The real TabLayout lays fixed tabs out by this gravity; this stub ignores it and always
	 * fills.
	 */
	public void setTabGravity(int gravity) {
	}

	/** Builds the tabs from the pager's adapter and keeps tabs and pages in step both ways. */
	public void setupWithViewPager(ViewPager pager) {
		viewPager = pager;
		if (pager == null) {
			return;
		}
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				Tab tab = getTabAt(position);
				if (tab != null) {
					selectTab(tab, false);
				}
			}
		});
		if (pager.getAdapter() != null) {
			setTabsFromPagerAdapter(pager.getAdapter());
		}
	}

	/** Replaces all tabs with one per page, titled from getPageTitle. */
	public void setTabsFromPagerAdapter(PagerAdapter adapter) {
		removeAllTabs();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			addTab(newTab().setText(adapter.getPageTitle(i)));
		}
		if (viewPager != null && viewPager.getAdapter() == adapter) {
			Tab current = getTabAt(viewPager.getCurrentItem());
			if (current != null) {
				selectTab(current, false);
			}
		}
	}

	void selectTab(Tab tab) {
		selectTab(tab, true);
	}

	/** Marks the tab selected; moves the pager to it only when updatePager is true. */
	private void selectTab(Tab tab, boolean updatePager) {
		if (tab == null || !tabs.contains(tab)) {
			return;
		}
		selectedTab = tab;
		for (Tab t : tabs) {
			boolean selected = t == tab;
			t.view.setSelected(selected);
			t.view.setTextColor(selected ? SELECTED_TEXT_COLOR : UNSELECTED_TEXT_COLOR);
			t.view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
		}
		int position = tab.getPosition();
		if (updatePager && viewPager != null && viewPager.getCurrentItem() != position) {
			viewPager.setCurrentItem(position);
		}
	}
}
