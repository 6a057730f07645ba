package com.zb.byjy.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab of a CommonTabLayout: title plus selected/unselected icon ids (0 for a text-only tab).
 */
public class TabEntity implements CustomTabEntity {
    private String title;//标题
    private int selectedIcon;//选中图标
    private int unSelectedIcon;//未选中图标

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
