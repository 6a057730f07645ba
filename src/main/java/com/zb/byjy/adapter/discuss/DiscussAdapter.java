/*
 * Binds each discussion entry to an item_discuss row and shows exactly one of four content views,
 * chosen by the discuss type (1 text, 2 image, 3 audio, 4 file), alongside the avatar, name,
 * formatted time and, depending on the constructor's mode, a role label. Audio rows share one
 * player through MediaManager's static calls. The adapter remembers which row last started a new
 * track in currentPlayingPosition. A tap on a different row's play button asks the previously
 * recorded row to rebind through notifyItemChanged, and because its position no longer matches,
 * that rebind draws it stopped. Image and file taps are only registered here as child clicks for
 * the base adapter to report.
 */
package com.zb.byjy.adapter.discuss;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.common.SafeClickListener;
import com.zb.byjy.model.CommonDiscussModel;
import com.zb.byjy.model.FileModel;
import com.zb.byjy.util.MediaManager;
import com.zb.byjy.util.MediaPlayerHelper;
import com.zb.byjy.util.Utils;
import com.zb.byjy.util.ZBTimelineUtil;
import com.zb.byjy.view.AudioWaveView;

import java.util.List;

/**
 * - CommonDiscussModel getDiscussType():
 * -   1: 文字
 * -   2: 图片
 * -   3: 音频
 * -   4: 文件
 */
public class DiscussAdapter extends BaseQuickAdapter<CommonDiscussModel, BaseViewHolder> {

    /**
     * Mode fixed at construction: 0 and 1 select different role label sets, and 2 hides role_tv.
     * Any other value leaves role_tv visible but never sets its text here.
     */
    private int mType;//0 评课交流 1 备课交流 2 不显示角色

    public DiscussAdapter(List<CommonDiscussModel> data,int type) {
        super(R.layout.item_discuss, data);
        this.mType = type;
    }

