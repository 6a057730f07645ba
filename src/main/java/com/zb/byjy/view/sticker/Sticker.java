/*
 * A draggable comment card that shows one DiscussModel's author and text over an image and writes
 * moves, text and color back into that model. The constructor places the card at the model's
 * stored position times imageScale, decides ownership and edit rights, and wires the color,
 * modify, delete and confirm buttons; the buttons report through StickerInterface. The touch
 * listener drags the card while keeping its rotated corners inside the StickerLayout, and two
 * quick taps toggle between a full-layout and a centered half-width state. mDiscussModel and mEt
 * are static, so the most recently constructed sticker is the one setColor acts on.
 */
package com.zb.byjy.view.sticker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zb.byjy.R;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.PenColorActivity;
import com.zb.byjy.model.DiscussModel;
import com.zb.byjy.model.LessonModel;
import com.zb.byjy.util.AppUtils;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.control.ZBClickLimitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个贴纸的默认实现
 */
public class Sticker extends RelativeLayout {

    private StickerLayout stickerLayout;
    /**
     * Copy of the event from a second finger going down; while it is non-null, ACTION_MOVE does
     * not drag.
     */
    private MotionEvent lastEvent;
    /**
     * Raw screen coordinates: onDownPoint marks an active single-finger gesture, and lastPoint is
     * the previous position that each move's delta is measured from.
     */
    private PointF lastPoint, onDownPoint;
    public boolean isModify;
    public LessonModel mLessonModel;
    public static DiscussModel mDiscussModel;
    /**
     * Copy of the previous ACTION_UP, compared with the next one to detect a double tap.
     */
    private MotionEvent mPreviousUpEvent;
    /**
     * Ratio source for the centered half-width size in the double-tap branch.
     */
    public int ImageWidth, ImageHeight;
    /**
     * StickerWidth is set in the constructor and StickerHeight after the first layout; the drag
     * clamp uses both.
     */
    public int StickerWidth, StickerHeight;
    /**
     * Factor between model coordinates and on-screen translation pixels.
     */
    float imageScale;
    private FrameLayout mModifyFl, mDeleteFl, mConfirmFl, mColorBarFl;
    private LinearLayout mOperateLl;
    public static EditText mEt;
    View mView;
    private boolean canOperate = true;

    public boolean isCanOperate() {
        return canOperate;
    }

    public void setCanOperate(boolean canOperate) {
        this.canOperate = canOperate;
    }

    /**
     * Maximum gap in milliseconds between two ACTION_UP event times that still counts as a double
     * tap.
     */
    private final int DOUBLE_TAP_TIMEOUT = 200;

    /**
     * Callbacks raised by the delete, modify and confirm buttons; StickerLayout installs the
     * implementation.
     */
    interface StickerInterface {
        void removeSticker(Sticker sticker);

        void modifySticker(Sticker sticker);

        void confirm(Sticker sticker);
    }

    StickerInterface stickerInterface;

    public void setStickerInterface(StickerInterface stickerInterface) {
        this.stickerInterface = stickerInterface;
    }

