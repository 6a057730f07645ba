/*
 * Shows one image page: the ImageModel passed under the argument key "img" is loaded by Glide into
 * coverIv, with no other interaction.
 */
package com.zb.byjy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zb.byjy.databinding.FragmentDiscussBinding;
import com.zb.byjy.model.ImageModel;

public class CommonDiscussFragment extends BaseFragment<FragmentDiscussBinding> {

    @Override
    protected FragmentDiscussBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentDiscussBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        // getArguments() must hold a Serializable ImageModel under "img"; there is no fallback.
        ImageModel model = (ImageModel) getArguments().getSerializable("img");
        Glide.with(getActivity()).load(model.getUrl()).into(mBinding.coverIv);
    }
}
