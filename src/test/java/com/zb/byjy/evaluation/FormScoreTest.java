/*
 * Drives the form-scoring screens against the test server's tables. Each test fills answers
 * through the question rows, submits, then reads the stored row back from the scores table to
 * check answers, total and anonymity. Helpers find an option list inside a question row, type into
 * a row's text field, count checked option icons, and find a stored score by record and scale. One
 * test also registers this instance on the default EventBus to record the String events a submit
 * posts, and the @After method removes that registration.
 */
package com.zb.byjy.evaluation;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.R;
import com.zb.byjy.activity.EvaluationFormActivity;
import com.zb.byjy.activity.FormScoreActivity;
import com.zb.byjy.activity.FormScoreResultActivity;
import com.zb.byjy.activity.ListeningTeachDetailActivity;
import com.zb.byjy.activity.WisdomTeachActivity;
import com.zb.byjy.databinding.ActivityFormScoreBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Previewing a form, scoring it and re-submitting a submitted score. */
public class FormScoreTest extends EvalTestBase {

    /**
     * String events received after registering in the first test. The whole list is compared, so
     * an extra or a missing event fails it.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    /**
     * Unregisters only when registered, because only one test registers. Left registered, this
     * instance would stay on the shared default bus for the tests that follow.
     */
    @After
    public void stopListening() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private JSONObject score(String relationId, String scaleId) {
        // Returns the first stored score for the record and scale, or null; with null, the
        // caller's next getString throws. Every row must carry a relationId, or the equals call
        // throws.
        for (Object o : server.table("scores")) {
            JSONObject s = (JSONObject) o;
            if (s.getString("relationId").equals(relationId) && s.getString("scaleId").equals(scaleId)) {
                return s;
            }
        }
        return null;
    }

    private void choose(RecyclerView questions, int question, String option) {
        // Taps the first option whose text contains the given text, so choosing 明确 would hit 基本明确
        // if that row came first. tapRow fails the test when no option matches.
        tapRow(row(questions, question).findViewById(R.id.question_item_rv), option);
    }

    private void type(RecyclerView questions, int question, int field, String text) {
        EditText et = row(questions, question).findViewById(field);
        et.requestFocus();
        et.setText(text);
    }

