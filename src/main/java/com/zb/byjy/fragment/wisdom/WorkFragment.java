/*
 * Inflates FragmentWorkBinding and adds no behavior; initView is empty, so the screen shows only
 * what that layout defines.
 */
package com.zb.byjy.fragment.wisdom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zb.byjy.databinding.FragmentWorkBinding;
import com.zb.byjy.fragment.BaseFragment;

/**
 * 我的作业
 */
public class WorkFragment extends BaseFragment<FragmentWorkBinding> {


    @Override
    protected FragmentWorkBinding setView(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View inflatedView) {



    }


}
