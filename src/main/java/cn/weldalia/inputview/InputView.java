/*
 * Builds a chat input bar from the input_view layout plus a function panel made in code, and
 * forwards taps to three listeners set through chained setters. Voice input runs onVoiceTouch,
 * then startRecord, then mTick every 200 ms (updating the dialog and stopping at VOICE_MAX_TIME),
 * then finishRecord, which either reports the file or deletes it. A non-null mRecorder marks a
 * recording in progress; mVoiceFile, mStartTime and mWillCancel belong to that recording and are
 * reset by each start. Detaching from the window discards any recording still running.
 */
package cn.weldalia.inputview;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;

import cn.weldalia.inputview.iml.AdapterItemClickListener;
import cn.weldalia.inputview.iml.SendClickListener;
import cn.weldalia.inputview.iml.VoiceOverListener;

/**
 * 聊天输入栏: a text box with a send button, a voice/keyboard switch whose "hold to talk" button
 * records with MediaRecorder, and a "+" button that opens the function panel (拍摄 / 相册 / 文件,
 * reported as positions 0 / 1 / 2).
 */
public class InputView extends LinearLayout {

    /**
     * 功能面板: names and icons, in position order.
     */
    private static final String[] FUNCTION_NAMES = {"拍摄", "相册", "文件"};
    /**
     * Indexed by the same i as FUNCTION_NAMES in initView, so the two arrays must keep the same
     * length and order; a shorter icon array throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] FUNCTION_ICONS = {R.mipmap.btn_skb_record, R.mipmap.btn_skb_picture, R.mipmap.btn_skb_file};

    /**
     * 录音时长限制 (seconds): shorter recordings are dropped, longer ones end by themselves.
     */
    private static final int VOICE_MIN_TIME = 1;
    /**
     * Checked by mTick to end a recording by itself, and used by finishRecord to cap the reported
     * seconds.
     */
    private static final int VOICE_MAX_TIME = 60;

    /**
     * How far (px) the finger must slide up off the talk button to cancel.
     */
    private final int mCancelDistance;

    private EditText mEtInput;
    private TextView mBtnVoice;
    private ImageView mIvVoice;
    private LinearLayout mFunctionPanel;

    private AdapterItemClickListener mItemClickListener;
    private SendClickListener mSendClickListener;
    private VoiceOverListener mVoiceOverListener;

    /**
     * True while the hold-to-talk button is shown in place of the text box.
     */
    private boolean mVoiceMode = false;

