/*
 * A container that shows one sticker at a time and relays that sticker's button callbacks.
 * addSticker adds the sticker to a list without duplicates, replaces all children with it and
 * installs a StickerInterface. That interface forwards remove, modify and confirm to this layout's
 * listener when one is set. The forwarders read the listener at call time, so it can be set before
 * or after addSticker.
 */
package com.zb.byjy.view.sticker;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerLayout extends RelativeLayout {

    private Context mContext;
    private Paint mPaint;
    private Sticker mStick;

    public StickerLayout(Context context) {
        super(context);
        init(context);
    }

    public StickerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public StickerLayout(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
        init(context);
    }

    public void setStickerLayoutInterface(StickerLayoutInterface stickerLayoutInterface) {
        this.stickerLayoutInterface = stickerLayoutInterface;
    }

    StickerLayoutInterface stickerLayoutInterface;

    public interface StickerLayoutInterface {
        void removeSticker(Sticker sticker);

        void modifySticker(Sticker sticker);

        void confirm(Sticker sticker);
    }

    private void init(Context context) {
        mContext = context;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Delegates unchanged; a dragged Sticker blocks interception through
        // requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(event);
    }


    List<Sticker> stickerList = new ArrayList<>();

    public void addSticker(final Sticker sticker) {
        // View does not override equals, so this checks identity, and adding the same sticker
        // again keeps a single list entry.
        if (!stickerList.contains(sticker))
            stickerList.add(sticker);
        // Earlier stickers stay in the list but are no longer shown.
        removeAllViews();
        addView(sticker);
        // Overwrites any interface set on the sticker before, so every add wires it to this
        // layout.
        sticker.setStickerInterface(new Sticker.StickerInterface() {
            @Override
            public void removeSticker(Sticker sticker) {
                if (stickerLayoutInterface != null) {
                    stickerLayoutInterface.removeSticker(sticker);
                }
            }

            @Override
            public void modifySticker(Sticker sticker) {
                if (stickerLayoutInterface != null) {
                    stickerLayoutInterface.modifySticker(sticker);
                }
            }

            @Override
            public void confirm(Sticker sticker) {
                if (stickerLayoutInterface != null) {
                    stickerLayoutInterface.confirm(sticker);
                }
            }
        });
    }

    Sticker focusStick = null;

}
