/*
 * Walks the create-listen-teach form from the listen tab of WisdomTeachActivity and checks the row
 * the server's evaluations table receives. Helpers open the form, fill fields through popups, time
 * pickers and person dialogs, and pick an evaluation form and a place in child screens. The form
 * never hears from those child screens on its own: handBack replays each one's result into the
 * form through receiveResult. Tests cover an offline record that then shows on the to-do list, the
 * ordered validation messages ending in an online record, a leader lost by re-picking raters, the
 * location permission gate before the map, and an update that keeps fractional coordinates.
 */
package com.zb.byjy.evaluation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.zb.byjy.MyApp;
import com.zb.byjy.R;
import com.zb.byjy.activity.CreateListenTeachActivity;
import com.zb.byjy.activity.EvaluationFormActivity;
import com.zb.byjy.activity.MapActivity;
import com.zb.byjy.activity.WisdomTeachActivity;
import com.zb.byjy.databinding.ActivityListenTeachCreateBinding;
import com.zb.byjy.dialog.DialogCommon;
import com.zb.byjy.manager.LessonsManager;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating a listen-teach record, with its form pick, from the listen tab of 一体化教研. */
public class CreateListenTeachTest extends EvalTestBase {

    /**
     * The form under test and its binding; openCreate sets both, so each test calls it before any
     * other helper.
     */
    private CreateListenTeachActivity create;
    private ActivityListenTeachCreateBinding b;

    private void openCreate() {
        // Status 0, then the listen tab, then the create button lead to the form, and the bar
        // title confirms the right screen opened.
        WisdomTeachActivity wisdom = launch(WisdomTeachActivity.class, extras("status", 0));
        tap(wisdom.findViewById(R.id.listen_ll));
        tap(wisdom.findViewById(R.id.create_fl));
        create = follow(wisdom, CreateListenTeachActivity.class);
        b = create.mBinding;
        assertEquals("创建听评课", ((TextView) create.findViewById(R.id.tv_bar_title)).getText().toString());
    }

    private void submitExpecting(String toast) {
        // The form reports one failed check per confirm tap, so each call asserts the next message
        // in the form's order.
        tap(create.findViewById(R.id.confirm_tv));
        waitForToast(toast);
    }

    private JSONObject created() {
        // A successful submit appends here, so the last element is the record just created.
        JSONArray all = server.table("evaluations");
        return all.getJSONObject(all.size() - 1);
    }

    /** What a finished screen returns, delivered to the screen that started it. */
    private void handBack(Activity from) {
        // The child must have finished already; its stored result code and intent are then
        // delivered to the form, with an intent naming the child class as the request.
        assertTrue(from.isFinishing());
        shadowOf(create).receiveResult(new Intent(create, from.getClass()), shadowOf(from).getResultCode(),
                shadowOf(from).getResultIntent());
    }

    private void pickForm(String title) {
        tap(b.formTv);
        EvaluationFormActivity forms = follow(create, EvaluationFormActivity.class);
        // Waits for both forms to load before tapping a row; after handBack the chosen title must
        // show in the form field.
        waitUntil("forms", () -> rows(forms.mBinding.formRv) == 2);
        tapRow(forms.mBinding.formRv, title);
        handBack(forms);
        assertEquals(title, b.formTv.getText().toString());
    }

