/*
 * Drives the offline-training check-in screen. A one-second clock on a main-thread Handler works
 * out which sign window now falls in, whether that window is already signed, and whether the last
 * location fix lies within range, then paints the button to match. Location comes from a
 * single-shot AMap fix kept in mCurrentLatLng and turned into mDistance against the training's
 * coordinates. Training details are reloaded on a worker thread and swapped in on the UI thread. A
 * tap runs the same checks in order (window, already signed, distance known, in range) before one
 * network call picks signClockIn, signIn or signOut, and on success the details are reloaded so
 * the signed state shows.
 */
package com.zb.byjy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.adapter.SignAdapter;
import com.zb.byjy.databinding.ActivitySignBinding;
import com.zb.byjy.manager.TeachTrainManager;
import com.zb.byjy.model.SignModel;
import com.zb.byjy.model.TeachTrainModel;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.util.permission.EasyPermission;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下培训签到/签退。打卡须同时满足：当前时间在某个签到或签退时段内，且定位在培训地点 signInDistance 米以内。
 * 有时段列表（signTimeList）时按时段类型打卡（signClockIn），没有时按培训的签到、签退时间调用 signIn / signOut。
 */
public class SignActivity extends AActivityBase<ActivitySignBinding> implements AMapLocationListener {
    /**
     * Request code matched in onRequestPermissionsResult, so locating resumes once the location
     * permission is answered.
     */
    private static final int REQUEST_LOCATION = 300;