    /**
     * Absolute adapter position of the audio row whose play button last started a new track, or -1
     * until the first such tap. It is not cleared when playback completes, so tapping that same
     * row again goes through the same-row toggle branch.
     */
    private int currentPlayingPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, CommonDiscussModel item) {
        //按类型显示对应内容
        helper.setGone(R.id.content_tv,item.getDiscussType()==1);
        // setGone shows the view when its condition is true and hides it otherwise, so types 1–4
        // each show one content view and any other type shows none.
        helper.setGone(R.id.content_iv,item.getDiscussType()==2);
        helper.setGone(R.id.voice_ll,item.getDiscussType()==3);
        helper.setGone(R.id.file_cl,item.getDiscussType()==4);
        Utils.loadAvar(AActivityBase.getTopActivity(),
                item.getAvatar(),
                helper.getView(R.id.head_iv));
        helper.setText(R.id.name_tv,item.getCreateUserName());
        helper.setText(R.id.time_tv, ZBTimelineUtil.getTime(item.getCreateTime(),ZBTimelineUtil.pattern1));
        helper.setGone(R.id.role_tv,mType!=2);//类型2不显示角色
        if (mType == 0) {//评课交流的
            String role = "授课人";
            // Role codes not listed keep the default set above, e.g. roleType 7 in mode 0 shows
            // 授课人.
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
            helper.setText(R.id.role_tv,role);
        } else if (mType == 1) {//备课交流
            String role = "主备人";
            // Mode 1 has no case 2, so roleType 2, like any other unlisted code, falls back to
            // 主备人.
            switch (item.getRoleType()) {
                case 0:
                    role = "主备人";
                    break;
                case 1:
                    role = "协备人";
                    break;
                case 3:
                    role = "指导专家";
                    break;
            }
            helper.setText(R.id.role_tv,role);
        }
        switch (item.getDiscussType()) {
            case 1:
                helper.setText(R.id.content_tv,TextUtils.isEmpty( item.getContent()) ? "" : item.getContent());

                break;
            case 2:
                Utils.loadImgNormal(AActivityBase.getTopActivity(),
                        item.getImgContent(),
                        helper.getView(R.id.content_iv));
                // Registers content_iv as a child click so the image tap is delivered through the
                // adapter's child click callback.
                helper.addOnClickListener(R.id.content_iv);
                break;
            case 3:
                String url = item.getAudioContent();
                ImageView playIv = helper.getView(R.id.play_iv);
                AudioWaveView audioWaveView = helper.getView(R.id.random_view);
                // The duration is requested on every bind of an audio row and shown in seconds
                // followed by a quote mark, e.g. 12 becomes 12"; on error the row shows 00".
                MediaPlayerHelper.getWavDuration(AActivityBase.getTopActivity(), url, new MediaPlayerHelper.DurationCallback() {
                    @Override
                    public void onDurationReceived(int durationInSeconds) {
                        helper.setText(R.id.duration_tv,durationInSeconds+"\"");
                    }

                    @Override
                    public void onError(String message) {
                        helper.setText(R.id.duration_tv,"00\"");
                    }
                });
                // The listener is replaced on each bind, so it captures the item and holder of the
                // current binding.
                playIv.setOnClickListener( new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Same row as the last started one: if MediaManager reports started, the
                        // tap stops playback and shows pause_icon; otherwise the tap replays this
                        // row's URL and shows play_icon with the wave running.
                        if (currentPlayingPosition == helper.getAbsoluteAdapterPosition()) {
                        if (MediaManager.isStart()) {
                            Log.e("----video", "onSafeClick:video2 ");
                            MediaManager.stop();
                            playIv.setImageResource(R.mipmap.pause_icon);
                            audioWaveView.stopAnimation();
                        } else {
                            Log.e("----video", "onSafeClick:video1 ");
                            MediaManager.playSound(AActivityBase.getTopActivity(),
                                    item.getAudioContent(),
                                    mediaPlayer -> {
                                Log.e("----video", "onSafeClick:video5 ");
                                MediaManager.stop();
                                playIv.setImageResource(R.mipmap.pause_icon);
                                audioWaveView.stopAnimation();

                            });
                            playIv.setImageResource(R.mipmap.play_icon);
                            audioWaveView.startAnimation();
                        }

                    } else {
                            Log.e("----video", "onSafeClick:video3 ");
                        // Different row: the old row is refreshed only if one was recorded, then
                        // the shared player is released before this row's audio starts.
                        if (currentPlayingPosition != -1) {
                            notifyItemChanged(currentPlayingPosition);
                        }
                        MediaManager.release();
                        MediaManager.playSound(AActivityBase.getTopActivity(),
                                item.getAudioContent(),
                                mediaPlayer -> {
                            Log.e("----video", "onSafeClick:video4 ");
                            MediaManager.stop();
                            playIv.setImageResource(R.mipmap.pause_icon);
                            audioWaveView.stopAnimation();
                        });
                        playIv.setImageResource(R.mipmap.play_icon);
                        audioWaveView.startAnimation();

                        // This is recorded after notifyItemChanged, so the old row's rebind, which
                        // happens in a later layout pass, no longer matches and is drawn as
                        // stopped.
                        currentPlayingPosition = helper.getAbsoluteAdapterPosition();
                    }
                    }
                });
                // Restores the state on every bind. Only the recorded row can show play_icon with
                // a running wave, and only while MediaManager reports started. A holder bound to
                // any other position gets pause_icon and a stopped wave.
                if (helper.getAbsoluteAdapterPosition() == currentPlayingPosition) {
                    if (MediaManager.isStart()) {
                        playIv.setImageResource(R.mipmap.play_icon);
                        audioWaveView.startAnimation();
                    } else {
                        playIv.setImageResource(R.mipmap.pause_icon);
                        audioWaveView.stopAnimation();
                    }
                } else {
                    playIv.setImageResource(R.mipmap.pause_icon);
                    audioWaveView.stopAnimation();
                }
                break;
            case 4:
                FileModel file = item.getFile();
                // With a null file, no click is registered and none of the file views are written.
                if(file!=null){
                    helper.addOnClickListener(R.id.file_cl);
                    // The type icon resource comes from FileModel.getRes, applied to the file's
                    // own type value.
                    helper.setImageResource(R.id.type_iv,file.getRes(file.getFileType()));
                    helper.setText(R.id.file_name_tv,file.getFileName());
                    helper.setText(R.id.file_size_tv,file.getFileSize());
                }

                break;
        }
    }
}