    // 录音状态
    private MediaRecorder mRecorder;
    /**
     * Set by startRecord before the recorder starts; finishRecord moves it into a local and sets
     * it back to null.
     */
    private File mVoiceFile;
    private long mStartTime;
    /**
     * Armed by ACTION_MOVE; ACTION_UP sends only when it is false.
     */
    private boolean mWillCancel;
    /**
     * Created once on the first recording and reused; mTvDuration and mTvTip are its views and
     * stay null until then.
     */
    private Dialog mRecordDialog;
    private TextView mTvDuration;
    private TextView mTvTip;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run recomputes elapsed from mStartTime instead of counting ticks, so a late post still
     * shows the right time: 1450 ms shows 1".
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.elapsedRealtime() - mStartTime;
            if (mTvDuration != null) {
                mTvDuration.setText(elapsed / 1000 + "\"");
            }
            // At 60000 ms it ends the recording with send=true and does not post itself again;
            // mRecorder is then null, so the later ACTION_UP does nothing.
            if (elapsed >= VOICE_MAX_TIME * 1000L) {
                finishRecord(true);
            } else {
                mHandler.postDelayed(this, 200);
            }
        }
    };

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // 50 dp in pixels; at density 3 this is 150 px.
        mCancelDistance = (int) (50 * getResources().getDisplayMetrics().density);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout becomes children of this view, so the ids below are
        // looked up inside it.
        View root = inflater.inflate(R.layout.input_view, this, true);
        mEtInput = root.findViewById(R.id.et_chat_input);
        mBtnVoice = root.findViewById(R.id.btn_wx_voice);
        mIvVoice = root.findViewById(R.id.iv_voice);
        View ivAdd = root.findViewById(R.id.iv_add_image);
        View btSend = root.findViewById(R.id.bt_chat_send);

        // 功能面板
        mFunctionPanel = new LinearLayout(context);
        mFunctionPanel.setOrientation(HORIZONTAL);
        mFunctionPanel.setBackgroundColor(ContextCompat.getColor(context, R.color.panel_function_bg));
        mFunctionPanel.setVisibility(GONE);
        for (int i = 0; i < FUNCTION_NAMES.length; i++) {
            // Not attached here; addView below supplies the layout params.
            View item = inflater.inflate(R.layout.item_funcation, mFunctionPanel, false);
            ((ImageView) item.findViewById(R.id.iv_item)).setImageResource(FUNCTION_ICONS[i]);
            ((TextView) item.findViewById(R.id.tv_name)).setText(FUNCTION_NAMES[i]);
            // Copied into a final local for the listener; the index is the position reported to
            // onItemClick.
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(v, position);
                    }
                }
            });
            // Width 0 with weight 1 splits the panel width equally among the items.
            mFunctionPanel.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        ((LinearLayout) root.findViewById(R.id.root_view)).addView(mFunctionPanel,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        btSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the trimmed text even when it is empty; the box is cleared
                // only when a listener is set and the text is non-empty, so with no listener the
                // text stays.
                String text = mEtInput.getText().toString().trim();
                if (mSendClickListener != null) {
                    mSendClickListener.onSendClick(v, text);
                    if (text.length() > 0) {
                        mEtInput.setText("");
                    }
                }
            }
        });
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the panel; opening hides the soft keyboard first so the two don't show
                // together.
                if (mFunctionPanel.getVisibility() == VISIBLE) {
                    mFunctionPanel.setVisibility(GONE);
                } else {
                    hideKeyboard();
                    mFunctionPanel.setVisibility(VISIBLE);
                }
            }
        });
        mIvVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVoiceMode(!mVoiceMode);
            }
        });
        mEtInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the text box closes the panel; setVoiceMode(false) uses this through
                // requestFocus.
                if (hasFocus) {
                    mFunctionPanel.setVisibility(GONE);
                }
            }
        });
        // onVoiceTouch returns true for every action, so the button keeps receiving MOVE and UP
        // after the press.
        mBtnVoice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onVoiceTouch(event);
            }
        });
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public InputView setFuncationClickListener(AdapterItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public InputView setSendClickListener(SendClickListener listener) {
        mSendClickListener = listener;
        return this;
    }

    public InputView setVoiceOverListener(VoiceOverListener listener) {
        mVoiceOverListener = listener;
        return this;
    }

    /**
     * 收起键盘和功能面板
     */
    public void hideKeyboardAndInputView() {
        hideKeyboard();
        mFunctionPanel.setVisibility(GONE);
        mEtInput.clearFocus();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtInput.getWindowToken(), 0);
        }
    }

    /**
     * 语音/键盘切换
     */
    private void setVoiceMode(boolean voice) {
        mVoiceMode = voice;
        // Voice mode hides the keyboard and panel; keyboard mode focuses the box and asks for the
        // soft keyboard.
        mEtInput.setVisibility(voice ? GONE : VISIBLE);
        mBtnVoice.setVisibility(voice ? VISIBLE : GONE);
        mIvVoice.setImageResource(voice ? R.mipmap.icon_keyboard : R.mipmap.ic_read_voice);
        if (voice) {
            hideKeyboardAndInputView();
        } else {
            mEtInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(mEtInput, 0);
            }
        }
    }

    /**
     * Press starts recording, sliding up past mCancelDistance arms cancelling, release ends it.
     */
    private boolean onVoiceTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Checked on each press; when denied, noPermission is called and mRecorder stays
                // null, so the MOVE and UP of the same press do nothing.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (mVoiceOverListener != null) {
                        mVoiceOverListener.noPermission(new String[]{Manifest.permission.RECORD_AUDIO});
                    }
                    return true;
                }
                startRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mRecorder != null) {
                    // getY is relative to the button's top, so at density 3 the finger must be
                    // more than 150 px above it; the tip text changes only when the state flips.
                    boolean cancel = event.getY() < -mCancelDistance;
                    if (cancel != mWillCancel) {
                        mWillCancel = cancel;
                        mTvTip.setText(cancel ? R.string.on_the_cancel : R.string.record_status_recording_up);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mRecorder != null) {
                    finishRecord(!mWillCancel);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always discards, whatever mWillCancel says.
                if (mRecorder != null) {
                    finishRecord(false);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 开始录音 into voice/voice_&lt;time&gt;.m4a under the app's external files folder (files/ when
     * there is none).
     */
    private void startRecord() {
        // getExternalFilesDir can return null when external storage is unavailable, hence the
        // fallback to internal files.
        File base = getContext().getExternalFilesDir(null);
        if (base == null) {
            base = getContext().getFilesDir();
        }
        File dir = new File(base, "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mVoiceFile = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        // MediaRecorder needs this order: source, format, encoder, output file, prepare, start; a
        // different order throws IllegalStateException.
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mVoiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // On failure the recorder is released, the empty file removed, and mRecorder left
            // null, so the rest of the gesture is ignored.
            e.printStackTrace();
            recorder.release();
            mVoiceFile.delete();
            Toast.makeText(getContext(), R.string.RECORD_AUDIO_ERROR, Toast.LENGTH_SHORT).show();
            return;
        }
        // Assigned only after start succeeded; MOVE, UP, CANCEL and onDetachedFromWindow test this
        // field.
        mRecorder = recorder;
        mStartTime = SystemClock.elapsedRealtime();
        mWillCancel = false;
        mBtnVoice.setText(R.string.stop_press_record);
        // The dialog is shown before the first tick so mTvDuration exists when mTick runs.
        showRecordDialog();
        mHandler.post(mTick);
    }

    /**
     * 结束录音: reports the file through onOver when send is true, it lasted at least
     * VOICE_MIN_TIME and the file holds data; otherwise the file is deleted.
     */
    private void finishRecord(boolean send) {
        // Removed first so a pending tick cannot call finishRecord again on a released recorder.
        mHandler.removeCallbacks(mTick);
        long elapsed = SystemClock.elapsedRealtime() - mStartTime;
        boolean stopped = true;
        try {
            // stop() throws RuntimeException when nothing was recorded; the recorder is still
            // released below.
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet
            stopped = false;
        }
        mRecorder.release();
        mRecorder = null;
        mBtnVoice.setText(R.string.press_record);
        if (mRecordDialog != null) {
            mRecordDialog.dismiss();
        }
        File file = mVoiceFile;
        mVoiceFile = null;
        if (!send) {
            file.delete();
            return;
        }
        // The length check comes before the file check, so a 0.8 s press shows the too-short toast
        // rather than the error toast.
        if (elapsed < VOICE_MIN_TIME * 1000L) {
            file.delete();
            Toast.makeText(getContext(), R.string.RECORD_AUDIO_TIME_SHORT, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!stopped || !file.isFile() || file.length() == 0) {
            file.delete();
            Toast.makeText(getContext(), R.string.RECORD_AUDIO_ERROR, Toast.LENGTH_SHORT).show();
            return;
        }
        // Rounded to whole seconds and capped: 1499 ms gives 1, 1500 ms gives 2, and 60600 ms
        // would round to 61 but reports 60.
        int seconds = (int) Math.min(VOICE_MAX_TIME, Math.round(elapsed / 1000.0));
        if (mVoiceOverListener != null) {
            mVoiceOverListener.onOver(file.getName(), file.getAbsolutePath(), seconds);
        }
    }

    private void showRecordDialog() {
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(getContext(), R.style.like_toast_dialog_style);
            mRecordDialog.setContentView(R.layout.dialog_record);
            // Not cancelable, so the back key cannot dismiss it while the finger is still down.
            mRecordDialog.setCancelable(false);
            mTvDuration = mRecordDialog.findViewById(R.id.tv_volume_duration);
            mTvTip = mRecordDialog.findViewById(R.id.tv_volume_tip);
        }
        // Reset on every show, since the dialog is reused between recordings.
        mTvDuration.setText("0\"");
        mTvTip.setText(R.string.record_status_recording_up);
        mRecordDialog.show();
    }

    @Override
    protected void onDetachedFromWindow() {
        // leaving the screen mid-recording drops the recording
        if (mRecorder != null) {
            // Also stops the tick and dismisses the dialog, so neither outlives the view.
            finishRecord(false);
        }
        super.onDetachedFromWindow();
    }
}
