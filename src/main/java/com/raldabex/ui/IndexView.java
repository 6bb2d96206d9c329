/*
 * Hosts a four-tab settings screen. initData loads the shared configuration, then builds the tab
 * titles and one page view per tab in matching order. It hands those pages to a ViewPager that is
 * linked to the TabLayout. The pages are created once and kept alive, so save can later walk the
 * same list and ask each page to persist its own fields. The most recently constructed instance is
 * published statically, so a page can reach the host and save all tabs.
 */
package com.raldabex.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyjh.widget.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class IndexView extends BaseView implements ISave {
  private Dialog mBelonged;
  /**
   * Relies on initData having built viewList, because the fourth page (index 3) is cast to
   * InstructionsView and given the dialog it must dismiss.
   */
  public void setBelonged(Dialog belonged) {
    mBelonged = belonged;

    ((InstructionsView) viewList.get(3)).setDialog(mBelonged);
  }

  /**
   * Each constructor overwrites this, so it holds the last IndexView created, which is not
   * necessarily the one on screen.
   */
  private static IndexView sInstance;
  public static IndexView getInstance() {
    return sInstance;
  }

  private TabLayout mTabLayout;
  private ViewPager mViewPager;
  private List<String> mTabs;
  private List<View> viewList;

  /**
   * Serves the prebuilt page views directly, and the key object for each page is the View itself,
   * which is why isViewFromObject compares by identity.
   */
  private class CommonViewPagerAdapter extends PagerAdapter {
    private List<? extends View> mViews;

    public void setmViews(List<? extends View> mViews) {
      this.mViews = mViews;
    }

    public List<? extends View> getmViews() {
      return this.mViews;
    }

    @Override
    public int getCount() {
      return mViews.size();
    }

    public CommonViewPagerAdapter(List<? extends View> views) {
      mViews = views;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      container.addView(mViews.get(position), 0);
      return mViews.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      // Titles come from the outer mTabs by the same index, so mTabs and viewList must stay the
      // same length and order.
      return mTabs.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
      // POSITION_NONE makes the pager drop and re-instantiate every page whenever the adapter
      // reports a change.
      return POSITION_NONE;
    }
  }

  public IndexView(Context context) {
    super(context);
    sInstance = this;
  }

  public IndexView(Context context, AttributeSet attrs) {
    super(context, attrs);
    sInstance = this;
  }

  @Override
  public void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.index, this);
    mTabLayout = findViewById(R.id.tab_layout);
    mViewPager = findViewById(R.id.view_pager);
  }

  @Override
  public void initData() {
    CfgManager.getInstance().load();
    mTabs = new ArrayList<>();
    mTabs.add(getContext().getString(R.string.tab_role));
    mTabs.add(getContext().getString(R.string.tab_daily));
    mTabs.add(getContext().getString(R.string.tab_other));
    mTabs.add(getContext().getString(R.string.tab_instructions));
    viewList = new ArrayList<>();
    viewList.add(new RoleView(getContext()));
    viewList.add(new DailyView(getContext()));
    viewList.add(new OtherView(getContext()));
    viewList.add(new InstructionsView(getContext()));

    // A limit of 4 (the tab count) covers every neighbour of any of the four pages, so no page is
    // destroyed and unsaved widget edits survive tab switches.
    mViewPager.setOffscreenPageLimit(mTabs.size());
    mViewPager.setAdapter(new CommonViewPagerAdapter(viewList));
    mTabLayout.setupWithViewPager(mViewPager);
  }

  @Override
  public void initListener() {
  }

  @Override
  public void save() {
    // Every page must implement ISave, or the cast throws ClassCastException.
    for(int i = 0; i < viewList.size(); i++) {
      ((ISave) viewList.get(i)).save();
    }
  }
}
