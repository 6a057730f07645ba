/*
 * Shows a popup with three linked lists (periods, grades, subjects). Picking an item in one list
 * refills the list below it and reports the pick to an optional onItemClickListener. The period
 * list shows the list passed in. The grade and subject lists start empty and are filled from the
 * getChildrenList() of the picked period or grade, each headed by a 全部 entry. The click handlers
 * share mGradeModelList and mSubjectModelList, which the lower adapters were built on, so they
 * refill those lists in place and then notify the adapters.
 */
package com.zb.byjy.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.R;
import com.zb.byjy.adapter.PopAdapter;
import com.zb.byjy.adapter.PopGradeAdapter;
import com.zb.byjy.adapter.PopSubjectAdapter;
import com.zb.byjy.model.GradeModel;
import com.zb.byjy.model.PeriodModel;
import com.zb.byjy.model.SubjectModel;
import com.zb.byjy.util.AppUtils;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPopWindow extends PopupWindow {

    private Context mContext;
    private List<PeriodModel> mList;
    private onItemClickListener mListener;
    private PopAdapter mPopAdapter;
    private PopGradeAdapter mGradeAdapter;
    private PopSubjectAdapter mSubjectAdapter;
    /**
     * Refilled in place by the click handlers and never reassigned after initView, since
     * PopGradeAdapter and PopSubjectAdapter receive these exact list objects.
     */
    private List<GradeModel> mGradeModelList;
    private List<SubjectModel> mSubjectModelList;

    public MyPopWindow(Context mContext, List<PeriodModel> list) {
        this(mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, list);
    }

    public MyPopWindow(Context mContext, int w, int h, List<PeriodModel> list) {
        this.mContext = mContext;
        mList = list;
//        设置宽度
        setWidth(w);
        setHeight(AppUtils.dip2px(mContext, 300));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        initView();
    }

    private void initView() {
        mGradeModelList = new ArrayList<>();
        mSubjectModelList = new ArrayList<>();
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_layout, null);
        setContentView(contentView);
        AutoRecyclerView popRv = contentView.findViewById(R.id.pop_rv);
        AutoRecyclerView gradeRv = contentView.findViewById(R.id.grade_rv);
        AutoRecyclerView subjectRv = contentView.findViewById(R.id.subject_rv);

        mPopAdapter = new PopAdapter(mList);
        popRv.setLayoutManager(new LinearLayoutManager(mContext));
        popRv.setAdapter(mPopAdapter);
        mPopAdapter.notifyDataSetChanged();
        // This handler uses mGradeAdapter and mSubjectAdapter, which are assigned further down in
        // initView; that works because no click can arrive before the constructor returns.
        mPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The body runs only when ZBClickLimitUtil.isFastClick() returns true; otherwise
                // the tap is ignored and nothing is selected or reported.
                if (ZBClickLimitUtil.isFastClick()) {
                    mPopAdapter.selectItem(position);
                    PeriodModel model = mList.get(position);
                    if (null != mListener) {
                        mListener.onPeriodClick(model);
                    }
                    mGradeModelList.clear();
                    // With a null children list the grade list stays empty. Otherwise 全部 sits at
                    // row 0, so a period with two grades yields three rows and grade i appears at
                    // row i+1.
                    if (model.getChildrenList() != null) {
                        mGradeModelList.add(new GradeModel("全部"));
                        mGradeModelList.addAll(model.getChildrenList());
                    }
                    mGradeAdapter.selectItem(null);
                    mGradeAdapter.notifyDataSetChanged();

                    // The subjects belonged to a grade of the previously picked period, so the
                    // list is emptied until a grade is picked.
                    mSubjectModelList.clear();
                    mSubjectAdapter.selectItem(null);
                    mSubjectAdapter.notifyDataSetChanged();
                }
            }
        });

        gradeRv.setLayoutManager(new LinearLayoutManager(mContext));
        mGradeAdapter = new PopGradeAdapter(mGradeModelList);
        gradeRv.setAdapter(mGradeAdapter);
        mGradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    mGradeAdapter.selectItem(position);
                    // Row 0 is the 全部 entry built from a name alone. It is reported through
                    // onGradeClick like any grade, and subjects are refilled only if its
                    // getChildrenList() is non-null.
                    GradeModel model = mGradeModelList.get(position);
                    if (null != mListener) {
                        mListener.onGradeClick(model);
                    }
                    mSubjectModelList.clear();
                    if (model.getChildrenList() != null) {
                        mSubjectModelList.add(new SubjectModel("全部"));
                        mSubjectModelList.addAll(model.getChildrenList());
                    }
                    mSubjectAdapter.selectItem(null);
                    mSubjectAdapter.notifyDataSetChanged();
                }
            }
        });

        subjectRv.setLayoutManager(new LinearLayoutManager(mContext));
        mSubjectAdapter = new PopSubjectAdapter(mSubjectModelList);
        subjectRv.setAdapter(mSubjectAdapter);
        mSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    mSubjectAdapter.selectItem(position);
                    if (null != mListener) {
                        // The position counts the 全部 row at 0, so the first real subject arrives
                        // as position 1.
                        mListener.onSubjectClick(mSubjectModelList.get(position));
                    }
                }
            }
        });
    }

    /**
     * Callbacks for the three levels. Each fires after the matching selectItem and, for period and
     * grade, before the lower lists are rebuilt. Every handler checks the listener for null, so it
     * is optional and may be set at any time.
     */
    public interface onItemClickListener {

        public void onPeriodClick(PeriodModel periodModel);

        public void onGradeClick(GradeModel gradeModel);

        public void onSubjectClick(SubjectModel subjectModel);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

}
