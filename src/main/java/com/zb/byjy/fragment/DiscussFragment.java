/*
 * Image page with a sticker overlay. initView loads the "img" ImageModel into coverIv with Glide
 * and keeps the binding's stickLayout in mStickerLayout, which addSticker and removeSticker then
 * use from outside. initView must run before either of them, or mStickerLayout is still null.
 */
package com.zb.byjy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zb.byjy.databinding.FragmentDiscussBinding;
import com.zb.byjy.model.DiscussModel;
import com.zb.byjy.model.ImageModel;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.view.sticker.Sticker;
import com.zb.byjy.view.sticker.StickerLayout;

public class DiscussFragment extends BaseFragment<FragmentDiscussBinding> {
    /**
     * The page's sticker layer (stick_layout), used by addSticker and removeSticker.
     */
    public StickerLayout mStickerLayout;

    @Override
    protected FragmentDiscussBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentDiscussBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View view) {
        ImageModel model = (ImageModel) getArguments().getSerializable("img");
        Glide.with(getActivity()).load(model.getUrl()).into(mBinding.coverIv);
        mStickerLayout = mBinding.stickLayout;
    }

    public void addSticker(DiscussModel discussModel, float ratio, boolean isImage, LessonModel lessonModel) {
        // Each call builds a new Sticker bound to this layout and adds it, and only then gives it
        // focus.
        Sticker sticker = new Sticker(getActivity(), mStickerLayout, discussModel, ratio, isImage, lessonModel);
        mStickerLayout.addSticker(sticker);
        sticker.setFocus(true);
    }

    public void removeSticker() {
        // Removes every child view of the sticker layer, not only the stickers added through
        // addSticker.
        mStickerLayout.removeAllViews();
    }
}