    /**
     * Replaced as a whole by getTrainInfo. Its sign-in and sign-out times decide isSigned for
     * types 1 and 2, and its coordinates and signInDistance decide the range.
     */
    private TeachTrainModel mTeachTrainModel;
    /**
     * Shared by the adapter and getWindows. It is cleared and refilled in place, so the adapter
     * keeps the same list instance.
     */
    private List<SignModel> mSignList;
    private SignAdapter mSignAdapter;
    /**
     * Created on the first permitted startLocation and reused for later retries; released in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * 到培训地点的距离（米），-1 表示还没有定位结果。
     */
    private float mDistance = -1;
    /**
     * True from starting a fix until onLocationChanged; sign() checks it so a tap while waiting
     * does not start another fix.
     */
    private boolean isLocating = false;
    /**
     * Blocks a second sign request while one is on the worker thread; it is reset on the UI thread
     * when the answer comes.
     */
    private boolean isSigning = false;
    /**
     * Main-looper Handler, so the clock runnable touches views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 每秒刷新时钟和按钮状态。
     */
    private final Runnable mClockRunnable = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            mBinding.dateTv.setText(ZBTimelineUtil.getTimeYMD(now));
            mBinding.clockTv.setText(ZBTimelineUtil.getTimeHMS(now));
            // Checking again on every tick lets the button change the moment a window opens or
            // closes, with no separate timer per window.
            updateSignState();
            // Reposts itself, so the loop keeps running until onDestroy removes the callback.
            mHandler.postDelayed(this, 1000);
        }
    };

    public SignActivity() {
        super("签到");
    }

    @Override
    protected ActivitySignBinding getViewBinding() {
        return ActivitySignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        // The training arrives as a Serializable extra; a missing bundle or extra leaves the model
        // null.
        mTeachTrainModel = bundle == null ? null : (TeachTrainModel) bundle.getSerializable("teachTrainModel");
        if (mTeachTrainModel == null) {
            showToast("数据异常");
            // Returning here skips the listeners, the clock, the fetch and the location, so none
            // of them ever run without a model.
            return;
        }
        mSignList = new ArrayList<>();
        // The list may be absent. An empty list makes getWindows fall back to the training's own
        // sign-in and sign-out times.
        if (mTeachTrainModel.getSignTimeList() != null) {
            mSignList.addAll(mTeachTrainModel.getSignTimeList());
        }
        mBinding.signRv.setLayoutManager(new LinearLayoutManager(this));
        mSignAdapter = new SignAdapter(mSignList);
        mBinding.signRv.setAdapter(mSignAdapter);

        mBinding.signTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sign() runs only when isFastClick returns true.
                if (ZBClickLimitUtil.isFastClick()) {
                    sign();
                }
            }
        });
        mBinding.tipsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 定位失败或不在范围内时可点提示重新定位
                if (ZBClickLimitUtil.isFastClick()) {
                    startLocation();
                }
            }
        });

        // The clock starts before the fetch and the fix return, so the first state comes from the
        // passed-in model with no distance yet, which keeps the inactive background.
        mHandler.post(mClockRunnable);
        getTrainInfo();
        startLocation();
    }

    /**
     * 重新取培训详情，拿到最新的时段和签到状态。
     */
    private void getTrainInfo() {
        // The id is read on the UI thread before the task starts.
        String trainId = mTeachTrainModel.getTrainId();
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Runs on a worker thread; a null result leaves the current model and list
                // untouched.
                TeachTrainModel model = TeachTrainManager.trainInfo(trainId);
                if (model != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Model and list are replaced together on the UI thread, so getWindows
                            // and isSigned never see a mix of old and new.
                            mTeachTrainModel = model;
                            mSignList.clear();
                            if (model.getSignTimeList() != null) {
                                mSignList.addAll(model.getSignTimeList());
                            }
                            mSignAdapter.notifyDataSetChanged();
                            // Distance is recomputed because the new model may carry other
                            // coordinates or another range. It returns at once while no fix
                            // exists.
                            updateDistance();
                            updateSignState();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * 单次定位；没有定位权限时先申请。
     */
    private void startLocation() {
        // Without permission the request dialog is shown and the answer comes back to
        // onRequestPermissionsResult, which calls this method again.
        if (!EasyPermission.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            mBinding.tipsTv.setText("请授权定位权限后打卡");
            return;
        }
        try {
            // Client options are high accuracy, a single shot and an address; the listener is this
            // activity.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                option.setOnceLocation(true);
                option.setNeedAddress(true);
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(this);
            }
            isLocating = true;
            mBinding.tipsTv.setText("正在定位...");
            // Stopping first lets a retry restart a single-shot fix on the reused client.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            // If the client cannot be built or started, locating is marked done and the tip
            // invites a tap to retry.
            isLocating = false;
            mBinding.tipsTv.setText("定位失败，点击重试");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Only the first result is checked, matching the single permission requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                showToast("请设置相应权限");
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Both outcomes end locating, so sign() may start a new fix.
        isLocating = false;
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            // A failed fix resets the distance to -1, so an earlier in-range fix is not used after
            // a failure.
            mDistance = -1;
            mBinding.tipsTv.setText("定位失败，点击重试");
            updateSignState();
            return;
        }
        // Kept so updateDistance can run again when the training details reload.
        mCurrentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        updateDistance();
        updateSignState();
    }

    private LatLng mCurrentLatLng;

    /**
     * 距离规则：定位点到培训坐标的直线距离不超过 signInDistance 米。
     */
    private void updateDistance() {
        if (mCurrentLatLng == null) {
            return;
        }
        // Example: with signInDistance 200, a computed 150.4 m is in range; 230.6 m is out of
        // range and the tip shows about 231 m.
        LatLng trainLatLng = new LatLng(mTeachTrainModel.getLat(), mTeachTrainModel.getLng());
        // Straight-line distance in metres, from AMapUtils.
        mDistance = AMapUtils.calculateLineDistance(mCurrentLatLng, trainLatLng);
        if (isInRange()) {
            mBinding.tipsTv.setText("已进入考勤范围：" + (mTeachTrainModel.getSignInAddress() == null ? "" : mTeachTrainModel.getSignInAddress()));
        } else {
            mBinding.tipsTv.setText("不在考勤范围内，距离约" + Math.round(mDistance) + "米，点击重新定位");
        }
    }

    private boolean isInRange() {
        // -1 (no fix) always fails the first test, whatever signInDistance is.
        return mDistance >= 0 && mDistance <= mTeachTrainModel.getSignInDistance();
    }

    /**
     * 当前时间所在的时段，没有则为 null。
     */
    private SignWindow currentWindow(long now) {
        // Windows are checked in list order and the first one that holds now wins, so overlapping
        // windows go to the earlier entry. Both bounds are inclusive: a window from 9:00:00 to
        // 9:30:00 contains both instants.
        for (SignWindow window : getWindows()) {
            if (now >= window.beginTime && now <= window.endTime) {
                return window;
            }
        }
        return null;
    }

    /**
     * 时段：有 signTimeList 用它（signClockIn），否则用培训的签到、签退时间（signIn / signOut）和二阶段时间。
     */
    private List<SignWindow> getWindows() {
        // Built anew on each call, which means every second from the clock, from the current model
        // and list.
        List<SignWindow> windows = new ArrayList<>();
        // A non-empty signTimeList replaces the training's fixed times entirely, and each of its
        // windows uses signClockIn.
        if (mSignList != null && !mSignList.isEmpty()) {
            for (SignModel signModel : mSignList) {
                windows.add(new SignWindow(signModel.getSignType(), signModel.getBeginTime(), signModel.getEndTime(), true));
            }
            return windows;
        }
        TeachTrainModel m = mTeachTrainModel;
        // A begin time of zero or less means that window is not set and it is left out. Types 1
        // and 2 use signIn and signOut; the second-stage types 3 and 4 use signClockIn.
        if (m.getSignInBeginTime() > 0) {
            windows.add(new SignWindow(1, m.getSignInBeginTime(), m.getSignInEndTime(), false));
        }
        if (m.getSignOutBeginTime() > 0) {
            windows.add(new SignWindow(2, m.getSignOutBeginTime(), m.getSignOutEndTime(), false));
        }
        if (m.getSecondSignInBeginTime() > 0) {
            windows.add(new SignWindow(3, m.getSecondSignInBeginTime(), m.getSecondSignInEndTime(), true));
        }
        if (m.getSecondSignOutBeginTime() > 0) {
            windows.add(new SignWindow(4, m.getSecondSignOutBeginTime(), m.getSecondSignOutEndTime(), true));
        }
        return windows;
    }

    /**
     * 第一阶段（类型 1、2）已签过时，培训详情里有签到、签退时间（无论用哪个接口打的卡）；
     * 二阶段（类型 3、4）模型里没有记录，由服务端判断。
     */
    private boolean isSigned(SignWindow window) {
        if (window.signType == 1) {
            return mTeachTrainModel.getSignInTime() != null;
        }
        if (window.signType == 2) {
            return mTeachTrainModel.getSignOutTime() != null;
        }
        // Types 3 and 4, and any other type from signTimeList, never count as signed here, so the
        // button stays active and the server gives the final answer.
        return false;
    }

    private void updateSignState() {
        if (mTeachTrainModel == null) {
            return;
        }
        // Outside every window, or when already signed, the inactive background shows; otherwise
        // the active one shows only while in range.
        SignWindow window = currentWindow(System.currentTimeMillis());
        if (window == null) {
            mBinding.signTv.setText("不在打卡时间");
            mBinding.signTimeLl.setBackgroundResource(R.mipmap.sign_in_bg1);
        } else if (isSigned(window)) {
            mBinding.signTv.setText(window.isSignIn() ? "已签到" : "已签退");
            mBinding.signTimeLl.setBackgroundResource(R.mipmap.sign_in_bg1);
        } else {
            mBinding.signTv.setText(window.isSignIn() ? "签到" : "签退");
            mBinding.signTimeLl.setBackgroundResource(isInRange() ? R.mipmap.sign_in_bg : R.mipmap.sign_in_bg1);
        }
    }

    private void sign() {
        // A missing model or a request already in flight ends the tap silently.
        if (mTeachTrainModel == null || isSigning) {
            return;
        }
        SignWindow window = currentWindow(System.currentTimeMillis());
        if (window == null) {
            showToast("当前不在签到/签退时间内");
            return;
        }
        if (isSigned(window)) {
            showToast(window.isSignIn() ? "您已签到" : "您已签退");
            return;
        }
        // With no usable fix yet, a new fix starts unless one is already running, and the user
        // taps again once it arrives.
        if (mDistance < 0) {
            showToast("正在定位，请稍候");
            if (!isLocating) {
                startLocation();
            }
            return;
        }
        if (!isInRange()) {
            showToast("不在考勤范围内");
            return;
        }
        // Set before the worker starts, so a second tap during the request returns early.
        isSigning = true;
        String trainId = mTeachTrainModel.getTrainId();
        new ThreadTaskObject() {
            @Override
            public void run() {
                boolean b;
                // signTimeList windows and second-stage windows go through signClockIn with their
                // type. First-stage fallback windows call signIn for type 1 and signOut otherwise.
                if (window.clockIn) {
                    b = TeachTrainManager.signClockIn(trainId, window.signType);
                } else if (window.signType == 1) {
                    b = TeachTrainManager.signIn(trainId);
                } else {
                    b = TeachTrainManager.signOut(trainId);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared whether or not the call succeeded, so a failed sign can be tried
                        // again.
                        isSigning = false;
                        if (b) {
                            showToast(window.isSignIn() ? "签到成功" : "签退成功");
                            // Reloading the details brings the new sign time, which makes isSigned
                            // true for types 1 and 2.
                            getTrainInfo();
                        }
                    }
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the self-reposting clock.
        mHandler.removeCallbacks(mClockRunnable);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // The listener is unregistered before the client is destroyed and the field cleared.
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * 一个打卡时段。signType：1、3 签到，2、4 签退；clockIn 为 true 时用 signClockIn 打卡。
     */
    private static class SignWindow {
        /**
         * isSignIn treats only 1 and 3 as sign-in, so any other type from the server is shown as a
         * sign-out.
         */
        final int signType;
        /**
         * Begin and end are compared with System.currentTimeMillis(), so they are epoch
         * milliseconds.
         */
        final long beginTime;
        final long endTime;
        /**
         * Chooses which request sign() sends.
         */
        final boolean clockIn;

        SignWindow(int signType, long beginTime, long endTime, boolean clockIn) {
            this.signType = signType;
            this.beginTime = beginTime;
            this.endTime = endTime;
            this.clockIn = clockIn;
        }

        boolean isSignIn() {
            return signType == 1 || signType == 3;
        }
    }
}