    /** From the to-do row to the detail page and its form; the events refresh both screens behind. */
    @Test
    public void scoreAFormFromTheTodoListAndTheDetailPage() {
        signIn();
        WisdomTeachActivity wisdom = launch(WisdomTeachActivity.class, extras("status", 0));
        tap(wisdom.findViewById(R.id.listen_ll));
        RecyclerView todo = wisdom.findViewById(R.id.todo_rv);
        // Both to-do rows must load before one can be tapped by its title.
        waitUntil("to-do rows", () -> rows(todo) == 2);
        tapRow(todo, "《春晓》公开课听评");
        ListeningTeachDetailActivity detail = follow(wisdom, ListeningTeachDetailActivity.class);
        RecyclerView forms = detail.mBinding.fileRv;
        waitUntil("forms", () -> rows(forms) == 2);
        tapRow(forms, "课堂教学评价量表");
        FormScoreActivity a = follow(detail, FormScoreActivity.class);
        // meanwhile the record was renamed on the server
        ((JSONObject) server.table("evaluations").get(0)).put("title", "《春晓》第二课时听评");

        // Registered only after the form screen opens, so the list holds just what the submit
        // posts.
        EventBus.getDefault().register(this);
        ActivityFormScoreBinding b = a.mBinding;
        assertEquals(View.VISIBLE, b.operateLl.getVisibility());
        waitUntil("questions", () -> rows(b.questionRv) == 4);
        // The question row shows its number, a kind tag and each option with its points; for
        // example, the first option of question 1 is worth 10.
        assertTrue(texts(b.questionRv), texts(b.questionRv).startsWith("1.教学目标是否明确 [单选] 明确 10分"));

        // Submitting with nothing answered is refused with the fill-in-everything toast.
        tap(b.qdTv);
        assertEquals("请填写完整", lastToast());
        choose(b.questionRv, 0, "基本明确");
        choose(b.questionRv, 1, "互动充分");
        // Question 2 takes several choices; both taps stay selected, which gives the stored
        // "q2a,q2b".
        choose(b.questionRv, 1, "板书清晰");
        // Clearing the score field leaves question 3 blank, so the next submit is still refused
        // even though the other three questions are answered.
        type(b.questionRv, 2, R.id.score_et, "");
        type(b.questionRv, 3, R.id.item_et, "朗读指导到位");
        tap(b.qdTv);
        assertEquals("a blank answer", "请填写完整", lastToast());
        type(b.questionRv, 2, R.id.score_et, "15");
        // Ticking anonymity is what sets isHide to 1 in the stored score.
        b.anonymityCb.performClick();
        tap(b.qdTv);
        waitForToast("打分成功");
        assertTrue(a.isFinishing());
        // Exactly one String event, "123", reached the subscriber.
        assertEquals("[123]", events.toString());

        JSONObject s = score("ev1", "sc1");
        // A single choice stores its item id, a multiple choice its ids joined by commas, and the
        // score and text fields their typed text.
        assertEquals("{\"q1\":\"q1b\",\"q2\":\"q2a,q2b\",\"q3\":\"15\",\"q4\":\"朗读指导到位\"}", s.getString("answers"));
        // The total of 29 includes the 15 typed for question 3.
        assertEquals(29, s.getIntValue("totalScore"));
        assertEquals(1, s.getIntValue("isHide"));
        // the EventBus string reloaded the detail's forms, the RxBus event the to-do list
        waitUntil("form submitted", () -> texts(forms).equals("课堂教学评价量表 查看|学生学习评价量表 完成|"));
        // The to-do list can only show the renamed title after it reloads from the server, so this
        // proves the reload happened.
        waitUntil("to-do reloaded", () -> texts(todo).contains("《春晓》第二课时听评"));
        // The submitted form's row now reads 查看 and opens the read-only result screen with type 0
        // instead of the form.
        tapRow(forms, "课堂教学评价量表");
        Intent result = shadowOf(detail).getNextStartedActivity();
        assertEquals(FormScoreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("ev1/sc1/0", result.getStringExtra("lessonId") + "/" + result.getStringExtra("scaleId") + "/"
                + result.getIntExtra("type", -1));
    }

    @Test
    public void previewFromTheFormListCannotBeFilled() {
        signIn();
        // Launched with no extras, the form screen is in preview mode: the operate bar is gone and
        // answers cannot be chosen.
        EvaluationFormActivity forms = launch(EvaluationFormActivity.class);
        waitUntil("forms", () -> rows(forms.mBinding.formRv) == 2);
        assertEquals("课堂教学评价量表 预览|学生学习评价量表 预览|", texts(forms.mBinding.formRv));
        tap(row(forms.mBinding.formRv, 1).findViewById(R.id.look_tv));
        FormScoreActivity preview = follow(forms, FormScoreActivity.class);
        assertFalse("the list stays open", forms.isFinishing());
        ActivityFormScoreBinding b = preview.mBinding;
        assertEquals(View.GONE, b.operateLl.getVisibility());
        waitUntil("questions", () -> rows(b.questionRv) == 2);
        choose(b.questionRv, 0, "高");
        RecyclerView options = row(b.questionRv, 0).findViewById(R.id.question_item_rv);
        // The option was tapped, yet none of the icons in its list shows the checked drawable.
        assertEquals("nothing is chosen in a preview", 0, checked(options));
    }

    /**
     * Counts option rows whose icon was created from the checked mipmap, read through
     * Robolectric's drawable shadow. An empty list gives 0.
     */
    private int checked(RecyclerView options) {
        int n = 0;
        for (int i = 0; i < rows(options); i++) {
            ImageView iv = row(options, i).findViewById(R.id.item_iv);
            if (shadowOf(iv.getDrawable()).getCreatedFromResId() == R.mipmap.check_check_icon) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void resubmitChangesTheStoredScore() {
        signIn();
        // Ordered fastjson objects keep the inserted key order when serialized.
        JSONObject seed = new JSONObject(true);
        seed.put("scoreId", "s9");
        seed.put("relationId", "ev1");
        seed.put("scaleId", "sc2");
        seed.put("userId", "u1");
        JSONObject answers = new JSONObject(true);
        answers.put("q5", "q5b");
        answers.put("q6", "积极发言");
        seed.put("answers", answers);
        seed.put("totalScore", 6);
        seed.put("isHide", 0);
        seed.put("createTime", System.currentTimeMillis());
        // Seeds a prior score by u1 for ev1 and scale sc2: 6 points, with q5b chosen and a text
        // answer.
        server.table("scores").add(seed);

        FormScoreResultActivity a = launch(FormScoreResultActivity.class, extras("lessonId", "ev1", "scaleId", "sc2", "type", 0));
        ActivityFormScoreBinding b = a.mBinding;
        // A result screen with a stored score labels its button 重新提交 (resubmit).
        assertEquals("重新提交", b.qdTv.getText().toString());
        waitUntil("answers", () -> rows(b.questionRv) == 2);
        RecyclerView options = row(b.questionRv, 0).findViewById(R.id.question_item_rv);
        // Exactly one option, the stored q5b, is shown checked.
        assertEquals(1, checked(options));
        assertEquals("积极发言", ((EditText) row(b.questionRv, 1).findViewById(R.id.item_et)).getText().toString());

        ((EditText) row(b.questionRv, 1).findViewById(R.id.item_et)).setText("");
        tap(b.qdTv);
        // Blanking the text answer makes the resubmit incomplete.
        assertEquals("请填写完整", lastToast());
        choose(b.questionRv, 0, "高");
        ((EditText) row(b.questionRv, 1).findViewById(R.id.item_et)).setText("全员参与");
        tap(b.qdTv);
        waitForToast("打分成功");
        assertTrue(a.isFinishing());
        JSONObject s = score("ev1", "sc2");
        assertEquals("{\"q5\":\"q5a\",\"q6\":\"全员参与\"}", s.getString("answers"));
        // Choosing 高 stores q5a, and the total goes from 6 to 10.
        assertEquals(10, s.getIntValue("totalScore"));
    }

    @Test
    public void closedOrForeignScoresAreRefused() {
        signIn();
        // scoring closed for the finished record: its result is read only from the history
        FormScoreResultActivity history = launch(FormScoreResultActivity.class, extras("lessonId", "ev3", "scaleId", "sc1", "type", 1));
        // With type 1, the history result hides the operate bar.
        assertEquals(View.GONE, history.mBinding.operateLl.getVisibility());
        waitUntil("answers", () -> rows(history.mBinding.questionRv) == 4);
        // Type 0 for the same closed record shows the button, but the submit is refused with the
        // closed toast and the screen stays open.
        FormScoreResultActivity late = launch(FormScoreResultActivity.class, extras("lessonId", "ev3", "scaleId", "sc1", "type", 0));
        waitUntil("answers", () -> rows(late.mBinding.questionRv) == 4);
        tap(late.mBinding.qdTv);
        waitForToast("评课已截止");
        assertFalse(late.isFinishing());

        // the lecturer of ev2 is no rater
        FormScoreActivity lecturer = launch(FormScoreActivity.class, extras("lessonId", "ev2", "scaleId", "sc1"));
        waitUntil("questions", () -> rows(lecturer.mBinding.questionRv) == 4);
        // Every question is answered validly, so the refusal comes from the rater check and not
        // the completeness check.
        choose(lecturer.mBinding.questionRv, 0, "明确");
        choose(lecturer.mBinding.questionRv, 1, "互动充分");
        type(lecturer.mBinding.questionRv, 2, R.id.score_et, "20");
        type(lecturer.mBinding.questionRv, 3, R.id.item_et, "好");
        tap(lecturer.mBinding.qdTv);
        waitForToast("暂无权限参与评课");
        assertFalse(lecturer.isFinishing());
    }

    @Test
    public void aChosenOptionDoesNotCheckTheOptionsItsIdContains() {
        signIn();
        // Sets the first option id of scale 0's question 2 to "q2", a substring of the stored
        // answer "q2b".
        JSONObject q2 = server.table("scales").getJSONObject(0).getJSONArray("questionList").getJSONObject(1);
        q2.getJSONArray("itemList").getJSONObject(0).put("itemId", "q2");
        server.table("scores").getJSONObject(0).getJSONObject("answers").put("q2", "q2b");
        FormScoreResultActivity history = launch(FormScoreResultActivity.class, extras("lessonId", "ev3", "scaleId", "sc1", "type", 1));
        waitUntil("answers", () -> rows(history.mBinding.questionRv) == 4);
        // Only the option whose id equals q2b is checked; matching by containment would count two.
        assertEquals(1, checked(row(history.mBinding.questionRv, 1).findViewById(R.id.question_item_rv)));
    }
}
