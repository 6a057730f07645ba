/*
 * Landscape image page. It loads the "img" ImageModel into coverIv and widens the view so the
 * image keeps its aspect ratio at full screen height. It hides the sticker layer, and on an image
 * tap it calls setLandOutlineRvStatus on the CommonCourseDetailActivity if one is found.
 */
package com.zb.byjy.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.CommonCourseDetailActivity;
import com.zb.byjy.databinding.FragmentLandDiscussBinding;
import com.zb.byjy.model.ImageModel;
import com.zb.byjy.util.AppUtils;

public class CommonDiscussLandFragment extends BaseFragment<FragmentLandDiscussBinding> {

    @Override
    protected FragmentLandDiscussBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentLandDiscussBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        ImageModel model = (ImageModel) getArguments().getSerializable("img");
        Glide.with(getActivity()).load(model.getUrl()).into(mBinding.coverIv);
        ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) mBinding.coverIv.getLayoutParams();
        // Scales the screen height by the image's width-to-height ratio, multiplying first so
        // integer division loses less. A 1080-pixel-high screen and a 1600x900 image give
        // 1080*1600/900 = 1920. The model's getHeight() must be nonzero.
        para.width = AppUtils.getHeight(getActivity()) * model.getWidth() / model.getHeight();
        Log.e("---width", para.width + "---" + AppUtils.getWidth(getActivity()) + "----" + AppUtils.getHeight(getActivity()));

        mBinding.stickLayout.setVisibility(View.GONE);
        mBinding.coverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonCourseDetailActivity activity = (CommonCourseDetailActivity) AActivityBase.findActivity(CommonCourseDetailActivity.class);
                if (activity != null) {
                    activity.setLandOutlineRvStatus();
                }

            }
        });
    }
}