    private void pickPlace() {
        tap(b.addressFl);
        MapActivity map = follow(create, MapActivity.class);
        // The two points go straight into onPoiSearched as a one-page result, so the list fills
        // without a real search; the first point's name, address and coordinates are what the
        // record stores later.
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem("p1", new LatLonPoint(36.06, 103.83), "城关中学", "甘肃省兰州市城关区"));
        pois.add(new PoiItem("p2", new LatLonPoint(36.07, 103.84), "城关区图书馆", "甘肃省兰州市城关区南关"));
        map.onPoiSearched(PoiResult.createPagedResult(null, null, null, null, 20, 1, pois), 1000);
        tapRow(map.mBinding.addressRv, "城关中学");
        handBack(map);
    }

    /** Everything but the place, as the seeded teacher (who lectures herself). */
    private void fillAsTeacher() {
        // This account is filled in as lecturer on load, so the field is read only once that has
        // happened.
        waitUntil("self as lecturer", () -> "张晓明".contentEquals(b.lecturerTv.getText()));
        tapRow(openPopup(b.countyTv), "城关区");
        tapRow(openPopup(b.schoolTv), "城关中学");
        tapRow(openPopup(b.periodTv), "小学");
        tapRow(openPopup(b.gradeTv), "一年级");
        tapRow(openPopup(b.subjectTv), "数学");
        // Larger second arguments give later times, so start, end and deadline rise in order; the
        // online test shows end 0 before start 1 being refused.
        pickTime(b.startTimeTv, 0);
        pickTime(b.endTimeTv, 1);
        pickTime(b.deadlineTimeTv, 2);
        b.lessonTitleTv.setText("认识钟表");
        pick(openDialog(b.reviewTv), "张晓明", "李建国");
        // The leader is chosen among the raters picked just above; the online test shows that
        // picking a leader before any rater is refused.
        pick(openDialog(b.leadTv), "李建国");
        pick(openDialog(b.listenTv), "陈静");
        pick(openDialog(b.expertTv), "赵明远");
        pickForm("学生学习评价量表");
    }

    @Test
    public void createOfflineRecordAppearsInTheTodoList() {
        signIn();
        openCreate();
        fillAsTeacher();
        // With fine location already granted, the address tap goes straight to the map instead of
        // the permission dialog.
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        pickPlace();
        assertEquals("城关中学", b.selectAddressTv.getText().toString());
        assertEquals("甘肃省兰州市城关区", b.specificLocationEt.getText().toString());

        submitExpecting("创建成功");
        assertTrue(create.isFinishing());
        JSONObject e = created();
        assertEquals("认识钟表", e.getString("title"));
        // Joining the five stored keys compares county c1, school s2, period 1, grade 11 and
        // subject sx in one assertion.
        assertEquals("c1/s2/1/11/sx", e.getString("countyId") + "/" + e.getString("schoolId") + "/"
                + e.getString("periodKey") + "/" + e.getString("gradeKey") + "/" + e.getString("subjectKey"));
        // Raters are stored as a comma-joined id list (u1,u2), every other role as one id, and the
        // chosen form as scale id sc2.
        assertEquals("u1|u1,u2|u2|u4|e1|sc2", e.getString("lectureTeacher") + "|" + e.getString("rateTeachers") + "|"
                + e.getString("leadTeacher") + "|" + e.getString("listenTeachers") + "|" + e.getString("guideExperts")
                + "|" + e.getString("scaleIds"));
        // The stored address is the place name followed directly by its detail text; type 0 marks
        // offline, and the coordinates are the first point's.
        assertEquals("城关中学甘肃省兰州市城关区", e.getString("address"));
        assertEquals(0, e.getIntValue("type"));
        assertEquals(36.06, e.getDoubleValue("lat"), 1e-6);
        assertEquals(103.83, e.getDoubleValue("lng"), 1e-6);
        assertTrue(e.getLongValue("beginTime") < e.getLongValue("endTime"));
        assertTrue(e.getLongValue("endTime") < e.getLongValue("rateEndTime"));

        // A fresh listen screen must show the new record on its to-do list as title, period,
        // grade, subject and lecturer in one row.
        WisdomTeachActivity again = launch(WisdomTeachActivity.class, extras("status", 0));
        RecyclerView todo = again.findViewById(R.id.todo_rv);
        waitUntil("to-do list", () -> texts(todo).contains("认识钟表 小学 一年级 数学 授课教师：张晓明"));
    }

    /** A research staff member (not a lecturer herself) meets every check in its order, then creates an online record. */
    @Test
    public void everyCheckInOrderThenAnOnlineRecord() {
        // This account does not default to lecturer, so every required field fails in turn, and
        // dependent pickers refuse to open until their parent has a value.
        signIn("13800000002", "admin888");
        openCreate();
        submitExpecting("请选择区县");
        // The school popup has nothing to show before a county is chosen.
        tap(b.schoolTv);
        assertEquals("暂无数据", lastToast());
        tapRow(openPopup(b.countyTv), "城关区");
        submitExpecting("请选择学校");
        tapRow(openPopup(b.schoolTv), "城关区第一实验小学");
        submitExpecting("请选择学段");
        tap(b.gradeTv);
        assertEquals("请先选择学段", lastToast());
        tapRow(openPopup(b.periodTv), "小学");
        submitExpecting("请选择年级");
        tap(b.subjectTv);
        assertEquals("请先选择年级或暂无数据", lastToast());
        tapRow(openPopup(b.gradeTv), "一年级");
        submitExpecting("请选择学科");
        tapRow(openPopup(b.subjectTv), "语文");
        submitExpecting("请选择开始时间");
        pickTime(b.startTimeTv, 1);
        submitExpecting("请选择结束时间");
        pickTime(b.endTimeTv, 0);
        // End index 0 lies before start index 1, so the range check fires; picking end index 2
        // passes it.
        submitExpecting("结束时间必须大于开始时间");
        pickTime(b.endTimeTv, 2);
        submitExpecting("请选择评课截止时间");
        pickTime(b.deadlineTimeTv, 3);
        submitExpecting("课程标题不能为空");
        b.lessonTitleTv.setText("古诗两首");
        submitExpecting("请选择授课教师");

        // lecturer: filter by school and teaching group, members come from the server
        Dialog lecturer = openDialog(b.lecturerTv);
        // Confirming with nobody picked is refused, and the group filter needs an organisation
        // first.
        tap(lecturer.findViewById(R.id.confirm_bt));
        assertEquals("至少选择一项", lastToast());
        tap(lecturer.findViewById(R.id.group_fl));
        assertEquals("请选择组织", lastToast());
        tapRow(openPopup(lecturer.findViewById(R.id.org_fl)), "城关区第一实验小学");
        RecyclerView people = lecturer.findViewById(R.id.group_rv);
        // Removing each space and what follows it leaves only names, showing the organisation
        // filter alone lists one person.
        assertEquals("张晓明|", texts(people).replaceAll(" [^|]*", ""));
        tapRow(openPopup(lecturer.findViewById(R.id.group_fl)), "第一实验小学语文教研组");
        // Choosing the teaching group replaces that list with its two members once they arrive.
        waitUntil("group members", () -> rows(people) == 2);
        pick(lecturer, "王芳");
        assertEquals("王芳", b.lecturerTv.getText().toString());

        submitExpecting("请选择评课教师");
        // The leader picker stays closed until raters exist.
        tap(b.leadTv);
        assertEquals("请先选择评课教师", lastToast());
        Dialog raters = openDialog(b.reviewTv);
        tap(raters.findViewById(R.id.confirm_bt));
        assertEquals("未选择人员", lastToast());
        pick(raters, "张晓明");
        submitExpecting("请选择听课教师");
        pick(openDialog(b.listenTv), "陈静");
        submitExpecting("请选择评课组长");
        pick(openDialog(b.leadTv), "张晓明");
        submitExpecting("请选择评课专家");
        Dialog experts = openDialog(b.expertTv);
        tap(experts.findViewById(R.id.confirm_bt));
        assertEquals("未选择人员", lastToast());
        pick(experts, "李建国");
        submitExpecting("请选择听评量表");
        pickForm("课堂教学评价量表");
        submitExpecting("地址不能为空");

        // Switching to online hides the map field and shows a text address, which is still
        // required while empty.
        b.getRoot().findViewById(R.id.online_rb).performClick();
        assertEquals(View.VISIBLE, b.onlineAddressLl.getVisibility());
        assertEquals(View.GONE, b.addressFl.getVisibility());
        submitExpecting("地址不能为空");
        b.onlineTv.setText("https://class.example.cn/room/8");
        submitExpecting("创建成功");
        // The online record stores type 1 and the typed address instead of a place, with school s1
        // and no latitude key at all.
        JSONObject e = created();
        assertEquals("古诗两首|1|https://class.example.cn/room/8|u3|u1|u1|u4|e2|sc1|s1", e.getString("title") + "|"
                + e.getIntValue("type") + "|" + e.getString("address") + "|" + e.getString("lectureTeacher") + "|"
                + e.getString("rateTeachers") + "|" + e.getString("leadTeacher") + "|" + e.getString("listenTeachers")
                + "|" + e.getString("guideExperts") + "|" + e.getString("scaleIds") + "|" + e.getString("schoolId"));
        assertNull(e.get("lat"));
    }

    @Test
    public void leaderDroppedFromTheRatersMustBeChosenAgain() {
        signIn();
        openCreate();
        fillAsTeacher();
        // the rating teachers are picked again without the chosen leader
        pick(openDialog(b.reviewTv), "李建国");
        assertEquals("张晓明", b.reviewTv.getText().toString());
        assertEquals("", b.leadTv.getText().toString());
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        pickPlace();
        int before = server.table("evaluations").size();
        submitExpecting("请选择评课组长");
        // After the refusal the form stays open and no row is added.
        settle();
        assertFalse(create.isFinishing());
        assertEquals(before, server.table("evaluations").size());
    }

    @Test
    public void mapNeedsTheLocationPermission() {
        signIn();
        openCreate();
        tap(b.addressFl);
        // Without the permission, the address tap shows a DialogCommon explaining the need;
        // accepting it requests fine location under request code 100.
        Dialog ask = latestDialog();
        assertTrue(ask instanceof DialogCommon);
        assertTrue(textOf(ask.getWindow().getDecorView()).contains("为了您能正常选择听课地点,请授权使用定位权限"));
        tap(ask.findViewById(R.id.sure_tv));
        String[] asked = shadowOf(create).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        shadowOf(create).getNextStartedActivity(); // the system's permission prompt
        // A denial answers with a toast pointing to settings and starts nothing; a later grant
        // opens the map.
        create.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请设置相应权限", lastToast());
        assertNull(shadowOf(create).getNextStartedActivity());

        create.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MapActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedPlaceKeepsItsFractions() {
        signIn("13800000002", "admin888");
        JSONObject e = server.table("evaluations").getJSONObject(0);
        // Calls the update directly with four-decimal coordinates; the row read before the call is
        // then checked to hold them within 1e-6.
        LessonsManager.evaluationUpdate(e.getString("address"), e.getLongValue("beginTime"), e.getString("countyId"),
                e.getLongValue("endTime"), e.getString("gradeKey"), 36.0625, e.getString("lectureTeacher"),
                e.getString("lessonId"), 103.8343, e.getString("periodKey"), e.getString("rateTeachers"),
                e.getString("scaleIds"), e.getString("schoolId"), e.getString("subjectKey"), e.getString("title"),
                e.getString("type"));
        assertEquals(36.0625, e.getDoubleValue("lat"), 1e-6);
        assertEquals(103.8343, e.getDoubleValue("lng"), 1e-6);
    }
}
