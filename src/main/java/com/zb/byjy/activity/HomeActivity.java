package com.zb.byjy.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.mine.ClipImageActivity;
import com.zb.byjy.adapter.FragmentAdapter;
import com.zb.byjy.databinding.ActivityHomeBinding;
import com.zb.byjy.dialog.CheckListDialog;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.fragment.HomeFragment;
import com.zb.byjy.fragment.MineFragment;
import com.zb.byjy.fragment.MsgFragment;
import com.zb.byjy.fragment.ResourceFragment;
import com.zb.byjy.manager.NewsManager;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.rxbus.RxBus;
import com.zb.byjy.rxbus.TestEvent;
import com.zb.byjy.strategy.ClickHandlerStrategy;
import com.zb.byjy.util.CheckPermissionUtils;
import com.zb.byjy.util.FileUtil;
import com.zb.byjy.util.ZBCameraUtil;
import com.zb.byjy.util.permission.EasyPermission;
import com.zb.byjy.view.MyFragmentTabHost;
import com.welraria.common.ZBNetUtil;
import com.welraria.control.ZBClickLimitUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AActivityBase<ActivityHomeBinding> {

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private List<Integer> mIcons = new ArrayList<>();
    private CheckListDialog mCheckListDialog;
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private File tempFile;
    private HomeFragment mHomeFragment;
    private MsgFragment mMsgFragment;
    private MineFragment mMineFragment;
    private ResourceFragment mResourceManagementFragment;
    private ClickHandlerStrategy mClickHandlerStrategy;
    private UserInfoModel mUserInfoModel;

    @Override
    protected ActivityHomeBinding getViewBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    public HomeActivity() {
        super("");
    }

    @Override
    protected void initView() {
        homeActivity = this;
        setTranslusentStatus();
        initFragment();
        initRxBus();

        // 获取签名
        AppUtils.getAppSignatures();
    }

    CompositeDisposable compositeDisposable;
    private void initRxBus() {
        compositeDisposable = new CompositeDisposable();
        RxBus.getInstance().tObservable(TestEvent.class).subscribe(new Observer<TestEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(TestEvent testEvent) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initFragment() {
        mTitles.clear();
        mFragments.clear();
        mIcons.clear();
        mTitles.add(getString(R.string.home));
        mTitles.add("任务");
        mTitles.add(getString(R.string.mine));
        mIcons.add(R.drawable.selector_tab_home);
        mIcons.add(R.drawable.selector_tab_msg);
        mIcons.add(R.drawable.selector_tab_mine);
        mResourceManagementFragment = new ResourceFragment();
        mHomeFragment = new HomeFragment();
        mMsgFragment = new MsgFragment();
        mMineFragment = new MineFragment();
        mFragments.add(mHomeFragment);
        mFragments.add(mMsgFragment);
        mFragments.add(mMineFragment);

        mBinding.tabHost.setup(this, getSupportFragmentManager(), R.id.home_pager);
        //循环注册tab
        for (int i = 0; i < mFragments.size(); i++) {
            //为每一个Tab按钮设置图标、文字和内容
            TabHost.TabSpec tabSpec = mBinding.tabHost.newTabSpec(mTitles.get(i)).setIndicator(setTabView(i));
            //将Tab按钮添加进Tab选项卡中
            mBinding.tabHost.addTab(tabSpec, mFragments.get(i).getClass(), null);
        }
        mBinding.tabHost.setCurrentTab(0);

        mBinding.homePager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        mBinding.homePager.setScrollable(false);
        mBinding.homePager.setCurrentItem(0);
        mBinding.homePager.setOffscreenPageLimit(3);
        updateTabStyle(mBinding.tabHost);

        mBinding.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                updateTabStyle(mBinding.tabHost);
                int index = mBinding.tabHost.getCurrentTab();
                mBinding.homePager.setCurrentItem(index, false);
            }

        });
        mBinding.homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //点击ViewPager切换的时候，Tab标签也要作出相应的改变
                mBinding.tabHost.getTabWidget().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                mBinding.tabHost.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getNum();
    }

    public void getNum() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                int num = NewsManager.messageUnreadNum();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (msgNumTv != null) {
                            msgNumTv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                            msgNumTv.setText("" + num);
                        }
                    }
                });
            }
        }.start();
    }

    public void selectTab(int position) {
        mBinding.tabHost.setCurrentTab(position);
    }

    TextView msgNumTv;

    /**
     * 设置Tab按钮的图标和文字.
     */
    private View setTabView(int i) {
        View tabView = getLayoutInflater().inflate(R.layout.tab_content, null);
        ImageView imageView = tabView.findViewById(R.id.image);
        imageView.setImageResource(mIcons.get(i));
        TextView textView = tabView.findViewById(R.id.text);
        textView.setText(mTitles.get(i));
        if (i == 1) {
            msgNumTv = tabView.findViewById(R.id.msg_num_tv);
            msgNumTv.setVisibility(View.VISIBLE);
        }
        return tabView;
    }

    /**
     * 修改底部图标的样式.
     */
    private void updateTabStyle(MyFragmentTabHost tabHost) {
        TabWidget tabWidget = tabHost.getTabWidget();
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            LinearLayout view = (LinearLayout) tabWidget.getChildAt(i);
            TextView title = view.findViewById(R.id.text);
            title.setTextColor(ContextCompat.getColor(this,tabHost.getCurrentTab() == i ? R.color.color_0281FF : R.color.color_878B94));
        }
    }

    private void initPermission() {
        if (!CheckPermissionUtils.checkLocationPermission(this)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (homeActivity == this) homeActivity = null;
        RxBus.rxBusUnbund(compositeDisposable);
    }

    public void showImgDialog() {

        if (null == mCheckListDialog) {
            mCheckListDialog = new CheckListDialog(this, R.style.Actrastyle, false);
        }
        mCheckListDialog.show();
        mCheckListDialog.setClickListener(new CheckListDialog.ClickListenerInterface() {
            @Override
            public void doConfirm(int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    if (position == 1) {
                        requestCameraPermission();
                        mCheckListDialog.dismiss();
                    } else if (position == 2) {
                        requestWritePermission();
                        mCheckListDialog.dismiss();
                    }
                }
            }

            @Override
            public void doCancel() {
                mCheckListDialog.dismiss();
            }
        });
    }

    /*
     * 相机权限
     */
    private void requestCameraPermission() {
        //有相机权限就直接激活调用相机的方法
        if (EasyPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            gotoCamera();
        } else {
            //否则的话就请求权限
            new DialogCommon.Builder(this)
                    .setTitle("提示")
                    .setMessage("为了您能正常更换头像,请授权使用相机和相册存储权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.CAMERA}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }

    }

    /*
     * 读写权限，用来相册
     */
    private void requestWritePermission() {
        if (EasyPermission.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            gotoPhoto();
        } else {
            new DialogCommon.Builder(this)
                    .setTitle("提示")
                    .setMessage("为了您能正常更换头像,请授权使用相册存储权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }
    //激活相机操作
    private void gotoCamera() {
        Log.d("devtag", "*****************打开相机********************");
        //用于保存调用相机拍照后所生成的文件
        tempFile = new File(MyApp.ImagePath(), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        //使用FileProvider获取Uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, AppUtils.getAppPackageName() + ".fileprovider", tempFile));

        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    //    激活相册操作
    private void gotoPhoto() {
        Log.d("devtag", "*****************打开图库********************");
        //激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //开启一个带有返回值的Activity，请求码为REQUEST_PICK
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    //启动ClipImageActivity
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 0);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    //用相机返回的照片去调用剪裁也需要对Uri进行处理
                    uri = Uri.fromFile(tempFile);
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == RESULT_OK) {
                    uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == RESULT_OK) {
                    final Uri uri1 = data.getData();
                    if (uri1 == null) {
                        return;
                    }
                    String cropImagePath = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri1);

                    Bitmap bitmap = BitmapFactory.decodeFile(cropImagePath);

                    bitmap = ZBCameraUtil.compression(bitmap);
                    byte[] data1 = bitmap2Bytes(bitmap, false);
                    uploadImg(data1);
                }
        }
    }

    private void uploadImg(byte[] bytes) {
        if (ZBNetUtil.isNetWork(this)) {
            new ThreadTaskObject() {
                @Override
                public void run() {
                    String url = UserManager.uploadImage(bytes);
                    if (!TextUtils.isEmpty(url)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mMineFragment != null) {
                                    mMineFragment.loadAvar(url);
                                }
                            }
                        });
                    }
                }
            }.start();
        } else {
            showToast(getString(R.string.check_network));
        }

    }

    public void bindWechat(String code){
        if(mMineFragment!=null){
            mMineFragment.bindWeChat(code);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {  //请求相机的回调
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    /*
     * Bitmap → byte[]
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (needRecycle) {
            bitmap.recycle();
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNum();
    }
}
