/*
 * Shows an exam paper for answering or review with the same item_question layout, answer maps and
 * nested option adapters as the answering list. mType 0 lets option taps record answers, and mType
 * 1 makes the score and text fields non-focusable. Saved answers in listMap are put back into each
 * question type on bind; multi-choice answers are restored by splitting the comma-joined ids.
 * Holders are marked non-recyclable, so watchers are added to the EditTexts without removing
 * earlier ones.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交、查看试卷题目列表适配器
 */
public class QuestionResultAdapter extends BaseQuickAdapter<QuestionModel, BaseViewHolder> {

    /**
     * 0 lets option taps record answers and 1 blocks typing; convert checks no other values.
     */
    int mType;

    public QuestionResultAdapter(List<QuestionModel> data, int type) {
        super(R.layout.item_question, data);
        mType = type;
    }

    /**
     * Answer text per question id; convert reads it on every bind to restore each widget, and the
     * listeners below write it.
     */
    public Map<String, String> listMap = new HashMap<>();

    /**
     * Score per question id: the chosen option's value, the sum of the chosen values, or the typed
     * number, with 0 for an empty field.
     */
    public Map<String, Integer> scoreMap = new HashMap<>();

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionModel item) {
        // Keeps this holder out of the recycle pool, so its EditTexts and their watchers are never
        // handed to another question.
        helper.setIsRecyclable(false);
        // Numbers rows from 1 by binding position, followed by the trimmed question name.
        helper.setText(R.id.question_title_tv, (helper.getBindingAdapterPosition() + 1) + "." + item.getQuestionName().trim());
        //管家题目类型(1单选、2多选、3打分、4文本)
        String type = "";
        // Any type outside 1 to 4 leaves the label reading "[]".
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
        helper.setGone(R.id.question_item_rv, item.getType() != 4 && item.getType() != 3);
        helper.setGone(R.id.score_ll, item.getType() == 3);

        helper.setText(R.id.type_tv, "[" + type + "]");

        AutoRecyclerView questionItemRv = helper.getView(R.id.question_item_rv);
        questionItemRv.setScrollable(false);
        questionItemRv.setLayoutManager(new LinearLayoutManager(AActivityBase.getTopActivity()));
        questionItemRv.addItemDecoration(
                new CustomDividerItemDecoration(AActivityBase.getTopActivity(), R.color.color_F5F6F7, AppUtils.dip2px(AActivityBase.getTopActivity(), 1)));

        // The option list is copied by reference, so select flags set here land on the question's
        // own items.
        if (item.getType() == 1) {

            List<QuestionItemModel> list = new ArrayList<>();
            if(item.getItemList() != null && item.getItemList().size() > 0){
                list.addAll(item.getItemList());
            }
            //单选
            QuestionItemSingleAdapter mQuestionItemSingleAdapter = new QuestionItemSingleAdapter(list);
            questionItemRv.setAdapter(mQuestionItemSingleAdapter);

            //选项选择
            if (listMap.containsKey(item.getQuestionId())) {
                // The stored item id is mapped back to its index so the saved choice shows its
                // check icon.
                mQuestionItemSingleAdapter.setSelectPosition(getPosition(listMap.get(item.getQuestionId()), list));
            }


            mQuestionItemSingleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //防止多次重复点击
                    if (ZBClickLimitUtil.isFastClick() && mType == 0) {
                        mQuestionItemSingleAdapter.setSelectPosition(position);
                        mQuestionItemSingleAdapter.notifyDataSetChanged();

                        Log.e("----score", "onItemClick: =" + list.get(position).getItemName());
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
            // mList holds the chosen options for this bind only and keeps the order in which they
            // were added.
            List<QuestionItemModel> mList = new ArrayList<>();
            //多选
            QuestionItemMultiAdapter mQuestionItemMultiAdapter = new QuestionItemMultiAdapter(list);
            questionItemRv.setAdapter(mQuestionItemMultiAdapter);

            // The stored ids are split on commas, and each option whose id is among them is
            // flagged and added to mList in list order; for example, "b,d" over options a to d
            // flags b and d.
            if (!TextUtils.isEmpty(listMap.get(item.getQuestionId()))) {
                for (int i = 0; i < list.size(); i++) {
                    if (Arrays.asList(listMap.get(item.getQuestionId()).split(",")).contains(list.get(i).getItemId())) {

                        list.get(i).setSelect(true);
                        mList.add(list.get(i));
                    }
                }
                // Redraws the options so the restored flags show as check icons.
                mQuestionItemMultiAdapter.notifyDataSetChanged();
            }

            mQuestionItemMultiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //防止多次重复点击
                    if (ZBClickLimitUtil.isFastClick() && mType == 0) {
                        // The flag is flipped and mList kept in step; the stored string follows
                        // mList order, so tapping c after restoring "b,d" stores "b,d,c" and the
                        // sum of the three values.
                        list.get(position).setSelect(!list.get(position).isSelect());
                        mQuestionItemMultiAdapter.notifyItemChanged(position);
                        if (list.get(position).isSelect()) {
                            mList.add(list.get(position));
                        } else {
                            if (mList.contains(list.get(position))) {
                                mList.remove(list.get(position));
                            }
                        }

                        StringBuffer sb = new StringBuffer();
                        int scoreId = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            scoreId += Integer.valueOf(mList.get(i).getItemValue());
                            if (i == mList.size() - 1) {
                                sb.append(mList.get(i).getItemId());
                            } else {
                                sb.append(mList.get(i).getItemId());
                                sb.append(",");
                            }
                        }

                        listMap.put(list.get(position).getQuestionId(), sb.toString());
                        scoreMap.put(list.get(position).getQuestionId(), scoreId);
                    }

                }
            });
        } else if (item.getType() == 3) {
            EditText tv_input_num = helper.getView(R.id.score_et);

            //防止分数超过最大值
            tv_input_num.setFilters(new InputFilter[]{new MaxValueInputFilter(item.getTotalScore())});

            helper.setText(R.id.score_tv, item.getTotalScore() + "分");
            // The saved text goes in before the watcher is added, so it isn't written back; a
            // missing answer gives null, which the field shows as empty.
            tv_input_num.setText(listMap.get(item.getQuestionId()));

            if (mType == 1) {
                // Only mode 1 blocks typing; mode 0 leaves the field editable.
                tv_input_num.setFocusable(false);
            }
            // Every change, typed or set in code, writes the text to listMap and a score to
            // scoreMap, with 0 for empty text.
            tv_input_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    listMap.put(item.getQuestionId(), s.toString());
                    if (!TextUtils.isEmpty(s.toString())) {
                        scoreMap.put(item.getQuestionId(), Integer.valueOf(s.toString()));
                    } else {
                        scoreMap.put(item.getQuestionId(), 0);
                    }
                }
            });

        } else {
            EditText tv_input_text = helper.getView(R.id.item_et);
            helper.setText(R.id.score_tv, item.getTotalScore() + "分");
            if (mType == 1) {
                tv_input_text.setFocusable(false);
            }
            // The saved text is restored before the watcher is added, as with the score field.
            tv_input_text.setText(listMap.get(item.getQuestionId()));
            tv_input_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text answers go only to listMap, never to scoreMap.
                    listMap.put(item.getQuestionId(), s.toString());
                }
            });

        }

    }

    /**
     * Linear search by item id that returns the first matching index, or null when nothing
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

    /**
     * Returns the parsed itemValue of the first option with the given id, so an option valued "3"
     * gives 3.
     */
    public int getScore(String itemId, List<QuestionItemModel> list) {
        Integer score = null;
        for (int i = 0; i < list.size(); i++) {
            if (itemId.equals(list.get(i).getItemId())) {
                score = Integer.valueOf(list.get(i).getItemValue());
                break;
            }
        }
        return score;
    }


}
