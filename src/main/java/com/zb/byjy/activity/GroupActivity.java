/*
 * Lists the current user's groups in a vertical RecyclerView and registers an empty-data layout
 * with the adapter. initView creates the backing list once and hands it to GroupAdapter.
 * listUserGroup then fetches from NewsManager on a worker thread and swaps in the contents on the
 * UI thread.
 */
package com.zb.byjy.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.GroupAdapter;
import com.zb.byjy.databinding.ActivityGroupBinding;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.model.GroupModel;

import java.util.ArrayList;
import java.util.List;

public class GroupActivity extends AActivityBase<ActivityGroupBinding> {

    private GroupAdapter mGroupAdapter;
    /**
     * This is the same list instance the adapter holds, so it is only changed in place and never
     * reassigned.
     */
    private List<GroupModel> mGroupModelList;

    public GroupActivity() {
        super("我的群组");
    }

    @Override
    protected ActivityGroupBinding getViewBinding() {
        return ActivityGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mGroupModelList = new ArrayList<>();

        mBinding.groupRv.setLayoutManager(new LinearLayoutManager(this));
        mGroupAdapter = new GroupAdapter(mGroupModelList);
        View empty = LayoutInflater.from(this).inflate(R.layout.empty_data, null);
        mGroupAdapter.setEmptyView(empty);
        mBinding.groupRv.setAdapter(mGroupAdapter);
        listUserGroup();
    }


    /**
     * Each call replaces the whole list rather than appending, so it can be called again to
     * reload.
     */
    private void listUserGroup() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The groups are loaded on a worker thread. The list the adapter holds is
                // cleared and refilled on the main thread, and the UI is notified right after.
                final List<GroupModel> groups = new ArrayList<>(NewsManager.listUserGroup());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mGroupModelList.clear();
                        mGroupModelList.addAll(groups);
                        mGroupAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }
}
