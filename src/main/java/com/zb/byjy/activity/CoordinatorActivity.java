/*
 * Shows a test list screen: the root view is padded below the status bar, then twenty numbered
 * strings fill a vertical RecyclerView with divider lines.
 */
package com.zb.byjy.activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zb.byjy.R;
import com.zb.byjy.adapter.TestAdapter;
import com.zb.byjy.databinding.ActivityCoordinatorBinding;
import com.zb.byjy.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CoordinatorActivity extends AActivityBase<ActivityCoordinatorBinding> {

    public CoordinatorActivity() {
        super("123");
    }

    @Override
    protected ActivityCoordinatorBinding getViewBinding() {
        return ActivityCoordinatorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the content from drawing underneath it;
        // side and bottom padding are set to zero.
        findViewById(R.id.cl).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        List list = new ArrayList<>();
        // Produces the strings "0" through "19", one per row.
        for (int i = 0; i < 20; i++) {
            list.add(i + "");
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(new TestAdapter(list));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(CoordinatorActivity.this, DividerItemDecoration.VERTICAL));
    }
}
