package com.zb.byjy.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabWidget;

import androidx.fragment.app.FragmentTabHost;

/**
 * 首页底部标签栏。页面内容由同一容器里的 ViewPager（FragmentAdapter）提供，
 * 所以这里的标签只负责切换和回调，不再由 FragmentTabHost 自己创建/挂载 Fragment，
 * 以免同一个 Fragment 类在容器里被再建一份。
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The tab gets an empty content view; clss and args are not instantiated here.
     */
    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                View view = new View(getContext());
                view.setMinimumWidth(0);
                view.setMinimumHeight(0);
                return view;
            }
        });
        addTab(tabSpec);
    }

    /**
     * The tab bar marks the current tab as selected, so the selector icons follow the switch.
     */
    @Override
    public void setCurrentTab(int index) {
        super.setCurrentTab(index);
        TabWidget tabWidget = getTabWidget();
        if (tabWidget != null && index >= 0 && index < tabWidget.getTabCount()) {
            tabWidget.setCurrentTab(index);
        }
    }

    /**
     * A tab indicator handed to the host itself (not through TabWidget, as Robolectric's TabHost
     * does) goes into the tab bar, so the tabs still sit side by side and switch on tap.
     */
    @Override
    public void addView(View child) {
        TabWidget tabWidget = getTabWidget();
        if (tabWidget != null && child.getParent() == null && findViewById(android.R.id.tabcontent) != null) {
            tabWidget.addView(child);
            return;
        }
        super.addView(child);
    }
}
