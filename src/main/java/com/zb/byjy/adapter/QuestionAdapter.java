/*
 * Binds exam questions into rows and records the user's answers in two public maps keyed by
 * question id: listMap holds answer text and scoreMap holds scores. The question's type picks the
 * widgets. Types 1 and 2 fill a nested option list with QuestionItemSingleAdapter or
 * QuestionItemMultiAdapter, type 3 shows a score field, and any other type shows a free-text
 * field. Single-choice rows and both input fields are restored from listMap on every bind, while
 * multi-choice rows keep their state on the option models and in mSelectMap. When mLessonId is
 * "1", taps change nothing and the input fields are made non-focusable.
 */
package com.zb.byjy.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.QuestionItemModel;
import com.zb.byjy.model.QuestionModel;
import com.zb.byjy.util.AppUtils;
import com.zb.byjy.util.MaxValueInputFilter;
import com.zb.byjy.view.AutoRecyclerView;
import com.zb.byjy.view.CustomDividerItemDecoration;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试问题列表适配器
 */
public class QuestionAdapter extends BaseQuickAdapter<QuestionModel, BaseViewHolder> {

    /**
     * Rows inflate item_question; lessonId is only ever compared with "1" in convert to make the
     * row's controls read-only.
     */
    public QuestionAdapter(List<QuestionModel> data, String lessonId) {
        super(R.layout.item_question, data);
        mLessonId = lessonId;
    }

    /**
     * Answer text per question id: the chosen item id for type 1, comma-joined item ids for type
     * 2, and the typed text for the other types.
     */
    public Map<String, String> listMap = new HashMap<>();

    /**
     * Score per question id: the chosen option's value, the sum of the chosen values, or the typed
     * number (0 when the field is empty); text questions never write here.
     */
    public Map<String, Integer> scoreMap = new HashMap<>();

    /**
     * Holds only the watcher from the latest score-field bind; each EditText also keeps its own
     * watcher in its tag, and only the tag copy is used for removal.
     */
    private TextWatcher mTextWatcher;
    private String mLessonId;

