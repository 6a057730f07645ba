/*
 * Draws the user's growth center: a header under a translucent status bar, the user's name and
 * nine honor badges from the cached user info, links to four detail screens and a three-column
 * grid of certificate images. initView lays out the header, renders the cached profile and wires
 * the click handlers. It then starts two worker tasks: uerCerts loads certificates into mList and
 * mStringList, and UserManager.userInfo() runs separately. Tapping a certificate opens a
 * full-screen image viewer over mStringList, starting at that cell.
 */
package com.zb.byjy.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.adapter.ListenImgAdapter;
import com.zb.byjy.databinding.ActivityMineCenterBinding;
import com.zb.byjy.manager.GrowManager;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.CertModel;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.StatusBarUtil;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class GrowActivity extends AActivityBase<ActivityMineCenterBinding> implements View.OnClickListener {

    private UserInfoModel mUserInfoModel;

    private List<CertModel> mList;
    private List<String>    mStringList;
    ListenImgAdapter mAdapter;

    public GrowActivity() {
        super("");
    }

    @Override
    protected ActivityMineCenterBinding getViewBinding() {
        return ActivityMineCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // With a translucent status bar the content starts at the very top, so the back button and
        // title are pushed down by the status bar height. The background image grows by the same
        // amount: if 170dp is 510px and the bar is 72px, the image is 582px tall.
        setTranslusentStatus();

        RelativeLayout.LayoutParams layout1Params = (RelativeLayout.LayoutParams) mBinding.ivBarBack.getLayoutParams();
        layout1Params.topMargin = StatusBarUtil.getStatusBarHeight(this);

        RelativeLayout.LayoutParams layout3Params = (RelativeLayout.LayoutParams) mBinding.titleTv.getLayoutParams();
        layout3Params.topMargin = StatusBarUtil.getStatusBarHeight(this);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.bgIv.getLayoutParams();
        layoutParams.height = AppUtils.dip2px(this, 170) + StatusBarUtil.getStatusBarHeight(this);

        mList = new ArrayList<>();
        mStringList = new ArrayList<>();

        // The profile comes from the JSON cached in the private file "userInfo"; if it parses to
        // null, the name and badges keep their layout defaults.
        mUserInfoModel = JSONObject.parseObject(ZBPrivateFileUtil.read(this, "userInfo"), UserInfoModel.class);
        if (mUserInfoModel != null) {
            mBinding.nameTv.setText(mUserInfoModel.getTrueName());
            String honor = mUserInfoModel.getHonor();
            if (!TextUtils.isEmpty(honor)) {
                // honor is a comma-separated list of codes "1" to "9", one per badge; a code that
                // is present shows the checked icon and an absent one shows the normal icon.
                // Example: "3,1" checks aideProvinceIv and teacherProvinceIv and leaves the other
                // seven unchecked. An empty honor skips this block.
                List<String> stringList = Arrays.stream(honor.split(",")).sorted().collect(Collectors.toList());
                mBinding.aideProvinceIv.setImageResource(stringList.contains("1") ? R.mipmap.aide_province_check_icon : R.mipmap.aide_province_normal_icon);
                mBinding.leaderProvinceIv.setImageResource(stringList.contains("2") ? R.mipmap.leader_province_check_icon : R.mipmap.leader_province_normal_icon);
                mBinding.teacherProvinceIv.setImageResource(stringList.contains("3") ? R.mipmap.teacher_province_check_icon : R.mipmap.teacher_province_normal_icon);
                mBinding.aideCityIv.setImageResource(stringList.contains("4") ? R.mipmap.aide_city_check_icon : R.mipmap.aide_city_normal_icon);
                mBinding.leaderCityIv.setImageResource(stringList.contains("5") ? R.mipmap.leader_city_check_icon : R.mipmap.leader_city_normal_icon);
                mBinding.teacherCityIv.setImageResource(stringList.contains("6") ? R.mipmap.teacher_city_check_icon : R.mipmap.teacher_city_normal_icon);
                mBinding.aideCountyIv.setImageResource(stringList.contains("7") ? R.mipmap.aide_county_check_icon : R.mipmap.aide_county_normal_icon);
                mBinding.leaderCountyIv.setImageResource(stringList.contains("8") ? R.mipmap.leader_county_check_icon : R.mipmap.leader_county_normal_icon);
                mBinding.teacherCountyIv.setImageResource(stringList.contains("9") ? R.mipmap.teacher_county_check_icon : R.mipmap.teacher_county_normal_icon);
            }
        }

        mBinding.tipsIv.setOnClickListener(this);
        mBinding.detailFl.setOnClickListener(this);
        mBinding.trainFl.setOnClickListener(this);
        mBinding.jkyFl.setOnClickListener(this);
        mBinding.teachFl.setOnClickListener(this);

        mBinding.creRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ListenImgAdapter(mStringList);
        mBinding.creRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer opens only when ZBClickLimitUtil.isFastClick() returns true. position
                // indexes mStringList directly, which is the adapter's own list, so the tapped
                // cell and the opened image match.
                if (ZBClickLimitUtil.isFastClick()) {
                    ImageViewer.load(mStringList)
                            .selection(position)
                            .indicator(true)
                            .imageLoader(new GlideImageLoader())
                            .orientation(1)
                            .start(getTopActivity(), view);
                }
            }
        });

        uerCerts();

        // Runs on its own worker thread, and initView does not wait for it; nothing on this screen
        // is updated from its result.
        new ThreadTaskObject() {
            @Override
            public void run() {

                UserManager.userInfo();
            }
        }.start();
    }


    private void uerCerts() {

        // Both lists are cleared and refilled on the UI thread once the fetch is back. mStringList
        // is rebuilt from mList in the same order, one URL per certificate.
        new ThreadTaskObject() {
            @Override
            public void run() {
                List<CertModel> certModelList = GrowManager.userCerts();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mList.clear();
                        mStringList.clear();
                        mList.addAll(certModelList);

                        // Index i of mStringList is the URL of mList[i], which lets the viewer's
                        // selection(position) show the tapped certificate.
                        mStringList.addAll(mList.stream().map(m -> m.getCertUrl()).collect(Collectors.toList()));
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }.start();
    }

    @Override
    public void onClick(View view) {

        // Clicks go through only when ZBClickLimitUtil.isFastClick() returns true; a registered
        // view with no matching case does nothing.
        if (ZBClickLimitUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.detail_fl:
                    startActivity(GrowthDetailActivity.class);
                    break;
                case R.id.train_fl:
                    startActivity(TrainCourseActivity.class);
                    break;
                case R.id.jky_fl:
                    startActivity(JKYCourseActivity.class);
                    break;
                case R.id.teach_fl:
                    startActivity(TeachCourseActivity.class);
                    break;
            }
        }
    }
}
