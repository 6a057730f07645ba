/*
 * Feeds a ViewPager2 from a list of DiscussFragment instances built elsewhere, handing back the
 * one at each position and using the list size as the page count.
 */
package com.zb.byjy.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zb.byjy.fragment.DiscussFragment;

import java.util.List;

public class Viewpager2Adapter extends FragmentStateAdapter {
    private List<DiscussFragment> datas;

    public Viewpager2Adapter(@NonNull FragmentActivity fragmentActivity, List<DiscussFragment> datas) {
        super(fragmentActivity);
        this.datas = datas;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already in the list instead of building a new one, so each page
        // position always maps to the same fragment object.
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
