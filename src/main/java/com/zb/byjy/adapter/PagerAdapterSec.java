/*
 * Hands a fixed list of prebuilt pages to a ViewPager. Each page is added to the container when it
 * is instantiated and removed when it is destroyed, the view itself serves as the page key, and
 * titles come from a parallel list at the same index.
 */
package com.zb.byjy.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 功能：viewpager的适配器
 */
public class PagerAdapterSec extends PagerAdapter {

    private ArrayList<View> viewlist;             //存放View的ArrayList
    private ArrayList<String> titleList;          //存放主题的ArrayList

    /**
     * PagerAdapter的构造函数
     * 参数：view-view的ArrayList,title-主题的ArrayList
     */
    public PagerAdapterSec(ArrayList<View> view, ArrayList<String> title) {
        this.viewlist = view;
        this.titleList = title;
    }

    /**
     * 获取当前要显示的view的数目
     */
    @Override
    public int getCount() {
        // A null page list yields zero pages.
        return viewlist == null ? 0 : viewlist.size();
    }

    /**
     * 判断当前要显示的view是否为创建并返回的对象
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the very view it added.
        return view == object;
    }

    /**
     * 创建一个viw
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewlist.get(position));
        return viewlist.get(position);
    }

    /**
     * 移除该viw
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewlist.get(position));
    }

    /**
     * 获取主题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // The title list needs at least as many entries as the page list, or this index lookup
        // fails.
        return titleList.get(position);
    }

}
