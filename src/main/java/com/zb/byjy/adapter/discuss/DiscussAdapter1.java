/*
 * Binds discussion entries to item_discuss rows for types 1–4, always with the lesson-review role
 * labels, and tracks the playing audio by URL instead of by position. MediaManager holds the
 * current URL and the started state. Each audio row compares its own URL with these to pick its
 * icon, both when it is bound and after a tap. A tap acts only when ZBClickLimitUtil.isFastClick
 * returns true. mList keeps the constructor's list, which findAudioPositionByUrl searches to
 * refresh the row that was playing before.
 */
package com.zb.byjy.adapter.discuss;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.CommonDiscussModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.util.MediaManager;
import com.zb.byjy.util.MediaPlayerHelper;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.view.AudioWaveView;
import com.welraria.control.ZBClickLimitUtil;

import java.util.List;

/**
 * - CommonDiscussModel getDiscussType():
 * -   1: 文字
 * -   2: 图片
 * -   3: 音频
 * -   4: 文件
 */
public class DiscussAdapter1 extends BaseQuickAdapter<CommonDiscussModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, CommonDiscussModel item) {
        // 按类型显示对应内容
        helper.setGone(R.id.content_tv, item.getDiscussType() == 1);
        helper.setGone(R.id.content_iv, item.getDiscussType() == 2);
        helper.setGone(R.id.voice_ll, item.getDiscussType() == 3);
        helper.setGone(R.id.file_cl, item.getDiscussType() == 4);
        Utils.loadAvar(AActivityBase.getTopActivity(), item.getAvatar(), helper.getView(R.id.head_iv));
        helper.setText(R.id.name_tv, item.getCreateUserName());
        helper.setText(R.id.time_tv, ZBTimelineUtil.getTime(item.getCreateTime(), ZBTimelineUtil.pattern1));
        // This adapter has no mode, so role_tv is set on every row; role codes not listed keep
        // 授课人.
        String role = "授课人";
        switch (item.getRoleType()) {
            case 0:
                role = "授课人";
                break;
            case 1:
                role = "评课人";
                break;
            case 2:
                role = "听课人";
                break;
            case 3:
                role = "评课组长";
                break;
            case 4:
                role = "评课专家";
                break;
        }
        helper.setText(R.id.role_tv, role);
        switch (item.getDiscussType()) {
            case 1:
                helper.setText(R.id.content_tv, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                break;
            case 2:
                Utils.loadImgNormal(AActivityBase.getTopActivity(), item.getImgContent(), helper.getView(R.id.content_iv));
                helper.addOnClickListener(R.id.content_iv);
                break;
            case 3:
                // url here and currentUrl inside the listener read the same getter on the same
                // item.
                String url = item.getAudioContent();
                ImageView playIv = helper.getView(R.id.play_iv);
                AudioWaveView audioWaveView = helper.getView(R.id.random_view);

                // 获取音频时长
                MediaPlayerHelper.getWavDuration(AActivityBase.getTopActivity(), url, new MediaPlayerHelper.DurationCallback() {
                    @Override
                    public void onDurationReceived(int durationInSeconds) {
                        helper.setText(R.id.duration_tv, durationInSeconds + "\"");
                    }

                    @Override
                    public void onError(String message) {
                        helper.setText(R.id.duration_tv, "00\"");
                    }
                });

                playIv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                     // Only a true result from isFastClick lets the tap proceed; a false result
                     // ignores the tap entirely.
                     if (ZBClickLimitUtil.isFastClick()){
                         String currentUrl = item.getAudioContent();
// 如果当前有音频在播放，但不是点击的这个，重置之前的播放状态
                         if (MediaManager.getCurrentPlayingUrl() != null && !MediaManager.getCurrentPlayingUrl().equals(currentUrl)) {
                             // Maps the playing URL to the first row holding it, so if two rows
                             // share a URL, the earlier one is refreshed.
                             int previousPlayingPosition = findAudioPositionByUrl(MediaManager.getCurrentPlayingUrl());
                             DiscussAdapter1.this.notifyItemChanged(previousPlayingPosition); // 重置上一项的播放状态
                         }

// 播放当前选中的音频
                         if (!MediaManager.isStart() || !currentUrl.equals(MediaManager.getCurrentPlayingUrl())) {
                             // This branch is skipped only when this row's URL is already started.
                             // A tap then stops it, and the row's icon is refreshed.
                             MediaManager.setCurrentPlayingUrl(currentUrl); // 记录当前正在播放的音频 URL
                             // Completion clears the stored URL before refreshing this row, so the
                             // rebind's URL check fails and the row gets pause_icon.
                             MediaManager.playSound(AActivityBase.getTopActivity(), currentUrl, new MediaPlayer.OnCompletionListener() {
                                 @Override
                                 public void onCompletion(MediaPlayer mp) {
                                     MediaManager.setCurrentPlayingUrl(null); // 播放完毕后，清除当前播放URL
                                     notifyItemChanged(helper.getAbsoluteAdapterPosition());
                                 }
                             });
                         } else {
                             MediaManager.stop();
                         }
// 更新当前音频项的播放按钮图标
                         updatePlayPauseButton(playIv, currentUrl);}
                    }

                });

