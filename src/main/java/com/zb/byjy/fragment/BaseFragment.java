/*
 * Base class for fragments that use view binding: onCreateView gets the binding from the
 * subclass's setView, and onViewCreated then calls initView. Because of this order, mBinding is
 * always set before initView runs.
 */
package com.zb.byjy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract  class BaseFragment<VB extends ViewBinding> extends Fragment {

    //二次封装ViewBinding
    public VB mBinding = null;//view binding

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = setView(inflater, container);
        // If setView returns null, the fragment has no view.
        return mBinding == null ? null : mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so initView can use mBinding and attach listeners.
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract VB setView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView(View view);
}
