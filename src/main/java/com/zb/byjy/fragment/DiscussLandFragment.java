/*
 * Landscape image page used with DiscussPrepareActivity. It loads the "img" ImageModel into
 * coverIv and sizes the view's width from the screen height and the image's aspect ratio. Taps on
 * the sticker layer call setLandOutlineRvStatus on that activity when one is found. Unlike
 * CommonDiscussLandFragment, the sticker layer stays visible and is the tap target.
 */
package com.zb.byjy.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.DiscussPrepareActivity;
import com.zb.byjy.databinding.FragmentLandDiscussBinding;
import com.zb.byjy.model.ImageModel;
import com.zb.byjy.util.AppUtils;

public class DiscussLandFragment extends BaseFragment<FragmentLandDiscussBinding> {

    @Override
    protected FragmentLandDiscussBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentLandDiscussBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        ImageModel model = (ImageModel) getArguments().getSerializable("img");
        Glide.with(getActivity()).load(model.getUrl()).into(mBinding.coverIv);
        ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) mBinding.coverIv.getLayoutParams();
        // Same aspect-ratio width as in CommonDiscussLandFragment: screen height times image width
        // over image height, e.g. 720*800/600 = 960. The image height must be nonzero.
        para.width = AppUtils.getHeight(getActivity()) * model.getWidth() / model.getHeight();
        Log.e("---width", para.width + "---" + AppUtils.getWidth(getActivity()) + "----" + AppUtils.getHeight(getActivity()));
        mBinding.stickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiscussPrepareActivity activity = (DiscussPrepareActivity) AActivityBase.findActivity(DiscussPrepareActivity.class);
                if (activity != null) {
                    activity.setLandOutlineRvStatus();
                }
            }
        });
    }
}