// 在适配器中管理的按钮状态保持
                updatePlayPauseButton(playIv, url);
                break;

            case 4:
                FileModel file = item.getFile();
                if (file != null) {
                    helper.addOnClickListener(R.id.file_cl);
                    helper.setImageResource(R.id.type_iv, file.getRes(file.getFileType()));
                    helper.setText(R.id.file_name_tv, file.getFileName());
                    helper.setText(R.id.file_size_tv, file.getFileSize());
                }
                break;
        }
    }
    /**
     * If the stored URL equals this row's, the icon is pause_icon while started and play_icon
     * while stopped. A null or different stored URL gives pause_icon, e.g. for every row except
     * the one whose audio is playing.
     */
    private void updatePlayPauseButton(ImageView playIv, String currentUrl) {
        if (MediaManager.getCurrentPlayingUrl() != null && MediaManager.getCurrentPlayingUrl().equals(currentUrl)) {
            if (MediaManager.isStart()) {
                playIv.setImageResource(R.mipmap.pause_icon);
            } else {
                playIv.setImageResource(R.mipmap.play_icon);
            }
        } else {
            playIv.setImageResource(R.mipmap.pause_icon);
        }
    }

    // 更新播放按钮的状态和动画
    private void updatePlayPauseButton(ImageView playIv, AudioWaveView audioWaveView, String currentUrl) {
        // Uses the same URL test as the two-argument overload. The wave is stopped only for the
        // matching row while it is started, and started in every other case.
        if (MediaManager.getCurrentPlayingUrl() != null && MediaManager.getCurrentPlayingUrl().equals(currentUrl)) {
            // 当前项正在播放
            if (MediaManager.isStart()) {
                playIv.setImageResource(R.mipmap.pause_icon);
                audioWaveView.stopAnimation(); // 更新动画
            } else {
                playIv.setImageResource(R.mipmap.play_icon);
                audioWaveView.startAnimation(); // 更新动画
            }
        } else {
            // 当前项没有播放
            playIv.setImageResource(R.mipmap.pause_icon);
            audioWaveView.startAnimation();
        }
    }

    // 根据音频 URL 找到对应的项
    private int findAudioPositionByUrl(String audioUrl) {
        // Linear scan in list order, skipping rows without audio. Returns -1 when no row holds
        // audioUrl.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getAudioContent() != null && mList.get(i).getAudioContent().equals(audioUrl)) {
                return i;
            }
        }
        return -1; // 未找到
    }

    /**
     * Holds the list passed to the constructor; findAudioPositionByUrl treats its indices as row
     * positions for notifyItemChanged.
     */
    private List<CommonDiscussModel> mList ;
    public DiscussAdapter1(List<CommonDiscussModel> data) {
        super(R.layout.item_discuss, data);
       mList = data;
    }
}
