/*
 * Collects the fields for a new lesson observation and evaluation session from chained popups,
 * selection dialogs and two child activities, checks them, and submits them through
 * LessonsManager.evaluationCreate. Lookup data (current user, periods, counties, candidate users,
 * experts) is fetched on ThreadTaskObject workers started from initView, and most results are
 * posted to the UI thread into list fields that the popups and dialogs read when they open.
 * Choices cascade: a county loads its schools, a period fills the grade list from its children,
 * and a grade fills the subject list; changing an upstream choice clears the keys and texts below
 * it. The map location comes back from MapActivity (request 1200), which opens only once fine
 * location permission is held, and the scale form from EvaluationFormActivity (request 1100), both
 * through onActivityResult. The confirm button runs evaluationCreate, which checks fields in a
 * fixed order, submits on a worker thread and closes this screen on success.
 */
package com.zb.byjy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.amap.api.services.core.PoiItem;
import com.luoxudong.app.threadpool.ThreadTaskObject;
import com.zb.byjy.R;
import com.zb.byjy.databinding.ActivityListenTeachCreateBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.dialog.DialogSelectMultiCommon;
import com.zb.byjy.dialog.DialogSelectSingle;
import com.zb.byjy.dialog.DialogSelectSingleCommon;
import com.zb.byjy.dialog.DialogUserSelect;
import com.zb.byjy.manager.LessonsManager;
import com.zb.byjy.manager.UserManager;
import com.zb.byjy.model.EvaluationFromModel;
import com.zb.byjy.model.EvaluationUserModel;
import com.zb.byjy.model.ExpertModel;
import com.zb.byjy.model.GradeModel;
import com.zb.byjy.model.ListenUserModel;
import com.zb.byjy.model.OrgModel;
import com.zb.byjy.model.PeriodModel;
import com.zb.byjy.model.SchoolModel;
import com.zb.byjy.model.SubjectModel;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.CheckPermissionUtils;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.util.permission.EasyPermission;
import com.zb.byjy.view.ListenPopWindow;
import com.zb.byjy.view.time.CustomDatePicker;
import com.welraria.control.ZBClickLimitUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 创建听评课
 */