    /**
     * Runs again whenever a recycled holder is rebound to another question, so every visibility,
     * adapter and text set below replaces what the previous question left behind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionModel item) {
        // Numbers rows from 1 by binding position, so the third row reads "3." followed by the
        // trimmed question name.
        helper.setText(R.id.question_title_tv, (helper.getBindingAdapterPosition() + 1) + "." + item.getQuestionName().trim());
        //管家题目类型(1单选、2多选、3打分、4文本)
        String type = "";
        // Any type outside 1 to 4 leaves type empty, so the label below reads "[]" and score_tv
        // keeps whatever visibility it had.
        switch (item.getType()) {
            case 1:
                type = "单选";
                helper.setGone(R.id.score_tv, false);
                break;
            case 2:
                type = "多选";
                helper.setGone(R.id.score_tv, false);
                break;
            case 3:
                type = "打分";
                helper.setGone(R.id.score_tv, true);
                break;
            case 4:
                type = "文本";
                helper.setGone(R.id.score_tv, true);
                break;
        }

        //管家布局变化
        helper.setGone(R.id.item_text_ll, item.getType() == 4);
        // The nested option list's flag is true only for types 1 and 2, score_ll's only for type
        // 3, and item_text_ll's only for type 4.
        helper.setGone(R.id.question_item_rv, item.getType() != 4 && item.getType() != 3);
        helper.setGone(R.id.score_ll, item.getType() == 3);

        helper.setText(R.id.type_tv, "[" + type + "]");

        AutoRecyclerView questionItemRv = helper.getView(R.id.question_item_rv);
        questionItemRv.setScrollable(false);
        // A fresh LinearLayoutManager is attached on every bind, built on the top activity from
        // AActivityBase.
        questionItemRv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
        // The count check stops a rebound holder from gaining one more divider per bind; the
        // divider height is 1dp converted to pixels.
        if (questionItemRv.getItemDecorationCount() == 0) {
            questionItemRv.addItemDecoration(
                    new CustomDividerItemDecoration(AActivityBase.getTopActivity(), R.color.color_F5F6F7
                            , AppUtils.dip2px(AActivityBase.getTopActivity(), 1)));
        }

        // The ArrayList copy holds the same QuestionItemModel objects as the question, so flags
        // set on them change the question's own items; a null or empty item list gives an empty
        // option list.
        if (item.getType() == 1) {
            List<QuestionItemModel> list = new ArrayList<>();
            if(item.getItemList() != null && item.getItemList().size() > 0){
                list.addAll(item.getItemList());
            }
            //单选
            QuestionItemSingleAdapter mQuestionItemSingleAdapter = new QuestionItemSingleAdapter(list);
            // A new child adapter is made on every bind, so the chosen option has to be restored
            // from listMap each time.
            questionItemRv.setAdapter(mQuestionItemSingleAdapter);

            //选项选择
            if (listMap.containsKey(item.getQuestionId())) {
                // getPosition turns the stored item id back into its index in list.
                mQuestionItemSingleAdapter.setSelectPosition(getPosition(listMap.get(item.getQuestionId()), list));
            }

            // Acts only when ZBClickLimitUtil.isFastClick() returns true and mLessonId is not "1";
            // notifyDataSetChanged redraws every option so the old choice loses its check icon.
            mQuestionItemSingleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //防止多次重复点击
                    if (ZBClickLimitUtil.isFastClick()) {
                        if(mLessonId.equals("1")){
                            return;
                        }
                        mQuestionItemSingleAdapter.setSelectPosition(position);
                        mQuestionItemSingleAdapter.notifyDataSetChanged();

                        Log.e("----score", "onItemClick: =" + list.get(position).getItemName());
                        // Both maps are keyed by the tapped option's question id; itemValue is
                        // parsed as an integer, so "5" stores 5.
                        listMap.put(list.get(position).getQuestionId(), list.get(position).getItemId());
                        scoreMap.put(list.get(position).getQuestionId(), Integer.valueOf(list.get(position).getItemValue()));
                    }
                }
            });
        } else if (item.getType() == 2) {
            List<QuestionItemModel> list = new ArrayList<>();
            if(item.getItemList() != null && item.getItemList().size() > 0){
                list.addAll(item.getItemList());
            }
            //多选
            QuestionItemMultiAdapter mQuestionItemMultiAdapter = new QuestionItemMultiAdapter(list);
            questionItemRv.setAdapter(mQuestionItemMultiAdapter);
            // Nothing is read from listMap here; the check icons come from each option's select
            // flag, which stays on the shared models between binds.
            mQuestionItemMultiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //防止多次重复点击
                    if (ZBClickLimitUtil.isFastClick()) {
                        if(mLessonId.equals("1")){
                            return;
                        }
                        // mSelectMap outlives this bind, so one question's chosen options carry
                        // over across rebinds; the list is created on the first tap.
                        List<QuestionItemModel> selectList = mSelectMap.get(list.get(position).getQuestionId());
                        if (selectList == null) {
                            selectList = new ArrayList<>();
                            mSelectMap.put(list.get(position).getQuestionId(), selectList);
                        }
                        // The model flag is flipped and that row redrawn first, then the option is
                        // added to or removed from selectList to match.
                        list.get(position).setSelect(!list.get(position).isSelect());
                        mQuestionItemMultiAdapter.notifyItemChanged(position);
                        if (list.get(position).isSelect()) {
                            selectList.add(list.get(position));
                        } else {
                            if (selectList.contains(list.get(position))) {
                                selectList.remove(list.get(position));
                            }
                        }

                        // Rebuilds the answer from selectList. Items with ids a and b and values 2 and
                        // 3 give "a,b" and a score of 5.
                        StringBuffer sb = new StringBuffer();
                        // scoreId holds the running sum of the chosen values.
                        int scoreId = 0;
                        for (int i = 0; i < selectList.size(); i++) {
                            scoreId += Integer.valueOf(selectList.get(i).getItemValue());
                            if (i == selectList.size() - 1) {
                                sb.append(selectList.get(i).getItemId());
                            } else {
                                sb.append(selectList.get(i).getItemId());
                                sb.append(",");
                            }
                        }

                        // Deselecting every option stores "" and a score of 0.
                        listMap.put(list.get(position).getQuestionId(), sb.toString());
                        scoreMap.put(list.get(position).getQuestionId(), scoreId);
                    }
                }
            });
        } else if (item.getType() == 3) {
            //监听获得焦点
            EditText tv_input_num = helper.getView(R.id.score_et);
            // Position at bind time, compared in the watcher with the holder's current layout
            // position.
            int position = helper.getLayoutPosition();

            //防止分数超过最大值
            tv_input_num.setFilters(new InputFilter[]{new MaxValueInputFilter(item.getTotalScore())});
            //移除原来的监听，更新listMap
            if (tv_input_num.getTag(R.id.score_et) instanceof TextWatcher) {
                // A recycled EditText keeps its old watchers, so the one from the previous bind is
                // taken from the tag and removed before it can write into this question's entries.
                tv_input_num.removeTextChangedListener((TextWatcher) tv_input_num.getTag(R.id.score_et));
            }

            // Shows the question's total, so a total of 10 reads "10分".
            helper.setText(R.id.score_tv, item.getTotalScore() + "分");

            if(mLessonId.equals("1")){
                // A non-focusable field takes no typing, and the watcher's focus check then never
                // passes.
                tv_input_num.setFocusable(false);
            }

            mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int adapterPosition = helper.getLayoutPosition();
                    // Writes only when the field has focus and the row is still at its bind
                    // position, so the unfocused setText during binding and a holder moved to
                    // another row leave the maps alone.
                    if (tv_input_num.hasFocus() && position == adapterPosition) {
                        listMap.put(item.getQuestionId(), s.toString());
                        if(!TextUtils.isEmpty(s.toString())){
                            // Empty text stores a score of 0 while listMap keeps ""; "7" stores 7.
                            scoreMap.put(item.getQuestionId(), Integer.valueOf(s.toString()));
                        }else{
                            scoreMap.put(item.getQuestionId(),0);
                        }
                    }
                }
            };

            // The watcher goes on before the saved text is restored; the focus check keeps that
            // restore from writing back.
            tv_input_num.addTextChangedListener(mTextWatcher);
            tv_input_num.setTag(R.id.score_et, mTextWatcher);

            // With no saved answer the field is cleared, so text from the previous question
            // doesn't stay in it.
            if (listMap.containsKey(item.getQuestionId())) {
                tv_input_num.setText(listMap.get(item.getQuestionId()));
            } else {
                tv_input_num.setText("");
            }
        } else {
            // Every type other than 1, 2 and 3 is bound here as free text.
            EditText tv_input_text = helper.getView(R.id.item_et);
            helper.setText(R.id.score_tv, item.getTotalScore() + "分");
            int position = helper.getLayoutPosition();
            if(mLessonId.equals("1")){
                tv_input_text.setFocusable(false);
            }
            if (tv_input_text.getTag(R.id.item_et) instanceof TextWatcher) {
                // The previous bind's watcher is found under the item_et tag key and removed, as
                // with the score field.
                tv_input_text.removeTextChangedListener((TextWatcher) tv_input_text.getTag(R.id.item_et));
            }
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int adapterPosition = helper.getLayoutPosition();
                    // Same focus and position guard as the score field; text answers go to listMap
                    // only, never to scoreMap.
                    if (tv_input_text.hasFocus() && position == adapterPosition) {
                        listMap.put(item.getQuestionId(), s.toString());
                    }
                }
            };
            tv_input_text.addTextChangedListener(textWatcher);
            tv_input_text.setTag(R.id.item_et, textWatcher);
            if (listMap.containsKey(item.getQuestionId())) {
                tv_input_text.setText(listMap.get(item.getQuestionId()));
            } else {
                tv_input_text.setText("");
            }

        }

    }

    /**
     * Chosen options per question id for multi-choice rows, kept across binds; nothing here ever
     * removes an entry.
     */
    private Map<String, List<QuestionItemModel>> mSelectMap = new HashMap<>();


    /**
     * Linear search by item id that returns the first matching index, or null when no option
     * matches.
     */
    private Integer getPosition(String itemId, List<QuestionItemModel> list) {
        for (int i = 0; i < list.size(); i++) {
            if (itemId.equals(list.get(i).getItemId())) {
                return i;
            }
        }
        return null;
    }

}