    public Sticker(Context context, StickerLayout stickerLayout, DiscussModel discussModel, float imageScale,
                   boolean isModify, LessonModel mLessonModel) {
        super(context);
        this.imageScale = imageScale;
        this.stickerLayout = stickerLayout;
        // Writes the shared static model, so a later sticker replaces the model that setColor and
        // the static field point to.
        this.mDiscussModel = discussModel;
        this.mLessonModel = mLessonModel;
        this.isModify = isModify;
        //设置贴纸位置
        setTranslationX(mDiscussModel.getX() * imageScale);
        setTranslationY(mDiscussModel.getY() * imageScale);
        setTranslationZ(0);
        mView = LayoutInflater.from(context).inflate(R.layout.opinion_layout, null);
        this.addView(mView);

        mColorBarFl = mView.findViewById(R.id.color_bar_fl);
        mModifyFl = mView.findViewById(R.id.modify_fl);
        mDeleteFl = mView.findViewById(R.id.delete_fl);
        mConfirmFl = mView.findViewById(R.id.confirm_fl);
        mOperateLl = mView.findViewById(R.id.operate_ll);
        TextView nameTv = mView.findViewById(R.id.name_tv);
        mEt = mView.findViewById(R.id.et);
        // User id read from private storage; matching it against the model's owner decides
        // operate-bar visibility, edit rights and whether the text field is enabled.
        String lastUserId = ZBPrivateFileUtil.read(AActivityBase.getTopActivity(), "lastLogin");

        mOperateLl.setVisibility(lastUserId.equals(mDiscussModel.getUserId()) ? View.VISIBLE :
                View.GONE);


        if (mDiscussModel != null && mLessonModel != null) {

            // Only the owner may operate, and only while the lesson status is 2 or 4.
            setCanOperate((mLessonModel.getStatus() == 2 || mLessonModel.getStatus() == 4)
                    && lastUserId.equals(mDiscussModel.getUserId()));
            if (!canOperate) {
                mEt.setEnabled(false);
                mEt.setFocusable(false);
                mEt.setClickable(false);

                mColorBarFl.setEnabled(false);
                mModifyFl.setEnabled(false);
                mDeleteFl.setEnabled(false);
                mConfirmFl.setEnabled(false);

            } else {
                mEt.setEnabled(true);
                mEt.setFocusable(true);

                mColorBarFl.setEnabled(true);
                mModifyFl.setEnabled(true);
                mDeleteFl.setEnabled(true);
                mConfirmFl.setEnabled(true);
            }

            nameTv.setText(mDiscussModel.getCreateUserName());
            if (!TextUtils.isEmpty(mDiscussModel.getContent())) {
                mEt.setText(mDiscussModel.getContent());
            }
            //如果颜色码
            if (mDiscussModel.getContentColor().length() > 6) {
                mEt.setTextColor(Color.parseColor(mDiscussModel.getContentColor()));
            } else {
                mEt.setTextColor(Color.parseColor("#333333"));
            }

            // Replaces the enabled state set above, so the text field's final enabled state
            // depends only on ownership.
            mEt.setEnabled(lastUserId.equals(mDiscussModel.getUserId()));
            mColorBarFl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click limiter gates every button, so a tap it rejects does nothing.
                    if (ZBClickLimitUtil.isFastClick())
                        AActivityBase.startActivity(PenColorActivity.class);
                }
            });
            mModifyFl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ZBClickLimitUtil.isFastClick()) {
                        KeyboardUtils.showSoftInput(mEt);
                        if (stickerInterface != null)
                            stickerInterface.modifySticker(Sticker.this);
                    }
                }
            });
            mDeleteFl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ZBClickLimitUtil.isFastClick()) {
                        // Clears every child of the layout before the removal is reported.
                        stickerLayout.removeAllViews();
                        if (stickerInterface != null)
                            stickerInterface.removeSticker(Sticker.this);
                    }
                }
            });
            mConfirmFl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ZBClickLimitUtil.isFastClick()) {
                        mEt.clearFocus();
                        KeyboardUtils.hideSoftInput(mEt);
                        // Posted so the width, height and text are read after the layout pass that
                        // follows clearing focus and hiding the keyboard.
                        mView.post(new Runnable() {
                            @Override
                            public void run() {
                                mDiscussModel.setWidth(mView.getWidth());
                                mDiscussModel.setHeight(mView.getHeight());
                                mDiscussModel.setContent(mEt.getText().toString());
                                if (stickerInterface != null) {
                                    stickerInterface.confirm(Sticker.this);
                                }
                            }
                        });
                    }
                }
            });

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) mView.getLayoutParams();
            // The card is fixed at half of AppUtils.getWidth(context); its height is only known
            // after layout.
            StickerWidth = (int) (AppUtils.getWidth(context) * 0.5);
            layoutParams.width = StickerWidth;

            mView.post(new Runnable() {
                @Override
                public void run() {
                    StickerHeight = mView.getHeight();
                }
            });

            this.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 拖动贴纸时不允许外层滑动
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (!canOperate)
                        return false;
                    // ANDing getAction with getActionMasked leaves the action code without the
                    // pointer-index bits, so pointer down and up match for any finger.
                    switch (event.getAction() & event.getActionMasked()) {

                        // 单指按下
                        case MotionEvent.ACTION_DOWN:
                            // Starting a gesture clears lastEvent, so moves are treated as
                            // single-finger drags.
                            onDownPoint = new PointF(event.getRawX(), event.getRawY());
                            lastPoint = onDownPoint;
                            lastEvent = null;
                            break;

                        // 双指按下
                        case MotionEvent.ACTION_POINTER_DOWN:
                            lastEvent = MotionEvent.obtain(event);
                            break;
                        case MotionEvent.ACTION_UP:
                            // On a double tap, a card at translation 0,0 whose recorded size
                            // equals the layout's is centered at half the layout width with the
                            // image's aspect ratio. Any other state is reset to position 0,0, full
                            // layout size and no rotation. Example: layout 1000x800 and image
                            // 400x300 give size 500x375 at (250, 212).
                            if (mPreviousUpEvent != null && isConsideredDoubleTap(MotionEvent.obtain(event), mPreviousUpEvent, event)) {
                                // 是否处于变换未开始的位置
                                if (getTranslationX() == 0 && getTranslationY() == 0
                                        && (StickerWidth == stickerLayout.getWidth()) &&
                                        (StickerHeight == stickerLayout.getHeight())) {
                                    int newWidth = stickerLayout.getWidth() / 2;
                                    int newHeight = (int) (1.0 * newWidth * ImageHeight / ImageWidth);
                                    // 居中
                                    changeSize(newWidth, newHeight);
                                    changeLocation((stickerLayout.getWidth() - newWidth) / 2, (stickerLayout.getHeight() - newHeight) / 2);
                                } else {
                                    // 回复原始size 角度 位置
                                    changeLocation(0, 0);
                                    changeSize(stickerLayout.getWidth(), stickerLayout.getHeight());
                                    changeRotate(0);
                                }
                            }
                            // Kept after the double-tap check, so a third tap is compared with the
                            // second.
                            mPreviousUpEvent = MotionEvent.obtain(event);
                            onDownPoint = null;
                            lastPoint = null;
                            lastEvent = null;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            if (onDownPoint != null) {
                                // 单指 位置更新
                                if (lastEvent == null) {
                                    float dx = event.getRawX() - lastPoint.x;
                                    float dy = event.getRawY() - lastPoint.y;
                                    float sumX = getTranslationX() + dx;
                                    float sumY = getTranslationY() + dy;
                                    float centerX = (getWidth() / 2) +
                                            sumX;
                                    float centerY = (getHeight() / 2) +
                                            sumY;
                                    PointF leftTopPoint = getLeftTopPointRaw(centerX, centerY, sumX, sumY);
                                    PointF rightTopPoint = getLeftTopPointRaw(centerX, centerY, sumX + getWidth(), sumY);
                                    PointF leftBottomPoint = getLeftTopPointRaw(centerX, centerY, sumX, sumY + getHeight());
                                    PointF rightBottomPoint = getLeftTopPointRaw(centerX, centerY, sumX + getWidth(), sumY + getHeight());
                                    List<PointF> points = new ArrayList<>();
                                    points.add(leftTopPoint);
                                    points.add(rightTopPoint);
                                    points.add(leftBottomPoint);
                                    points.add(rightBottomPoint);
                                    PointF left = getLeftPoint(points);
                                    PointF top = getTopPoint(points);
                                    float dx_left = sumX - left.x;
                                    float dy_top = sumY - top.y;
                                    float dx_right = stickerLayout.getWidth() - StickerWidth - dx_left;
                                    float dy_bottom = stickerLayout.getHeight() - StickerHeight - dy_top;

                                    float max_x_position = Math.max(dx_left, getTranslationX() + dx);
                                    // The min is applied last, so if the layout is smaller than
                                    // the card the right or bottom bound wins.
                                    max_x_position = Math.min(dx_right, max_x_position);

                                    float max_y_position = Math.max(dy_top, getTranslationY() + dy);
                                    max_y_position = Math.min(dy_bottom, max_y_position);
                                    changeLocation(max_x_position, max_y_position);
                                    // Advances the reference point even when the position was
                                    // clamped, so the next delta comes from the new finger
                                    // position.
                                    lastPoint = new PointF(event.getRawX(), event.getRawY());
                                }
                            }
                            break;

                        // 双指离开
                        case MotionEvent.ACTION_POINTER_UP:
                            lastEvent = null;
                            // Clearing onDownPoint stops dragging until a new ACTION_DOWN, even if
                            // one finger is still down.
                            onDownPoint = null;
                            break;

                        default:
                            break;
                    }
                    return true;
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the shared field only if it still holds this sticker's text field, so detaching
        // an older sticker keeps the newer one's reference.
        if (mEt != null && mEt == mView.findViewById(R.id.et)) {
            mEt = null;
        }
    }

    /**
     * Acts on whichever sticker last set the static fields, both in the model and on screen.
     */
    public static void setColor(String colorCode) {
        mDiscussModel.setContentColor(colorCode);
        mEt.setTextColor(Color.parseColor(colorCode));
    }

    /**
     * 计算2点间的长度
     */
    private float getSpacing(MotionEvent event) {
        // Distance between the first two pointers; needs an event with at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }


    private boolean isConsideredDoubleTap(MotionEvent ev, MotionEvent firstEvent, MotionEvent secondEvent) {
        // Compares the event times of two ACTION_UP events; the first argument is not read.
        if (secondEvent.getEventTime() - firstEvent.getEventTime() > DOUBLE_TAP_TIMEOUT) {
            return false;
        }
        int deltaX = (int) firstEvent.getX() - (int) secondEvent.getX();
        int deltaY = (int) firstEvent.getY() - (int) secondEvent.getY();
        // Taps count as the same spot when their truncated view coordinates are less than 100 px
        // apart, since 100 squared is 10000.
        return (deltaX * deltaX + deltaY * deltaY < 10000);
    }

    private PointF getLeftTopPointRaw(float centerX, float centerY, float childX, float childY) {
        // Rotates a point about the center by the view's rotation in degrees. At 90°, (cx+10, cy)
        // becomes (cx, cy+10). With no rotation the point is returned unchanged.
        if (getRotation() != 0) {
            float rotation = (float) (getRotation() * (Math.PI / 180));
            double sin = Math.sin(rotation);
            double cos = Math.cos(rotation);

            float finalChildX = (float) ((childX - centerX) * cos - (childY - centerY) * sin + centerX);
            float finalChildY = (float) ((childX - centerX) * sin + (childY - centerY) * cos + centerY);

            return new PointF(finalChildX, finalChildY);
        } else {
            return new PointF(childX, childY);
        }
    }

    private PointF getLeftPoint(List<PointF> points) {
        // Returns the point with the smallest x; ties keep the earlier point and an empty list
        // gives null.
        PointF point = null;
        for (PointF pointF : points) {
            if (point == null) {
                point = pointF;
            } else if (pointF.x < point.x) {
                point = pointF;
            }
        }
        return point;
    }

    private PointF getTopPoint(List<PointF> points) {
        // Same selection as getLeftPoint but on y.
        PointF point = null;
        for (PointF pointF : points) {
            if (point == null) {
                point = pointF;
            } else if (pointF.y < point.y) {
                point = pointF;
            }
        }
        return point;
    }

    /**
     * Called when the view should change drawing focus
     */
    public void setFocus(boolean isFocus) {

    }

    /**
     * Called when the view is moved to update the position
     */
    public void changeLocation(float x, float y) {
        setTranslationX(x);
        setTranslationY(y);

        // Stores the position in model units, truncated: x = 300 with imageScale 1.5 stores 200,
        // and the constructor multiplies it back.
        mDiscussModel.setX((int) (x / imageScale));
        mDiscussModel.setY((int) (y / imageScale));
    }

    /**
     * Called when the view is rotate to update the angle
     */
    public void changeRotate(float rotation) {
        setRotation(rotation);
    }

    /**
     * Called when the view is resized and/or moved to update the dimension and the position
     */
    public void changeSize(int width, int height) {
    }
}