public class CreateListenTeachActivity extends AActivityBase<ActivityListenTeachCreateBinding>
        implements View.OnClickListener {
    /**
     * County list shown by the county popup; it starts empty and is filled in place once
     * listTypeOrg's worker posts its result, so a popup opened before that shows no entries.
     */
    private List<OrgModel> mOrgModelList;
    /**
     * Kept as a field because the item listener created in showOrgTypePop dismisses the popup
     * through it.
     */
    private ListenPopWindow mCountyPop;
    private List<PeriodModel> mPeriodModelList;
    private List<GradeModel> mGradeModelList;
    private List<SubjectModel> mSubjectModelList;
    private List<SchoolModel> mSchoolModelList;
    /**
     * Review teachers picked in the last review dialog; they are handed back to that dialog when
     * it reopens and are the only candidates offered for review group leader.
     */
    private List<EvaluationUserModel> mSelectRateEvaluationModelList;
    /**
     * Listen teachers picked in the last listen dialog, handed back to the dialog when it reopens.
     */
    private List<EvaluationUserModel> mSelectListenEvaluationModelList;
    /**
     * Ids and keys of the cascading picks; evaluationCreate treats an empty or null value as "not
     * chosen" and stops with a toast.
     */
    private String mCountyId;
    private String mSchoolId;
    private String mPeriodKey;
    private String mGradeKey;
    private String mSubjectKey;
    private UserInfoModel mUserInfoModel;
    /**
     * Id string of the lecturer: set from the current user for role 6, otherwise from the single
     * select dialog.
     */
    private String mLectureTeacher;
    private String mRateTeachers;
    private String mListenTeachers;
    private String mStartTime;
    private String mEndTime;
    private String mTitle;
    private String mType = "0"; //线下
    /**
     * Id of the review group leader; showReviewDialog clears it when the new review selection no
     * longer contains that user.
     */
    private String leadTeacher;
    private String mExperts;
    private List<ExpertModel> mExpertList;
    private PoiItem mPoiItem;
    /**
     * Coordinates sent with the session: filled from the picked PoiItem for offline sessions and
     * set to null for online ones, just before submitting.
     */
    private Double lat = null;
    private Double lng = null;
    private EvaluationFromModel mEvaluationFromModel;
    private ListenUserModel mListenUserModel;

    public CreateListenTeachActivity() {
        super("创建听评课");
    }

    @Override
    protected ActivityListenTeachCreateBinding getViewBinding() {
        return ActivityListenTeachCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Loads the current user off the UI thread; the lecturer field and the lecturer click both
        // depend on it, so until it arrives mUserInfoModel is null and clicks on the lecturer
        // field do nothing.
        new ThreadTaskObject() {
            @Override
            public void run() {
                mUserInfoModel = UserManager.userInfo();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A role 6 user is fixed as lecturer, and onClick never opens the lecturer
                        // dialog for that role, so this id cannot be changed later.
                        if (mUserInfoModel != null) {
                            // 角色 6 的用户自己即为授课教师
                            if (mUserInfoModel.getSysRole() == 6) {
                                mBinding.lecturerTv.setText(mUserInfoModel.getTrueName());
                                mLectureTeacher = mUserInfoModel.getUserId();
                            }
                        }

                    }
                });

            }
        }.start();

        // Lists are created before any worker posts into them; the popups and dialogs keep
        // references to these same objects, which is why later loads clear and refill them instead
        // of replacing them.
        mOrgModelList = new ArrayList<>();
        mSchoolModelList = new ArrayList<>();
        mPeriodModelList = new ArrayList<>();
        mGradeModelList = new ArrayList<>();
        mSubjectModelList = new ArrayList<>();
        mSelectRateEvaluationModelList = new ArrayList<>();
        mSelectListenEvaluationModelList = new ArrayList<>();
        mExpertList = new ArrayList<>();

        // Shows the confirm button from the base class title bar, which onClick routes to
        // evaluationCreate.
        mConfirmTv.setVisibility(View.VISIBLE);
        mConfirmTv.setOnClickListener(this);
        mBinding.addressFl.setOnClickListener(this);
        mBinding.countyTv.setOnClickListener(this);
        mBinding.schoolTv.setOnClickListener(this);
        mBinding.periodTv.setOnClickListener(this);
        mBinding.gradeTv.setOnClickListener(this);
        mBinding.subjectTv.setOnClickListener(this);
        mBinding.startTimeTv.setOnClickListener(this);
        mBinding.endTimeTv.setOnClickListener(this);
        mBinding.deadlineTimeTv.setOnClickListener(this);
        mBinding.lecturerTv.setOnClickListener(this);
        mBinding.reviewTv.setOnClickListener(this);
        mBinding.listenTv.setOnClickListener(this);
        mBinding.expertTv.setOnClickListener(this);
        mBinding.formTv.setOnClickListener(this);
        mBinding.leadTv.setOnClickListener(this);
        mBinding.expertTv.setOnClickListener(this);

        // Switching the radio group toggles the offline map address and detail rows against the
        // online address row and sets mType, which evaluationCreate reads to pick the address
        // source.
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.offline_rb) {
                    mBinding.addressFl.setVisibility(View.VISIBLE);
                    mBinding.specificLocationLl.setVisibility(View.VISIBLE);
                    mBinding.onlineAddressLl.setVisibility(View.GONE);
                    mType = "0";
                } else {
                    mBinding.onlineAddressLl.setVisibility(View.VISIBLE);
                    mBinding.addressFl.setVisibility(View.GONE);
                    mBinding.specificLocationLl.setVisibility(View.GONE);
                    mType = "1";
                }
            }
        });

        // 学段
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Periods carry their grades as children, and grades carry their subjects, so this
                // one load feeds the whole period, grade, subject cascade.
                List<PeriodModel> periods = LessonsManager.listPeriod();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPeriodModelList.clear();
                        mPeriodModelList.addAll(periods);
                    }
                });
            }
        }.start();
        // 行政区县
        listTypeOrg();
        // 获取用户
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Assigned on the worker thread without posting to the UI thread; the three user
                // dialogs read this field at the moment they are opened, so one opened before the
                // load finishes gets the value held at that time.
                mListenUserModel = LessonsManager.evaluationListUsers();
            }
        }.start();
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Expert list for the expert multi select dialog, copied into mExpertList on the
                // UI thread.
                List<ExpertModel> data = LessonsManager.expertList();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mExpertList.clear();
                        mExpertList.addAll(data);
                    }
                });
            }
        }.start();
    }

    /**
     * 获取行政类型机构
     */
    private void listTypeOrg() {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The list is cleared first so a reload replaces the counties instead of appending
                // to them. Both run on the UI thread, where the popup reads the list.
                List<OrgModel> orgModels = LessonsManager.listTypeOrg();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mOrgModelList.clear();
                        mOrgModelList.addAll(orgModels);
                    }
                });
            }
        }.start();
    }

    /**
     * 获取机构下学校
     */
    private void listSchoolOrg(String orgId) {
        new ThreadTaskObject() {
            @Override
            public void run() {
                // The list is replaced on the UI thread after each load, and only while that county
                // is still the selected one, so it only ever holds schools of the current county.
                List<SchoolModel> models = LessonsManager.listSchoolOrg(orgId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.equals(orgId, mCountyId)) {
                            return;
                        }
                        mSchoolModelList.clear();
                        mSchoolModelList.addAll(models);
                    }
                });
            }
        }.start();
    }

    /**
     * 显示行政区县
     */
    private void showOrgTypePop() {
        // A new popup is built on every click from the current county list, so it always shows the
        // latest loaded counties.
        mCountyPop = new ListenPopWindow(CreateListenTeachActivity.this, mOrgModelList);
        mCountyPop.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof OrgModel) {
                    OrgModel model = (OrgModel) obj;
                    mCountyId = model.getOrgId();
                    // Comparing the shown name with the picked one clears the school only when the
                    // county actually changes; re-picking the same county keeps the chosen school
                    // but still reloads the school list.
                    if (!mBinding.countyTv.getText().toString().equals(model.getOrgName())) {
                        mBinding.schoolTv.setText("");
                        mBinding.schoolTv.setHint("请选择学校");
                        mSchoolId = "";
                    }
                    mBinding.countyTv.setText(model.getOrgName());
                    listSchoolOrg(model.getOrgId());
                }
                mCountyPop.dismiss();
            }
        });
        // Drops the popup below the tapped field with a 14 dp vertical offset converted to pixels;
        // the other pickers use the same offset.
        mCountyPop.showAsDropDown(mBinding.countyTv, 0, AppUtils.dip2px(CreateListenTeachActivity.this, 14));
    }

    /**
     * 显示学校
     */
    private void showSchoolPop() {
        ListenPopWindow schoolPop = new ListenPopWindow(CreateListenTeachActivity.this, mSchoolModelList);
        schoolPop.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof SchoolModel) {
                    SchoolModel model = (SchoolModel) obj;
                    // The school id comes from getOrgId, the same accessor used for counties.
                    mSchoolId = model.getOrgId();
                    mBinding.schoolTv.setText(model.getOrgName());
                }
                schoolPop.dismiss();
            }
        });
        schoolPop.showAsDropDown(mBinding.schoolTv, 0, AppUtils.dip2px(CreateListenTeachActivity.this, 14));
    }

    /**
     * 显示学段
     */
    private void showPeriodPop() {
        ListenPopWindow periodPopWindow = new ListenPopWindow(CreateListenTeachActivity.this, mPeriodModelList);
        periodPopWindow.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof PeriodModel) {
                    PeriodModel model = (PeriodModel) obj;
                    mPeriodKey = model.getDictKey();
                    // A changed period clears grade and subject texts, keys and the subject list;
                    // the grade list is refilled below either way, so re-picking the same period
                    // keeps the grade key while refreshing its options.
                    if (!mBinding.periodTv.getText().toString().equals(model.getDictValue())) {
                        mBinding.gradeTv.setText("");
                        mBinding.subjectTv.setText("");
                        mBinding.subjectTv.setHint("请选择学科");
                        mSubjectModelList.clear();
                        mGradeKey = "";
                        mSubjectKey = "";

                    }
                    mBinding.periodTv.setText(model.getDictValue());
                    // Grades are taken from the picked period's children; a period without
                    // children leaves the list empty, and the grade click then shows "please
                    // choose a period first".
                    mGradeModelList.clear();
                    if (model.getChildrenList() != null)
                        mGradeModelList.addAll(model.getChildrenList());

                }

                periodPopWindow.dismiss();
            }
        });
        periodPopWindow.showAsDropDown(mBinding.periodTv, 0, AppUtils.dip2px(CreateListenTeachActivity.this, 14));
    }

    /**
     * 显示年级
     */
    private void showGradePop() {
        ListenPopWindow GradePopWindow = new ListenPopWindow(CreateListenTeachActivity.this, mGradeModelList);
        GradePopWindow.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof GradeModel) {
                    GradeModel model = (GradeModel) obj;
                    mGradeKey = model.getDictKey();
                    // A changed grade clears only the subject, since the period above it is
                    // unchanged.
                    if (!mBinding.gradeTv.getText().toString().equals(model.getDictValue())) {
                        mBinding.subjectTv.setText("");
                        mBinding.subjectTv.setHint("请选择学科");
                        mSubjectKey = "";
                    }
                    mBinding.gradeTv.setText(model.getDictValue());
                    // Subjects come from the picked grade's children, replacing any from an
                    // earlier grade.
                    mSubjectModelList.clear();
                    if (model.getChildrenList() != null)
                        mSubjectModelList.addAll(model.getChildrenList());
                }
                GradePopWindow.dismiss();
            }
        });
        GradePopWindow.showAsDropDown(mBinding.gradeTv, 0, AppUtils.dip2px(CreateListenTeachActivity.this, 14));
    }

    /**
     * 显示学科
     */
    private void showSubjectPop() {
        ListenPopWindow subjectPopWindow = new ListenPopWindow(CreateListenTeachActivity.this, mSubjectModelList);
        subjectPopWindow.setOnItemClickListener(new ListenPopWindow.onItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                if (obj instanceof SubjectModel) {
                    SubjectModel model = (SubjectModel) obj;
                    mSubjectKey = model.getDictKey();
                    mBinding.subjectTv.setText(model.getDictValue());
                }
                subjectPopWindow.dismiss();
            }
        });
        subjectPopWindow.showAsDropDown(mBinding.subjectTv, 0, AppUtils.dip2px(CreateListenTeachActivity.this, 14));
    }

    /**
     * 选择授课老师
     */
    private void showSelectLecturerDialog() {
        // Single choice among the users loaded into mListenUserModel; the returned ids string
        // becomes the lecturer id sent on submit.
        DialogSelectSingle dialogSelectSingle = new DialogSelectSingle(this, "选择授课教师", mListenUserModel);
        dialogSelectSingle.setListener(new DialogSelectSingle.onGroupSelectListener() {
            @Override
            public void onSelect(String ids, String names) {
                mLectureTeacher = ids;
                mBinding.lecturerTv.setText(names);
                dialogSelectSingle.dismiss();
            }

            @Override
            public void onClose() {
                dialogSelectSingle.dismiss();
            }
        });
        dialogSelectSingle.show();
    }

    /**
     * 选择评课老师
     */
    private void showReviewDialog() {
        DialogUserSelect dialogUserSelect = new DialogUserSelect(this, mListenUserModel, mSelectRateEvaluationModelList, "选择评课教师");
        dialogUserSelect.setListener(new DialogUserSelect.onGroupSelectListener() {
            @Override
            public void onSelect(String ids, String names, List<EvaluationUserModel> list) {
                // Example: with teachers A and B reviewing and B as leader, a new selection of A
                // and C drops B as leader and clears the leader text, so the leader is always one
                // of the current review teachers.
                if (leadTeacher != null && list.stream().noneMatch(model -> leadTeacher.equals(model.getUserId()))) {
                    leadTeacher = null;
                    mBinding.leadTv.setText("");
                }
                mRateTeachers = ids;
                mBinding.reviewTv.setText(names);
                // The returned list replaces the stored one, so it is what the leader dialog
                // offers and what this dialog gets next time.
                mSelectRateEvaluationModelList = list;
                dialogUserSelect.dismiss();
            }

            @Override
            public void onClose() {
                dialogUserSelect.dismiss();
            }
        });
        dialogUserSelect.show();
    }

    /**
     * 选择听课老师
     */
    private void showListenDialog() {
        // Same multi select dialog as for reviewers, but with its own stored selection and no link
        // to the leader field.
        DialogUserSelect listenTeacherDialog = new DialogUserSelect(this, mListenUserModel, mSelectListenEvaluationModelList, "选择听课教师");
        listenTeacherDialog.setListener(new DialogUserSelect.onGroupSelectListener() {
            @Override
            public void onSelect(String ids, String names, List<EvaluationUserModel> list) {
                mListenTeachers = ids;
                mBinding.listenTv.setText(names);
                mSelectListenEvaluationModelList = list;
                listenTeacherDialog.dismiss();
            }

            @Override
            public void onClose() {
                listenTeacherDialog.dismiss();
            }
        });
        listenTeacherDialog.show();
    }

    /**
     * 选择评课组长
     */
    private void showRateLeaderDialog() {
        // Candidates are only the currently selected review teachers; onClick opens this only when
        // that list is non-empty.
        DialogSelectSingleCommon dialogSelectSingleCommon = new DialogSelectSingleCommon(this, "请选择评课组长",
                mSelectRateEvaluationModelList);
        dialogSelectSingleCommon.setListener(new DialogSelectSingleCommon.onGroupSelectListener() {
            @Override
            public void onSelect(String ids, String names) {
                leadTeacher = ids;
                mBinding.leadTv.setText(names);
                dialogSelectSingleCommon.dismiss();
            }

            @Override
            public void onClose() {
                dialogSelectSingleCommon.dismiss();
            }
        });
        dialogSelectSingleCommon.show();
    }

    /**
     * 选择评课专家
     */
    private void showExpertDialog() {
        // Multi choice among the loaded experts; only the ids and names are kept, and the dialog
        // is built from the full expert list each time.
        DialogSelectMultiCommon dialogSelectMultiCommon = new DialogSelectMultiCommon(this, "请选择评课专家",
                mExpertList);
        dialogSelectMultiCommon.setListener(new DialogSelectMultiCommon.onGroupSelectListener() {
            @Override
            public void onSelect(String ids, String names, List<ExpertModel> list) {
                mExperts = ids;
                mBinding.expertTv.setText(names);
                dialogSelectMultiCommon.dismiss();
            }

            @Override
            public void onClose() {
                dialogSelectMultiCommon.dismiss();
            }
        });
        dialogSelectMultiCommon.show();
    }

    /**
     * Opens a date and time picker titled with tip and writes the picked "yyyy-MM-dd HH:mm" text
     * into tv.
     */
    private void getTime(String tip, TextView tv) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        // The picker starts at the time already shown in tv when it holds a value other than the
        // tip; if parsing fails it falls back to the current time.
        if (!TextUtils.isEmpty(tv.getText()) && !tv.getText().equals(tip)) {
            try {
                long timestamp = ZBTimelineUtil.dateStringToTimestamp(tv.getText().toString());
                date = new Date(timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Date currentDate = new Date();

        // The deprecated Date constructor takes years since 1900 and a zero based month, so these
        // give roughly thirty years back and thirty years ahead; month 12 lies past the last index
        // and Date rolls it into the first month of the following year.
        Date beforeMonth = new Date((currentDate.getYear() - 30), 1, 1);

        Date afterMonth = new Date((currentDate.getYear() + 30), 12, 31);

        // Only the date part of each bound is kept, so the selectable range runs from 00:00 on the
        // first day to 23:59 on the last.
        String spDateStr = sf.format(beforeMonth);

        String edDateStr = sf.format(afterMonth);


        CustomDatePicker customDatePicker = new CustomDatePicker(this, tip, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picked text goes straight into the field; evaluationCreate later reads it
                // back and parses it with ZBTimelineUtil.
                tv.setText(time);
            }
        }, spDateStr.split(" ")[0] + " 00:00", edDateStr.split(" ")[0] + " 23:59"); // 初始化日期格式请用：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.setMonthClear(true);
        customDatePicker.setDayClear(true);
        customDatePicker.setHourClear(true);
        customDatePicker.setMinClear(true);
// 日期格式为yyyy-MM-dd HH:mm
        customDatePicker.show(sf.format(date));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Map result: result code 100 carries the chosen PoiItem under "poi", whose title fills
        // the address and whose snippet pre-fills the editable detail field.
        if (requestCode == 1200) {
            if (resultCode == 100) {
                PoiItem poiItem = data.getParcelableExtra("poi");
                mPoiItem = poiItem;
                mBinding.selectAddressTv.setText(poiItem.getTitle());
                mBinding.specificLocationEt.setText(poiItem.getSnippet());
            }
        }

        // Form result: result code 100 carries the scale as a Serializable under "form"; its scale
        // id is what evaluationCreate submits.
        if (requestCode == 1100) {
            if (resultCode == 100) {
                EvaluationFromModel form = (EvaluationFromModel) data.getSerializableExtra("form");
                mEvaluationFromModel = form;
                if (form != null)
                    mBinding.formTv.setText(mEvaluationFromModel.getTitle());

            }
        }

    }

    private void requestLocationPermission() {

        // With permission already held the map opens at once; otherwise a prompt explains the need
        // and its confirm button requests the permission with code 100, which
        // onRequestPermissionsResult handles.
        if (EasyPermission.hasPermissions(CreateListenTeachActivity.this, "android.permission.ACCESS_FINE_LOCATION")) {
            startActivityForResult(new Intent(CreateListenTeachActivity.this, MapActivity.class), 1200);
        } else {
            new DialogCommon.Builder(this).setTitle("提示").
                    setMessage("为了您能正常选择听课地点,请授权使用定位权限").
                    setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(CreateListenTeachActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show(); // 授权弹窗

        }


    }

    /**
     * Same flow without the prompt: open the map if the location check passes, otherwise request
     * with code 100.
     */
    private void initPermission() {
        boolean checkPhone = CheckPermissionUtils.checkLocationPermission(this);
        if (checkPhone) {
            startActivityForResult(new Intent(CreateListenTeachActivity.this, MapActivity.class), 1200);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean bool = true;
        // Code 100 is used by both permission requests in this class.
        if (requestCode == 100) {
            for (int i = 0; i < grantResults.length; i++) {
                // The map is opened as soon as fine location is found granted in the results.
                if (permissions[i].equals("android.permission.ACCESS_FINE_LOCATION") && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(CreateListenTeachActivity.this, MapActivity.class), 1200);
                }
                // Any denied entry makes the toast below show once, after the loop.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    bool = false;
                }
            }
            if (!bool) {
                AActivityBase.showToast("请设置相应权限");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The switch runs only when ZBClickLimitUtil.isFastClick() returns true; any other tap is
        // ignored.
        if (ZBClickLimitUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.confirm_tv:
                    evaluationCreate();
                    break;
                case R.id.address_fl:
                    requestLocationPermission();
                    break;
                case R.id.county_tv:
                    showOrgTypePop();
                    break;
                case R.id.school_tv:
                    // School, grade and subject popups open only when their list holds entries;
                    // otherwise a toast tells the user which choice to make first.
                    if (mSchoolModelList.size() > 0) {
                        showSchoolPop();
                    } else {
                        showToast("暂无数据");
                    }
                    break;
                case R.id.period_tv:
                    showPeriodPop();
                    break;
                case R.id.grade_tv:
                    if (mGradeModelList.size() > 0) {
                        showGradePop();
                    } else {
                        showToast("请先选择学段");
                    }
                    break;
                case R.id.subject_tv:
                    if (mSubjectModelList.size() > 0) {
                        showSubjectPop();
                    } else {
                        showToast("请先选择年级或暂无数据");
                    }
                    break;
                case R.id.start_time_tv:
                    getTime("开始时间", mBinding.startTimeTv);
                    break;
                case R.id.end_time_tv:
                    getTime("结束时间", mBinding.endTimeTv);
                    break;
                case R.id.deadline_time_tv:
                    getTime("评课截止时间", mBinding.deadlineTimeTv);
                    break;
                case R.id.lecturer_tv:
                    // The lecturer dialog opens only once user info has loaded and the user is not
                    // role 6.
                    if (mUserInfoModel != null) {
                        if (mUserInfoModel.getSysRole() != 6) {
                            showSelectLecturerDialog();
                        }
                    }
                    break;
                case R.id.review_tv:
                    showReviewDialog();
                    break;
                case R.id.listen_tv:
                    showListenDialog();
                    break;
                case R.id.lead_tv:
                    // The leader can be chosen only after at least one review teacher is selected,
                    // because the leader dialog lists just those teachers.
                    if (mSelectRateEvaluationModelList.size() > 0) {
                        showRateLeaderDialog();
                    } else {
                        AActivityBase.showToast("请先选择评课教师");
                    }

                    break;
                case R.id.expert_tv:
                    showExpertDialog();
                    break;
                case R.id.form_tv:
                    // The form picker reports back through onActivityResult with request code
                    // 1100.
                    Intent intent = new Intent(this, EvaluationFormActivity.class);
                    startActivityForResult(intent, 1100);
                    break;
            }
        }
    }

    /**
     * Reads the form, checks each field in a fixed order and submits; the first failing check
     * shows its toast and returns, so nothing is sent until every check passes.
     */
    private void evaluationCreate() {
        mStartTime = mBinding.startTimeTv.getText().toString();
        mEndTime = mBinding.endTimeTv.getText().toString();
        String assessTime = mBinding.deadlineTimeTv.getText().toString();
        mTitle = mBinding.lessonTitleTv.getText().toString();
        if (TextUtils.isEmpty(mCountyId)) {
            showToast("请选择区县");
            return;
        }
        if (TextUtils.isEmpty(mSchoolId)) {
            showToast("请选择学校");
            return;
        }
        if (TextUtils.isEmpty(mPeriodKey)) {
            showToast("请选择学段");
            return;
        }
        if (TextUtils.isEmpty(mGradeKey)) {
            showToast("请选择年级");
            return;
        }
        if (TextUtils.isEmpty(mSubjectKey)) {
            showToast("请选择学科");
            return;
        }
        if (TextUtils.isEmpty(mStartTime)) {
            showToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            showToast("请选择结束时间");
            return;
        }

        // Times are compared as parsed timestamps; an end equal to the start, such as 09:00 to
        // 09:00, is rejected because the end must be strictly later.
        long startTime = ZBTimelineUtil.dateStringToTimestamp(mStartTime);
        long endTime = ZBTimelineUtil.dateStringToTimestamp(mEndTime);
        if (endTime <= startTime) {
            showToast("结束时间必须大于开始时间");
            return;
        }
        // The review deadline must be present but is not compared with the start or end time.
        if (TextUtils.isEmpty(assessTime)) {
            showToast("请选择评课截止时间");
            return;
        }
        if (TextUtils.isEmpty(mTitle)) {
            showToast("课程标题不能为空");
            return;
        }
        // The address is left empty when an offline session has no PoiItem, so the address check
        // further down stops submission.
        String address = "";
        if (mType.equals("0")) {
            if (mPoiItem != null) {
                // Offline address is the POI title followed directly by the detail text, with no
                // separator.
                address = mPoiItem.getTitle() + mBinding.specificLocationEt.getText().toString();
                lat = mPoiItem.getLatLonPoint().getLatitude();
                lng = mPoiItem.getLatLonPoint().getLongitude();
            }
        } else {
            address = mBinding.onlineTv.getText().toString();
            lat = null;
            lng = null;
        }
        // Person, expert and scale checks run after the address is built but before the empty
        // address check, so their toasts show first.
        if (TextUtils.isEmpty(mLectureTeacher)) {
            showToast("请选择授课教师");
            return;
        }

        if (TextUtils.isEmpty(mRateTeachers)) {
            showToast("请选择评课教师");
            return;
        }
        if (TextUtils.isEmpty(mListenTeachers)) {
            showToast("请选择听课教师");
            return;
        }
        if (TextUtils.isEmpty(leadTeacher)) {
            showToast("请选择评课组长");
            return;
        }
        if (TextUtils.isEmpty(mExperts)) {
            showToast("请选择评课专家");
            return;
        }
        if (mEvaluationFromModel == null) {
            showToast("请选择听评量表");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("地址不能为空");
            return;
        }
        // Copied into a final local because the anonymous task below captures it.
        String finalAddress = address;
        new ThreadTaskObject() {
            @Override
            public void run() {
                // Runs on a worker thread; the three time strings are parsed again here, and all
                // ids and keys are read from fields at this moment.
                boolean isSuccess = LessonsManager.evaluationCreate(finalAddress, ZBTimelineUtil.dateStringToTimestamp(mStartTime),
                        mCountyId, ZBTimelineUtil.dateStringToTimestamp(mEndTime), ZBTimelineUtil.dateStringToTimestamp(assessTime),
                        mGradeKey, lat == null ? null : lat,
                        mLectureTeacher, lng == null ? null : lng,
                        mPeriodKey, mRateTeachers, leadTeacher, mListenTeachers, mEvaluationFromModel.getScaleId(),
                        mSchoolId, mSubjectKey, mTitle, mType, mExperts);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success a toast shows and this activity is closed through the base
                        // class; a false result leaves the screen open with no message from this
                        // code.
                        if (isSuccess) {
                            AActivityBase.showToast("创建成功");
                            AActivityBase.finishActivity(CreateListenTeachActivity.class);
                        }
                    }
                });
            }
        }.start();
    }
}
