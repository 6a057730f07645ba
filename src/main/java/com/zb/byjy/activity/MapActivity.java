/*
 * Lets the user pick a place. A single-shot AMap fix sets the city and the point used to sort
 * results, then centres the map on it with a marker. A keyword search in that city fills the list
 * with the first page of up to 20 POIs. A picked row goes back to the caller as the "poi" extra
 * with result code 100, and the screen closes. Choosing another city through CityActivity replaces
 * the city, drops the location point and reruns a search if there is a keyword. The MapView is
 * forwarded each lifecycle call from onCreate to onDestroy.
 */
package com.zb.byjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zb.byjy.adapter.PoiAdapter;
import com.zb.byjy.databinding.ActivityMapBinding;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择听课地点：定位到当前城市，按输入的关键字搜索地点（高德 POI），点选一条后以
 * resultCode 100、Parcelable extra "poi" 返回。城市可在 CityActivity 里换。
 */
public class MapActivity extends AActivityBase<ActivityMapBinding> implements AMapLocationListener, PoiSearch.OnPoiSearchListener {
    /**
     * Request code for CityActivity, checked in onActivityResult.
     */
    private static final int REQUEST_CITY = 1300;
    /**
     * Result code the caller reads to learn that a place was picked.
     */
    private static final int RESULT_POI = 100;

    private List<PoiItem> mPoiList;
    private PoiAdapter mPoiAdapter;
    private AMapLocationClient mLocationClient;
    /**
     * 当前定位点，用来按距离排序搜索结果；没有定位时为 null。
     */
    private LatLonPoint mLocationPoint;
    /**
     * Empty until a fix or a city choice; passed as-is as the city of each query.
     */
    private String mCity = "";

    public MapActivity() {
        super("选择地点");
    }

    @Override
    protected ActivityMapBinding getViewBinding() {
        return ActivityMapBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must already exist here, so this follows super.onCreate. The saved state is
        // handed on to the map view.
        mBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mPoiList = new ArrayList<>();
        mBinding.addressRv.setLayoutManager(new LinearLayoutManager(this));
        mPoiAdapter = new PoiAdapter(mPoiList);
        mBinding.addressRv.setAdapter(mPoiAdapter);
        mPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ZBClickLimitUtil.isFastClick()) {
                    Intent intent = new Intent();
                    // PoiItem goes into the Intent as a Parcelable; position indexes the same list
                    // the adapter shows.
                    intent.putExtra("poi", mPoiList.get(position));
                    setResult(RESULT_POI, intent);
                    finish();
                }
            }
        });

        mBinding.cityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    startActivityForResult(new Intent(MapActivity.this, CityActivity.class), REQUEST_CITY);
                }
            }
        });
        mBinding.searchIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZBClickLimitUtil.isFastClick()) {
                    search();
                }
            }
        });
        // The keyboard's search action runs the same search as the icon. Single-line input makes
        // the keyboard offer that action instead of a newline.
        mBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.searchEt.setSingleLine(true);
        mBinding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                // Other actions return false so their default handling still runs.
                return false;
            }
        });

        // The city and the sort point come from this fix. Search still works without it, using
        // whatever city is set.
        startLocation();
    }

    /**
     * 单次定位，拿到当前城市和位置。
     */
    private void startLocation() {
        try {
            // A new client is built on each call; this screen calls it once, from initView.
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
            mLocationClient.startLocation();
        } catch (Exception e) {
            // On failure the city stays as it was and searches run unsorted.
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A failed fix leaves the city and the point unchanged; the user can pick a city by hand.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            showToast("定位失败，请手动选择城市");
            return;
        }
        mLocationPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // The city label changes only when the fix carries a city name.
        if (!TextUtils.isEmpty(aMapLocation.getCity())) {
            mCity = aMapLocation.getCity();
            mBinding.cityTv.setText(mCity);
        }
        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // Zoom 16 on the fix. The marker's title is the address, which the option asked the client
        // to return.
        mBinding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        mBinding.mapView.getMap().addMarker(new MarkerOptions().position(latLng).title(aMapLocation.getAddress()));
    }

    /**
     * 按输入的关键字在当前城市搜索地点
     */
    private void search() {
        // The keyword is trimmed, and blank input stops before any request.
        String keyword = mBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入地点名称");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.searchEt.getWindowToken(), 0);
        }
        // The arguments are the keyword, an empty type and the current city.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", mCity);
        // Only the first page of 20 results is requested; no further pages are fetched.
        query.setPageSize(20);
        query.setPageNum(1);
        // With a known point, the results come back sorted by distance from it.
        if (mLocationPoint != null) {
            query.setLocation(mLocationPoint);
            query.setDistanceSort(true);
        }
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Asynchronous; the answer arrives in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 搜索结果；rCode 1000 为成功。
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any other code leaves the previous results on screen.
        if (rCode != 1000) {
            showToast("搜索失败，请检查网络");
            return;
        }
        // The list is refilled in place, so the adapter keeps the same list object.
        mPoiList.clear();
        if (poiResult != null && poiResult.getPois() != null) {
            mPoiList.addAll(poiResult.getPois());
        }
        mPoiAdapter.notifyDataSetChanged();
        if (mPoiList.isEmpty()) {
            showToast("没有搜索到相关地点");
            return;
        }
        // 地图移到第一个结果
        LatLonPoint point = mPoiList.get(0).getLatLonPoint();
        if (point != null) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            // Clearing the map removes the location marker and earlier result markers before the
            // first result is marked.
            mBinding.mapView.getMap().clear();
            mBinding.mapView.getMap().addMarker(new MarkerOptions().position(latLng).title(mPoiList.get(0).getTitle()));
            mBinding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CityActivity 以 100 返回城市名 "city"
        if (requestCode == REQUEST_CITY && resultCode == 100 && data != null) {
            String city = data.getStringExtra("city");
            if (!TextUtils.isEmpty(city)) {
                mCity = city;
                // 换了城市，原定位点不再用于排序
                mLocationPoint = null;
                mBinding.cityTv.setText(city);
                // The search runs again only when there is a keyword, so the new city applies at
                // once.
                if (!TextUtils.isEmpty(mBinding.searchEt.getText().toString().trim())) {
                    search();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets each lifecycle call so it draws and keeps its state in step with the
        // activity.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state is saved into the same Bundle that onCreate later passes to mapView.onCreate.
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // The location client is stopped and destroyed before the map view is released.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mBinding.mapView.onDestroy();
    }
}
